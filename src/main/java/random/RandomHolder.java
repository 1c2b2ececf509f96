package random;

import platform.BuildVersion;

import randomimpl.ModernRandom;

public abstract class RandomHolder {
    public static final RandomHelper helper = new RandomHelper();
    /**
     * Chosen once when the class loads; later changes to sdkInt are not seen.
     */
    public static final RandomSource source;

    static {
        // Only a known SDK level below 34 gets the legacy implementation.
        Integer num = BuildVersion.sdkInt;
        source = (num != null && num.intValue() < 34) ? new LegacyRandom() : new ModernRandom();
    }
}
