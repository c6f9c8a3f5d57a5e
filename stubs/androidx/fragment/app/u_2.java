package androidx.fragment.app;

import android.content.Context;

import com.lorvonix.mirror2.plugin.MainActivity;

import java.util.function.Consumer;

/**
 * Stand-in for the support library's context-available listener of an activity's fragments, under
 * the name a shrinker gave it: attaches the fragment manager to its host.
 */
public final class u_2 implements Consumer<Context> {
    private final MainActivity activity;

    public u_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Context context) {
        v_2 host = activity.fragmentController.b;
        host.k0.host = host;
    }
}
