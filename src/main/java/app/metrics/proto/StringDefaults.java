package app.metrics.proto;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class StringDefaults {
    public static final D1_2 defaultStringDescriptor;

    static {
        // Key and value both use the STRING type, each defaulting to empty.
        J2_2 string = N2_2.STRING;
        defaultStringDescriptor = new D1_2(string, "", string, "");
    }
}
