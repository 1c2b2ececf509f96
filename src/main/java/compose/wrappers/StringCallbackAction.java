package compose.wrappers;

import Pb.E_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    // Selects between passing the text to the callback directly or through the choice pill handler.
    public final int caseIndex;
    public final Function1 callback;
    public final String text;

    public StringCallbackAction(Function1 callback, String text, int caseIndex) {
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
                // Intercom ChoicePill's click lambda (ChoicePillKt.b): onClicked(text).
                this.callback.invoke(this.text);
                return E_2.a;
        }
    }
}
