/*
 * Holds one compile-time float constant, 1, which the compiler inlines into every reader.
 */
package app.ui.compose2;

public abstract class Constants {
    public static final float unitScale = 1;
}
