/*
 * Concrete binding for the ticket_detail_field_item layout. The static tables tell mapBindings
 * where each view lands in a five-slot array, and the private constructor casts those slots into
 * the parent's fields: slot 0 is the root container, slot 1 the included ticket_detail_field
 * binding, slots 2 to 4 views found by id. mDirtyFlags records pending work under this object's
 * lock. invalidateAll and changes reported by the include set bits, and executeBindings clears
 * them and forwards to the include. With no variables of its own, a rebind only refreshes the
 * included layout.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public class TicketDetailFieldItemBindingImpl extends TicketDetailFieldItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the include entry places the ticket_detail_field layout, tagged
        // ticket_detail_field, in slot 1 under the view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_detail_field"},
            new int[] {1},
            new int[] {R.layout.ticket_detail_field});
        // Slot numbers here must match the casts in the private constructor, for example
        // listItemRV is put in slot 3 and read back as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleField, 2);
        sViewsWithIds.put(R.id.listItemRV, 3);
        sViewsWithIds.put(R.id.lineIsEditable, 4);
    }
    /**
     * Bit 0 (0x1) marks a change in the include and bit 1 (0x2) a full invalidate; starting with
     * all bits set keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public TicketDetailFieldItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketDetailFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, local field 0, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TicketDetailFieldBinding) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the marker tag the layout carried for mapBindings now that the container is
        // mapped; setRootTag then stores this binding on the root.
        this.container.setTag(null);
        setContainedBinding(this.include);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because its views refresh only when this binding runs
        // it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking this binding
        // also sees the nested layout's state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the include observes with the same lifecycle as this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id reports no change.
                return onChangeInclude((TicketDetailFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TicketDetailFieldBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties; it sets bit 0 and returns true so
            // a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change arriving during the pass is
            // recorded for the next one.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now rather than leaving them to its own scheduled
        // pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
        flag mapping end*/
}
