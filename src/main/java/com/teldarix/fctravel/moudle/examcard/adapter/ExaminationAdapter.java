/*
 * Binds exam questions to list rows and collects the user's answers. For each row, convert stores
 * the row's views and its Questions item in fields. It then sets font sizes, option icons by skin
 * and question type, and the stem, picture and option texts. A type 2 question uses check boxes
 * and a submit button, and other types use radio buttons. Radio picks reach the activity at once
 * as one letter, while check box picks build a per-row list that is sent on submit. Rows flagged
 * as done are redrawn with right and wrong marks from the stored keys and locked, and the public
 * drawable methods act on whichever row convert bound last.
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
import com.teldarix.fctravel.moudle.examcard.activity.ExaminationActivity;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.moudle.examcard.database.Selections;
import com.teldarix.fctravel.utils.SPUtils;
import com.teldarix.fctravel.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One instance serves as the check-change listener for every button of every row, so
 * onCheckedChanged tells rows apart by the button's tag and id rather than by the fields.
 */
public class ExaminationAdapter extends BaseQuickAdapter<Questions, BaseViewHolder> implements CompoundButton.OnCheckedChangeListener {
    /**
     * These fields describe only the row bound most recently. Each convert call overwrites all of
     * them and every helper method below reads them, so a helper called outside a bind changes
     * that last row.
     */
    private Questions dataBean;
    private BaseViewHolder helper;
    private RadioGroup rg_exam_check;
    private LinearLayout ll_exam_check;
    private TextView tv_exam_submit;
    private RadioButton rbd;
    private RadioButton rbc;
    private RadioButton rbb;
    private RadioButton rba;
    private CheckBox cbd;
    private CheckBox cbc;
    private CheckBox cbb;
    private CheckBox cba;
    private TextView tvquestion;
    private ImageView ivQuestion;
    /**
     * Kept so each bind can hand it out as the response listener; the assignment in convert
     * compiles only because ExaminationActivity implements onResponseListener.
     */
    private ExaminationActivity practiceActivity;
    private onResponseListener responseListener;
    /**
     * Between binds this points at the last bound row's list.
     */
    private List<String> checkAnswer;

    /**
     * Passes the layout and the question list to BaseQuickAdapter and keeps the activity to
     * receive answers.
     */
    public ExaminationAdapter(int layoutResId, @Nullable List<Questions> data, ExaminationActivity practiceActivity) {
        super(layoutResId, data);
        this.practiceActivity = practiceActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Questions item) {
        // Tells RecyclerView not to put this holder in its recycle pool, so checked states, hidden
        // options and locked buttons set for one question are not carried to another position.
        helper.setIsRecyclable(false);
        this.helper = helper;

        // Logs the row's adapter position each time it is bound.
        HttpLog.e("position-----"+this.helper.getAdapterPosition());
        dataBean = item;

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
        // Set before initData because the submit lambda and onCheckedChanged call through it.
        responseListener = practiceActivity;
        // Order matters here. The view fields and dataBean must already be set, since these three
        // read them. changeCheckImage also runs before initData, so initData's closing call to
        // setHaveDoneDrawable can replace the default option icons with right and wrong marks.
        setFontSize();
        changeCheckImage();
        initData();

    }



