/*
 * Fills one row of the item_wrong layout from two variables, an Integer type and a
 * WrongItemBean.WrongItem. The count and time TextViews show the item's num and create_time. The
 * score TextView shows either the title or the score, and the time view is hidden or shown,
 * depending on whether type equals 1. executeBindings turns the type into extra dirty bits that
 * decide which of title or score is read, so only the chosen field is fetched. No observable
 * fields are registered, so only the two setters and invalidateAll cause a rebind.
 * tvWrongItemIndex is located by id and never written.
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
import com.teldarix.fctravel.moudle.examcard.model.WrongItemBean;

public class WrongItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The index TextView has no binding tag, so it is mapped by id into slot 4.
        sViewsWithIds.put(R.id.tv_wrong_item_index, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvWrongItemCount;
    @NonNull
    public final android.widget.TextView tvWrongItemIndex;
    @NonNull
    public final android.widget.TextView tvWrongItemScore;
    @NonNull
    public final android.widget.TextView tvWrongItemTime;
    // variables
    @Nullable
    private Integer mType;
    @Nullable
    private WrongItemBean.WrongItem mWrongitem;

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x4. Bit 0x1 marks type, 0x2
     * marks wrongitem and 0x4 forces a full refresh; the higher bits are only added to a local
     * copy during executeBindings.
     */
    private long dirtyFlags = -1;
    public WrongItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots: neither variable is observed for inner changes.
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 is the score view, 2 is the time view, 3 is the count view
        // and 4 is the index view.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWrongItemCount = (android.widget.TextView) bindings[3];
        this.tvWrongItemCount.setTag(null);
        this.tvWrongItemIndex = (android.widget.TextView) bindings[4];
        this.tvWrongItemScore = (android.widget.TextView) bindings[1];
        this.tvWrongItemScore.setTag(null);
        this.tvWrongItemTime = (android.widget.TextView) bindings[2];
        this.tvWrongItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh only needs 0x4, because each branch in executeBindings includes
                // that bit in its mask.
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
        // Id 20 routes to setType and id 23 to setWrongitem. A value of the wrong class makes the
        // cast throw ClassCastException; any other id returns false.
        if (20 == variableId) {
            setType((Integer) variable);
        }
        else if (23 == variableId) {
            setWrongitem((WrongItemBean.WrongItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Each setter announces its own variable id and then schedules a rebind; several setter
        // calls before the next frame merge into one pass through the OR-ed bits.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public Integer getType() {
        return mType;
    }
    public void setWrongitem(@Nullable WrongItemBean.WrongItem Wrongitem) {
        this.mWrongitem = Wrongitem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public WrongItemBean.WrongItem getWrongitem() {
        return mWrongitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables this is never meaningful, so it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.teldarix.fctravel.moudle.examcard.model.WrongItemBean.WrongItem wrongitem = mWrongitem;
        boolean typeEqualsInt1 = false;
        int typeEqualsInt1ViewGONEViewVISIBLE = 0;
        java.lang.String wrongitemNum = null;
        java.lang.String wrongitemCreate_time = null;
        java.lang.String wrongitemTitle = null;
        java.lang.String wrongitemScore = null;
        java.lang.String typeEqualsInt1WrongitemTitleWrongitemScore = null;

        // Any of type, wrongitem or a full refresh requires recomputing type == 1. safeUnbox turns
        // a null type into 0, so a null type behaves like any value other than 1.
        if ((dirtyFlags & 0x7L) != 0) {


                // read type == 1
                typeEqualsInt1 = (android.databinding.ViewDataBinding.safeUnbox(type)) == (1);
            // These bits only live in the local copy and decide which string is read later. For
            // example, type 1 adds 0x10 so that only the title is fetched, and type 3 adds 0x8 so
            // that only the score is fetched.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeEqualsInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The visibility result depends on type alone, so it is recomputed only when type
            // changed or a full refresh is pending, not when only wrongitem changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(typeEqualsInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if((dirtyFlags & 0x5L) != 0) {
                // read type == 1 ? View.GONE : View.VISIBLE
                typeEqualsInt1ViewGONEViewVISIBLE = ((typeEqualsInt1) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // num and create_time depend only on the item, so a change to type alone does not re-read
        // them; a null item leaves both null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (wrongitem != null) {
                    // read wrongitem.create_time
                    wrongitemCreate_time = wrongitem.getCreate_time();
                    // read wrongitem.num
                    wrongitemNum = wrongitem.getNum();
                }
        }
        // Exactly one of 0x10 or 0x8 was set above, so one getter runs and the other string stays
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                if ((dirtyFlags & 0x10L) != 0 && wrongitem != null) {
                    // read wrongitem.title
                    wrongitemTitle = wrongitem.getTitle();
                }
                if ((dirtyFlags & 0x8L) != 0 && wrongitem != null) {
                    // read wrongitem.score
                    wrongitemScore = wrongitem.getScore();
                }
        }

        // With type 1 and an item whose title is "Ch.2", the score view gets "Ch.2". With a null
        // type it gets the item's score. With a null item it gets null either way.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == 1 ? wrongitem.title : wrongitem.score
                typeEqualsInt1WrongitemTitleWrongitemScore = ((typeEqualsInt1) ? (wrongitemTitle) : (wrongitemScore));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemCount, wrongitemNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemTime, wrongitemCreate_time);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWrongItemScore, typeEqualsInt1WrongitemTitleWrongitemScore);
        }
        // Type 1 hides the time view (GONE), removing it from layout; any other type, including
        // null, shows it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvWrongItemTime.setVisibility(typeEqualsInt1ViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WrongItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_wrong, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WrongItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_wrong, null, false), bindingComponent);
    }

    @NonNull
    public static WrongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WrongItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_wrong is accepted; any other view raises a RuntimeException
        // that names its tag.
        if (!"layout/item_wrong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WrongItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): wrongitem
        flag 2 (0x4L): null
        flag 3 (0x8L): type == 1 ? wrongitem.title : wrongitem.score == false
        flag 4 (0x10L): type == 1 ? wrongitem.title : wrongitem.score == true
        flag 5 (0x20L): type == 1 ? View.GONE : View.VISIBLE == false
        flag 6 (0x40L): type == 1 ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
