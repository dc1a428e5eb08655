/*
 * Binds the car order detail layout to a CarOrderDetailBean, a CarOrderDetailViewModel and an
 * Activity. The static inflate and bind methods build the instance, and bind first checks the root
 * view's tag. The three setters store a value, set a dirty bit under the instance lock and request
 * a rebind. executeBindings later takes a snapshot of those bits and copies bean fields into
 * texts, images and visibilities. Four click targets share one callback method, which reads the
 * current view model, activity and bean at the moment of the click.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.CarOrderDetailBean;
import com.teldarix.fctravel.moudle.personal.model.CarOrderDetailViewModel;

/**
 * Implements the click-listener interface so that every bound click arrives at
 * _internalCallbackOnClick, tagged with a small source id from 1 to 4.
 */
public class CarOrderDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that mapBindings finds by id
     * rather than by binding tag: slots 31 to 34, which executeBindings never updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 31 to 34 sit above the tagged views in slots 0 to 30, so the array passed to
        // mapBindings needs 35 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_detail_refresh, 31);
        sViewsWithIds.put(R.id.order_progress_line, 32);
        sViewsWithIds.put(R.id.rl_yhzj, 33);
        sViewsWithIds.put(R.id.ll_discount_detail, 34);
    }

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout carDetailRefresh;
    public final android.widget.ImageView ivCar;
    public final android.widget.LinearLayout llDiscountDetail;
    private final android.widget.LinearLayout llRoot;
    private final android.widget.TextView tvOrderStatus;
    private final android.widget.TextView tvProjectsType;
    private final android.widget.TextView tvOrderNo;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvOrderTime;
    private final android.widget.TextView tvMobile;
    private final android.widget.RelativeLayout rlDeposit;
    private final android.widget.TextView tvDeposit;
    private final android.widget.TextView tvFrontPrice;
    private final android.widget.LinearLayout llDiscount;
    private final android.widget.LinearLayout llStatusRefund;
    private final android.widget.TextView tvDiscountText;
    private final android.widget.TextView tvFrontMoney;
    private final android.widget.TextView tvDownPayment;
    private final android.widget.TextView tvLoanAmount;
    private final android.widget.LinearLayout llCallPhone;
    private final android.widget.TextView tvShopPhone;
    private final com.allen.library.SuperButton btnCallShop;
    private final android.widget.LinearLayout llNavigate;
    private final android.widget.TextView tvShopAddress;
    private final com.allen.library.SuperButton btnNavigate;
    private final android.widget.TextView tvShopName;
    private final android.widget.TextView tvShopNameTitle;
    private final android.widget.TextView tvCarModel;
    private final android.widget.TextView tvPriceNew;
    private final android.widget.TextView tvOrderNum;
    public final com.teldarix.fctravel.view.ProgressLine orderProgressLine;
    public final android.widget.RelativeLayout rlYhzj;
    public final android.widget.TextView tvDetailArrow;
    public final android.widget.TextView tvFinalPrice;
    public final android.widget.TextView tvOrderCarName;
    /**
     * Each callback wraps this binding plus a fixed source id; the field name and the id do not
     * match, for example mCallback23 carries id 3.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Dirty bits: 0x1 vm, 0x2 activity, 0x4 data, 0x8 full refresh, which also attaches the click
     * listeners. Starting at -1L keeps every bit set until the constructor's invalidateAll call
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read only when a click happens, never while views are bound, so changing the view model
     * affects later clicks but no displayed value.
     */
    private CarOrderDetailViewModel mVm;
    /**
     * Passed to the view model's dialog and navigation calls and never shown; it may still be null
     * when a click arrives.
     */
    private Activity mActivity;
    /**
     * Source of every displayed text and visibility; a null bean still gets bound and shows
     * default values, as traced in executeBindings.
     */
    private CarOrderDetailBean mData;

    public CarOrderDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's views into a 35-slot array; the index of each slot is fixed by the
        // layout, so reordering the layout's views would shift these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.carDetailRefresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31];
        this.ivCar = (android.widget.ImageView) bindings[5];
        // Clears the binding tag that the layout used to find this view, so the tag no longer
        // marks it once the view is held in a field.
        this.ivCar.setTag(null);
        this.llDiscountDetail = (android.widget.LinearLayout) bindings[34];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[1];
        this.tvOrderStatus.setTag(null);
        this.tvProjectsType = (android.widget.TextView) bindings[10];
        this.tvProjectsType.setTag(null);
        this.tvOrderNo = (android.widget.TextView) bindings[11];
        this.tvOrderNo.setTag(null);
        this.tvName = (android.widget.TextView) bindings[12];
        this.tvName.setTag(null);
        this.tvOrderTime = (android.widget.TextView) bindings[13];
        this.tvOrderTime.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[14];
        this.tvMobile.setTag(null);
        this.rlDeposit = (android.widget.RelativeLayout) bindings[15];
        this.rlDeposit.setTag(null);
        this.tvDeposit = (android.widget.TextView) bindings[16];
        this.tvDeposit.setTag(null);
        this.tvFrontPrice = (android.widget.TextView) bindings[17];
        this.tvFrontPrice.setTag(null);
        this.llDiscount = (android.widget.LinearLayout) bindings[19];
        this.llDiscount.setTag(null);
        this.llStatusRefund = (android.widget.LinearLayout) bindings[2];
        this.llStatusRefund.setTag(null);
        this.tvDiscountText = (android.widget.TextView) bindings[20];
        this.tvDiscountText.setTag(null);
        this.tvFrontMoney = (android.widget.TextView) bindings[22];
        this.tvFrontMoney.setTag(null);
        this.tvDownPayment = (android.widget.TextView) bindings[23];
        this.tvDownPayment.setTag(null);
        this.tvLoanAmount = (android.widget.TextView) bindings[24];
        this.tvLoanAmount.setTag(null);
        this.llCallPhone = (android.widget.LinearLayout) bindings[25];
        this.llCallPhone.setTag(null);
        this.tvShopPhone = (android.widget.TextView) bindings[26];
        this.tvShopPhone.setTag(null);
        this.btnCallShop = (com.allen.library.SuperButton) bindings[27];
        this.btnCallShop.setTag(null);
        this.llNavigate = (android.widget.LinearLayout) bindings[28];
        this.llNavigate.setTag(null);
        this.tvShopAddress = (android.widget.TextView) bindings[29];
        this.tvShopAddress.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[3];
        this.tvShopName.setTag(null);
        this.btnNavigate = (com.allen.library.SuperButton) bindings[30];
        this.btnNavigate.setTag(null);
        this.tvShopNameTitle = (android.widget.TextView) bindings[4];
        this.tvShopNameTitle.setTag(null);
        this.tvCarModel = (android.widget.TextView) bindings[7];
        this.tvCarModel.setTag(null);
        this.tvPriceNew = (android.widget.TextView) bindings[8];
        this.tvPriceNew.setTag(null);
        this.tvOrderNum = (android.widget.TextView) bindings[9];
        this.tvOrderNum.setTag(null);
        this.orderProgressLine = (com.teldarix.fctravel.view.ProgressLine) bindings[32];
        this.rlYhzj = (android.widget.RelativeLayout) bindings[33];
        this.tvDetailArrow = (android.widget.TextView) bindings[18];
        this.tvDetailArrow.setTag(null);
        this.tvFinalPrice = (android.widget.TextView) bindings[21];
        this.tvFinalPrice.setTag(null);
        this.tvOrderCarName = (android.widget.TextView) bindings[6];
        this.tvOrderCarName.setTag(null);
        // Marks the root view as owned by this binding, so DataBindingUtil can later find the
        // existing binding from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that all views and callbacks exist before the first scheduled
        // executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: any pending vm, activity or data bits are dropped, but
                // 0x8 alone passes both checks in executeBindings, so every view and listener is
                // refreshed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until executeBindings takes the bits and
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the variable ids 22, 1 and 9 to vm, activity and data. An unknown id returns false
        // so the caller knows this layout lacks that variable, while a wrong object type for a
        // known id throws ClassCastException at the cast.
        if (22 == variableId) {
            setVm((CarOrderDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((Activity) variable);
        }
        else if (9 == variableId) {
            setData((CarOrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field outside the lock but sets the bit inside it. Bit 0x1 alone fails both
     * checks in executeBindings, so a new view model updates no view and only changes which object
     * later clicks reach.
     */
    public void setVm(@Nullable CarOrderDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 22 changed, then schedules
        // a pass instead of binding at once, so several setter calls in a row collapse into one
        // executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public CarOrderDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Sets bit 0x2, which like 0x1 matches no branch in executeBindings; the activity is only read
     * by the click handler.
     */
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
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

    /**
     * Bit 0x4 falls inside the 0xc mask, so a new bean, or null, rewrites every text and
     * visibility on the next pass.
     */
    public void setData(@Nullable CarOrderDetailBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public CarOrderDetailBean getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside one lock, so a setter that runs while views are
        // updating sets fresh bits for the next pass instead of having them wiped afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once so one pass works from a single set of values even
        // if a setter replaces a field mid-pass.
        com.teldarix.fctravel.moudle.personal.model.CarOrderDetailViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        com.teldarix.fctravel.moudle.personal.model.CarOrderDetailBean data = mData;

        // Defaults for a null bean: numbers stay 0 and strings stay null, which the derived values
        // below turn into concrete texts and visibilities.
        int dataIsLoan = 0;
        boolean dataIsLoan0 = false;
        int dataIsLoan0GONEVISIBLE = 0;
        int dataStatus = 0;
        boolean dataStatusEQ4 = false;
        int dataStatusEQ4VISIBLEGONE = 0;
        boolean dataStatusGTE1 = false;
        int dataStatusGTE1VISIBLEGONE = 0;
        int dataIsNavigate = 0;
        boolean dataIsNavigate1 = false;
        int dataIsNavigate1VISIBLEGONE = 0;
        boolean vmDataDiscount_amountIsEmpty = false;
        int vmDataDiscount_amountIsEmptyGONEVISIBLE = 0;
        java.lang.String dataPriceNew = null;
        java.lang.String dataDown_payment = null;
        java.lang.String dataMobile = null;
        java.lang.String dataShop_address = null;
        java.lang.String dataFront_money = null;
        java.lang.String dataCar_model = null;
        java.lang.String dataLoan_amount = null;
        java.lang.String dataCar_projects_type = null;
        java.lang.String dataShop_mobile = null;
        java.lang.String dataDeposit = null;
        java.lang.String dataOrder_num = null;
        java.lang.String dataDiscount_amount = null;
        java.lang.String dataPrice = null;
        java.lang.String dataShop_name = null;
        java.lang.String dataName = null;
        java.lang.String dataCar_avantar = null;
        java.lang.String dataFront_price = null;
        java.lang.String dataOrder_no = null;
        java.lang.String dataCar_name = null;
        java.lang.String dataOrder_time = null;
        java.lang.String dataDown_paymentText = null;
        java.lang.String dataShop_addressText = null;
        java.lang.String dataFront_moneyText = null;
        java.lang.String dataLoan_amountText = null;
        java.lang.String dataShop_mobileText = null;
        java.lang.String dataDepositText = null;
        java.lang.String dataDiscount_amountText = null;
        java.lang.String dataPriceText = null;
        java.lang.String dataFront_priceText = null;

        // 0xc is data (0x4) or full refresh (0x8). Either one recomputes every derived value, so
        // there is no finer per-field tracking.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean none of the getters run, so each currency text becomes "¥null"
                // through Java string concatenation, status 0 hides the deposit row and the refund
                // block, is_navigate 0 hides the navigate row, the null discount hides the
                // discount row, and is_loan 0 hides the detail arrow.
                if (data != null) {
                    // read data.is_loan
                    dataIsLoan = data.getIs_loan();
                    // read data.priceNew
                    dataPriceNew = data.getPriceNew();
                    // read data.down_payment
                    dataDown_payment = data.getDown_payment();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.shop_address
                    dataShop_address = data.getShop_address();
                    // read data.front_money
                    dataFront_money = data.getFront_money();
                    // read data.car_model
                    dataCar_model = data.getCar_model();
                    // read data.loan_amount
                    dataLoan_amount = data.getLoan_amount();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.car_projects_type
                    dataCar_projects_type = data.getCar_projects_type();
                    // read data.shop_mobile
                    dataShop_mobile = data.getShop_mobile();
                    // read data.deposit
                    dataDeposit = data.getDeposit();
                    // read data.is_navigate
                    dataIsNavigate = data.getIs_navigate();
                    // read data.order_num
                    dataOrder_num = data.getOrder_num();
                    // read data.discount_amount
                    dataDiscount_amount = data.getDiscount_amount();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.shop_name
                    dataShop_name = data.getShop_name();
                    // read data.name
                    dataName = data.getName();
                    // read data.car_avantar
                    dataCar_avantar = data.getCar_avantar();
                    // read data.front_price
                    dataFront_price = data.getFront_price();
                    // read data.order_no
                    dataOrder_no = data.getOrder_no();
                    // read data.car_name
                    dataCar_name = data.getCar_name();
                    // read data.order_time
                    dataOrder_time = data.getOrder_time();
                }


                // read data.is_loan == 0
                dataIsLoan0 = (dataIsLoan) == (0);
                // read ("¥") + (data.down_payment)
                dataDown_paymentText = ("¥") + (dataDown_payment);
                // read ("地址：") + (data.shop_address)
                dataShop_addressText = ("地址：") + (dataShop_address);
                // read ("¥") + (data.front_money)
                dataFront_moneyText = ("¥") + (dataFront_money);
                // read ("¥") + (data.loan_amount)
                dataLoan_amountText = ("¥") + (dataLoan_amount);
                // read data.status == 4
                dataStatusEQ4 = (dataStatus) == (4);
                // read data.status >= 1
                dataStatusGTE1 = (dataStatus) >= (1);
                // read ("电话：") + (data.shop_mobile)
                dataShop_mobileText = ("电话：") + (dataShop_mobile);
                // read ("¥") + (data.deposit)
                dataDepositText = ("¥") + (dataDeposit);
                // read data.is_navigate == 1
                dataIsNavigate1 = (dataIsNavigate) == (1);
                // read TextUtils.isEmpty(data.discount_amount)
                vmDataDiscount_amountIsEmpty = android.text.TextUtils.isEmpty(dataDiscount_amount);
                // read ("¥") + (data.price)
                dataPriceText = ("¥") + (dataPrice);
                // read ("¥") + (data.front_price)
                dataFront_priceText = ("¥") + (dataFront_price);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsLoan0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusEQ4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusGTE1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(dataIsNavigate1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                if(vmDataDiscount_amountIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read data.is_loan == 0 ? View.GONE : View.VISIBLE
                dataIsLoan0GONEVISIBLE = ((dataIsLoan0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.status == 4 ? View.VISIBLE : View.GONE
                dataStatusEQ4VISIBLEGONE = ((dataStatusEQ4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.status >= 1 ? View.VISIBLE : View.GONE
                dataStatusGTE1VISIBLEGONE = ((dataStatusGTE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.is_navigate == 1 ? View.VISIBLE : View.GONE
                dataIsNavigate1VISIBLEGONE = ((dataIsNavigate1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("(已优惠 ¥") + (data.discount_amount) + (")")
                dataDiscount_amountText = ("(已优惠 ¥") + (dataDiscount_amount) + (")");
                // read TextUtils.isEmpty(data.discount_amount) ? View.GONE : View.VISIBLE
                vmDataDiscount_amountIsEmptyGONEVISIBLE = ((vmDataDiscount_amountIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Uses the same 0xc test as the computation above, so views are only written in passes
        // where their values were just derived.
        if ((dirtyFlags & 0xcL) != 0) {

                // The bean's avatar field goes to the project's image adapter; status goes to a
                // project adapter that turns the int into the status text rather than printing the
                // number.
                com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.loadImage(this.ivCar, dataCar_avantar);
                com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.carOrderStatusText(this.tvOrderStatus, dataStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectsType, dataCar_projects_type);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, dataOrder_no);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, dataOrder_time);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, dataMobile);
            // Deposit row shows only when status is 1 or more; for example status 0 gives GONE and
            // status 3 gives VISIBLE.
            this.rlDeposit.setVisibility(dataStatusGTE1VISIBLEGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeposit, dataDepositText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrontPrice, dataFront_priceText);
            // Discount row hides when discount_amount is null or an empty string. With a value
            // such as "500" it shows and the text below reads the label prefix, then "¥500", then
            // a closing parenthesis.
            this.llDiscount.setVisibility(vmDataDiscount_amountIsEmptyGONEVISIBLE);
            // Refund block appears only when status is exactly 4, while the deposit row's rule
            // (status 1 or more) keeps that row visible in the same case.
            this.llStatusRefund.setVisibility(dataStatusEQ4VISIBLEGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountText, dataDiscount_amountText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrontMoney, dataFront_moneyText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownPayment, dataDown_paymentText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanAmount, dataLoan_amountText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPhone, dataShop_mobileText);
            // Navigate row shows only for is_navigate exactly 1; any other value, including 2,
            // hides it, and the row's click listener stays attached either way.
            this.llNavigate.setVisibility(dataIsNavigate1VISIBLEGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, dataShop_addressText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, dataShop_name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNameTitle, dataShop_name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarModel, dataCar_model);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceNew, dataPriceNew);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, dataOrder_num);
            // The detail arrow is hidden when is_loan is 0 and shown for any other value, the
            // reverse of the other visibility rules, which show on a match.
            this.tvDetailArrow.setVisibility(dataIsLoan0GONEVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPrice, dataPriceText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCarName, dataCar_name);
        }
        // Listeners attach only on a full refresh (bit 0x8). The constructor's invalidateAll call
        // guarantees this happens on the first pass, and setters never repeat it.
        if ((dirtyFlags & 0x8L) != 0) {

            // Pairs each view with a source id: llCallPhone 1, btnCallShop 2, llNavigate 3,
            // btnNavigate 4. Two views per action let the row and its button trigger the same
            // handler.
            this.btnCallShop.setOnClickListener(mCallback22);
            this.btnNavigate.setOnClickListener(mCallback24);
            this.llCallPhone.setOnClickListener(mCallback21);
            this.llNavigate.setOnClickListener(mCallback23);
        }
    }

    /**
     * Takes local copies so a setter running on another thread cannot swap a field between the
     * null checks and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // activity
        android.app.Activity activity = mActivity;
        // vm
        com.teldarix.fctravel.moudle.personal.model.CarOrderDetailViewModel vm = mVm;
        // data
        com.teldarix.fctravel.moudle.personal.model.CarOrderDetailBean data = mData;

        // Ids 1 and 2 both open the call dialog with the shop phone, and ids 3 and 4 both start
        // navigation. A click with no matching view model does nothing.
        switch(sourceId) {
            case 1: {
                // The phone branches need both the view model and the bean because they read
                // shop_mobile themselves; the activity is passed as is and may be null.
                if (vm != null && data != null) {
                    vm.showCallPhoneDialog(activity, data.getShop_mobile());
                }
                break;
            }
            case 2: {
                if (vm != null && data != null) {
                    vm.showCallPhoneDialog(activity, data.getShop_mobile());
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    // Navigation checks only the view model, so the bean and the activity reach
                    // navigation as they stand, which may include null.
                    vm.navigation(activity, data);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.navigation(activity, data);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the root and attachToRoot arguments decide whether the
     * inflated layout is added to a parent.
     */
    @NonNull
    public static CarOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through its own lookup,
        // which reaches the constructor through bind's tag check.
        return android.databinding.DataBindingUtil.<CarOrderDetailBinding>inflate(inflater, com.teldarix.fctravel.R.layout.activity_car_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarOrderDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding directly with
        // bind, so the caller must add the root view to a container itself.
        return bind(inflater.inflate(com.teldarix.fctravel.R.layout.activity_car_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static CarOrderDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CarOrderDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this exact layout. Any other view, including one
        // with a null tag, fails equals and throws a RuntimeException that reports the tag found.
        if (!"layout/activity_car_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creates a new binding on each call, even if the view was already bound before.
        return new CarOrderDetailBinding(bindingComponent, view);
    }

    /**
     * Always false: the constructor declares zero observable fields, so no field change can mark
     * views dirty, and the bean's fields are read again only when data is set again or
     * invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
