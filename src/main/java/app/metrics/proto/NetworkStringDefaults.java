/*
 * Builds the default map entry for fields keyed by string with string values, once, when the class
 * is initialized.
 */
package app.metrics.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class NetworkStringDefaults {
    public static final MapEntryLite defaultNetworkStringDescriptor;

    static {
        WireFormat.FieldType string = WireFormat.FieldType.STRING;
        // Key and value both use the STRING field type, together with the literal defaults shown.
        defaultNetworkStringDescriptor = MapEntryLite.newDefaultInstance(string, "", string, "");
    }
}
