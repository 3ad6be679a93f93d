/*
 * Binds the sync history screen's views to a SyncHistoryHandler and a SyncHistoryViewModel. The
 * layout's views are mapped into a 13-slot array, and those slots are handed to the parent
 * constructor. Changes are recorded as bits in mDirtyFlags and applied later in executeBindings.
 * The bits are 0x1 for the view model's emptySyncList LiveData value, 0x2 for a new handler, 0x4
 * for a new view model and 0x8 for a full invalidate. Each pass shows or hides
 * textViewSyncActivity from the LiveData value. On the first pass it also attaches a single click
 * listener that forwards date picker clicks to whatever handler is set at click time.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class ActivitySyncHistoryBindingImpl extends ActivitySyncHistoryBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts carry bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 3 to 12 of the binding array by view id. Slots 0 to 2 hold the root, the
        // date picker button and the empty-list text, which carry binding expressions and are
        // found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayoutSync, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayoutSync, 4);
        sViewsWithIds.put(R.id.calendarViewContainerSync, 5);
        sViewsWithIds.put(R.id.calendarViewSync, 6);
        sViewsWithIds.put(R.id.toolbarSync, 7);
        sViewsWithIds.put(R.id.centerInParentSync, 8);
        sViewsWithIds.put(R.id.timeAutoSync, 9);
        sViewsWithIds.put(R.id.datePickerArrowSync, 10);
        sViewsWithIds.put(R.id.titleSync, 11);
        sViewsWithIds.put(R.id.recyclerViewSyncActivity, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * One listener instance with callback id 1, created in the constructor and attached during the
     * first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    public ActivitySyncHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySyncHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, and slot 0 is later used for the emptySyncList
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.github.sundeepk.compactcalendarview.CompactCalendarView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Once the array is built, the lookup tags on the bound views are no longer needed and are
        // cleared.
        this.datePickerButtonSync.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSyncActivity.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback85 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 falls within the 0xd mask in executeBindings,
                // so the pass it requests redoes every binding anyway.
                mDirtyFlags = 0x8L;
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
        if (2 == variableId) {
            setHandlers((com.rennetec.iii.ui.synchronizationHistory.SyncHistoryHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.rennetec.iii.ui.synchronizationHistory.SyncHistoryHandler Handlers) {
        // Bit 0x2 is tested nowhere in executeBindings; the click callback reads mHandlers when a
        // click happens, so a new handler takes effect without any view update.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel ViewModel) {
        // Bit 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read
        // emptySyncList and re-register its observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false and schedules
                // nothing.
                return onChangeViewModelEmptySyncList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptySyncList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptySyncList, int fieldId) {
        // A fieldId of 0 is the whole-value change reported for the LiveData. Returning true after
        // setting 0x1 lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptySyncListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptySyncList = null;
        com.rennetec.iii.ui.synchronizationHistory.SyncHistoryHandler handlers = mHandlers;
        int viewModelEmptySyncListViewVISIBLEViewGONE = 0;
        com.rennetec.iii.ui.synchronizationHistory.SyncHistoryViewModel viewModel = mViewModel;
        boolean viewModelEmptySyncListGetValueInt0 = false;

        // 0xd is 0x1, 0x4 and 0x8 combined: the LiveData value changed, the view model was
        // replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptySyncList
                    viewModelEmptySyncList = viewModel.getEmptySyncList();
                }
                // Re-points observer slot 0 at the current LiveData. Passing null, when there is
                // no view model, drops the previous registration so an old model's updates stop
                // arriving.
                updateLiveDataRegistration(0, viewModelEmptySyncList);


                if (viewModelEmptySyncList != null) {
                    // read viewModel.emptySyncList.getValue()
                    viewModelEmptySyncListGetValue = viewModelEmptySyncList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptySyncList.getValue())
                viewModelEmptySyncListGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptySyncListGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelEmptySyncListGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptySyncList.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptySyncListViewVISIBLEViewGONE = ((viewModelEmptySyncListGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate reattaches the listener. Its identity never changes, so variable
        // changes need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.datePickerButtonSync.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so the value written was always
            // computed in this pass.
            this.textViewSyncActivity.setVisibility(viewModelEmptySyncListViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Handlers
        com.rennetec.iii.ui.synchronizationHistory.SyncHistoryHandler handlers = mHandlers;
        // Handlers != null
        boolean handlersJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With no handler set, the
        // click is ignored.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {




            handlers.onClickDatePickerButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
