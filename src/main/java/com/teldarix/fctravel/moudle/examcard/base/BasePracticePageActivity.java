/*
 * Base screen for practice and exam pages that builds a custom toolbar and keeps a font-change
 * handler in step with the activity lifecycle. onCreateCustomToolBar inflates the exam toolbar
 * layout into the given Toolbar and caches its views in fields. Subclasses then use the setters
 * and getters to show, label and wire those views. The font handler is created before
 * super.onCreate and is then fed onDestroy, onResume and focus changes. Its onViewCreated call is
 * sent once, on the first resume. Every setter and getter assumes onCreateCustomToolBar has
 * already filled the view fields.
 */
package com.teldarix.fctravel.moudle.examcard.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.BaseContract;
import com.teldarix.fctravel.base.activity.AbstractToolBarActivity;
import com.teldarix.fctravel.fontchangelib.FontManager;
import com.teldarix.fctravel.fontchangelib.IActivityFontEventHandler;
import com.teldarix.fctravel.fontchangelib.IFontChangeActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * T1 is only passed on to AbstractToolBarActivity; this class never touches the presenter itself.
 */
public abstract class BasePracticePageActivity<T1 extends BaseContract.BasePresenter> extends AbstractToolBarActivity<T1> implements IFontChangeActivity {

