/*
 * Base for random sources: subclasses supply a Random through getRandom, which nextRandomInt
 * consults on every call to draw an int below bound.
 */
package random;

import java.util.Random;

public abstract class RandomSource extends RandomHolder {
    public abstract Random getRandom();

    public final int nextRandomInt(int bound) {
        return getRandom().nextInt(bound);
    }
}
