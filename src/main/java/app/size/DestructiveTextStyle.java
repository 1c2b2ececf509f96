/*
 * A stateless ButtonColors singleton. The container color is U0.s_2.j and the content color is
 * IntercomColors.destructiveContent, each read inside its own replace group. Every
 * DestructiveTextStyle compares equal to every other and shares one fixed hash.
 */
package app.size;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import R9.IntercomColors;

public final class DestructiveTextStyle extends ButtonColors {
    public static final DestructiveTextStyle INSTANCE = new DestructiveTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        // Each getter starts a replace group with its own key before the read and ends it right
        // after, so the start and end calls stay balanced on the composer.
        $composer2.startReplaceGroup(-1277898600);
        long jUnspecified = U0.s_2.j;
        $composer2.endReplaceGroup();
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-1804612002);
        long destructiveContent = IntercomColors.destructiveContent;
        $composer2.endReplaceGroup();
        return destructiveContent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, which matches the constant returned by hashCode.
        return (other instanceof DestructiveTextStyle) && true;
    }

    public int hashCode() {
        return 519996568;
    }

    public String toString() {
        return "DestructiveText";
    }
}
