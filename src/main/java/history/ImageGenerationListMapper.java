/*
 * Converts a ListImageGenerationsResponse into a HistoryPage of image items. It logs the
 * generation count, keeps at most the first 50 generations, drops those whose image URL is blank
 * and wraps the rest as HistoryItems. The page token is always the fixed string
 * cursor_not_supported. invoke binds the response through create and returns invokeSuspend's
 * result directly.
 */
package history;

import grok_api.ImageGeneration;
import grok_api.ListImageGenerationsResponse;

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
import kotlin.text.StringsKt;

import logging.AppLogger;

import model.HistoryItemKey;

import time.TimeConverter;

public final class ImageGenerationListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the response to convert.
     */
    public Object response;

    public ImageGenerationListMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ImageGenerationListMapper) create((ListImageGenerationsResponse) response, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        ImageGenerationListMapper imageGenerationListMapper = new ImageGenerationListMapper(2, completion);
        imageGenerationListMapper.response = response;
        return imageGenerationListMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ListImageGenerationsResponse response = (ListImageGenerationsResponse) this.response;
        LinkedHashMap loggers = AppLogger.loggers;
        AppLogger.log("ConversationGrpcGrokHistoryRepo: " + response.getGenerations().size(), null);
        // Only the first 50 are mapped: with 120 generations in the response, 70 are ignored even
        // if all of them have URLs.
        Iterable generations = CollectionsKt.take(response.getGenerations(), 50);
        ArrayList items = new ArrayList<>();
        for (ImageGeneration generation : (Iterable<ImageGeneration>) generations) {
            HistoryItem item;
            // Generations without an image URL are skipped.
            if (StringsKt.isBlank(generation.getImage_url())) {
                item = null;
            } else {
                Instant createTime;
                // The key holds the response id, the conversation id and the image URL; the item's
                // text is the image URL appended to a fixed prefix, and a null create time leaves
                // the timestamp null.
                item = new HistoryItem(new HistoryItemKey(generation.getResponse_id(), generation.getConversation_id(),
                        generation.getImage_url()), "https://assets.example/" + generation.getImage_url(),
                        (createTime = generation.getCreate_time()) != null ? TimeConverter.fromInstant(createTime) : null);
            }
            // Null items come only from the blank-URL branch, so skipping them keeps each
            // non-blank generation.
            if (item != null) {
                items.add(item);
            }
        }
        return new HistoryPage(items, "cursor_not_supported");
    }
}
