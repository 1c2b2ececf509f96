/*
 * Adds nothing to GeneratedMessageLite.Builder; the single constructor hands the given message
 * straight to the superclass.
 */
package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EnumProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EnumProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
