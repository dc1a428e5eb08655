/*
 * Binds the activity_generate_sub_order layout to a MyCarOrder, copying six of its string fields
 * into text views, and exposes typed references to the layout's other views. bind and inflate
 * build the instance. setData stores the order, sets bit 0x2 in mDirtyFlags and requests a rebind;
 * executeBindings then reads the fields and writes them with TextViewBindingAdapter.setText. No
 * observable is registered, so edits inside an order that is already bound do not appear until
 * setData or invalidateAll runs again. The Activity variable is only stored and read back and
 * never marks the binding dirty.
 */
package com.teldarix.fctravel.moudle.personal;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MyCarOrder;
import com.teldarix.fctravel.view.CleanableEditText;

public class GenerateSubBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids listed here map to slots 7 to 21 of the mapBindings array. Slots 0 to 6 are absent:
        // they are the root and the six text views that show order fields, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sub1, 7);
        sViewsWithIds.put(R.id.tv_sub_final_price, 8);
        sViewsWithIds.put(R.id.ll_sub2, 9);
        sViewsWithIds.put(R.id.rl_select_coupon, 10);
        sViewsWithIds.put(R.id.coupon_check, 11);
        sViewsWithIds.put(R.id.tv_select_coupon, 12);
        sViewsWithIds.put(R.id.iv_sub_arrow, 13);
        sViewsWithIds.put(R.id.tv_sub_coupon, 14);
        sViewsWithIds.put(R.id.ll_sub_can_use, 15);
        sViewsWithIds.put(R.id.tv_sub_coupon_num, 16);
        sViewsWithIds.put(R.id.rl_select_code, 17);
        sViewsWithIds.put(R.id.coupon_code_check, 18);
        sViewsWithIds.put(R.id.tv_coupon_code, 19);
        sViewsWithIds.put(R.id.et_sub_coupon_code, 20);
        sViewsWithIds.put(R.id.sb_sub_next, 21);
    }

    @NonNull
    public final CheckBox couponCheck;
    @NonNull
    public final CheckBox couponCodeCheck;
    @NonNull
    public final CleanableEditText etSubCouponCode;
    @NonNull
    public final ImageView ivSubArrow;
    @NonNull
    public final LinearLayout llSub1;
    @NonNull
    public final LinearLayout llSub2;
    @NonNull
    public final LinearLayout llSubCanUse;
    @NonNull
    public final RelativeLayout rlSelectCode;
    @NonNull
    public final RelativeLayout rlSelectCoupon;
    @NonNull
    public final SuperButton sbSubNext;
    @NonNull
    public final TextView tvCouponCode;
    @NonNull
    public final TextView tvSelectCoupon;
    @NonNull
    public final TextView tvSubCarModel;
    @NonNull
    public final TextView tvSubCoupon;
    @NonNull
    public final TextView tvSubCouponNum;
    @NonNull
    public final TextView tvSubFinalPrice;
    @NonNull
    public final TextView tvSubMobile;
    @NonNull
    public final TextView tvSubOrderNo;
    @NonNull
    public final TextView tvSubPayee;
    @NonNull
    public final TextView tvSubPerson;
    @NonNull
    public final TextView tvSubTime;
    @Nullable
    private Activity mActivity;
    @Nullable
    private MyCarOrder mData;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x2 marks a new order and 0x4 a full invalidation; executeBindings tests both with mask
     * 0x6. Starting at -1 has every bit set, so the first pass copies all fields.
     */
    private long mDirtyFlags = -1L;

    public GenerateSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With zero observed fields the binding never registers a listener, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        // Builds a 22-slot array from the view tree, and each cast below assumes the layout still
        // holds that view type in that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.couponCheck = (CheckBox) bindings[11];
        this.couponCodeCheck = (CheckBox) bindings[18];
        this.etSubCouponCode = (CleanableEditText) bindings[20];
        this.ivSubArrow = (ImageView) bindings[13];
        this.llSub1 = (LinearLayout) bindings[7];
        this.llSub2 = (LinearLayout) bindings[9];
        this.llSubCanUse = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root and the six bound text views have their tags cleared. The views found by
        // id are not touched.
        this.mboundView0.setTag(null);
        this.rlSelectCode = (RelativeLayout) bindings[17];
        this.rlSelectCoupon = (RelativeLayout) bindings[10];
        this.sbSubNext = (SuperButton) bindings[21];
        this.tvCouponCode = (TextView) bindings[19];
        this.tvSelectCoupon = (TextView) bindings[12];
        this.tvSubCarModel = (TextView) bindings[2];
        this.tvSubCarModel.setTag(null);
        this.tvSubCoupon = (TextView) bindings[14];
        this.tvSubCouponNum = (TextView) bindings[16];
        this.tvSubFinalPrice = (TextView) bindings[8];
        this.tvSubMobile = (TextView) bindings[5];
        this.tvSubMobile.setTag(null);
        this.tvSubOrderNo = (TextView) bindings[6];
        this.tvSubOrderNo.setTag(null);
        this.tvSubPayee = (TextView) bindings[1];
        this.tvSubPayee.setTag(null);
        this.tvSubPerson = (TextView) bindings[3];
        this.tvSubPerson.setTag(null);
        this.tvSubTime = (TextView) bindings[4];
        this.tvSubTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes all six texts, as null if no
        // order has been set yet.
        invalidateAll();
    }

    @NonNull
    public static GenerateSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenerateSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from a different layout. A root whose tag is not this
        // layout's string throws a RuntimeException that prints the tag found.
        if (!"layout/activity_generate_sub_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GenerateSubBinding(bindingComponent, view);
    }

    @NonNull
    public static GenerateSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenerateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so layout params from a container are not applied to the
        // root.
        return bind(inflater.inflate(R.layout.activity_generate_sub_order, null, false), bindingComponent);
    }

    @NonNull
    public static GenerateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenerateSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((GenerateSubBinding) DataBindingUtil.<GenerateSubBinding>inflate(inflater, R.layout.activity_generate_sub_order, root, attachToRoot, bindingComponent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x4. That bit passes the 0x6 mask, so the next pass rereads
            // every order field.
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
        // Ids 1 and 9 are routed to the typed setters. Any other id returns false, which tells the
        // caller this binding does not use it.
        if (1 == variableId) {
            setActivity((Activity) variable);
        } else if (9 == variableId) {
            setData((MyCarOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable Activity Activity) {
        // Stores the activity without touching mDirtyFlags, so no rebind follows, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setData(@Nullable MyCarOrder Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 is the one executeBindings checks, so a new order, including null, is copied
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public MyCarOrder getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever registered, so every call answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setData that lands mid-pass sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String dataCar_model_name = null;
        java.lang.String dataShop_name = null;
        java.lang.String dataName = null;
        java.lang.String dataOrder_no = null;
        com.teldarix.fctravel.model.MyCarOrder data = mData;
        java.lang.String dataOrder_time = null;

        // Worked case: after setData alone the flags are 0x2, and 0x2 & 0x6 is 2, so the six
        // getters run. With flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {


            // When the order is null every local stays null, so all six text views are set to null
            // text.
            if (data != null) {
                // read data.mobile
                dataMobile = data.getMobile();
                // read data.car_model_name
                dataCar_model_name = data.getCar_model_name();
                // read data.shop_name
                dataShop_name = data.getShop_name();
                // read data.name
                dataName = data.getName();
                // read data.order_no
                dataOrder_no = data.getOrder_no();
                // read data.order_time
                dataOrder_time = data.getOrder_time();
            }
        }
        // Shop name goes to tvSubPayee and name to tvSubPerson. The view names differ from the
        // field names, so renaming either side means keeping this pairing by hand.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubCarModel, dataCar_model_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubMobile, dataMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubOrderNo, dataOrder_no);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPayee, dataShop_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubPerson, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTime, dataOrder_time);
        }
    }
}
