/*
 * Builds a modal confirm dialog from an inflated layout, with a title and message or a single
 * message, and one or two buttons. The Builder inflates the layout and attaches it in its
 * constructor, its setters only record text, colour and flag values, and create() applies those
 * values to the views and wires both buttons back to the Builder. Button taps reach the Builder's
 * onClick, which forwards them to the registered OnCommonDialogClickListener. showDialog displays
 * a built dialog and then widens its window.
 */
package com.teldarix.fctravel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.utils.ContextUtils;

public class CommonDialog extends Dialog {
    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Acts on the dialog argument, not on this instance. The width is written after show(), once
     * the window is displayed, and comes from ContextUtils.px2Dp applied to a fixed value.
     */
    public void showDialog(Context context, CommonDialog dialog){
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ContextUtils.px2Dp(context, 2500.0f);
        dialog.getWindow().setAttributes(params);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;
        private View dialogView;
        private String title;
        private String message;
        private String cancelText;
        private String okText;
        private String onlyMsg;
        private CommonDialog dialog;

        /**
         * Defaults give a titled dialog with both buttons; onlyShowMessage clears isShowTitle.
         */
        private boolean isOneButton = false;
        private boolean isShowTitle = true;

        private OnCommonDialogClickListener clickListener;

        /**
         * Colour resource IDs, where 0 means unset and keeps the layout's colour.
         */
        private int color;
        private int title_color;


        /**
         * Inflates with a null parent and sizes the view through explicit LayoutParams: full
         * width, content height.
         */
        public Builder(Context context) {
            this.mContext = context;
            dialog = new CommonDialog(mContext, R.style.MyDialogStyle);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogView = inflater.inflate(R.layout.layout_common_dialog,null);
            dialog.addContentView(dialogView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public CommonDialog getDialog(){
            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title ;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int color){
            this.color = color;
            return this;
        }

        public Builder setTitleColor(int title_color){
            this.title_color = title_color;
            return this;
        }

        public Builder setCancelText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setOkText(String text) {
            this.okText = text;
            return this;
        }

        public Builder setIsShowOneButton(boolean isOneButton) {
            this.isOneButton = isOneButton;
            return this;
        }

        /**
         * Title and message set elsewhere are still written by create(), but into views this mode
         * hides.
         */
        public Builder onlyShowMessage(String message) {
            this.isShowTitle = false;
            this.onlyMsg = message;
            return this;
        }

        public Builder setOnCommonDialogClickListener(OnCommonDialogClickListener l) {
            this.clickListener = l;
            return this;
        }

        /**
         * Nothing from the setters reaches the views until this runs, so call it before showing;
         * calling it again reapplies the current values to the same views.
         */
        public CommonDialog create() {
            TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_common_title);
            TextView tv_message  = (TextView) dialogView.findViewById(R.id.tv_common_message);
            TextView tv_onlyMsg  = (TextView) dialogView.findViewById(R.id.tv_only_msg);
            TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_common_cancel);
            TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_common_ok);
            View view_line = dialogView.findViewById(R.id.view_cross_line);
            if (!isShowTitle){
                tv_title.setVisibility(View.GONE);
                tv_message.setVisibility(View.GONE);
                tv_onlyMsg.setVisibility(View.VISIBLE);
                tv_onlyMsg.setText(onlyMsg);
            }
            if (!TextUtils.isEmpty(title)){
                tv_title.setText(title);
                // title_color is resolved as a resource ID through getResources().getColor, so
                // passing a raw ARGB value here would be looked up as an ID.
                if (title_color != 0){
                    tv_title.setTextColor(mContext.getResources().getColor(title_color));
                }
            }
            if (!TextUtils.isEmpty(message)){
                tv_message.setText(message);
                if (color != 0){
                    tv_message.setTextColor(mContext.getResources().getColor(color));
                }
            }
            // Hides the cancel button and the divider between the buttons; only OK stays visible.
            if (isOneButton){
                tv_cancel.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }

            // Null or empty text keeps the label from the layout.
            if(!TextUtils.isEmpty(cancelText)){
                tv_cancel.setText(cancelText);
            }
            if(!TextUtils.isEmpty(okText)){
                tv_ok.setText(okText);
            }
            tv_cancel.setOnClickListener(this);
            tv_ok.setOnClickListener(this);
            // Sets the same view that the constructor already added as the dialog's content.
            dialog.setContentView(dialogView);
            // Neither the back key nor a tap outside cancels the dialog, so the buttons are the
            // way to respond.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the view ID. With no listener set, taps are ignored.
            switch (v.getId()) {
                case R.id.tv_common_cancel:
                    if (clickListener != null) {
                        clickListener.onCancelClick();
                    }
                    break;
                case R.id.tv_common_ok:
                    if (clickListener != null) {
                        clickListener.onOkClick();
                    }
                    break;
            }
        }
    }

    /**
     * Receives button taps forwarded from Builder.onClick; it is set with
     * setOnCommonDialogClickListener.
     */
    public interface OnCommonDialogClickListener {
        void onOkClick();
        void onCancelClick();
    }
}
