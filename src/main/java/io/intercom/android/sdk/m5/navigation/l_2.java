package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2 {
    public final ComponentActivity o;
    public final int m;
    public final int p;
    public final Intent n;

    /**
     * Watch the argument order: i becomes p and is passed through as is, while the last argument
     * i2 becomes the selector m.
     */
    public l_2(Intent intent, ComponentActivity componentActivity, int i, int i2) {
        this.m = i2;
        this.n = intent;
        this.o = componentActivity;
        this.p = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.m;
        int i2 = this.p;
        ComponentActivity componentActivity = this.o;
        Intent intent = this.n;
        // The casts run before the switch, so a bad argument throws whichever target m picks. The
        // SDK's two restart lambdas of IntercomRootNavHost are matched to the cases in its order.
        Composer composerScope = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return SdkLambdas.call(IntercomRootNavHostKt.class, "IntercomRootNavHost$lambda$0",
                        intent, componentActivity, i2, composerScope, intValue);
            default:
                return SdkLambdas.call(IntercomRootNavHostKt.class, "IntercomRootNavHost$lambda$1",
                        intent, componentActivity, i2, composerScope, intValue);
        }
    }
}
