package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's fragment manager, under the name a shrinker gave it. It moves
 * its added fragments through the states that its activity dispatches (1 created, 4 activity
 * created, 5 started, 7 resumed, -1 destroyed) and runs the transactions committed to it.
 */
public final class m0_2 {
    /** State saved and stopped; H.h the state saved of its non-config state. */
    public boolean A;
    public boolean B;
    public final NonConfig H = new NonConfig();
    public final FragmentStore c = new FragmentStore();
    /** This app has no fragment tags, so every view goes back to the inflater. */
    public final LayoutInflater.Factory2 f = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return null;
        }
    };
    v_2 host;
    final ArrayList<a_2> pending = new ArrayList<>();
    private int state = -1;

    /**
     * Fragments jump straight to newState here, whereas the library's manager steps them through
     * each state in between.
     */
    public final void s(int newState) {
        state = newState;
        for (s_2 fragment : c.f()) {
            fragment.moveTo(newState);
        }
    }

    public final void x(boolean force) {
        for (a_2 transaction : pending) {
            transaction.fragment.s = host;
            c.added.add(transaction.fragment);
            transaction.fragment.moveTo(state);
        }
        pending.clear();
    }

    public final void k() {
        s(-1);
    }

    public final void u(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println("Added Fragments:");
        List<s_2> added = c.f();
        for (int i = 0; i < added.size(); i++) {
            s_2 fragment = added.get(i);
            writer.println(prefix + "  #" + i + ": " + fragment.getClass().getSimpleName() + " tag=" + fragment.tag + " state=" + fragment.state);
        }
    }

    // No fragment of this app has a menu, a configuration, low-memory or window-mode hook, so
    // these dispatches reach nothing and no menu item is handled.
    public final void h(Configuration newConfig) {
    }

    public final boolean i() {
        return false;
    }

    public final boolean j() {
        return false;
    }

    public final void l() {
    }

    public final void m(boolean isInMultiWindowMode) {
    }

    public final boolean n() {
        return false;
    }

    public final void o() {
    }

    public final void q(boolean isInPictureInPictureMode) {
    }

    public final boolean r() {
        return false;
    }

    public static final class NonConfig {
        public boolean h;
    }

    public static final class FragmentStore {
        final ArrayList<s_2> added = new ArrayList<>();

        public final List<s_2> f() {
            return new ArrayList<>(added);
        }
    }
}
