/*
 * Reports whether an int is a known number of one of seven enum types, chosen by the index given
 * at construction. a() is true exactly when the matching lookup yields a constant. The static
 * instances cover indexes 0 to 6, one per type.
 */
package app.metrics.proto;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkConnectionInfo;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.j1_2;

public final class EnumVerifier implements j1_2 {
    public final int index;

    public EnumVerifier(int index) {
        this.index = index;
    }

    @Override
    public final boolean a(int number) {
        // Index 6 and any value outside 0 to 5 fall to the default branch, which checks
        // SourceType.
        switch (this.index) {
            case 0:
                return ApplicationProcessState.forNumber(number) != null;
            case 1:
                return NetworkConnectionInfo.NetworkType.forNumber(number) != null;
            case 2:
                return NetworkConnectionInfo.MobileSubtype.forNumber(number) != null;
            case 3:
                return NetworkRequestMetric.HttpMethod.forNumber(number) != null;
            case 4:
                // Inline lookup: only 0 and 1 map to a constant, so a(1) is true and a(2) is
                // false.
                return (number != 0 ? number != 1 ? null : ClientErrorReason.GENERIC_CLIENT_ERROR
                        : ClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN) != null;
            case 5:
                return SessionVerbosity.forNumber(number) != null;
            default:
                // Same two-value rule: 0 gives SOURCE_UNKNOWN, 1 gives FL_LEGACY_V1, and anything
                // else fails.
                return (number != 0 ? number != 1 ? null : SourceType.FL_LEGACY_V1 : SourceType.SOURCE_UNKNOWN)
                        != null;
        }
    }

    public static final EnumVerifier applicationStateVerifier = new EnumVerifier(0);
    public static final EnumVerifier connectionTypeVerifier = new EnumVerifier(1);
    public static final EnumVerifier networkTypeVerifier = new EnumVerifier(2);
    /**
     * Tests HttpMethod numbers through case 3 of a().
     */
    public static final EnumVerifier screenTypeVerifier = new EnumVerifier(3);
    public static final EnumVerifier clientErrorReasonVerifier = new EnumVerifier(4);
    public static final EnumVerifier sessionVerbosityVerifier = new EnumVerifier(5);
    public static final EnumVerifier sourceTypeVerifier = new EnumVerifier(6);
}
