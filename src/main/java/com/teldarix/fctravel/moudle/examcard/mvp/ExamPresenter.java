/*
 * Drives the practice screen's wrong-question book and title-bar buttons through a
 * PracticeActivity reference and FCHttp requests. Settings come from SPUtils keys: skin_type picks
 * one of three icon and color sets, font_size picks a font scale, and nationwide_id fills bank_id.
 * onViewClick installs the two button listeners. The wrong-book button calls addOrRomveWrongList,
 * whose success path updates the activity and redraws the button via setIsAtWrong. The study
 * button flips activity.study_type and redraws via setSkinStudy, while getWrongList fetches wrong
 * questions, converts them to QuestionBank items and passes them to the view.
 */
package com.teldarix.fctravel.moudle.examcard.mvp;

import android.view.View;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BasePresenter;
import com.teldarix.fctravel.fontchangelib.FontManager;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.database.QuestionOptions;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.database.Selections;
import com.teldarix.fctravel.utils.FcPopUtil;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * context, progressDialog and mView are not declared here and come from the BasePresenter
 * superclass.
 */
public class ExamPresenter extends BasePresenter<ExamContract.View> implements ExamContract.Presenter {
    /**
     * Set once by the constructor; every UI update and skin lookup below goes through this
     * activity.
     */
    PracticeActivity activity;

    public ExamPresenter(PracticeActivity activity) {
        this.activity = activity;
    }

