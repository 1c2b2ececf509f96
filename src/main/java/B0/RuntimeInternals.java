package B0;

/** Compose runtime functions that are public in bytecode but internal to Kotlin callers. */
public final class RuntimeInternals {
    private RuntimeInternals() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberComposableLambda(key, tracked = true, block) called with an explicit composer. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(
            int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** materializeModifier(composer, modifier), the form lowered layout code calls. */
    public static androidx.compose.ui.Modifier materialize(
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
