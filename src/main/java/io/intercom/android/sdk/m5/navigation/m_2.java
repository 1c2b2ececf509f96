package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * No selector here. The controller, activity, scope and args are forwarded together with the
 * argument, which must be a NavGraphBuilder.
 */
public final class m_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String NAV_HOST_CONTENT =
            "io.intercom.android.sdk.m5.navigation.IntercomRootNavHostKt$IntercomRootNavHost$2";
    public final ComponentActivity n;
    public final IntercomRootActivityArgs p;
    public final NavHostController m;
    public final CoroutineScope o;

    public m_2(NavHostController navController, IntercomRootActivityArgs intercomRootActivityArgs, ComponentActivity componentActivity, CoroutineScope coroutineScope) {
        // Field names do not follow argument order; invoke relies on this mapping.
        this.m = navController;
        this.n = componentActivity;
        this.o = coroutineScope;
        this.p = intercomRootActivityArgs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SdkLambdas.call(NAV_HOST_CONTENT, "invoke$lambda$2$lambda$1$lambda$0",
                this.m, this.n, this.o, this.p, (NavGraphBuilder) obj);
    }
}
