package api.model;

import com.google.protobuf.K1_2;

/**
 * Empty interface; every member a caller sees comes from K1_2.
 */
public interface EnumOrBuilder extends K1_2 {
}
