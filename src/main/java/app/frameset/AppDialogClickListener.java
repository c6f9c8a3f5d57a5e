/*
 * Handles the positive button of the install and update dialogs: each branch casts the stored
 * fragment to its dialog type, passes that fragment's h() to MarketHelper.openMainApp and then
 * calls finish() on the same h().
 */
package app.frameset;

import android.content.DialogInterface;

import androidx.fragment.app.o_2;

import market.MarketHelper;

public final class AppDialogClickListener implements DialogInterface.OnClickListener {
    public final int dialogKind;
    public final o_2 dialogFragment;

    public AppDialogClickListener(o_2 dialogFragment, int dialogKind) {
        this.dialogKind = dialogKind;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Kind 0 comes from InstallAppDialogFragment and 1 from UpdateAppDialogFragment; any other
        // nonzero value also takes the update cast.
        if (this.dialogKind != 0) {
            UpdateAppDialogFragment updateAppDialogFragment = (UpdateAppDialogFragment) this.dialogFragment;
            MarketHelper.openMainApp(updateAppDialogFragment.h());
            updateAppDialogFragment.h().finish();
        } else {
            InstallAppDialogFragment installAppDialogFragment = (InstallAppDialogFragment) this.dialogFragment;
            MarketHelper.openMainApp(installAppDialogFragment.h());
            installAppDialogFragment.h().finish();
        }
    }
}
