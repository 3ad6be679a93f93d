/*
 * Concrete binding for native_report_dialog_fragment; it has no variables or expressions, so
 * binding work amounts to clearing a dirty flag. Construction maps the view tree into a ten-slot
 * array, passes nine slots to the parent's fields, binds the included layout in slot 2 and
 * registers itself on the root. mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class NativeReportDialogFragmentBindingImpl extends NativeReportDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tableView, 3);
        sViewsWithIds.put(R.id.recyclerSQL, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.relativeBlankSQL, 6);
        sViewsWithIds.put(R.id.blankImage, 7);
        sViewsWithIds.put(R.id.blankTitleSQL, 8);
        sViewsWithIds.put(R.id.blankSubtitleSQL, 9);
    }
    // views
    @Nullable
    private final com.rennetec.iii.databinding.AppBarClickableBinding mboundView1;

    public NativeReportDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, and 9 is the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NativeReportDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.evrencoskun.tableview.TableView) bindings[3]
            );
        // Clears the binding tags on slots 0 and 1 after they have been mapped.
        this.bottomSheet.setTag(null);
        // Slot 2 holds the root of an included layout, which gets its own binding; the field stays
        // null when that slot was not filled.
        this.mboundView1 = (bindings[2] != null) ? com.rennetec.iii.databinding.AppBarClickableBinding.bind((android.view.View) bindings[2]) : null;
        this.parentTableView.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; this resets it to the single bit 1 and schedules
        // executeBindings.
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
            // The result is true for every variableId, without reading variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the only work is clearing the flag, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
