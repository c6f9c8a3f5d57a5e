package androidx.fragment.app;

/**
 * Stand-in for the support library's fragment transaction, under the name a shrinker gave it. This
 * app only adds one fragment without a container view (container 0, op 1).
 */
public final class a_2 {
    private final m0_2 manager;
    s_2 fragment;

    public a_2(m0_2 manager) {
        this.manager = manager;
    }

    public final void e(int containerViewId, s_2 fragment, String tag, int op) {
        fragment.tag = tag;
        this.fragment = fragment;
    }

    /**
     * Ignores allowStateLoss, which the library checks once state is saved.
     */
    public final void d(boolean allowStateLoss) {
        manager.pending.add(this);
    }
}
