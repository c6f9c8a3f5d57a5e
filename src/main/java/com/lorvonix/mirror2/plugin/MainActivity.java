/*
 * Acts as the extension's entry activity. On create it reads the installed main app's version
 * code: 112 or higher launches that app and finishes, a lower version shows the update dialog, and
 * a missing app shows the install dialog. The remaining code routes each Activity callback through
 * a handleX method that pairs the super call with calls on fragmentController.b.k0 and
 * lifecycleRegistry, and keeps the created, resumed and stopped flags that dumpState prints. Over
 * one run, the fragment manager's s receives 1 on create, 4 and then 5 on the first start, 7 after
 * resume, 5 on pause and 4 on stop.
 */
package com.lorvonix.mirror2.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.h_2;
import androidx.activity.n;
import androidx.activity.result.d_2;
import androidx.fragment.app.d1_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.m_2;
import androidx.fragment.app.o_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.u_2;

import app.frameset.InstallAppDialogFragment;
import app.frameset.MainAppState;
import app.frameset.UpdateAppDialogFragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;

import s0.a_2;

/**
 * Each framework override calls a handle method, so an override and its handle method must be
 * changed together.
 */
public class MainActivity extends n {
    /**
     * Every fragment-manager call in this class goes through fragmentController.b.k0.
     */
    public final m_2 fragmentController = new m_2(2, new v_2(this));
    /**
     * Set by the first handleStart and never cleared in this class, so the s(4) step inside that
     * branch runs once per activity instance.
     */
    public boolean created;
    public final u_2 lifecycleRegistry = new u_2(this);
    /**
     * True between handleResume and handlePause; only dumpState reads it.
     */
    public boolean resumed;
    /**
     * Starts true before any start, is cleared in handleStart and set again in handleStop; only
     * dumpState reads it.
     */
    public boolean stopped = true;

    /**
     * Registers a t_2 under the key "android:support:fragments" through e.b.c and passes a
     * fragment-package u_2 to f, both during construction and so before onCreate runs.
     */
    public MainActivity() {
        e.b.c("android:support:fragments", new t_2(this));
        f(new androidx.fragment.app.u_2(this));
    }

    /**
     * Recurses into child managers. Returns true if any fragment or fragment view owner was at
     * STARTED or later, and handleStop repeats the call until a pass finds none. Each one found is
     * marked CREATED.
     */
    public static boolean markStateCreated(m0_2 manager) {
        // Walks the list returned by manager.c.f(); null entries are skipped.
        Iterator<s_2> iterator = manager.c.f().iterator();
        boolean need = false;
        while (iterator.hasNext()) {
            s_2 f = iterator.next();
            if (f != null) {
                v_2 host = f.s;
                // Child managers are visited only when the fragment's host s is non-null and its
                // l0 is set, and the recursion's result is ORed into need.
                if ((host == null ? null : host.l0) != null) {
                    need |= markStateCreated(f.i());
                }
                d1_2 fragmentViewLifecycleOwner = f.N;
                if (fragmentViewLifecycleOwner != null) {
                    // f() is called on the view owner before its state b.c is compared with
                    // STARTED.
                    fragmentViewLifecycleOwner.f();
                    if (fragmentViewLifecycleOwner.b.c.compareTo(androidx.lifecycle.m_2.STARTED) >= 0) {
                        f.N.b.g();
                        need = true;
                    }
                }
                // The fragment's own M is checked separately from its view owner, so one fragment
                // can set need twice in a pass; within a pass need only ever changes from false to
                // true.
                if (f.M.c.compareTo(androidx.lifecycle.m_2.STARTED) >= 0) {
                    f.M.g();
                    need = true;
                }
            }
        }
        return need;
    }

    /**
     * As in the other handlers that begin with fragmentController.e(), that call comes before the
     * super call.
     */
    public final void handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentController.e();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * resumed is set after super.onResume and before x(true); the ON_RESUME event is passed later,
     * in handlePostResume, not here.
     */
    public final void handleResume() {
        this.fragmentController.e();
        super.onResume();
        this.resumed = true;
        this.fragmentController.b.k0.x(true);
    }

    public final void handleStart() {
        this.fragmentController.e();
        super.onStart();
        this.stopped = false;
        // Only the first start of this instance enters this block; for example, start, stop, start
        // passes 4 and then 5 to s on the first start and only 5 on the second.
        if (!this.created) {
            this.created = true;
            m0_2 fragmentManager = this.fragmentController.b.k0;
            // A, B and H.h are cleared before each s call on the create, start and post-resume
            // paths.
            fragmentManager.A = false;
            fragmentManager.B = false;
            fragmentManager.H.h = false;
            fragmentManager.s(4);
        }
        this.fragmentController.b.k0.x(true);
        // ON_START goes to lifecycleRegistry after x(true) and before s(5) is called.
        this.lifecycleRegistry.e(l_2.ON_START);
        m0_2 startedManager = this.fragmentController.b.k0;
        startedManager.A = false;
        startedManager.B = false;
        startedManager.H.h = false;
        startedManager.s(5);
    }

