/*
 * Binds the activity_order_pay layout to an OrderPayBean, showing its offer price and discount
 * amount in two unnamed text views, and exposes typed references to the payment and result views.
 * setData registers a listener on the bean, sets bit 0x1 and requests a rebind. A change the bean
 * reports through onFieldChange sets the same bit. executeBindings then reads both strings and
 * writes them with TextViewBindingAdapter.setText. The view model and Activity variables are only
 * stored and read back, and never mark the binding dirty.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.OrderPayBean;
import com.teldarix.fctravel.moudle.personal.model.OrderPayViewModel;

public class OrderPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids here map to slots 3 to 10 of the mapBindings array. Slots 0 to 2 are the root and
        // the two text views fed from the bean, which the constructor reads without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pay, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.rv_pay, 5);
        sViewsWithIds.put(R.id.sb_pay, 6);
        sViewsWithIds.put(R.id.layout_pay_result, 7);
        sViewsWithIds.put(R.id.iv_pay_result, 8);
        sViewsWithIds.put(R.id.tv_pay_result, 9);
        sViewsWithIds.put(R.id.sb_re_pay, 10);
    }

    @NonNull
    public final ImageView ivPayResult;
    @NonNull
    public final ScrollView layoutPay;
    @NonNull
    public final LinearLayout layoutPayResult;
    @NonNull
    public final RecyclerView rvPay;
    @NonNull
    public final SuperButton sbPay;
    @NonNull
    public final SuperButton sbRePay;
    @NonNull
    public final TextView tvPayResult;
    @NonNull
    public final TextView tvTitle1;
    @Nullable
    private Activity mActivity;
    @Nullable
    private OrderPayBean mData;
    @Nullable
    private OrderPayViewModel mVm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a new or changed bean and 0x8 a full invalidation; executeBindings tests both
     * with mask 0x9. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public OrderPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot: the bean, registered under local id 0 by setData.
        super(bindingComponent, root, 1);
        // Builds eleven slots, and each cast below assumes the layout keeps that view type at that
        // index.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivPayResult = (ImageView) bindings[8];
        this.layoutPay = (ScrollView) bindings[3];
        this.layoutPayResult = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPay = (RecyclerView) bindings[5];
        this.sbPay = (SuperButton) bindings[6];
        this.sbRePay = (SuperButton) bindings[10];
        this.tvPayResult = (TextView) bindings[9];
        this.tvTitle1 = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts, as null until a bean is set.
        invalidateAll();
    }

    @NonNull
    public static OrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root does not carry this
        // layout's tag string.
        if (!"layout/activity_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderPayBinding(bindingComponent, view);
    }

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_pay, null, false), bindingComponent);
    }

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((OrderPayBinding) DataBindingUtil.<OrderPayBinding>inflate(inflater, R.layout.activity_order_pay, root, attachToRoot, bindingComponent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 0x8 still passes the 0x9 mask, so the next pass rereads both bean
            // fields.
            mDirtyFlags = 0x8L;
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
        // Ids 22, 1 and 9 go to their setters; any other id returns false.
        if (22 == variableId) {
            setVm((OrderPayViewModel) variable);
        } else if (1 == variableId) {
            setActivity((Activity) variable);
        } else if (9 == variableId) {
            setData((OrderPayBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable OrderPayViewModel Vm) {
        // Stores only: no flag is set, no rebind is requested, and nothing in executeBindings
        // reads it.
        this.mVm = Vm;
    }

    @Nullable
    public OrderPayViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setData(@Nullable OrderPayBean Data) {
        // Registering before storing moves the change listener off the previous bean and onto this
        // one, or removes it for null, so only the current bean can dirty the binding.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // 0x1 & 0x9 is 1, so the next pass refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public OrderPayBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((OrderPayBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OrderPayBean Data, int fieldId) {
        // Only field id 0 sets the dirty bit; other field ids are answered false.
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
        // Flags are taken and cleared together under the lock, so a change arriving during the
        // pass sets a new bit instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOffer_price = null;
        java.lang.String dataDiscount_amount = null;
        com.teldarix.fctravel.moudle.personal.model.OrderPayBean data = mData;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null bean leaves both strings null, which clears both text views. Otherwise
            // mboundView1 gets the offer price and mboundView2 the discount amount.
            if (data != null) {
                // read data.offer_price
                dataOffer_price = data.getOffer_price();
                // read data.discount_amount
                dataDiscount_amount = data.getDiscount_amount();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataOffer_price);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDiscount_amount);
        }
    }
}
