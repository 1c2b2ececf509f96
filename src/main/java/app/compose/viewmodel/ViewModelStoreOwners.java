package app.compose.viewmodel;

import runtime.ClientOptions;
import runtime.ComposerImpl;
import runtime.ComposerScope;
import runtime.KeyPolicy;

import factory.ValueFactory;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.r0_2;

/**
 * Holds the view model store owner local and reads it, falling back to the current view when
 * nothing was provided.
 */
public abstract class ViewModelStoreOwners {
    public static final ClientOptions viewModelStoreOwnerLocal;

    static {
        viewModelStoreOwnerLocal = new ClientOptions(KeyPolicy.DEFAULT,
                new ValueFactory(24));
    }

    public static r0_2 currentViewModelStoreOwner(ComposerScope scope) {
        ComposerImpl composer = (ComposerImpl) scope;
        r0_2 owner = (r0_2) composer.readLocal(viewModelStoreOwnerLocal);
        if (owner == null) {
            // Nothing provided: fall back to the owner attached to the current view.
            composer.startGroup(1260197609);
            owner = androidx.lifecycle.c0_2.e((View) composer.readLocal(AndroidCompositionLocals_androidKt.f));
        } else {
            composer.startGroup(1260196493);
        }
        // Each branch opens exactly one group with its own key, so this single endGroup closes
        // whichever path ran.
        composer.endGroup(false);
        return owner;
    }
}
