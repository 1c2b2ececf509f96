/*
 * Function2 that calls ComponentFunctions.component9 again with a captured float size. It takes
 * the Composer from its first argument and returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.ComponentFunctions;

public final class IconRenderer implements Function2 {
    public final float size;
    public final int changedFlags;

    public IconRenderer(float size, int changedFlags) {
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object value) {
        Composer composer = (Composer) composerArg;
        ((Integer) value).intValue();
        // changedFlags is OR-ed with 1 before updateChangedFlags, so 2 becomes 3 and 3 stays 3.
        int keyHash = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentFunctions.component9(this.size, composer, keyHash);
        return Unit.INSTANCE;
    }
}
