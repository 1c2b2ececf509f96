package app.metrics.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class GaugeMetricBuilder extends U0_2 implements K1_2 {
    /**
     * Only passes the parent on to U0_2; declares no setters.
     */
    public GaugeMetricBuilder(b1_2 parent) {
        super(parent);
    }
}
