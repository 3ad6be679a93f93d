/*
 * Concrete binding for the ticket_view_edit_field layout. mapBindings fills a five-slot array,
 * with the root in slot 0 and four views found by id in slots 1 to 4. The private constructor
 * casts the slots into the parent's fields. With no variables or observed fields, mDirtyFlags only
 * records whether an invalidate is pending, and executeBindings clears it.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public class TicketViewEditFieldBindingImpl extends TicketViewEditFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the constructor, for example progressList is
        // put in slot 4 and read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleOptionsRV, 1);
        sViewsWithIds.put(R.id.workflowStatusRecyclerView, 2);
        sViewsWithIds.put(R.id.uneditableView, 3);
        sViewsWithIds.put(R.id.progressList, 4);
    }
    /**
     * All bits set keeps the binding pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TicketViewEditFieldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketViewEditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 4 is passed
        // second, as progressList.
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            );
        // Clears the root's marker tag now that it is mapped; setRootTag stores this binding on
        // the root.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and marks a full invalidate.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
