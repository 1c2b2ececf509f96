package io.intercom.android.sdk.helpcenter.articles;

import android.webkit.WebView;

import functions.Function1;

public final class e_2 implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a WebView.
        return IntercomArticleActivity$onCreate$1$1$3.d((WebView) obj);
    }
}
