package androidx.fragment.app;

import com.lorvonix.mirror2.plugin.MainActivity;

/**
 * Stand-in for the support library's saved-state provider of an activity's fragments, under the name
 * a shrinker gave it. Nothing in this app saves or restores fragment state, so it is only registered.
 */
public final class t_2 {
    public t_2(MainActivity activity) {
    }
}
