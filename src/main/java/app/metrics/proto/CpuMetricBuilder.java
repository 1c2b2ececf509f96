package app.metrics.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class CpuMetricBuilder extends U0_2 implements K1_2 {
    /**
     * Passes the parent through to U0_2; no setters are declared here.
     */
    public CpuMetricBuilder(b1_2 parent) {
        super(parent);
    }
}
