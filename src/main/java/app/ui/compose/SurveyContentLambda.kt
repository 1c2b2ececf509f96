/*
 * Supplies composable bodies for several screens from one function object: kind picks the body,
 * and the captured values d1 to d4 are cast to whatever that body needs. p1 is the scope or inner
 * content, p2 the Composer and p3 the changed-flags integer. Kind 0 decorates a text field, kinds
 * 1 and 2 lay out a list and survey content inside an animated scope, kind 3 builds a menu item
 * with an animated section of extra actions, and the remaining kind emits the voice call column.
 * Every body returns Unit and closes each replace group it opens before returning, so the group
 * structure matches on each recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package app.ui.compose

import ai.x.grok.R
import android.content.Context
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import animation.AnimatedVisibilityScope
import animation.EnterTransition
import animation.ScaleTransition
import animation.TransitionData
import animation.TransitionScope
import components.Components
import content.MenuItemLambda
import controls.Controls
import draw.Clips
import effects.Effects
import graphics.Color
import graphics.GraphicsUtils
import graphics.LinearGradient
import lambda.ComposableLambdas
import layout.Arrangements
import layout.ColumnMeasure
import layout.PaddingValues
import material3.ShapeLocals
import material3.Shapes
import material3.menuShape
import menu.MenuItem
import menu.MenuScope
import menu.Menus
import menuactions.MenuActionsLambda
import motion.AnimationSpecs
import motion.Easings
import motion.TweenSpec
import node.NodeSetters
import palette.Palette
import palette.PaletteLocals
import runtime.ComposeFunctions
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import runtime.State
import runtime.currentCompositionLocalMap
import runtime.end
import runtime.getSkipping
import runtime.getValue
import semantics.Role
import spacers.Spacers
import survey.SurveyContent
import surveyui.SurveyUi
import textstyle.TextStyle
import textstyle.copy
import theme.Theme
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import updater.Updates
import voice.ConnectionStatus
import voice.ContextActionLambda
import voice.ControllerAction
import voice.ControllerCallback
import voice.StateEffectLambda
import voice.TitleLambda
import voice.VoiceController
import voice.VoiceUiState
import voice.VoiceViews
import widgets.Widgets

// Composable content lambdas with four captured values; kind selects the body.
class SurveyContentLambda(
    val d1: Any?,
    val d2: Any?,
    val d3: Any?,
    val d4: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val innerTextField = p1 as (Any?, Any?) -> Any?
                val composer = p2 as Composer
                // When the caller leaves the two low flag bits at 0, they are filled in here: 4 if
                // innerTextField is a different instance, 2 if not. If the caller already set
                // them, the instance check is skipped.
                var changed = (p3 as Number).toInt()
                // Example: with changed = 16 and an unchanged innerTextField the flags become 18,
                // and 18 and 0x13 gives 18, so the group is skipped when skipping is allowed. A
                // changed instance gives 20, and 20 and 0x13 gives 16, so the body runs again.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // isEmpty is true only when d2 has length 0, so a string of spaces counts as
                    // non-empty.
                    val isEmpty = (d2 as String).length == 0
                    val leading = d3 as (Any?, Any?) -> Any?
                    val trailing = d4 as (Any?, Any?) -> Any?
                    Widgets.textFieldDecoration(innerTextField, d1 as String, isEmpty, leading, trailing, composer,
                        changed and 0xe)
                }
                return Unit
            }
            1 -> {
                // The scope argument is cast only to check its type. The scope handed on is the
                // captured d2.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val modifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F)
                val scope = d2 as AnimatedVisibilityScope
                Components.itemList(d1 as TransitionScope, scope, d3 as List<*>, modifier, d4 as (Any?) -> Any?,
                    composer, 3072)
                Spacers.spacerAfterList(composer, 0)
                return Unit
            }
            2 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Only the content field of the captured SurveyContent is passed on, so d2 must be
                // a SurveyContent or the cast throws.
                val survey = (d2 as SurveyContent).content
                val modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F)
                SurveyUi.surveyContent(d1 as TransitionScope, survey, d3 as AnimatedVisibilityScope, d4 as PaddingValues,
                    modifier, composer, 24576)
                return Unit
            }
            3 -> {
                val menuScope = p1 as MenuScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // This is the same flag step as kind 0, but keyed on whether menuScope itself
                // changed rather than on an instance check.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(menuScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val root = ModifierCompanion.INSTANCE
                    val local = ShapeLocals.localShapes
                    // The clip shape is read from the current Shapes composition local, so a theme
                    // that supplies a different menuShape changes this item's outline.
                    val modifier = Clips.clip(root, ((composer as ComposerImpl).consume(local) as Shapes).menuShape)
                    // The item content is a remembered composable lambda under a fixed key,
                    // wrapping d2 as a MenuItem through MenuItemLambda kind 2.
                    val itemContent = ComposableLambdas.rememberComposableLambda(-28980636, composer,
                        MenuItemLambda(2, d2 as MenuItem))
                    // Only the menuScope bits of the flags are forwarded. Both the menu item and
                    // the animated section OR them with their own constant bits.
                    val scopeFlags = changed and 0xe
                    // d1 serves as the item's click callback here, and is also handed to
                    // MenuActionsLambda below together with d3 and d4.
                    Menus.menuItem(menuScope, modifier, null, null, d1 as () -> Any?, itemContent, composer,
                        scopeFlags or 0x30000)
                    // This tween has 120 as its first argument, 0 as its second and the menuScale
                    // easing. It is paired with a start scale of 0.8 in the ScaleTransition below.
                    val scaleSpec = AnimationSpecs.tween(120, 0, Easings.menuScale, 2)
                    // An x fraction of 0 and a y fraction of 1 put the scale pivot at the
                    // bottom-left corner.
                    val origin = GraphicsUtils.transformOrigin(0.0F, 1.0F)
                    // Scales and fades the extra actions in from the bottom edge.
                    Menus.animatedSection(menuScope, null,
                        EnterTransition(TransitionData(null, null, null, ScaleTransition(0.8F, origin, scaleSpec), false,
                            null, 55))
                            .plus(androidx.compose.animation.c_2.f(AnimationSpecs.tween(30, 0, null, 6), 0.0F, 2)),
                        androidx.compose.animation.c_2.i(AnimationSpecs.tween(1, 75, null, 4), 1.0F, 4)
                            .plus(androidx.compose.animation.c_2.g(AnimationSpecs.tween(75, 0, null, 6), 2)),
                        Alignments.menuAlignment,
                        ComposableLambdas.rememberComposableLambda(2010515227, composer,
                            MenuActionsLambda(menuScope, d1 as () -> Any?, d3 as () -> Any?, d4 as () -> Any?, 3)),
                        composer, scopeFlags or 0x36c00)
                }
                return Unit
            }
            else -> {
                // This body emits its own column node instead of calling a layout function. The
                // node opened by startReusableNode is closed by the end(true) at the bottom, and
                // every replace group opened in between must be closed first.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val root = ModifierCompanion.INSTANCE
                // d1 must be PaddingValues; it supplies the padding for the column.
                val modifier = androidx.compose.foundation.layout.a_2.l(root, d1 as PaddingValues)
                val alignment = Alignments.columnAlignment
                // The measure policy stacks the children from the top and aligns them with
                // columnAlignment.
                val measurePolicy = ColumnMeasure.policy(Arrangements.top, alignment, composer, 48)
                val impl = composer as ComposerImpl
                // The compound key hash and the composition locals are read before the node
                // starts, so they belong to this call site; they are then written into the node
                // through the setters.
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = NodeSetters.create
                // Emits the column node that holds the voice content.
                impl.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and only the setters run.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeFunctions.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposeFunctions.set(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written on first insert, or when the remembered value differs
                // from the current hash; otherwise the write is skipped.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    Updates.applyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeFunctions.set(composer, NodeSetters.setModifier, materialized)
                // This group wraps the optional avatar header. It is opened and closed whether
                // showAvatar is true or false, so the group count stays the same in both cases.
                impl.startReplaceGroup(1995423336)
                val state = d2 as MutableState
                val showAvatar = (state.getValue() as VoiceUiState).settings.avatar.visible
                val empty = Composers.EMPTY
                if (showAvatar) {
                    val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val agent = (state.getValue() as VoiceUiState).agent
                    val agentName = (state.getValue() as VoiceUiState).agentName
                    // A null agentName becomes an empty string, so agentHeader never receives null
                    // for the name.
                    val name = agentName ?: ""
                    val role = Role(2)
                    impl.startReplaceGroup(1995448796)
                    // Each handler is rebuilt when the Context instance or the state object
                    // changes, or when its slot still holds the EMPTY marker on first composition.
                    // Otherwise the remembered lambda is reused.
                    val clickInvalid = impl.changedInstance(context) or impl.changed(state)
                    var clickValue = impl.rememberedValue()
                    if (clickInvalid || clickValue == empty) {
                        // ContextActionLambda kind 0 is the click handler and kind 1, below, is
                        // the long-click handler.
                        clickValue = ContextActionLambda(context, state, 0)
                        impl.updateRememberedValue(clickValue)
                    }
                    val onClick = clickValue as () -> Any?
                    impl.end(false)
                    impl.startReplaceGroup(1995437596)
                    val longClickInvalid = impl.changedInstance(context) or impl.changed(state)
                    var longClickValue = impl.rememberedValue()
                    if (longClickInvalid || longClickValue == empty) {
                        longClickValue = ContextActionLambda(context, state, 1)
                        impl.updateRememberedValue(longClickValue)
                    }
                    val onLongClick = longClickValue as () -> Any?
                    impl.end(false)
                    VoiceViews.agentHeader(agent, name,
                        androidx.compose.foundation.a_2.h(root, false, role, onClick, onLongClick, 107), composer, 0)
                }
                // This closes the avatar group opened before the showAvatar check.
                impl.end(false)
                // The transcript view is emitted for every status, below the optional header.
                VoiceViews.transcriptView((state.getValue() as VoiceUiState).transcript,
                    androidx.compose.foundation.layout.c_2.d(root, 1.0F), composer, 48)
                val styles = Theme.typography(composer)
                val local = PaletteLocals.localPalette
                // The gradient runs from the palette accent at 0.8 alpha to the same accent at 0.6
                // alpha.
                val firstColor = Color.withAlpha(0.8F, (impl.consume(local) as Palette).accent())
                val secondColor = Color.withAlpha(0.6F, (impl.consume(local) as Palette).accent())
                val gradientColors = listOf(Color(firstColor), Color(secondColor))
                val brush = LinearGradient(gradientColors, null, 0L, 9187343241974906880L, 0)
                // The status text style is the title style with this gradient brush applied.
                val statusStyle = TextStyle.copy(styles.title as TextStyle, brush, null, 0, 33554430)
                impl.startReplaceGroup(1995481556)
                // The flag state has no keys, so it is created once on first composition and then
                // kept. StateEffectLambda and the derived state below both read it.
                var flagValue = impl.rememberedValue()
                if (flagValue == empty) {
                    flagValue = ComposeFunctions.mutableStateOf(false)
                    impl.updateRememberedValue(flagValue)
                }
                val flag = flagValue as MutableState
                impl.end(false)
                val status = (state.getValue() as VoiceUiState).status
                impl.startReplaceGroup(1995484839)
                // The effect lambda is rebuilt only when the state object changes. The flag is not
                // a key because it is remembered once with no keys.
                val stateChanged = impl.changed(state)
                var effectValue = impl.rememberedValue()
                if (stateChanged || effectValue == empty) {
                    effectValue = StateEffectLambda(state, flag, null)
                    impl.updateRememberedValue(effectValue)
                }
                val effect = effectValue as (Any?, Any?) -> Any?
                impl.end(false)
                // Restarts the effect whenever the connection status changes.
                ComposeFunctions.launchedEffect(composer, effect, status)
                impl.startReplaceGroup(1995497415)
                // The derived state is created once with no keys and captures state and flag as
                // they are at first composition.
                var derivedValue = impl.rememberedValue()
                if (derivedValue == empty) {
                    derivedValue = ComposeFunctions.derivedStateOf(
                        io.intercom.android.sdk.views.compose.l_2(7, state, flag))
                    impl.updateRememberedValue(derivedValue)
                }
                val derivedFlag = derivedValue as State
                impl.end(false)
                // The status text is chosen in this order. Connected and muted gives "Muted_".
                // Connected, derivedFlag true and speaking gives the interruptible speaking
                // string. Connected and speaking gives the plain speaking string. Connected
                // otherwise gives "Listening_". Connecting gives "Connecting_". Any other status
                // gives null.
                val currentStatus = (state.getValue() as VoiceUiState).status
                // Each Connected branch opens a group with its own key, so the composer can tell
                // the branches apart when the text switches between them. The Connecting and null
                // branches open no inner group.
                impl.startReplaceGroup(1995509676)
                val statusText: String?
                if (currentStatus == ConnectionStatus.Connected) {
                    if ((state.getValue() as VoiceUiState).muted) {
                        impl.startReplaceGroup(1731333392)
                        impl.end(false)
                        statusText = "Muted_"
                    } else if (derivedFlag.getValue() as Boolean && (state.getValue() as VoiceUiState).speaking) {
                        impl.startReplaceGroup(1731457888)
                        // Every status text ends in an underscore; it is appended to the string
                        // resources here as well.
                        statusText = Components.stringResource(composer, R.string.voice_status_speaking_interruptible) + "_"
                        impl.end(false)
                    } else if ((state.getValue() as VoiceUiState).speaking) {
                        impl.startReplaceGroup(1731602844)
                        statusText = Components.stringResource(composer, R.string.voice_status_speaking) + "_"
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1731722380)
                        impl.end(false)
                        statusText = "Listening_"
                    }
                } else if (currentStatus == ConnectionStatus.Connecting) {
                    statusText = "Connecting_"
                } else {
                    statusText = null
                }
                impl.end(false)
                // The title fades with derivedFlag, the same value that selects the interruptible
                // speaking text.
                Effects.fadeVisibility(derivedFlag.getValue() as Boolean, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-1340418427, composer, TitleLambda()), composer,
                    1572870, 30)
                // This group is opened even when statusText is null, so the slot structure stays
                // the same whether or not the text is shown.
                impl.startReplaceGroup(1995549179)
                if (statusText != null) {
                    // Reveal time grows with the text length.
                    val duration = statusText.length * 50
                    val easing = Easings.textReveal
                    // Example: "Listening_" has 10 characters, so the duration is 10 times 50,
                    // which is 500. It is passed as the first TweenSpec argument, with 600 as the
                    // second.
                    val spec = TweenSpec(duration, 600, easing)
                    Effects.typewriterText(statusText, androidx.compose.foundation.layout.a_2.m(root, 16), false, spec,
                        statusStyle, false, composer, 196656, 4)
                }
                impl.end(false)
                val muted = (state.getValue() as VoiceUiState).muted
                val speakerOn = (state.getValue() as VoiceUiState).speakerOn
                val callStatus = (state.getValue() as VoiceUiState).status
                val controlsModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0F)
                impl.startReplaceGroup(1995576978)
                // d3 must be a VoiceController. Each of the three callbacks below is rebuilt only
                // when that controller instance changes; otherwise the remembered one is passed
                // again.
                val controller = d3 as VoiceController
                val firstChanged = impl.changedInstance(controller)
                var firstValue = impl.rememberedValue()
                if (firstChanged || firstValue == empty) {
                    // ControllerCallback kinds 1 and 2 give the two one-argument toggle callbacks,
                    // and ControllerAction kind 1 gives the no-argument action.
                    firstValue = ControllerCallback(controller, 1)
                    impl.updateRememberedValue(firstValue)
                }
                val onFirstToggle = firstValue as (Any?) -> Any?
                impl.end(false)
                impl.startReplaceGroup(1995581519)
                val secondChanged = impl.changedInstance(controller)
                var secondValue = impl.rememberedValue()
                if (secondChanged || secondValue == empty) {
                    secondValue = ControllerCallback(controller, 2)
                    impl.updateRememberedValue(secondValue)
                }
                val onSecondToggle = secondValue as (Any?) -> Any?
                impl.end(false)
                impl.startReplaceGroup(1995585991)
                val actionChanged = impl.changedInstance(controller)
                var actionValue = impl.rememberedValue()
                if (actionChanged || actionValue == empty) {
                    actionValue = ControllerAction(controller, 1)
                    impl.updateRememberedValue(actionValue)
                }
                val onControllerAction = actionValue as () -> Any?
                impl.end(false)
                // d4 is passed straight through as the last callback, with no remembered wrapper.
                Controls.callControls(controlsModifier, callStatus, muted, speakerOn, onFirstToggle, onSecondToggle,
                    onControllerAction, d4 as () -> Any?, composer, 6)
                Spacers.spacerAfterControls(composer, 0)
                // end(true) closes the column node after all its children are emitted.
                impl.end(true)
                return Unit
            }
        }
    }
}
