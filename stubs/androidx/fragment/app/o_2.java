package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's dialog fragment, under the name a shrinker gave it: makes its
 * dialog with I() when created, shows it when started, hides it when stopped and dismisses it when
 * destroyed; a cancel goes to onCancel.
 */
public abstract class o_2 extends s_2 implements DialogInterface.OnCancelListener {
    /** Dismissed, and shown by its own call: set by the caller before the add. */
    public boolean f0_3;
    public boolean g0;
    private Dialog dialog;

    public abstract Dialog I();

    public final Activity h() {
        return s.l0;
    }

    @Override
    void moveTo(int newState) {
        if (dialog == null && newState >= 1) {
            dialog = I();
            dialog.setOnCancelListener(this);
        }
        super.moveTo(newState);
        if (dialog == null) {
            return;
        }
        if (newState >= 5) {
            dialog.show();
        } else if (newState >= 1) {
            dialog.hide();
        } else {
            dialog.dismiss();
        }
    }
}
