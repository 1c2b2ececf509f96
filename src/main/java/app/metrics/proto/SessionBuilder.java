package app.metrics.proto;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class SessionBuilder extends U0_2 implements SessionOrBuilder {
    /**
     * Forwards the parent to U0_2; no setters are declared here.
     */
    public SessionBuilder(b1_2 parent) {
        super(parent);
    }
}
