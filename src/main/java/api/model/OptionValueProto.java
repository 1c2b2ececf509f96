package api.model;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Carries no state of its own; construction goes only through a builder.
 */
public final class OptionValueProto extends U0_2 implements K1_2 {
    public OptionValueProto(b1_2 builder) {
        super(builder);
    }
}
