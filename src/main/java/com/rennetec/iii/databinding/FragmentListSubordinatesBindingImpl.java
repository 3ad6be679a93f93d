/*
 * Concrete binding for fragment_list_subordinates: mapBindings fills an array of views from the
 * static id table, the private constructor feeds them to the parent, and two setters store the
 * handler and view model. setVariable lets generic code set either variable by numeric id. Dirty
 * flags in one long, guarded by the instance lock, record whether a rebind is pending; the
 * constructor's invalidateAll sets them and executeBindings clears them without writing to any
 * view.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class FragmentListSubordinatesBindingImpl extends FragmentListSubordinatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings keeps slot 0 for the root; the percent_label id
        // fills the percentLabel field through slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeWorkday, 1);
        sViewsWithIds.put(R.id.listWorkdaySupervision, 2);
        sViewsWithIds.put(R.id.percentCard, 3);
        sViewsWithIds.put(R.id.percent_label, 4);
        sViewsWithIds.put(R.id.progressSupervisionSubordinates, 5);
        sViewsWithIds.put(R.id.refreshListSupervision, 6);
        sViewsWithIds.put(R.id.recyclerViewSubordinates, 7);
        sViewsWithIds.put(R.id.layoutNoSubordinates, 8);
        sViewsWithIds.put(R.id.blankImage, 9);
        sViewsWithIds.put(R.id.blankTitle, 10);
        sViewsWithIds.put(R.id.blankSubtitle, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentListSubordinatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentListSubordinatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; slots follow the parent constructor's order,
        // e.g. blankImage comes first but is slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so it can
        // be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings report true until the scheduled
                // executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setHandler and id 4 to setViewModel; a wrong object type throws
        // ClassCastException at the cast, and any other id returns false to signal the variable
        // was not taken.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.supervision.SupervisionHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.supervision.SupervisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.rennetec.iii.ui.supervision.SupervisionHandler Handler) {
        // Only stores the reference; the dirty flags are left unchanged, so hasPendingBindings is
        // not affected.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable com.rennetec.iii.ui.supervision.SupervisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes are never reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
