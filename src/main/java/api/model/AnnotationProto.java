package api.model;

import com.google.protobuf.K1_2;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Has no fields of its own; all state comes from the builder.
 */
public final class AnnotationProto extends U0_2 implements K1_2 {
    public AnnotationProto(b1_2 builder) {
        super(builder);
    }
}
