/*
 * Binds a list_ticket_item view tree. mapBindings gathers the root and six id'd views into a
 * seven-slot array, and the private constructor casts each slot to its view type and passes them
 * to the base class. A synchronized dirty flag tracks pending rebinds, and executeBindings clears
 * it without touching any view.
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
 * Binding for list_ticket_item, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/list_ticket_item_0" and the id ticketContainer.
 */
public class ListTicketItemBindingImpl extends ListTicketItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow put order, 1 through 6; the root holds slot 0, giving the array size
        // 7 used below.
        sViewsWithIds.put(R.id.numberTicket, 1);
        sViewsWithIds.put(R.id.titleTicket, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.statusplot, 4);
        sViewsWithIds.put(R.id.photoAssignedRole, 5);
        sViewsWithIds.put(R.id.tagsTicketRV, 6);
    }

    private long mDirtyFlags = -1L;

    public ListTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so indices jump: photoAssignedRole is
        // bindings[5], tagsTicketRV is bindings[6], and ticketContainer is the root in
        // bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // ticketContainer is the root, so this clears the root's layout marker tag.
        this.ticketContainer.setTag(null);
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
            // Any nonzero flag means a rebind is owed.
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
        // There are no observed fields whose change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
