package io.intercom.android.sdk.m5.navigation;

import nav.NavController;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import functions.Function1;

/**
 * The boolean and the controller go to both targets. An m of 0 expects a NavigateToConversation;
 * any other m expects a String.
 */
public final class o_2 implements Function1 {
    public final boolean n;
    public final int m;
    public final NavController o;

    public o_2(boolean z, NavController navController, int i) {
        this.m = i;
        this.n = z;
        this.o = navController;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                InboxUiEffects.NavigateToConversation navigateToConversation = (InboxUiEffects.NavigateToConversation) obj;
                return MessagesDestinationKt$messagesDestination$7.i(this.n, this.o, navigateToConversation);
            // Every m other than 0 lands here.
            default:
                String str = (String) obj;
                return TicketsDestinationKt$ticketsDestination$7.d(this.n, this.o, str);
        }
    }
}
