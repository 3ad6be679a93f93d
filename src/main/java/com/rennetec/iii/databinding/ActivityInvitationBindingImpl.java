/*
 * Keeps the email and code inputs in step with the view model in both directions and routes the
 * back and done buttons to the handler. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and touches only
 * the views each bit affects. Typed text returns through the two inverse listeners into the view
 * model setters. Clicks enter _internalCallbackOnClick with the id given to their callback.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 of the bindings array are found by these ids; slot 0 is the root
        // ScrollView and slots 1 to 4 are the bound inputs and buttons, filled by mapBindings
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invitationProgressbar, 5);
        sViewsWithIds.put(R.id.invitationTitle, 6);
        sViewsWithIds.put(R.id.invitationStep, 7);
        sViewsWithIds.put(R.id.invitationSubtitle, 8);
        sViewsWithIds.put(R.id.etEmailLayout, 9);
        sViewsWithIds.put(R.id.etCodeLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener invitationCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes code edits into the view model: the watcher calls onChange after the text
        // changes, the current text is read as a String and handed to setCode; with no view model
        // the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            //         is viewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.invitation.InvitationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the email input and setEmail; the view model is copied to a local before the
     * null check so the call uses the value that was checked.
     */
    private androidx.databinding.InverseBindingListener invitationEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(invitationEmail);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.invitation.InvitationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers indices 0 to 10 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.invitationBack.setTag(null);
        this.invitationCode.setTag(null);
        this.invitationDone.setTag(null);
        this.invitationEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 return as sourceId in _internalCallbackOnClick, selecting the back and done
        // actions; the following invalidateAll replaces the all-ones initial flags with 0x4.
        mCallback50 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, but 0x4 matches both masks in
                // executeBindings, so every step still runs.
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
        // Ids other than 1 and 4 return false so the caller can tell the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.invitation.InvitationHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.invitation.InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.rennetec.iii.ui.invitation.InvitationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The handler bit 0x1 falls in neither mask in executeBindings, so this rebind does no
        // view work; clicks pick up the new handler on their own.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rennetec.iii.ui.invitation.InvitationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 matches the 0x6 mask, so the next pass re-reads email and code; for flags 0x2,
        // 0x2 & 0x6 = 0x2 updates the text and 0x2 & 0x4 = 0 leaves the listeners alone.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during the
            // pass sets its bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.invitation.InvitationHandler handler = mHandler;
        com.rennetec.iii.ui.invitation.InvitationViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelCode = null;

        // 0x6 joins the view-model bit and invalidateAll; the getters run only when that mask
        // matches and the model is non-null, otherwise both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
        }
        // Listeners and text watchers are installed only on a full invalidation, since the
        // callbacks they point at never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.invitationBack.setOnClickListener(mCallback49);
            // Only the attribute-changed listener is given; the three null callbacks mean no
            // before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationCodeandroidTextAttrChanged);
            this.invitationDone.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invitationEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, invitationEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the reads above, so it writes exactly the values just
            // fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCode, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invitationEmail, viewModelEmail);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View arg0) {
        // Each case reads mHandler into a local and calls it only when non-null; a sourceId other
        // than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.rennetec.iii.ui.invitation.InvitationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.rennetec.iii.ui.invitation.InvitationHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onInvitationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
