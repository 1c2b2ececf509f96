package m

import ai.x.grok.main.GrokActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import theme.ThemeMode

/** The theme to show at each stored choice (null follows the system's [darkTheme]), as GrokActivity.initialThemeMode picks it. */
class g_2(private val choices: Flow<Any?>, private val activity: GrokActivity, private val darkTheme: Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        choices.collect { collector.emit(GrokActivity.initialThemeMode(activity, it as ThemeMode?, darkTheme)) }
}
