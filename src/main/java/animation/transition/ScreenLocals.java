/*
 * Holds a composition local whose default comes from ValueFactory(25). Under structural equality,
 * providing a value equal to the current one counts as no change.
 */
package animation.transition;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import factory.ValueFactory;

public abstract class ScreenLocals {
    public static final ProvidableCompositionLocal pageLocal;

    static {
        pageLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ValueFactory(25));
    }
}
