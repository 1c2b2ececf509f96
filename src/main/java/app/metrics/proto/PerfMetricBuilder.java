/*
 * Gives read access to the gauge, network request and trace sub-metrics of a PerfMetric. Each get
 * or has method casts the inherited n to PerfMetric and forwards the call, so results follow that
 * message's current contents.
 */
package app.metrics.proto;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class PerfMetricBuilder extends U0_2 implements PerfMetricOrBuilder {
    public PerfMetricBuilder(b1_2 parent) {
        super(parent);
    }

    @Override
    public final GaugeMetric getGaugeMetric() {
        return ((PerfMetric) n).getGaugeMetric();
    }

    @Override
    public final NetworkRequestMetric getNetworkRequestMetric() {
        return ((PerfMetric) n).getNetworkRequestMetric();
    }

    @Override
    public final TraceMetric getTraceMetric() {
        return ((PerfMetric) n).getTraceMetric();
    }

    @Override
    public final boolean hasGaugeMetric() {
        return ((PerfMetric) n).hasGaugeMetric();
    }

    @Override
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetric) n).hasNetworkRequestMetric();
    }

    @Override
    public final boolean hasTraceMetric() {
        return ((PerfMetric) n).hasTraceMetric();
    }
}