    private void initData() {
        // A fresh list is made on each bind. The row's check boxes carry it as their tag, so
        // onCheckedChanged updates the list of their own row.
        checkAnswer = new ArrayList<>();
        // These local copies pin this row's list, check boxes and submit view for the click
        // lambda. The fields they copy are overwritten when the next row binds, so a later click
        // read through the fields would send and lock another row.
        final List<String> rowAnswer = checkAnswer;
        final CheckBox rowCba = cba;
        final CheckBox rowCbb = cbb;
        final CheckBox rowCbc = cbc;
        final CheckBox rowCbd = cbd;
        final TextView rowSubmit = tv_exam_submit;

        // Picks a suffix by type: 1 adds the single-choice mark, 2 the multi-choice mark and 3 the
        // true-false mark. Any other type leaves the stem without a suffix.
        String type = "";
        switch (dataBean.getType()) {
            case 1:
                type = " (单选)";
                break;
            case 2:
                type = " (多选)";
                break;
            case 3:
                type = " (判断)";
                break;
        }

        // The picture view shows only when the item has a non-empty picture URL, which is passed
        // to GlideUtil with that view. Otherwise the view is removed from layout.
        if (!TextUtils.isEmpty(dataBean.getPic_url())) {
            ivQuestion.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().intoDefault(mContext, dataBean.getPic_url(), ivQuestion);
        } else {
            ivQuestion.setVisibility(View.GONE);
        }

        // Numbering uses the adapter position plus one, so the first row reads "1." followed by
        // the stem and the type suffix.
        tvquestion.setText((helper.getAdapterPosition() + 1) + "." + dataBean.getStem() + type);
        List<Selections> selections = dataBean.getSelections();

        String optiona = "";
        String optionb = "";
        String optionc = "";
        String optiond = "";
        // Only the first four selections are read, in order, into A to D. Extra entries are
        // ignored, and a null or absent entry leaves that option as an empty string.
        for (int i = 0; i < selections.size(); i++) {
            switch (i) {
                case 0://选项a
                    if (selections.get(i) != null)
                        optiona = selections.get(i).getOption();
                    break;
                case 1://选项b
                    if (selections.get(i) != null)
                        optionb = selections.get(i).getOption();
                    break;
                case 2://选项c
                    if (selections.get(i) != null)
                        optionc = selections.get(i).getOption();
                    break;
                case 3://选项d
                    if (selections.get(i) != null)
                        optiond = selections.get(i).getOption();
                    break;
            }
        }

        // Type 2 shows the check box group and the submit button and hides the radio group; every
        // other type does the reverse.
        if (dataBean.getType() == 2) {
            tv_exam_submit.setVisibility(View.VISIBLE);
            rg_exam_check.setVisibility(View.GONE);
            ll_exam_check.setVisibility(View.VISIBLE);
            cba.setText(optiona);
            cbb.setText(optionb);
            cbc.setText(optionc);
            cbd.setText(optiond);
            // Options C and D are hidden when their text is empty, so a question with two
            // selections, such as a true-false one, shows only A and B.
            if (TextUtils.isEmpty(optionc)) {
                cbc.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(optiond)) {
                cbd.setVisibility(View.GONE);
            }
            // Listeners are attached after the texts are set. The tag attached next ties each box
            // to this bind's answer list, which onCheckedChanged edits.
            cba.setOnCheckedChangeListener(this);
            cbb.setOnCheckedChangeListener(this);
            cbc.setOnCheckedChangeListener(this);
            cbd.setOnCheckedChangeListener(this);
            cba.setTag(R.id.ll_exam_check, checkAnswer);
            cbb.setTag(R.id.ll_exam_check, checkAnswer);
            cbc.setTag(R.id.ll_exam_check, checkAnswer);
            cbd.setTag(R.id.ll_exam_check, checkAnswer);
        } else {
            tv_exam_submit.setVisibility(View.GONE);
            rg_exam_check.setVisibility(View.VISIBLE);
            ll_exam_check.setVisibility(View.GONE);
            rba.setText(optiona);
            rbb.setText(optionb);
            rbc.setText(optionc);
            rbd.setText(optiond);
            if (TextUtils.isEmpty(optionc)) {
                rbc.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(optiond)) {
                rbd.setVisibility(View.GONE);
            }
            // Radio buttons get no tag; onCheckedChanged reports their picks straight to the
            // listener.
            rba.setOnCheckedChangeListener(this);
            rbb.setOnCheckedChangeListener(this);
            rbc.setOnCheckedChangeListener(this);
            rbd.setOnCheckedChangeListener(this);
        }

        // Runs last so that done rows override the visibility and icons set above.
        setHaveDoneDrawable();

        // The click handler is subscribed on each bind. Rows other than type 2 hide the submit
        // view, so only multi-choice rows reach this code.
        RxView.clicks(tv_exam_submit)
                .subscribe(o -> {
                    // An empty list means no box is ticked. A toast asks for a choice, and nothing
                    // is sent or locked.
                    if (rowAnswer.size() == 0) {
                        ToastUtils.showShort(mContext, "请选择！");
                        return;
                    }
                    // Passes the row's answer list in click order, so ticking B then A reports
                    // ["B", "A"]. Afterwards the checkboxes are locked and the submit button is
                    // hidden.
                    responseListener.onSetResponse(rowAnswer);
                    rowCba.setClickable(false);
                    rowCbb.setClickable(false);
                    rowCbc.setClickable(false);
                    rowCbd.setClickable(false);
                    rowSubmit.setVisibility(View.GONE);
                });
    }

