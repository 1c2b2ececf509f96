/*
 * Fills in a TraceMetric. Every mutator first calls the inherited d() and then writes through n
 * cast to TraceMetric, covering subtraces, counters, name, start time and duration.
 */
package app.metrics.proto;

import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class TraceMetricBuilder extends U0_2 implements TraceMetricOrBuilder {
    public TraceMetricBuilder(b1_2 parent) {
        super(parent);
    }

    public final void addSubtrace(TraceMetric traceMetric) {
        d();
        ((TraceMetric) n).addSubtraces(traceMetric);
    }

    /**
     * Takes the count before the name. A repeated name replaces its earlier count in the map.
     */
    public final void putCounter(long count, String name) {
        // A null name throws NullPointerException here, before d() runs or the map changes.
        name.getClass();
        d();
        ((TraceMetric) n).getMutableCountersMap().put(name, count);
    }

    public final void setClientStartTimeUs(long timeUs) {
        d();
        ((TraceMetric) n).setClientStartTimeUs(timeUs);
    }

    public final void setDurationUs(long durationUs) {
        d();
        ((TraceMetric) n).setDurationUs(durationUs);
    }

    public final void setName(String name) {
        d();
        ((TraceMetric) n).setName(name);
    }
}
