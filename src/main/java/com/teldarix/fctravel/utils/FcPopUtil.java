/*
 * Static helpers that build and show the app's popups: a dialog asking the user to authenticate, a
 * customer-service phone popup that can open the dialer, a text explanation popup chosen by a type
 * code, and a bottom sheet for exam font size and skin. Each method inflates its own layout,
 * builds an FcPopWindow or CommonDialog, shows it over the passed view and then wires clicks
 * through RxBinding. Font and skin choices are stored through SPUtils under "font_size" and
 * "skin_type". The shared mListener turns a successful font change back into the stored index that
 * the settings sheet reads the next time it opens.
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.view_and_util.util.ContextUtils;
import com.teldarix.fctravel.FcConfig;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.event.ExamPracticeEvent;
import com.teldarix.fctravel.event.ExaminationEvent;
import com.teldarix.fctravel.fontchangelib.FontManager;
import com.teldarix.fctravel.fontchangelib.IFontChangeListener;
import com.teldarix.fctravel.moudle.authentication.nameauth.activity.RealNameAuthActivity;
import com.teldarix.fctravel.moudle.examcard.activity.ExaminationActivity;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.practice.activity.CertificationActivity;
import com.teldarix.fctravel.view.FcPopWindow;
import com.teldarix.fctravel.view.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;

public class FcPopUtil {
    /**
     * Holds the dialog most recently created by authNameOrAgent; its click callbacks dismiss
     * through this field rather than a local, so they act on whatever dialog the field holds when
     * the button is pressed.
     */
    public static CommonDialog commonDialog;

    public FcPopUtil() {
    }

    /**
     * The message and the OK target both follow type: 1 asks for real-name authentication and
     * opens RealNameAuthActivity, and 2 asks for agent certification and opens
     * CertificationActivity. The same switch appears twice, once for the text and once in
     * onOkClick, so a new type code has to be added to both.
     */
    public static void authNameOrAgent(final Activity activity,
                                       final int type) {
        String msg = "";
        switch (type) {
            case 1:
                msg = "请先实名认证";
                break;
            case 2:
                msg = "请先进行经纪人认证";
                break;
        }

        commonDialog = new CommonDialog.Builder(activity)
                .onlyShowMessage(msg)
                .setMessageColor(activity.getResources().getColor(R.color.text_color))
                .setOkText("去认证")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        commonDialog.dismiss();
                        switch (type) {
                            case 1:
                                RealNameAuthActivity.newInstance(activity);
                                break;
                            case 2:
                                CertificationActivity.newInstance(activity);
                                break;
                        }
                    }
                })
                .create();
        commonDialog.show();

    }

    /**
     * Shows a centered popup with the number from R.string.DHHM; the OK text only closes it, while
     * tapping the number closes it and opens the dialer with a tel: URI built from the same string
     * resource.
     */
    public static void showPhone(final Activity activity, View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_login,null);
        FcPopWindow popWindow = new FcPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时,背景是否变暗
                .enableOutsideTouchableDissmiss(true) //点击外部消失
                .setBgDarkAlpha(0.7f)
                .create();
        popWindow.showAtLocation(v, Gravity.CENTER,0,0);

        TextView tv_one = view.findViewById(R.id.tv_login_one);
        final TextView tv_two = view.findViewById(R.id.tv_login_two);

        tv_one.setText("请拨打客服电话咨询");
        tv_two.setText(R.string.DHHM);

        TextView tv_ok = view.findViewById(R.id.tv_login_ok);
        RxView.clicks(tv_ok).subscribe(o -> popWindow.dissmiss());
        RxView.clicks(tv_two).subscribe(o -> {
            popWindow.dissmiss();
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+activity.getString(R.string.DHHM))));//跳转到拨号界面，同时传递电话号码
        });
    }

    /**
     * Picks title and body by type: 0 is the deposit note (its string is parsed as HTML), 1 the
     * management fee note, 2 the missing verification code tip; any other type sets no text and
     * still shows the popup.
     */
    public static void showExplain(final Activity activity, View v, int type) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_deposit_explain,null);
        TextView tv_title = view.findViewById(R.id.tv_explain_title);
        TextView tv_explain = view.findViewById(R.id.tv_explain_detail);
        if (type == 0){
            tv_title.setText("押金说明");
            tv_explain.setText(Html.fromHtml(activity.getString(R.string.deposit_explain)));
        } else if (type == 1){
            tv_title.setText("管理费说明");
            tv_explain.setText(R.string.manage_explain);
        } else if (type == 2){
            tv_title.setText("收不到验证码");
            tv_explain.setText(R.string.validate_code_tip);
        }
        FcPopWindow popWindow = new FcPopWindow.PopupWindowBuilder(activity)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时,背景是否变暗
                .enableOutsideTouchableDissmiss(true) //点击外部消失
                .setBgDarkAlpha(0.7f)
                .create();
        popWindow.showAtLocation(v, Gravity.CENTER,0,0);
    }

    /**
     * Full-width bottom sheet for exam settings. Font buttons apply at once through FontManager,
     * while skin taps only move the check mark and record the choice in FcConfig.check_skin_type;
     * the skin is saved and loaded only when tv_exam_over is tapped.
     */
    public static void showCheckFontAndSkin(final Activity mContext, View v) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_exam_setting, null);
        // The minimum width is the screen width, so the sheet spans the bottom edge.
        view.setMinimumWidth(ContextUtils.getSreenWidth(mContext));

        FcPopWindow popWindow = new FcPopWindow.PopupWindowBuilder(mContext)
                .setView(view)
                .enableBackgroundDark(true) //弹出popWindow时,背景是否变暗
                .enableOutsideTouchableDissmiss(true) //点击外部消失
                .setBgDarkAlpha(0.7f)
                .create();
        popWindow.showAtLocation(v, Gravity.BOTTOM,0,0);

        TextView tvBz = view.findViewById(R.id.tv_exam_bz);
        TextView tvHy = view.findViewById(R.id.tv_exam_hy);
        TextView tvYj = view.findViewById(R.id.tv_exam_yj);
        ImageView ivBz = view.findViewById(R.id.iv_exam_bz);
        ImageView ivHy = view.findViewById(R.id.iv_exam_hy);
        ImageView ivYj = view.findViewById(R.id.iv_exam_yj);
        RadioButton rbC1 = view.findViewById(R.id.rb_exam_tx);
        RadioButton rbC2 = view.findViewById(R.id.rb_exam_xh);
        RadioButton rbC3 = view.findViewById(R.id.rb_exam_zc);
        RadioButton rbC4 = view.findViewById(R.id.rb_exam_td);
        TextView tvOver = view.findViewById(R.id.tv_exam_over);

        // Marks the stored skin, defaulting to 0; a value outside 0 to 2 matches no case and no
        // visibility is set.
        switch ((int) SPUtils.get(mContext, "skin_type",0)){
            case 0:
                ivBz.setVisibility(View.VISIBLE);
                ivHy.setVisibility(View.INVISIBLE);
                ivYj.setVisibility(View.INVISIBLE);
                break;
            case 1:

                ivBz.setVisibility(View.INVISIBLE);
                ivHy.setVisibility(View.VISIBLE);
                ivYj.setVisibility(View.INVISIBLE);

                break;
            case 2:
                ivBz.setVisibility(View.INVISIBLE);
                ivHy.setVisibility(View.INVISIBLE);
                ivYj.setVisibility(View.VISIBLE);
                break;
        }


        // Defaults to 2, so with nothing stored the 1.0f button is checked.
        int fontType = (int) SPUtils.get(mContext, "font_size", 2);
        // Seeds the pending skin with the stored one, so pressing tv_exam_over without tapping a
        // skin saves and loads the current skin again.
        FcConfig.check_skin_type = (int) SPUtils.get(mContext,"skin_type",0);

        switch (fontType){
            case 0:
                rbC1.setChecked(true);
                break;
            case 1:
                rbC2.setChecked(true);
                break;
            case 2:
                rbC3.setChecked(true);
                break;
            case 3:
                rbC4.setChecked(true);
                break;
        }
        // These literals must match the ones compared in mListener.onLoadSuccess: tapping rbC2
        // sends 0.8f, which is stored as index 1 and checks rbC2 the next time the sheet opens.
        RxView.clicks(rbC1).subscribe(o -> FontManager.getInstance().changeFontSize(0.6f,mListener));
        RxView.clicks(rbC2).subscribe(o -> FontManager.getInstance().changeFontSize(0.8f,mListener));
        RxView.clicks(rbC3).subscribe(o -> FontManager.getInstance().changeFontSize(1.0f,mListener));
        RxView.clicks(rbC4).subscribe(o -> FontManager.getInstance().changeFontSize(1.2f,mListener));
        // Skin taps only update the check marks and the pending value; nothing is saved or loaded
        // here.
        RxView.clicks(tvBz).subscribe(o -> {
            ivBz.setVisibility(View.VISIBLE);
            ivHy.setVisibility(View.INVISIBLE);
            ivYj.setVisibility(View.INVISIBLE);
            FcConfig.check_skin_type = 0;
        });
        RxView.clicks(tvHy).subscribe(o -> {
            ivBz.setVisibility(View.INVISIBLE);
            ivHy.setVisibility(View.VISIBLE);
            ivYj.setVisibility(View.INVISIBLE);
            FcConfig.check_skin_type = 1;
        });
        RxView.clicks(tvYj).subscribe(o -> {
            ivBz.setVisibility(View.INVISIBLE);
            ivHy.setVisibility(View.INVISIBLE);
            ivYj.setVisibility(View.VISIBLE);
            FcConfig.check_skin_type = 2;
        });

        // After a skin loads successfully, posts ExamPracticeEvent when the host is a
        // PracticeActivity or ExaminationEvent when it is an ExaminationActivity; other hosts get
        // no event.
        SkinCompatManager.SkinLoaderListener listener = new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                if (mContext instanceof PracticeActivity){
                    EventBus.getDefault().post(new ExamPracticeEvent());
                } else if (mContext instanceof ExaminationActivity){
                    EventBus.getDefault().post(new ExaminationEvent());
                }

            }

            @Override
            public void onFailed(String errMsg) {
            }


        };
        RxView.clicks(tvOver).subscribe(o -> {
            // Stores the pending choice before the load call, so the saved index follows the
            // selection even if the load reports failure.
            SPUtils.put(mContext,"skin_type",FcConfig.check_skin_type);
            switch (FcConfig.check_skin_type){
                case 0:
                    // Case 0 passes an empty skin name with no strategy. Cases 1 and 2 load the
                    // built-in "eye" or "night" skin. Each case also sets its own status bar colour.
                    SkinCompatManager.getInstance().loadSkin("", listener, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
                    StatusBarUtil.setColor(mContext, mContext.getResources().getColor(R.color.tl_bg), 0);
                    break;
                case 1:
                    SkinCompatManager.getInstance().loadSkin("eye", listener, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                    StatusBarUtil.setColorNoTranslucent(mContext, mContext.getResources().getColor(R.color.tl_bg_eye));
                    break;
                case 2:
                    SkinCompatManager.getInstance().loadSkin("night", listener, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
                    StatusBarUtil.setColorNoTranslucent(mContext, mContext.getResources().getColor(R.color.tl_bg_night));
                    break;
            }
            // The popup closes once the load call returns, without waiting for the listener.
            popWindow.dissmiss();
        });
    }

    /**
     * Maps a successfully applied scale back to the stored index: 0.6f to 0, 0.8f to 1, 1.0f to 2,
     * 1.2f to 3. Floats are compared with ==, so only these exact literals match and any other
     * scale leaves "font_size" unchanged. It writes through the application context, so it does
     * not need the popup's activity.
     */
    public static IFontChangeListener mListener = new IFontChangeListener() {
        @Override
        public void onLoadStart(float fontSize) {

        }

        @Override
        public void onLoadSuccess(float fontSize) {
            if (fontSize == 0.6f) {
                SPUtils.put(MyApplication.getAppContext(),"font_size",0);
            } else if (fontSize == 0.8f) {
                SPUtils.put(MyApplication.getAppContext(),"font_size",1);
            } else if (fontSize == 1.0f) {
                SPUtils.put(MyApplication.getAppContext(),"font_size",2);
            } else if (fontSize == 1.2f) {
                SPUtils.put(MyApplication.getAppContext(),"font_size",3);
            }
        }

        @Override
        public void onLoadFail(float fontSize) {

        }
    };
}
