/*
 * Holds a fixed set of arguments and, when invoked with an m_2 value and a number, calls one of
 * seven component functions chosen by caseIndex. Each call receives the result of b_2.B on
 * changedBits with its lowest bit set, then the m_2 value, the stored composer and the stored
 * callback. Every branch returns E_2.a.
 */
package compose.wrappers;

import B0.b_2;
import B0.m_2;

import N0.r_2;

import Pb.E_2;

import buttons.ButtonComponents;

import cards.CardComponents;

import ec.a_2;
import ec.e_2;

import items.ListItemComponents;

public final class ComposableDispatcher implements e_2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    public final r_2 composer;
    public final a_2 callback;
    public final int changedBits;

    /**
     * The two constructors store the same four values and differ only in whether the r_2 or the
     * a_2 argument comes first, so overload resolution picks one by the argument types given.
     */
    public ComposableDispatcher(r_2 composer, a_2 callback, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.composer = composer;
        this.callback = callback;
        this.changedBits = changedBits;
    }

    public ComposableDispatcher(a_2 callback, r_2 composer, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.composer = composer;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // caseIndex is final, so a given instance always takes the same branch on every invoke.
        int cIdx = this.caseIndex;
        // The cast runs before the switch, so an obj that is not an m_2 throws ClassCastException
        // whatever caseIndex is.
        m_2 currentComposer = (m_2) obj;
        ((Number) obj2).intValue();
        // Indices 0 to 5 each select a named function; any other value, including negatives or
        // anything above 5, falls to ItemActions.
        switch (cIdx) {
            case 0:
                // changedBits | 1 sets the lowest bit before b_2.B sees it: 6 becomes 7, while an
                // odd value such as 5 stays 5.
                ButtonComponents.IconButton(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            case 1:
                CardComponents.CardHeader(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            case 2:
                CardComponents.CardFooter(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            case 3:
                CardComponents.CardBody(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            case 4:
                ListItemComponents.SelectableItem(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            case 5:
                ListItemComponents.ToggleItem(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
            default:
                ListItemComponents.ItemActions(b_2.B(this.changedBits | 1), currentComposer, this.composer, this.callback);
                return E_2.a;
        }
    }
}
