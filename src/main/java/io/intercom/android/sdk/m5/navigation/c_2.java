package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import nav.NavController;

import functions.Function0;

/**
 * Captures a controller and an activity; m picks which of four targets receives both.
 */
public final class c_2 implements Function0 {
    public final ComponentActivity o;
    public final NavController n;
    public final int m;

    public c_2(NavController navController, ComponentActivity componentActivity, int i) {
        this.m = i;
        this.n = navController;
        this.o = componentActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.j(this.n, this.o);
            case 1:
                return HelpCenterDestinationKt$helpCenterDestination$7.c(this.n, this.o);
            case 2:
                return MessagesDestinationKt$messagesDestination$7.k(this.n, this.o);
            // Every m other than 0, 1 or 2 goes here.
            default:
                return TicketsDestinationKt$ticketsDestination$7.e(this.n, this.o);
        }
    }
}
