package androidx.activity;

import java.util.Objects;

/** Stand-in for the support library's null check, under the name a shrinker gave it. */
public final class h_2 {
    public static void g(Object value) {
        Objects.requireNonNull(value);
    }
}
