/*
 * A ButtonColors singleton. The container color is the constant U0.s_2.j, and the content color
 * comes from FlowUtils.pickColor over IntercomColors primary and primaryInverse. Each read is
 * wrapped in a replace group with its own key.
 */
package app.size;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import R9.IntercomColors;

import md.FlowUtils;

public final class PrimaryTextStyle extends ButtonColors {
    public static final PrimaryTextStyle INSTANCE = new PrimaryTextStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-1027103848);
        // No theme lookup happens here. This is the same constant that DestructiveTextStyle and
        // SecondaryTextStyle return for their containers.
        long jUnspecified = U0.s_2.j;
        $composer2.endReplaceGroup();
        return jUnspecified;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-748391330);
        long primary = IntercomColors.primary;
        long primaryInverse = IntercomColors.primaryInverse;
        // primaryInverse fills both the second and the third argument.
        long color = FlowUtils.pickColor(primary, primaryInverse, primaryInverse, $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any PrimaryTextStyle is equal to this one, matching the fixed hash.
        return (other instanceof PrimaryTextStyle) && true;
    }

    public int hashCode() {
        return -933516904;
    }

    public String toString() {
        return "PrimaryText";
    }
}
