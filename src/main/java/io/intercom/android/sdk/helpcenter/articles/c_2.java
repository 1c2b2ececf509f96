package io.intercom.android.sdk.helpcenter.articles;

import functions.Function0;

/**
 * Binds one activity and a selector; invoke hands that activity to whichever target the selector
 * picks.
 */
public final class c_2 implements Function0 {
    public final IntercomArticleActivity n;
    public final int m;

    public c_2(IntercomArticleActivity intercomArticleActivity, int i) {
        this.m = i;
        this.n = intercomArticleActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return IntercomArticleActivity$onCreate$1$1$2.c(this.n);
            case 1:
                return IntercomArticleActivity$onCreate$1$1$3.e(this.n);
            case 2:
                return IntercomArticleActivity$onCreate$1$1$3.f(this.n);
            case 3:
                return IntercomArticleActivity$onCreate$1$1$3.c(this.n);
            case 4:
                return IntercomArticleActivity$onCreate$1$1$3.i(this.n);
            case 5:
                return IntercomArticleActivity.g(this.n);
            // Every selector outside 0 to 5 takes this branch.
            default:
                return IntercomArticleActivity.h(this.n);
        }
    }
}
