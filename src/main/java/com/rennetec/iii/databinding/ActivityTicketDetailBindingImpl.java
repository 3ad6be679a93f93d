/*
 * Binds the ticket detail layout's views into the fields of ActivityTicketDetailBinding and sends
 * clicks on four of those views to a TicketDetailHandler. The constructor maps the inflated tree
 * into a 22-slot array and hands the slots to the superclass. It then wraps four click listeners
 * with source ids 1 to 4 and marks everything dirty. mDirtyFlags is state shared across threads
 * and is only touched under synchronized(this): bit 0x4 means a full rebind, 0x2 means the handler
 * changed, and 0x1 means the included edit-field binding changed. executeBindings takes and clears
 * the flags, attaches the listeners only on a full rebind, then runs the included binding. Clicks
 * read the handler when they happen, so a later setHandler takes effect without reattaching
 * anything.
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.generated.callback.OnClickListener;
import com.rennetec.iii.ui.tickets.detail.TicketDetailHandler;

public class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array. The included ticket_view_edit_field layout sits
        // under the root (index 0) and is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_view_edit_field"},
            new int[] {5},
            new int[] {R.layout.ticket_view_edit_field});
        // Maps view ids to slots for the views located by id. Slots 0 to 4 are not listed here;
        // they are the root and the four clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarTicketDetail, 7);
        sViewsWithIds.put(R.id.progressDetail, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.titleEdition, 11);
        sViewsWithIds.put(R.id.errorNoTitle, 12);
        sViewsWithIds.put(R.id.frameLayoutDescription, 13);
        sViewsWithIds.put(R.id.errorNoDescription, 14);
        sViewsWithIds.put(R.id.titleAttachment, 15);
        sViewsWithIds.put(R.id.attachmentsRv, 16);
        sViewsWithIds.put(R.id.fieldsRV, 17);
        sViewsWithIds.put(R.id.commentsDiv, 18);
        sViewsWithIds.put(R.id.commentsTv, 19);
        sViewsWithIds.put(R.id.commentsRV, 20);
        sViewsWithIds.put(R.id.frameLayoutAddComment, 21);
    }
    @NonNull
    private final CircularRevealCoordinatorLayout mboundView0;
    /**
     * Each listener carries the source id given at construction, and _internalCallbackOnClick
     * switches on it: mCallback5 is 1, mCallback6 is 2, mCallback7 is 3 and mCallback8 is 4.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public ActivityTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-element array from the view tree using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, at local id 0, which
        // onFieldChange relies on. Slot indexes must line up with the superclass parameters; for
        // example, slot 5 is the included TicketViewEditFieldBinding and slot 16 is the
        // attachments RecyclerView.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (AppBarLayout) bindings[6]
            , (RecyclerView) bindings[16]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[17]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[13]
            , (TicketViewEditFieldBinding) bindings[5]
            , (NestedScrollView) bindings[9]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (EditText) bindings[11]
            , (Toolbar) bindings[7]
            );
        // The tags on the root and on the four clickable views are cleared once the views have
        // been mapped into slots.
        this.addAttachment.setTag(null);
        this.buttonAddComment.setTag(null);
        // Registers include as a child binding of this one.
        setContainedBinding(this.include);
        this.mboundView0 = (CircularRevealCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notClickableLayout.setTag(null);
        this.seeMoreComments.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // The constructor ends by scheduling a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces any pending 0x1 or 0x2 bits, because a full pass reattaches the
        // listeners and runs the include anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it also redraws on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any flag set or if the included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the handler, is accepted. Any other id returns false and changes
        // nothing. A non-TicketDetailHandler value for id 1 fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((TicketDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable TicketDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x2, because the listeners read mHandler at click time.
            // The bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other local id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((TicketViewEditFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(TicketViewEditFieldBinding InclTicketEditView, int fieldId) {
        // Only field id 0 of the include counts as a change and sets 0x1. Other ids return false,
        // so no rebind is requested.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketDetailHandler mHandler = this.mHandler;
        // Listeners are attached only on a full rebind, such as after construction or
        // invalidateAll. A pass triggered only by setHandler (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addAttachment.setOnClickListener(mCallback5);
            this.buttonAddComment.setOnClickListener(mCallback7);
            this.notClickableLayout.setOnClickListener(mCallback8);
            this.seeMoreComments.setOnClickListener(mCallback6);
        }
        // The included binding's pending work runs on every pass, whichever bits were set.
        executeBindingsOn(include);
    }

    /**
     * Routes a click from one of the four wrapped listeners by its source id. With a null handler
     * every click is dropped, and an id outside 1 to 4 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TicketDetailHandler mHandler = this.mHandler;
        boolean mHandlerJavaLangObjectNull = false;



        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    mHandler.onClickAddAttachment();
                    break;
                }
                case 2: {
                    mHandler.onClickSeeMoreComments();
                    break;
                }
                case 3: {
                    mHandler.onClickAddComment();
                    break;
                }
                case 4: {
                    mHandler.onClickDisabledLayout();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
