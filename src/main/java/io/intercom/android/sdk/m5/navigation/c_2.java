/*
 * Packs a NavHostController and a ComponentActivity with a selector so that a no-argument callback
 * can forward both, controller first, to one of four screen-specific targets via SdkLambdas.call,
 * returning its result.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavHostController;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CONVERSATION_SCREEN =
            "io.intercom.android.sdk.m5.navigation.ConversationDestinationKt$conversationDestination$11";
    private static final String HELP_CENTER_SCREEN =
            "io.intercom.android.sdk.m5.navigation.HelpCenterDestinationKt$helpCenterDestination$7";
    private static final String MESSAGES_SCREEN =
            "io.intercom.android.sdk.m5.navigation.MessagesDestinationKt$messagesDestination$7";
    private static final String TICKETS_SCREEN =
            "io.intercom.android.sdk.m5.navigation.TicketsDestinationKt$ticketsDestination$7";
    public final ComponentActivity o;
    public final NavHostController n;
    /**
     * 0, 1 and 2 pick the conversation, help-center and messages targets; 3 and every other value,
     * negatives included, fall to the tickets target.
     */
    public final int m;

    /**
     * Takes the controller first and the activity second, with the selector last; every case
     * passes n before o, in the same order as this constructor.
     */
    public c_2(NavHostController navController, ComponentActivity componentActivity, int i) {
        this.m = i;
        this.n = navController;
        this.o = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return SdkLambdas.call(CONVERSATION_SCREEN, "invoke$lambda$2$lambda$1", this.n, this.o);
            case 1:
                // Cases 0 and 1 share the method name invoke$lambda$2$lambda$1, so only the class
                // string tells them apart.
                return SdkLambdas.call(HELP_CENTER_SCREEN, "invoke$lambda$2$lambda$1", this.n, this.o);
            case 2:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$8$lambda$7", this.n, this.o);
            default:
                return SdkLambdas.call(TICKETS_SCREEN, "invoke$lambda$7$lambda$6", this.n, this.o);
        }
    }
}
