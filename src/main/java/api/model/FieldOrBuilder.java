package api.model;

import com.google.protobuf.K1_2;

/**
 * Declares no members of its own beyond those inherited from K1_2.
 */
public interface FieldOrBuilder extends K1_2 {
}
