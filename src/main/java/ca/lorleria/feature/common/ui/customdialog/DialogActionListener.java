/*
 * Callback interface that receives the DialogInterface on which a dialog action happened.
 */
package ca.lorleria.feature.common.ui.customdialog;

import android.content.DialogInterface;

public interface DialogActionListener {
    void onDialogAction(DialogInterface dialog);
}
