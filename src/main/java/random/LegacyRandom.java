package random;

import java.util.Random;

/**
 * The source below SDK 34: one java.util.Random per thread, as kotlin.random's
 * FallbackThreadLocalRandom keeps it.
 */
public final class LegacyRandom extends RandomSource {
    private final ThreadLocal<Random> perThread = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getRandom() {
        return perThread.get();
    }
}
