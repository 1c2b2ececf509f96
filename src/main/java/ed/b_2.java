package ed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.http.ExchangeCodec;
import okio.Source;

/** OkHttp's internal Util under its renamed name (Java, since Kotlin may not call it). */
public final class b_2 {
    private b_2() {
    }

    /** Util.discard with its timeout, which R8 folded in: always the codecs' 100 ms. */
    public static boolean h(Source source, TimeUnit timeUnit) {
        return _UtilJvmKt.discard(source, ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, timeUnit);
    }
}
