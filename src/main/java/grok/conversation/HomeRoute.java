/*
 * Serializable singleton route for the home screen. equals accepts any HomeRoute and hashCode is a
 * constant, so the equals/hashCode contract also holds for deserialized copies.
 */
package grok.conversation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import serializers.SerializerInitializer;

@Serializable
public final class HomeRoute implements Route {
    public static final HomeRoute INSTANCE = new HomeRoute();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof HomeRoute) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -292696490;
    }

    @Override
    public final String toString() {
        return "Home";
    }

    public final KSerializer serializer() {
        // The serializer is built on the first call and cached. Under PUBLICATION mode a race may
        // build it twice, but every caller gets the one stored value.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
