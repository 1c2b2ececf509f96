/*
 * Top-level helpers for a Compose-based Android UI: text and UTF-8 length utilities,
 * theme-attribute lookups, packed offset and size arithmetic, scroll modifiers, Play services
 * result handling, and several composables (a character box, a tile, confirmation dialogs, a code
 * entry field, a profile row, a toggle and a docker section). Every composable here follows the
 * Compose runtime's restart-group protocol. It compares its parameters through the composer into
 * dirty bits and skips its body when all of them report unchanged. It then registers a restart
 * block that holds its arguments, so it can recompose on its own. Longs packed in this file put
 * the first value in the high 32 bits and the second in the low 32 bits. scaleOffset,
 * divideOffsets and transformOffset combine into a path that scales, shifts, transforms and then
 * unscales a value. The file-level JvmName makes these functions and the instance field appear to
 * Java as static members of ComposeUtils.
 */
@file:JvmName("ComposeUtils")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "OPT_IN_USAGE_ERROR")

package app.ui.util

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.layoutWeightElement as LayoutWeightElement
import com.google.android.gms.common.api.Status
import java.util.Locale
import animation.TransitionScope
import animation.VisibilityScope
import apierrors.ApiError
import apierrors.ResolvableApiError
import appui.DockerLocal
import appui.OtpDecoration
import appui.Palette
import appui.SchemeColorsVariant
import appui.ThemeVariant
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.RowPolicies
import arrange.Spacers
import avatar.AvatarSize
import avatar.Avatars
import bytes.ByteSequence
import bytes.ByteSink
import checks.Checks
import common.Common
import compose.ComposableLambda
import compose.ComposableLambdas
import core.SourceHolder
import coroutines.Coroutines
import decoration.Borders
import dialog.ButtonSlot
import dialog.ConfirmRestart
import dialog.DialogContent
import dialog.DialogRestart
import dispatchers.DispatcherDefaults
import docker.Docker
import dockerui.DockerContent
import fonts.ComposeHelpers
import fonts.FontFamilies
import gaps.Gaps
import geometry.*
import gestures.Fling
import gestures.Orientation
import graphics.*
import handlers.HandlerDispatcher
import helpers.UiHelpers
import icons.AppIcon
import icons.AppIcons
import intgeom.IntSizes
import locals.Locals
import mainloop.MainLoader
import material.MinimumSize
import material.SchemeColors
import material.Texts
import material.Tiles
import modifier.Alignments
import modifier.Modifier
import modifier.ModifierCompanion
import modifier.Modifiers
import node.NodeOps
import otp.CharBoxRestart
import otp.OtpChange
import otp.OtpEffect
import otp.OtpRestart
import painting.ImagePainter
import profile.ProfileRestart
import ranges.Ranges
import results.Failure
import runtime.*
import saveable.Saveables
import scaling.Scale
import screens.ClickAction
import screens.ScreenModel
import screens.TileSlot
import screens.ToggleContent
import scroll.*
import sequences.BuilderIterator
import sequences.FilteredSequence
import sequences.GeneratedSequence
import sequences.Sequences
import shapes.Shapes
import shared.SharedInstance
import slots.AnimatedSlotRestart
import slots.IconSlot
import slots.TextSlot
import steps.NodeSteps
import align.TextAlignValue
import tasks.CompletionSource
import textinput.KeyboardConfig
import textinput.TextFields
import textstyle.*
import textvalue.FieldValue
import theme.AppColors
import theme.DockerRestart
import theme.LocalTheme
import toggle.ToggleRestart
import transitions.SharedSlot
import tree.Node
import units.*
import views.HolderContainer
import widgets.Widgets

@JvmField
var instance: SharedInstance? = null

/**
 * Tests a Unicode code point against the seven general categories whose names end in PUNCTUATION,
 * so symbols such as '+' (math symbol) or '$' (currency symbol) return false; Character.getType
 * takes the int code point, so supplementary characters are classified too.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val charType = Character.getType(codePoint)
    return charType == Character.CONNECTOR_PUNCTUATION.toInt() || // Pc
           charType == Character.DASH_PUNCTUATION.toInt() ||       // Pd
           charType == Character.END_PUNCTUATION.toInt() ||        // Pe
           charType == Character.FINAL_QUOTE_PUNCTUATION.toInt() || // Pf
           charType == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || // Pi
           charType == Character.OTHER_PUNCTUATION.toInt() ||      // Po
           charType == Character.START_PUNCTUATION.toInt()         // Ps
}

/**
 * Both checks must pass; the marker comparison runs first, so PackedSize.isEmpty is never asked
 * about the unspecified value.
 */
fun isSpecified(j: Long): Boolean {
    // 9205357640488583168L is the packed "unspecified" size.
    if (j != 9205357640488583168L && !PackedSize.isEmpty(j)) {
        return true
    }
    return false
}

/**
 * The coroutine for builderAction is created unintercepted with the same BuilderIterator as both
 * its receiver and its completion, then stored as nextStep, so the returned iterator holds the
 * coroutine it steps.
 */
fun createSharedFlow(builderAction: (Any?, Any?) -> Any?): BuilderIterator {
    val builder = BuilderIterator()
    val coroutine = Coroutines.createUnintercepted(builder, builder, builderAction)
    builder.nextStep = coroutine
    return builder
}

