/*
 * Coroutine body that opens a conversation on the given component when it is started. When a chat
 * id was supplied, it builds a snapshot from that id and passes it to createChat along with the
 * new-chat flag. Without an id, it logs and launches a separate NewChatJob in the component's own
 * scope, and this body returns without waiting for that job. The three captured values are fixed
 * at construction and copied into each fresh instance that create builds.
 */
package grok.conversation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import model.ConversationSnapshot;

import logging.AppLogger;

public final class ChatCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $chatId;
    public final ConversationComponent $chat;
    public final boolean $isNewChat;

    public ChatCreateTask(String str, ConversationComponent conversationComponent, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$chatId = str;
        this.$chat = conversationComponent;
        this.$isNewChat = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean isNewChat = this.$isNewChat;
        return new ChatCreateTask(this.$chatId, this.$chat, isNewChat, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept. create builds a fresh copy so each run has its
        // own continuation, and invokeSuspend is called directly because no step in it suspends.
        ChatCreateTask chatCreateTask = (ChatCreateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        chatCreateTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isNewChat = this.$isNewChat;
        ConversationComponent conversationComponent = this.$chat;
        String chatId = this.$chatId;
        // A null id is the only case that launches NewChatJob; every non-null id goes straight to
        // createChat.
        if (chatId != null) {
            conversationComponent.createChat(new ConversationSnapshot(chatId), isNewChat);
        } else {
            AppLogger.log("Creating new chat", null);
            NewChatJob newChatTask = new NewChatJob(conversationComponent, isNewChat);
            BuildersKt.launch(conversationComponent.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, newChatTask);
        }
        return Unit.INSTANCE;
    }
}
