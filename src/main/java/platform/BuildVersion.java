package platform;

/**
 * The device SDK level, read by reflection as kotlin's platform implementations read it; null
 * where android.os.Build is not present.
 */
public final class BuildVersion {
    public static final Integer sdkInt = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