/**
 * Always throws IllegalArgumentException and never returns normally; the message names the key so
 * a failed restore can be traced to its entry.
 */
fun throwMissingSavedState(key: String) {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type " +
                "or if the saved state was modified unexpectedly."
    )
}

/**
 * Reads the whole source of the held value into a ByteSink created for this call, inside
 * holder.use, and returns that sink, so each caller gets its own buffer.
 */
suspend fun awaitResult(holder: SourceHolder): ByteSink {
    return holder.use { current ->
        val buffer = ByteSink()
        current.source.readAll(buffer)
        buffer
    }
}

/**
 * Remembers a ScrollState through rememberSaveable with no extra inputs and ScrollState.saver, so
 * a restored saved state wins and the initial position only seeds a state that has nothing to
 * restore.
 */
fun rememberValueState(initial: Int, composer: Composer?, changed: Int, defaults: Int): ScrollState {
    var value = initial
    // Bit 0 of defaults means the caller omitted initial, so the position falls back to 0 whatever
    // value was passed.
    if ((defaults and 1) != 0) {
        value = 0
    }
    val inputs = arrayOf<Any>()
    val saver = ScrollState.saver
    val composerImpl = composer as ComposerImpl
    // The remembered factory is recreated when the initial value changed.
    val invalid = !((((changed and 0xe) xor 6) <= 4 || !composerImpl.changedInt(value)) && (changed and 6) != 4)
    // rememberedValue gives ComposerDefaults.empty on first composition, so the factory is built
    // and stored then; afterwards it is replaced only when the invalid test reports the initial
    // value changed.
    var factory = composerImpl.rememberedValue()
    if (invalid || factory === ComposerDefaults.empty) {
        factory = InitialScroll(value)
        composerImpl.updateRememberedValue(factory)
    }
    // The remembered factory is cast to Function0, so InitialScroll has to be a zero-argument
    // function producing the ScrollState, otherwise this cast throws ClassCastException.
    return Saveables.rememberSaveable(inputs, saver, null, factory as Function0<*>, composerImpl, 0, 4) as ScrollState
}

/**
 * resolveAttribute runs with resolveRefs true, so an attribute that points to another resource
 * reference is followed to its final value; null means the theme does not resolve the attribute.
 */
fun safeResolveThemeAttribute(context: Context, attr: Int): TypedValue? {
    val outValue = TypedValue()
    val resolved = context.theme.resolveAttribute(attr, outValue, true)
    return if (resolved) outValue else null
}

/**
 * Only a TYPE_INT_BOOLEAN value counts, and any nonzero data is true; an attribute of any other
 * type, or one that does not resolve, yields defaultValue.
 */
fun safeGetThemeBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
    val value = safeResolveThemeAttribute(context, attr)
    return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        value.data != 0
    } else {
        defaultValue
    }
}

/**
 * Returns the resolved value or throws IllegalArgumentException naming caller and the attribute's
 * resource name; getResourceName itself throws Resources.NotFoundException when attr is not a
 * valid resource id.
 */
fun safeRequireThemeAttribute(caller: String?, attr: Int, context: Context): TypedValue {
    val value = safeResolveThemeAttribute(context, attr)
    if (value == null) {
        throw IllegalArgumentException(String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            caller,
            context.resources.getResourceName(attr)
        ))
    }
    return value
}

/**
 * Each float dimension is rounded to an int with Common.roundToInt and the pair is repacked
 * through IntSizes.pack, width first.
 */
fun toDpSize(size: Long): Long {
    val width = Common.roundToInt(PackedSize.width(size))
    val height = Common.roundToInt(PackedSize.height(size))
    return IntSizes.pack(width, height)
}

/**
 * Builds the scroll modifier in two layers. The first call wires the state to the orientation
 * chosen by isVertical and to the state's interactionSource. ScrollingLayoutElement then gets the
 * same state, reverse flag and axis, so input handling and layout share one scroll position.
 * isScrollable reaches only the first layer.
 */
fun scrollableNode(
    e: Modifier,
    state: ScrollState,
    reverseScrolling: Boolean,
    flingBehavior: Fling?,
    isScrollable: Boolean,
    isVertical: Boolean
): Modifier {

    return androidx.compose.foundation.a_2.m(
        e,
        state,
        if (isVertical) Orientation.Vertical else Orientation.Horizontal,
        isScrollable,
        reverseScrolling,
        flingBehavior,
        state.interactionSource,
        true,
        null,
        null
    ).then(ScrollingLayoutElement(state, reverseScrolling, isVertical))
}

/**
 * Play services treat a status code of zero or below as success, so only then is the result set,
 * null results included.
 */
fun completeWithResult(status: Status, result: Parcelable?, completionSource: CompletionSource) {
    if (status.statusCode <= 0) {
        completionSource.setResult(result)
        return
    }
    // A failure that carries a resolution becomes ResolvableApiError, so callers can act on it;
    // any other failure becomes a plain ApiError. Each call completes the source exactly once,
    // through setResult or setException.
    val exception: ApiError = if (status.hasResolution()) ResolvableApiError(status) else ApiError(status)
    completionSource.setException(exception)
}

/**
 * Any non-Failure value, null included, passes through silently; a Failure rethrows the exception
 * it holds, the counterpart of throwWrapped.
 */
