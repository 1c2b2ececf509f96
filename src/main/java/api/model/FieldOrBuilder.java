package api.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own beyond those inherited from MessageLiteOrBuilder.
 */
public interface FieldOrBuilder extends MessageLiteOrBuilder {
}
