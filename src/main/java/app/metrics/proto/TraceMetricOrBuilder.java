package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members of its own; it only names the MessageLiteOrBuilder contract here.
 */
public interface TraceMetricOrBuilder extends MessageLiteOrBuilder {
}
