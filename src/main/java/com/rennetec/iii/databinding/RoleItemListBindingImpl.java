/*
 * Concrete binding for role_item_list that fills the parent's root, subtitle and title fields from
 * a three-slot array built by mapBindings. The root is slot 0, and the two listed ids take slots 1
 * and 2. There are no variables or observed fields, so a dirty flag is the only state:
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

public class RoleItemListBindingImpl extends RoleItemListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at first; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // roleTitle is slot 1 and roleSubtitle slot 2, which is the reverse of the parent's
        // parameter order.
        sViewsWithIds.put(R.id.roleTitle, 1);
        sViewsWithIds.put(R.id.roleSubtitle, 2);
    }

    public RoleItemListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RoleItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is root, subtitle, title, so slots are read 0, 2, 1; swapping them would
        // put the title in the subtitle field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the layout tag mapBindings read on the root, then setRootTag stores this binding
        // on the root.
        this.roleRootView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and every id returns true.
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
            // Only resets the flag; the title and subtitle are not changed here.
            mDirtyFlags = 0;
        }
    }
}
