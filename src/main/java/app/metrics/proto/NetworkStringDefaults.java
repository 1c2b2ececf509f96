package app.metrics.proto;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

public abstract class NetworkStringDefaults {
    public static final D1_2 defaultNetworkStringDescriptor;

    static {
        // Key and value are both STRING entries, each defaulting to empty.
        J2_2 string = N2_2.STRING;
        defaultNetworkStringDescriptor = new D1_2(string, "", string, "");
    }
}
