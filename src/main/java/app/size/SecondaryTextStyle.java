/*
 * A ButtonColors singleton. The container color is the constant U0.s_2.j, and the content color is
 * the secondary color of the GrokColors consumed from LocalGrokColors, with no pickColor step. Any
 * instance equals any other.
 */
package app.size;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import S9.GrokColors;
import S9.GrokLocals;

public final class SecondaryTextStyle extends ButtonColors {
    public static final SecondaryTextStyle INSTANCE = new SecondaryTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-1651977654);
        long jUnspecified = U0.s_2.j;
        $composer2.endReplaceGroup();
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-97220208);
        // Composer.consume reads the value the composition local has at this point in composition,
        // so the result follows whatever GrokColors the caller's tree provides.
        long jSecondary = ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).secondary();
        $composer2.endReplaceGroup();
        return jSecondary;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, matching the constant hashCode.
        return (other instanceof SecondaryTextStyle) && true;
    }

    public int hashCode() {
        return 178279882;
    }

    public String toString() {
        return "SecondaryText";
    }
}
