package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields; its only constructor hands the builder to GeneratedMessageLite.Builder.
 */
public final class StringListProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StringListProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
