/*
 * A ButtonColors singleton whose colors come from the GrokColors consumed from
 * GrokLocals.LocalGrokColors. Each getter opens its own replace group and passes three theme
 * colors plus the composer to FlowUtils.pickColor, returning whatever that call gives. Equality is
 * decided by type, with a constant hash, so all instances are interchangeable.
 */
package app.size;

import androidx.compose.runtime.Composer;

import N5.ButtonColors;

import S9.GrokColors;
import S9.GrokLocals;

import md.FlowUtils;

public final class GrokFilledSelectedStyle extends ButtonColors {
    public static final GrokFilledSelectedStyle INSTANCE = new GrokFilledSelectedStyle();

    @Override // N5.ButtonColors
    public long containerColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(1312117539);
        // The arguments are primary, subtle, then primary again. The theme local is consumed once
        // for each argument, so all three reads happen inside this group.
        long color = FlowUtils.pickColor(((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).primary(), ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).subtle(), ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).primary(), $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    @Override // N5.ButtonColors
    public long contentColor(Composer $composer) {
        Composer $composer2 = $composer;
        $composer2.startReplaceGroup(-491309155);
        // selected is read into jSelected and read again inline, so pickColor receives selected,
        // onSelected, selected in that order; the order of the locals does not match the order of
        // the arguments.
        long jSelected = ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).selected();
        long jOnSelected = ((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).onSelected();
        long color = FlowUtils.pickColor(((GrokColors) $composer2.consume(GrokLocals.LocalGrokColors)).selected(), jOnSelected, jSelected, $composer2);
        $composer2.endReplaceGroup();
        return color;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any GrokFilledSelectedStyle is equal to this one, consistent with the fixed hashCode.
        return (other instanceof GrokFilledSelectedStyle) && true;
    }

    public int hashCode() {
        return 739605147;
    }

    public String toString() {
        return "GrokFilledSelected";
    }
}
