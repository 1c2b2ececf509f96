/*
 * Holds two compile-time float constants, 8 and 12, which are inlined into every reader.
 */
package app.ui.compose2;

public abstract class Spacings {
    public static final float smallSpacing = 8;
    public static final float largeSpacing = 12;
}
