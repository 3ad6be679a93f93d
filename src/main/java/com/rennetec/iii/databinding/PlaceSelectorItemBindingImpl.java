/*
 * Concrete binding for place_selector_item with no variables or expressions. mapBindings fills an
 * eight-slot array from the root and an id table that mixes ids from two R classes, and the
 * private constructor passes those slots to the parent's fields. The dirty-flag methods only
 * record a pending rebind: invalidateAll sets it, and executeBindings clears it without updating
 * any view.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.libraries.R;

public class PlaceSelectorItemBindingImpl extends PlaceSelectorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the seven child ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // linear and progress come from com.rennetec.libraries.R, the import, while the other
        // ids use com.rennetec.iii.R explicitly.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(com.rennetec.iii.R.id.placeName, 3);
        sViewsWithIds.put(com.rennetec.iii.R.id.placeVisits, 4);
        sViewsWithIds.put(com.rennetec.iii.R.id.placeAlias, 5);
        sViewsWithIds.put(com.rennetec.iii.R.id.placeFormat, 6);
        sViewsWithIds.put(com.rennetec.iii.R.id.placeAddress, 7);
    }

    public PlaceSelectorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceSelectorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id got in the table, e.g. placeAddress is slot 7 and
        // placeName is slot 3; changing the table means changing these indices.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // this.root is the RelativeLayout field from slot 0, whereas the plain root passed to
        // setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so 1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, since there are no variables to match.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, then replaced by 1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
