package app.metrics.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class CounterMetricBuilder extends GeneratedMessageLite.Builder implements CounterMetricOrBuilder {
    /**
     * Only forwards the parent to GeneratedMessageLite.Builder; no setters are declared here.
     */
    public CounterMetricBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
