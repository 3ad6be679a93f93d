/*
 * Binds a list_workflow_status view tree. mapBindings gathers the root and two id'd views into a
 * three-slot array, and the private constructor passes them to the base class with the root as
 * roleContainer. A synchronized dirty flag tracks whether a rebind is pending, and executeBindings
 * only clears that flag.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Binding for list_workflow_status, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/list_workflow_status_0" and the id roleContainer.
 */
public class ListWorkflowStatusBindingImpl extends ListWorkflowStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageStatus, 1);
        // Put order gives imageStatus slot 1 and status slot 2; slot 0 is the root, hence the
        // array size 3.
        sViewsWithIds.put(R.id.status, 2);
    }

    private long mDirtyFlags = -1L;

    public ListWorkflowStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListWorkflowStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // roleContainer is the root, so this clears its layout marker tag; there is no separate
        // mboundView0.
        this.roleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released so no monitor is held while the rebind is
        // scheduled.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
