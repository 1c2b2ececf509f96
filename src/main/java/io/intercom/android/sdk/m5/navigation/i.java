package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import functions.Function1;

/**
 * Wraps one view model. An m of 0 expects a String argument; any other m expects an
 * AnswerClickData.
 */
public final class i implements Function1 {
    public final CreateTicketViewModel n;
    public final int m;

    public i(CreateTicketViewModel createTicketViewModel, int i) {
        this.m = i;
        this.n = createTicketViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                String str = (String) obj;
                return CreateTicketDestinationKt$createTicketDestination$4.f(this.n, str);
            default:
                AnswerClickData answerClickData = (AnswerClickData) obj;
                CreateTicketViewModel createTicketViewModel = this.n;
                // Argument order flips here: the click data comes before the view model.
                return CreateTicketDestinationKt$createTicketDestination$4.c(answerClickData, createTicketViewModel);
        }
    }
}
