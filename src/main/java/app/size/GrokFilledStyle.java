/*
 * A ButtonColors singleton that mixes a fixed constant passed through O_2.d, IntercomColors
 * values, and the GrokColors consumed from LocalGrokColors. Both getters pass three colors and the
 * composer to FlowUtils.pickColor inside a replace group with their own key. Equality is by type,
 * with a constant hash.
 */
package app.size;

import U0.O_2;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import R9.IntercomColors;

import S9.GrokColors;
import S9.GrokLocals;

import md.FlowUtils;

public final class GrokFilledStyle extends ButtonColors {
    public static final GrokFilledStyle INSTANCE = new GrokFilledStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(2055521832);
        // Three arguments are passed: the constant through O_2.d with U0.s_2.b at 0.05f, the
        // theme's disabled color with 0.8f, and the same constant again with 0.3f.
        long color = FlowUtils.pickColor(U0.s_2.b(0.05f, O_2.d(4282140243L)), U0.s_2.b(0.8f, ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).disabled()), U0.s_2.b(0.3f, O_2.d(4282140243L)), $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(1648870562);
        long onFilled = IntercomColors.onFilled;
        long jPrimary = ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).primary();
        // The argument order is IntercomColors.primary, then the theme's primary, then
        // IntercomColors.onFilled. This is not the order in which the locals above are declared.
        long color = FlowUtils.pickColor(IntercomColors.primary, jPrimary, onFilled, $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, matching the fixed hashCode below.
        return (other instanceof GrokFilledStyle) && true;
    }

    public int hashCode() {
        return 1325859808;
    }

    public String toString() {
        return "GrokFilled";
    }
}
