package androidx.lifecycle;

/**
 * Stand-in for the support library's lifecycle registry, under the name a shrinker gave it. It keeps
 * its state only: nothing in this app observes it, so the owner is not kept.
 */
public final class u_2 {
    public m_2 c = m_2.INITIALIZED;

    public u_2(Object owner) {
    }

    public final void e(l_2 event) {
        c = event.stateAfter;
    }

    public final void g() {
        c = m_2.CREATED;
    }
}
