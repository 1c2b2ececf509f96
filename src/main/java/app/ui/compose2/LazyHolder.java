package app.ui.compose2;

import B1.o_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import providers.ValueProvider;

public abstract class LazyHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(new ValueProvider(10));

    /**
     * Built on the first call and the same object is returned afterwards; LazyKt.lazy's default
     * mode lets only one thread build it.
     */
    public static o_2 getInstance() {
        Object value = lazyInstance.getValue();
        o_2 instance = (o_2) value;
        return instance;
    }
}
