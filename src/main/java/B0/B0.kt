// Compose runtime names under their R8 package B0: typealiases to the real types and the renamed
// members the lowered callers use.
@file:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package B0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

typealias m_2 = Composer
typealias s_2 = Composer
typealias k0_2 = MutableState<Any?>
/** A snapshot state (the sheet's selection) as the lowered code casts it. */
typealias i0_2 = MutableState<Any?>
typealias k1_2 = State<Any?>
typealias x0_2 = CompositionLocalMap
typealias l1_2 = ProvidableCompositionLocal<*>
typealias c0_2 = Any
typealias E0_2 = ScopeUpdateScope

/** Decompose's Relay (its children's navigation events); `c` is accept. */
typealias Z_2 = com.arkivanov.decompose.Relay<Any?>

fun Z_2.c(value: Any?) = accept(value)

/** Composer.Empty, the slot value of a group remembered for the first time. */
object l_2 {
    @JvmField val a: Any = Composer.Empty
}

// ComposerImpl members under their renamed names.
inline fun Composer.U(key: Int) = startReplaceGroup(key)
inline fun Composer.V(key: Int) = startReplaceGroup(key)
inline fun Composer.W(key: Int): Composer = startRestartGroup(key)
inline fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/** end(false) closes a replace group, end(true) a node. */
inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
inline fun Composer.end(isNode: Boolean) = p(isNode)
inline fun Composer.O() = skipToGroupEnd()
inline val Composer.O: Boolean get() = inserting
inline fun Composer.y(): Boolean = skipping
inline fun Composer.isSkipping(): Boolean = skipping
inline fun Composer.I(): Any? = rememberedValue()
inline fun Composer.f0(value: Any?) = updateRememberedValue(value)
inline fun Composer.Y() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
inline fun Composer.i0() = useNode()
inline fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)
inline fun Composer.g(value: Any?): Boolean = changed(value)
inline fun Composer.h(value: Boolean): Boolean = changed(value)
inline fun Composer.i(value: Any?): Boolean = changedInstance(value)
inline fun Composer.e(value: Int): Boolean = changed(value)
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
inline val Composer.P: Int get() = compoundKeyHash
inline fun Composer.L(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** ScopeUpdateScope.updateScope under its renamed setter. */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(value) { if (value != null) updateScope(value) }

/** MonotonicFrameClock.withFrameNanos */
suspend fun <R> androidx.compose.runtime.MonotonicFrameClock.x(onFrame: (Long) -> R): R = withFrameNanos(onFrame)

/** Static helpers of the runtime (Updater.set, updateChangedFlags, collectAsState, mutableStateOf). */
object b_2 {
    @JvmStatic fun B(flags: Int): Int = RuntimeInternals.updateChangedFlags(flags)

    /** CompositionLocalProvider(value, content) */
    @JvmStatic fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        runtime.ComposeRuntime.provideLocal(value, content, composer, changed)

    @JvmStatic fun <T, V> y(composer: Composer, block: (T, V) -> Unit, value: V) =
        Updater<T>(composer).set(value, block)

    /** The MonotonicFrameClock of a coroutine context. */
    @JvmStatic fun r(context: CoroutineContext): androidx.compose.runtime.MonotonicFrameClock = context.monotonicFrameClock

    @JvmStatic fun t(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** LaunchedEffect(key, block) */
    @JvmStatic fun f(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) = runtime.ComposeRuntime.launchedEffect(composer, block, key)

    /** collectAsState(flow, initial, context) with the lowered composer arguments. */
    @JvmStatic fun k(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<Any?> =
        runComposable(composer) { flow.collectAsState(initial, context ?: kotlin.coroutines.EmptyCoroutineContext) }
}

/** IntState.intValue */
inline fun androidx.compose.runtime.IntState.h(): Int = intValue

/** State.value read as the lowered code reads it. */
inline fun State<Any?>.getValue(): Any? = value
