/*
 * Five independent Lazy values, each computed on its first getValue by a ValueProvider built with
 * 11 to 15. Class initialization creates only these wrappers, not the values themselves.
 */
package app.ui.compose2;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.ValueProvider;

public abstract class TypographyTokens {
    public static final Lazy headingFont;
    public static final Lazy bodyFont;
    public static final Lazy captionFont;
    public static final Lazy labelFont;
    public static final Lazy codeFont;

    static {
        headingFont = LazyKt.lazy(new ValueProvider(11));
        bodyFont = LazyKt.lazy(new ValueProvider(12));
        captionFont = LazyKt.lazy(new ValueProvider(13));
        labelFont = LazyKt.lazy(new ValueProvider(14));
        codeFont = LazyKt.lazy(new ValueProvider(15));
    }
}
