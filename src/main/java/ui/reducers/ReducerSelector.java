/*
 * Zero-argument callback that applies one of four reducer functions to the stored paging-items
 * value and returns the result unchanged. Codes 0 and 1 use the inbox reducer functions; code 2
 * and every other code use the tickets-list ones.
 */
package ui.reducers;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;
import kotlin.jvm.functions.Function0;

import j4.c_2;

public final class ReducerSelector implements Function0 {
    public final c_2 $state;
    public final int $parsed;

    public ReducerSelector(c_2 pagingItems, int i) {
        this.$parsed = i;
        this.$state = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.$parsed) {
            case 0:
                return InboxPagingItemsReducerKt.b(this.$state);
            case 1:
                return InboxPagingItemsReducerKt.a(this.$state);
            case 2:
                return TicketsListReducerKt.c(this.$state);
            default:
                return TicketsListReducerKt.b(this.$state);
        }
    }
}
