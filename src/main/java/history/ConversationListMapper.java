/*
 * Maps a ListConversationsResponse into a HistoryPage. It logs the conversation count, turns each
 * Conversation into a HistoryItem and carries the response's next page token through unchanged.
 * invoke builds a fresh copy bound to the response through create and returns what invokeSuspend
 * returns, which is the finished page, since no step suspends.
 */
package history;

import grok_api.Conversation;
import grok_api.ListConversationsResponse;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

import model.HistoryItemKey;

import time.TimeConverter;

public final class ConversationListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; holds the ListConversationsResponse to map.
     */
    public Object response;

    public ConversationListMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ConversationListMapper) create((ListConversationsResponse) response, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        ConversationListMapper conversationListMapper = new ConversationListMapper(2, completion);
        conversationListMapper.response = response;
        return conversationListMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ListConversationsResponse response = (ListConversationsResponse) this.response;
        LinkedHashMap loggers = AppLogger.loggers;
        AppLogger.log("ConversationGrpcGrokHistoryRepo: " + response.getConversations().size(), null);
        Iterable conversations = response.getConversations();
        // Presizes the list to the collection's size, or to 10 when the Iterable is not a
        // Collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
        for (Conversation conversation : (Iterable<Conversation>) conversations) {
            Instant createTime;
            // The conversation id fills both of the key's first two slots and the third is null; a
            // missing create time gives a null timestamp without calling TimeConverter.
            items.add(new HistoryItem(new HistoryItemKey(conversation.getConversation_id(), conversation.getConversation_id(), null),
                    conversation.getTitle(),
                    (createTime = conversation.getCreate_time()) != null ? TimeConverter.fromInstant(createTime) : null));
        }
        String nextPageToken = response.getNext_page_token();
        return new HistoryPage(items, nextPageToken);
    }
}
