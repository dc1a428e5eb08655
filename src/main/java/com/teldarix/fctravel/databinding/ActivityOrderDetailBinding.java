/*
 * Connects the order detail layout to an OrderDetailViewModel, an Activity and an OrderDetailBean.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, reads the bean once, and works out each view's
 * text and visibility from status, type and the two time strings. The two click listeners are
 * attached only on a full invalidation and forward to the view model through
 * _internalCallbackOnClick. Instances come from the static inflate and bind factories, which check
 * the root view's tag.
 */
package com.teldarix.fctravel.databinding;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter;
import com.teldarix.fctravel.moudle.store.model.OrderDetailBean;
import com.teldarix.fctravel.moudle.store.viewmodel.OrderDetailViewModel;

public class ActivityOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 is vm, 2 is activity, 4 is data and 8 is a full invalidation. The
     * constructor's invalidateAll replaces the starting value with 8. Higher bits are only ever
     * set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created in the constructor with source id 2; wired to btnDeleteOrder.
     */
    @Nullable
    private final View.OnClickListener mCallbackDelete;
    @NonNull
    public final TextView btnDeleteOrder;
    /**
     * Created with source id 1; wired to ivCopyLogisticsNo.
     */
    @Nullable
    private final View.OnClickListener mCallbackCopy;
    @Nullable
    private Activity mActivity;
    @NonNull
    public final LinearLayout llKind;
    @NonNull
    private final LinearLayout llRoot;
    @Nullable
    private OrderDetailViewModel mVm;
    @Nullable
    private OrderDetailBean mData;

    @NonNull
    private final TextView tvOrderStatus;
    @NonNull
    private final ImageView ivThumbnail;
    @NonNull
    private final TextView tvOrderNo;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final TextView tvDeliverTime;
    @NonNull
    private final TextView tvCompleteTime;
    @NonNull
    private final LinearLayout llClosedReason;
    @NonNull
    private final TextView tvClosedReason;
    @NonNull
    private final RelativeLayout rlAction;
    @NonNull
    private final LinearLayout llStatus0;
    @NonNull
    private final ImageView ivCopyLogisticsNo;
    /**
     * Public but receives no data; it is the one view looked up by id through sViewsWithIds, so
     * its tag is not cleared.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCarbon1;
    @NonNull
    public final TextView tvConsignee;
    @NonNull
    public final TextView tvDetailActuallyPay;
    @NonNull
    public final TextView tvDetailGoodsCount;
    @NonNull
    public final TextView tvDetailGoodsName;
    @NonNull
    public final TextView tvExpressCompany;
    @NonNull
    public final TextView tvExpressNo;
    @NonNull
    public final TextView tvPhone;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 24 slots from the root view. The slot indexes are the positions each field is read
        // from below, and tv1 comes from slot 23 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnDeleteOrder = (TextView) bindings[22];
        this.btnDeleteOrder.setTag(null);
        this.llKind = (LinearLayout) bindings[2];
        this.llKind.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvOrderStatus = (TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.ivThumbnail = (ImageView) bindings[10];
        this.ivThumbnail.setTag(null);
        this.tvOrderNo = (TextView) bindings[15];
        this.tvOrderNo.setTag(null);
        this.tvCreateTime = (TextView) bindings[16];
        this.tvCreateTime.setTag(null);
        this.tvDeliverTime = (TextView) bindings[17];
        this.tvDeliverTime.setTag(null);
        this.tvCompleteTime = (TextView) bindings[18];
        this.tvCompleteTime.setTag(null);
        this.llClosedReason = (LinearLayout) bindings[19];
        this.llClosedReason.setTag(null);
        this.tvClosedReason = (TextView) bindings[20];
        this.tvClosedReason.setTag(null);
        this.rlAction = (RelativeLayout) bindings[21];
        this.rlAction.setTag(null);
        this.llStatus0 = (LinearLayout) bindings[6];
        this.llStatus0.setTag(null);
        this.ivCopyLogisticsNo = (ImageView) bindings[9];
        this.ivCopyLogisticsNo.setTag(null);
        this.tv1 = (TextView) bindings[23];
        this.tvAdd = (TextView) bindings[5];
        this.tvAdd.setTag(null);
        this.tvCarbon1 = (TextView) bindings[12];
        this.tvCarbon1.setTag(null);
        this.tvConsignee = (TextView) bindings[3];
        this.tvConsignee.setTag(null);
        this.tvDetailActuallyPay = (TextView) bindings[14];
        this.tvDetailActuallyPay.setTag(null);
        this.tvDetailGoodsCount = (TextView) bindings[13];
        this.tvDetailGoodsCount.setTag(null);
        this.tvDetailGoodsName = (TextView) bindings[11];
        this.tvDetailGoodsName.setTag(null);
        this.tvExpressCompany = (TextView) bindings[7];
        this.tvExpressCompany.setTag(null);
        this.tvExpressNo = (TextView) bindings[8];
        this.tvExpressNo.setTag(null);
        this.tvPhone = (TextView) bindings[4];
        this.tvPhone.setTag(null);
        this.setRootTag(root);
        // Listeners are built after every view is assigned. Their ids, 1 and 2, are the values
        // _internalCallbackOnClick switches on.
        this.mCallbackCopy = new OnClickListener(this, 1);
        this.mCallbackDelete = new OnClickListener(this, 2);
        // Sets bit 8, so the first executeBindings attaches the listeners and fills every view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are replaced by 8. Bit 8 falls in the 12 mask,
            // so all data views are redrawn anyway, and vm and activity are reread on each pass.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Maps id 22 to vm, 1 to activity and 9 to data, and returns false for any other id so the
     * caller knows this layout lacks that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            this.setVm((OrderDetailViewModel) variable);
        } else if (1 == variableId) {
            this.setActivity((Activity) variable);
        } else if (9 == variableId) {
            this.setData((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 triggers no view writes in executeBindings. The click handlers read mVm at click time,
     * so a new view model takes effect without a redraw.
     */
    public void setVm(@Nullable OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailViewModel getVm() {
        return this.mVm;
    }

    /**
     * Like vm, bit 2 drives no view write; the activity is only read when a click arrives.
     */
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Activity getActivity() {
        return this.mActivity;
    }

    /**
     * Bit 4 is inside the 12 mask, so a new bean, or null, redraws every data-bound view.
     */
    public void setData(@Nullable OrderDetailBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getData() {
        return this.mData;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets bits for a later pass instead of having them wiped afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderDetailViewModel vm = this.mVm;
        Activity activity = this.mActivity;
        OrderDetailBean data = this.mData;
        String complete_time = null;
        String image = null;
        String create_time = null;
        String deliver_time = null;
        String logistics_company = null;
        String receiver = null;
        String order_price = null;
        String address = null;
        String name = null;
        String goods_num = null;
        String mobile = null;
        String order_no = null;
        String logistics_no = null;
        String closed_reason = null;
        String price = null;
        int status = 0;
        int type = 0;
        int logisticsFlag = 0;
        int statusZeroFlag = 0;
        int isActionFlag = 0;
        int kindFlag = 0;
        int completeTimeVisibility = 0;
        int deliverTimeVisibility = 0;
        int closedReasonVisibility = 0;
        int kindVisibility = 0;
        int statusZeroVisibility = 0;
        int actionVisibility = 0;
        // 12 is bit 4 (data changed) plus bit 8 (full invalidation); only these two cause view
        // writes.
        long dirtyFlags1 = dirtyFlags & 12L;
        if (dirtyFlags1 != 0L) {
            // With null data every string stays null and status and type stay 0. The time rows,
            // closed reason, kind row, action bar and the status panel then all end up hidden.
            if (data != null) {
                image = data.getThumbnail();
                logistics_company = data.getLogistics_company();
                complete_time = data.getComplete_time();
                deliver_time = data.getDeliver_time();
                receiver = data.getReceiver();
                order_price = data.getOrder_price();
                name = data.getName();
                goods_num = data.getGoods_num();
                mobile = data.getMobile();
                create_time = data.getCreate_time();
                order_no = data.getOrder_no();
                logistics_no = data.getLogistics_no();
                price = data.getPrice();
                status = data.getStatus();
                closed_reason = data.getClosed_reason();
                type = data.getType();
                address = data.getAddress();
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing time and a blank time both
            // hide their row.
            boolean noCompleteTime = TextUtils.isEmpty(complete_time);
            boolean noDeliverTime = TextUtils.isEmpty(deliver_time);
            if (status == 2) {
                logisticsFlag = 1;
            }

            if (status == 0) {
                statusZeroFlag = 1;
            }

            if (status == 3) {
                isActionFlag = 1;
            }

            if (type == 1) {
                kindFlag = 1;
            }

            if (dirtyFlags1 != 0L) {
                if (noCompleteTime) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (noDeliverTime) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (logisticsFlag != 0) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (statusZeroFlag != 0) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (isActionFlag != 0) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if ((dirtyFlags & 12L) != 0L) {
                if (kindFlag != 0) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, an empty complete_time hides
            // tvCompleteTime.
            completeTimeVisibility = noCompleteTime ? 8 : 0;
            deliverTimeVisibility = noDeliverTime ? 8 : 0;
            // The closed-reason row appears only for status 3, and the kind row only for type 1.
            closedReasonVisibility = isActionFlag != 0 ? 0 : 8;
            kindVisibility = kindFlag != 0 ? 0 : 8;
            // The logic is inverted here: llStatus0 is hidden for status 0 and shown for every
            // other status.
            statusZeroVisibility = statusZeroFlag != 0 ? 8 : 0;
        }

        // Both blocks test the same mask, so when it is clear the flags are still 0 and this block
        // is skipped as well.
        dirtyFlags1 = dirtyFlags & 12L;
        if (dirtyFlags1 != 0L) {
            // the action bar is shown for status 2 as well as status 3
            if (logisticsFlag != 0) {
                isActionFlag = 1;
            }

            if (dirtyFlags1 != 0L) {
                if (isActionFlag != 0) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            // For status 2, logisticsFlag turns isActionFlag on, so rlAction shows. llClosedReason
            // stays hidden, because its visibility was fixed above from status 3 alone.
            if (isActionFlag != 0) {
                actionVisibility = 0;
            } else {
                actionVisibility = 8;
            }
        }

        // Only bit 8 attaches the listeners. The setters never set it, so only invalidateAll,
        // including the constructor's call, does this.
        if ((dirtyFlags & 8L) != 0L) {
            this.btnDeleteOrder.setOnClickListener(this.mCallbackDelete);
            this.ivCopyLogisticsNo.setOnClickListener(this.mCallbackCopy);
        }


        if ((dirtyFlags & 12L) != 0L) {
            this.llKind.setVisibility(kindVisibility);
            // Status and the thumbnail URL go through DataBindingCommonAdapter rather than plain
            // setText, so that class decides the title text and how the image loads.
            DataBindingCommonAdapter.setOrderTitleStatus(this.tvOrderStatus, status);
            DataBindingCommonAdapter.loadImage(this.ivThumbnail, image);
            TextViewBindingAdapter.setText(this.tvOrderNo, order_no);
            TextViewBindingAdapter.setText(this.tvCreateTime, create_time);
            TextViewBindingAdapter.setText(this.tvDeliverTime, deliver_time);
            this.tvDeliverTime.setVisibility(deliverTimeVisibility);
            TextViewBindingAdapter.setText(this.tvCompleteTime, complete_time);
            this.tvCompleteTime.setVisibility(completeTimeVisibility);
            this.llClosedReason.setVisibility(closedReasonVisibility);
            TextViewBindingAdapter.setText(this.tvClosedReason, closed_reason);
            this.rlAction.setVisibility(actionVisibility);
            this.llStatus0.setVisibility(statusZeroVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, address);
            TextViewBindingAdapter.setText(this.tvCarbon1, price);
            TextViewBindingAdapter.setText(this.tvConsignee, receiver);
            TextViewBindingAdapter.setText(this.tvDetailActuallyPay, order_price);
            TextViewBindingAdapter.setText(this.tvDetailGoodsCount, goods_num);
            TextViewBindingAdapter.setText(this.tvDetailGoodsName, name);
            TextViewBindingAdapter.setText(this.tvExpressCompany, logistics_company);
            TextViewBindingAdapter.setText(this.tvExpressNo, logistics_no);
            TextViewBindingAdapter.setText(this.tvPhone, mobile);
        }

    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. Fields are read at
     * click time. Copy needs both vm and data, delete needs only vm, and activity is passed on
     * even when null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OrderDetailViewModel vm = this.mVm;
                Activity activity = this.mActivity;
                OrderDetailBean data = this.mData;
                if (vm != null && data != null) {
                    vm.clickCopy(activity, data.getLogistics_no());
                }
                break;
            }
            case 2: {
                OrderDetailViewModel vm = this.mVm;
                Activity activity = this.mActivity;
                if (vm != null) {
                    vm.clickDeleteOrder(activity);
                }
                break;
            }
            default:
                break;
        }

    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException that
        // includes the tag it actually had.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // No included layouts. tv1 is the only view located by id, and it goes to slot 23.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 23);
    }
}
