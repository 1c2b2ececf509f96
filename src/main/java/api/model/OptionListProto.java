/*
 * Defines no state of its own; construction simply passes the supplied GeneratedMessageLite up to
 * GeneratedMessageLite.Builder.
 */
package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionListProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionListProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
