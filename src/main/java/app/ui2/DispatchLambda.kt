/*
 * Runs one of many small behaviours picked by caseIndex, so one class serves several roles: list
 * item lookup, stream closing, copy and select-all entries, drawing callbacks, a lifecycle
 * reaction and camera matching. Each branch casts p1 and both captures to the types that case
 * expects. A capture of the wrong type therefore fails with ClassCastException only when invoke
 * runs, not at construction. Cases 0, 1, 8, 10, 12, 13, 23 and the default branch return a
 * computed value, and every other case returns Unit. Case 23 builds a case-22 instance itself, so
 * those two cases work as a pair.
 */
package app.ui2

import B0.k0_2
import B0.p0_2

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.Lifecycle

import d0.O0_2
import d0.w0

import java.util.Locale

import k1.j0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import livekit.org.webrtc.CameraEnumerator
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver

import n0.o0_2

import n1.P0_2
import n1.l0_2

import xc.v0

import y0.C3_2
import y0.F0_2
import y0.G1_2
import y0.I2_2
import y0.L4_2
import y0.P2_2
import y0.a3_2
import y0.i5_2
import y0.r1_2
import y0.w4_2

/**
 * One function object shared by several call sites: [caseIndex] selects the behaviour,
 * [firstCapture] and [secondCapture] hold the values it works on.
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the case-14 instance, with node stored as firstCapture and owner as secondCapture.
     */
    constructor(
        flag: Boolean,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        node: l0_2,
        owner: P0_2,
    ) : this(14, node, owner)

    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // p1 is used as a position in the captured list, and the element is passed to the
                // one-argument function. For example, p1 = 2 with list [a, b, c] calls
                // firstCapture(c). An index outside the list throws from List.get.
                val index = (p1 as Number).toInt()
                val item = (secondCapture as List<*>)[index]
                return (firstCapture as (Any?) -> Any?).invoke(item)
            }
            1 -> {
                // Same lookup as case 0, but the function gets both the index and the element, so
                // p1 = 2 with [a, b, c] calls firstCapture(2, c).
                val index = (p1 as Number).toInt()
                val item = (secondCapture as List<*>)[index]
                return (firstCapture as (Any?, Any?) -> Any?).invoke(index, item)
            }
            2 -> {
                val callback = p1 as RTCStatsCollectorCallback
                val receiver = secondCapture as RtpReceiver
                val engine = firstCapture as pb.z_2
                // Hands a pb.T_2 built from the engine, the stats callback and the receiver to
                // xc.B_2.I, then returns Unit without waiting for any result.
                xc.B_2.I(pb.T_2(engine, callback, receiver, null))
                return Unit
            }
            3 -> {
                val aVar = firstCapture as io.livekit.android.room.a_2
                // g is cleared only while it still equals secondCapture, so a different value
                // stored in g in the meantime is left in place.
                if (aVar.g == secondCapture as v0) {
                    aVar.g = null
                }
                return Unit
            }
            4 -> {
                (firstCapture as xc.N_2)
                    .dispose()
                (secondCapture as Ref.ObjectRef<Throwable?>)
                    .element = p1 as Throwable?
                return Unit
            }
            // Disposes firstCapture first, then records p1 in the shared ref; a null p1 stores
            // null there.
            5 -> {
                val text = p1 as x1.g_2
                val start = xc.z_2.UNDISPATCHED
                val node = secondCapture as n1.e0_2
                val block = r0.x_2(node, text, null)
                // Starts the block with xc.z_2.UNDISPATCHED in the captured xc.y_2 scope, passing
                // the received text and node into r0.x_2.
                xc.B_2.D(firstCapture as xc.y_2, null, start, block, 1)
                return Unit
            }
            6 -> {
                // The captured r0.W_2 gets the value through m before the callback runs, so the
                // callback sees state that already holds it.
                val txt = p1 as r0.s_2
                (firstCapture as r0.W_2).m(txt)
                (secondCapture as (Any?) -> Any?).invoke(txt)
                return Unit
            }
            7 -> {
                val keyEvent = p1 as Y.k
                val copy = o0_2.Copy
                val state = secondCapture as r0.W_2
                // The Copy entry is added only when state.h() is true, and the SelectAll entry
                // only when state.f() is false. The 0 and 1 passed to r0.Z_2 tell the two actions
                // apart.
                val canCopy = state.h()
                val scope = firstCapture as Y.p_2
                if (canCopy) {
                    Y.k.b(keyEvent, B0.r_2(18, copy), r0.Z_2(scope, state, 0))
                }
                val unit = Unit
                val selectAll = o0_2.SelectAll
                if (!state.f()) {
                    Y.k.b(keyEvent, B0.r_2(18, selectAll), r0.Z_2(scope, state, 1))
                }
                Qb.r_2.d0(arrayOf(unit, unit))
                return unit
            }
            8 -> {
                val index = (p1 as Number).toInt()
                val item = (secondCapture as List<*>)[index]
                return (firstCapture as (Any?) -> Any?).invoke(item)
            }
            9 -> {
                val registry = firstCapture as rb.f_2
                val streamId = (secondCapture as Md.a_2).j0()
                val openStreams = registry.a
                // The lookup, the close and the removal all happen while holding the lock on
                // registry.a, so two closes of the same id cannot both find the descriptor.
                synchronized(openStreams) {
                    val descriptor = registry.a.get(streamId) as rb.d_2?
                    if (descriptor == null) {
                        // A missing id is not an error here: it is only logged, and only when both
                        // the level check and ne.d_2.d() > 0 pass.
                        if (Eb.j_2.DEBUG.compareTo(Eb.i.a) >= 0 && ne.d_2.d() > 0) {
                            ne.d_2.a(null, "Attempted to close stream " + streamId + ", but no descriptor was found.")
                        }
                    } else {
                        descriptor.c.k(null)
                        // Elapsed time is measured with SystemClock.elapsedRealtime, so
                        // descriptor.b must come from the same clock. For example, b = 10000 and
                        // now = 12500 give 2500 ms.
                        val openFor = SystemClock.elapsedRealtime() - descriptor.b
                        if (Eb.j_2.DEBUG.compareTo(Eb.i.a) >= 0 && ne.d_2.d() > 0) {
                            ne.d_2.a(null, "Closed stream " + streamId + ", (open for " + openFor + "ms")
                        }
                        // The entry is removed only after descriptor.c.k(null) has run, so a later
                        // close of the same id takes the no-descriptor path.
                        registry.a.remove(streamId)
                    }
                }
                return Unit
            }
            10 -> {
                val index = (p1 as Number).toInt()
                val item = (secondCapture as List<*>)[index]
                return (firstCapture as (Any?, Any?) -> Any?).invoke(index, item)
            }
            11 -> {
                val receiver = p1 as u1.v_2
                // The two captured strings are joined with a comma and a space, so "Play" and
                // "Paused" become "Play, Paused".
                u1.t_2.f((firstCapture as String) + ", " + (secondCapture as String), receiver)
                return Unit
            }
            12 -> {
                // p1 must be a list of at least five values in this order. Indices 0 and 1 may be
                // null, but indices 2, 3 and 4 must be non-null Ints or the cast throws.
                val it: List<*> = p1 as List<*>
                val monthEpochDays = it[0] as Long?
                val reminderDays = it[1] as Long?
                val first = it[2] as Int
                val second = it[3] as Int
                // Indices 2 and 3 become kc.g_2(first, second, 1).
                val range = kc.g_2(first, second, 1)
                val minute = it[4] as Int
                val format = firstCapture as F0_2
                val locale = secondCapture as Locale
                return r1_2(monthEpochDays, reminderDays, range, minute, format, locale)
            }
            13 -> {
                val view = firstCapture as View
                val callback = secondCapture as () -> Any?
                val effect = G1_2(view, callback)
                // Returns the G1_2 built from the captured view and callback, wrapped by F.b_2
                // with 16.
                return F.b_2(16, effect)
            }
            14 -> {
                val receiver = p1 as u1.v_2
                // u1.t_2.i runs with 6 before d attaches the u4.f_2 built from node and owner.
                u1.t_2.i(receiver, 6)
                val node = firstCapture as l0_2
                val owner = secondCapture as P0_2
                u1.t_2.d(receiver, u4.f_2(node, owner))
                return Unit
            }
            15 -> {
                val n = p1 as U0.Q
                val layoutCoordinatesForUiContent = ((firstCapture as C3_2).c.j as p0_2).h()
                val currentContentPaneScrollState = T0.e_2.b(n.G)
                // Both values must be real numbers and the divisor non-zero, otherwise nothing on
                // n changes. This keeps NaN and division by zero out of the value passed to
                // U0.O_2.h.
                if (!layoutCoordinatesForUiContent.isNaN() &&
                    !currentContentPaneScrollState.isNaN() &&
                    currentContentPaneScrollState != 0.0f
                ) {
                    // The float from secondCapture is read fresh on each call and fed to both
                    // P2_2.d and P2_2.e.
                    val animationSpecOrNull =
                        ((secondCapture as W.e_2).d() as Number).toFloat()
                    n.i(
                        P2_2.d(n, animationSpecOrNull)
                    )
                    n.k(
                        P2_2.e(n, animationSpecOrNull)
                    )
                    n.r(
                        U0.O_2.h(
                            0.5f,
                            (layoutCoordinatesForUiContent + currentContentPaneScrollState) / currentContentPaneScrollState,
                        )
                    )
                }
                return Unit
            }
            16 -> {
                val receiver = p1 as u1.v_2
                u1.t_2.m(receiver, 1.0f)
                u1.t_2.f(firstCapture as String, receiver)
                val onClick = secondCapture as () -> Any?
                u1.t_2.d(
                    receiver,
                    I2_2(
                        1,
                        onClick,
                    )
                )
                return Unit
            }
            17 -> {
                val drawScope = p1 as W0.c_2
                val size = ((firstCapture as Jc.o_2).get() as T0.e_2).a
                val width = T0.e_2.d(size)
                // With a width of zero or less, the clip setup is skipped and only canvasScope.b()
                // runs.
                if (width > 0.0f) {
                    val startIndent = a3_2.a
                    val canvasScope = drawScope as m1.I_2
                    val dp = canvasScope.d0(startIndent)
                    // endIndent is the direction-dependent converted value minus dp. For example,
                    // 12 and 4 give 8.
                    val endIndent = canvasScope.d0((secondCapture as w0).b(canvasScope.getLayoutDirection())) - dp
                    val two = 2f
                    // With dp = 4, width = 100 and endIndent = 8, endFloat = 8 + 108 = 116.
                    var endFloat = dp * two + (width + endIndent)
                    val layoutDirection = canvasScope.getLayoutDirection()
                    val drawParams: W0.b_2 = canvasScope.m
                    // Mirror the cut-out horizontally for right-to-left layouts.
                    val startFloat = when (layoutDirection) {
                        K1.m_2.Rtl -> T0.e_2.d(drawParams.e()) - endFloat
                        else -> U7.b_2.q(endIndent, 0.0f)
                    }
                    when (canvasScope.getLayoutDirection()) {
                        // In right-to-left layouts both edges are measured back from the full
                        // width from drawParams.e(), so the range keeps its size but moves to the
                        // other side.
                        K1.m_2.Rtl -> endFloat = T0.e_2.d(drawParams.e()) - U7.b_2.q(endIndent, 0.0f)
                        else -> {}
                    }
                    val height = T0.e_2.b(size)
                    val top = -height / two
                    val bottom = height / two
                    val drawContext: A9.b_2 = drawParams.n
                    // The value saved before o().j() is handed back to B1.r_2.p in the finally
                    // block. This restores it even when the clip call or canvasScope.b() throws.
                    val oldSize = drawContext.x()
                    drawContext.o().j()
                    try {
                        (drawContext.n as android.javax.sip.n_2)
                            .j(startFloat, top, endFloat, bottom, 0)
                        canvasScope.b()
                    } finally {
                        B1.r_2.p(drawContext, oldSize)
                    }
                } else {
                    (drawScope as m1.I_2).b()
                }
                return Unit
            }
            18 -> {
                val state = p1 as O0_2
                val previous = secondCapture as O0_2
                val transition = d0.M_2(previous, state)
                (firstCapture as z0.M_2)
                    .a
                    .setValue(transition)
                return Unit
            }
            19 -> {
                val coordinates = p1 as k1.z_2
                val parent = coordinates.i()
                // A node without a parent gets 0L as its size instead of failing.
                val parentSize = if (parent != null) md.d_2.z(parent.n()) else 0L
                val monthDateDay = K1.j_2(parentSize)
                (firstCapture as k0_2)
                    .setValue(monthDateDay)
                val position = j0_2.e(coordinates).c()
                val offset = T0.b_2(position)
                (secondCapture as k0_2)
                    .setValue(offset)
                return Unit
            }
            20 -> {
                val drawScope = p1 as W0.c_2
                val state = firstCapture as y0.n_2
                // One Long holds two floats: the high 32 bits give x and the low 32 bits give y.
                // Each half is read with Float.fromBits and then converted by d0.
                val x = Float.fromBits((i5_2.q(state) shr 32).toInt())
                val canvasScope = drawScope as m1.I_2
                val center = W5.k.q(
                    canvasScope.d0(x),
                    canvasScope.d0(Float.fromBits((i5_2.q(state) and 0xffffffffL).toInt())),
                )
                val diameter = canvasScope.d0(A0.B_2.c)
                val two = 2f
                val legSize = diameter / two
                val colors = secondCapture as L4_2
                val color = colors.b
                W0.e_2.e0(canvasScope, U0.s_2.b, legSize, center, 0, 56)
                // The order of the calls is kept as is: canvasScope.b() runs between the first two
                // e0 calls, and the colors.e call comes last.
                canvasScope.b()
                W0.e_2.e0(canvasScope, color, legSize, center, 11, 56)
                val strokeWidth = canvasScope.d0(A0.B_2.d)
                // end is center plus (cos θ, sin θ) · legSize, with θ from state.d.d() in radians
                // as Math.cos and Math.sin expect. θ = 0 gives center + (legSize, 0).
                val end = T0.b_2.h(
                    center,
                    W5.k.q(
                        Math.cos((state.d.d() as Number).toFloat().toDouble()).toFloat() * legSize,
                        Math.sin((state.d.d() as Number).toFloat().toDouble()).toFloat() * legSize,
                    ),
                )
                val drawParams = canvasScope.m
                W0.e_2.x(canvasScope, color, Z2.c_2.K(drawParams.e()), end, strokeWidth, 0, 3, 240)
                W0.e_2.e0(canvasScope, color, canvasScope.d0(A0.B_2.b) / two, Z2.c_2.K(drawParams.e()), 0, 120)
                W0.e_2.e0(canvasScope, colors.e, legSize, center, 4, 56)
                return Unit
            }
            21 -> {
                // Only ON_RESUME acts. Every other event returns Unit without touching the
                // listeners.
                if (p1 as Lifecycle.Event === Lifecycle.Event.ON_RESUME) {
                    val accessibilityListener = firstCapture as z0.I_2
                    val accessibilityManager = secondCapture as AccessibilityManager
                    // The current enabled state is stored before the listener is registered, so
                    // the value is set even if no change event arrives later.
                    accessibilityListener.m.setValue(accessibilityManager.isEnabled)
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityListener)
                    val touchListener = accessibilityListener.n
                    if (touchListener != null) {
                        touchListener.a.setValue(accessibilityManager.isTouchExplorationEnabled)
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is set up only on API 33 and above, and only when o is
                    // non-null. The touch listener likewise depends only on n being non-null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = accessibilityListener.o
                        if (servicesListener != null) {
                            servicesListener.a.setValue(z0.I_2.c(accessibilityManager))
                            z0.F_2.a(accessibilityManager, E.q_2.g(servicesListener))
                        }
                    }
                }
                return Unit
            }
            22 -> {
                val drawScope = p1 as W0.e_2
                // The color is read from w4_2 each time this case runs, while the outline stays
                // fixed in firstCapture.
                val color = (secondCapture as w4_2).a()
                U0.O_2.o(drawScope, firstCapture as U0.J_2, color)
                return Unit
            }
            23 -> {
                val cache = p1 as R0.d_2
                val outlineSize = cache.m.e()
                val layoutDirection: K1.m_2 = cache.m.getLayoutDirection()
                val outline: U0.J_2 = (firstCapture as U0.U_2)
                    .createOutline(outlineSize, layoutDirection, cache)
                val colorSource = secondCapture as w4_2
                return cache.b(
                    L0.c_2(DispatchLambda(22, outline, colorSource), 1)
                )
            }
            else -> {
                // This branch handles every caseIndex not listed above. Back-facing is checked
                // first, so a name reported as both back- and front-facing counts as BACK.
                val deviceName = p1 as String
                val enumerator = firstCapture as CameraEnumerator
                var position: yb.b_2? = null
                if (enumerator.isBackFacing(deviceName)) {
                    position = yb.b_2.BACK
                } else if (enumerator.isFrontFacing(deviceName)) {
                    position = yb.b_2.FRONT
                }
                // The result is a Boolean. A null secondCapture matches devices that are neither
                // back- nor front-facing.
                return position == secondCapture as yb.b_2?
            }
        }
    }
}
