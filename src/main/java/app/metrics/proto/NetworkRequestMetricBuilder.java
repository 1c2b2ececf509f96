package app.metrics.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class NetworkRequestMetricBuilder extends GeneratedMessageLite.Builder implements NetworkRequestMetricOrBuilder {
    /**
     * Forwards the parent to GeneratedMessageLite.Builder only; this builder declares no setters.
     */
    public NetworkRequestMetricBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
