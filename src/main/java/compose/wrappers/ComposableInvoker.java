package compose.wrappers;

import B0.b_2;
import B0.m_2;

import N0.r_2;

import Pb.E_2;

import buttons.ButtonComponents;

import ec.a_2;
import ec.e_2;

/**
 * Chooses between ActionButton and ActionLink; the constructor used fixes the choice, and
 * caseIndex never changes afterwards.
 */
public final class ComposableInvoker implements e_2 {
    // Selects which button composable this lambda renders.
    public final int caseIndex;
    public final r_2 composer;
    public final String name;
    public final a_2 callback;
    public final int changedBits;

    /**
     * This parameter order always builds the ActionLink variant (case 1); only the order tells the
     * two constructors apart.
     */
    public ComposableInvoker(String name, a_2 callback, r_2 composer, int changedBits) {
        this.caseIndex = 1;
        this.name = name;
        this.callback = callback;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    /**
     * This parameter order always builds the ActionButton variant (case 0).
     */
    public ComposableInvoker(r_2 composer, String name, a_2 callback, int changedBits) {
        this.caseIndex = 0;
        this.composer = composer;
        this.name = name;
        this.callback = callback;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int cIdx = this.caseIndex;
        // The second argument is read only to cast it, so a null or non-Number value still throws.
        m_2 currentComposer = (m_2) obj;
        ((Number) obj2).intValue();
        switch (cIdx) {
            case 0:
                String text = this.name;
                a_2 action = this.callback;
                // The lowest bit of changedBits is always set, e.g. 6 becomes 7; an odd value is
                // unchanged.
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
