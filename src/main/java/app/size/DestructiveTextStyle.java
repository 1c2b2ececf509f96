package app.size;

import B0.Composer;
import B0.ComposerImpl;

import N5.ButtonColors;

import R9.IntercomColors;

/**
 * Stateless singleton. Any instance equals any other, so the constant hash code stays consistent
 * with equals.
 */
public final class DestructiveTextStyle extends ButtonColors {
    public static final DestructiveTextStyle INSTANCE = new DestructiveTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-1277898600);
        // The container is the fixed U0.s_2.j value, the same one the other text styles use.
        long jUnspecified = U0.s_2.j;
        $composer2.p(false);
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-1804612002);
        long destructiveContent = IntercomColors.destructiveContent;
        $composer2.p(false);
        return destructiveContent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DestructiveTextStyle) && true;
    }

    public int hashCode() {
        return 519996568;
    }

    public String toString() {
        return "DestructiveText";
    }
}
