package app.metrics.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class SessionBuilder extends GeneratedMessageLite.Builder implements SessionOrBuilder {
    /**
     * Forwards the parent to GeneratedMessageLite.Builder; no setters are declared here.
     */
    public SessionBuilder(GeneratedMessageLite parent) {
        super(parent);
    }
}
