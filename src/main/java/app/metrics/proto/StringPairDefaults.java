/*
 * Creates the default entry for string-to-string map fields once, when the class is first
 * initialized.
 */
package app.metrics.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringPairDefaults {
    public static final MapEntryLite defaultStringPairDescriptor;

    static {
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        defaultStringPairDescriptor = MapEntryLite.newDefaultInstance(string, "", string, "");
    }
}
