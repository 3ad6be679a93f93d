/*
 * Builds the binding for ticket_button_see_more by walking the inflated view tree once and handing
 * the found view to the base class. The layout has no variables or observed fields, so mDirtyFlags
 * is the only state. invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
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
 * Binding for ticket_button_see_more, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/ticket_button_see_more_0".
 */
public class TicketButtonSeeMoreBindingImpl extends TicketButtonSeeMoreBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.seeMoreFollowers, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    private long mDirtyFlags = -1L;

    public TicketButtonSeeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 counts the root plus the one id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TicketButtonSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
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
