/*
 * Concrete binding for the supervision map layout. Six views with ids, plus the FrameLayout root,
 * are mapped into a seven-slot array and passed to the superclass in its parameter order. No
 * variables or observables are declared, so onFieldChange reports no change and setVariable stores
 * nothing. invalidateAll only marks a pass as pending, and executeBindings clears that mark
 * without touching any view.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class FragmentSupervisionMapBindingImpl extends FragmentSupervisionMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llListMetrics, 1);
        sViewsWithIds.put(R.id.supervisionMap, 2);
        sViewsWithIds.put(R.id.placeSearchBtLocateContainer, 3);
        sViewsWithIds.put(R.id.unclickableLayout, 4);
        sViewsWithIds.put(R.id.bottomSheetLayout, 5);
        sViewsWithIds.put(R.id.listMapAssistance, 6);
    }
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSupervisionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at slot 0 plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupervisionMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bottomSheetLayout comes first but lives in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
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
