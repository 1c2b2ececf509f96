package api.model;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Holds shared default values; being abstract, it cannot be instantiated directly.
 */
public abstract class Constants {
    public static final MapEntryLite EMPTY_STRING_ENTRY;

    static {
        // Default entry with an empty string key and an empty string value.
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        EMPTY_STRING_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
