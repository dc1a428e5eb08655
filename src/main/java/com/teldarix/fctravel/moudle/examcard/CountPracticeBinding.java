/*
 * Binds a SubjectDoneBean onto the fragment_count_practice layout. The constructor finds the
 * views. setSubjectBean stores the bean and marks it dirty, and executeBindings later copies six
 * of the bean's strings into seven text views. A 64-bit dirty mask records which inputs changed
 * between a setter call and the next binding pass, and every access to it synchronizes on the
 * binding. The static inflate and bind methods are the entry points, and bind rejects any root
 * view whose tag is not this layout's marker. The activity variable is only stored and read back.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.model.SubjectDoneBean;

/**
 * Keeps final references to every view it touches, so callers reach ringView, tvContinuePractice
 * and tvRingCount as fields without a lookup.
 */
public class CountPracticeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get slots 8 and 9. These follow the tagged
        // views at slots 0 to 7, and mapBindings puts each view found by id into its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_view, 8);
        sViewsWithIds.put(R.id.tv_continue_practice, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final com.teldarix.fctravel.view.ringview.RingStatisticView ringView;
    @NonNull
    public final android.widget.TextView tvContinuePractice;
    @NonNull
    public final android.widget.TextView tvRingCount;
    // variables
    @Nullable
    private Activity mActivity;
    @Nullable
    private SubjectDoneBean mSubjectBean;

    public CountPracticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and fills a ten-slot array, one slot for each
        // index from 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views that carry an expression have their marker tag cleared once they are mapped.
        // setRootTag below then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // ringView and tvContinuePractice are found by id rather than by tag, so their tags are
        // left untouched.
        this.ringView = (com.teldarix.fctravel.view.ringview.RingStatisticView) bindings[8];
        this.tvContinuePractice = (android.widget.TextView) bindings[9];
        this.tvRingCount = (android.widget.TextView) bindings[1];
        this.tvRingCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views are filled from whatever bean is set, or
        // given null, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value. 0x4 alone
                // falls inside the 0x6 mask in executeBindings, so the next pass rewrites every
                // bound text view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value. Only
            // executeBindings clears the mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed below returns false, which tells the caller this layout has no such
        // variable. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1: activity, 17: subjectBean
        if (1 == variableId) {
            setActivity((Activity) variable);
        }
        else if (17 == variableId) {
            setSubjectBean((SubjectDoneBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable Activity Activity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setSubjectBean(@Nullable SubjectDoneBean SubjectBean) {
        this.mSubjectBean = SubjectBean;
        synchronized(this) {
            // The bit is OR-ed in, so a pending invalidate-all (0x4) set earlier is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public SubjectDoneBean getSubjectBean() {
        return mSubjectBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectBeanErrorRate = null;
        java.lang.String subjectBeanRightRate = null;
        java.lang.String subjectBeanErrorText = null;
        java.lang.String subjectBeanDoneRate = null;
        java.lang.String subjectBeanDoneText = null;
        java.lang.String subjectBeanRightText = null;
        com.teldarix.fctravel.moudle.examcard.model.SubjectDoneBean subjectBean = mSubjectBean;

        // 0x6 covers subjectBean (0x2) and invalidate all (0x4). For example, after setSubjectBean
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so the values are read.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null bean all six strings stay null, and every text view below is given
                // null.
                if (subjectBean != null) {
                    // read SubjectBean.errorRate
                    subjectBeanErrorRate = subjectBean.getErrorRate();
                    // read SubjectBean.rightRate
                    subjectBeanRightRate = subjectBean.getRightRate();
                    // read SubjectBean.errorText
                    subjectBeanErrorText = subjectBean.getErrorText();
                    // read SubjectBean.doneRate
                    subjectBeanDoneRate = subjectBean.getDoneRate();
                    // read SubjectBean.doneText
                    subjectBeanDoneText = subjectBean.getDoneText();
                    // read SubjectBean.rightText
                    subjectBeanRightText = subjectBean.getRightText();
                }
        }
        // The same mask guards the writes, so views are touched only in a pass where the bean, or
        // everything, was marked dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectBeanRightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subjectBeanRightRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subjectBeanErrorText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subjectBeanErrorRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subjectBeanDoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, subjectBeanDoneRate);
            // tvRingCount shows the same done-rate string as mboundView7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingCount, subjectBeanDoneRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: subjectBean
        0x4L: invalidate all
    */
    
    @NonNull
    public static CountPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is
        // true, and builds the binding for the new view.
        return (CountPracticeBinding)DataBindingUtil.<CountPracticeBinding>inflate(inflater, R.layout.fragment_count_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountPracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root view through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_count_practice, null, false), bindingComponent);
    }
    @NonNull
    public static CountPracticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountPracticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this marker string. Any other tag, null included, throws a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_count_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountPracticeBinding(bindingComponent, view);
    }
}
