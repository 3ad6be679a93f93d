/*
 * Concrete binding for sync_history_item that collects the root and five text views in one tree
 * walk and exposes the text views through the base class. mapBindings fills a six-slot array from
 * sViewsWithIds, and the private constructor reorders those slots into the base constructor's
 * parameter order. The binding has no variables, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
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
 * Binding for sync_history_item, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/sync_history_item_0".
 */
public class SyncHistoryItemBindingImpl extends SyncHistoryItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the row's visual order, not the field order; for example textViewSyncStatus
        // at slot 1 ends up as the last base argument.
        sViewsWithIds.put(R.id.textViewSyncStatus, 1);
        sViewsWithIds.put(R.id.textViewSyncStartedBy, 2);
        sViewsWithIds.put(R.id.textViewSyncDuration, 3);
        sViewsWithIds.put(R.id.textViewSyncAppVersion, 4);
        sViewsWithIds.put(R.id.textViewSyncError, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * -1 keeps the binding pending from construction until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public SyncHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five mapped text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SyncHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base class order (app version, duration, error, started by,
        // status), hence the sequence 4, 3, 5, 2, 1; swapping two entries would silently point
        // fields at the wrong text views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root tag mapBindings consumed, then setRootTag stores this binding on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it under the lock and then calling
                // requestRebind schedules a pass of executeBindings.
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
        // Every id is accepted and ignored, since there are no variables to hold.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
