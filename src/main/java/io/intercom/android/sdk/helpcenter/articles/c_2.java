/*
 * Forwards one of seven no-argument calls, chosen by m, to SdkLambdas.call, each passing the
 * captured activity as its only extra argument. Cases 0 to 4 name nested classes by string
 * constant, while 5 and 6 pass the activity's own class object instead of a string.
 */
package io.intercom.android.sdk.helpcenter.articles;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String ON_CREATE_2 =
            "io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity$onCreate$1$1$2";
    private static final String ON_CREATE_3 =
            "io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity$onCreate$1$1$3";
    /**
     * Passed to every target exactly as stored; nothing here checks it for null.
     */
    public final IntercomArticleActivity n;
    public final int m;

    public c_2(IntercomArticleActivity intercomArticleActivity, int i) {
        this.m = i;
        this.n = intercomArticleActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 5 match exact cases; 6 and anything else, negatives included, run
        // viewModel_delegate$lambda$2.
        switch (this.m) {
            case 0:
                return SdkLambdas.call(ON_CREATE_2, "invoke$lambda$1$lambda$0", this.n);
            case 1:
                return SdkLambdas.call(ON_CREATE_3, "invoke$lambda$12$lambda$7$lambda$6", this.n);
            case 2:
                return SdkLambdas.call(ON_CREATE_3, "invoke$lambda$12$lambda$9$lambda$8", this.n);
            case 3:
                return SdkLambdas.call(ON_CREATE_3, "invoke$lambda$12$lambda$11$lambda$10", this.n);
            case 4:
                return SdkLambdas.call(ON_CREATE_3, "invoke$lambda$14$lambda$13", this.n);
            case 5:
                return SdkLambdas.call(IntercomArticleActivity.class, "arguments_delegate$lambda$0", this.n);
            default:
                return SdkLambdas.call(IntercomArticleActivity.class, "viewModel_delegate$lambda$2", this.n);
        }
    }
}
