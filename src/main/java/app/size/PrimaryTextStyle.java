package app.size;

import B0.Composer;
import B0.ComposerImpl;

import N5.ButtonColors;

import R9.IntercomColors;

import md.FlowUtils;

/**
 * Stateless singleton style. Equality goes by type only, which matches the constant hash code.
 */
public final class PrimaryTextStyle extends ButtonColors {
    public static final PrimaryTextStyle INSTANCE = new PrimaryTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-1027103848);
        // A text style draws on the fixed U0.s_2.j container, like the other text styles.
        long jUnspecified = U0.s_2.j;
        $composer2.p(false);
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-748391330);
        long primary = IntercomColors.primary;
        long primaryInverse = IntercomColors.primaryInverse;
        // Only content color varies. The second and third candidates are the same primaryInverse.
        long color = FlowUtils.pickColor(primary, primaryInverse, primaryInverse, $composer2);
        $composer2.p(false);
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PrimaryTextStyle) && true;
    }

    public int hashCode() {
        return -933516904;
    }

    public String toString() {
        return "PrimaryText";
    }
}