    //添加移除错题集
    @Override
    public void addOrRomveWrongList(final int type, int questionId) {
        // type is 1 or 2 when called from the title-bar listener; bank_id comes from the
        // nationwide_id setting, with 1 passed as its default.
        Map params = new HashMap();
        params.put("type", type);
        params.put("id", questionId);// 题目id
        params.put("bank_id", SPUtils.get(context, "nationwide_id", 1));
        // The parameter map is turned into the JSON body by DataUtil.getDataJson before posting.
        FCHttp.<String>post("index.php?r=v1_5/error-question/move-error")
                .upJson(DataUtil.getDataJson(params))
                .execute(new SimpleCallBack<String>() {
                    // On failure only the message is shown; the activity's wrong state and the
                    // button are left as they were.
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The server's returned string is shown as the toast text. addOrMove runs
                        // before setIsAtWrong, which reads activity.getWrongType() to choose the
                        // button's icon, color and label.
                        ToastUtils.showShort(context, data);
                        activity.addOrMove(type);
                        setIsAtWrong();
                    }
                });
    }

    @Override
    public void setFontSize() {
        //设置字体
        int fontStype = (int) SPUtils.get(context, "font_size", 2);
        // font_size 0 to 3 maps to scales 0.6, 0.8, 1.0 and 1.2, with 2 (scale 1.0) passed as the
        // default. Any other value leaves the font as it is.
        switch (fontStype) {
            case 0:
                FontManager.getInstance().changeFontSize(0.6F, FcPopUtil.mListener);
                break;
            case 1:
                FontManager.getInstance().changeFontSize(0.8F, FcPopUtil.mListener);

                break;
            case 2:
                FontManager.getInstance().changeFontSize(1.0F, FcPopUtil.mListener);

                break;
            case 3:
                FontManager.getInstance().changeFontSize(1.2F, FcPopUtil.mListener);

                break;
            default:
                break;
        }

    }

    @Override
    public void onViewClick() {
        int stype = (int) SPUtils.get(activity, "skin_type", 0);
        // The listener reads the wrong state and question id at click time. It sends type 1 when
        // getWrongType() is false and type 2 when it is true.
        activity.setTitleRightOne("移进错题集", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!activity.getWrongType()) {
                    addOrRomveWrongList(1, activity.gettQuestId());
                } else {
                    addOrRomveWrongList(2, activity.gettQuestId());
                }
            }
        });
        activity.setTitleRightThree("学习模式", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skins 0, 1 and 2 each flip study_type between 0 and 1 the same way. For any
                // other skin_type it stays unchanged, and setSkinStudy then does nothing either,
                // because its switch has no case for that value.
                switch ((int) SPUtils.get(activity, "skin_type", 0)) {
                    case 0:
                        if (activity.study_type == 0) {
                            activity.study_type = 1;
                        } else {
                            activity.study_type = 0;
                        }
                        break;
                    case 1:
                        if (activity.study_type == 0) {
                            activity.study_type = 1;
                        } else {
                            activity.study_type = 0;
                        }
                        break;
                    case 2:
                        if (activity.study_type == 0) {
                            activity.study_type = 1;
                        } else {
                            activity.study_type = 0;
                        }
                        break;
                    default:
                        break;
                }
                setSkinStudy();
            }
        });
    }

    //根据是否是错题设置标题栏按钮
    @Override
    public void setIsAtWrong() {
        // Skins 0, 1 and 2 use the plain, _eye and _night drawables. In the wrong book the button
        // reads 移出错题集 in a highlight color, otherwise 移进错题集. Any other skin value leaves the
        // button untouched.
        switch ((int) SPUtils.get(activity, "skin_type", 0)) {
            case 0://蓝
                if (activity.getWrongType()) {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong_yellow);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.color_ffa502));
                    activity.getTitleRightOne().setText("移出错题集");
                } else {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.text_color));
                    activity.getTitleRightOne().setText("移进错题集");
                }
                break;
            case 1://黄
                if (activity.getWrongType()) {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong_yellow_eye);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.color_ffa502));
                    activity.getTitleRightOne().setText("移出错题集");
                } else {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong_eye);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.text_color));
                    activity.getTitleRightOne().setText("移进错题集");
                }
                break;
            case 2://黑
                if (activity.getWrongType()) {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong_yellow_night);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.color_ab7512));
                    activity.getTitleRightOne().setText("移出错题集");
                } else {
                    activity.setTitleRightOne(R.drawable.ic_exam_move_wrong_night);
                    activity.getTitleRightOne().setTextColor(activity.getResources().getColor(R.color.text_gray_color));
                    activity.getTitleRightOne().setText("移进错题集");
                }
                break;
            default:

                break;
        }
    }

    //获取错题集列表
    @Override
    public void getWrongList(int type, int typeId) {
        Map params = new HashMap();
        // Type 3 is sent as request type 1 with chapter_id, and type 4 as request type 2 with
        // netcar_exam_id. Any other type sends an empty parameter map.
        if (type == 3) {//3章节练习
            params.put("type", 1);//1：章节 2：模拟卷
            params.put("chapter_id", typeId);
        } else if (type == 4) {
            params.put("type", 2);//1：章节 2：模拟卷
            params.put("netcar_exam_id", typeId);
        }
        FCHttp.<List<Questions>>post("index.php?r=v1_5/error-question/error-list")
                .upJson(DataUtil.getDataJson(params))
                .execute(new ProgressDialogCallBack<List<Questions>>(progressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, so the progress-dialog callback's own error
                        // handling happens before the toast.
                        super.onError(e);
                        ToastUtils.showShort(context, e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<Questions> data) {
                        // The list keeps the server's order, and an empty response gives the view
                        // an empty list.
                        List<QuestionBank> mData = new ArrayList<>();
                        for (Questions question : data) {
                            QuestionBank questionBank = new QuestionBank();
                            questionBank.setSubject_id(question.getId());
                            questionBank.setStem(question.getStem());
                            questionBank.setRight_key(question.getRight_key());
                            questionBank.setSolution(question.getSolution());
                            questionBank.setType(question.getType());
                            // Every item came from the wrong-question list, so each one is flagged
                            // 1 without asking the server.
                            questionBank.setIsAtWrong(1);
                            for (Selections selections : question.getSelections()) {
                                QuestionOptions operations = new QuestionOptions();
                                operations.setId(selections.getId());
                                operations.setOption(selections.getOption());
                                // Options are appended to the list returned by getOptions(), so
                                // that list must already exist and accept additions.
                                questionBank.getOptions().add(operations);
                            }
                            mData.add(questionBank);
                        }
                        mView.setWrongList(mData);
                    }
                });

    }

    //设置是否是学习模式
    @Override
    public void setSkinStudy() {
        // Uses the same skin-to-drawable mapping as setIsAtWrong, and study_type 1 shows the
        // yellow study icon in a highlight color. setStydyTypeReflash is called only for skins 0,
        // 1 and 2.
        switch ((int) SPUtils.get(activity, "skin_type", 0)) {
            case 0://蓝
                if (activity.study_type == 1) {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_yellow);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.color_ffa502));
                } else {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_white);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.text_color));
                }
                activity.setStydyTypeReflash();
                break;
            case 1://黄
                if (activity.study_type == 1) {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_yellow_eye);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.color_ffa502));
                } else {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_white_eye);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.text_color));
                }
                activity.setStydyTypeReflash();
                break;
            case 2://黑
                if (activity.study_type == 1) {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_yellow_night);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.color_ab7512));
                } else {
                    activity.setTitleRightThree(R.drawable.ic_exam_study_white_night);
                    activity.getTitleRightThree().setTextColor(activity.getResources().getColor(R.color.text_gray_color));
                }
                activity.setStydyTypeReflash();
                break;
            default:
                break;
        }
    }

}
