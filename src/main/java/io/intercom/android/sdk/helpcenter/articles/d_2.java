/*
 * Adapts a one-argument callback into a single SdkLambdas.call, combining the stored string,
 * activity and map with the incoming argument cast to Context.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.content.Context;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class d_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String ON_CREATE_3 =
            "io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity$onCreate$1$1$3";
    public final IntercomArticleActivity n;
    public final Object o;
    public final String m;

    public d_2(String str, IntercomArticleActivity intercomArticleActivity, Map map) {
        this.m = str;
        this.n = intercomArticleActivity;
        this.o = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The constructor only accepts a Map, so this cast cannot fail. The Context cast on obj
        // throws ClassCastException for any other type before SdkLambdas.call is reached.
        Object map = this.o;
        return SdkLambdas.call(
                ON_CREATE_3, "invoke$lambda$12$lambda$3$lambda$2",
                this.m, this.n, (Map) map, (Context) obj);
    }
}