    /**
     * 已做题目的标记显示
     */
    public void setHaveDoneDrawable() {
        // Only items with isHaveDone equal to 1 are changed. Other items keep clickable buttons
        // and the icons from changeCheckImage.
        if (1 == dataBean.getIsHaveDone()) {
            // Hidden even when initData showed it, so a done row offers no submit.
            tv_exam_submit.setVisibility(View.GONE);
            // remove("") below drops the empty first element that split("") gives on older
            // runtimes only. For example, "AC" gives ["A", "C"] either way. Both keys must be
            // non-null whenever isHaveDone is 1, or split throws.
            List<String> rightList = new ArrayList<>(Arrays.asList(dataBean.getRight_key().split("")));
            List<String> checkList = new ArrayList(Arrays.asList(dataBean.getCheckKey().split("")));
            checkList.remove("");
            rightList.remove("");

            // For multi-choice rows, each right letter also found in the user's letters turns
            // green and is removed from both lists. Letters left in rightList are right options
            // the user missed and get their key icon; letters left in checkList are wrong picks
            // and turn red. For example, right key "ABD" and check key "AC" give A green, B and D
            // key icons, and C red.
            if (dataBean.getType() == 2) {
                // An explicit iterator lets matched letters leave rightList during the loop
                // without a ConcurrentModificationException. checkList.remove(option) drops only
                // the first copy of that letter.
                Iterator<String> iterator = rightList.iterator();
                while (iterator.hasNext()) {
                    String option = iterator.next();
                    if (checkList.contains(option)) {
                        changeCbRightDrawable(option);
                        checkList.remove(option);
                        iterator.remove();
                    }
                }
                for (String s : rightList) {
                    changeNoCheckCbRightDrawable(s);
                }
                for (String s : checkList) {
                    changeCbWrongDrawable(s);
                }

            } else {
                // For single and true-false rows, only the first letter of each key counts, so
                // both keys need at least one letter or get(0) throws. A match turns that option
                // green. Otherwise the right option turns green and the chosen one red: for right
                // "B" and chosen "D", B goes green and D red.
                if (rightList.get(0).equals(checkList.get(0))) {
                    changeRbRightDrawable(checkList.get(0));

                } else {
                    changeRbRightDrawable(rightList.get(0));
                    changeRbWrongDrawable(checkList.get(0));
                }
            }
            // Every option in both groups is made unclickable, hidden ones included, so a done
            // answer can't be changed.
            rba.setClickable(false);
            rbb.setClickable(false);
            rbc.setClickable(false);
            rbd.setClickable(false);

            cba.setClickable(false);
            cbb.setClickable(false);
            cbc.setClickable(false);
            cbd.setClickable(false);

        }
    }

