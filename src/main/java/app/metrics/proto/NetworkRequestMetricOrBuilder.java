package app.metrics.proto;

import com.google.protobuf.K1_2;

/**
 * Adds no members to K1_2; it only types the network request builder.
 */
public interface NetworkRequestMetricOrBuilder extends K1_2 {
}
