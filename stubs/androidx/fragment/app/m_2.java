package androidx.fragment.app;

/** Stand-in for the support library's fragment controller, under the name a shrinker gave it. */
public final class m_2 {
    public final v_2 b;

    /** The first argument tells apart the classes that a shrinker merged under this name. */
    public m_2(int kind, v_2 host) {
        this.b = host;
    }

    public final void e() {
        b.k0.A = false;
        b.k0.B = false;
        b.k0.H.h = false;
    }
}
