package com.teldarix.fcnetwork.subsciber;

import android.app.Dialog;

/**
 * Makes the dialog a ProgressDialogCallBack shows while its request runs.
 */
public interface IProgressDialog {
    Dialog getDialog();
}