fun throwIfFailure(result: Any?) {
    if (result is Failure) {
        throw result.exception
    }
}

/**
 * Multiplies component by component: offset (10, 4) with scale factors (2, 0.5) gives (20, 2);
 * divideOffsets undoes it.
 */
fun scaleOffset(packed: Long, scale: Long): Long {
    val x = PackedOffset.x(packed)
    val xs = Scale.scaleX(scale)
    val mx = xs * x
    val y = PackedOffset.y(packed)
    val ys = Scale.scaleY(scale)
    val my = ys * y
    return UiHelpers.offset(mx, my)
}

fun truncateToByteLength(maxBytes: Int, input: String): String {
    // Nothing to trim when the whole string already fits.
    if (utf8Length(input) <= maxBytes) return input
    val fullLength = input.length
    // Invariant: a prefix of length low always fits and no prefix longer than high fits; the
    // search ends when the two meet.
    var low = 0
    var high = fullLength
    // Binary search for the longest prefix whose UTF-8 size fits in maxBytes.
    while (low < high) {
        // Rounding mid up keeps the loop moving when high is low + 1; rounding down would pick mid
        // = low, set low to itself and never end.
        val mid = (low + high + 1) / 2
        if (utf8Length(input.substring(0, mid)) <= maxBytes) {
            low = mid
        } else {
            high = mid - 1
        }
    }
    // Example: "héllo" (6 bytes) with maxBytes 3. mid 3 gives "hél", 4 bytes, so high becomes 2.
    // mid 1 gives "h", which fits, so low becomes 1. mid 2 gives "hé", 3 bytes, so low becomes 2
    // and the result is "hé". A negative maxBytes yields the empty string.
    return input.substring(0, low)
}

/**
 * Always vertical, not reversed and with no custom fling; the defaults bit with value 2 marks
 * isScrollable as omitted, which forces it to true.
 */
fun scrollableWithDefaults(modifier: Modifier, state: ScrollState, isScrollable: Boolean, defaults: Int): Modifier {
    return scrollableNode(
        modifier,
        state,
        false,
        null,
        if ((defaults and 2) != 0) true else isScrollable,
        true
    )
}

/**
 * Applies transform in a scaled space centred on origin: scale, subtract origin, transform, add
 * origin back, divide by scale. With offset (5, 5), scale (2, 2), origin (4, 4) and an identity
 * transform the steps give (10, 10), (6, 6), (6, 6), (10, 10) and finally (5, 5), the input again.
 */
fun transformOffset(packed: Long, scale: Long, origin: Long, transform: (PackedOffset) -> PackedOffset): Long {
    val middle = scaleOffset(packed, scale)
    val shifted = PackedOffset.minus(middle, origin)
    // The lambda works on the PackedOffset wrapper, so the shifted Long is wrapped before the call
    // and unwrapped again through packedValue.
    val transformed = transform(PackedOffset(shifted)).packedValue
    val result = PackedOffset.plus(transformed, origin)
    return divideOffsets(result, scale)
}

/**
 * Fills the Google ID option keys with the given server client id and fixed neutral values. There
 * is no nonce, linked service id or token deposition scopes. The authorized-accounts filter, the
 * verified phone number request and auto-select are all off.
 */
fun serverClientIdBundle(serverClientId: String): Bundle {
    val bundle = Bundle()
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false)
    bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
    bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
    bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
    return bundle
}

/**
 * Builds an ImagePainter covering the whole bitmap, with source offset 0 and a size equal to its
 * pixel dimensions, then applies the requested filter quality.
 */
fun createImageResource(filterQuality: Int, image: AndroidImage): ImagePainter {
    val bitmap = image.bitmap
    // Width in the high 32 bits, height in the low 32 bits.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    val painter = ImagePainter(image, 0L, size)
    painter.filterQuality = androidx.compose.ui.graphics.FilterQuality(filterQuality)
    return painter
}

/**
 * Draws one bordered box of a character-per-box entry: the character at index, with a highlight
 * border on the box at exactly text.length and the outline border on every other box.
 */
fun CharacterText(text: String, index: Int, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1732572922)
    // Dirty bits: bit 0 is the force flag, and from bit 1 upward each parameter owns a three-bit
    // slot. A slot of 0 means the caller did not know, so the composer is asked. Here slot 0
    // follows index (4 when changed, 2 when same) and slot 1 follows text (32 or 16).
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInt(index)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty2 = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(text)) 32 else 16) else dirty
    // 0x13 selects bit 0 and the low bit of both slots; 18 means both report same and force is
    // clear, so an already composed box is skipped.
    if ((dirty2 and 0x13) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val isLast = text.length == index
        // An index equal to or beyond text.length renders an empty box instead of throwing.
        val char = if (index == text.length || index > text.length) {
            ""
        } else {
            text[index].toString()
        }

        val boxModifier = androidx.compose.foundation.layout.c_2.q(ModifierCompanion.instance, 32f)
        val borderWidth = 1f
        val borderColor: Long
        // Each border branch has its own replace group with a distinct key, so switching between
        // highlight and outline swaps group contents without misaligning remembered slots.
        if (isLast) {
            composerImpl.startReplaceGroup(1905258573)
            borderColor = (composerImpl.consume(LocalTheme.colors) as AppColors).highlight()
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1905260552)
            borderColor = (composerImpl.consume(LocalTheme.colors) as AppColors).outline()
            composerImpl.end(false)
        }
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(
            Borders.border(boxModifier, borderWidth, borderColor, Shapes.rounded(8f)), 2f
        )
        val typography = UiHelpers.typography(composerImpl)
        val family = FontFamilies.monospace
        // Copies the label style with only the font family changed to monospace, so every box
        // renders its character at the same width.
        val style = TextStyle.copy(
            typography.labelStyle as TextStyle, 0L, 0L, null, family, 0L, null, 0, 0L, null, null, 0, 16777183
        )
        Texts.text(
            char, paddedModifier, (composerImpl.consume(LocalTheme.colors) as AppColors).content(), 0L, null, null,
            null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 65016
        )
    }

    // endRestartGroup returns a scope only when the body read something that can invalidate it;
    // the restart block re-invokes this function with the same index, text and changed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = CharBoxRestart(index, text, changed)
    }
}

