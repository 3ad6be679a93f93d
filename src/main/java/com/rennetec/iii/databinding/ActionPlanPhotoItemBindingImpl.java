/*
 * Concrete binding for action_plan_photo_item, a layout with no variables or observed fields.
 * mapBindings fills an eight-slot array using the id table below. The constructor passes the slots
 * to the parent in its field order, so the parent's photoContainer is the root in slot 0.
 * mDirtyFlags only marks a pending rebind, and executeBindings merely clears it.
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

import com.google.android.material.divider.MaterialDivider;
import com.rennetec.iii.R;

public class ActionPlanPhotoItemBindingImpl extends ActionPlanPhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must agree with the casts in the private constructor; for example,
        // action_plan_retake is slot 6 and is passed first as actionPlanRetake.
        sViewsWithIds.put(R.id.photoTitleItem, 1);
        sViewsWithIds.put(R.id.photoTitle, 2);
        sViewsWithIds.put(R.id.photoIcon, 3);
        sViewsWithIds.put(R.id.holderContainer, 4);
        sViewsWithIds.put(R.id.photoHolder, 5);
        sViewsWithIds.put(R.id.action_plan_retake, 6);
        sViewsWithIds.put(R.id.photoDivider, 7);
    }

    public ActionPlanPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionPlanPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (MaterialDivider) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // photoContainer is the root here, so its layout tag is cleared before setRootTag attaches
        // this binding.
        photoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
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
        // No observable fields exist, so no change ever asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
