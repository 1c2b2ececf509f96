/*
 * Thin builder subclass whose one constructor forwards the given GeneratedMessageLite to
 * GeneratedMessageLite.Builder and adds nothing else.
 */
package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OptionValueProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionValueProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
