/*
 * Runs a stored callback and sets a MutableState to true or false around it, with caseIndex fixing
 * both the value written and whether the write happens before or after the callback.
 */
package compose.wrappers;

import androidx.compose.runtime.MutableState;

import Pb.E_2;

import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    // Selects whether the state is set before or after the callback, and to which value.
    public final int caseIndex;
    public final Function0 callback;
    public final MutableState state;

    public StateToggleAction(Function0 callback, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        int cIdx = this.caseIndex;
        // Order decides what a callback reading the state sees: in case 0 and the default it sees
        // the new value, in cases 1 and 2 the old one. If the callback throws, cases 1 and 2 leave
        // the state unchanged, while case 0 and the default have already written it.
        switch (cIdx) {
            case 0:
                this.state.setValue(true);
                this.callback.invoke();
                return E_2.a;
            case 1:
                this.callback.invoke();
                this.state.setValue(false);
                return E_2.a;
            case 2:
                // Case 2 behaves exactly as case 1.
                this.callback.invoke();
                this.state.setValue(false);
                return E_2.a;
            default:
                this.state.setValue(false);
                this.callback.invoke();
                return E_2.a;
        }
    }
}
