/*
 * Gives lowered Kotlin code static Java entry points to Compose and navigation-compose members
 * that Kotlin callers cannot reach because they are internal or private. Java sees only their
 * bytecode visibility, so most methods just forward one call or build one modifier element.
 * Nothing here keeps state. The saveable-state provider is the exception: it finds a private
 * function by reflection and invokes it. Methods that take a Composer forward the caller's
 * composer and changed flags, so they must run inside the caller's active composition.
 */
package B0;

/** Compose runtime functions that are public in bytecode but internal to Kotlin callers. */
public final class RuntimeInternals {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private RuntimeInternals() {}

    public static int updateChangedFlags(int flags) {
        // Backs B0.b_2.B, which lowered code calls with its changed flags; the flags pass through
        // unchanged to the runtime function.
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberComposableLambda(key, tracked = true, block) called with an explicit composer. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(
            int key, Object block, androidx.compose.runtime.Composer composer) {
        // The tracked flag is fixed to true and the changed argument to 0. The lambda is
        // remembered under key in the current group, so the same instance comes back across
        // recompositions while its block is updated.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** materializeModifier(composer, modifier), the form lowered layout code calls. */
    public static androidx.compose.ui.Modifier materialize(
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        // The modifier is resolved against this composer, so this must run inside the group of the
        // node that will use the result.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** material3 LocalShapes. */
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Shapes> localShapes() {
        return androidx.compose.material3.ShapesKt.getLocalShapes();
    }

    /** foundation-layout measure policies (internal to Kotlin callers). */
    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        // The composer and changed flags are forwarded because the runtime function is composable
        // and remembers the policy for this arrangement and alignment.
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Unlike the column and row policies, this takes no composer, so it can be called outside
        // composition.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** foundation-layout RowScopeInstance. */
    public static androidx.compose.foundation.layout.RowScope rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    /** foundation scrollingContainer (internal to Kotlin callers). */
    public static androidx.compose.ui.Modifier scrollingContainer(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.gestures.ScrollableState state, androidx.compose.foundation.gestures.Orientation orientation,
            boolean enabled, boolean reverseScrolling, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean useLocalOverscrollFactory,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, androidx.compose.foundation.gestures.BringIntoViewSpec bringIntoViewSpec) {
        // All ten arguments pass in the same order with no defaults, so callers must supply each
        // one, including overscrollEffect and bringIntoViewSpec.
        return androidx.compose.foundation.ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled,
                reverseScrolling, flingBehavior, interactionSource, useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec);
    }

    /** foundation-layout HorizontalAlignElement (a Column child's align). */
    public static androidx.compose.ui.Modifier horizontalAlign(androidx.compose.ui.Alignment.Horizontal alignment) {
        return new androidx.compose.foundation.layout.HorizontalAlignElement(alignment);
    }

    /** foundation-layout LayoutWeightElement(weight, fill). */
    public static androidx.compose.ui.Modifier layoutWeight(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }

    /** navigation-compose's private SaveableStateHolder.SaveableStateProvider(content). */
    public static void saveableStateProvider(androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed) throws ReflectiveOperationException {
        // The lookup uses the exact JVM parameter list of a composable with one content lambda:
        // holder, Function2, Composer, int. If that shape differs, getDeclaredMethod throws
        // NoSuchMethodException, which the throws clause passes on to the caller.
        java.lang.reflect.Method provider = androidx.navigation.compose.NavBackStackEntryProviderKt.class.getDeclaredMethod("SaveableStateProvider",
                androidx.compose.runtime.saveable.SaveableStateHolder.class, kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class);
        // The function is private, so without this call invoke would throw IllegalAccessException.
        provider.setAccessible(true);
        // The receiver is null because the target is a static top-level function of its file
        // class. The content must already be a (Composer, Int) function.
        provider.invoke(null, holder, content, composer, changed);
    }

    /** foundation-layout BoxScopeInstance. */
    public static androidx.compose.foundation.layout.BoxScope boxScope() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }
}