/**
 * Collects the model's state flow as Compose state and passes the model and that state to two
 * remembered tile slots. A third slot receives the model, this TransitionScope and the visibility
 * scope.
 */
fun TransitionScope.AnimatedSlot(
    model: ScreenModel?,
    animatedVisibilityScope: VisibilityScope,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1861643306)
    // Slot 0 tracks the receiver, slot 1 the model, slot 2 the visibility scope and slot 3 the
    // modifier; for the model, bit 0x40 of changed switches the comparison from equality to
    // identity.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        val modelChanged = if ((changed and 0x40) == 0) composerImpl.changed(model) else composerImpl.changedInstance(model)
        dirty = dirty or (if (modelChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(animatedVisibilityScope)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // 0x493 picks bit 0 and the low bit of slots 0 to 3; 1170 means all four report same, so the
    // tile can be skipped.
    if ((dirty and 0x493) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Precondition: model is non-null whenever the body runs, since !! throws
        // NullPointerException otherwise.
        val stateFlow = model!!.state
        composerImpl.startReplaceGroup(-736462950)
        DispatcherDefaults.defaultDispatcher
        // Collection uses the immediate variant of the main dispatcher, so emissions that arrive
        // on the main thread update the state without being re-posted.
        val state = ComposeRuntime.collectAsState(
            stateFlow, (MainLoader.dispatcher as HandlerDispatcher).immediate, composerImpl, 0, 0
        )
        composerImpl.end(false)
        // (dirty shr 9) and 0xe moves slot 3, the modifier, down to slot 0 of the tile call, where
        // modifier is the first argument; a changed modifier (value 2048) arrives there as 4.
        Tiles.tile(
            modifier,
            ComposableLambdas.remember(1761390830, composerImpl, TileSlot(model, state, 1)),
            ComposableLambdas.remember(-1734001937, composerImpl, TileSlot(model, state, 2)),
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposableLambdas.remember(-1532910663, composerImpl, SharedSlot(model, this, animatedVisibilityScope, 8)),
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x300001b0,
            504
        )
    }
    // The restart block captures the receiver, model, both scopes and modifier, so this tile can
    // recompose without its caller.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = AnimatedSlotRestart(changed, 14, this, model, animatedVisibilityScope, modifier)
    }
}

/**
 * Renders DialogContent built from the slot lambdas and dismiss callback, providing a MinimumSize
 * of 24 to everything inside it.
 */
fun ConfirmationDialog(
    confirmButton: ComposableLambda?,
    modifier: Modifier?,
    dismissButton: ((Any?, Any?) -> Any?)?,
    icon: ((Any?, Any?) -> Any?)?,
    title: ((Any?, Any?) -> Any?)?,
    text: ((Any?, Any?) -> Any?)?,
    onDismissRequest: () -> Any?,
    composer: Composer?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(30043304)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(confirmButton)) 4 else 2) or changed
    } else {
        changed
    }
    // defaults has one bit per parameter index: 2 is the modifier and 8 is the icon. An omitted
    // parameter has its slot forced to all-set static bits (0x30 or 0xc00), so it never blocks
    // skipping.
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(dismissButton)) 256 else 128)
    }
    val iconDefault = defaults and 8
    var currentIcon = icon
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(icon)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(title)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(text)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismissRequest)) 1048576 else 524288)
    }
    // 0x92493 checks bit 0 and the low bit of all seven slots; 599186 is that mask without bit 0,
    // meaning every parameter reports same and force is clear.
    if ((dirty and 0x92493) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Defaults are resolved only inside the body: an omitted modifier becomes the empty
        // Modifier and an omitted icon becomes null, and these resolved values also go to the
        // restart block.
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.instance
        }
        if (iconDefault != 0) {
            currentIcon = null
        }
        ComposeRuntime.provideLocal(
            MinimumSize.local.provides(DpValue(24f)),
            ComposableLambdas.remember(
                1863053288, composerImpl,
                DialogContent(onDismissRequest, confirmButton, currentModifier, dismissButton, currentIcon, title, text)
            ),
            composerImpl,
            56
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DialogRestart(
            confirmButton, currentModifier, dismissButton, currentIcon, title, text, onDismissRequest, changed, defaults
        )
    }
}

/**
 * Wraps the confirm label and click handler, the title and the text into remembered slot lambdas
 * and passes them with onDismissRequest to ConfirmationDialog.
 */
