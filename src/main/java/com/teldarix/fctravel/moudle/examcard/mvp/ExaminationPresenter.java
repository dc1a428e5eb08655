/*
 * Applies the user's stored font size and skin to the exam screen and submits a finished paper.
 * setFontSize reads the "font_size" and "skin_type" preferences to set the global font scale and
 * the status bar color. setSkinSbumitPaper recolors the countdown text for the same skin value.
 * submitPaper posts the answers and time used, then reports back through the inherited mView with
 * either submitSuccess or submitFail. All three methods rely on the activity given at
 * construction.
 */
package com.teldarix.fctravel.moudle.examcard.mvp;

import cn.iwgang.countdownview.DynamicConfig;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.fontchangelib.FontManager;
import com.teldarix.fctravel.moudle.examcard.activity.ExaminationActivity;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.model.MockResultBean;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.StatusBarUtil;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExaminationPresenter extends BasePresenter<ExaminationContract.View> implements ExaminationContract.Presenter {

    /**
     * Source of the preferences context, the color resources and the countdown view, so it must be
     * the running exam activity.
     */
    ExaminationActivity activity;

    public ExaminationPresenter(ExaminationActivity activity) {
        this.activity = activity;
    }


    @Override
    public void setFontSize() {
        // Defaults to 2, which is scale 1f. The levels 0 to 3 map to 0.6, 0.8, 1.0 and 1.2; for
        // example, a stored 1 gives 0.8f. Any other value leaves the font scale unchanged.
        int fontSize = (int) SPUtils.get(activity, "font_size", 2);
        switch (fontSize) {
            case 0:
                FontManager.getInstance().changeFontSize(.6f, FcPopUtil.mListener);
                break;
            case 1:
                FontManager.getInstance().changeFontSize(.8f, FcPopUtil.mListener);
                break;
            case 2:
                FontManager.getInstance().changeFontSize(1f, FcPopUtil.mListener);
                break;
            case 3:
                FontManager.getInstance().changeFontSize(1.2f, FcPopUtil.mListener);
                break;
        }
        // Defaults to 0. Values 0, 1 and 2 pick the normal, eye and night background colors for
        // the status bar; any other value leaves the status bar as it is.
        int skinType = (int) SPUtils.get(activity, "skin_type", 0);
        switch (skinType) {
            case 0:
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.tl_bg), 0);
                break;
            case 1:
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.tl_bg_eye), 0);
                break;
            case 2:
                StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.tl_bg_night), 0);
                break;
        }

    }

    @Override
    public void submitPaper(String bankId, List<Questions> list, long useTime) {
        // Body fields are bank_id, the answered question list and use_time. DataUtil turns the map
        // into JSON before it is posted to exam-input.
        Map<String, Object> map = new HashMap<>();
        map.put("bank_id", bankId);
        map.put("list", list);
        map.put("use_time", useTime);
        FCHttp.post("index.php?r=v1_5/netcar-exam/exam-input")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<MockResultBean>(progressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs first. Then the message is shown
                        // and the view is told the submit failed, so it can let the user retry.
                        super.onError(e);
                        ToastUtils.showShort(context, e.getMessage());
                        mView.submitFail();
                    }

                    @Override
                    public void onSuccess(MockResultBean mockResultBean) {
                        // The parsed result goes to the view as is; this presenter keeps no copy.
                        mView.submitSuccess(mockResultBean);
                    }
                });
    }

    @Override
    public void setSkinSbumitPaper() {
        //倒计时文字颜色随皮肤变化
        int skinType = (int) SPUtils.get(activity, "skin_type", 0);
        // Skins 0 and 1 both use the normal text color, and only skin 2 uses gray. Any other value
        // keeps the countdown's current colors. The activity's countdown view must already exist,
        // since dynamicShow is called on it directly.
        switch (skinType) {
            case 0:
                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                builder.setTimeTextColor(activity.getResources().getColor(R.color.text_color));
                builder.setSuffixTextColor(activity.getResources().getColor(R.color.text_color));
                activity.getCountdownView().dynamicShow(builder.build());
                break;
            case 1:
                DynamicConfig.Builder builder2 = new DynamicConfig.Builder();
                builder2.setTimeTextColor(activity.getResources().getColor(R.color.text_color));
                builder2.setSuffixTextColor(activity.getResources().getColor(R.color.text_color));
                activity.getCountdownView().dynamicShow(builder2.build());
                break;
            case 2:
                DynamicConfig.Builder builder3 = new DynamicConfig.Builder();
                builder3.setTimeTextColor(activity.getResources().getColor(R.color.text_gray_color));
                builder3.setSuffixTextColor(activity.getResources().getColor(R.color.text_gray_color));
                activity.getCountdownView().dynamicShow(builder3.build());
                break;
        }
    }


}
