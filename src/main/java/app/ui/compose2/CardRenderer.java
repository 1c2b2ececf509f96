/*
 * Function2 that calls CardComponent.render again with the context, title, modifier, duration,
 * enabled flag and padding captured at construction. invoke takes the Composer from its first
 * argument and a boxed Integer as its second, so rendering can be repeated from the stored values
 * alone.
 */
package app.ui.compose2;

import N0.r_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import card.CardComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import view.ViewContext;

public final class CardRenderer implements Function2 {
    public final ViewContext context;
    public final String title;
    public final r_2 modifier;
    public final long duration;
    public final boolean enabled;
    public final int sizeFlag;
    public final int padding;

    public CardRenderer(ViewContext context, String title, r_2 modifier, long duration, boolean enabled, int sizeFlag, int padding) {
        this.context = context;
        this.title = title;
        this.modifier = modifier;
        this.duration = duration;
        this.enabled = enabled;
        this.sizeFlag = sizeFlag;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object handler, Object value) {
        Composer scope = (Composer) handler;
        ((Integer) value).intValue();
        boolean enabled = this.enabled;
        int padding = this.padding;
        // The Composer goes between enabled and the flags. sizeFlag is OR-ed with 1 before
        // updateChangedFlags, so 4 becomes 5. Padding passes through unchanged as the last
        // argument.
        CardComponent.render(this.context, this.title, this.modifier, this.duration, enabled, scope, RecomposeScopeImplKt.updateChangedFlags(this.sizeFlag | 1), padding);
        return Unit.INSTANCE;
    }
}
