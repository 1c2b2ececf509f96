package io.intercom.android.sdk.m5.navigation;

import nav.NavController;

import functions.Function0;

/**
 * m picks one of eight targets, and each one gets only the captured controller.
 */
public final class d_2 implements Function0 {
    public final NavController n;
    /**
     * Set once in the constructor, so a single instance always runs the same target.
     */
    public final int m;

    public d_2(NavController navController, int i) {
        this.m = i;
        this.n = navController;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.m) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.d(this.n);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.e(this.n);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.s(this.n);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.r(this.n);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.c(this.n);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.o(this.n);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.k(this.n);
            // Values outside 0 to 6, negatives included, reach this branch.
            default:
                return MessagesDestinationKt$messagesDestination$7.g(this.n);
        }
    }
}
