package api.model;

import com.google.protobuf.K1_2;

/**
 * Declares no members of its own; everything comes from K1_2.
 */
public interface AnnotationOrBuilder extends K1_2 {
}
