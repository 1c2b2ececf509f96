package io.intercom.android.sdk.helpcenter.articles;

import functions.Function0;

public final class g_2 implements Function0 {
    public final Function0 n;
    public final int m;

    public g_2(int i, Function0 function0) {
        this.m = i;
        this.n = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return ReactionsComponentKt.g(this.n);
            case 1:
                return ReactionsComponentKt.b(this.n);
            // Every selector other than 0 and 1 reaches this call with the same captured function.
            default:
                return ReactionsComponentKt.e(this.n);
        }
    }
}
