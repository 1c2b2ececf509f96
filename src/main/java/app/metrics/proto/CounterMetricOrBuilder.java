package app.metrics.proto;

import com.google.protobuf.K1_2;

/**
 * Adds nothing to K1_2; it exists to type the counter metric builder.
 */
public interface CounterMetricOrBuilder extends K1_2 {
}
