package app.size;

import B0.Composer;
import B0.ComposerImpl;

import N5.ButtonColors;

import S9.GrokColors;
import S9.GrokLocals;

/**
 * Stateless singleton style. Equality goes by type only, which matches the constant hash code.
 */
public final class SecondaryTextStyle extends ButtonColors {
    public static final SecondaryTextStyle INSTANCE = new SecondaryTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-1651977654);
        // Same fixed container value as the other text styles.
        long jUnspecified = U0.s_2.j;
        $composer2.p(false);
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-97220208);
        // Content comes straight from the theme's secondary color, with no pickColor choice.
        long jSecondary = ((GrokColors) $composer2.k(GrokLocals.LocalGrokColors)).secondary();
        $composer2.p(false);
        return jSecondary;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SecondaryTextStyle) && true;
    }

    public int hashCode() {
        return 178279882;
    }

    public String toString() {
        return "SecondaryText";
    }
}
