package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AndroidInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Forwards the parent to GeneratedMessageLite.Builder and adds no setters of its own.
     */
    public AndroidInfoBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
