/*
 * Declares messageStyle, a composition local whose default comes from ValueProvider(16). A new
 * value that is equal by equals() does not count as a change.
 */
package app.ui.compose2;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import providers.ValueProvider;

public abstract class MessageStyles {
    public static final DynamicProvidableCompositionLocal messageStyle = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new ValueProvider(16));
}
