package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; it only types the session builder.
 */
public interface SessionOrBuilder extends MessageLiteOrBuilder {
}
