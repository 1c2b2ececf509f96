package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavHostController;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CONVERSATION_SCREEN =
            "io.intercom.android.sdk.m5.navigation.ConversationDestinationKt$conversationDestination$11";
    private static final String TICKETS_SCREEN =
            "io.intercom.android.sdk.m5.navigation.TicketsDestinationKt$ticketsDestination$7";
    /**
     * n and o are untyped. Their real types depend on m and are checked only when invoke casts
     * them.
     */
    public final Object n;
    public final int m;
    public final Object o;

    public g_2(int i, Object obj, Object obj2) {
        this.m = i;
        this.n = obj;
        this.o = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.m) {
            case 0:
                TicketType ticketType = (TicketType) obj;
                return SdkLambdas.call(CONVERSATION_SCREEN, "invoke$lambda$8$lambda$7",
                        (NavHostController) this.n, (ConversationViewModel) this.o, ticketType);
            // Any m other than 0 expects n as a LifecycleOwner, o as the SDK's LazyPagingItems
            // (paging-compose, not on this class path, so o goes uncast) and a DisposableEffectScope
            // argument.
            default:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                return SdkLambdas.call(TICKETS_SCREEN, "invoke$lambda$4$lambda$3",
                        (LifecycleOwner) this.n, this.o, effectScope);
        }
    }
}
