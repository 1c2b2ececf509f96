/*
 * A ButtonColors singleton with no theme lookup. The container color is a fixed constant passed
 * through O_2.d, and the content color is IntercomColors.onFilled, each read inside its own
 * replace group. Equality is by type, with a constant hash.
 */
package app.size;

import U0.O_2;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import R9.IntercomColors;

public final class SuperGrokFilledStyle extends ButtonColors {
    public static final SuperGrokFilledStyle INSTANCE = new SuperGrokFilledStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-1829267795);
        // The value does not depend on the composer; only the group start and end calls use it.
        long jOfArgb = O_2.d(4294927112L);
        $composer2.endReplaceGroup();
        return jOfArgb;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(1938986099);
        long onFilled = IntercomColors.onFilled;
        $composer2.endReplaceGroup();
        return onFilled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality, matching the fixed hashCode.
        return (other instanceof SuperGrokFilledStyle) && true;
    }

    public int hashCode() {
        return 492181741;
    }

    public String toString() {
        return "SuperGrokFilled";
    }
}
