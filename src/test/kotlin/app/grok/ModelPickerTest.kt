/*
 * Tests ModelPickerViewModel's model list and selection. One test runs the picker's own fetch on
 * Dispatchers.IO against BackendStandIn. The others leave that fetch parked and feed a scripted
 * GetModelsResponse through ModelsLoader, then read the resulting Loaded state. The picker's
 * config proxy returns remoteConfigModels for every call, so tests change that flow's value to
 * exercise the fallbacks used when the backend sends no models.
 */
package app.grok

import app.analytics.GrokAnalytics
import app.analytics.GrokConfig
import app.analytics.GrokModel
import app.core.AuthInitialisationUseCase
import app.credentials.CredentialsRepository
import app.network.GrokGrpcService
import app.state.Loaded
import com.squareup.wire.GrpcCall
import grok_api.GetModelsRequest
import grok_api.GetModelsResponse
import grok_api.ModelDescription
import grok_api.ModelsClient
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.runTest
import okhttp3.CookieJar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BackendStandIn

/** A stand-in answering the calls the model picker makes, by method name. */
private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

/**
 * A model picker on the backend at the base URL setting. By default its own fetch (started at
 * construction) waits on a dispatcher nobody runs, and tests run ModelsLoader themselves.
 */
internal fun modelPickerForTests(
    remoteConfigModels: MutableStateFlow<List<GrokModel>> = MutableStateFlow(emptyList()),
    dispatcher: CoroutineDispatcher = StandardTestDispatcher(),
) =
    ModelPickerViewModel(
        fake<CredentialsRepository> { true },
        fake<GrokConfig> { remoteConfigModels },
        GrokGrpcService("test", CookieJar.NO_COOKIES),
        fake<AuthInitialisationUseCase> { null },
        fake<GrokAnalytics> { null },
        dispatcher,
    )

class ModelPickerTest {
    // The flow the config proxy hands out; setting its value changes the fallback list for the
    // next load.
    private val remoteConfigModels = MutableStateFlow(emptyList<GrokModel>())
    // Its constructor-started fetch waits on a StandardTestDispatcher nothing advances, so only
    // load changes its state.
    private val viewModel = modelPickerForTests(remoteConfigModels)

    // The display name is the id in upper case, so b shows as B; tags such as think and the badge
    // text feed the derived fields under test.
    private fun model(id: String, vararg tags: String, badge: String = "") =
        ModelDescription(name = id.uppercase(), model_id = id, tags = tags.toList(), badge_text = badge)

    // Runs one load through ModelsLoader with a client that always answers response. It then casts
    // the state to Loaded, so any other state fails the test with a ClassCastException.
    private suspend fun load(response: GetModelsResponse): ModelPickerState {
        val client = object : ModelsClient {
            override fun GetModels() = GrpcCall<GetModelsRequest, GetModelsResponse> { response }
        }
        ModelsLoader("", viewModel).invoke(client)
        return (viewModel.selectedModelState.value as Loaded).value
    }

    // The ids of the listed models, in display order.
    private val ModelPickerState.ids get() = models.map { it.openRouterId.value }

    // Uses Dispatchers.IO so the picker's own fetch actually runs against the backend, and waits
    // up to 30 s for a non-empty list.
    @Test fun theModelsComeFromTheBackend() = runBlocking {
        val backend = BackendStandIn().start()
        try {
            val picker = modelPickerForTests(dispatcher = Dispatchers.IO)
            val state = withTimeout(30_000) {
                picker.selectedModelState.first { (it as Loaded).value.models.isNotEmpty() } as Loaded
            }.value
            assertEquals(listOf("grok-4", "grok-3", "grok-3-think", "grok-3-deepsearch"), state.ids)
            assertEquals(ModelId("grok-3"), state.selectedModelId)
        } finally {
            backend.close()
            // Cleared so later tests do not resolve their backend from this run's base-URL
            // setting.
            System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
        }
    }

    @Test fun unavailableModelsComeFirstAndTheFreeDefaultIsSelected() = runTest {
        val state = load(
            GetModelsResponse(
                models = listOf(model("a"), model("b", "think", badge = "Beta")),
                default_free_model = "b",
                unavailable_models = listOf(model("c")),
            ),
        )
        // Unavailable models are listed before offered ones, so c comes ahead of a and b.
        assertEquals(listOf("c", "a", "b"), state.ids)
        assertFalse(state.models[0].isAvailable)
        assertEquals(ModelId("b"), state.selectedModelId)
        // The title joins the name and badge, B with Beta giving B (Beta); the think tag makes the
        // selected model a thinking model.
        assertEquals("B (Beta)", state.selectedDisplayTitle)
        assertTrue(state.selectedModel.isThinking)
        assertTrue(state.isShowingModelPicker)
    }

    @Test fun anUnofferedFreeDefaultGivesTheFirstModelAndAPreviousChoiceIsKeptWhileOffered() = runTest {
        val unavailableDefault = GetModelsResponse(
            models = listOf(model("a"), model("b")),
            default_free_model = "c",
            unavailable_models = listOf(model("c")),
        )
        // The free default c is only among the unavailable models, so selection falls to the first
        // offered model, a.
        assertEquals(ModelId("a"), load(unavailableDefault).selectedModelId)
        val reordered = GetModelsResponse(models = listOf(model("b"), model("a")), default_free_model = "b")
        // The same picker still holds a from the previous load. Since a is still offered it stays
        // selected, even though b is now first and is the free default.
        assertEquals(ModelId("a"), load(reordered).selectedModelId)
        // With a gone, the only offered model, b, is selected.
        assertEquals(ModelId("b"), load(GetModelsResponse(models = listOf(model("b")))).selectedModelId)
    }

    @Test fun anEmptyListFallsBackToTheRemoteConfigModelsThenToTheDefaults() = runTest {
        remoteConfigModels.value = listOf(
            GrokModel("x", false, "", "X", "", "x", null, null, null),
            GrokModel("y", true, "New", "Y", "", "y", null, null, null),
        )
        // An empty response falls back to the remote config models, listed in their own order x
        // then y, and the selection lands on y, titled Y (New).
        val state = load(GetModelsResponse())
        assertEquals(listOf("x", "y"), state.ids)
        assertEquals("Y (New)", state.selectedDisplayTitle)

        remoteConfigModels.value = emptyList()
        // With the remote list also empty, the selection becomes ModelDefaults.fallback.
        assertEquals(ModelDefaults.fallback, load(GetModelsResponse()).selectedModel)
    }
}
