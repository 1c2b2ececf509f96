/*
 * Wraps a stored Function0 and, by selector m, hands it to one of three ReactionsComponentKt
 * lambdas through SdkLambdas.call.
 */
package io.intercom.android.sdk.helpcenter.articles;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {
    /**
     * Forwarded unchanged as the sole argument in every case.
     */
    public final Function0 n;
    public final int m;

    public g_2(int i, Function0 function0) {
        this.m = i;
        this.n = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 and 1 match exactly; every other m, including negatives, takes the third lambda.
        switch (this.m) {
            case 0:
                return SdkLambdas.call(ReactionsComponentKt.class,
                        "ReactionsComponent$lambda$13$lambda$12$lambda$4$lambda$3",
                        this.n);
            case 1:
                return SdkLambdas.call(ReactionsComponentKt.class,
                        "ReactionsComponent$lambda$13$lambda$12$lambda$7$lambda$6",
                        this.n);
            default:
                return SdkLambdas.call(ReactionsComponentKt.class,
                        "ReactionsComponent$lambda$13$lambda$12$lambda$10$lambda$9",
                        this.n);
        }
    }
}
