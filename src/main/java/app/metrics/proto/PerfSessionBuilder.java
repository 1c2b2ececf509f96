package app.metrics.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class PerfSessionBuilder extends U0_2 implements K1_2 {
    /**
     * Forwards the parent to U0_2 and declares no setters of its own.
     */
    public PerfSessionBuilder(b1_2 parent) {
        super(parent);
    }
}
