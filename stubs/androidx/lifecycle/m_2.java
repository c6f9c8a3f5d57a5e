package androidx.lifecycle;

/** Stand-in for the support library's lifecycle states, under the name a shrinker gave it. */
public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
