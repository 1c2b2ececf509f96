/*
 * Turns a selector into a no-argument callback. invoke maps m to one of nine class-and-method name
 * pairs built from SINGLETONS, hands that pair to SdkLambdas.call and returns its result
 * unchanged. No other state is held, so m alone decides what each instance calls.
 */
package io.intercom.android.sdk.helpcenter.articles;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    /** The SDK's preview singletons lambda-1, -3 and -5, each holding three no-op click lambdas. */
    private static final String SINGLETONS =
            "io.intercom.android.sdk.helpcenter.articles.ComposableSingletons$ReactionsComponentKt$lambda-";
    /**
     * Fixed at construction. 0 to 8 select a target, and any value outside that range, such as 9
     * or -1, falls to default, which makes the same call as 8.
     */
    public final int m;

    public a_2(int i) {
        this.m = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cases follow a grid: m / 3 gives suffix 1, 3 or 5, and m % 3 picks the method name
        // in a fixed order; e.g. m = 4 gives suffix 3 with invoke$lambda$3$lambda$2.
        switch (this.m) {
            case 0:
                return SdkLambdas.call(SINGLETONS + "1$1", "invoke$lambda$1$lambda$0");
            case 1:
                return SdkLambdas.call(SINGLETONS + "1$1", "invoke$lambda$3$lambda$2");
            case 2:
                return SdkLambdas.call(SINGLETONS + "1$1", "invoke$lambda$5$lambda$4");
            case 3:
                return SdkLambdas.call(SINGLETONS + "3$1", "invoke$lambda$1$lambda$0");
            case 4:
                return SdkLambdas.call(SINGLETONS + "3$1", "invoke$lambda$3$lambda$2");
            case 5:
                return SdkLambdas.call(SINGLETONS + "3$1", "invoke$lambda$5$lambda$4");
            case 6:
                return SdkLambdas.call(SINGLETONS + "5$1", "invoke$lambda$1$lambda$0");
            case 7:
                return SdkLambdas.call(SINGLETONS + "5$1", "invoke$lambda$3$lambda$2");
            default:
                return SdkLambdas.call(SINGLETONS + "5$1", "invoke$lambda$5$lambda$4");
        }
    }
}
