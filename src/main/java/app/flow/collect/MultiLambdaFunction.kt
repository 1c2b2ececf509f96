/*
 * Implements a single-argument function whose behaviour is fixed per instance by kind. Each of the
 * branches 0 to 28 casts captured and the argument to the types it needs, does one job and returns
 * that job's result. Any other kind falls through to the final DisposableEffectScope branch. The
 * jobs include building serial descriptors, formatting collection and descriptor elements as text,
 * forwarding Compose and UI callbacks, building predictive-back parameters, resolving navigation
 * entries, and turning an incoming Uri into the root component. An argument of the wrong type for
 * the chosen kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow.collect

import B0.c
import E.f
import O5.q
import P5.g
import Rc.a
import Rc.f
import Rc.g
import S0.a
import Tc.a
import Tc.b
import Tc.c
import Tc.e
import Tc.i
import analytics.track
import b5.w
import b6.a
import c6.a
import c6.b
import e4.a
import e4.b
import e4.c
import e4.n
import e4.t
import f6.f
import io.intercom.a
import io.intercom.b
import m1.b
import oc.m
import account.UserId
import ai.x.grok.main.GrokActivity
import app.analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import com.arkivanov.decompose.defaultComponentContext
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import animation.SecondaryStackAnimation
import attachments.AttachmentActions
import deeplink.ChatDeepLink
import app.navigation.DeepLink
import deeplink.LoginDeepLink
import deeplink.VoiceDeepLink
import di.UserScopeFactory
import input.InputController
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import media.MediaItem
import navigation.BaseComponent
import navigation.PrimaryComponent
import navigation.PrimaryStackAnimation
import navigation.SecondaryComponent
import richtext.InlineContentSpec
import root.RootComponent
import root.RootGraph
import root.UserScope
import routing.RootRouter
import routing.router
import timing.DebounceTimeout

/**
 * Function object shared by several lambdas: [kind] selects the body and [captured] is the value it closes over.
 */
