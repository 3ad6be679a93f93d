/*
 * Binds a layout that has no data variables, so the binding only locates its views. It never
 * pushes values into them. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass's view fields.
 * mDirtyFlags tracks whether a rebind is pending; executeBindings only clears it, because there is
 * nothing to bind.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class VisitSearchModuleBindingImpl extends VisitSearchModuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot mapBindings writes that view into, and it must match the
        // bindings[n] cast in the private constructor. For example, R.id.toolbar goes to slot 2,
        // and slot 2 is cast to Toolbar; if the two disagree, the cast fails at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.progressSearchDialog, 3);
        sViewsWithIds.put(R.id.progressSearchMessage, 4);
        sViewsWithIds.put(R.id.numberElementTV, 5);
        sViewsWithIds.put(R.id.foundSeparator, 6);
        sViewsWithIds.put(R.id.rvListFoundResult, 7);
        sViewsWithIds.put(R.id.layoutCancelProcess, 8);
        sViewsWithIds.put(R.id.buttonCancelProcessSearch, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before invalidateAll
     * narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public VisitSearchModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 covers slot 0 for the root view plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VisitSearchModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange below never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are also read by hasPendingBindings and reset by executeBindings under the
        // same monitor, so these updates stay consistent across threads.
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
        // Stores nothing for any variableId and reports true in every case.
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
            // There are no expressions to evaluate, so a rebind only resets the flags to 0, which
            // makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
