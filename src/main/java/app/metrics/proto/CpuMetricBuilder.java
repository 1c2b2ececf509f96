package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CpuMetricBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Passes the parent through to GeneratedMessageLite.Builder; no setters are declared here.
     */
    public CpuMetricBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
