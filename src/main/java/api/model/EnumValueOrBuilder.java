package api.model;

import com.google.protobuf.K1_2;

/**
 * Adds nothing to K1_2; its only purpose is as a separate type.
 */
public interface EnumValueOrBuilder extends K1_2 {
}
