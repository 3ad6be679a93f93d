/*
 * Concrete binding for fragment_validation that wires the back, done and skip views to a
 * ValidationHandler. The constructor resolves views into a seven-slot array and creates three
 * click listeners tagged with source ids 1 to 3. invalidateAll sets the 0x4 dirty bit, so the
 * first executeBindings pass attaches those listeners. Each click routes back through
 * _internalCallbackOnClick, which reads mHandler at click time, so a new handler takes effect
 * without re-attaching listeners. Every access to mDirtyFlags inside the methods is guarded by
 * synchronized(this).
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentValidationBindingImpl extends FragmentValidationBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without bound expressions to array slots: slot 4 becomes the relative
        // container, slot 5 the title and slot 6 the subtitle, while slots 0 to 3 come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363222, 4);
        sViewsWithIds.put(2131363841, 5);
        sViewsWithIds.put(2131363840, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback81;
    /**
     * The skip listener uses source id 3; mCallback81 above uses id 2 for the done button.
     */
    private final View.OnClickListener mCallback82;
    /**
     * Back-button listener with source id 1.
     */
    private final View.OnClickListener mCallback80;

    public FragmentValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 is the root plus the six views the parent constructor needs, so it
        // must cover the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags that were used for lookup; setRootTag then records this binding
        // on root so that bind(view) can find it again.
        this.mboundView0.setTag(null);
        this.validationBack.setTag(null);
        this.validationDone.setTag(null);
        this.validationSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        // Source ids 2, 3 and 1 must match the switch cases in _internalCallbackOnClick: done,
        // skip and back.
        mCallback82 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses 0x4, the bit executeBindings checks; setHandler uses 0x1
                // instead.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between any setter or invalidateAll and the next executeBindings, and
            // also while the field still has its all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setHandler and id 4 to setViewModel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.profile.validation.ValidationHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.profile.validation.ValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.profile.validation.ValidationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x1, then notifies property 1 and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennetec.iii.ui.profile.validation.ValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.profile.validation.ValidationHandler handler = mHandler;
        // Listeners are attached only on a full invalidate. For example, after setHandler alone
        // dirtyFlags is 0x1, 0x1 & 0x4 is 0, and nothing is re-attached; the click path picks up
        // the new handler anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            this.validationBack.setOnClickListener(mCallback80);
            this.validationDone.setOnClickListener(mCallback81);
            this.validationSkip.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read fresh on each click; if no handler is set, the click is silently ignored.
        com.rennetec.iii.ui.profile.validation.ValidationHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor; an unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickBackPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickValidationDone();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickValidationSkip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
