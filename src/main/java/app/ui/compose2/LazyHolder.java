/*
 * Provides one FontFamily, built by ValueProvider(10) on the first getInstance call through
 * Kotlin's synchronized lazy, then reused for every later call.
 */
package app.ui.compose2;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.ValueProvider;

public abstract class LazyHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(new ValueProvider(10));

    public static FontFamily getInstance() {
        Object value = lazyInstance.getValue();
        // Throws ClassCastException if the provider produced anything other than a FontFamily.
        FontFamily instance = (FontFamily) value;
        return instance;
    }
}