class MultiLambdaFunction(val kind: Int, val captured: Any?) : (Any?) -> Any? {

    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val block = captured as DebounceTimeout
                return xc.B_2.M((block.invoke(p1) as oc.a_2).m)
            }
            1 -> {
                // The Boolean is only type-checked; the captured object's g() runs whatever its
                // value is.
                p1 as Boolean
                (captured as P5.f_2).g()
                return Unit
            }
            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor, emptyList(), false)
                // For a base class named Shape, the value element gets the serial name
                // kotlinx.serialization.Polymorphic<Shape> with CONTEXTUAL kind, next to a plain
                // String type element; neither element is optional.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    ),
                    emptyList(),
                    false
                )
                builder.annotations = emptyList()
                return Unit
            }
            3 -> {
                val current = captured as AbstractCollection<*>
                // Comparing by identity stops a collection that contains itself from recursing
                // into its own toString; such an element prints as (this Collection).
                return if (p1 === current) "(this Collection)" else p1.toString()
            }
            4 -> {
                val entry = p1 as Map.Entry<*, *>
                val self = captured as AbstractMap<*, *>
                // Key and value are checked separately, so a map stored as its own value under key
                // a prints as a=(this Map).
                val keyStr = entry.key.let { if (it === self) "(this Map)" else it.toString() }
                val valStr = entry.value.let { if (it === self) "(this Map)" else it.toString() }
                return "$keyStr=$valStr"
            }
            5 -> {
                p1 as DisposableEffectScope
                val sender = captured as m1.s0
                return F.b_2(6, sender)
            }
            6 -> {
                val index = p1 as Int
                val descriptor = captured as Rc.g_2
                // The index must be valid for both f and g of the descriptor, or the array access
                // throws; the text has the shape "f entry: result of a()".
                var result = "${descriptor.f[index]}: ${descriptor.g[index].a()}"
                return result
            }
            7 -> {
                p1 as DrawScope
                val destroyable = captured as m1.I_2
                destroyable.b()
                return Unit
            }
            8 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val objectSerializer = captured as Tc.T_2
                builder.annotations = objectSerializer.b
                // Copies the captured serializer's annotation list into the builder and adds no
                // elements.
                return Unit
            }
            9 -> {
                val index = p1 as Int
                val descriptor = captured as PluginGeneratedSerialDescriptor
                // Same "X: Y" text as kind 6 but read from a plugin-generated descriptor; an index
                // outside its elements throws.
                return "${descriptor.e[index]}: ${descriptor.i(index).a()}"
            }
            10 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val triple = captured as Tc.i0_2
                // Elements are declared in the order first, second, third, each non-optional and
                // each using the descriptor of the matching component serializer.
                builder.element("first", triple.a.descriptor, emptyList(), false)
                builder.element("second", triple.b.descriptor, emptyList(), false)
                builder.element("third", triple.c.descriptor, emptyList(), false)
                return Unit
            }
            11 -> {
                p1 as c6.a_2
                val component = captured as PrimaryComponent
                val backHandler = (component as BaseComponent).componentContext.q()
                // The component is cast to BaseComponent to reach its componentContext; back
                // gestures go to onBack and are animated with the primary stack animation.
                return com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams(backHandler, component::onBack, PrimaryStackAnimation)
            }
            12 -> {
                val media = p1 as MediaItem
                val actions = captured as AttachmentActions
                actions.onMediaSelected.invoke(media)
                return Unit
            }
            13 -> {
                val wrapped = a6.h_2(p1)
                (captured as B0.Z_2).c(wrapped)
                return Unit
            }
            14 -> {
                p1 as K1.c_2
                val spec = captured as InlineContentSpec
                // Width in the high 32 bits, height in the low 32 bits.
                val packed = (spec.width.toLong() shl 32) or (spec.height.toLong() and 0xffffffffL)
                // For width 3 and height 5 the packed value is 0x0000000300000005; masking the
                // height stops a negative height's sign bits from overwriting the width half.
                return K1.l_2(packed)
            }
            15 -> {
                p1 as IOException
                val cache = captured as b5.f_2
                // An IOException only sets the w flag on the captured object and is not rethrown
                // here.
                cache.w = true
                return Unit
            }
            16 -> {
                p1 as b6.i
                val factory = captured as b6.b_2
                // Kinds 16 and 18 make the same factory call on the a field of two different
                // argument types; the result must be an i6.i or the cast throws.
                var result = factory.invoke(p1.a) as i6.i
                return result
            }
            17 -> {
                val index = p1 as Int
                val defaultValue = captured as c6.a_2
                // When the lookup for this index yields null, the default's a value is returned
                // instead.
                return (Qb.q_2.F0(index, defaultValue.b) as O5.a_2?) ?: defaultValue.a
            }
            18 -> {
                p1 as c6.d_2
                val factory = captured as b6.b_2
                var result = factory.invoke(p1.a) as i6.i
                return result
            }
            19 -> {
                p1 as String
                val parent = captured as Ref.ObjectRef<*>
                // Returns true when the Bundle is null or lacks the key, so a Bundle holding only
                // "x" gives false for "x" and true for "y".
                return (parent.element as Bundle?)?.containsKey(p1)?.not() ?: true
            }
            20 -> {
                val entry = p1 as e4.i
                val navigator = captured as e4.M_2
                var result: Any? = null
                // Returns null when the entry has no destination or when the navigator's c call
                // yields null. A result equal to the destination keeps the original entry; a
                // different one gets a new entry built from it and entryState.a().
                val destination = entry.n
                if (destination != null) {
                    val entryState = entry.t
                    val navigated = navigator.c(destination, entryState.a())
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().b(navigated, navigated.c(entryState.a()))
                        }
                    }
                }
                return result
            }
            21 -> {
                p1 as Boolean
                val dispatcher = captured as f6.g_2
                dispatcher.f()
                return Unit
            }
            22 -> {
                val enabled = p1 as Boolean
                val callback = captured as E.I_2
                callback.f(enabled)
                return Unit
            }
            23 -> {
                return (captured as CardWebView).a(p1 as IntercomEvent)
            }
            24 -> {
                return IntercomNotificationHandler.b(captured as IntercomPushConversation, p1 as IntercomPushConversation)
            }
            25 -> {
                p1 as UserId
                val holder = (captured as UserScopeFactory).holder
                val scope = xc.B_2.c(i8.u0.w(xc.B_2.f(), xc.L.a))
                val graph = holder.graph
                return UserScope(graph, scope)
            }
            26 -> {
                p1 as S0.u_2
                val inputState = (captured as InputController).state()
                val focused = (p1 as S0.v_2).a()
                // Copies the focus value reported by the argument into the input state's focused
                // value.
                inputState.focused.value = focused
                return Unit
            }
            27 -> {
                val uri = p1 as Uri?
                val activity = captured as GrokActivity
                var deepLink: DeepLink? = null
                // A null uri or an unrecognised host leaves deepLink null, and the root component
                // is still created without a link.
                if (uri != null) {
                    deepLink = when (uri.host) {
                        "app.example" -> {
                            val pathSegments: List<String> = uri.pathSegments
                            // A chat link is made only when this check on the path segments
                            // matches and the path has a last segment; that segment is passed to
                            // ChatDeepLink.
                            if (Qb.q_2.E0(pathSegments) as String? == "chat") {
                                val lastPathSegment = uri.lastPathSegment
                                if (lastPathSegment != null) ChatDeepLink(lastPathSegment) else null
                            } else {
                                null
                            }
                        }
                        "voice" -> VoiceDeepLink
                        "login" -> {
                            // Missing query parameters come through as null, so ?code=x&state=y
                            // gives a LoginDeepLink with code x, state y, and null error and
                            // sessionCookie.
                            val state = uri.getQueryParameter("state")
                            val code = uri.getQueryParameter("code")
                            val error = uri.getQueryParameter("error")
                            val sessionCookie = uri.getQueryParameter("sessionCookie")
                            LoginDeepLink(code, state, error, sessionCookie)
                        }
                        else -> null
                    }
                    if (deepLink != null) {
                        // Only voice links are tracked, with the voice-notification-tap event, and
                        // tracking happens before the component is built.
                        if (deepLink is VoiceDeepLink) {
                            (activity.analyticsTracker.value as AnalyticsTracker).track(AnalyticsEvent.VOICE_MODE_NOTIFICATION_TAP)
                        }
                    }
                }
                val rootGraph = activity.activityGraph().rootGraphHolder.instance as RootGraph
                // Decompose's defaultComponentContext(): the activity's lifecycle, a state keeper
                // saved under "STATE_KEEPER_STATE", an instance keeper retained in a ViewModel, and
                // a back dispatcher fed by the activity's OnBackPressedDispatcher.
                val componentContext = activity.defaultComponentContext()
                // The router is read from the root graph's parent navigation; the cast fails if it
                // is not a RootRouter.
                val router = rootGraph.parent.navigation.router as RootRouter
                return RootComponent(componentContext, deepLink, router)
            }
            28 -> {
                p1 as c6.a_2
                val component = captured as SecondaryComponent
                val backHandler = component.componentContext.q()
                // Mirrors kind 11, but uses the secondary component's own componentContext and the
                // secondary stack animation.
                return com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams(backHandler, component::onBack, SecondaryStackAnimation)
            }
        }
        // Every kind outside 0 to 28 ends here. The argument must be a DisposableEffectScope,
        // which is only type-checked, and m6.b_2() supplies the result.
        p1 as DisposableEffectScope
        return m6.b_2()
    }
}
