/*
 * A ButtonColors singleton built only from IntercomColors values. Each getter passes three of
 * those colors and the composer to FlowUtils.pickColor inside a replace group with its own key.
 * Any PrimaryFilledStyle is equal to any other.
 */
package app.size;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import R9.IntercomColors;

import md.FlowUtils;

public final class PrimaryFilledStyle extends ButtonColors {
    public static final PrimaryFilledStyle INSTANCE = new PrimaryFilledStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(1430261709);
        long primary = IntercomColors.primary;
        // primaryInverse is read twice into separate locals, so pickColor receives primary,
        // primaryInverse, primaryInverse.
        long primaryInverse = IntercomColors.primaryInverse;
        long primaryInverse2 = IntercomColors.primaryInverse;
        long color = FlowUtils.pickColor(primary, primaryInverse, primaryInverse2, $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-1309948141);
        long onFilled = IntercomColors.onFilled;
        long primary = IntercomColors.primary;
        // The content color mirrors the container color. onFilled comes first, and primary fills
        // both the second and the third argument.
        long color = FlowUtils.pickColor(onFilled, primary, primary, $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type only, consistent with the constant hashCode.
        return (other instanceof PrimaryFilledStyle) && true;
    }

    public int hashCode() {
        return 140944141;
    }

    public String toString() {
        return "PrimaryFilled";
    }
}
