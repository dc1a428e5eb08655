/*
 * Binds the fragment_wrong_chapter layout to a WrongSubjectViewModel so that the LoadingLayout
 * follows the view model's mChapterLoading integer. Setting the view model, or a change in that
 * ObservableInt, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes the
 * flags under the lock, re-registers the observable and passes its current value to
 * DataBindingCommonAdapter.setLoadingLayoutStatus. Every inflate and bind factory ends in the
 * constructor, which maps the three views and marks the binding dirty so that the first pass
 * always runs. The RecyclerView is exposed to callers but is never bound here.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.examcard.viewmodel.WrongSubjectViewModel;

public class WrongChapterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding tag, so it is located by id and stored in slot 2 of the
        // bindings array; the other views are found through their tags.
        sViewsWithIds.put(R.id.recycle_wrong_chapter, 2);
    }
    // views
    @NonNull
    public final com.teldarix.fctravel.view.LoadingLayout chapterLoading;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleWrongChapter;
    // variables
    @Nullable
    private WrongSubjectViewModel mVm;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. Bit
     * 0x1 marks the observable, 0x2 marks the view model and 0x4 forces a full refresh.
     */
    private long dirtyFlags = -1;
    public WrongChapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot: slot 0, which updateRegistration and onFieldChange use
        // for vm.mChapterLoading.
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root LinearLayout, 1 is the LoadingLayout and 2 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chapterLoading = (com.teldarix.fctravel.view.LoadingLayout) bindings[1];
        // The tag was only used to locate the view, so it is cleared once the view is mapped.
        this.chapterLoading.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycleWrongChapter = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Without this the LoadingLayout would keep its inflated state until the first variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, and that is enough, because executeBindings
                // treats any bit within 0x7 as "recompute everything".
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller knows that
        // this layout has no such variable.
        if (22 == variableId) {
            setVm((WrongSubjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable WrongSubjectViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id 22 that setVariable accepts, so observers of this binding see the
        // change before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public WrongSubjectViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other localFieldId falls through and
                // returns false.
                return onChangeVmMChapterLoading((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMChapterLoading(android.databinding.ObservableInt VmMChapterLoading, int fieldId) {
        switch (fieldId) {
            // any property of the observable changed
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmMChapterLoadingGet = 0;
        com.teldarix.fctravel.moudle.examcard.viewmodel.WrongSubjectViewModel vm = mVm;
        android.databinding.ObservableInt vmMChapterLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mChapterLoading
                    vmMChapterLoading = vm.mChapterLoading;
                }
                // This is called even with null, so replacing or clearing the view model drops the
                // listener on the previous ObservableInt.
                updateRegistration(0, vmMChapterLoading);


                // If the view model or its field is null, the status passed on stays 0.
                if (vmMChapterLoading != null) {
                    // read vm.mChapterLoading.get()
                    vmMChapterLoadingGet = vmMChapterLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setLoadingLayoutStatus(this.chapterLoading, vmMChapterLoadingGet);
        }
    }

    @NonNull
    public static WrongChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WrongChapterBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wrong_chapter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WrongChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind, unlike the overload
        // that uses DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.fragment_wrong_chapter, null, false), bindingComponent);
    }

    @NonNull
    public static WrongChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongChapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A view inflated from a different layout
        // fails here with a RuntimeException that shows its actual tag.
        if (!"layout/fragment_wrong_chapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WrongChapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.mChapterLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
