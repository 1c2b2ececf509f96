package api.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to MessageLiteOrBuilder; its only purpose is as a separate type.
 */
public interface EnumValueOrBuilder extends MessageLiteOrBuilder {
}
