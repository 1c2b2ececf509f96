package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PerfSessionDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Hands the parent to GeneratedMessageLite.Builder; nothing beyond the inherited behaviour is added.
     */
    public PerfSessionDetailsBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
