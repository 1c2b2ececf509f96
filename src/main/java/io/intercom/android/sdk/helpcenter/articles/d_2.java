package io.intercom.android.sdk.helpcenter.articles;

import android.content.Context;

import functions.Function1;

import java.util.Map;

public final class d_2 implements Function1 {
    public final IntercomArticleActivity n;
    /**
     * Typed Object but only ever holds the Map given to the constructor; invoke casts it back.
     */
    public final Object o;
    public final String m;

    public d_2(String str, IntercomArticleActivity intercomArticleActivity, Map map) {
        this.m = str;
        this.n = intercomArticleActivity;
        this.o = map;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Object map = this.o;
        // The argument must be a Context, or the cast throws.
        return IntercomArticleActivity$onCreate$1$1$3.g(this.m, this.n, (Map) map, (Context) obj);
    }
}
