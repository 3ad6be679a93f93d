/*
 * Holds only the root view, found through mapBindings, and one dirty bit. The constructor clears
 * the root's tag, stores this binding on the root and ends with invalidateAll, which sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings sets it back to 0, and
 * hasPendingBindings reports whether it is nonzero.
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
 * Binding for list_cancel_catalog, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/list_cancel_catalog_0".
 */
public class ListCancelCatalogBindingImpl extends ListCancelCatalogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings needs just 1 slot and the root is the sole entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Nonzero from the start, so the binding counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ListCancelCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListCancelCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no views to pass beyond the root, and zero observed fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id; nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
