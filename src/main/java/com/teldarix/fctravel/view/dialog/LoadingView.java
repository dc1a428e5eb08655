/*
 * A Dialog in MyDialogStyle that shows dialog_loading_view; neither the back key nor a touch
 * outside dismisses it, so whoever shows it must dismiss it.
 */
package com.teldarix.fctravel.view.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.teldarix.fctravel.R;

/**
 * 不可取消的“加载中”对话框，用于等待本地耗时操作（如导入题库）。
 */
public class LoadingView extends Dialog {

    public LoadingView(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_loading_view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
