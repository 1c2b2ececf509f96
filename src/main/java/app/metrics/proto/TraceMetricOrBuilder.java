package app.metrics.proto;

import com.google.protobuf.K1_2;

/**
 * Adds no members of its own; it only names the K1_2 contract here.
 */
public interface TraceMetricOrBuilder extends K1_2 {
}
