package androidx.fragment.app;

import androidx.lifecycle.l_2;
import androidx.lifecycle.u_2;

/**
 * Stand-in for the support library's fragment, under the name a shrinker gave it. Its state follows
 * the manager's numbers: -1 initializing, 1 created, 4 activity created, 5 started, 7 resumed.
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
        if (state < 1 && newState >= 1) {
            M.e(l_2.ON_CREATE);
        }
        if (state < 5 && newState >= 5) {
            M.e(l_2.ON_START);
        }
        if (state < 7 && newState >= 7) {
            M.e(l_2.ON_RESUME);
        }
        if (state >= 7 && newState < 7) {
            M.e(l_2.ON_PAUSE);
        }
        if (state >= 5 && newState < 5) {
            M.e(l_2.ON_STOP);
        }
        if (state >= 1 && newState < 1) {
            M.e(l_2.ON_DESTROY);
        }
        state = newState;
    }
}
