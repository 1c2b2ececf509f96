/*
 * Declares bodyStyle, a composition local whose default comes from ValueProvider(9). A new value
 * that is equal by equals() counts as unchanged.
 */
package app.ui.compose2;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import providers.ValueProvider;

public abstract class TextStyles {
    public static final DynamicProvidableCompositionLocal bodyStyle = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new ValueProvider(9));
}
