package io.intercom.android.sdk.m5.navigation;

import runtime.BackStackEntry;

import androidx.lifecycle.A_2;

import nav.NavController;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import viewmodels.ConversationViewModel2;

import functions.Function1;

public final class g_2 implements Function1 {
    /**
     * n and o are untyped. Their real types depend on m and are checked only when invoke casts
     * them.
     */
    public final Object n;
    public final int m;
    public final Object o;

    public g_2(int i, Object obj, Object obj2) {
        this.m = i;
        this.n = obj;
        this.o = obj2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                TicketType ticketType = (TicketType) obj;
                return ConversationDestinationKt$conversationDestination$11.k((NavController) this.n, (ConversationViewModel) this.o, ticketType);
            // Any m other than 0 expects n as A_2, o as ConversationViewModel2 and a
            // BackStackEntry argument.
            default:
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                return TicketsDestinationKt$ticketsDestination$7.c((A_2) this.n, (ConversationViewModel2) this.o, backStackEntry);
        }
    }
}
