package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; it only types the network request builder.
 */
public interface NetworkRequestMetricOrBuilder extends MessageLiteOrBuilder {
}
