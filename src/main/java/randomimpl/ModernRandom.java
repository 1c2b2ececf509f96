package randomimpl;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

/** The source from SDK 34 on (or off Android): the platform's ThreadLocalRandom. */
public final class ModernRandom extends RandomSource {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
