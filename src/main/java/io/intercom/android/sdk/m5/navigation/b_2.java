/*
 * Turns one of thirty navigation callbacks into a single-argument function. The selector m picks a
 * class and a method name, casts the incoming object to the type that target takes, and forwards
 * both to SdkLambdas.call, returning its result. The first eleven cases name their class by string
 * constant; from case 11 on, including default, a Class object is passed instead.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import app.intercom.SdkLambdas;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    /** SDK classes (binary names) whose private lambda bodies the cases run. */
    private static final String CONVERSATION_SCREEN =
            "io.intercom.android.sdk.m5.navigation.ConversationDestinationKt$conversationDestination$11";
    /**
     * Serves cases 2 to 6: three NavOptionsBuilder targets (3, 4 and 6) and two PopUpToBuilder
     * targets (2 and 5).
     */
    private static final String HOME_SCREEN =
            "io.intercom.android.sdk.m5.navigation.HomeScreenDestinationKt$homeScreen$1";
    /**
     * Serves cases 7 to 10: 7 and 8 take a NavOptionsBuilder, and 9 and 10 a PopUpToBuilder.
     */
    private static final String MESSAGES_SCREEN =
            "io.intercom.android.sdk.m5.navigation.MessagesDestinationKt$messagesDestination$7";
    /**
     * The only field, so m alone chooses the target; it never changes after construction.
     */
    public final int m;

    public b_2(int i) {
        this.m = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Argument types differ per case: PopUpToBuilder, NavOptionsBuilder or
        // AnimatedContentTransitionScope. A mismatched object throws ClassCastException instead of
        // reaching the target. Where one SDK class has several lambdas of one shape, they are
        // matched to the cases in the order the SDK declares them.
        switch (this.m) {
            case 0:
                return SdkLambdas.call(CONVERSATION_SCREEN, "invoke$lambda$12$lambda$11$lambda$10",
                        (PopUpToBuilder) obj);
            case 1:
                return SdkLambdas.call(CONVERSATION_SCREEN, "invoke$lambda$12$lambda$11",
                        (NavOptionsBuilder) obj);
            case 2:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$11$lambda$10$lambda$9$lambda$8",
                        (PopUpToBuilder) obj);
            case 3:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$11$lambda$10$lambda$9",
                        (NavOptionsBuilder) obj);
            case 4:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$15$lambda$14$lambda$13",
                        (NavOptionsBuilder) obj);
            case 5:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$15$lambda$14$lambda$13$lambda$12",
                        (PopUpToBuilder) obj);
            case 6:
                return SdkLambdas.call(HOME_SCREEN, "invoke$lambda$19$lambda$18$lambda$17",
                        (NavOptionsBuilder) obj);
            case 7:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$4$lambda$3$lambda$2",
                        (NavOptionsBuilder) obj);
            case 8:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$12$lambda$11$lambda$10",
                        (NavOptionsBuilder) obj);
            case 9:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$4$lambda$3$lambda$2$lambda$1",
                        (PopUpToBuilder) obj);
            case 10:
                return SdkLambdas.call(MESSAGES_SCREEN, "invoke$lambda$12$lambda$11$lambda$10$lambda$9",
                        (PopUpToBuilder) obj);
            // Cases 11 to 24 and 26 to 28 all take an AnimatedContentTransitionScope.
            case 11:
                // ConversationDestinationKt owns cases 11 to 14, with lambda suffix = case − 5;
                // e.g. 13 gives conversationDestination$lambda$8.
                return SdkLambdas.call(ConversationDestinationKt.class, "conversationDestination$lambda$6",
                        (AnimatedContentTransitionScope) obj);
            case 12:
                return SdkLambdas.call(ConversationDestinationKt.class, "conversationDestination$lambda$7",
                        (AnimatedContentTransitionScope) obj);
            case 13:
                return SdkLambdas.call(ConversationDestinationKt.class, "conversationDestination$lambda$8",
                        (AnimatedContentTransitionScope) obj);
            case 14:
                return SdkLambdas.call(ConversationDestinationKt.class, "conversationDestination$lambda$9",
                        (AnimatedContentTransitionScope) obj);
            // HelpCenterDestinationKt owns 15 to 18, with suffix = case − 13; e.g. 17 gives
            // helpCenterDestination$lambda$4.
            case 15:
                return SdkLambdas.call(HelpCenterDestinationKt.class, "helpCenterDestination$lambda$2",
                        (AnimatedContentTransitionScope) obj);
            case 16:
                return SdkLambdas.call(HelpCenterDestinationKt.class, "helpCenterDestination$lambda$3",
                        (AnimatedContentTransitionScope) obj);
            case 17:
                return SdkLambdas.call(HelpCenterDestinationKt.class, "helpCenterDestination$lambda$4",
                        (AnimatedContentTransitionScope) obj);
            case 18:
                return SdkLambdas.call(HelpCenterDestinationKt.class, "helpCenterDestination$lambda$5",
                        (AnimatedContentTransitionScope) obj);
            case 19:
                // Cases 19 and 20 are the only targets in this transitions class, one for each of
                // its two transition methods.
                return SdkLambdas.call(IntercomTransitionsKt.class, "slideUpEnterTransition$lambda$0",
                        (AnimatedContentTransitionScope) obj);
            case 20:
                return SdkLambdas.call(IntercomTransitionsKt.class, "slideDownExitTransition$lambda$1",
                        (AnimatedContentTransitionScope) obj);
            case 21:
                // MessagesDestinationKt owns 21 to 24, with suffix = case − 19; e.g. 23 gives
                // messagesDestination$lambda$4.
                return SdkLambdas.call(MessagesDestinationKt.class, "messagesDestination$lambda$2",
                        (AnimatedContentTransitionScope) obj);
            case 22:
                return SdkLambdas.call(MessagesDestinationKt.class, "messagesDestination$lambda$3",
                        (AnimatedContentTransitionScope) obj);
            case 23:
                return SdkLambdas.call(MessagesDestinationKt.class, "messagesDestination$lambda$4",
                        (AnimatedContentTransitionScope) obj);
            case 24:
                return SdkLambdas.call(MessagesDestinationKt.class, "messagesDestination$lambda$5",
                        (AnimatedContentTransitionScope) obj);
            case 25:
                // Case 25 breaks the run of transition scopes by casting to PopUpToBuilder. The
                // other onConversationCTAClicked target, which takes a NavOptionsBuilder, is the
                // default branch.
                return SdkLambdas.call(TicketDetailDestinationKt.class,
                        "ticketDetailDestination$onConversationCTAClicked$lambda$1$lambda$0", (PopUpToBuilder) obj);
            case 26:
                // Cases 26 to 28 map to ticketDetailDestination$lambda$5 to $lambda$7, with suffix
                // = case − 21.
                return SdkLambdas.call(TicketDetailDestinationKt.class, "ticketDetailDestination$lambda$5",
                        (AnimatedContentTransitionScope) obj);
            case 27:
                return SdkLambdas.call(TicketDetailDestinationKt.class, "ticketDetailDestination$lambda$6",
                        (AnimatedContentTransitionScope) obj);
            case 28:
                return SdkLambdas.call(TicketDetailDestinationKt.class, "ticketDetailDestination$lambda$7",
                        (AnimatedContentTransitionScope) obj);
            // Any m above 28 or below 0 lands here and needs a NavOptionsBuilder.
            default:
                return SdkLambdas.call(TicketDetailDestinationKt.class,
                        "ticketDetailDestination$onConversationCTAClicked$lambda$1", (NavOptionsBuilder) obj);
        }
    }
}
