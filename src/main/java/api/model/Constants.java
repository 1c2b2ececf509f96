package api.model;

import com.google.protobuf.D1_2;
import com.google.protobuf.J2_2;
import com.google.protobuf.N2_2;

/**
 * Holds shared default values; being abstract, it cannot be instantiated directly.
 */
public abstract class Constants {
    public static final D1_2 EMPTY_STRING_ENTRY;

    static {
        // Default entry with an empty string key and an empty string value.
        J2_2 stringType = N2_2.STRING;
        EMPTY_STRING_ENTRY = new D1_2(stringType, "", stringType, "");
    }
}
