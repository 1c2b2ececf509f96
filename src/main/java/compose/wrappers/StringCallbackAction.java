package compose.wrappers;

import Pb.E_2;

import ec.a_2;
import ec.c_2;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

public final class StringCallbackAction implements a_2 {
    // Selects between passing the text to the callback directly or through the choice pill handler.
    public final int caseIndex;
    public final c_2 callback;
    public final String text;

    public StringCallbackAction(c_2 callback, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.text = text;
    }
    @Override
    public final Object invoke() {
        int cIdx = this.caseIndex;
        // Only case 0 returns E_2.a itself; any other index returns ChoicePillKt.b's result
        // unchanged, called with the same callback and text.
        switch (cIdx) {
            case 0:
                this.callback.invoke(this.text);
                return E_2.a;
            default:
                return ChoicePillKt.b(callback, text);
        }
    }
}
