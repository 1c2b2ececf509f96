package io.intercom.android.sdk.m5.navigation;

import nav.NavController;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import functions.Function1;

/**
 * m picks the target. Case 0 and default take a String, case 1 a Conversation, and case 2 a
 * TicketType.
 */
public final class k implements Function1 {
    public final int m;
    public final NavController n;

    public k(NavController navController, int i) {
        this.m = i;
        this.n = navController;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                return HomeScreenDestinationKt$homeScreen$1.d(this.n, (String) obj);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.q(this.n, (Conversation) obj);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.p(this.n, (TicketType) obj);
            // Taken by any m above 2 or below 0.
            default:
                return HomeScreenDestinationKt$homeScreen$1.l(this.n, (String) obj);
        }
    }
}
