package androidx.fragment.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment host, under the name a shrinker gave it: k0 its
 * fragment manager, l0 its activity.
 */
public final class v_2 {
    public final m0_2 k0 = new m0_2();
    public final Activity l0;

    public v_2(Activity activity) {
        this.l0 = activity;
    }
}
