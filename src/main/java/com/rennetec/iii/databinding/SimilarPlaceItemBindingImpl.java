/*
 * Concrete binding for similar_place_item that finds the root and seven id-bearing views in one
 * pass and hands those views to the base class with their widget types. mapBindings fills an
 * eight-slot array from sViewsWithIds, and the private constructor casts each slot to the type the
 * base constructor expects. The root is kept apart in mboundView0. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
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
 * Binding for similar_place_item, a layout with no variables; state is a single dirty bit.
 * Layout contract: the root carries the tag "layout/similar_place_item_0".
 */
public class SimilarPlaceItemBindingImpl extends SimilarPlaceItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; container has to
        // stay at 2 because bindings[2] is cast to CardView, and a different view there would fail
        // that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.decorator, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.place, 5);
        sViewsWithIds.put(R.id.relativeStreet, 6);
        sViewsWithIds.put(R.id.street, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Initialised to -1 so the binding reads as pending before invalidateAll narrows the flag to
     * bit 0.
     */
    private long mDirtyFlags = -1L;

    public SimilarPlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 holds the root and 1 to 7 hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SimilarPlaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the views follow the base constructor's
        // parameter order, which here happens to match slots 1 to 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Drops the root's tag once mapBindings has read it; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same monitor that hasPendingBindings and executeBindings use,
                // so a reader sees either the old or the new flag.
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
        // Returns true for any id while keeping nothing, as the binding has no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
