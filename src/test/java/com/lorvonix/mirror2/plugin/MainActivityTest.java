/*
 * Robolectric tests for the launcher activity. It opens the main app when that app is installed at
 * version 112, shows an update dialog at 111, and shows an install dialog when the app is absent.
 * installMainApp fakes the main package at a chosen version code together with a launcher
 * activity. shownDialog checks the latest alert dialog's text, and clickOpensStore presses its
 * positive button and checks the store intent. The last test takes the dialog's fragment through
 * pause, stop, restart and destroy, and reads the activity's dump.
 */
package com.lorvonix.mirror2.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MAIN_APP = "com.lorvonix.mirror2";

    /**
     * Registers the package with its versionCode, then adds its Start activity with a MAIN and
     * LAUNCHER intent filter, so that a launch intent for the package can resolve to that
     * component.
     */
    private static void installMainApp(int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = MAIN_APP;
        info.versionCode = versionCode;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        ComponentName launcher = new ComponentName(MAIN_APP, MAIN_APP + ".Start");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
    }

    private static AlertDialog shownDialog(String title, String message, String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Takes the most recent AlertDialog, so it must run after the activity has shown one; the
        // title, message and positive button text must match exactly.
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    private static void clickOpensStore(MainActivity activity, AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the started intent and
        // isFinishing are read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the oldest started intent off the queue, and here that must
        // be the store's ACTION_VIEW.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + MAIN_APP, store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void currentMainAppIsOpened() {
        // At version 112 the activity starts the Start component with FLAG_ACTIVITY_CLEAR_TOP,
        // finishes, and never shows a dialog.
        installMainApp(112);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(MAIN_APP, MAIN_APP + ".Start"), launch.getComponent());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingMainAppGetsTheInstallDialog() {
        // With no package installed, the install dialog appears and the activity keeps running
        // until the dialog is cancelled.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = shownDialog("Frameset Extension 1 needs the main app",
                "Frameset Extension 1 adds frames to the main app, which is not installed. Download opens its store page.",
                "Download");
        assertFalse(activity.isFinishing());
        dialog.cancel();
        // The cancel only shows its effect after the looper is idled; the activity then finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadOpensTheStorePage() {
        // The app is missing here too, and the latest dialog's Download button must lead to the
        // store.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickOpensStore(activity, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void outdatedMainAppGetsTheUpdateDialogWhoseButtonOpensTheStorePage() {
        // One below 112: no launch intent is started, which the null check confirms, and the
        // update dialog appears instead.
        installMainApp(111);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = shownDialog("Frameset Extension 1 needs a newer main app",
                "Frameset Extension 1 needs a newer version of the main app. Update opens its store page.", "Update");
        clickOpensStore(activity, dialog);
    }

    @Test
    public void dialogFollowsTheActivitysLifecycleAndDumpShowsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // resumed and stopped are flags on the activity that these checks read directly; after
        // setup it is resumed.
        assertTrue(activity.resumed);
        // Stopping hides the dialog without dismissing it, because the same object is shown again
        // after restart.
        controller.pause().stop();
        assertFalse(dialog.isShowing());
        assertTrue(activity.stopped);
        assertFalse(activity.resumed);
        StringWriter out = new StringWriter();
        // The dump holds the activity's state line and the added fragments; after stop,
        // InstallAppDialogFragment has tag install and state 4.
        activity.dump("", null, new PrintWriter(out), new String[0]);
        String dump = out.toString();
        assertTrue(dump, dump.contains(" State:\n  mCreated=true mResumed=false mStopped=true\n"));
        assertTrue(dump, dump.contains("#0: InstallAppDialogFragment tag=install state=4"));
        // Starting and resuming again shows the same dialog object.
        controller.start().resume();
        assertTrue(dialog.isShowing());
        // Destroying dismisses the dialog for good, which hasBeenDismissed confirms.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(dialog).hasBeenDismissed());
    }
}
