/*
 * Binds a car-store fragment layout to a CarStoreBean and routes clicks to the vm variable.
 * Setting data, or a change in data or in any of the three nested beans it exposes, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the paths those bits select,
 * moves observers to the current nested beans, and pushes a name, a summary and image URLs into
 * the views. Nine click listeners, each carrying a source id, lead back into
 * _internalCallbackOnClick, which calls vm methods with the current activity and data. vm and
 * activity are read only on click, so setting them changes no view.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.teldarix.fctravel.moudle.carstore.model.CarStoreBean;
import com.teldarix.fctravel.moudle.carstore.model.CarStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentCarStoreBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views with no bound expression are found by id in slots 13 to 17; slots 0 to 12 come
     * from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tl_car_store, 13);
        sViewsWithIds.put(R.id.rl_car_store, 14);
        sViewsWithIds.put(R.id.car_store_refresh, 15);
        sViewsWithIds.put(R.id.car_store_banner, 16);
        sViewsWithIds.put(R.id.rv_car_store, 17);
    }

    @NonNull
    public final Banner carStoreBanner;
    @NonNull
    public final SmartRefreshLayout carStoreRefresh;
    @NonNull
    public final RelativeLayout rlCarStore;
    @NonNull
    public final RecyclerView rvCarStore;
    @NonNull
    public final Toolbar tlCarStore;
    @NonNull
    public final TextView tvCarStoreCity;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // variables
    @Nullable
    private CarStoreViewModel mVm;
    @Nullable
    private Activity mActivity;
    @Nullable
    private CarStoreBean mData;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are whole-object changes of car_detail, retail_banner, data and
     * buy_car_banner, and 0x2 is also set by data's field 15. 0x10 and 0x20 mean vm and activity
     * were set. 0x40, 0x80 and 0x100 are car_detail field ids 14, 18 and 3. 0x200 and 0x400 are
     * field 13 on retail_banner and buy_car_banner. 0x800 is a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarStoreBinding(@NonNull DataBindingComponent bindingComponent0, @NonNull View root0) {
        // Four observed slots: 0 car_detail, 1 retail_banner, 2 data and 3 buy_car_banner,
        // matching the cases in onFieldChange.
        super(bindingComponent0, root0, 4);
        final Object[] bindings = mapBindings(bindingComponent0, root0, 18, sIncludes, sViewsWithIds);
        this.carStoreBanner = (Banner) bindings[16];
        this.carStoreRefresh = (SmartRefreshLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCarStore = (RelativeLayout) bindings[14];
        this.rvCarStore = (RecyclerView) bindings[17];
        this.tlCarStore = (Toolbar) bindings[13];
        this.tvCarStoreCity = (TextView) bindings[1];
        this.tvCarStoreCity.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 9);
        mCallback29 = new OnClickListener(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x800 matches every mask in executeBindings and is the only bit that attaches the
            // click listeners.
            mDirtyFlags = 0x800L;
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
        // Accepted ids are 22 for vm, 1 for activity and 9 for data; anything else returns false.
        if (22 == variableId) {
            setVm((CarStoreViewModel) variable);
        } else if (1 == variableId) {
            setActivity((Activity) variable);
        } else if (9 == variableId) {
            setData((CarStoreBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable CarStoreViewModel Vm) {
        // No view reads vm in executeBindings, so the rebind this requests changes nothing
        // visible; click handlers read the latest value at click time.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public CarStoreViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable Activity activity) {
        // Like vm, activity is used only by the click handler, and its bit 0x20 lies outside every
        // view mask.
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Activity getActivity() {
        return mActivity;
    }

    public void setData(@Nullable CarStoreBean data) {
        // Registers data in slot 2 before storing it, so its property changes reach onChangeData.
        // Passing null stops observing the previous bean.
        updateRegistration(2, data);
        this.mData = data;
        synchronized (this) {
            // 0x4 is in the car_detail, retail_banner and buy_car_banner masks, so all three
            // nested beans are re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public CarStoreBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the type
        // stored in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeDataGetCarDetail((CarStoreBean.CarDetailBean) object, fieldId);
            case 1:
                return onChangeDataGetRetailBanner((CarStoreBean.RetailBannerBean) object, fieldId);
            case 2:
                return onChangeData((CarStoreBean) object, fieldId);
            case 3:
                return onChangeDataGetBuyCarBanner((CarStoreBean.BuyCarBannerBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataGetCarDetail(CarStoreBean.CarDetailBean DataGetCarDetail, int fieldId) {
        // Field id 0 is a whole-bean change; 0x1 is in all three car_detail masks, so the avatar,
        // name and summary are all re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised field ids return false and request no rebind.
        return false;
    }

    private boolean onChangeDataGetRetailBanner(CarStoreBean.RetailBannerBean DataGetRetailBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                // 0x200 appears only in the retail-banner masks, so this refreshes only
                // mboundView11's image.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(CarStoreBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataGetBuyCarBanner(CarStoreBean.BuyCarBannerBean DataGetBuyCarBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                // 0x400 appears only in the buy-car-banner masks, so only mboundView10's image is
                // reloaded.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the view updates sets new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        String carDetailAvantar = null;
        String carDetailName = null;
        String carDetailSummary = null;
        String retailBannerMediaUrl = null;
        String buyCarBannerMediaUrl = null;
        CarStoreBean data = mData;

        // 0xfcf is every bit except 0x10 and 0x20, so setting only vm or activity skips every read
        // and view update.
        if ((dirtyFlags & 0xfcfL) != 0) {
            // 0x9c5 combines a full rebind, new data, a whole car_detail change and the three
            // car_detail property bits.
            if ((dirtyFlags & 0x9c5L) != 0) {
                CarStoreBean.CarDetailBean dataGetCarDetail = null;
                if (data != null) {
                    // read data.car_detail
                    dataGetCarDetail = data.getCar_detail();
                }
                // Re-registering slot 0 moves the observer to whatever car_detail data now
                // returns. With null data or detail nothing is observed and all three strings stay
                // null.
                updateRegistration(0, dataGetCarDetail);

                if (dataGetCarDetail != null) {
                    // Example: car_detail field 14 sets 0x40. 0x40 & 0x905 is zero while 0x40 &
                    // 0x845 is not, so only the name is read here and only mboundView7 updates
                    // below.
                    if ((dirtyFlags & 0x905L) != 0) {
                        // read data.car_detail.avantar
                        carDetailAvantar = dataGetCarDetail.getAvantar();
                    }
                    if ((dirtyFlags & 0x845L) != 0) {
                        // read data.car_detail.name
                        carDetailName = dataGetCarDetail.getName();
                    }
                    if ((dirtyFlags & 0x885L) != 0) {
                        // read data.car_detail.summary
                        carDetailSummary = dataGetCarDetail.getSummary();
                    }
                }
            }
            // 0xa06 combines a full rebind, new data, a whole retail_banner change or data field
            // 15, and retail_banner field 13.
            if ((dirtyFlags & 0xa06L) != 0) {
                CarStoreBean.RetailBannerBean dataGetRetailBanner = null;
                if (data != null) {
                    // read data.retail_banner
                    dataGetRetailBanner = data.getRetail_banner();
                }
                updateRegistration(1, dataGetRetailBanner);

                if (dataGetRetailBanner != null) {
                    // read data.retail_banner.media_url
                    retailBannerMediaUrl = dataGetRetailBanner.getMedia_url();
                }
            }
            // 0xc0c combines a full rebind, new data, a whole buy_car_banner change and
            // buy_car_banner field 13.
            if ((dirtyFlags & 0xc0cL) != 0) {
                CarStoreBean.BuyCarBannerBean dataGetBuyCarBanner = null;
                if (data != null) {
                    // read data.buy_car_banner
                    dataGetBuyCarBanner = data.getBuy_car_banner();
                }
                updateRegistration(3, dataGetBuyCarBanner);

                if (dataGetBuyCarBanner != null) {
                    // read data.buy_car_banner.media_url
                    buyCarBannerMediaUrl = dataGetBuyCarBanner.getMedia_url();
                }
            }
        }
        // Uses the same mask as the read branch. When data or the banner is missing, null is
        // passed as the URL.
        if ((dirtyFlags & 0xc0cL) != 0) {

            DataBindingCommonAdapter.loadRadiusImage(this.mboundView10, buyCarBannerMediaUrl);
        }
        // Listeners are attached only on a full rebind; the constructor's invalidateAll makes the
        // first pass do it.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView10.setOnClickListener(mCallback31);
            this.mboundView11.setOnClickListener(mCallback32);
            this.mboundView12.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback26);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
            this.mboundView6.setOnClickListener(mCallback30);
            this.tvCarStoreCity.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xa06L) != 0) {

            DataBindingCommonAdapter.loadRadiusImage(this.mboundView11, retailBannerMediaUrl);
        }
        // The name and summary go through TextViewBindingAdapter.setText, and the avatar URL goes
        // to DataBindingCommonAdapter.loadImage. Each is applied only when its own mask matches.
        if ((dirtyFlags & 0x845L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, carDetailName);
        }
        if ((dirtyFlags & 0x885L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, carDetailSummary);
        }
        if ((dirtyFlags & 0x905L) != 0) {

            DataBindingCommonAdapter.loadImage(this.mboundView9, carDetailAvantar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // data.buy_car_banner
        com.teldarix.fctravel.moudle.carstore.model.CarStoreBean.BuyCarBannerBean dataGetBuyCarBanner = null;
        // activity
        android.app.Activity activity = mActivity;
        // data
        com.teldarix.fctravel.moudle.carstore.model.CarStoreBean data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // vm
        com.teldarix.fctravel.moudle.carstore.model.CarStoreViewModel vm = mVm;
        // data.car_detail
        com.teldarix.fctravel.moudle.carstore.model.CarStoreBean.CarDetailBean dataGetCarDetail = null;
        // data.retail_banner
        com.teldarix.fctravel.moudle.carstore.model.CarStoreBean.RetailBannerBean dataGetRetailBanner = null;


        // Source ids map to views: 1 is the city text, 2 to 5 are mboundView2 to mboundView5, 6 is
        // mboundView6, 7 and 8 are images 10 and 11, and 9 is mboundView12. Every case does
        // nothing when vm is null, while activity is passed even when null.
        switch (sourceId) {
            case 6: {
                // Case 6 acts only when vm, data and car_detail are all non-null; the data flag
                // variable is reused for the nested check.
                vmJavaLangObjectNull = (vm) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vmJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {



                        // Reads the URL at click time instead of using a bound value, so a click
                        // before a pending rebind still uses the current data.
                        dataGetCarDetail = data.getCar_detail();
                        dataJavaLangObjectNull = (dataGetCarDetail) != (null);
                        if (dataJavaLangObjectNull) {
                            vm.clickSkipWebShare(activity, dataGetCarDetail.getUrl());
                        }
                    }
                }
                break;
            }
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vmJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {



                        // The buy-car banner sends both its URL and its title; a null banner means
                        // no call.
                        dataGetBuyCarBanner = data.getBuy_car_banner();
                        dataJavaLangObjectNull = (dataGetBuyCarBanner) != (null);
                        if (dataJavaLangObjectNull) {
                            vm.clickSkipWeb(activity, dataGetBuyCarBanner.getUrl(), dataGetBuyCarBanner.getTitle());
                        }
                    }
                }
                break;
            }
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (vmJavaLangObjectNull) {
                    if (dataJavaLangObjectNull) {



                        // Same as case 7, but it reads the retail banner and is wired to
                        // mboundView11.
                        dataGetRetailBanner = data.getRetail_banner();
                        dataJavaLangObjectNull = (dataGetRetailBanner) != (null);
                        if (dataJavaLangObjectNull) {
                            vm.clickSkipWeb(activity, dataGetRetailBanner.getUrl(), dataGetRetailBanner.getTitle());
                        }
                    }
                }
                break;
            }
            // Cases 1 to 5 and 9 need only a non-null vm and ignore data.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.selectCity(activity);
                }
                break;
            }
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickMoreCar(activity);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sixStepBuyCar(activity);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.testDriver(activity);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.buyCar(activity);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.rentCar(activity);
                }
                break;
            }
        }
    }

    /**
     * Assigned once in the constructor. The same instances are reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;

    public static FragmentCarStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCarStoreBinding) DataBindingUtil.<FragmentCarStoreBinding>inflate(inflater, R.layout.fragment_car_store, root, attachToRoot, bindingComponent);
    }

    public static FragmentCarStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_car_store, null, false), bindingComponent);
    }

    public static FragmentCarStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCarStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other view, including one with no tag, throws instead of being bound to the wrong
        // layout.
        if (!"layout/fragment_car_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarStoreBinding(bindingComponent, view);
    }
}
