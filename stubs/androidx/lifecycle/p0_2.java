package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for the support library's view-model store, under the name a shrinker gave it. */
public final class p0_2 {
    public final HashMap<String, Object> viewModels = new HashMap<>();
}
