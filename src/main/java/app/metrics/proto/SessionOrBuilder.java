package app.metrics.proto;

import com.google.protobuf.K1_2;

/**
 * Adds no members to K1_2; it only types the session builder.
 */
public interface SessionOrBuilder extends K1_2 {
}
