package app.metrics.proto;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class StringPairDefaults {
    public static final D1_2 defaultStringPairDescriptor;

    static {
        // Both key and value are STRING entries defaulting to empty.
        J2_2 string = N2_2.STRING;
        defaultStringPairDescriptor = new D1_2(string, "", string, "");
    }
}
