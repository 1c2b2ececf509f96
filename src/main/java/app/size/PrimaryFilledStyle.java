package app.size;

import B0.Composer;
import B0.ComposerImpl;

import N5.ButtonColors;

import R9.IntercomColors;

import md.FlowUtils;

/**
 * Stateless singleton style. Equality goes by type only, which matches the constant hash code.
 */
public final class PrimaryFilledStyle extends ButtonColors {
    public static final PrimaryFilledStyle INSTANCE = new PrimaryFilledStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // U is always matched by p(false) before the color is returned.
        $composer2.U(1430261709);
        long primary = IntercomColors.primary;
        long primaryInverse = IntercomColors.primaryInverse;
        // The second and third candidates are both primaryInverse. The two locals hold one value.
        long primaryInverse2 = IntercomColors.primaryInverse;
        long color = FlowUtils.pickColor(primary, primaryInverse, primaryInverse2, $composer2);
        $composer2.p(false);
        return color;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.U(-1309948141);
        long onFilled = IntercomColors.onFilled;
        long primary = IntercomColors.primary;
        // Primary fills both the second and third candidates here. This mirrors containerColor,
        // where primaryInverse fills them.
        long color = FlowUtils.pickColor(onFilled, primary, primary, $composer2);
        $composer2.p(false);
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PrimaryFilledStyle) && true;
    }

    public int hashCode() {
        return 140944141;
    }

    public String toString() {
        return "PrimaryFilled";
    }
}
