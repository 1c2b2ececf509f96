/*
 * Lists two client error reasons, each carrying the wire number that a() returns.
 */
package app.metrics.proto;

import com.google.protobuf.h1_2;

public enum ClientErrorReason implements h1_2 {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    public final int number;

    ClientErrorReason(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
