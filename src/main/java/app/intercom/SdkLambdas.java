package app.intercom;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The app's io.intercom merged lambdas (R8 output) call lambda bodies that the Intercom SDK keeps as
 * private static methods of its own classes; this runs such a body by its name in the SDK's class file.
 */
public final class SdkLambdas {
    private SdkLambdas() {
    }

    /** For SDK classes whose binary name Java cannot spell (ComposableSingletons$...$lambda-1$1). */
    public static Object call(String owner, String name, Object... args) {
        try {
            return call(Class.forName(owner), name, args);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(owner);
        }
    }

    public static Object call(Class<?> owner, String name, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }
}
