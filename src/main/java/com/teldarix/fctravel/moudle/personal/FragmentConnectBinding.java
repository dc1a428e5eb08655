/*
 * Holds typed references to the views of the fragment_my_connections layout and keeps one of them,
 * examCountLoading, in step with a MyConnectionsViewModel. Callers create it through bind or
 * inflate and then pass a view model to setVm. Three things each set a bit in mDirtyFlags and ask
 * for a rebind: setVm, invalidateAll and a change to the model's mLoadingStatus. When the rebind
 * runs, executeBindings takes and clears those bits under the object's lock, moves its listener to
 * the current mLoadingStatus and passes that value to
 * DataBindingCommonAdapter.setLoadingLayoutStatus. mDirtyFlags is the state shared by the setters,
 * the change callback and the binding pass.
 */
package com.teldarix.fctravel.moudle.personal;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.MyConnectionsViewModel;
import com.teldarix.fctravel.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentConnectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 2 to 4 of the array built by mapBindings. Slots 0 and 1 have no
        // entry here; the constructor reads them as the root and the loading layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connect_refresh, 2);
        sViewsWithIds.put(R.id.rv_connect, 3);
        sViewsWithIds.put(R.id.tv_connect_count, 4);
    }

    @NonNull
    public final SmartRefreshLayout connectRefresh;
    @NonNull
    public final LoadingLayout examCountLoading;
    @NonNull
    public final RecyclerView rvConnect;
    @NonNull
    public final TextView tvConnectCount;
    @Nullable
    private MyConnectionsViewModel mVm;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a change inside vm.mLoadingStatus, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument gives the base class one observed-field slot, the one executeBindings
        // registers as local id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns five views indexed by the slots above, so each cast
        // below depends on the layout keeping that view type at that index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.connectRefresh = (SmartRefreshLayout) bindings[2];
        this.examCountLoading = (LoadingLayout) bindings[1];
        // The loading layout and the root have no entry in sViewsWithIds, and their tags are
        // cleared once they have been mapped.
        this.examCountLoading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvConnect = (RecyclerView) bindings[3];
        this.tvConnectCount = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the loading status is applied on the first binding pass.
        invalidateAll();
    }

    @NonNull
    public static FragmentConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string fails here with a RuntimeException that
        // names the tag it found.
        if (!"layout/fragment_my_connections_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConnectBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.fragment_my_connections, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((FragmentConnectBinding) DataBindingUtil.<FragmentConnectBinding>inflate(inflater, R.layout.fragment_my_connections, root, attachToRoot, bindingComponent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 lies inside the 0x7 mask, so the next
            // pass rereads and reapplies the loading status.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (22 == variableId) {
            setVm((MyConnectionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MyConnectionsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread vm.mLoadingStatus, so after setVm(null) the
            // loading layout receives status 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public MyConnectionsViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmMLoadingStatus((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMLoadingStatus(ObservableInt VmMLoadingStatus, int fieldId) {
        // Only field id 0 dirties the binding; any other field id returns false and schedules
        // nothing here.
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
            // Flags are read and cleared in one locked step. A setter that runs during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMLoadingStatusGet = 0;
        com.teldarix.fctravel.moudle.personal.model.MyConnectionsViewModel vm = mVm;
        android.databinding.ObservableInt vmMLoadingStatus = null;

        // Any of the three bits triggers the reads. For example, after setVm alone the flags are
        // 0x2, and 0x2 & 0x7 is 2, so the status is read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.mLoadingStatus
                vmMLoadingStatus = vm.mLoadingStatus;
            }
            // Moves the listener for local id 0 to the current ObservableInt, or drops it when the
            // model or its field is null. onFieldChange therefore follows whichever object is
            // bound now.
            updateRegistration(0, vmMLoadingStatus);


            if (vmMLoadingStatus != null) {
                // read vm.mLoadingStatus.get()
                vmMLoadingStatusGet = vmMLoadingStatus.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field the value stays 0, and that is what the loading
            // layout receives.
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setLoadingLayoutStatus(this.examCountLoading, vmMLoadingStatusGet);
        }
    }
}
