package androidx.fragment.app;

import androidx.lifecycle.u_2;

/** Stand-in for the support library's fragment view lifecycle owner, under the name a shrinker gave it. */
public final class d1_2 {
    public u_2 b;

    public final void f() {
        if (b == null) {
            b = new u_2(this);
        }
    }
}
