package random;

/** The shared default instance (kotlin.random's Random.Default); nothing calls it yet. */
public final class RandomHelper {
}
