/*
 * Concrete binding for the supervision screen. A static table maps eleven view ids to slots 1 to
 * 11, and mapBindings fills a 12-slot array from the view tree, with the root CoordinatorLayout in
 * slot 0. The private constructor hands those slots to the base class. A dirty-flag long, read and
 * written under the instance lock, records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The variable
 * setters only store their value, and no expression writes to any view.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public class ActivitySupervisionBindingImpl extends ActivitySupervisionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; e.g. R.id.titleSupervision maps to 8,
        // so the TextView found under that id lands in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout_supervision, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayoutSupervision, 2);
        sViewsWithIds.put(R.id.calendarViewContainerSupervision, 3);
        sViewsWithIds.put(R.id.calendarViewSupervision, 4);
        sViewsWithIds.put(R.id.toolbarSupervision, 5);
        sViewsWithIds.put(R.id.datePickerButtonSupervision, 6);
        sViewsWithIds.put(R.id.centerInParent, 7);
        sViewsWithIds.put(R.id.titleSupervision, 8);
        sViewsWithIds.put(R.id.datePickerArrowSupervision, 9);
        sViewsWithIds.put(R.id.editTextSearch, 10);
        sViewsWithIds.put(R.id.supervision_container, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySupervisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySupervisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the container
        // LinearLayout is second but comes from bindings[3], and the Toolbar is last but comes
        // from slot 5. Zero local fields means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Variable id 1 selects the handler and id 4 the view model; any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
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

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.supervision.SupervisionHandler Handler) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    @Override
    public void setViewModel(@Nullable com.rennetec.iii.ui.supervision.SupervisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done here, since no expression in the layout is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
