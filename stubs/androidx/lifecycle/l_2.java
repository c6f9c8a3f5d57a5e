package androidx.lifecycle;

/** Stand-in for the support library's lifecycle events, under the name a shrinker gave it. */
public enum l_2 {
    ON_CREATE(m_2.CREATED), ON_START(m_2.STARTED), ON_RESUME(m_2.RESUMED), ON_PAUSE(m_2.STARTED),
    ON_STOP(m_2.CREATED), ON_DESTROY(m_2.DESTROYED);

    final m_2 stateAfter;

    l_2(m_2 stateAfter) {
        this.stateAfter = stateAfter;
    }
}
