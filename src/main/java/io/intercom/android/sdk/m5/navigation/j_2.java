/*
 * Captures a view model, click data, a coroutine scope and a MutableState so that a no-argument
 * callback can pass all four, in that fixed order, to one of three sheet lambdas via
 * SdkLambdas.call.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class j_2 implements Function0 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CREATE_TICKET_SHEET =
            "io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt$createTicketDestination$4$2$2";
    public final AnswerClickData o;
    public final MutableState q;
    public final CreateTicketViewModel n;
    /**
     * 0 and 1 pick the first two lambdas; 2 and any other value, negatives included, take the
     * third.
     */
    public final int m;
    public final CoroutineScope p;

    /**
     * Parameters come in the same order as the call's arguments, n, o, p, q, with the selector
     * last, though it is assigned first.
     */
    public j_2(CreateTicketViewModel createTicketViewModel, AnswerClickData answerClickData, CoroutineScope coroutineScope, MutableState ticketCallback, int i) {
        this.m = i;
        this.n = createTicketViewModel;
        this.o = answerClickData;
        this.p = coroutineScope;
        this.q = ticketCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The sheet's three click lambdas, matched to the cases in the order the SDK declares them.
        switch (this.m) {
            case 0:
                // All three cases pass identical arguments; only the method name changes, with the
                // inner suffixes stepping 1$0, 3$2, 5$4 across cases 0, 1 and default.
                return SdkLambdas.call(CREATE_TICKET_SHEET, "invoke$lambda$8$lambda$1$lambda$0", 
                        this.n, this.o, this.p, this.q);
            case 1:
                return SdkLambdas.call(CREATE_TICKET_SHEET, "invoke$lambda$8$lambda$3$lambda$2", 
                        this.n, this.o, this.p, this.q);
            default:
                return SdkLambdas.call(CREATE_TICKET_SHEET, "invoke$lambda$8$lambda$5$lambda$4", 
                        this.n, this.o, this.p, this.q);
        }
    }
}
