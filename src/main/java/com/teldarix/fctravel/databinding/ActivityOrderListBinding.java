/*
 * Binds an order-list screen's layout to the vm variable, and its one bound value is the
 * ObservableInt read from vm.mLoadingStatus, pushed into the LoadingLayout. The constructor maps
 * the inflated views into fields. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and does the work they
 * select. The static inflate and bind factories create instances, and bind rejects a view whose
 * tag does not name this layout.
 */
package com.teldarix.fctravel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter;
import com.teldarix.fctravel.moudle.store.viewmodel.OrderListViewModel;
import com.teldarix.fctravel.view.LoadingLayout;

public class ActivityOrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids of views with no bound expression to their slots, 2 and 3, in the array
     * mapBindings returns, so they are found without layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srl_order_list, 2);
        sViewsWithIds.put(R.id.rv_order_list, 3);
    }

    @NonNull
    public final LoadingLayout orderListLoad;
    @NonNull
    public final RecyclerView rvOrderList;
    @NonNull
    public final SwipeRefreshLayout srlOrderList;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OrderListViewModel mVm;
    /**
     * Bits: 0x1 means the loading-status observable changed, 0x2 means a new vm was set, and 0x4
     * means a full rebind. Starting at all ones keeps hasPendingBindings true until the
     * constructor narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderListBinding(@NonNull DataBindingComponent bindingComponent0, @NonNull View root0) {
        // The 1 is the count of observed local fields; slot 0 is the loading-status ObservableInt
        // registered in executeBindings.
        super(bindingComponent0, root0, 1);
        // Four slots: 0 and 1 are found through their layout tags, and 2 and 3 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent0, root0, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderListLoad = (LoadingLayout) bindings[1];
        this.orderListLoad.setTag(null);
        this.rvOrderList = (RecyclerView) bindings[3];
        this.srlOrderList = (SwipeRefreshLayout) bindings[2];
        setRootTag(root0);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, but 0x4 alone still passes the 0x7 mask, so every value
            // is recomputed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (22 == variableId) {
            setVm((OrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable OrderListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before the rebind request, so the pending pass sees bit 0x2 and re-reads
        // the status from the new vm.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public OrderListViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; changes from any other slot are ignored.
                return onChangeVmMLoadingStatus((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMLoadingStatus(ObservableInt VmMLoadingStatus, int fieldId) {
        // An ObservableInt reports set() with field id 0. Any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while the views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int vmMLoadingStatusGet = 0;
        OrderListViewModel vm = mVm;
        ObservableInt vmMLoadingStatus = null;


        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.mLoadingStatus
                    vmMLoadingStatus = vm.mLoadingStatus;
                }
            // Registers even when the value is null, which replaces the previous observer, so an
            // old vm's status object stops triggering this binding.
            updateRegistration(0, vmMLoadingStatus);


                // With no vm or no status object the value stays 0, and 0 is what the
                // LoadingLayout receives.
                if (vmMLoadingStatus != null) {
                    // read vm.mLoadingStatus.get()
                    vmMLoadingStatusGet = vmMLoadingStatus.get();
                }
        }
        // Example: setVm leaves the flags at 0x2, and 0x2 & 0x7 is nonzero, so the status is
        // re-read above and applied here.
        if ((dirtyFlags & 0x7L) != 0) {

            DataBindingCommonAdapter.setLoadingLayoutStatus(this.orderListLoad, vmMLoadingStatusGet);
        }
    }


    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderListBinding)DataBindingUtil.<ActivityOrderListBinding>inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_order_list, null, false), bindingComponent);
    }
    public static ActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, throws, so this binding is never built over a
        // different layout.
        if (!"layout/activity_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderListBinding(bindingComponent, view);
    }
}
