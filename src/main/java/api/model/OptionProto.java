package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields; its only constructor hands the builder to GeneratedMessageLite.Builder.
 */
public final class OptionProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
