package androidx.activity.result;

import androidx.lifecycle.p0_2;

import java.util.function.Function;

/**
 * Stand-in for the support library's view-model provider, under the name a shrinker gave it: the
 * store's view model for a class, made by the factory the first time.
 */
public final class d_2 {
    private final p0_2 store;
    private final Function<Class<?>, Object> factory;

    public d_2(p0_2 store, Function<Class<?>, Object> factory) {
        this.store = store;
        this.factory = factory;
    }

    public final Object f(Class<?> modelClass) {
        return store.viewModels.computeIfAbsent(modelClass.getName(), key -> factory.apply(modelClass));
    }
}
