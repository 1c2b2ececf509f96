package app.metrics.proto;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class NetworkRequestMetricBuilder extends U0_2 implements NetworkRequestMetricOrBuilder {
    /**
     * Forwards the parent to U0_2 only; this builder declares no setters.
     */
    public NetworkRequestMetricBuilder(b1_2 parent) {
        super(parent);
    }
}
