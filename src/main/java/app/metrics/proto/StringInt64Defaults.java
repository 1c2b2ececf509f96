package app.metrics.proto;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class StringInt64Defaults {
    public static final D1_2 defaultStringInt64Descriptor;

    static {
        J2_2 string = N2_2.STRING;
        // String key defaulting to empty; INT64 value defaulting to 0L.
        defaultStringInt64Descriptor = new D1_2(string, "", N2_2.INT64, 0L);
    }
}
