package s0;

import java.util.function.Function;

/** Stand-in for the support library's loaders' view model, under the name a shrinker gave it. */
public final class a_2 {
    public static final Function<Class<?>, Object> d = modelClass -> new a_2();
    public final l.l_2 c = new l.l_2();
}
