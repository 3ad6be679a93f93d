/*
 * Concrete tickets binding. The constructor maps eleven slots, including the included filter sheet
 * at slot 3, registers that sheet as a contained binding and creates one click callback for the
 * add button. mDirtyFlags bits: 0x1 the sheet binding changed, 0x2 the view model's isLoading
 * observable changed, 0x4 a handler was set, 0x8 a view model was set, 0x10 full invalidation.
 * executeBindings re-reads viewModel.isLoading() to drive the SwipeRefreshLayout spinner, attaches
 * the add button listener on full invalidation and then binds the nested sheet. Invalidation,
 * pending state and lifecycle owner are all forwarded to the nested sheet.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.generated.callback.OnClickListener;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots. setIncludes(0, ...) records that the layout under root slot 0 includes
        // ticket_view_edit_field, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_view_edit_field"},
            new int[] {3},
            new int[] {R.layout.ticket_view_edit_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewFilters, 4);
        sViewsWithIds.put(R.id.recyclerViewTickets, 5);
        sViewsWithIds.put(R.id.layoutNoTickets, 6);
        sViewsWithIds.put(R.id.blankImage, 7);
        sViewsWithIds.put(R.id.blankTitle, 8);
        sViewsWithIds.put(R.id.unclickableLayout, 9);
        sViewsWithIds.put(R.id.loadingMoreTickets, 10);
    }
    private final CircularRevealCoordinatorLayout mboundView0;
    private final android.view.View.OnClickListener mCallback51;
    private long mDirtyFlags = -1L;

    public FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the nested sheet binding and id 1 is the isLoading
        // ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.rennetec.iii.databinding.TicketViewEditFieldBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.addTicketButton.setTag(null);
        // Makes this binding the parent of the included sheet binding so the two are tied
        // together.
        setContainedBinding(this.filterStatusBottomSheet);
        this.mboundView0 = (CircularRevealCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation. The nested sheet is invalidated too so its own
                // views are rebound.
                mDirtyFlags = 0x10L;
        }
        filterStatusBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the nested sheet count as pending for this binding as well.
        if (filterStatusBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the handler, 4 the view model
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.tickets.TicketHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.tickets.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.rennetec.iii.ui.tickets.TicketHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings does not test bit 0x4, because the click callback reads mHandler
            // when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.rennetec.iii.ui.tickets.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within the 0x1a mask, so a new view model causes isLoading to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterStatusBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the indices used by updateRegistration; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterStatusBottomSheet((com.rennetec.iii.databinding.TicketViewEditFieldBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterStatusBottomSheet(com.rennetec.iii.databinding.TicketViewEditFieldBinding FilterStatusBottomSheet, int fieldId) {
        // fieldId 0 is the catch-all id, meaning any property of the observed object changed.
        // Specific property ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.tickets.TicketHandler Handler = mHandler;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.rennetec.iii.ui.tickets.TicketViewModel ViewModel = mViewModel;

        // 0x1a = 0x2 | 0x8 | 0x10: isLoading changed, the view model was replaced, or a full
        // invalidation. For example, after setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8,
        // so the loading state is read again.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (ViewModel != null) {
                    // read viewModel.isLoading()
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                // Moves observation on field 1 to the current observable, so a later set() on it
                // reaches onChangeViewModelIsLoading and sets 0x2.
                updateRegistration(1, ViewModelIsLoading);


                // With a null view model or observable, viewModelIsLoadingGet stays false and the
                // spinner is switched off.
                if (ViewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = ViewModelIsLoading.get();
                }
        }
        // The listener is attached only on full invalidation. A new handler needs no reattachment
        // because the callback reads mHandler on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addTicketButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshList.setRefreshing(viewModelIsLoadingGet);
        }
        // The nested sheet is bound on every pass, after this binding's own views.
        executeBindingsOn(filterStatusBottomSheet);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.rennetec.iii.ui.tickets.TicketHandler Handler = mHandler;



        handlerJavaLangObjectNull = (Handler) != (null);
        // If no handler is set, tapping the add button does nothing.
        if (handlerJavaLangObjectNull) {




            Handler.onAddTicket();
        }
    }
}
