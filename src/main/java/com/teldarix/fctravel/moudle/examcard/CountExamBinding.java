/*
 * Binds the fragment_count_exam layout to a StudyCountViewModel and mirrors the view model's
 * ObservableInt mLoadingStatus onto the loading layout through
 * DataBindingCommonAdapter.setLoadingLayoutStatus. Bits in mDirtyFlags mark what changed: 0x1 for
 * the observed loading status, 0x2 for a new view model and 0x4 for a full invalidation. Each
 * executeBindings pass registers a listener on the current ObservableInt as local field 0. A later
 * set on it then reaches onFieldChange, marks 0x1 and triggers another pass. The other four views
 * are only exposed as fields for callers to fill in.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldarix.fctravel.R;

public class CountExamBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 5 to the four views found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Nullable
    private com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel mVm;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_average_score, 2);
        sViewsWithIds.put(R.id.lineChart, 3);
        sViewsWithIds.put(R.id.recycle_exam_count, 4);
        sViewsWithIds.put(R.id.tv_start_exam, 5);
    }
    // views
    @NonNull
    public final com.teldarix.fctravel.view.LoadingLayout examCountLoading;
    @NonNull
    public final com.teldarix.fctravel.view.LineChartView lineChart;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleExamCount;
    @NonNull
    public final android.widget.TextView tvAverageScore;
    @NonNull
    public final android.widget.TextView tvStartExam;

    /**
     * The 1 passed to super reserves one observable field slot, used for vm.mLoadingStatus in
     * executeBindings. Only examCountLoading and boundView0 were found by tag, so only their tags
     * are cleared.
     */
    public CountExamBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.examCountLoading = (com.teldarix.fctravel.view.LoadingLayout) bindings[1];
        this.examCountLoading.setTag(null);
        this.lineChart = (com.teldarix.fctravel.view.LineChartView) bindings[3];
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.recycleExamCount = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvAverageScore = (android.widget.TextView) bindings[2];
        this.tvStartExam = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which lies inside the mask 0x7, so the next pass re-reads the loading status.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only id 22, the view model; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm
        if (22 == variableId) {
            setVm((com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass move the observable registration to the new model's
     * mLoadingStatus.
     */
    public void setVm(@Nullable com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the loading status; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLoadingStatus((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 covers any change of the ObservableInt; returning true tells the base class that a
     * rebind is needed.
     */
    private boolean onChangeVmMLoadingStatus(android.databinding.ObservableInt VmMLoadingStatus, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldarix.fctravel.moudle.examcard.viewmodel.StudyCountViewModel vm = mVm;
        int vmMLoadingStatusGet = 0;
        android.databinding.ObservableInt vmMLoadingStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.mLoadingStatus
                        vmMLoadingStatus = vm.mLoadingStatus;
                    }
                    // Registration runs on every pass so it follows a replaced view model or
                    // field; passing null drops the earlier listener.
                    updateRegistration(0, vmMLoadingStatus);


                    // With no view model or no field, 0 is passed on. Example: if mLoadingStatus
                    // holds 2 when setVm runs, the layout gets 2; a later set(3) marks 0x1, and
                    // the next pass passes 3.
                    if (vmMLoadingStatus != null) {
                        // read vm.mLoadingStatus.get()
                        vmMLoadingStatusGet = vmMLoadingStatus.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setLoadingLayoutStatus(this.examCountLoading, vmMLoadingStatusGet);
        }
    }

    @NonNull
    public static CountExamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_count_exam, null, false), bindingComponent);
    }

    @NonNull
    public static CountExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CountExamBinding>inflate(inflater, R.layout.fragment_count_exam, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static CountExamBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountExamBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_count_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountExamBinding(bindingComponent, view);
    }
}
