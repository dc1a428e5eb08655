/*
 * Binds the activity_fc_archives layout to a driver-info record, a view model and an activity.
 * Each setter stores its variable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits. When data has changed or everything was
 * invalidated, it derives visibilities, background colors and status texts from data's status. The
 * become-driver button's click goes through one shared callback, which calls the view model's
 * submitAllInfo with the current activity. vm and activity are read only at click time and never
 * refresh a view.
 */
package com.teldarix.fctravel.moudle.my;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter;
import com.teldarix.fctravel.moudle.car.model.DriverInfoBean;
import com.teldarix.fctravel.moudle.my.model.TeldaRixArchivesViewModel;

public class FcArchivesBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the RecyclerView is looked up by id, into slot 13 of the 14 slots that mapBindings
        // fills. It is also the one view whose tag the constructor leaves unchanged.
        sViewsWithIds.put(R.id.rc_fc_entry_info, 13);
    }
    // views
    @NonNull
    public final ImageView ivFcReviewStatus;
    @NonNull
    public final LinearLayout llFcEditInfo;
    @NonNull
    public final LinearLayout llFcReviewStatus;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RecyclerView rcFcEntryInfo;
    @NonNull
    public final SuperButton sbBecomeFcDriver;
    @NonNull
    public final SuperButton sbFcReUpload;
    @NonNull
    public final TextView tvFcReviewContent;
    @NonNull
    public final TextView tvFcReviewTitle;
    // variables
    @Nullable
    private TeldaRixArchivesViewModel mVm;
    @Nullable
    private Activity mActivity;
    @Nullable
    private DriverInfoBean mData;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // runtime flags
    private long mDirtyFlags = -1L;

    public FcArchivesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and returns the views indexed by slot. Each
        // cast below must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivFcReviewStatus = (ImageView) bindings[9];
        this.ivFcReviewStatus.setTag(null);
        this.llFcEditInfo = (LinearLayout) bindings[6];
        this.llFcEditInfo.setTag(null);
        this.llFcReviewStatus = (LinearLayout) bindings[8];
        this.llFcReviewStatus.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcFcEntryInfo = (RecyclerView) bindings[13];
        this.sbBecomeFcDriver = (SuperButton) bindings[7];
        this.sbBecomeFcDriver.setTag(null);
        this.sbFcReUpload = (SuperButton) bindings[12];
        this.sbFcReUpload.setTag(null);
        this.tvFcReviewContent = (TextView) bindings[11];
        this.tvFcReviewContent.setTag(null);
        this.tvFcReviewTitle = (TextView) bindings[10];
        this.tvFcReviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mDirtyFlags starts at -1, so the binding reads as pending from the start. This call
        // narrows it to the full-pass bit, so every view gets set before any variable is assigned.
        // With data still null, the status then reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits of mDirtyFlags are 0x1 vm, 0x2 activity, 0x4 data and 0x8 full pass.
                // Assigning here rather than OR-ing drops any pending vm and activity bits, and
                // executeBindings never tests those bits anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the vm and activity bits, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 maps to vm, 1 to activity and 9 to data. Any other id returns false, which tells
        // the caller this layout has no such variable. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (22 == variableId) {
            setVm((TeldaRixArchivesViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((Activity) variable);
        }
        else if (9 == variableId) {
            setData((com.teldarix.fctravel.moudle.car.model.DriverInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TeldaRixArchivesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is outside the 0xc mask that executeBindings tests, so a new view model only
            // changes what the next click calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public TeldaRixArchivesViewModel getVm() {
        return mVm;
    }
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Activity getActivity() {
        return mActivity;
    }
    public void setData(@Nullable DriverInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new data record re-derives every status-driven
            // view on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public DriverInfoBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so changes inside data
        // do not refresh the views. Call setData again to refresh them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        TeldaRixArchivesViewModel vm = mVm;
        // activity
        Activity activity = mActivity;
        // data
        DriverInfoBean data = mData;
        // data.status
        int dataStatus = 0;
        // data.status == 1
        boolean dataStatus1 = false;
        // data.status == 0
        boolean dataStatus0 = false;
        // data.status == 2
        boolean dataStatus2 = false;
        // data.status == 3
        boolean dataStatus3 = false;
        // data.status != 0
        boolean dataStatusNot0 = false;
        // data.status == 1 || data.status == 2
        boolean dataStatus1DataStatus2 = false;
        // colorFromResource(data.status == 2 ? color_32c46f : color_c2edd4)
        int dataStatus2Color = 0;
        // colorFromResource(data.status == 1 || data.status == 2 ? color_32c46f : color_c2edd4)
        int dataStatus1DataStatus2Color = 0;
        // data.status == 0 ? View.VISIBLE : View.GONE
        int dataStatus0ViewVISIBLEViewGONE = 0;
        // data.status != 0 ? View.VISIBLE : View.GONE
        int dataStatusNot0ViewVISIBLEViewGONE = 0;
        // data.status == 3 ? View.VISIBLE : View.GONE
        int dataStatus3ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // A null data leaves status at 0. The screen then behaves as status 0: the edit
                // panel is shown and the review panel is hidden.
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }

                // read data.status == 2
                dataStatus2 = (dataStatus) == (2);
                // read data.status == 0
                dataStatus0 = (dataStatus) == (0);
                // read data.status == 3
                dataStatus3 = (dataStatus) == (3);
                // read data.status != 0
                dataStatusNot0 = (dataStatus) != (0);
                // read data.status == 1
                dataStatus1 = (dataStatus) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatus2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatus0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatus3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusNot0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatus1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read data.status == 2 ? color_32c46f : color_c2edd4
            dataStatus2Color = ((dataStatus2) ? (getColorFromResource(mboundView4, R.color.color_32c46f)) : (getColorFromResource(mboundView4, R.color.color_c2edd4)));
            // read data.status == 0 ? View.VISIBLE : View.GONE
            dataStatus0ViewVISIBLEViewGONE = ((dataStatus0) ? (View.VISIBLE) : (View.GONE));
            // read data.status == 3 ? View.VISIBLE : View.GONE
            dataStatus3ViewVISIBLEViewGONE = ((dataStatus3) ? (View.VISIBLE) : (View.GONE));
            // read data.status != 0 ? View.VISIBLE : View.GONE
            dataStatusNot0ViewVISIBLEViewGONE = ((dataStatusNot0) ? (View.VISIBLE) : (View.GONE));
        }

        // Worked example for the two bars. Status 1 gives mboundView2 color_32c46f and mboundView4
        // color_c2edd4. Status 2 gives both bars color_32c46f. Status 0 or 3 gives both bars
        // color_c2edd4.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.status == 1 || data.status == 2
            dataStatus1DataStatus2 = ((dataStatus1) ? (true) : (dataStatus2));
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatus1DataStatus2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read data.status == 1 || data.status == 2 ? color_32c46f : color_c2edd4
            dataStatus1DataStatus2Color = ((dataStatus1DataStatus2) ? (getColorFromResource(mboundView2, R.color.color_32c46f)) : (getColorFromResource(mboundView2, R.color.color_c2edd4)));
        }

        // Applies the values derived above. Status 0 shows llFcEditInfo and hides
        // llFcReviewStatus, and any other status swaps them. Only status 3 also shows the
        // re-upload button and the review text.
        if ((dirtyFlags & 0xcL) != 0) {
            // The review icon, the two step labels and the title each take their look from the raw
            // status through DataBindingCommonAdapter. The last argument of setSubmitStatus
            // differs per label: 3 for one label and 4 for the other.
            DataBindingCommonAdapter.setAppointImgStatus(this.ivFcReviewStatus, dataStatus);
            this.llFcEditInfo.setVisibility(dataStatus0ViewVISIBLEViewGONE);
            this.llFcReviewStatus.setVisibility(dataStatusNot0ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(dataStatus1DataStatus2Color));
            DataBindingCommonAdapter.setSubmitStatus(this.mboundView3, dataStatus, 3);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(dataStatus2Color));
            DataBindingCommonAdapter.setSubmitStatus(this.mboundView5, dataStatus, 4);
            this.sbFcReUpload.setVisibility(dataStatus3ViewVISIBLEViewGONE);
            this.tvFcReviewContent.setVisibility(dataStatus3ViewVISIBLEViewGONE);
            DataBindingCommonAdapter.setTeldaRixDriverTextStatus(this.tvFcReviewTitle, dataStatus);
        }
        // Runs only on a full pass, meaning the first one or one after an explicit invalidateAll.
        // The first label gets fixed values, and the button gets its click callback once.
        if ((dirtyFlags & 0x8L) != 0) {
            DataBindingCommonAdapter.setSubmitStatus(this.mboundView1, 8, 8);
            this.sbBecomeFcDriver.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        TeldaRixArchivesViewModel vm = mVm;
        // activity
        Activity activity = mActivity;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is never checked because mCallback1 is the only callback. If there is no vm the
        // click does nothing, and a null activity is passed on unchanged.
        if (vmJavaLangObjectNull) {
            vm.submitAllInfo(activity);
        }
    }
    @NonNull
    public static FcArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. The four-argument form inflates through
        // DataBindingUtil, which attaches the view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FcArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FcArchivesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.teldarix.fctravel.R.layout.activity_fc_archives, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FcArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FcArchivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and leaves the check of the root's tag to bind.
        return bind(inflater.inflate(com.teldarix.fctravel.R.layout.activity_fc_archives, null, false), bindingComponent);
    }
    @NonNull
    public static FcArchivesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FcArchivesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects. A view from any other layout
        // fails here, and the error message shows that view's actual tag.
        if (!"layout/activity_fc_archives_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FcArchivesBinding(bindingComponent, view);
    }
}
