/*
 * Binds the activity_appointment_entry layout to an AppointmentBean, an AppointmentViewModel and
 * an Activity. It fills text views from the bean's string fields and switches panels, colors and
 * status images by the bean's integer status. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, and it touches views only for the data bit (0x4) or the full-invalidation bit (0x8). The
 * view model and activity are read only when a click arrives, through two listeners built in the
 * constructor that route to _internalCallbackOnClick by source id, while the static inflate and
 * bind methods create instances after checking the root view's layout tag.
 */
package com.teldarix.fctravel.moudle.examcard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldarix.fctravel.R;

public class AppointmentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so null is handed straight to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 26 to 28 of the bindings array to views found by id rather than by tag; filled
     * in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Click listener with source id 1, attached to sbSubmitAllInfo on full invalidation and routed
     * back to case 1 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listener with source id 2, attached to boundView24; its case calls the view model's
     * callPhone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Read only inside the click handler, so replacing it needs no view refresh to take effect.
     */
    @Nullable
    private com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel mVm;
    /**
     * Passed on as is, possibly null, to both view-model calls.
     */
    @Nullable
    private android.app.Activity mActivity;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.LinearLayout boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.LinearLayout boundView15;
    @NonNull
    private final android.widget.LinearLayout boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    @NonNull
    private final android.widget.TextView boundView19;
    @NonNull
    private final android.widget.TextView boundView2;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    @NonNull
    private final android.widget.TextView boundView22;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final com.allen.library.SuperButton boundView24;
    @NonNull
    private final android.widget.RelativeLayout boundView25;
    @NonNull
    private final android.view.View boundView3;
    @NonNull
    private final android.view.View boundView5;
    @NonNull
    private final android.widget.TextView boundView6;
    @NonNull
    private final android.view.View boundView7;
    @NonNull
    private final android.widget.TextView boundView8;
    // variables
    @Nullable
    private com.teldarix.fctravel.moudle.examcard.model.AppointmentBean mData;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // The id slots 26, 27 and 28 lie beyond the tagged views 0 to 25, which is why the
        // constructor asks mapBindings for 29 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_entry_info, 26);
        sViewsWithIds.put(R.id.tv_review_title, 27);
        sViewsWithIds.put(R.id.sb_re_upload, 28);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivReviewStatus;
    @NonNull
    public final android.widget.LinearLayout llEditInfo;
    @NonNull
    public final android.widget.LinearLayout llReviewStatus;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcEntryInfo;
    @NonNull
    public final com.allen.library.SuperButton sbReUpload;
    @NonNull
    public final com.allen.library.SuperButton sbSubmitAllInfo;
    @NonNull
    public final android.widget.TextView tvReviewContent;
    @NonNull
    public final android.widget.TextView tvReviewTitle;
    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Maps all 29 slots, caches each view in a field and clears the tags of the views found by
     * tag. It then builds the two click listeners and invalidates, so the first rebind fills every
     * view. The 0 passed to super means no observable fields are tracked, which matches
     * onFieldChange returning false.
     */
    public AppointmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.ivReviewStatus = (android.widget.ImageView) bindings[12];
        this.ivReviewStatus.setTag(null);
        this.llEditInfo = (android.widget.LinearLayout) bindings[9];
        this.llEditInfo.setTag(null);
        this.llReviewStatus = (android.widget.LinearLayout) bindings[11];
        this.llReviewStatus.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.LinearLayout) bindings[15];
        this.boundView15.setTag(null);
        this.boundView17 = (android.widget.LinearLayout) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.TextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.TextView) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (com.allen.library.SuperButton) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.RelativeLayout) bindings[25];
        this.boundView25.setTag(null);
        this.boundView3 = (android.view.View) bindings[3];
        this.boundView3.setTag(null);
        this.boundView5 = (android.view.View) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.view.View) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        // Views located through sViewsWithIds keep their tags; only the tag-found views have their
        // tags cleared.
        this.rcEntryInfo = (android.support.v7.widget.RecyclerView) bindings[26];
        this.sbReUpload = (com.allen.library.SuperButton) bindings[28];
        this.sbSubmitAllInfo = (com.allen.library.SuperButton) bindings[10];
        this.sbSubmitAllInfo.setTag(null);
        this.tvReviewContent = (android.widget.TextView) bindings[16];
        this.tvReviewContent.setTag(null);
        this.tvReviewTitle = (android.widget.TextView) bindings[27];
        this.tvSubmit = (android.widget.TextView) bindings[4];
        this.tvSubmit.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces every pending bit, including the initial all-ones value, with 0x8 alone. Because
     * 0x8 also matches the data mask 0xc, the next pass refreshes the data views as well as
     * re-attaching the listeners and boundView2's fixed status.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit is set; executeBindings resets the field to zero, so it turns false
     * after each rebind until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter: 22 to setVm, 1 to setActivity and 9 to setData. Any
     * other id changes nothing and returns false. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm
        if (22 == variableId) {
            setVm((com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel) variable);
        }
        // BR.activity
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        // BR.data
        else if (9 == variableId) {
            setData((com.teldarix.fctravel.moudle.examcard.model.AppointmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no block in executeBindings tests, so the rebind changes no view and the
     * new model is used from the next click on.
     */
    public void setVm(@Nullable com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel getVm() {
        return mVm;
    }

    /**
     * Sets bit 0x2, which executeBindings also does not test; the activity is read only by the
     * click handler.
     */
    public void setActivity(@Nullable android.app.Activity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.app.Activity getActivity() {
        return mActivity;
    }

    /**
     * Sets bit 0x4, which falls inside the mask 0xc, so the next rebind re-reads every bean field.
     * A null bean is allowed: the status then counts as 0 and every bound text view gets null.
     */
    public void setData(@Nullable com.teldarix.fctravel.moudle.examcard.model.AppointmentBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.teldarix.fctravel.moudle.examcard.model.AppointmentBean getData() {
        return mData;
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during this pass sets
     * its bit again and schedules another pass instead of being lost. Every status flag,
     * visibility and color is computed into locals before any view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel vm = mVm;
        android.app.Activity activity = mActivity;
        com.teldarix.fctravel.moudle.examcard.model.AppointmentBean data = mData;
        // These defaults stand when the bean is null: status 0 and null strings, which shows the
        // editing panel and empties the text fields.
        int dataStatus = 0;
        java.lang.String dataExamAddress = null;
        java.lang.String dataContactMobile = null;
        java.lang.String dataSubmitPlace = null;
        java.lang.String dataAssemblyAddress = null;
        java.lang.String dataContacts = null;
        java.lang.String dataMark = null;
        java.lang.String dataAssemblyTime = null;
        java.lang.String dataAppointTime = null;
        boolean dataStatusInt2 = false;
        boolean dataStatusIntNot4 = false;
        boolean dataStatusInt0 = false;
        boolean dataStatusInt3 = false;
        boolean dataStatusIntNot0 = false;
        boolean dataStatusInt4 = false;
        boolean dataStatusInt1 = false;
        boolean dataStatusInt1OrInt2 = false;
        int dataStatusInt2ColorBoundView7 = 0;
        int dataStatusInt2ColorBoundView5 = 0;
        int dataStatusInt1OrInt2ColorBoundView3 = 0;
        int dataStatusInt2VisibleGone = 0;
        int dataStatusIntNot4VisibleGone = 0;
        int dataStatusInt0VisibleGone = 0;
        int dataStatusInt3VisibleGone = 0;
        int dataStatusIntNot0VisibleGone = 0;
        int dataStatusInt4VisibleGone = 0;
        int dataStatusInt1VisibleGone = 0;

        // The mask 0xc holds for a data change (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                    // A null bean skips every read and leaves the defaults above in place.
                    if (data != null) {
                        // read data.exam_address
                        dataExamAddress = data.getExam_address();
                        // read data.contact_mobile
                        dataContactMobile = data.getContact_mobile();
                        // read data.submit_place
                        dataSubmitPlace = data.getSubmit_place();
                        // read data.status
                        dataStatus = data.getStatus();
                        // read data.assembly_address
                        dataAssemblyAddress = data.getAssembly_address();
                        // read data.contacts
                        dataContacts = data.getContacts();
                        // read data.mark
                        dataMark = data.getMark();
                        // read data.assembly_time
                        dataAssemblyTime = data.getAssembly_time();
                        // read data.appoint_time
                        dataAppointTime = data.getAppoint_time();
                    }

                                            // read data.status == 2
                                            dataStatusInt2 = (dataStatus) == (2);
                                            // read data.status != 4
                                            dataStatusIntNot4 = (dataStatus) != (4);
                                            // read data.status == 0
                                            dataStatusInt0 = (dataStatus) == (0);
                                            // read data.status == 3
                                            dataStatusInt3 = (dataStatus) == (3);
                                            // read data.status != 0
                                            dataStatusIntNot0 = (dataStatus) != (0);
                                            // read data.status == 4
                                            dataStatusInt4 = (dataStatus) == (4);
                                            // read data.status == 1
                                            dataStatusInt1 = (dataStatus) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusIntNot4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusIntNot0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt1) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                    // Example: status 2 gives boundView5 and boundView7 the color
                    // R.color.color_32c46f and shows boundView17; any other status, a null bean
                    // included, gives R.color.color_c2edd4 and hides boundView17.
                    dataStatusInt2ColorBoundView7 = dataStatusInt2 ? getColorFromResource(boundView7, R.color.color_32c46f) : getColorFromResource(boundView7, R.color.color_c2edd4);
                    dataStatusInt2VisibleGone = dataStatusInt2 ? View.VISIBLE : View.GONE;
                    dataStatusInt2ColorBoundView5 = dataStatusInt2 ? getColorFromResource(boundView5, R.color.color_32c46f) : getColorFromResource(boundView5, R.color.color_c2edd4);
                        // Each equality test becomes View.VISIBLE or View.GONE, and GONE also
                        // frees the view's layout space. Status 0 shows llEditInfo and hides
                        // llReviewStatus, while any non-zero status does the reverse, so exactly
                        // one of the two is shown.
                        dataStatusInt0VisibleGone = dataStatusInt0 ? View.VISIBLE : View.GONE;
                        dataStatusInt3VisibleGone = dataStatusInt3 ? View.VISIBLE : View.GONE;
                        dataStatusIntNot0VisibleGone = dataStatusIntNot0 ? View.VISIBLE : View.GONE;
                        dataStatusInt4VisibleGone = dataStatusInt4 ? View.VISIBLE : View.GONE;
                        dataStatusInt1VisibleGone = dataStatusInt1 ? View.VISIBLE : View.GONE;
                        // boundView1 is hidden only when status is 4, the same case that shows
                        // boundView25.
                        dataStatusIntNot4VisibleGone = dataStatusIntNot4 ? View.VISIBLE : View.GONE;
        }
        // Status 1 or 2 gives boundView3 the color R.color.color_32c46f. Example: status 1 makes
        // dataStatusInt1 true, so the flag turns true even though dataStatusInt2 is false; status
        // 3 leaves both false and boundView3 gets R.color.color_c2edd4.
        if (((dirtyFlags & 0xcL) != 0)) {
                // data.status == 1 || data.status == 2
                dataStatusInt1OrInt2 = dataStatusInt2;
                if (dataStatusInt1) {
                    dataStatusInt1OrInt2 = true;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataStatusInt1OrInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    dataStatusInt1OrInt2ColorBoundView3 = dataStatusInt1OrInt2 ? getColorFromResource(boundView3, R.color.color_32c46f) : getColorFromResource(boundView3, R.color.color_c2edd4);
        }
        // All data-dependent views are written together under one mask, so any data change or full
        // invalidation refreshes every one of them.
        if ((dirtyFlags & 0xcL) != 0) {

            // DataBindingCommonAdapter.setAppointImgStatus picks the status image from the raw
            // status value.
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setAppointImgStatus(this.ivReviewStatus, dataStatus);
            this.llEditInfo.setVisibility(dataStatusInt0VisibleGone);
            this.llReviewStatus.setVisibility(dataStatusIntNot0VisibleGone);
            this.boundView1.setVisibility(dataStatusIntNot4VisibleGone);
            this.boundView13.setVisibility(dataStatusInt1VisibleGone);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so an unchanged field causes no relayout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView14, dataSubmitPlace);
            this.boundView15.setVisibility(dataStatusInt3VisibleGone);
            this.boundView17.setVisibility(dataStatusInt2VisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, dataAppointTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, dataExamAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, dataAssemblyTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, dataAssemblyAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView22, dataContacts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, dataContactMobile);
            this.boundView25.setVisibility(dataStatusInt4VisibleGone);
            // getColorFromResource resolves each color to an int, and
            // Converters.convertColorToDrawable wraps it as the background drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView3, android.databinding.adapters.Converters.convertColorToDrawable(dataStatusInt1OrInt2ColorBoundView3));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView5, android.databinding.adapters.Converters.convertColorToDrawable(dataStatusInt2ColorBoundView5));
            // Each step view gets the same status paired with its own constant: boundView6 with 1,
            // boundView8 with 4 and tvSubmit with 0.
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setSubmitStatus(this.boundView6, dataStatus, 1);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boundView7, android.databinding.adapters.Converters.convertColorToDrawable(dataStatusInt2ColorBoundView7));
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setSubmitStatus(this.boundView8, dataStatus, 4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewContent, dataMark);
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setSubmitStatus(this.tvSubmit, dataStatus, 0);
        }
        // Only a full invalidation reaches this block: once after construction and on each later
        // invalidateAll, never on a plain setter call.
        if ((dirtyFlags & 0x8L) != 0) {

            // boundView2 always gets the fixed pair 8 and 8, whatever the bean holds.
            com.teldarix.fctravel.base.databinding.DataBindingCommonAdapter.setSubmitStatus(this.boundView2, 8, 8);
            this.boundView24.setOnClickListener(mCallback20);
            this.sbSubmitAllInfo.setOnClickListener(mCallback19);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id names the listener: 1 comes from mCallback19 on sbSubmitAllInfo and 2 from
        // mCallback20 on boundView24. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel vm = mVm;
                // activity
                android.app.Activity activity = mActivity;
                // Without a view model the click is ignored; the activity may still be null and is
                // passed as is.
                if((vm) != (null)) {
                    // vm::submitAllInfo[activity]
                    vm.submitAllInfo(activity);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.teldarix.fctravel.moudle.examcard.viewmodel.AppointmentViewModel vm = mVm;
                // activity
                android.app.Activity activity = mActivity;
                // data
                com.teldarix.fctravel.moudle.examcard.model.AppointmentBean data = mData;
                // The call needs both a view model and a bean, and the click is dropped if either
                // is null. The number is read from the bean at click time, so it follows the
                // latest setData even before the rebind runs.
                if((vm) != (null)) {
                    if((data) != (null)) {
                        // vm::callPhone[activity, data.contact_mobile]
                        vm.callPhone(activity, data.getContact_mobile());
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent and inflates with no parent.
     */
    @NonNull
    public static AppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout parameters are not resolved against any container;
        // bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.activity_appointment_entry, null, false), bindingComponent);
    }

    @NonNull
    public static AppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaches it to root when asked and builds the binding.
     */
    @NonNull
    public static AppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AppointmentBinding>inflate(inflater, R.layout.activity_appointment_entry, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static AppointmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppointmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of this exact layout. Any other view, including one with no
        // tag, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_appointment_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppointmentBinding(bindingComponent, view);
    }
}