fun ConfirmDialog(
    confirmButtonLabel: String,
    confirmButtonOnClick: () -> Any?,
    modifier: Modifier?,
    dismissLabel: String?,
    onDismissClick: (() -> Any?)?,
    icon: AppIcon?,
    title: String?,
    text: String?,
    onDismissRequest: () -> Any?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1288965412)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.changed(confirmButtonLabel)) 4 else 2)
    } else {
        changed
    }
    // 0x36d80 marks slots 2 to 5 static, so only slots 0, 1, 6, 7 and 8 (label, click handler,
    // title, text and onDismissRequest) take part in the skip test.
    var dirty2 = (if ((changed and 0x30) == 0) {
        dirty or (if (composerImpl.changedInstance(confirmButtonOnClick)) 32 else 16)
    } else {
        dirty
    }) or 0x36d80
    if ((changed and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(title)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(text)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(onDismissRequest)) 67108864 else 33554432)
    }
    var currentModifier = modifier
    var currentDismissLabel = dismissLabel
    var currentOnDismissClick = onDismissClick
    var currentIcon = icon
    // 0x2492493 covers bit 0 and the low bit of slots 0 to 8; 38347922 is the same mask without
    // bit 0.
    if ((0x2492493 and dirty2) == 38347922 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyModifier = ModifierCompanion.instance
        // The changed bits are remapped for the callee. (dirty2 shr 3) and 0x70 moves slot 2 into
        // the callee's slot 1, and (dirty2 shr 6) and 0x380000 moves slot 8 (bits 25 to 27) into
        // the callee's slot 6. 0x36d86 marks slots 0, 2, 3, 4 and 5 static.
        ConfirmationDialog(
            ComposableLambdas.remember(-130613102, composerImpl, ButtonSlot(0, confirmButtonLabel, confirmButtonOnClick)),
            emptyModifier,
            ComposableLambdas.remember(-138612076, composerImpl, ButtonSlot(1, null, null)),
            ComposableLambdas.remember(2004872085, composerImpl, IconSlot(null, 1)),
            ComposableLambdas.remember(-146611050, composerImpl, TextSlot(title, 3)),
            ComposableLambdas.remember(1996873111, composerImpl, TextSlot(text, 4)),
            onDismissRequest,
            composerImpl,
            ((dirty2 shr 3) and 0x70) or 0x36d86 or ((dirty2 shr 6) and 0x380000),
            0
        )
        currentOnDismissClick = null
        currentIcon = null
        currentModifier = emptyModifier
        currentDismissLabel = null
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ConfirmRestart(
            confirmButtonLabel, confirmButtonOnClick, currentModifier, currentDismissLabel, currentOnDismissClick,
            currentIcon, title, text, onDismissRequest, changed
        )
    }
}

/**
 * Shows otpText in a single text field with OtpDecoration as its decoration and OtpChange as its
 * change handler. A remembered OtpEffect is launched alongside it.
 */
