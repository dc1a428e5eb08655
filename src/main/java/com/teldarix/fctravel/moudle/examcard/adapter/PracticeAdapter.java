/*
 * Binds each QuestionBank item to one practice-question row: the numbered question text with a
 * type suffix, an optional picture, up to four options, the explanation and the right key.
 * Single-choice and true/false items use radio buttons; multi-choice items use check boxes.
 * convert caches the row's views in fields, then runs changeCheckImage, setFontSize, initData and,
 * for items not yet done, setStudyMode, so every helper method acts on the row bound last. A radio
 * click reports one letter at once through onResponseListener, while check-box clicks gather
 * letters in a per-row list that the submit button sends. Items marked done can have their right,
 * missed and wrong options redrawn by setHaveDoneDrawable, with day or night drawables picked from
 * the stored skin type.
 */
package com.teldarix.fctravel.moudle.examcard.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.utils.HttpLog;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.fontchangelib.FontManager;
import com.teldarix.fctravel.moudle.examcard.activity.PracticeActivity;
import com.teldarix.fctravel.moudle.examcard.database.QuestionBank;
import com.teldarix.fctravel.moudle.examcard.database.QuestionOptions;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PracticeAdapter extends BaseQuickAdapter<QuestionBank, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Letters ticked in the current row's check boxes. initData replaces it with a new list on
     * every bind, so each row's boxes hold their own list through a view tag rather than through
     * this field.
     */
    private List<String> checkAnswer;
    /**
     * Supplies getStudyType and getType for the mode checks, and is also installed as the response
     * listener in convert.
     */
    private PracticeActivity practiceActivity;
    private ImageView ivQuestion;

    /**
     * These view fields and the ones below are reassigned on every convert, so
     * setHaveDoneDrawable, setStudyMode and the change*Drawable methods only ever touch the row
     * bound most recently. A call from outside convert hits that row.
     */
    private TextView tvanswer, tvquestion, tv_right_answer;
    /**
     * Holder of the row being bound; initData reads its adapter position and setFontSize looks its
     * views up again.
     */
    private BaseViewHolder helper;
    private RadioGroup rg_exam_check;
    private LinearLayout llanswer;
    private LinearLayout ll_exam_check;
    private TextView tv_exam_submit;
    private RadioButton rbd, rbc, rbb, rba;
    private CheckBox cbd, cbc, cbb, cba;
    /**
     * Item of the row being bound. changeCheckImage, initData and the mark-up methods all read its
     * type, keys and done flag.
     */
    private QuestionBank dataBean;


    /**
     * The activity must also implement onResponseListener, since convert assigns it to
     * responseListener.
     */
    public PracticeAdapter(int layoutResId, @Nullable List<QuestionBank> data, PracticeActivity practiceActivity) {
        super(layoutResId, data);
        this.practiceActivity = practiceActivity;
    }

    /**
     * Fills one row. The order matters: dataBean must be set before changeCheckImage reads its
     * type, and changeCheckImage puts back the default selector drawables before initData and
     * setStudyMode draw any right or wrong marks over them.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionBank item) {

        //禁止自动回收
        helper.setIsRecyclable(false);
        // Kept in a field so initData can number the question from the adapter position and
        // setFontSize can reach the row's views.
        this.helper = helper;
        HttpLog.e("position-----" + this.helper.getAdapterPosition());
        this.dataBean = item;

        llanswer = helper.getView(R.id.ll_answer);

        tv_right_answer = helper.getView(R.id.tv_right_answer);

        tvanswer = helper.getView(R.id.tv_answer);
        rg_exam_check = helper.getView(R.id.rg_exam_check);
        ll_exam_check = helper.getView(R.id.ll_exam_check);
        tv_exam_submit = helper.getView(R.id.tv_exam_submit);

        rbd = helper.getView(R.id.rb_d);
        rbc = helper.getView(R.id.rb_c);
        rbb = helper.getView(R.id.rb_b);
        rba = helper.getView(R.id.rb_a);

        cbd = helper.getView(R.id.cb_d);
        cbc = helper.getView(R.id.cb_c);
        cbb = helper.getView(R.id.cb_b);
        cba = helper.getView(R.id.cb_a);

        tvquestion = helper.getView(R.id.tv_question);
        ivQuestion = helper.getView(R.id.iv_question);

        // Assigned on every bind; the activity is the only listener used, for both single letters
        // and lists.
        responseListener = practiceActivity;

        // Runs before initData so that the right and wrong icons set later replace the neutral
        // ones rather than being replaced by them.
        changeCheckImage();


        setFontSize();

        initData();

        // Only items whose done flag is 0 get the study or answer mode; done items keep what
        // initData drew.
        if (dataBean.getIsHaveDone() == 0) {
            //练习模式
            setStudyMode();
        }


    }

    /**
     * Prepares an undone item for one of two modes. With study type 1, the answers are shown: the
     * right options are marked green and every option is locked. Otherwise the answer panel is
     * hidden and every option is unlocked and unticked so the user can answer.
     */
    private void setStudyMode() {
        // Splits the key into single letters, for example "AC" into A and C; the empty first
        // element that older runtimes put before them is dropped.
        List<String> selectChids = new ArrayList<>(Arrays.asList(dataBean.getRight_key().split("")));
        // Removes only the first empty string, which is enough because at most one leading empty
        // element is produced.
        selectChids.remove("");

        // Study type 1 shows the answer panel, marks the key and locks the options; every other
        // study type lets the user answer.
        if (practiceActivity.getStudyType() == 1) {
            llanswer.setVisibility(View.VISIBLE);


            //每次重置
            rba.setChecked(false);
            rbb.setChecked(false);
            rbc.setChecked(false);
            rbd.setChecked(false);

            // initData has already attached the listeners, so any box that changes state here
            // fires onCheckedChanged. Unticking only removes letters from the fresh, empty per-row
            // list, so nothing gets reported.
            cba.setChecked(false);
            cbb.setChecked(false);
            cbc.setChecked(false);
            cbd.setChecked(false);


            // A multi-choice question marks the check boxes; the other types mark the radio
            // buttons.
            if (dataBean.getType() == 2) {
                for (int i = 0; i < selectChids.size(); i++) {
                    changeCbRightDrawable(selectChids.get(i));
                }
            } else {

                for (int i = 0; i < selectChids.size(); i++) {
                    changeRbRightDrawable(selectChids.get(i));
                }
            }

            // Locked so that tapping cannot change the shown key; this locks both sets, because
            // the hidden set is never shown.
            rba.setClickable(false);
            rbb.setClickable(false);
            rbc.setClickable(false);
            rbd.setClickable(false);

            cba.setClickable(false);
            cbb.setClickable(false);
            cbc.setClickable(false);
            cbd.setClickable(false);
        } else {

            // Answering mode: the explanation and key stay hidden until setHaveDoneDrawable runs
            // for a done item.
            llanswer.setVisibility(View.GONE);
            rba.setClickable(true);
            rbb.setClickable(true);
            rbc.setClickable(true);
            rbd.setClickable(true);

            cba.setClickable(true);
            cbb.setClickable(true);
            cbc.setClickable(true);
            cbd.setClickable(true);

            //重置选中状态
            rba.setChecked(false);
            rbb.setChecked(false);
            rbc.setChecked(false);
            rbd.setChecked(false);

            // As in the study branch, these unticks reach onCheckedChanged but leave the row's
            // answer list empty.
            cba.setChecked(false);
            cbb.setChecked(false);
            cbc.setChecked(false);
            cbd.setChecked(false);

        }


    }

    /**
     * Fills the row's texts, picture and option controls, and wires the listeners and the submit
     * button for the item in dataBean. The item must already be in dataBean and helper must be set
     * by convert.
     */
    private void initData() {

        // A fresh list per bind; it is tied to this row's check boxes below and captured by the
        // submit handler, so later binds cannot mix rows' answers.
        checkAnswer = new ArrayList<>();


        //题目类型（1:单选题 2:多选题 3:判断题）
        String st = "";
        // Any type other than 1, 2 or 3 gets no suffix.
        switch (dataBean.getType()) {
            case 1:
                st = " (单选)";
                break;
            case 2:
                st = " (多选)";
                break;
            case 3:
                st = " (判断)";
                break;
        }

        // The number is one-based. For example, position 4 with stem "Q" and type 2 gives "5.Q
        // (多选)".
        String question = this.helper.getAdapterPosition() + 1 + "." + dataBean.getStem() + st;

        //设置选择题问题
        tvquestion.setText(question);

        //试题图片地址
        HttpLog.e("练习图片" + dataBean.getPic_url());
        // The picture view is shown only when there is a URL; otherwise it is collapsed so it
        // takes no space.
        if (!TextUtils.isEmpty(dataBean.getPic_url())) {
            ivQuestion.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().intoDefault(mContext, dataBean.getPic_url(), ivQuestion);
        } else {
            ivQuestion.setVisibility(View.GONE);
        }

        //题目备选项
        List<QuestionOptions> options = dataBean.getOptions();
        String optiona = "", optionb = "", optionc = "", optiond = "";

        // Only the first four options are used; a later index matches no case. A null option, or a
        // list shorter than four, leaves that letter's text as "".
        for (int j = 0; j < options.size(); j++) {

            switch (j) {
                case 0:
                    if (options.get(j) != null) {
                        optiona = options.get(j).getOption();
                    }

                    break;
                case 1:
                    if (options.get(j) != null) {
                        optionb = options.get(j).getOption();
                    }

                    break;
                case 2:
                    if (options.get(j) != null) {
                        optionc = options.get(j).getOption();
                    }

                    break;

                case 3:

                    if (options.get(j) != null) {
                        optiond = options.get(j).getOption();
                    }

                    break;
            }
        }

        //根据题目类型，显示不同按钮
        if (dataBean.getType() == 2) {
            // Multi-choice needs an explicit submit, so the submit button and the check-box group
            // are shown and the radio group is hidden.
            tv_exam_submit.setVisibility(View.VISIBLE);

            rg_exam_check.setVisibility(View.GONE);
            ll_exam_check.setVisibility(View.VISIBLE);

            cba.setText(optiona);
            cbb.setText(optionb);
            cbc.setText(optionc);
            cbd.setText(optiond);

            //选项为空时隐藏
            if (TextUtils.isEmpty(optionc)) {
                // Options A and B are always shown; only C and D collapse when their text is
                // empty. This allows two-option questions.
                cbc.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(optiond)) {

                cbd.setVisibility(View.GONE);
            }

            cba.setOnCheckedChangeListener(this);
            cbb.setOnCheckedChangeListener(this);
            cbc.setOnCheckedChangeListener(this);
            cbd.setOnCheckedChangeListener(this);

            // Every check box carries this row's list under the ll_exam_check id, so
            // onCheckedChanged edits the right row's list even after the field has moved on to
            // another row.
            cba.setTag(R.id.ll_exam_check, checkAnswer);
            cbb.setTag(R.id.ll_exam_check, checkAnswer);
            cbc.setTag(R.id.ll_exam_check, checkAnswer);
            cbd.setTag(R.id.ll_exam_check, checkAnswer);

        } else {

            // Single-choice and true/false items answer on the first tick, so there is no submit
            // button.
            tv_exam_submit.setVisibility(View.GONE);

            rg_exam_check.setVisibility(View.VISIBLE);
            ll_exam_check.setVisibility(View.GONE);

            rba.setText(optiona);
            rbb.setText(optionb);
            rbc.setText(optionc);
            rbd.setText(optiond);

            //选项为空时隐藏
            if (TextUtils.isEmpty(optionc)) {
                rbc.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(optiond)) {

                rbd.setVisibility(View.GONE);
            }

            // Radio buttons get no tag; onCheckedChanged only reads the tag in its check-box
            // cases.
            rba.setOnCheckedChangeListener(this);
            rbb.setOnCheckedChangeListener(this);
            rbc.setOnCheckedChangeListener(this);
            rbd.setOnCheckedChangeListener(this);
        }

        //答案解析(solution)
        tvanswer.setText(dataBean.getSolution());


        //正确答案(right_key)
        tv_right_answer.setText(TextUtils.isEmpty(dataBean.getRight_key()) ? "" : dataBean.getRight_key());

        //已做过的题显示作答结果
        if (practiceActivity.getType() == 0) {
            // With activity type 0, any done item is redrawn. setHaveDoneDrawable itself does
            // nothing unless the item's done flag is 1.
            setHaveDoneDrawable();
        } else {

            // For the other activity types, a done item is redrawn only when its refresh flag is
            // 1.
            if (dataBean.getIsReflash() == 1) {
                setHaveDoneDrawable();
            }
        }


        // 多选提交，回调onSetResponse
        final List<String> rowAnswer = checkAnswer;
        // The submit handler runs later, after other rows may have overwritten the fields, so it
        // works on these copies of this row's list, boxes and button.
        final CheckBox rowCba = cba, rowCbb = cbb, rowCbc = cbc, rowCbd = cbd;
        final TextView rowSubmit = tv_exam_submit;
        RxView.clicks(rowSubmit).subscribe(o -> {

            // Submitting only works with study type 0; in other modes a click does nothing.
            if (practiceActivity.getStudyType() == 0) {
                // An empty selection shows a prompt and sends nothing, so the boxes stay unlocked.
                if (rowAnswer.size() == 0) {
                    ToastUtils.showShort(mContext, "请选择！");
                    return;
                }

                // Sends this row's live list of ticked letters, in the order they were ticked.
                responseListener.onSetResponse(rowAnswer);

                //做题了，不能多次做题
                rowCba.setClickable(false);
                rowCbb.setClickable(false);
                rowCbc.setClickable(false);
                rowCbd.setClickable(false);

                // Hiding the button and locking the boxes makes a second submission for this row
                // impossible.
                rowSubmit.setVisibility(View.GONE);
            }

        });


    }

    /**
     * Draws the result of a done item, that is, one whose done flag is 1: the right key, the
     * user's key and the explanation panel. All options are then locked. Keys are strings of
     * option letters and are split into one-letter lists as in setStudyMode.
     */
    public void setHaveDoneDrawable() {

        //是否已做
        // 0 没有做过 默认
        // 1 做
        if (1 == dataBean.getIsHaveDone()) {

            // The item is already answered, so it cannot be submitted again.
            tv_exam_submit.setVisibility(View.GONE);

            //正确答案
            List<String> selectChids = new ArrayList<>(Arrays.asList(dataBean.getRight_key().split("")));
            //选择的答案
            List<String> checkChids = new ArrayList<>(Arrays.asList(dataBean.getCheckKey().split("")));

            // Drops the leading empty element that splitting on "" can yield; an empty key becomes
            // an empty list.
            checkChids.remove("");
            selectChids.remove("");
            // Multi-choice compares the two sets letter by letter. The other types only compare
            // the first letter of each key.
            if (dataBean.getType() == 2) {

                //多 选 按钮 背景逻辑

                //遍历正确答案
                for (Iterator iterTemp = selectChids.iterator(); iterTemp.hasNext(); ) {
                    String s = (String) iterTemp.next();
                    //s在, 他也对了，将正确的答案划出来
                    if (checkChids.contains(s)) {

                        // For example, right key "AC" and chosen "AB": A matches and turns green
                        // here, C is then left in the right list and B in the chosen list.
                        changeCbRightDrawable(s);

                        //删除已对上的选项
                        checkChids.remove(s);
                        // Removal goes through the iterator because removing from selectChids
                        // while looping over it directly would throw
                        // ConcurrentModificationException. What is left afterwards are the right
                        // letters the user missed.
                        iterTemp.remove();
                    }

                }

                //正确答案  没勾选的，勾出来
                for (String Temp : selectChids) {

                    // Missed right answers get the letter key icon instead of the green tick; in
                    // the example above, that is C.
                    changeNoCheckCbRightDrawable(Temp);
                }


                //选项错误
                for (String Temp : checkChids) {

                    // Letters chosen but not in the key are marked wrong; in the example above,
                    // that is B.
                    changeCbWrongDrawable(Temp);
                }


            } else {

                //单选（判断也属于这个类型，）
                if (selectChids.get(0).equals(checkChids.get(0))) {

                    // Both key lists must hold at least one letter, because get(0) is read from
                    // each. For a match, only the chosen option turns green. For example, a key of
                    // "B" with "D" chosen turns B green and D red.
                    changeRbRightDrawable(checkChids.get(0));

                } else {

                    //正确答案
                    changeRbRightDrawable(selectChids.get(0));


                    //错误答案
                    changeRbWrongDrawable(checkChids.get(0));
                }


            }

            // The explanation and key panel becomes visible once a result is drawn.
            llanswer.setVisibility(View.VISIBLE);

            //做题了，不能多次做题
            rba.setClickable(false);
            rbb.setClickable(false);
            rbc.setClickable(false);
            rbd.setClickable(false);

            // Both the radio and the check-box sets are locked, whichever one the type shows.
            cba.setClickable(false);
            cbb.setClickable(false);
            cbc.setClickable(false);
            cbd.setClickable(false);
        }
    }

    /*
    * 更新字体大小
    * */

    private void setFontSize() {

        // Sizes are passed to FontManager per view: 16 for the question and the right key, 14 for
        // the options, the explanation label and the explanation text, and 12 for the tv_daan
        // label.
        FontManager.with((TextView) helper.getView(R.id.tv_question)).setFontSize(16).applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_a)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_b)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_c)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_d)).setFontSize(14).applyFont();

        FontManager.with((TextView) helper.getView(R.id.rb_a)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_b)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_c)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_d)).setFontSize(14).applyFont();


        FontManager.with((TextView) helper.getView(R.id.tv_stjx)).setFontSize(14).applyFont();
        FontManager.with((TextView) helper.getView(R.id.tv_daan)).setFontSize(12).applyFont();
        FontManager.with((TextView) helper.getView(R.id.tv_right_answer)).setFontSize(16).applyFont();
        FontManager.with((TextView) helper.getView(R.id.tv_answer)).setFontSize(14).applyFont();
    }

    /**
     * Shared by all eight option buttons of every row. A radio tick reports its letter at once. A
     * check-box change only edits that row's answer list, and that list is sent later by the
     * submit button.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The list comes from the button's tag rather than from the field, because the field may
        // already belong to another row. For radio buttons the tag is unset, but only the
        // check-box cases use it.
        @SuppressWarnings("unchecked")
        List<String> checkAnswer = (List<String>) compoundButton.getTag(R.id.ll_exam_check);

        switch (compoundButton.getId()) {
            case R.id.rb_a:
                // Unticks are ignored, so a radio group switching from one button to another
                // reports only the new letter.
                if (checked) {
                    responseListener.onSetResponse("A");
                }
                break;
            case R.id.rb_b:
                if (checked) {
                    responseListener.onSetResponse("B");
                }
                break;
            case R.id.rb_c:
                if (checked) {
                    responseListener.onSetResponse("C");
                }
                break;
            case R.id.rb_d:
                if (checked) {
                    responseListener.onSetResponse("D");
                }
                break;
            case R.id.cb_a:
                if (checked) {
                    // Check changes only fire when the state flips, so a letter is normally added
                    // once and later removed once.
                    checkAnswer.add("A");
                } else {
                    checkAnswer.remove("A");
                }
                break;
            case R.id.cb_b:
                if (checked) {
                    checkAnswer.add("B");
                } else {
                    checkAnswer.remove("B");
                }
                break;
            case R.id.cb_c:
                if (checked) {
                    checkAnswer.add("C");
                } else {
                    checkAnswer.remove("C");
                }
                break;
            case R.id.cb_d:
                if (checked) {
                    checkAnswer.add("D");
                } else {
                    checkAnswer.remove("D");
                }
                break;

        }
    }

    /**
     * Marks the radio option with letter s as right: a green tick drawable on its left and the
     * primary text colour. Any letter other than A to D changes nothing. The night drawable and
     * colour are used for any skin type other than 0 or 1.
     */
    public void changeRbRightDrawable(String s) {

        // 0、1 为日间皮肤，其余为夜间皮肤
        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);
        switch (skin_type) {

            case 0:
            case 1:
                Drawable green_select = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select);
                // setCompoundDrawables only draws a drawable that already has bounds, so they are
                // set to its minimum size first.
                green_select.setBounds(0, 0, green_select.getMinimumWidth(), green_select.getMinimumHeight());

                if ("A".equals(s)) {

                    rba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    rba.setCompoundDrawables(green_select, null, null, null);
                } else if ("B".equals(s)) {

                    rbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    rbb.setCompoundDrawables(green_select, null, null, null);
                } else if ("C".equals(s)) {

                    rbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    rbc.setCompoundDrawables(green_select, null, null, null);
                } else if ("D".equals(s)) {

                    rbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    rbd.setCompoundDrawables(green_select, null, null, null);
                }

                break;

            default:
                Drawable green_select_night = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select_night);
                green_select_night.setBounds(0, 0, green_select_night.getMinimumWidth(), green_select_night.getMinimumHeight());

                if ("A".equals(s)) {

                    rba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    rba.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("B".equals(s)) {

                    rbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    rbb.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("C".equals(s)) {

                    rbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    rbc.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("D".equals(s)) {

                    rbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    rbd.setCompoundDrawables(green_select_night, null, null, null);
                }

                break;
        }
    }


    /**
     * Marks the radio option with letter s as wrong: a wrong icon and red text, using the same
     * skin split as changeRbRightDrawable. Letters other than A to D are ignored.
     */
    public void changeRbWrongDrawable(String s) {


        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);
        switch (skin_type) {

            case 0:
            case 1:
                Drawable question_wrong = mContext.getResources().getDrawable(R.mipmap.ic_question_wrong);
                question_wrong.setBounds(0, 0, question_wrong.getMinimumWidth(), question_wrong.getMinimumHeight());

                if ("A".equals(s)) {

                    rba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    rba.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("B".equals(s)) {

                    rbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    rbb.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("C".equals(s)) {

                    rbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    rbc.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("D".equals(s)) {

                    rbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    rbd.setCompoundDrawables(question_wrong, null, null, null);
                }

                break;
            default:
                Drawable question_wrong_night = mContext.getResources().getDrawable(R.drawable.ic_question_wrong_night);
                question_wrong_night.setBounds(0, 0, question_wrong_night.getMinimumWidth(), question_wrong_night.getMinimumHeight());

                if ("A".equals(s)) {

                    rba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    rba.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("B".equals(s)) {

                    rbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    rbb.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("C".equals(s)) {

                    rbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    rbc.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("D".equals(s)) {

                    rbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    rbd.setCompoundDrawables(question_wrong_night, null, null, null);
                }
                break;
        }
    }

    /**
     * Check-box twin of changeRbRightDrawable; it puts the green tick and the primary colour on
     * option s of the multi-choice set.
     */
    public void changeCbRightDrawable(String s) {

        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);


        switch (skin_type) {

            case 0:
            case 1:

                Drawable green_select = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select);
                green_select.setBounds(0, 0, green_select.getMinimumWidth(), green_select.getMinimumHeight());

                if ("A".equals(s)) {

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cba.setCompoundDrawables(green_select, null, null, null);
                } else if ("B".equals(s)) {

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbb.setCompoundDrawables(green_select, null, null, null);
                } else if ("C".equals(s)) {

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbc.setCompoundDrawables(green_select, null, null, null);
                } else if ("D".equals(s)) {

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbd.setCompoundDrawables(green_select, null, null, null);
                }
                break;
            default:
                Drawable green_select_night = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select_night);
                green_select_night.setBounds(0, 0, green_select_night.getMinimumWidth(), green_select_night.getMinimumHeight());

                if ("A".equals(s)) {

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cba.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("B".equals(s)) {

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbb.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("C".equals(s)) {

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbc.setCompoundDrawables(green_select_night, null, null, null);
                } else if ("D".equals(s)) {

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbd.setCompoundDrawables(green_select_night, null, null, null);
                }

                break;

        }
    }

    /**
     * Check-box twin of changeRbWrongDrawable; setHaveDoneDrawable uses it for chosen letters that
     * are not in the key.
     */
    public void changeCbWrongDrawable(String s) {

        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);
        switch (skin_type) {

            case 0:
            case 1:

                Drawable question_wrong = mContext.getResources().getDrawable(R.mipmap.ic_question_wrong);
                question_wrong.setBounds(0, 0, question_wrong.getMinimumWidth(), question_wrong.getMinimumHeight());
                if ("A".equals(s)) {

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    cba.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("B".equals(s)) {

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    cbb.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("C".equals(s)) {

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    cbc.setCompoundDrawables(question_wrong, null, null, null);
                } else if ("D".equals(s)) {

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                    cbd.setCompoundDrawables(question_wrong, null, null, null);
                }
                break;
            default:

                Drawable question_wrong_night = mContext.getResources().getDrawable(R.drawable.ic_question_wrong_night);
                question_wrong_night.setBounds(0, 0, question_wrong_night.getMinimumWidth(), question_wrong_night.getMinimumHeight());
                if ("A".equals(s)) {

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    cba.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("B".equals(s)) {

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    cbb.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("C".equals(s)) {

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    cbc.setCompoundDrawables(question_wrong_night, null, null, null);
                } else if ("D".equals(s)) {

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                    cbd.setCompoundDrawables(question_wrong_night, null, null, null);
                }
                break;
        }
    }


    /**
     * Marks a right check-box option the user did not tick. It uses a drawable specific to that
     * letter instead of the shared green tick, so missed and ticked answers look different.
     */
    public void changeNoCheckCbRightDrawable(String temp) {

        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);

        switch (skin_type) {
            case 0:
            case 1:

                if ("A".equals(temp)) {
                    Drawable check_a = mContext.getResources().getDrawable(R.drawable.ic_exam_key_a);
                    check_a.setBounds(0, 0, check_a.getMinimumWidth(), check_a.getMinimumHeight());

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cba.setCompoundDrawables(check_a, null, null, null);
                } else if ("B".equals(temp)) {
                    Drawable check_b = mContext.getResources().getDrawable(R.drawable.ic_exam_key_b);
                    check_b.setBounds(0, 0, check_b.getMinimumWidth(), check_b.getMinimumHeight());

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbb.setCompoundDrawables(check_b, null, null, null);
                } else if ("C".equals(temp)) {
                    Drawable check_c = mContext.getResources().getDrawable(R.drawable.ic_exam_key_c);
                    check_c.setBounds(0, 0, check_c.getMinimumWidth(), check_c.getMinimumHeight());

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbc.setCompoundDrawables(check_c, null, null, null);
                } else if ("D".equals(temp)) {
                    Drawable check_d = mContext.getResources().getDrawable(R.drawable.ic_exam_key_d);
                    check_d.setBounds(0, 0, check_d.getMinimumWidth(), check_d.getMinimumHeight());

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                    cbd.setCompoundDrawables(check_d, null, null, null);
                }

                break;
            default:

                if ("A".equals(temp)) {
                    Drawable check_a = mContext.getResources().getDrawable(R.drawable.ic_exam_key_a_night);
                    check_a.setBounds(0, 0, check_a.getMinimumWidth(), check_a.getMinimumHeight());

                    cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cba.setCompoundDrawables(check_a, null, null, null);
                } else if ("B".equals(temp)) {
                    Drawable check_b = mContext.getResources().getDrawable(R.drawable.ic_exam_key_b_night);
                    check_b.setBounds(0, 0, check_b.getMinimumWidth(), check_b.getMinimumHeight());

                    cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbb.setCompoundDrawables(check_b, null, null, null);
                } else if ("C".equals(temp)) {
                    Drawable check_c = mContext.getResources().getDrawable(R.drawable.ic_exam_key_c_night);
                    check_c.setBounds(0, 0, check_c.getMinimumWidth(), check_c.getMinimumHeight());

                    cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbc.setCompoundDrawables(check_c, null, null, null);
                } else if ("D".equals(temp)) {
                    Drawable check_d = mContext.getResources().getDrawable(R.drawable.ic_exam_key_d_night);
                    check_d.setBounds(0, 0, check_d.getMinimumWidth(), check_d.getMinimumHeight());

                    cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                    cbd.setCompoundDrawables(check_d, null, null, null);
                }
                break;
        }
    }

    /**
     * Set to the activity in convert; onCheckedChanged and the submit handler report answers
     * through it.
     */
    private onResponseListener responseListener;

    /**
     * Receives the user's answer for the current question.
     */
    public interface onResponseListener {
        /**
         * Called with one letter, A to D, as soon as a radio option is ticked.
         */
        void onSetResponse(String response);

        /**
         * Called with the ticked letters of a multi-choice row when submit is pressed with at
         * least one letter.
         */
        void onSetResponse(List<String> response);
    }

    /**
     * Lint is suppressed because getColorStateList below is given ids from the drawable folder.
     */
    @SuppressLint("ResourceType")
    public void changeCheckImage() {

        // Resets the row's options to their neutral look. For multi-choice this applies to the
        // check boxes, otherwise to the radio buttons, using day or night resources by skin type.
        // dataBean must already hold the item.
        int skin_type = (int) SPUtils.get(mContext, "skin_type", 0);

        android.content.res.ColorStateList responseTextColor;

        Drawable option_a, option_b, option_c, option_d;
        // Skin types 0 and 1 take the day resources and any other value takes the night ones, as
        // in the drawable helpers.
        switch (skin_type) {
            case 0:

            case 1:

                responseTextColor = mContext.getResources().getColorStateList(R.drawable.exam_cb_selecter_text_color);

                // The selector drawables differ between check boxes and radio buttons, so the type
                // is checked in both skin branches.
                if (dataBean.getType() == 2) {
                    option_a = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_a);
                    option_b = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_b);
                    option_c = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_c);
                    option_d = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_d);
                } else {

                    option_a = mContext.getResources().getDrawable(R.drawable.exam_selector_option_a);
                    option_b = mContext.getResources().getDrawable(R.drawable.exam_selector_option_b);
                    option_c = mContext.getResources().getDrawable(R.drawable.exam_selector_option_c);
                    option_d = mContext.getResources().getDrawable(R.drawable.exam_selector_option_d);

                }

                break;
            default:
                responseTextColor = mContext.getResources().getColorStateList(R.drawable.exam_cb_selecter_text_color_night);

                if (dataBean.getType() == 2) {
                    option_a = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_a_night);
                    option_b = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_b_night);
                    option_c = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_c_night);
                    option_d = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_d_night);
                } else {

                    option_a = mContext.getResources().getDrawable(R.drawable.exam_selector_option_a_night);
                    option_b = mContext.getResources().getDrawable(R.drawable.exam_selector_option_b_night);
                    option_c = mContext.getResources().getDrawable(R.drawable.exam_selector_option_c_night);
                    option_d = mContext.getResources().getDrawable(R.drawable.exam_selector_option_d_night);

                }
                break;
        }

        // Bounds are needed because setCompoundDrawables does not size the drawable itself.
        option_a.setBounds(0, 0, option_a.getMinimumWidth(), option_a.getMinimumHeight());
        option_b.setBounds(0, 0, option_b.getMinimumWidth(), option_b.getMinimumHeight());
        option_c.setBounds(0, 0, option_c.getMinimumWidth(), option_c.getMinimumHeight());
        option_d.setBounds(0, 0, option_d.getMinimumWidth(), option_d.getMinimumHeight());

        // Only the set the type shows is reset; the hidden set keeps whatever it had.
        if (dataBean.getType() == 2) {

            cba.setTextColor(responseTextColor);
            cba.setCompoundDrawables(option_a, null, null, null);

            cbb.setTextColor(responseTextColor);
            cbb.setCompoundDrawables(option_b, null, null, null);

            cbc.setTextColor(responseTextColor);
            cbc.setCompoundDrawables(option_c, null, null, null);

            cbd.setTextColor(responseTextColor);
            cbd.setCompoundDrawables(option_d, null, null, null);
        } else {

            rba.setTextColor(responseTextColor);
            rba.setCompoundDrawables(option_a, null, null, null);

            rbb.setTextColor(responseTextColor);
            rbb.setCompoundDrawables(option_b, null, null, null);

            rbc.setTextColor(responseTextColor);
            rbc.setCompoundDrawables(option_c, null, null, null);

            rbd.setTextColor(responseTextColor);
            rbd.setCompoundDrawables(option_d, null, null, null);
        }


    }

}
