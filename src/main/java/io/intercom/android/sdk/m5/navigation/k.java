package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

/**
 * m picks the target. Case 0 and default take a String, case 1 a Conversation, and case 2 a
 * TicketType.
 */
public final class k implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String HOME_SCREEN =
            "io.intercom.android.sdk.m5.navigation.HomeScreenDestinationKt$homeScreen$1";
    public final int m;
    public final NavHostController n;

    public k(NavHostController navController, int i) {
        this.m = i;
        this.n = navController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$7$lambda$6", this.n, (String) obj);
            case 1:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$23$lambda$22", this.n, (Conversation) obj);
            case 2:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$27$lambda$26", this.n, (TicketType) obj);
            // Taken by any m above 2 or below 0. The two String lambdas are matched to 0 and default in
            // the order the SDK declares them.
            default:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$19$lambda$18", this.n, (String) obj);
        }
    }
}
