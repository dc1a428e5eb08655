/*
 * Binds the fragment_wrong_mock layout to a WrongSubjectViewModel so that its LoadingLayout
 * follows the view model's mMockLoading integer. setVm and changes to that ObservableInt OR bits
 * into dirtyFlags and request a rebind. executeBindings clears the flags under the lock, registers
 * the current observable in slot 0 and hands its value to
 * DataBindingCommonAdapter.setLoadingLayoutStatus. The constructor, reached through every inflate
 * and bind factory, maps three views and forces an initial full refresh. The RecyclerView is only
 * exposed and is not touched by the bindings.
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

public class WrongMockBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is mapped by id into slot 2 because it carries no binding tag.
        sViewsWithIds.put(R.id.recycle_wrong_mock, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teldarix.fctravel.view.LoadingLayout mockLoading;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleWrongMock;
    // variables
    @Nullable
    private WrongSubjectViewModel mVm;

    /**
     * Starts with all bits set until invalidateAll sets 0x4. Bit 0x1 marks mMockLoading, 0x2 marks
     * the view model and 0x4 forces a full refresh.
     */
    private long dirtyFlags = -1;
    public WrongMockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used for vm.mMockLoading as local field 0.
        super(bindingComponent, root, 1);
        // Slots are ordered as 0 for the root LinearLayout, 1 for the LoadingLayout and 2 for the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mockLoading = (com.teldarix.fctravel.view.LoadingLayout) bindings[1];
        // The tag is cleared once the view is mapped, because it only served to find the view.
        this.mockLoading.setTag(null);
        this.recycleWrongMock = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, since every check in executeBindings uses the mask
                // 0x7, which includes 0x4.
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
        // Only variable id 22 is accepted; other ids return false. A non-WrongSubjectViewModel
        // value makes the cast throw.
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
        // Announces the change under the same id 22 before scheduling the rebind.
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
                // Slot 0 is the only registered observable; other slots return false.
                return onChangeVmMMockLoading((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMMockLoading(android.databinding.ObservableInt VmMMockLoading, int fieldId) {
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
        // The flags are copied and then zeroed inside the lock, so changes made during this pass
        // set bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmMMockLoadingGet = 0;
        com.teldarix.fctravel.moudle.examcard.viewmodel.WrongSubjectViewModel vm = mVm;
        android.databinding.ObservableInt vmMMockLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mMockLoading
                    vmMMockLoading = vm.mMockLoading;
                }
                // Passing null when the view model or its field is null unregisters the listener
                // left on a previous ObservableInt.
                updateRegistration(0, vmMMockLoading);


                // When nothing can be read, the status stays 0.
                if (vmMMockLoading != null) {
                    // read vm.mMockLoading.get()
                    vmMMockLoadingGet = vmMMockLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setLoadingLayoutStatus(this.mockLoading, vmMMockLoadingGet);
        }
    }

    @NonNull
    public static WrongMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WrongMockBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wrong_mock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WrongMockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongMockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.fragment_wrong_mock, null, false), bindingComponent);
    }

    @NonNull
    public static WrongMockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongMockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for fragment_wrong_mock; any other view causes a
        // RuntimeException that reports its tag.
        if (!"layout/fragment_wrong_mock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WrongMockBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.mMockLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
