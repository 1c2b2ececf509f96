/*
 * Converts a boxed wire number to SessionVerbosity, mapping any unknown number to
 * SESSION_VERBOSITY_NONE instead of null.
 */
package app.metrics.proto;

import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.protobuf.m1_2;

public final class VerbosityConverter implements m1_2 {
    @Override
    public final Object a(Object obj) {
        SessionVerbosity verbosity = SessionVerbosity.forNumber((Integer) obj);
        return verbosity == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : verbosity;
    }
}
