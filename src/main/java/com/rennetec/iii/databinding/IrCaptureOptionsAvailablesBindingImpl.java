/*
 * Concrete binding for the capture options layout. Its static table maps three child view ids to
 * slots in the array that mapBindings fills from the view tree, and the constructor passes those
 * slots to the abstract parent as typed fields. A 64-bit dirty flag, guarded by the object's lock,
 * records whether a rebind is pending. executeBindings only clears that flag and writes nothing to
 * the views.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class IrCaptureOptionsAvailablesBindingImpl extends IrCaptureOptionsAvailablesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry here; the constructor reads it as visitOptionsAvailables, and slots
        // 1 to 3 hold the mapped children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSectionDsc, 1);
        sViewsWithIds.put(R.id.llARetakePhoto, 2);
        sViewsWithIds.put(R.id.llRemoveSection, 3);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x2
     * before any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IrCaptureOptionsAvailablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IrCaptureOptionsAvailablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.visitOptionsAvailables.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then marks it dirty
        // and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the handler variable
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.visits.capture.IRSectionsOptionsHandler) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.visits.capture.IRSectionsOptionsHandler Handler) {
        // Only stores the handler: no flag is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
