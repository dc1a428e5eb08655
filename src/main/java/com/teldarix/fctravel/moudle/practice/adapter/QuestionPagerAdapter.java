/*
 * Builds one page per question for a ViewPager: each page is inflated from item_exam_question,
 * bound from the Questions at its position and removed when the pager discards it. Single-choice
 * and true/false questions use the radio group, where a tap reports that letter through
 * OnAnswerListener at once. Multi-choice questions use checkboxes and report the concatenated
 * checked letters from the submit button. Answered questions render disabled, and because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page. The adapter
 * never writes answers into mData; recording them is left to the listener.
 */
package com.teldarix.fctravel.moudle.practice.adapter;

import android.content.res.ColorStateList;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.database.Questions;
import com.teldarix.fctravel.utils.ToastUtils;

import java.util.List;

/**
 * 经纪人考试、闯关和错题的题目页（vp_test）：每题一页 item_exam_question。单选、判断点选即答，多选勾选后
 * “确认提交”；答过的题锁定。showKey 时显示正确答案、自己的答案和解析。
 */
public class QuestionPagerAdapter extends PagerAdapter {

    /**
     * The callback receives the zero-based page index and the chosen letters, for example "B" for
     * a single choice or "ACD" when A, C and D are checked.
     */
    public interface OnAnswerListener {
        void onAnswer(int position, String checkKey);
    }

    /**
     * These are parallel arrays indexed 0 to 3 for options A to D: the letter, the radio id, the
     * checkbox id and their icons. All of them must keep the same order and a length of 4.
     */
    private static final String[] KEYS = {"A", "B", "C", "D"};
    private static final int[] RB = {R.id.rb_a, R.id.rb_b, R.id.rb_c, R.id.rb_d};
    private static final int[] CB = {R.id.cb_a, R.id.cb_b, R.id.cb_c, R.id.cb_d};
    private static final int[] RB_ICON = {R.drawable.exam_selector_option_a, R.drawable.exam_selector_option_b,
            R.drawable.exam_selector_option_c, R.drawable.exam_selector_option_d};
    private static final int[] CB_ICON = {R.drawable.exam_cb_selector_option_a, R.drawable.exam_cb_selector_option_b,
            R.drawable.exam_cb_selector_option_c, R.drawable.exam_cb_selector_option_d};

    private final List<Questions> mData;
    private final boolean showKey;
    private final OnAnswerListener listener;

    public QuestionPagerAdapter(List<Questions> data, boolean showKey, OnAnswerListener listener) {
        this.mData = data;
        this.showKey = showKey;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are bound again after an answer, so they show as locked.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_exam_question, container, false);
        page.setBackgroundResource(R.color.white);
        bind(page, position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void bind(View page, int position) {
        Questions q = mData.get(position);
        // Type codes as used here are 1 for single, 2 for multi and 3 for true/false. Any other
        // value gets no suffix and is bound like single choice.
        boolean multi = q.getType() == 2;
        boolean done = q.getIsHaveDone() == 1;
        // A null checked key becomes empty, so the contains calls below match nothing and the
        // answer line reads as unanswered.
        String check = q.getCheckKey() == null ? "" : q.getCheckKey();
        String type = q.getType() == 1 ? " (单选)" : multi ? " (多选)" : q.getType() == 3 ? " (判断)" : "";
        ((TextView) page.findViewById(R.id.tv_question)).setText((position + 1) + "." + q.getStem() + type);
        ImageView ivQuestion = page.findViewById(R.id.iv_question);
        ivQuestion.setVisibility(TextUtils.isEmpty(q.getPic_url()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(q.getPic_url())) {
            GlideUtil.getInstance().intoDefault(page.getContext(), q.getPic_url(), ivQuestion);
        }
        page.findViewById(R.id.rg_exam_check).setVisibility(multi ? View.GONE : View.VISIBLE);
        page.findViewById(R.id.ll_exam_check).setVisibility(multi ? View.VISIBLE : View.GONE);
        CompoundButton[] options = new CompoundButton[4];
        // 选项图标和选中文字颜色同模拟考试(ExaminationAdapter.changeCheckImage)
        ColorStateList optionColor = page.getResources().getColorStateList(R.drawable.exam_cb_selecter_text_color);
        for (int i = 0; i < 4; i++) {
            // Options beyond the selections list, or every option when the list is null, get empty
            // text and are hidden. A true/false question with two selections therefore shows only
            // A and B.
            String option = q.getSelections() != null && i < q.getSelections().size() ? q.getSelections().get(i).getOption() : "";
            options[i] = page.findViewById(multi ? CB[i] : RB[i]);
            options[i].setText(option);
            options[i].setTextColor(optionColor);
            options[i].setCompoundDrawablesWithIntrinsicBounds(multi ? CB_ICON[i] : RB_ICON[i], 0, 0, 0);
            options[i].setVisibility(TextUtils.isEmpty(option) ? View.GONE : View.VISIBLE);
            // The checked state comes from letter containment and is reapplied on every bind, so a
            // stored key "AC" checks A and C.
            options[i].setChecked(check.contains(KEYS[i]));
            // Disabling the option stops further taps once the question is answered, which is how
            // pages appear locked after the rebuild.
            options[i].setEnabled(!done);
            String key = KEYS[i];
            if (!multi) {
                // Only radio options answer on tap; checkbox taps just toggle until submit is
                // pressed.
                options[i].setOnClickListener(v -> listener.onAnswer(position, key));
            }
        }
        TextView submit = page.findViewById(R.id.tv_exam_submit);
        submit.setVisibility(multi && !done ? View.VISIBLE : View.GONE);
        // Letters are collected in A-to-D order whatever the tap order, so checking D and then A
        // reports "AD".
        submit.setOnClickListener(v -> {
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                if (options[i].isChecked()) {
                    key.append(KEYS[i]);
                }
            }
            // An empty selection is rejected with a toast, and the listener is not called.
            if (key.length() == 0) {
                ToastUtils.showShort(v.getContext(), "请选择！");
                return;
            }
            listener.onAnswer(position, key.toString());
        });
        page.findViewById(R.id.ll_answer).setVisibility(showKey ? View.VISIBLE : View.GONE);
        if (showKey) {
            ((TextView) page.findViewById(R.id.tv_right_answer)).setText(q.getRight_key() + "    您的答案：" + (check.isEmpty() ? "未作答" : check));
            ((TextView) page.findViewById(R.id.tv_answer)).setText(q.getSolution());
        }
    }
}