    /**
     * Sets the stem to size 16 and all eight option buttons to size 14 on every bind, whatever the
     * type, each through its own FontManager chain.
     */
    private void setFontSize() {
        FontManager.with((TextView) helper.getView(R.id.tv_question))
                .setFontSize(16)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_a))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_b))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_c))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.cb_d))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_a))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_b))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_c))
                .setFontSize(14)
                .applyFont();
        FontManager.with((TextView) helper.getView(R.id.rb_d))
                .setFontSize(14)
                .applyFont();

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The list comes from the button's tag. Radio buttons have no tag, so for them this is
        // null, and the radio branch below never reads it.
        @SuppressWarnings("unchecked")
        List<String> checkAnswer = (List<String>) buttonView.getTag(R.id.ll_exam_check);
        int id1 = buttonView.getId();
        // Check box ids add or remove their letter, so the list follows tick order. remove(Object)
        // drops the first match, so ticking A, unticking it and ticking it again leaves ["A"].
        switch (id1) {
            case R.id.cb_a:
                if (isChecked) {
                    checkAnswer.add("A");
                } else {
                    checkAnswer.remove("A");
                }
                break;
            case R.id.cb_b:
                if (isChecked) {
                    checkAnswer.add("B");
                } else {
                    checkAnswer.remove("B");
                }
                break;
            case R.id.cb_c:
                if (isChecked) {
                    checkAnswer.add("C");
                } else {
                    checkAnswer.remove("C");
                }
                break;
            case R.id.cb_d:
                if (isChecked) {
                    checkAnswer.add("D");
                } else {
                    checkAnswer.remove("D");
                }
                break;
            default:
                // Radio ids are handled in this default branch. An uncheck event sends nothing, so
                // only the letter just checked reaches the listener.
                switch (id1) {
                    case R.id.rb_a:
                        if (isChecked) {
                            responseListener.onSetResponse("A");
                        }
                        break;
                    case R.id.rb_b:
                        if (isChecked) {
                            responseListener.onSetResponse("B");
                        }
                        break;
                    case R.id.rb_c:
                        if (isChecked) {
                            responseListener.onSetResponse("C");
                        }
                        break;
                    case R.id.rb_d:
                        if (isChecked) {
                            responseListener.onSetResponse("D");
                        }
                        break;

                }
                break;
        }


    }

    /**
     * 多选未选中正确答案drawable修改
     */
    public void changeNoCheckCbRightDrawable(String key) {
        // Skin values 0 and 1 use the day icon and color, and 0 is also the default when nothing
        // is stored; any other value uses the night variants. Every drawable method below makes
        // the same split.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        if (skin == 0 || skin == 1) {
            // Marks a right option the user did not pick. Each letter has its own key icon, and
            // its text takes the primary color; a key other than A to D changes nothing.
            if ("A".equals(key)) {
                Drawable ivkeya = mContext.getResources().getDrawable(R.drawable.ic_exam_key_a);
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set first from its minimum size. Without them the icon would have empty bounds.
                ivkeya.setBounds(0, 0, ivkeya.getMinimumWidth(), ivkeya.getMinimumHeight());
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                cba.setCompoundDrawables(ivkeya, null, null, null);
            } else if ("B".equals(key)) {
                Drawable ivkeyb = mContext.getResources().getDrawable(R.drawable.ic_exam_key_b);
                ivkeyb.setBounds(0, 0, ivkeyb.getMinimumWidth(), ivkeyb.getMinimumHeight());
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));

                cbb.setCompoundDrawables(ivkeyb, null, null, null);
            } else if ("C".equals(key)) {
                Drawable ivkeyc = mContext.getResources().getDrawable(R.drawable.ic_exam_key_c);
                ivkeyc.setBounds(0, 0, ivkeyc.getMinimumWidth(), ivkeyc.getMinimumHeight());
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));

                cbc.setCompoundDrawables(ivkeyc, null, null, null);
            } else if ("D".equals(key)) {
                Drawable ivkeyd = mContext.getResources().getDrawable(R.drawable.ic_exam_key_d);
                ivkeyd.setBounds(0, 0, ivkeyd.getMinimumWidth(), ivkeyd.getMinimumHeight());
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));

                cbd.setCompoundDrawables(ivkeyd, null, null, null);
            }
        } else {

            if ("A".equals(key)) {
                Drawable ivkeya = mContext.getResources().getDrawable(R.drawable.ic_exam_key_a_night);
                ivkeya.setBounds(0, 0, ivkeya.getMinimumWidth(), ivkeya.getMinimumHeight());
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                cba.setCompoundDrawables(ivkeya, null, null, null);
            } else if ("B".equals(key)) {
                Drawable ivkeyb = mContext.getResources().getDrawable(R.drawable.ic_exam_key_b_night);
                ivkeyb.setBounds(0, 0, ivkeyb.getMinimumWidth(), ivkeyb.getMinimumHeight());
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));

                cbb.setCompoundDrawables(ivkeyb, null, null, null);
            } else if ("C".equals(key)) {
                Drawable ivkeyc = mContext.getResources().getDrawable(R.drawable.ic_exam_key_c_night);
                ivkeyc.setBounds(0, 0, ivkeyc.getMinimumWidth(), ivkeyc.getMinimumHeight());
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));

                cbc.setCompoundDrawables(ivkeyc, null, null, null);
            } else if ("D".equals(key)) {
                Drawable ivkeyd = mContext.getResources().getDrawable(R.drawable.ic_exam_key_d_night);
                ivkeyd.setBounds(0, 0, ivkeyd.getMinimumWidth(), ivkeyd.getMinimumHeight());
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));

                cbd.setCompoundDrawables(ivkeyd, null, null, null);
            }
        }
    }

    /**
     * 判断单选正确答案drawable修改
     */
    public void changeRbRightDrawable(String key) {
        // Turns the option for the given letter green with primary-colored text.
        // setHaveDoneDrawable uses it for the right answer of single and true-false rows, whether
        // or not the user chose it. Each call loads one drawable and gives it to one button.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        if (skin == 0 || skin == 1) {
            Drawable ivGreenSelecta = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select);
            ivGreenSelecta.setBounds(0, 0, ivGreenSelecta.getMinimumWidth(), ivGreenSelecta.getMinimumHeight());

            if ("A".equals(key)) {
                rba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                rba.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("B".equals(key)) {
                rbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                rbb.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("C".equals(key)) {
                rbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                rbc.setCompoundDrawables(ivGreenSelecta, null, null, null);

            } else if ("D".equals(key)) {
                rbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                rbd.setCompoundDrawables(ivGreenSelecta, null, null, null);

            }
        } else {
            Drawable ivGreenSelecta = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select_night);
            ivGreenSelecta.setBounds(0, 0, ivGreenSelecta.getMinimumWidth(), ivGreenSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                rba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                rba.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("B".equals(key)) {
                rbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                rbb.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("C".equals(key)) {
                rbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                rbc.setCompoundDrawables(ivGreenSelecta, null, null, null);

            } else if ("D".equals(key)) {
                rbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                rbd.setCompoundDrawables(ivGreenSelecta, null, null, null);

            }
        }


    }

    /**
     * 判断单选错误答案drawable修改
     */
    public void changeRbWrongDrawable(String key) {
        // Marks a wrongly chosen radio option with the wrong icon and red text, in day or night
        // colors by skin; letters outside A to D change nothing.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        if (skin == 0 || skin == 1) {
            Drawable ivRedSelecta = mContext.getResources().getDrawable(R.mipmap.ic_question_wrong);
            ivRedSelecta.setBounds(0, 0, ivRedSelecta.getMinimumWidth(), ivRedSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                rba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                rba.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("B".equals(key)) {
                rbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                rbb.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("C".equals(key)) {
                rbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                rbc.setCompoundDrawables(ivRedSelecta, null, null, null);

            } else if ("D".equals(key)) {
                rbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                rbd.setCompoundDrawables(ivRedSelecta, null, null, null);

            }
        } else {
            Drawable ivRedSelecta = mContext.getResources().getDrawable(R.drawable.ic_question_wrong_night);
            ivRedSelecta.setBounds(0, 0, ivRedSelecta.getMinimumWidth(), ivRedSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                rba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                rba.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("B".equals(key)) {
                rbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                rbb.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("C".equals(key)) {
                rbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                rbc.setCompoundDrawables(ivRedSelecta, null, null, null);

            } else if ("D".equals(key)) {
                rbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                rbd.setCompoundDrawables(ivRedSelecta, null, null, null);

            }
        }
    }

    /**
     * 多选正确答案drawable修改
     */
    public void changeCbRightDrawable(String key) {
        // Works like changeRbRightDrawable on the check boxes. setHaveDoneDrawable calls it for
        // each letter found in both keys.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        if (skin == 0 || skin == 1) {
            Drawable ivGreenSelecta = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select);
            ivGreenSelecta.setBounds(0, 0, ivGreenSelecta.getMinimumWidth(), ivGreenSelecta.getMinimumHeight());

            if ("A".equals(key)) {
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                cba.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("B".equals(key)) {
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                cbb.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("C".equals(key)) {
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                cbc.setCompoundDrawables(ivGreenSelecta, null, null, null);

            } else if ("D".equals(key)) {
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary));
                cbd.setCompoundDrawables(ivGreenSelecta, null, null, null);

            }
        } else {
            Drawable ivGreenSelecta = mContext.getResources().getDrawable(R.drawable.ic_exam_green_select_night);
            ivGreenSelecta.setBounds(0, 0, ivGreenSelecta.getMinimumWidth(), ivGreenSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                cba.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("B".equals(key)) {
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                cbb.setCompoundDrawables(ivGreenSelecta, null, null, null);
            } else if ("C".equals(key)) {
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                cbc.setCompoundDrawables(ivGreenSelecta, null, null, null);

            } else if ("D".equals(key)) {
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_colorPrimary_night));
                cbd.setCompoundDrawables(ivGreenSelecta, null, null, null);

            }
        }
    }

    /**
     * 多选错误答案drawable修改
     */
    public void changeCbWrongDrawable(String key) {
        // Check box counterpart of changeRbWrongDrawable, called for each picked letter absent
        // from the right key.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        if (skin == 0 || skin == 1) {
            Drawable ivRedSelecta = mContext.getResources().getDrawable(R.mipmap.ic_question_wrong);
            ivRedSelecta.setBounds(0, 0, ivRedSelecta.getMinimumWidth(), ivRedSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                cba.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("B".equals(key)) {
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                cbb.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("C".equals(key)) {
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                cbc.setCompoundDrawables(ivRedSelecta, null, null, null);

            } else if ("D".equals(key)) {
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red));
                cbd.setCompoundDrawables(ivRedSelecta, null, null, null);

            }
        } else {

            Drawable ivRedSelecta = mContext.getResources().getDrawable(R.drawable.ic_question_wrong_night);
            ivRedSelecta.setBounds(0, 0, ivRedSelecta.getMinimumWidth(), ivRedSelecta.getMinimumHeight());
            if ("A".equals(key)) {
                cba.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                cba.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("B".equals(key)) {
                cbb.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                cbb.setCompoundDrawables(ivRedSelecta, null, null, null);
            } else if ("C".equals(key)) {
                cbc.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                cbc.setCompoundDrawables(ivRedSelecta, null, null, null);

            } else if ("D".equals(key)) {
                cbd.setTextColor(mContext.getResources().getColor(R.color.exam_clean_red_night));
                cbd.setCompoundDrawables(ivRedSelecta, null, null, null);

            }
        }

    }

    /**
     * 单多选选项ABCD的图片修改
     */
    @SuppressLint("ResourceType")
    public void changeCheckImage() {
        // Sets the default look: a color state list for the text and a selector icon per letter,
        // day or night by skin. Only the group shown for this type, check boxes or radio buttons,
        // is changed.
        int skin = (Integer) SPUtils.get(mContext, "skin_type", 0);
        android.content.res.ColorStateList colorStateList;
        Drawable ivOptionA, ivOptionB, ivOptionC, ivOptionD;
        if (skin == 0 || skin == 1) {
            // The ResourceType suppression above covers passing this drawable id to
            // getColorStateList.
            colorStateList = mContext.getResources().getColorStateList(R.drawable.exam_cb_selecter_text_color);
            // Type 2 loads the check box selectors; other types load the radio selectors.
            if (dataBean.getType() == 2) {
                ivOptionA = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_a);
                ivOptionB = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_b);
                ivOptionC = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_c);
                ivOptionD = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_d);
            } else {
                ivOptionA = mContext.getResources().getDrawable(R.drawable.exam_selector_option_a);
                ivOptionB = mContext.getResources().getDrawable(R.drawable.exam_selector_option_b);
                ivOptionC = mContext.getResources().getDrawable(R.drawable.exam_selector_option_c);
                ivOptionD = mContext.getResources().getDrawable(R.drawable.exam_selector_option_d);
            }
        } else {
            colorStateList = mContext.getResources().getColorStateList(R.drawable.exam_cb_selecter_text_color_night);
            if (dataBean.getType() == 2) {
                ivOptionA = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_a_night);
                ivOptionB = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_b_night);
                ivOptionC = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_c_night);
                ivOptionD = mContext.getResources().getDrawable(R.drawable.exam_cb_selector_option_d_night);
            } else {
                ivOptionA = mContext.getResources().getDrawable(R.drawable.exam_selector_option_a_night);
                ivOptionB = mContext.getResources().getDrawable(R.drawable.exam_selector_option_b_night);
                ivOptionC = mContext.getResources().getDrawable(R.drawable.exam_selector_option_c_night);
                ivOptionD = mContext.getResources().getDrawable(R.drawable.exam_selector_option_d_night);
            }
        }
        // Each icon gets bounds of its minimum size, because setCompoundDrawables uses the bounds
        // as given.
        ivOptionA.setBounds(0, 0, ivOptionA.getMinimumWidth(), ivOptionA.getMinimumHeight());
        ivOptionB.setBounds(0, 0, ivOptionB.getMinimumWidth(), ivOptionB.getMinimumHeight());
        ivOptionC.setBounds(0, 0, ivOptionC.getMinimumWidth(), ivOptionC.getMinimumHeight());
        ivOptionD.setBounds(0, 0, ivOptionD.getMinimumWidth(), ivOptionD.getMinimumHeight());
        if (dataBean.getType() == 2) {
            cba.setTextColor(colorStateList);
            cba.setCompoundDrawables(ivOptionA, null, null, null);
            cbb.setTextColor(colorStateList);
            cbb.setCompoundDrawables(ivOptionB, null, null, null);
            cbc.setTextColor(colorStateList);
            cbc.setCompoundDrawables(ivOptionC, null, null, null);
            cbd.setTextColor(colorStateList);
            cbd.setCompoundDrawables(ivOptionD, null, null, null);
        } else {
            rba.setTextColor(colorStateList);
            rba.setCompoundDrawables(ivOptionA, null, null, null);
            rbb.setTextColor(colorStateList);
            rbb.setCompoundDrawables(ivOptionB, null, null, null);
            rbc.setTextColor(colorStateList);
            rbc.setCompoundDrawables(ivOptionC, null, null, null);
            rbd.setTextColor(colorStateList);
            rbd.setCompoundDrawables(ivOptionD, null, null, null);
        }
    }

    /**
     * Callbacks to the activity. The String form carries one letter from a radio pick as it
     * happens. The List form carries the row's ticked letters in tick order when submit is
     * pressed, and it is the row's own list object.
     */
    public interface onResponseListener {
        void onSetResponse(String res);

        void onSetResponse(List<String> res);
    }

}
