package io.intercom.android.sdk.helpcenter.articles;

import android.webkit.WebView;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String ON_CREATE_3 =
            "io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity$onCreate$1$1$3";
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a WebView.
        return SdkLambdas.call(
                ON_CREATE_3, "invoke$lambda$12$lambda$5$lambda$4", (WebView) obj);
    }
}
