/*
 * Wraps a CreateTicketViewModel as a one-argument callback whose argument type depends on m. Case
 * 0 takes a String and any other value an AnswerClickData, and both go to the create-ticket screen
 * class through SdkLambdas.call.
 */
package io.intercom.android.sdk.m5.navigation;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CREATE_TICKET_SCREEN =
            "io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt$createTicketDestination$4";
    public final CreateTicketViewModel n;
    /**
     * Only 0 is special; 1, 2 or -1 all reach the AnswerClickData branch.
     */
    public final int m;

    public i(CreateTicketViewModel createTicketViewModel, int i) {
        this.m = i;
        this.n = createTicketViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                // A non-String argument throws ClassCastException here, before the view model is
                // passed on; a null passes the cast.
                String str = (String) obj;
                return SdkLambdas.call(CREATE_TICKET_SCREEN, "invoke$lambda$11$lambda$10", this.n, str);
            default:
                AnswerClickData answerClickData = (AnswerClickData) obj;
                CreateTicketViewModel createTicketViewModel = this.n;
                // The SDK's lambda takes the view model first, then the click data.
                return SdkLambdas.call(CREATE_TICKET_SCREEN, "invoke$lambda$13$lambda$12",
                        createTicketViewModel, answerClickData);
        }
    }
}
