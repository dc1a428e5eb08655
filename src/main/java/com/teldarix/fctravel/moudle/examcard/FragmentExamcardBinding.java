/*
 * Binds an ExamCardViewModel, an Activity and a NetCarHomeBean.Subject onto the fragment_examcard
 * layout. Data flows in through setData, which sets a dirty bit and requests a rebind.
 * executeBindings then writes the subject's score and question count and picks a label for
 * tvExamLastScore. Clicks flow the other way: fifteen views get click listeners that each carry a
 * numeric source id, and _internalCallbackOnClick maps that id to a view-model method, passing the
 * current activity. Because vm and activity are read when a click happens, replacing them needs no
 * listener rebinding.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.NetCarHomeBean;
import com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel;

/**
 * Implements OnClickListener.Listener, so every wrapped click listener reports back into the
 * single switch in _internalCallbackOnClick.
 */
public class FragmentExamcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 19 to 23, after the tagged views at slots 0 to 18. Being
        // id-only, their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exam_tab_layout, 19);
        sViewsWithIds.put(R.id.srl_examination, 20);
        sViewsWithIds.put(R.id.tv_exam_title, 21);
        sViewsWithIds.put(R.id.tv_exam_subject_did, 22);
        sViewsWithIds.put(R.id.tv_exam_title2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlExamination;
    @NonNull
    public final android.widget.TextView tvExamLastScore;
    @NonNull
    public final android.widget.TextView tvExamScore;
    @NonNull
    public final android.widget.TextView tvExamSubjectCount;
    @NonNull
    public final android.widget.TextView tvExamSubjectDid;
    @NonNull
    public final android.widget.TextView tvExamTitle;
    @NonNull
    public final android.widget.TextView tvExamTitle2;
    @NonNull
    public final android.support.design.widget.TabLayout examTabLayout;
    // variables
    @Nullable
    private ExamCardViewModel mVm;
    @Nullable
    private Activity mActivity;
    @Nullable
    private NetCarHomeBean.Subject mData;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentExamcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twenty-four slots hold the indices 0 to 23 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.examTabLayout = (android.support.design.widget.TabLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.srlExamination = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20];
        // tvExamLastScore, tvExamScore and tvExamSubjectCount carry expressions (slots 6, 7 and
        // 4), so they are tag-mapped and cleared like the private views.
        this.tvExamLastScore = (android.widget.TextView) bindings[6];
        this.tvExamLastScore.setTag(null);
        this.tvExamScore = (android.widget.TextView) bindings[7];
        this.tvExamScore.setTag(null);
        this.tvExamSubjectCount = (android.widget.TextView) bindings[4];
        this.tvExamSubjectCount.setTag(null);
        this.tvExamSubjectDid = (android.widget.TextView) bindings[22];
        this.tvExamTitle = (android.widget.TextView) bindings[21];
        this.tvExamTitle2 = (android.widget.TextView) bindings[23];
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 12);
        mCallback16 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 14);
        mCallback4 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 7);
        mCallback18 = new OnClickListener(this, 15);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0x8 listener check and the 0xc data mask. The next
                // pass therefore reattaches every listener and rewrites every bound text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed below returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 22: vm, 1: activity, 9: data
        if (22 == variableId) {
            setVm((ExamCardViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((Activity) variable);
        }
        else if (9 == variableId) {
            setData((NetCarHomeBean.Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ExamCardViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x1 lies outside every mask that executeBindings tests, so a new vm changes no view.
            // The click handler picks it up from mVm on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public ExamCardViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The same holds for 0x2: the activity is not written into any view, and each click
            // reads mActivity afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setData(@Nullable NetCarHomeBean.Subject data) {
        this.mData = data;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so a new subject recomputes the score, the question
            // count and the last-score label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public NetCarHomeBean.Subject getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel vm = mVm;
        java.lang.String dataMock_test_score = null;
        android.app.Activity activity = mActivity;
        java.lang.String dataQuestion_num = null;
        java.lang.String dataScore = null;
        com.teldarix.fctravel.moudle.examcard.model.NetCarHomeBean.Subject data = mData;
        boolean dataMock_test_scoreIsEmpty = false;
        java.lang.String dataMock_test_scoreTvExamLastScoreAndroidStringTRUEEXAMTvExamLastScoreAndroidStringLastScore = null;

        // 0xc covers data (0x4) and invalidate all (0x8). For example, setData leaves 0x4 set, and
        // 0x4 & 0xc = 0x4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {



                // Null data leaves all three strings null, which the next step treats as an empty
                // mock score.
                if (data != null) {
                    // read data.mock_test_score
                    dataMock_test_score = data.getMock_test_score();
                    // read data.question_num
                    dataQuestion_num = data.getQuestion_num();
                    // read data.score
                    dataScore = data.getScore();
                }


                // read TextUtils.isEmpty(data.mock_test_score)
                dataMock_test_scoreIsEmpty = android.text.TextUtils.isEmpty(dataMock_test_score);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataMock_test_scoreIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(data.mock_test_score) ? @string/TRUE_EXAM : @string/LAST_SCORE
                dataMock_test_scoreTvExamLastScoreAndroidStringTRUEEXAMTvExamLastScoreAndroidStringLastScore = ((dataMock_test_scoreIsEmpty) ? (tvExamLastScore.getResources().getString(R.string.TRUE_EXAM)) : (tvExamLastScore.getResources().getString(R.string.LAST_SCORE)));
        }
        // Only the invalidate-all bit attaches listeners. Since the listeners are final and
        // resolve vm and activity at click time, later setter calls never need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Slot to action, as dispatched below: 1 clickMoreCity, 2 appointmentEntry, 3
            // clickStartPractice, 5 clickMockExam, 8 clickRandom, 9 clickChapter, 10 clickWrong,
            // 11 clickExamNotice, 12 clickStudyMaterial, 13 clickStudyCount, 14 clickShareWechat,
            // 15 clickShareFriend, 16 clickShareQQ, 17 clickShareQzone, 18 clickshareWeibo.
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
            this.mboundView18.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
        // The texts are written only when data or everything was dirtied. A change to vm or
        // activity alone leaves them untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the label chosen above, never the mock score itself. tvExamScore receives the
            // score string directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamLastScore, dataMock_test_scoreTvExamLastScoreAndroidStringTRUEEXAMTvExamLastScoreAndroidStringLastScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamScore, dataScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamSubjectCount, dataQuestion_num);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click happens, not when it is bound. A null vm turns every case
        // into a no-op, and a null activity is passed through unchanged.
        com.teldarix.fctravel.moudle.examcard.viewmodel.ExamCardViewModel vm = mVm;
        android.app.Activity activity = mActivity;


        // Source ids run from 1 to 15, one for each listener built in the constructor. Any other
        // id matches no case and does nothing.
        switch(sourceId) {
            // Id 12 comes from mCallback15, which is attached to mboundView15.
            case 12: {
                if ((vm) != (null)) {
                    // vm.clickShareFriend(activity)
                    vm.clickShareFriend(activity);
                }
                break;
            }
            case 13: {
                if ((vm) != (null)) {
                    // vm.clickShareQQ(activity)
                    vm.clickShareQQ(activity);
                }
                break;
            }
            case 6: {
                if ((vm) != (null)) {
                    // vm.clickChapter(activity)
                    vm.clickChapter(activity);
                }
                break;
            }
            case 10: {
                if ((vm) != (null)) {
                    // vm.clickStudyCount(activity)
                    vm.clickStudyCount(activity);
                }
                break;
            }
            case 5: {
                if ((vm) != (null)) {
                    // vm.clickRandom(activity)
                    vm.clickRandom(activity);
                }
                break;
            }
            case 11: {
                if ((vm) != (null)) {
                    // vm.clickShareWechat(activity)
                    vm.clickShareWechat(activity);
                }
                break;
            }
            // Id 4 comes from mCallback7, which is attached to the RelativeLayout mboundView5.
            case 4: {
                if ((vm) != (null)) {
                    // vm.clickMockExam(activity)
                    vm.clickMockExam(activity);
                }
                break;
            }
            case 8: {
                if ((vm) != (null)) {
                    // vm.clickExamNotice(activity)
                    vm.clickExamNotice(activity);
                }
                break;
            }
            case 3: {
                if ((vm) != (null)) {
                    // vm.clickStartPractice(activity)
                    vm.clickStartPractice(activity);
                }
                break;
            }
            case 9: {
                if ((vm) != (null)) {
                    // vm.clickStudyMaterial(activity)
                    vm.clickStudyMaterial(activity);
                }
                break;
            }
            case 2: {
                if ((vm) != (null)) {
                    // vm.appointmentEntry(activity)
                    vm.appointmentEntry(activity);
                }
                break;
            }
            case 14: {
                if ((vm) != (null)) {
                    // vm.clickShareQzone(activity)
                    vm.clickShareQzone(activity);
                }
                break;
            }
            // Id 1 comes from mCallback4, which is attached to the ImageView mboundView1.
            case 1: {
                if ((vm) != (null)) {
                    // vm.clickMoreCity(activity)
                    vm.clickMoreCity(activity);
                }
                break;
            }
            case 15: {
                if ((vm) != (null)) {
                    // vm.clickshareWeibo(activity)
                    vm.clickshareWeibo(activity);
                }
                break;
            }
            case 7: {
                if ((vm) != (null)) {
                    // vm.clickWrong(activity)
                    vm.clickWrong(activity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: activity
        0x4L: data
        0x8L: invalidate all
        0x10L: data.mock_test_score not empty -> @string/LAST_SCORE
        0x20L: data.mock_test_score empty -> @string/TRUE_EXAM
    */
    
    @NonNull
    public static FragmentExamcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExamcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds the binding for the new view.
        return (FragmentExamcardBinding)DataBindingUtil.<FragmentExamcardBinding>inflate(inflater, R.layout.fragment_examcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExamcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExamcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root view through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_examcard, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentExamcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExamcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this marker string. Any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_examcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExamcardBinding(bindingComponent, view);
    }
}
