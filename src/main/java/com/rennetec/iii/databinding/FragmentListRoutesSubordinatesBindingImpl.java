/*
 * Concrete binding for the routes-subordinates layout: it finds the views through a static
 * id-to-index table, hands them to the abstract parent's constructor, and tracks whether a rebind
 * is pending with one long of dirty flags. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind; executeBindings later only clears the flags, since no
 * variables or observed fields exist to push into views. Reads and writes of the flags are guarded
 * by the instance lock so threads see a consistent value.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class FragmentListRoutesSubordinatesBindingImpl extends FragmentListRoutesSubordinatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.workdayRelativeSupervision, 1);
        sViewsWithIds.put(R.id.workdayRelative, 2);
        sViewsWithIds.put(R.id.workdayStatus, 3);
        sViewsWithIds.put(R.id.workdayTime, 4);
        sViewsWithIds.put(R.id.options, 5);
        sViewsWithIds.put(R.id.goToSupervisionMap, 6);
        sViewsWithIds.put(R.id.listWorkPlansSupervision, 7);
        sViewsWithIds.put(R.id.routesSubordinatesRecycler, 8);
        sViewsWithIds.put(R.id.relativeLoading, 9);
        sViewsWithIds.put(R.id.progressPlaceSearch2, 10);
        sViewsWithIds.put(R.id.relativeBlank, 11);
        sViewsWithIds.put(R.id.blankImage, 12);
        sViewsWithIds.put(R.id.blankTitle, 13);
        sViewsWithIds.put(R.id.blankSubtitle, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentListRoutesSubordinatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 ids registered above in slots 1 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentListRoutesSubordinatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; slots are passed in the parent constructor's
        // order, not table order, e.g. blankImage is slot 12 but the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ExpandableListView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Chronometer) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag data binding read from the root view, then setRootTag stores this binding
        // on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a rebind is scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; requestRebind schedules executeBindings rather
                // than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has reset the flags to
            // zero.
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
        // No observable objects are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all the work done here; it ends the pending state reported by
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
