/*
 * Implements the synchronization screen binding for a layout that holds no binding expressions.
 * The constructor maps twelve views into an array, with slot 0 as the root ConstraintLayout, and
 * passes them to the parent. The dirty-flag cycle runs, but executeBindings only clears the flags,
 * and setHandler just stores the handler for getHandler to return.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class ActivitySynchronizationBindingImpl extends ActivitySynchronizationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 11 by id. loadingProgressBar and loadingText take their ids from the
        // libraries module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slowInternetConnection, 1);
        sViewsWithIds.put(R.id.ic_no_internet_red, 2);
        sViewsWithIds.put(R.id.lostInternetConnection, 3);
        sViewsWithIds.put(R.id.loadingImage, 4);
        sViewsWithIds.put(com.rennetec.libraries.R.id.loadingProgressBar, 5);
        sViewsWithIds.put(R.id.loading_status_text, 6);
        sViewsWithIds.put(com.rennetec.libraries.R.id.loadingText, 7);
        sViewsWithIds.put(R.id.loading_button, 8);
        sViewsWithIds.put(R.id.viewPagerTexts, 9);
        sViewsWithIds.put(R.id.textSyncLength, 10);
        sViewsWithIds.put(R.id.chronometer, 11);
    }

    public ActivitySynchronizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySynchronizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, because nothing in the layout watches an observable value.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Only the root carries a lookup tag to clear.
        this.relativeParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit; it marks a pending pass until executeBindings resets
                // it.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the handler. Any other id is rejected with false and changes nothing.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.synchronization.SynchronizationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.rennetec.iii.ui.synchronization.SynchronizationHandler Handler) {
        // No flag is set and no rebind is requested, since no view reads the handler.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
