package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class GaugeMetricBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Only passes the parent on to GeneratedMessageLite.Builder; declares no setters.
     */
    public GaugeMetricBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
