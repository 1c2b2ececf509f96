/*
 * Resolves the ViewModelStoreOwner for the current composition. The composition local is read
 * first, and only when it yields null is the owner looked up from the current Android view. The
 * local uses structural equality and takes its default from ValueFactory(24).
 */
package app.compose.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import factory.ValueFactory;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class ViewModelStoreOwners {
    public static final ProvidableCompositionLocal viewModelStoreOwnerLocal;

    static {
        viewModelStoreOwnerLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(),
                new ValueFactory(24));
    }

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer scope) {
        Composer composer = scope;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.consume(viewModelStoreOwnerLocal);
        if (owner == null) {
            // Nothing provided: fall back to the owner attached to the current view.
            composer.startReplaceGroup(1260197609);
            // Can still be null when no owner is attached to the view tree.
            owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composer.startReplaceGroup(1260196493);
        }
        // Each branch opens its own replace group so composition keeps the two paths apart. This
        // single call closes whichever group was opened.
        composer.endReplaceGroup();
        return owner;
    }
}
