/*
 * Carries a boolean flag and a NavHostController. Depending on m, it forwards them with the
 * incoming argument to a messages or a tickets target through SdkLambdas.call.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String MESSAGES_SCREEN =
            "io.intercom.android.sdk.m5.navigation.MessagesDestinationKt$messagesDestination$7";
    private static final String TICKETS_SCREEN =
            "io.intercom.android.sdk.m5.navigation.TicketsDestinationKt$ticketsDestination$7";
    /**
     * Passed first to both targets, ahead of the controller.
     */
    public final boolean n;
    /**
     * 0 expects an InboxUiEffects.NavigateToConversation argument; every other value expects a
     * String.
     */
    public final int m;
    public final NavHostController o;

    public o_2(boolean z, NavHostController navController, int i) {
        this.m = i;
        this.n = z;
        this.o = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                InboxUiEffects.NavigateToConversation navigateToConversation = (InboxUiEffects.NavigateToConversation) obj;
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$12$lambda$11",
                        this.n, this.o, navigateToConversation);
            default:
                // A non-String argument throws ClassCastException before SdkLambdas.call runs; a
                // null passes the cast.
                String str = (String) obj;
                return SdkLambdas.call(TICKETS_SCREEN, "invoke$lambda$9$lambda$8",
                        this.n, this.o, str);
        }
    }
}
