package io.intercom.android.sdk.m5.navigation;

import nav.ConversationRoute;
import nav.HomeRoute;

import compose.NavBackStack;

import functions.Function1;

/**
 * One class for thirty routing callbacks. m, set at construction, picks the target, and the
 * argument must have the type that case casts to.
 */
public final class b_2 implements Function1 {
    public final int m;

    public b_2(int i) {
        this.m = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Argument types differ per case: ConversationRoute, HomeRoute or NavBackStack. A
        // mismatched object throws ClassCastException instead of reaching the target.
        switch (this.m) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.e((ConversationRoute) obj);
            case 1:
                return ConversationDestinationKt$conversationDestination$11.g((HomeRoute) obj);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.m((ConversationRoute) obj);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.j((HomeRoute) obj);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.g((HomeRoute) obj);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.f((ConversationRoute) obj);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.n((HomeRoute) obj);
            case 7:
                return MessagesDestinationKt$messagesDestination$7.f((HomeRoute) obj);
            case 8:
                return MessagesDestinationKt$messagesDestination$7.e((HomeRoute) obj);
            case 9:
                return MessagesDestinationKt$messagesDestination$7.j((ConversationRoute) obj);
            case 10:
                return MessagesDestinationKt$messagesDestination$7.c((ConversationRoute) obj);
            // Cases 11 to 24 and 26 to 28 all take a NavBackStack.
            case 11:
                return ConversationDestinationKt.f((NavBackStack) obj);
            case 12:
                return ConversationDestinationKt.c((NavBackStack) obj);
            case 13:
                return ConversationDestinationKt.a((NavBackStack) obj);
            case 14:
                return ConversationDestinationKt.d((NavBackStack) obj);
            case 15:
                return HelpCenterDestinationKt.d((NavBackStack) obj);
            case 16:
                return HelpCenterDestinationKt.b((NavBackStack) obj);
            case 17:
                return HelpCenterDestinationKt.c((NavBackStack) obj);
            case 18:
                return HelpCenterDestinationKt.a((NavBackStack) obj);
            case 19:
                return IntercomTransitionsKt.b((NavBackStack) obj);
            case 20:
                return IntercomTransitionsKt.a((NavBackStack) obj);
            case 21:
                return MessagesDestinationKt.c((NavBackStack) obj);
            case 22:
                return MessagesDestinationKt.b((NavBackStack) obj);
            case 23:
                return MessagesDestinationKt.d((NavBackStack) obj);
            case 24:
                return MessagesDestinationKt.a((NavBackStack) obj);
            case 25:
                return TicketDetailDestinationKt.g((ConversationRoute) obj);
            case 26:
                return TicketDetailDestinationKt.l((NavBackStack) obj);
            case 27:
                return TicketDetailDestinationKt.c((NavBackStack) obj);
            case 28:
                return TicketDetailDestinationKt.e((NavBackStack) obj);
            // Any m above 28 or below 0 lands here and needs a HomeRoute.
            default:
                return TicketDetailDestinationKt.k((HomeRoute) obj);
        }
    }
}