    public final void handleStateNotSaved() {
        this.fragmentController.e();
    }

    /**
     * super.onStop runs first, and the stopped flag is set before any fragment state is touched.
     */
    public final void handleStop() {
        super.onStop();
        this.stopped = true;
        // Repeat until no fragment changes its state any more
        do {
        } while (markStateCreated(this.fragmentController.b.k0));
        m0_2 fragmentManager = this.fragmentController.b.k0;
        // Unlike the other paths, this one sets B and H.h to true before s(4) and leaves A as it
        // was.
        fragmentManager.B = true;
        fragmentManager.H.h = true;
        fragmentManager.s(4);
        // ON_STOP reaches lifecycleRegistry only after the fragment manager has been given 4.
        this.lifecycleRegistry.e(l_2.ON_STOP);
    }

    /**
     * Forwards to dumpState, which prints this activity's flags between the superclass dump and
     * the fragment manager's u output.
     */
    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        dumpState(prefix, fd, writer, args);
    }

    public final void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        // The identity hash is printed in hex; for example, a hash of 255 prints as ff.
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        // innerPrefix nests the flag lines two spaces deeper, while the fragment manager's u call
        // below receives the original prefix.
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.println(this.stopped);
        if (this.getApplication() != null) {
            p0_2 viewModelStore = c();
            l.l_2 loaders = ((a_2) new d_2(viewModelStore, a_2.d).f(a_2.class)).c;
            if (loaders.c > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.c > 0) {
                    h_2.g(loaders.b[0]);
                    writer.print(innerPrefix);
                    writer.print("  #");
                    writer.print(loaders.a[0]);
                    writer.print(": ");
                    throw null;
                }
            }
        }
        this.fragmentController.b.k0.u(prefix, fd, writer, args);
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        this.fragmentController.e();
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void handleConfigurationChanged(Configuration newConfig) {
        this.fragmentController.e();
        super.onConfigurationChanged(newConfig);
        // h(newConfig) runs only after super.onConfigurationChanged has finished.
        this.fragmentController.b.k0.h(newConfig);
    }

    /**
     * Unlike most other handlers, this one does not call fragmentController.e(), and s(1) follows
     * ON_CREATE.
     */
    public final void handleCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.e(l_2.ON_CREATE);
        m0_2 fragmentManager = this.fragmentController.b.k0;
        fragmentManager.A = false;
        fragmentManager.B = false;
        fragmentManager.H.h = false;
        fragmentManager.s(1);
    }

    public final boolean handleCreatePanelMenu(int featureId, Menu menu) {
        super.onCreatePanelMenu(featureId, menu);
        // Only the options panel consults the fragment manager. The non-short-circuit | makes sure
        // j() is called while the result stays true, and super's result is ignored in both
        // branches.
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            this.getMenuInflater();
            return this.fragmentController.b.k0.j() | true;
        } else {
            return true;
        }
    }

    /**
     * The fragment manager's f gets the first chance to create the view, and super runs only when
     * f returns null.
     */
    public final View createFragmentView(View parent, String name, Context context, AttributeSet attrs) {
        View view = this.fragmentController.b.k0.f.onCreateView(parent, name, context, attrs);
        if (view == null) {
            view = super.onCreateView(parent, name, context, attrs);
        }
        return view;
    }

    /**
     * This override and each one below it down to onStop forward their arguments unchanged to the
     * handle method of the matching name, except onCreate, which adds the version check, and the
     * four-argument onCreateView, which calls createFragmentView.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.handleConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // handleCreate, and with it s(1), runs before the version check and any dialog
        // transaction.
        handleCreate(savedInstanceState);
        PackageManager packageManager = getPackageManager();
        MainAppState mainAppState;
        try {
            // A versionCode of 112 or above counts as current: 112 gives (true, false) and 111
            // gives (true, true), while a missing package throws NameNotFoundException and gives
            // (false, true).
            if (packageManager.getPackageInfo("com.lorvonix.mirror2", 0).versionCode >= 112) {
                mainAppState = new MainAppState(true, false);
            } else {
                mainAppState = new MainAppState(true, true);
            }
        } catch (PackageManager.NameNotFoundException exc) {
            mainAppState = new MainAppState(false, true);
        }
        boolean installed = mainAppState.mainAppInstalled;
        if (installed && !mainAppState.mainAppOutdated) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.lorvonix.mirror2");
            // Calling finish() right after startActivity keeps this activity from remaining behind
            // the main app.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launchIntent);
            finish();
        } else if (this.fragmentController.b.k0.c.f().isEmpty()) {
            // A dialog restored after a configuration change stays; a new one is added only if none is.
            // Installed but older than 112 gets the update dialog. The not-installed state (false,
            // true) falls through to the install dialog. The tags "upgrade" and "install" identify
            // each dialog.
            if (installed && mainAppState.mainAppOutdated) {
                // The update and install branches set f0_3 and g0 the same way and build the
                // transaction on the same manager; only the fragment type and the tag differ.
                o_2 dialog = new UpdateAppDialogFragment();
                dialog.f0_3 = false;
                dialog.g0 = true;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(this.fragmentController.b.k0);
                transaction.e(0, dialog, "upgrade", 1);
                transaction.d(false);
            } else {
                o_2 dialog = new InstallAppDialogFragment();
                dialog.f0_3 = false;
                dialog.g0 = true;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(this.fragmentController.b.k0);
                transaction.e(0, dialog, "install", 1);
                transaction.d(false);
            }
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return handleCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return createFragmentView(parent, name, context, attrs);
    }

    @Override
    public final void onDestroy() {
        this.handleDestroy();
    }

    @Override
    public final void onLowMemory() {
        this.handleLowMemory();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.handleMenuItemSelected(featureId, item);
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.handleMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        this.handleNewIntent(intent);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        this.handlePanelClosed(featureId, menu);
    }

    @Override
    public final void onPause() {
        this.handlePause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.handlePictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    public final void onPostResume() {
        this.handlePostResume();
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.handlePreparePanel(featureId, view, menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.handlePermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        this.handleResume();
    }

    @Override
    public final void onStart() {
        this.handleStart();
    }

    @Override
    public final void onStateNotSaved() {
        this.handleStateNotSaved();
    }

    @Override
    public final void onStop() {
        this.handleStop();
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        return createFragmentViewByName(name, context, attrs);
    }

    /**
     * The three-argument overload uses the same fragment-first lookup as createFragmentView but
     * passes a null parent.
     */
    public final View createFragmentViewByName(String name, Context context, AttributeSet attrs) {
        View view = fragmentController.b.k0.f.onCreateView(null, name, context, attrs);
        if (view == null) {
            view = super.onCreateView(name, context, attrs);
        }
        return view;
    }

    /**
     * super.onDestroy runs before k(), and ON_DESTROY is the last step, the reverse of create,
     * where the event comes before s(1).
     */
    public final void handleDestroy() {
        super.onDestroy();
        this.fragmentController.b.k0.k();
        lifecycleRegistry.e(l_2.ON_DESTROY);
    }

    public final void handleLowMemory() {
        super.onLowMemory();
        this.fragmentController.b.k0.l();
    }

    /**
     * Super handlers win first. Then the options panel goes to n(), the context menu goes to i(),
     * and anything else returns false.
     */
    public final boolean handleMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        if (featureId != Window.FEATURE_OPTIONS_PANEL) {
            if (featureId != Window.FEATURE_CONTEXT_MENU) {
                return false;
            } else {
                return this.fragmentController.b.k0.i();
            }
        } else {
            return this.fragmentController.b.k0.n();
        }
    }

    public final void handleMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.fragmentController.b.k0.m(isInMultiWindowMode);
    }

    public final void handleNewIntent(Intent intent) {
        this.fragmentController.e();
        super.onNewIntent(intent);
    }

    /**
     * o() is called only for the options panel, and it runs before super.onPanelClosed.
     */
    public final void handlePanelClosed(int featureId, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            this.fragmentController.b.k0.o();
        }
        super.onPanelClosed(featureId, menu);
    }

    /**
     * resumed is cleared and s(5) is called before ON_PAUSE goes to lifecycleRegistry, the mirror
     * of post-resume, where the event comes first.
     */
    public final void handlePause() {
        super.onPause();
        this.resumed = false;
        this.fragmentController.b.k0.s(5);
        this.lifecycleRegistry.e(l_2.ON_PAUSE);
    }

    public final void handlePictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.fragmentController.b.k0.q(isInPictureInPictureMode);
    }

    /**
     * ON_RESUME is passed here rather than in handleResume, and s(7) follows after A, B and H.h
     * are cleared.
     */
    public final void handlePostResume() {
        super.onPostResume();
        this.lifecycleRegistry.e(l_2.ON_RESUME);
        m0_2 fragmentManager = this.fragmentController.b.k0;
        fragmentManager.A = false;
        fragmentManager.B = false;
        fragmentManager.H.h = false;
        fragmentManager.s(7);
    }

    /**
     * Always returns true. For the options panel, r() is still evaluated through the
     * non-short-circuit |, and super's return value is discarded in both branches.
     */
    public final boolean handlePreparePanel(int featureId, View view, Menu menu) {
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            super.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, view, menu);
            return this.fragmentController.b.k0.r() | true;
        } else {
            super.onPreparePanel(featureId, view, menu);
            return true;
        }
    }
}