fun OtpTextField(
    modifier: Modifier?,
    otpText: String,
    onOtpTextChange: ((Any?, Any?) -> Any?)?,
    composer: Composer?,
    otpCount: Int,
    changed: Int
) {
    var count = otpCount
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-196021604)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(otpText)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onOtpTextChange)) 32 else 16)
    }
    // 0xc00 marks slot 3 static, so only text, callback and modifier (slots 0 to 2) decide whether
    // the field is skipped.
    val dirty2 = (if ((changed and 0x180) == 0) {
        dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    } else {
        dirty
    }) or 0xc00
    if ((dirty2 and 0x493) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(750495359)
        val countBits = dirty2 and 0x1c00
        // The effect is rebuilt when slot 0 reports otpText changed (value 4); otherwise the
        // instance from an earlier composition is reused.
        val effectInvalid = ((dirty2 and 0xe) == 4) or (countBits == 2048)
        var effect = composerImpl.rememberedValue()
        val empty = ComposerDefaults.empty
        if (effectInvalid || effect === empty) {
            effect = OtpEffect(otpText, 6, null)
            composerImpl.updateRememberedValue(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        composerImpl.end(false)
        ComposeRuntime.launchedEffect(composerImpl, effectBlock, Unit)
        val length = otpText.length
        // The selection is collapsed at the end: for "123" the range is 3..3, so the cursor always
        // follows the last character.
        val value = FieldValue(4, Ranges.textRange(length, length), otpText)
        val color = ColorValues.baseColor
        val cursorBrush = SolidBrush(color)
        val style = TextStyle.copy(
            UiHelpers.typography(composerImpl).bodyStyle as TextStyle, color, 0L, null, null, 0L, null, 0, 0L, null,
            null, 0, 16777214
        )
        val keyboardOptions = KeyboardConfig(0, null, 3, 0, 123)
        composerImpl.startReplaceGroup(750506170)
        // The change handler is rebuilt when slot 1 reports onOtpTextChange changed (value 32), so
        // a new callback from the caller replaces the remembered wrapper.
        val changeInvalid = (countBits == 2048) or ((dirty2 and 0x70) == 32)
        var change = composerImpl.rememberedValue()
        if (changeInvalid || change === empty) {
            change = OtpChange(6, onOtpTextChange)
            composerImpl.updateRememberedValue(change)
        }
        val onValueChange = change as (Any?) -> Any?
        composerImpl.end(false)
        // dirty2 and 0x380 passes slot 2, the modifier, through unchanged because modifier is also
        // the field's third argument.
        TextFields.basicTextField(
            value, onValueChange, modifier, false, false, style, keyboardOptions, null, false, 1, 0, null, null, null,
            cursorBrush, ComposableLambdas.remember(-365371969, composerImpl, OtpDecoration(6, otpText)), composerImpl,
            (dirty2 and 0x380) or 0x30180000, 221184, 15768
        )
        count = 6
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = OtpRestart(otpText, onOtpTextChange, modifier, count, changed)
    }
}

/**
 * Emits a row holding an avatar for user, a gap, and a column with name and an optional subtitle,
 * followed by a weighted spacer and a trailing settings icon. The row and column nodes are emitted
 * in place. Each starts a reusable node, creates it on insert or reuses it otherwise, then applies
 * measure policy, locals, key hash and modifier before its children.
 */
fun ProfileRow(
    onProfileClick: () -> Any?,
    user: String?,
    name: String,
    subtitle: String?,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1148139216)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onProfileClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(user)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(name)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(subtitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerVertically = Alignments.centerVertically
        composerImpl.startReplaceGroup(-2053459768)
        val clickInvalid = (dirty and 0xe) == 4
        var click = composerImpl.rememberedValue()
        // The click wrapper is rebuilt only when onProfileClick reports changed (slot 0 value 4),
        // so the row keeps the same lambda across recompositions.
        if (clickInvalid || click === ComposerDefaults.empty) {
            click = ClickAction(0, onProfileClick)
            composerImpl.updateRememberedValue(click)
        }
        val onClick = click as () -> Any?
        composerImpl.end(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.e(modifier, false, null, null, onClick, 7), 16f
        )

        // Row node
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentLocals()
        val rowMaterialized = Modifiers.materialize(composerImpl, rowModifier)
        val factory = NodeOps.constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        ComposeRuntime.applySetter(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = NodeOps.setLocals
        ComposeRuntime.applySetter(composerImpl, setLocals, rowLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node skips this setter on recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = NodeOps.setModifier
        ComposeRuntime.applySetter(composerImpl, setModifier, rowMaterialized)
        // (dirty shr 3) and 0xe moves slot 1 (user, bits 4 to 6) into the avatar's slot 0; the
        // name and subtitle calls below do the same with shifts of 6 and 9 for slots 2 and 3.
        Avatars.avatar(user, null, null, null, AvatarSize.standard, null, 0.0f, false, composerImpl, ((dirty shr 3) and 0xe) or 0x30)
        Gaps.rowGap(composerImpl, 0)

        // Column node
        val top = Arrangements.top
        val emptyModifier = ModifierCompanion.instance
        val columnPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, composerImpl, 6)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentLocals()
        val columnMaterialized = Modifiers.materialize(composerImpl, emptyModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeRuntime.applySetter(composerImpl, setMeasurePolicy, columnPolicy)
        ComposeRuntime.applySetter(composerImpl, setLocals, columnLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeRuntime.applySetter(composerImpl, setModifier, columnMaterialized)
        Texts.text(
            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
            (dirty shr 6) and 0xe, 0, 131070
        )
        // The subtitle is its own replace group, so moving between null and non-null adds or
        // removes only its gap and text.
        composerImpl.startReplaceGroup(-681263731)
        if (subtitle != null) {
            Gaps.columnGap(composerImpl, 0)
            val typography = UiHelpers.typography(composerImpl)
            val color = (composerImpl.consume(LocalTheme.colors) as AppColors).highlight()
            val style = typography.captionStyle as TextStyle
            Texts.text(
                subtitle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composerImpl, (dirty shr 9) and 0xe, 0, 65530
            )
        }
        composerImpl.end(false)
        // This end(true) closes the column node and the one after the icon closes the row, so the
        // ends must match the startReusableNode calls in reverse order.
        composerImpl.end(true)
        if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
        }
        // The weight-1 filling spacer takes all leftover width, pushing the settings icon to the
        // row's far end.
        Spacers.spacer(composerImpl, LayoutWeightElement(true, 1.0f.coerceAtMost(Float.MAX_VALUE)))
        Widgets.icon(AppIcons.settings, "Settings", null, 0L, false, composerImpl, 48, 28)
        composerImpl.end(true)
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ProfileRestart(onProfileClick, user, name, subtitle, modifier, changed)
    }
}

/**
 * Forwards all six parameters into a remembered ToggleContent lambda and renders it under the
 * typography's body style through Common.styledContent.
 */
fun LabeledToggle(
    label: String?,
    onCheckedChange: ((Any?) -> Any?)?,
    checked: Boolean,
    onLabelClick: ((Any?) -> Any?)?,
    firstAction: (() -> Any?)?,
    secondAction: (() -> Any?)?,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1879388576)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onCheckedChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(checked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onLabelClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(firstAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(secondAction)) 131072 else 65536)
    }
    // 0x12493 is bit 0 plus the low bit of slots 0 to 5; 74898 means all six report same.
    if ((dirty and 0x12493) == 74898 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val typography = UiHelpers.typography(composerImpl)
        val content: ComposableLambda = ComposableLambdas.remember(
            456084583, composerImpl,
            ToggleContent(label, onCheckedChange, checked, onLabelClick, firstAction, secondAction)
        )
        Common.styledContent(
            typography.bodyStyle as TextStyle, 0L, 0L, null, null, null, 0L, null, null, 0L, content, composerImpl,
            0, 6, 1022
        )
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ToggleRestart(label, onCheckedChange, checked, onLabelClick, firstAction, secondAction, changed)
    }
}

