/*
 * Shows the dialog that asks the user to install the main app. I() builds an AlertDialog whose
 * title and message format the app_name string into their resources, and its single positive
 * button hands off to AppDialogClickListener with kind 0.
 */
package app.frameset;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.o_2;

import com.lorvonix.mirror2.frames.extension1.R;

public class InstallAppDialogFragment extends o_2 {

    @Override
    public final Dialog I() {
        AlertDialog.Builder builder = new AlertDialog.Builder(h());
        builder.setTitle(String.format(h().getResources().getString(R.string.dialog_install_app_title), new Object[]{h().getResources().getString(R.string.app_name)}));
        builder.setIcon(R.drawable.ic_mirror);
        builder.setMessage(String.format(h().getResources().getString(R.string.dialog_install_app_message), new Object[]{h().getResources().getString(R.string.app_name)}));
        builder.setPositiveButton(R.string.dialog_install_app_btn_download, new AppDialogClickListener(this, 0));
        return builder.create();
    }

    /**
     * Cancelling also finishes the host activity, matching what the download button does.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        h().finish();
    }
}