    /**
     * All view fields below are assigned in onCreateCustomToolBar and stay null until it runs, so
     * the setters must not be called before the toolbar is built.
     */
    private LinearLayout ll_base_back;
    private TextView titleLeftLeftText;
    private ImageView titleBack;
    private TextView titleRightTextThree;
    private TextView titleRightTextTwo;
    private TextView titleRightTextOne;
    private TextView tv_hand_paper;
    private CountdownView countdownView;
    private LinearLayout ll_time;
    private ImageView iv_exam_time;
    private Context context;
    /**
     * It is created in initFontHandler before super.onCreate, and every later lifecycle override
     * dereferences it.
     */
    private IActivityFontEventHandler mFontEventHandler;
    /**
     * Cleared on the first onResume, so onViewCreated reaches the handler only once however often
     * the activity resumes.
     */
    private boolean mFirstTimeApplyFont = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the handler already exists while the base class sets
        // up its views and delegate.
        initFontHandler();
        super.onCreate(savedInstanceState);
        context = this;
    }

    private void initFontHandler() {
        // The two flags come from isSupportFontChange and isSwitchFontImmediately, which are read
        // during onCreate before super runs, so overrides must not rely on fields set later in
        // onCreate.
        mFontEventHandler = FontManager.newActivityFontEventHandler(getDelegate())
                .setSupportFontChange(isSupportFontChange())
                .setSwitchFontImmediately(isSwitchFontImmediately())
                .setNeedDelegateViewCreate(true);
        mFontEventHandler.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is released after the base class has finished its own teardown.
        mFontEventHandler.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the views exist, so the handler is told they were created before it
        // gets its normal onResume.
        if (mFirstTimeApplyFont) {
            mFontEventHandler.onViewCreated();
            mFirstTimeApplyFont = false;
        }
        mFontEventHandler.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mFontEventHandler.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onCreateCustomToolBar(Toolbar toolbar) {
        super.onCreateCustomToolBar(toolbar);
        // The layout is inflated with the toolbar as its parent and attached to it, so the lookups
        // below search the toolbar rather than the activity content.
        getLayoutInflater().inflate(R.layout.base_exam_toolbar_layout, toolbar);
        ll_base_back = (LinearLayout) toolbar.findViewById(R.id.ll_base_back);
        titleLeftLeftText = (TextView) toolbar.findViewById(R.id.title_left_left);
        titleBack = (ImageView) toolbar.findViewById(R.id.title_back);
        titleRightTextThree = (TextView) toolbar.findViewById(R.id.title_right_text_three);
        titleRightTextTwo = (TextView) toolbar.findViewById(R.id.title_right_text_two);
        titleRightTextOne = (TextView) toolbar.findViewById(R.id.title_right_text_one);
        tv_hand_paper = (TextView) toolbar.findViewById(R.id.tv_exam_hand_paper);
        countdownView = (CountdownView) toolbar.findViewById(R.id.exam_countdownView);
        ll_time = (LinearLayout) toolbar.findViewById(R.id.ll_time);
        iv_exam_time = (ImageView) toolbar.findViewById(R.id.iv_exam_time);

        // A tap on the back area goes through BackListener, which ends in finishActivity, so a
        // subclass that overrides finishActivity also changes this button.
        ll_base_back.setOnClickListener(new BackListener());

        // The left text and back icon are forced to black here; subclasses can recolor them
        // afterwards through the getters.
        getTitleLeftLeftName().setTextColor(getResources().getColor(R.color.black));
        getBackImage().setImageResource(R.drawable.ic_back_black);


    }

    protected LinearLayout getLl_base_back() {
        return ll_base_back;
    }

    @NBSInstrumented
    public class BackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            finishActivity();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Asking for the countdown also makes the time row visible, so callers that only want to read
     * it should use getLl_time or getCountdownTime instead.
     */
    public CountdownView getCountdownView() {
        ll_time.setVisibility(View.VISIBLE);
        return countdownView;
    }

    public LinearLayout getLl_time() {
        return ll_time;
    }

    /**
     * The value comes straight from the CountdownView and reflects whatever countdown a subclass
     * started on it.
     */
    protected long getCountdownTime() {
        return countdownView.getRemainTime();

    }



    protected void setLeftLeftGone() {
        titleLeftLeftText.setVisibility(View.GONE);
    }

    /**
     * The view is shown each time, so this also undoes an earlier setLeftLeftGone.
     */
    protected void setLeftLeftText(String title,View.OnClickListener listener) {
        titleLeftLeftText.setVisibility(View.VISIBLE);
        titleLeftLeftText.setText(title);
        titleLeftLeftText.setOnClickListener(listener);

    }

    /**
     * Resolves a string resource id; it is an overload next to the activity's own getTitle().
     */
    protected String getTitle(int id) {
        return getResources().getString(id);
    }

    /**
     * The right-side setters only ever make their view visible; none of them hide it, so hiding
     * has to go through the getters.
     */
    public void setTitleRightThree(String title, View.OnClickListener listener) {
        titleRightTextThree.setVisibility(View.VISIBLE);
        titleRightTextThree.setText(title);

        titleRightTextThree.setOnClickListener(listener);
    }

    public void setTitleRightTwo(String title, View.OnClickListener listener) {
        titleRightTextTwo.setVisibility(View.VISIBLE);
        titleRightTextTwo.setText(title);
        titleRightTextTwo.setOnClickListener(listener);
    }


    public void setTitleRightOne(String title, View.OnClickListener listener) {
        titleRightTextOne.setVisibility(View.VISIBLE);

        titleRightTextOne.setText(title);

        titleRightTextOne.setOnClickListener(listener);
    }

    /**
     * The int overloads resolve the resource string and delegate to the String versions above.
     */
    public void setTitleRightThree(int id, View.OnClickListener listener) {
        setTitleRightThree(getString(id), listener);
    }

    public void setTitleRightTwo(int id, View.OnClickListener listener) {
        setTitleRightTwo(getString(id), listener);

    }

    public void setTitleRightOne(int id, View.OnClickListener listener) {
        setTitleRightOne(getString(id), listener);

    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
     * minimum size first; the icon goes in the top slot, above the text.
     */
    public void setTitleRightThree(String title, int id, View.OnClickListener listener) {
        titleRightTextThree.setVisibility(View.VISIBLE);
        titleRightTextThree.setText(title);
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRightTextThree.setCompoundDrawables(null, drawable, null, null);


        titleRightTextThree.setOnClickListener(listener);
    }

    public void setTitleRightFour(String title, int id, View.OnClickListener listener) {
        titleRightTextThree.setVisibility(View.VISIBLE);
        titleRightTextThree.setText(title);
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRightTextThree.setCompoundDrawables(null, drawable, null, null);


        titleRightTextThree.setOnClickListener(listener);
    }

    /**
     * Only visibility and the listener change; the hand-paper text comes from the layout.
     */
    public void setTvHandPaper(View.OnClickListener listener) {
        tv_hand_paper.setVisibility(View.VISIBLE);
        tv_hand_paper.setOnClickListener(listener);
    }

    public void setTitleRightTwo(String title, int id, View.OnClickListener listener) {
        titleRightTextTwo.setVisibility(View.VISIBLE);
        titleRightTextTwo.setText(title);
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRightTextTwo.setCompoundDrawables(null, drawable, null, null);

        titleRightTextTwo.setOnClickListener(listener);
    }

    public void setTitleRightOne(String title, int id, View.OnClickListener listener) {
        titleRightTextOne.setVisibility(View.VISIBLE);
        titleRightTextOne.setText(title);

        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleRightTextOne.setCompoundDrawables(null, drawable, null, null);


        titleRightTextOne.setOnClickListener(listener);
    }

    /**
     * Icon-only variant: the text and click listener set by an earlier call stay as they were.
     */
    public void setTitleRightThree(int drawable) {
        titleRightTextThree.setVisibility(View.VISIBLE);
        Drawable drawable1 = getResources().getDrawable(drawable);

        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        titleRightTextThree.setCompoundDrawables(null, drawable1, null, null);

    }

    public void setTitleRightOne(int drawable) {
        titleRightTextOne.setVisibility(View.VISIBLE);
        Drawable drawable1 = getResources().getDrawable(drawable);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        titleRightTextOne.setCompoundDrawables(null, drawable1, null, null);

    }

    /**
     * Same top-icon placement as the right-side setters, applied to the hand-paper view.
     */
    public void setHand_paper(int drawable) {
        tv_hand_paper.setVisibility(View.VISIBLE);
        Drawable drawable1 = getResources().getDrawable(drawable);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tv_hand_paper.setCompoundDrawables(null, drawable1, null, null);
    }

    /**
     * Replaces the timer icon; the visibility of the time row is not touched.
     */
    public void setTimerImage(int drawable) {
        iv_exam_time.setImageDrawable(getResources().getDrawable(drawable));
    }

    public ImageView getTimerImage() {
        return iv_exam_time;
    }

    public TextView getHand_paper() {
        return tv_hand_paper;
    }

    /**
     * Only false hides the back icon; true leaves its current visibility unchanged rather than
     * showing it.
     */
    protected void setTitleLeftVisible(Boolean visibility) {
        if (!visibility)
            titleBack.setVisibility(View.GONE);
    }


    protected void hideBack() {
        titleBack.setVisibility(View.GONE);
    }


    protected TextView getTitleLeftLeftName() {
        return titleLeftLeftText;
    }

    protected ImageView getBackImage() {
        return titleBack;
    }


    public TextView getTitleRightThree() {
        return titleRightTextThree;
    }

    protected TextView getTitleRightTwo() {
        return titleRightTextTwo;
    }

    public TextView getTitleRightOne() {
        return titleRightTextOne;
    }

    /**
     * Protected so subclasses can run their own steps before closing; both the back area and
     * BackListener end here.
     */
    protected void finishActivity() {
        finish();
    }


    /**
     * Left empty, so a font change triggers no extra work in this class.
     */
    @Override
    public void handleFontChange() {

    }

    /**
     * Read once in initFontHandler during onCreate; later changes to the return value have no
     * effect on the handler already built.
     */
    @Override
    public boolean isSupportFontChange() {
        return true;
    }

    @Override
    public boolean isSwitchFontImmediately() {
        return true;
    }


}