/**
 * Provides docker through DockerLocal to a DockerContent lambda that also gets the modifier, the
 * content and a remembered offset state.
 */
fun DockerSection(docker: Docker, modifier: Modifier?, content: ComposableLambda?, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1763169281)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(docker)) 4 else 2) or changed
    } else {
        changed
    }
    val rtlOffset = 16
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val density = composerImpl.consume(Locals.density) as Density
        val isLtr = composerImpl.consume(Locals.layoutDirection) == LayoutDirection.Ltr
        composerImpl.startReplaceGroup(1418964260)
        var remembered = composerImpl.rememberedValue()
        // No key is checked, so the start offset is computed only when the group is first
        // composed; later changes of density or direction keep the first value.
        if (remembered === ComposerDefaults.empty) {
            // LTR starts at -16 dp on x and RTL at +16 dp, both at -96 dp on y; at density 2 in
            // LTR that is (-32, -192) px.
            val x = density.toPx((if (isLtr) -16 else rtlOffset).toFloat())
            val y = density.toPx(-96f)
            // Initial offset packed as two raw float bit patterns.
            val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
            // Kept in a MutableState so writes to the offset recompose whatever reads it.
            remembered = ComposeRuntime.mutableStateOf(PackedOffset(packed))
            composerImpl.updateRememberedValue(remembered)
        }
        val offsetState = remembered as MutableState
        composerImpl.end(false)
        ComposeRuntime.provideLocal(
            DockerLocal.local.provides(docker),
            ComposableLambdas.remember(-1306521409, composerImpl, DockerContent(modifier, content, docker, offsetState)),
            composerImpl,
            56
        )
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DockerRestart(docker, modifier, content, changed, 1)
    }
}

/**
 * Only direct children are searched and the first HolderContainer wins; otherwise a new one is
 * appended as the last child, so repeated calls on the same parent return the same holder.
 */
fun findOrCreateHolder(parent: ViewGroup): HolderContainer {
    // Try to find an existing holder container
    for (i in 0 until parent.childCount) {
        val child = parent.getChildAt(i)
        if (child is HolderContainer) return child
    }

    // Otherwise create a new holder
    val holder = HolderContainer(parent.context)
    parent.addView(holder)
    return holder
}

/**
 * Returns view itself when it is a ViewGroup; otherwise climbs parents. A parent that is not a
 * View, such as the null parent of a detached view or the view root, ends the walk with
 * IllegalArgumentException.
 */
fun findViewGroupAncestor(view: View): ViewGroup {
    var current: View = view
    while (current !is ViewGroup) {
        // move up
        val parent = current.parent
        if (parent !is View) {
            throw IllegalArgumentException(
                "Couldn't find a valid parent for $current. " +
                        "Are you overriding LocalView and providing a View that is not " +
                        "attached to the view hierarchy?"
            )
        }
        current = parent
    }
    return current as ViewGroup
}

/**
 * Wraps key in double quotes and percent-encodes only line feed, carriage return and the quote
 * itself; a"b becomes "a%22b", and every other character is copied as is.
 */
fun appendQuotedEscaped(key: String, builder: StringBuilder) {
    builder.append('"')
    for (i in key.indices) {
        when (val c = key[i]) {
            '\n' -> builder.append("%0A") // encode newline
            '\r' -> builder.append("%0D") // encode carriage return
            '"' -> builder.append("%22")  // encode quote
            else -> builder.append(c)     // leave any other char unchanged
        }
    }
    builder.append('"')
}

/**
 * Null counts as 0 bytes. The count comes from a full UTF-8 encoding, so "é" gives 2 and a
 * surrogate pair gives 4, and each call allocates the byte array.
 */
fun utf8Length(str: String?): Int {
    if (str == null) {
        return 0
    }
    val bytes = str.toByteArray(Charsets.UTF_8)
    ByteSequence(bytes)
    return bytes.size
}

/**
 * Adds in Long, where two Ints cannot overflow, and keeps the sum only if narrowing preserves it.
 * Int.MAX_VALUE + 1 is 2147483648, which narrows to -2147483648, so the values differ and
 * ArithmeticException is thrown.
 */
fun checkedAdd2(a: Int, b: Int): Int {
    val result = a.toLong() + b.toLong()
    return if (result == result.toInt().toLong()) {
        result.toInt()
    } else {
        throw ArithmeticException("overflow: checkedAdd($a, $b)")
    }
}

/**
 * Generates a sequence from siblings.before stepped by stepBefore when independent is false, or
 * from siblings.after stepped by stepAfter when it is true.
 */
fun selectOverlayColor(v: Node, independent: Boolean): GeneratedSequence {
    val siblings = v.siblings
    return if (!independent) {
        Sequences.generate(NodeSteps.stepBefore, siblings.before)
    } else {
        Sequences.generate(NodeSteps.stepAfter, siblings.after)
    }
}

/**
 * STANDARD and LIGHTS_OUT build their colors only from fixed values and palette entries and ignore
 * scheme. DIM takes its colors from scheme when one is supplied and uses fixed values when scheme
 * is null.
 */
