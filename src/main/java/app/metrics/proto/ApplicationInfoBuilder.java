package app.metrics.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ApplicationInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Passes the parent straight to GeneratedMessageLite.Builder; there are no typed setters here.
     */
    public ApplicationInfoBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
