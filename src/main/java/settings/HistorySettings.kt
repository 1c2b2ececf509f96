package settings

import app.grpc.ClientCalls
import grok_api.SettingsClient
import grok_api.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import result.ServiceResult
import result.ServiceSuccess

/** The data controls of the history settings, kept by the backend (CompositeFactory's repository). */
class HistorySettingsRepository(
    private val client: () -> SettingsClient,
    private val clientOptions: Any?,
    private val analytics: Any?,
) {
    suspend fun load(): ServiceResult<UserSettings> =
        ClientCalls.execute(client(), clientOptions, analytics, "get_user_settings") { it.GetUserSettings().execute(Unit) }

    suspend fun update(settings: UserSettings): ServiceResult<UserSettings> =
        ClientCalls.execute(client(), clientOptions, analytics, "update_user_settings") {
            it.UpdateUserSettings().execute(settings)
        }
}

/**
 * The history settings screen's state (read by the lowered screen as ta.x_2): whether the first
 * switch shows, and the three switches.
 */
data class HistorySettingsState(val showFirst: Boolean = false, val settings: UserSettings = UserSettings())

/** The logic of the history settings screen: it loads the switches and writes each change. */
class HistorySettingsViewModel(
    private val repository: HistorySettingsRepository,
    private val scope: CoroutineScope,
    showFirst: Boolean,
) {
    private val mutableState = MutableStateFlow(HistorySettingsState(showFirst))
    private val toggleMutex = Mutex()
    val state: StateFlow<HistorySettingsState> = mutableState.asStateFlow()

    fun load(): Job = scope.launch { show(repository.load()) }

    /** Where the item rows lead (ta.z_2 kinds 4 and 5: the side panel's conversations and Images); the settings pane sets it. */
    var onItem: (Int) -> Unit = {}

    /** ta.B_2 kinds 0, 1 and 2: the switch of that index; the screen shows what the backend kept. */
    fun onToggle(index: Int, checked: Boolean): Job = scope.launch { toggleMutex.withLock {
        val current = state.value.settings
        val changed = when (index) {
            0 -> current.copy(personalize_with_x = checked)
            1 -> current.copy(improve_model = checked)
            else -> current.copy(save_history = checked)
        }
        show(repository.update(changed))
    } }

    private fun show(result: ServiceResult<UserSettings>) {
        if (result is ServiceSuccess) mutableState.update { it.copy(settings = result.value) }
    }
}
