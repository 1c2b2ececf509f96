package io.intercom.android.sdk.m5.navigation;

import runtime.TicketCallback;

import functions.Function0;

import coroutines.CoroutineScope;

/**
 * Binds a scope and a callback; m of 0 selects the first target, and any other m the second.
 */
public final class h_2 implements Function0 {
    public final TicketCallback o;
    public final int m;
    public final CoroutineScope n;

    public h_2(CoroutineScope coroutineScope, TicketCallback ticketCallback, int i) {
        this.m = i;
        this.n = coroutineScope;
        this.o = ticketCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.d(this.n, this.o);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.c(this.n, this.o);
        }
    }
}
