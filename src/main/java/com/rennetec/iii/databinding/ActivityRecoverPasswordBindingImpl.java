/*
 * Keeps recoverEmail in step with RecoverPasswordViewModel.email and sends the back and done
 * clicks to RecoverPasswordHandler. Setters set bits in mDirtyFlags and ask for a rebind. On a
 * full pass, executeBindings takes the bits and installs the two click listeners and the text
 * watcher. It writes the email when the view model changed or a full pass is due. Text edits
 * return through recoverEmailandroidTextAttrChanged, and clicks reach _internalCallbackOnClick as
 * source id 1 or 2.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordHandler;
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordViewModel;

/**
 * Binds the password recovery screen: recoverEmail is two-way bound to viewModel.email, the back
 * and done buttons call the handler.
 * Layout contract: root tag "layout/activity_recover_password_0"; tag "binding_1" on the back
 * button; the other views are found by their ids.
 */
public class ActivityRecoverPasswordBindingImpl extends ActivityRecoverPasswordBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 of the 10-slot mapBindings array hold views found by id; slot 0 is the root
        // and slot 1 the back button tagged binding_1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recoverMain, 2);
        sViewsWithIds.put(R.id.emailLayout, 3);
        sViewsWithIds.put(R.id.recoverEmail, 4);
        sViewsWithIds.put(R.id.recoverDone, 5);
        sViewsWithIds.put(R.id.recoveryProgressBar, 6);
        sViewsWithIds.put(R.id.recoverOptions, 7);
        sViewsWithIds.put(R.id.recoverRecyclerViewEmail, 8);
        sViewsWithIds.put(R.id.recoverRecyclerViewPhone, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener recoverEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(recoverEmail);
            // mViewModel is read once into a local; while it is null, edited text is not stored
            // anywhere.
            RecoverPasswordViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityRecoverPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the root, the one tagged view and the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecoverPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.view.ViewGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the lookup tags on the root and the back button; setRootTag below records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit: it alone triggers listener setup, and the 0x5 mask
                // makes that pass read the email too.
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
        if (com.rennetec.iii.BR.viewModel == variableId) {
            setViewModel((RecoverPasswordViewModel) variable);
        }
        else if (com.rennetec.iii.BR.handler == variableId) {
            setHandler((RecoverPasswordHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecoverPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 makes the next pass rewrite recoverEmail; edits inside the model are not
        // observed, since no fields are registered for observation.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rennetec.iii.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RecoverPasswordHandler Handler) {
        this.mHandler = Handler;
        // Bit 0x2 updates no view: the click path reads mHandler at click time.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.rennetec.iii.BR.handler);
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
            // Bits are taken and cleared together under the lock, so setters arriving mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecoverPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;

        // Example: setViewModel alone gives 0x1. 0x1 & 0x5 is nonzero, so the email is read and
        // set, while 0x1 & 0x4 is zero, so the listeners stay as installed before. A null view
        // model leaves the email null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // The back button got callback 1 above and done gets callback 2;
            // _internalCallbackOnClick picks the handler method from that id.
            this.recoverDone.setOnClickListener(mCallback2);
            // The watcher is attached before setText below, so on the first pass a text change
            // made by setText already reaches the inverse listener and calls viewModel.setEmail.
            TextViewBindingAdapter.setTextWatcher(this.recoverEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, recoverEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.recoverEmail, viewModelEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RecoverPasswordHandler handler = mHandler;
        // A null handler makes clicks do nothing; reading mHandler once keeps it from changing
        // between check and call.
        if ((handler) == (null)) {
            return;
        }
        // Any id other than 1 or 2 is ignored.
        switch(sourceId) {
            case 1: {
                handler.onClickRecoverPasswordBack();
                break;
            }
            case 2: {
                handler.onClickRecoverPasswordDone();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