fun createThemeColors(themeVariant: ThemeVariant, scheme: SchemeColors?): AppColors {
    return when (themeVariant) {
        ThemeVariant.STANDARD -> {
            val darkest = Palette.darkest
            val mutedText = Palette.mutedText
            val color1 = Colors.color(4292270819L)
            val lightest = Palette.lightest
            val color2 = Colors.color(4279997920L)
            val color3 = Colors.color(2161564387L)
            val color4 = Colors.color(4294506485L)
            val color5 = Colors.color(4294506485L)
            val faded = ColorValues.withAlpha(0.75f, lightest)
            val brand = Palette.brand
            val separator = Palette.separator
            AppColors(
                darkest, darkest, mutedText, color1, lightest, color2, color3, color5, faded, lightest, brand, color4,
                separator, ThemeVariant.STANDARD, 4096
            )
        }

        ThemeVariant.DIM -> {
            if (scheme != null) {
                val faded = ColorValues.withAlpha(0.4f, scheme.outlineVariant)
                val lowest = scheme.surfaceContainerLowest
                val dim = scheme.surfaceDim
                val primary = scheme.primary
                AppColors(
                    primary,
                    scheme.onSurface,
                    scheme.onSurfaceVariant,
                    scheme.secondaryContainer,
                    scheme.onPrimary,
                    primary,
                    faded,
                    scheme.surface,
                    scheme.surfaceVariant,
                    scheme.surfaceContainerHighest,
                    scheme.surfaceContainerLow,
                    lowest,
                    dim,
                    ThemeVariant.DIM,
                    4096
                )
            } else {
                val lightest = Palette.lightest
                AppColors(
                    lightest,
                    lightest,
                    Colors.color(4287142310L),
                    Colors.color(4282209382L),
                    Palette.accentSoft,
                    Palette.accentStrong,
                    Colors.color(4281877581L),
                    Colors.color(4279574571L),
                    Colors.color(3205832747L),
                    Colors.color(4279245090L),
                    Colors.color(4279644227L),
                    0L,
                    Colors.color(4279772208L),
                    ThemeVariant.DIM,
                    6144
                )
            }
        }

        ThemeVariant.LIGHTS_OUT -> {
            val color1 = Colors.color(4278848010L)
            val color2 = Colors.color(4292467161L)
            val color3 = Colors.color(4292467161L)
            val color4 = Colors.color(4286350218L)
            val color5 = Colors.color(2151433811L)
            val lightest = Palette.lightest
            val accentStrong = Palette.accentStrong
            val color6 = Colors.color(4280625453L)
            val color7 = Colors.color(4278848010L)
            val faded = ColorValues.withAlpha(0.5f, Palette.accentSoft)
            val color8 = Colors.color(4280887593L)
            val color9 = Colors.color(4278525227L)
            val color10 = Colors.color(4279572508L)
            AppColors(
                color2, color3, color4, color5, lightest, accentStrong, color6, color7, faded, color8, color9, color1,
                color10, ThemeVariant.LIGHTS_OUT, 4096
            )
        }
    }
}

/**
 * Nothing is thrown here: the exception is wrapped in a Failure, which throwIfFailure later
 * rethrows.
 */
fun throwWrapped(exception: Throwable): Failure = Failure(exception)

/**
 * Component-wise inverse of scaleOffset: (20, 2) with factors (2, 0.5) gives (10, 4).
 */
fun divideOffsets(from: Long, too: Long): Long {
    val x = PackedOffset.x(from) / Scale.scaleX(too)
    val y = PackedOffset.y(from) / Scale.scaleY(too)
    return UiHelpers.offset(x, y)
}

fun isSameInt(oldVar: Int, newVar: Int): Boolean {
    return oldVar == newVar
}

/**
 * Plain Int equality; gives the same result as isSameInt for every pair.
 */
fun areIntsEqual(old: Int, new: Int): Boolean {
    return old == new
}

/**
 * Takes the siblings.before sequence from selectOverlayColor and wraps it in a FilteredSequence
 * with action as the predicate.
 */
fun createCollectorFlow(v: Node, action: (Any?) -> Any?): FilteredSequence {
    val selected = selectOverlayColor(v, false)
    return FilteredSequence(selected, true, action)
}

/**
 * Prefers the first configured locale; an empty LocaleList falls back to the JVM default locale.
 */
fun getCurrentLocale(context: Context): Locale {
    val locales: LocaleList = context.resources.configuration.locales
    val locale: Locale? = if (!locales.isEmpty) {
        locales.get(0)
    } else {
        null
    }
    return locale ?: Locale.getDefault()
}

/**
 * Joins language and country with an underscore, for example en_US; a locale without a country
 * yields en_.
 */
fun localeToTag(locale: Locale): String {
    return "${locale.language}_${locale.country}"
}

/**
 * Picks the larger of the two scale factors: (2, 0.5) gives 2.
 */
fun getMaxDimension(scale: Long): Float {
    return kotlin.math.max(Scale.scaleX(scale), Scale.scaleY(scale))
}

/**
 * Horizontal counterpart of scrollableWithDefaults: always scrollable, not reversed, with no
 * custom fling.
 */
fun scrollableIndependent(modifier: Modifier, state: ScrollState): Modifier {
    return scrollableNode(modifier, state, false, null, true, false)
}
