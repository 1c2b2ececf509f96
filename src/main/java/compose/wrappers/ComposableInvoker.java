/*
 * Wraps one of two button calls as a two-argument function. invoke casts its first argument to
 * Composer and, by caseIndex, calls ActionButton or ActionLink with the stored modifier, callback
 * and text. The constructor used at creation fixes caseIndex, and since every field is final the
 * choice never changes afterwards.
 */
package compose.wrappers;

import B0.b_2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import Pb.E_2;

import buttons.ButtonComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    // Selects which button composable this lambda renders.
    public final int caseIndex;
    public final Modifier composer;
    public final String name;
    public final Function0 callback;
    public final int changedBits;

    /**
     * Taking the String first fixes caseIndex at 1, which routes every invoke to ActionLink.
     */
    public ComposableInvoker(String name, Function0 callback, Modifier composer, int changedBits) {
        this.caseIndex = 1;
        this.name = name;
        this.callback = callback;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    /**
     * Taking the Modifier first fixes caseIndex at 0, which routes every invoke to ActionButton.
     */
    public ComposableInvoker(Modifier composer, String name, Function0 callback, int changedBits) {
        this.caseIndex = 0;
        this.composer = composer;
        this.name = name;
        this.callback = callback;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int cIdx = this.caseIndex;
        Composer currentComposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 picks ActionButton; the constructors set only 0 or 1, so the default branch
        // serves caseIndex 1.
        switch (cIdx) {
            case 0:
                String text = this.name;
                Function0 action = this.callback;
                // Both branches set the lowest bit of changedBits before passing it through b_2.B,
                // so 4 reaches it as 5; the text argument goes last.
                ButtonComponents.ActionButton(b_2.B(this.changedBits | 1), currentComposer, composer, action, text);
                return E_2.a;
            default:
                action = this.callback;
                text = this.name;
                ButtonComponents.ActionLink(b_2.B(this.changedBits | 1), currentComposer, composer, action, text);
                return E_2.a;
        }
    }
}
