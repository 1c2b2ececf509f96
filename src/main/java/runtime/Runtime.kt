// Compose runtime names under the renamed package runtime: typealiases to the real types and the
// renamed members and helpers the lowered callers use.
@file:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposerScope = androidx.compose.runtime.Composer
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias State = androidx.compose.runtime.State<Any?>

/** Composer.Empty, the slot value of a group remembered for the first time. */
object ComposerDefaults {
    @JvmField val empty: Any = Composer.Empty
}

// ComposerImpl members under their readable renamed names.
inline fun Composer.changedInt(value: Int): Boolean = changed(value)
inline fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
/** end(false) closes a replace group, end(true) a node. */
inline fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.isSkipping(): Boolean = skipping
inline fun Composer.getSkipping(): Boolean = skipping
inline fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** ScopeUpdateScope.updateScope as a settable block. */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) { if (value != null) updateScope(value) }

/** Runtime helpers called with an explicit composer. */
object ComposeRuntime {
    /** Updater.set(value, block) */
    @JvmStatic fun <T, V> applySetter(composer: Composer, block: (T, V) -> Unit, value: V) =
        Updater<T>(composer).set(value, block)

    @JvmStatic fun mutableStateOf(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)

    /** StateFlow.collectAsState(context) */
    @JvmStatic fun collectAsState(flow: StateFlow<Any?>, context: CoroutineContext, composer: Composer, changed: Int, defaults: Int): State =
        B0.runComposable(composer) { flow.collectAsState(context) }

    /** LaunchedEffect(key, block) */
    @JvmStatic fun launchedEffect(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) =
        B0.runComposable(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }

    /** CompositionLocalProvider(value, content) */
    @JvmStatic fun provideLocal(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        B0.runComposable(composer) { CompositionLocalProvider(value, B0.composableAs(content)) }
}

/** A state read through `value` (a text layout result, a list of back stack entries). */
typealias ValueHolder = androidx.compose.runtime.State<Any?>
