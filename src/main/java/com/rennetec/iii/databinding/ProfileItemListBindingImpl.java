/*
 * Concrete binding for profile_item_list that fills the fields declared by ProfileItemListBinding.
 * A static table gives each id-bearing child a slot in a six-element array filled by mapBindings,
 * and the private constructor passes those slots to the parent in its parameter order. The layout
 * declares no variables or observed fields, so a dirty flag is the only state: invalidateAll sets
 * it and requests a rebind, and executeBindings only clears it.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class ProfileItemListBindingImpl extends ProfileItemListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is not listed because it holds the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not ids, decide the constructor argument: profileItemImage lands in
        // bindings[1] and is passed as the fifth view, profileItemImage.
        sViewsWithIds.put(R.id.profileItemImage, 1);
        sViewsWithIds.put(R.id.linearLayoutItem, 2);
        sViewsWithIds.put(R.id.profileItem, 3);
        sViewsWithIds.put(R.id.profileItemTitle, 4);
        sViewsWithIds.put(R.id.profileItemDivider, 5);
    }

    public ProfileItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at index 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag mapBindings read on the root card; setRootTag then stores this
        // binding on the root view.
        this.profileCardPersonalList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is neither checked nor stored, and every id
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; clearing the flag is the whole effect, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
