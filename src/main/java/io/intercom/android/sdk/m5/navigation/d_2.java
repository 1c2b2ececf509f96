/*
 * Holds a NavHostController and a selector. When invoked with no argument, it passes the
 * controller alone to one of eight targets through SdkLambdas.call and returns the result.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CONVERSATION_SCREEN =
            "io.intercom.android.sdk.m5.navigation.ConversationDestinationKt$conversationDestination$11";
    private static final String HOME_SCREEN =
            "io.intercom.android.sdk.m5.navigation.HomeScreenDestinationKt$homeScreen$1";
    private static final String MESSAGES_SCREEN =
            "io.intercom.android.sdk.m5.navigation.MessagesDestinationKt$messagesDestination$7";
    /**
     * The sole argument in every case, passed exactly as stored.
     */
    public final NavHostController n;
    /**
     * 0 is the conversation target, 1 to 6 the home-screen targets, and 7 or any other value,
     * including negatives, the messages target.
     */
    public final int m;

    public d_2(NavHostController navController, int i) {
        this.m = i;
        this.n = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The home screen's six navigation lambdas are matched to cases 1 to 6 in the order the SDK
        // declares them.
        switch (this.m) {
            case 0:
                return SdkLambdas.call(CONVERSATION_SCREEN, "invoke$lambda$4$lambda$3", this.n);
            case 1:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$1$lambda$0", this.n);
            case 2:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$3$lambda$2", this.n);
            case 3:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$5$lambda$4", this.n);
            case 4:
                // Suffixes step 1, 3 and 5 for cases 1 to 3, then jump to 11, 15 and 21, so the
                // case number cannot be worked out from the suffix by a fixed step.
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$11$lambda$10", this.n);
            case 5:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$15$lambda$14", this.n);
            case 6:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$21$lambda$20", this.n);
            default:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$6$lambda$5", this.n);
        }
    }
}
