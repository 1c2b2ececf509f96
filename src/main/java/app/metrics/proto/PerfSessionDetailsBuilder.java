package app.metrics.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class PerfSessionDetailsBuilder extends U0_2 implements K1_2 {
    /**
     * Hands the parent to U0_2; nothing beyond the inherited behaviour is added.
     */
    public PerfSessionDetailsBuilder(b1_2 parent) {
        super(parent);
    }
}
