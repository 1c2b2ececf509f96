package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to MessageLiteOrBuilder; it exists to type the counter metric builder.
 */
public interface CounterMetricOrBuilder extends MessageLiteOrBuilder {
}
