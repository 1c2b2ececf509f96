/*
 * Builder type with no members of its own; its constructor only passes the given message to
 * GeneratedMessageLite.Builder.
 */
package api.model;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AnnotationProto extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnnotationProto(GeneratedMessageLite builder) {
        super(builder);
    }
}
