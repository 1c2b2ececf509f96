package app.metrics.proto;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class ApplicationInfoBuilder extends U0_2 implements K1_2 {
    /**
     * Passes the parent straight to U0_2; there are no typed setters here.
     */
    public ApplicationInfoBuilder(b1_2 parent) {
        super(parent);
    }
}
