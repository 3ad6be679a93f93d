/*
 * Concrete binding for role_item that maps thirteen views into RoleItemBinding's fields. A static
 * table gives twelve child ids slots 1 to 12, mapBindings fills a thirteen-slot array with the
 * root card at slot 0, and the private constructor reorders the slots to match the parent's
 * parameters. No variables or observed fields exist, so the only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class RoleItemBindingImpl extends RoleItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this put order, not the field order: roleItemDsc is slot 1 and
        // roleItemMoreDetails slot 12.
        sViewsWithIds.put(R.id.roleItemDsc, 1);
        sViewsWithIds.put(R.id.roleItemReach, 2);
        sViewsWithIds.put(R.id.roleItemDates, 3);
        sViewsWithIds.put(R.id.roleIItemExpand, 4);
        sViewsWithIds.put(R.id.roleItemMoreLayout, 5);
        sViewsWithIds.put(R.id.roleItemProfileText, 6);
        sViewsWithIds.put(R.id.roleItemProfile, 7);
        sViewsWithIds.put(R.id.roleItemManagerText, 8);
        sViewsWithIds.put(R.id.roleItemManager, 9);
        sViewsWithIds.put(R.id.roleItemContactText, 10);
        sViewsWithIds.put(R.id.roleItemContact, 11);
        sViewsWithIds.put(R.id.roleItemMoreDetails, 12);
    }

    public RoleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root card at index 0 plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: roleIItemExpand comes first and is slot
        // 4, roleItemDsc is fifth and slot 1, and the root card is last and slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the layout tag mapBindings used on the root card, then setRootTag stores this
        // binding on the root.
        this.roleItemRootCard.setTag(null);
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
            // Nonzero means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for role_item, so the value is ignored and true is returned for any
        // id.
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
            // Only clears the flag; none of the thirteen views is updated.
            mDirtyFlags = 0;
        }
    }
}
