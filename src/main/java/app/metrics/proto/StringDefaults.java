/*
 * Creates, during class initialization, the default map entry with string keys and string values.
 */
package app.metrics.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {
    public static final MapEntryLite defaultStringDescriptor;

    static {
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        defaultStringDescriptor = MapEntryLite.newDefaultInstance(string, "", string, "");
    }
}
