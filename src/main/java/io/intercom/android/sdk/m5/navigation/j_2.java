package io.intercom.android.sdk.m5.navigation;

import runtime.TicketCallback;

import functions.Function0;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import coroutines.CoroutineScope;

/**
 * All three targets get the same four captured values in the same order; m alone chooses between
 * them.
 */
public final class j_2 implements Function0 {
    public final AnswerClickData o;
    public final TicketCallback q;
    public final CreateTicketViewModel n;
    public final int m;
    public final CoroutineScope p;

    public j_2(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, TicketCallback ticketCallback, int i) {
        // m is the last constructor argument, yet it is the only one that changes which call runs.
        this.m = i;
        this.n = createTicketViewModel;
        this.o = answerClickData;
        this.p = coroutineScope;
        this.q = ticketCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.d(this.n, this.o, this.p, this.q);
            case 1:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.f(this.n, this.o, this.p, this.q);
            // Reached for any m other than 0 or 1.
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.e(this.n, this.o, this.p, this.q);
        }
    }
}
