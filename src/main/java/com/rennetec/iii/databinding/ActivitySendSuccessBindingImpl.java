/*
 * Concrete send-success binding: it collects the layout's root and six named views into an array
 * by id, passes those views to the parent's fields in constructor order, and keeps a dirty-flag
 * word for pending rebinds. The layout has no variables or expressions, so executing bindings only
 * clears the flag and field changes are ignored. The constructor finishes with invalidateAll,
 * which marks the binding dirty and requests a rebind.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

public class ActivitySendSuccessBindingImpl extends ActivitySendSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its array slot; slot 0 is the root, and slots 1 to 6 follow the order
     * of the puts below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recoverMain, 1);
        sViewsWithIds.put(R.id.sendBack, 2);
        sViewsWithIds.put(R.id.sendTitle, 3);
        sViewsWithIds.put(R.id.sendSubtitle, 4);
        sViewsWithIds.put(R.id.sendImage, 5);
        sViewsWithIds.put(R.id.sendContinue, 6);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivitySendSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped views, so the highest slot, 6 for
        // sendContinue, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySendSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot set for that view in the map: recoverMain 1, sendBack 2,
        // sendContinue 6, sendImage 5, sendSubtitle 4, sendTitle 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root is a ScrollView, while recoverMain in slot 1 is a separate RelativeLayout
        // inside the tree.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting a single bit marks the whole binding dirty; there are no per-variable bits
            // to set here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags completes the rebind, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
