package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import nav.NavController;
import nav.RootRoute;

import functions.Function1;

import coroutines.CoroutineScope;

/**
 * No selector here. The controller, activity, scope and args are forwarded together with the
 * argument, which must be a RootRoute.
 */
public final class m_2 implements Function1 {
    public final ComponentActivity n;
    public final IntercomRootActivityArgs p;
    public final NavController m;
    public final CoroutineScope o;

    public m_2(NavController navController, IntercomRootActivityArgs intercomRootActivityArgs, ComponentActivity componentActivity, CoroutineScope coroutineScope) {
        // Field names do not follow argument order; invoke relies on this mapping.
        this.m = navController;
        this.n = componentActivity;
        this.o = coroutineScope;
        this.p = intercomRootActivityArgs;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        return IntercomRootNavHostKt$IntercomRootNavHost$2.c(this.m, this.n, this.o, this.p, (RootRoute) obj);
    }
}
