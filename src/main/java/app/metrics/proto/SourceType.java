/*
 * Lists two source types, each carrying the wire number that a() returns.
 */
package app.metrics.proto;

import com.google.protobuf.h1_2;

public enum SourceType implements h1_2 {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    public final int number;

    SourceType(int i) {
        this.number = i;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
