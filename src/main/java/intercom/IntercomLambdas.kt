// Intercom UI lambdas under their R8 names. The SDK keeps its own copies private; each of these
// does what its bytecode does: run the captured action and ignore the value it is given.
package intercom

object HomeHeaderBackdropKt {
    /** The header backdrop's onSuccess: the image loaded. */
    @JvmStatic fun b(onAction: () -> Unit, state: image.ImageLoadState) { onAction() }
}

object OtherOptionKt {
    /** The "other" option's text-change: selects the option. */
    @JvmStatic fun b(onAction: () -> Unit, text: String) { onAction() }
}

object FileActionSheetKt {
    /** The file sheet's per-file action. */
    @JvmStatic fun a(onAction: () -> Unit, file: io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile) { onAction() }
}
