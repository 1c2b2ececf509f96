package api.model;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Adds no fields; its only constructor hands the builder to U0_2.
 */
public final class OptionProto extends U0_2 implements K1_2 {
    public OptionProto(b1_2 builder) {
        super(builder);
    }
}
