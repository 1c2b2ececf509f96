/*
 * Creates, during class initialization, the default map entry with string keys and 64-bit integer
 * values defaulting to 0L.
 */
package app.metrics.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringInt64Defaults {
    public static final MapEntryLite defaultStringInt64Descriptor;

    static {
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        defaultStringInt64Descriptor = MapEntryLite.newDefaultInstance(string, "", WireFormat.FieldType.INT64, 0L);
    }
}
