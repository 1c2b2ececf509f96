package io.intercom.android.sdk.helpcenter.articles;

import functions.Function0;

/**
 * Holds one selector fixed at construction; every call to invoke runs the same target that
 * selector picks.
 */
public final class a_2 implements Function0 {
    public final int m;

    public a_2(int i) {
        this.m = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return ComposableSingletons$ReactionsComponentKt$1.e();
            case 1:
                return ComposableSingletons$ReactionsComponentKt$1.d();
            case 2:
                return ComposableSingletons$ReactionsComponentKt$1.c();
            case 3:
                return ComposableSingletons$ReactionsComponentKt$3.c();
            case 4:
                return ComposableSingletons$ReactionsComponentKt$3.d();
            case 5:
                return ComposableSingletons$ReactionsComponentKt$3.e();
            case 6:
                return ComposableSingletons$ReactionsComponentKt$5.c();
            case 7:
                return ComposableSingletons$ReactionsComponentKt$5.d();
            // Any selector other than 0 to 7, negatives included, lands here.
            default:
                return ComposableSingletons$ReactionsComponentKt$5.e();
        }
    }
}
