package api.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Empty interface; every member a caller sees comes from MessageLiteOrBuilder.
 */
public interface EnumOrBuilder extends MessageLiteOrBuilder {
}
