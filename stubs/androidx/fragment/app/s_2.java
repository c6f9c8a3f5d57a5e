package androidx.fragment.app;

import androidx.lifecycle.u_2;

/**
 * Stand-in for the support library's fragment, under the name a shrinker gave it. Its state follows
 * the manager's numbers: -1 not yet created or destroyed, 1 created, 4 activity created, 5 started,
 * 7 resumed.
 */
public class s_2 {
    public v_2 s;
    public final u_2 M = new u_2(this);
    /** These fragments have no view, so they have no view lifecycle owner. */
    public d1_2 N;
    String tag;
    int state = -1;
    private m0_2 childManager;

    public final m0_2 i() {
        if (childManager == null) {
            childManager = new m0_2();
            childManager.host = s;
        }
        return childManager;
    }

    void moveTo(int newState) {
        state = newState;
        M.c = newState >= 7 ? androidx.lifecycle.m_2.RESUMED : newState >= 5 ? androidx.lifecycle.m_2.STARTED
                : newState >= 1 ? androidx.lifecycle.m_2.CREATED : androidx.lifecycle.m_2.DESTROYED;
    }
}
