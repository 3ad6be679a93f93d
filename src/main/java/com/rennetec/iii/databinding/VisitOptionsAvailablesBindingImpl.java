/*
 * Implements the options binding. It maps the eleven LinearLayouts of visit_options_availables,
 * gives ten of them click listeners and forwards each click to the current VisitDetailHandler. The
 * constructor fills the views, creates ten listener objects numbered 1 to 10 and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind; executeBindings then attaches the
 * listeners. setHandler only stores mHandler and sets bit 0x1. Clicks read mHandler at the moment
 * of the click, so swapping handlers needs no listener rewiring. mDirtyFlags is read and changed
 * under synchronized(this).
 */
package com.rennetec.iii.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.generated.callback.OnClickListener;

public class VisitOptionsAvailablesBindingImpl extends VisitOptionsAvailablesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public VisitOptionsAvailablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, and the private constructor below reads slots 0
        // to 10 by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VisitOptionsAvailablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Slot 0 becomes visitOptionsAvailables, and the other slots
        // are passed out of name order; for example, llCancelVisit comes from slot 8 and
        // llReloadFocusTask from slot 10. The order must match the parent constructor's parameter
        // list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears each view's tag once it has been found, leaving the tags free for other use.
        this.llAddModule.setTag(null);
        this.llCancelVisit.setTag(null);
        this.llCreateTicket.setTag(null);
        this.llPauseVisit.setTag(null);
        this.llPostponeVisit.setTag(null);
        this.llReloadAttachments.setTag(null);
        this.llReloadFocusTask.setTag(null);
        this.llReloadPrecapture.setTag(null);
        this.llSeeAttachment.setTag(null);
        this.llSeeTickets.setTag(null);
        this.visitOptionsAvailables.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 3);
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        mCallback76 = new OnClickListener(this, 10);
        mCallback74 = new OnClickListener(this, 8);
        mCallback75 = new OnClickListener(this, 9);
        mCallback72 = new OnClickListener(this, 6);
        mCallback73 = new OnClickListener(this, 7);
        mCallback70 = new OnClickListener(this, 4);
        mCallback71 = new OnClickListener(this, 5);
        // Without this first invalidation no listener would be attached, since executeBindings
        // only wires clicks when bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2. Bit 0x1 plays no part in executeBindings, so the listeners
                // get wired either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example from construction until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the handler variable, and any other id is reported as unhandled by
        // returning false. A value that is not a VisitDetailHandler makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.visits.VisitDetailHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.rennetec.iii.ui.visits.VisitDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a rebind, even though executeBindings
        // does nothing for bit 0x1 alone.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so flags set while binding runs lead
            // to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.visits.VisitDetailHandler handler = mHandler;
        // True only on a pass after invalidateAll. If the handler is set before the first bind,
        // the flags are 0x3 and pass this test. A later setHandler leaves only 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Numbers by row: add module 1, create ticket 2, see attachment 3, reload precapture
            // 4, reload attachments 5, pause 6, postpone 7, cancel 8, see tickets 9, reload focus
            // task 10. The outer visitOptionsAvailables gets no listener.
            this.llAddModule.setOnClickListener(mCallback67);
            this.llCancelVisit.setOnClickListener(mCallback74);
            this.llCreateTicket.setOnClickListener(mCallback68);
            this.llPauseVisit.setOnClickListener(mCallback72);
            this.llPostponeVisit.setOnClickListener(mCallback73);
            this.llReloadAttachments.setOnClickListener(mCallback71);
            this.llReloadFocusTask.setOnClickListener(mCallback76);
            this.llReloadPrecapture.setOnClickListener(mCallback70);
            this.llSeeAttachment.setOnClickListener(mCallback69);
            this.llSeeTickets.setOnClickListener(mCallback75);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.rennetec.iii.ui.visits.VisitDetailHandler handler = mHandler;



        // With no handler set, every click is ignored without any error.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // Reached from llAddModule clicks.
                    handler.onClickAddTask();
                    break;
                }
                case 2: {
                    handler.onClickCreateTicket();
                    break;
                }
                case 3: {
                    handler.onClickSeeAttachment();
                    break;
                }
                case 4: {
                    handler.onClickReloadPrecapture();
                    break;
                }
                case 5: {
                    // Reached from llReloadAttachments clicks, which therefore call
                    // onClickDownloadAttachment.
                    handler.onClickDownloadAttachment();
                    break;
                }
                case 6: {
                    handler.onClickPause();
                    break;
                }
                case 7: {
                    // Reached from llPostponeVisit clicks.
                    handler.onClickReschedule();
                    break;
                }
                case 8: {
                    handler.onClickCancel();
                    break;
                }
                case 9: {
                    handler.onClickSeeTickets();
                    break;
                }
                case 10: {
                    handler.onClickReloadFocusTask();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the count is 0 in the constructor, so no field
        // change ever marks the binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
