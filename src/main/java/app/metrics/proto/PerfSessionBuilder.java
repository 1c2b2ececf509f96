package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PerfSessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Forwards the parent to GeneratedMessageLite.Builder and declares no setters of its own.
     */
    public PerfSessionBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
