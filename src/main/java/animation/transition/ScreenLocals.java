package animation.transition;

import runtime.ClientOptions;
import runtime.KeyPolicy;

import factory.ValueFactory;

/**
 * Holds the shared page local, created once when the class loads.
 */
public abstract class ScreenLocals {
    public static final ClientOptions pageLocal;

    static {
        pageLocal = new ClientOptions(KeyPolicy.DEFAULT, new ValueFactory(25));
    }
}
