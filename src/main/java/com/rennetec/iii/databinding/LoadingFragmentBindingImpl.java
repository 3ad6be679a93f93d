/*
 * Concrete binding for loading_fragment that locates the layout's views once and tracks whether a
 * rebind is due with one flag. The public constructor has mapBindings walk the root and fill a
 * four-slot array: slot 0 is the root and slots 1 to 3 are the views listed in sViewsWithIds. The
 * private constructor then passes those slots to the base fields. The binding keeps no variables
 * or observed fields, so executeBindings writes nothing to the views and only clears the flag that
 * invalidateAll sets.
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
 * Binding for loading_fragment, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/loading_fragment_0".
 */
public class LoadingFragmentBindingImpl extends LoadingFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the private constructor reads the
        // same indexes, e.g. loadingButton sits at 3 and bindings[3] becomes the base View
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingText, 1);
        sViewsWithIds.put(R.id.loadingStatusText, 2);
        sViewsWithIds.put(R.id.loadingButton, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * first runs and narrows the flag to bit 0.
     */
    private long mDirtyFlags = -1L;

    public LoadingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root plus one each for the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // mapBindings has already used the root's tag, so it is cleared here; setRootTag then
        // attaches this binding to the root so that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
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
        boolean variableSet = true;
        // Accepts any variable id and stores nothing, since this binding declares no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to write; resetting the flag makes hasPendingBindings
            // report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
