/*
 * Defers one of two create-ticket callbacks: the stored CoroutineScope and MutableState are
 * handed, scope first, to SdkLambdas.call with a class and method chosen by m.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.MutableState;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class h_2 implements Function0 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CREATE_TICKET_SCREEN =
            "io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt$createTicketDestination$4";
    private static final String CREATE_TICKET_SHEET =
            "io.intercom.android.sdk.m5.navigation.CreateTicketDestinationKt$createTicketDestination$4$2$2";
    public final MutableState o;
    /**
     * 0 selects the screen target; any other value selects the sheet target.
     */
    public final int m;
    public final CoroutineScope n;

    /**
     * The parameter named ticketCallback is stored in o and passed second. Arguments arrive as
     * scope, state, selector, unlike the order in which the fields are declared.
     */
    public h_2(CoroutineScope coroutineScope, MutableState ticketCallback, int i) {
        this.m = i;
        this.n = coroutineScope;
        this.o = ticketCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return SdkLambdas.call(CREATE_TICKET_SCREEN, "invoke$lambda$4$lambda$3$lambda$2",
                        this.n, this.o);
            default:
                return SdkLambdas.call(CREATE_TICKET_SHEET, "invoke$lambda$8$lambda$7$lambda$6",
                        this.n, this.o);
        }
    }
}
