/*
 * Keeps the login views in step with LoginViewModel and sends clicks to LoginHandler. Setters set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and copies
 * email and password into the two text fields when the view model changed or a full pass is due.
 * On a full pass it also attaches the text watchers and the four click listeners. Text edits flow
 * back through the two InverseBindingListener fields, and clicks arrive in
 * _internalCallbackOnClick by source id.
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
import com.rennetec.iii.ui.login.LoginHandler;
import com.rennetec.iii.ui.login.LoginViewModel;

/**
 * Binds the login screen: the email and password fields are two-way bound to the view model,
 * and the four buttons call the handler.
 * Layout contract: root tag "layout/activity_login_0"; tags "binding_1" on the email EditText
 * (inside etEmailLayout), "binding_2" on the password EditText (inside etPasswordLayout),
 * "binding_3" on the register button, "binding_4" on the forgot-password button and
 * "binding_5" on the need-help button; loginDone is found by its id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 6 to 11 of the mapBindings array; slots 0 to 5 are the root
        // and the views tagged binding_1 to binding_5, giving the 12 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginParent, 6);
        sViewsWithIds.put(R.id.layoutMigrationV2, 7);
        sViewsWithIds.put(R.id.etEmailLayout, 8);
        sViewsWithIds.put(R.id.etPasswordLayout, 9);
        sViewsWithIds.put(R.id.loginDone, 10);
        sViewsWithIds.put(R.id.loginProgressbar, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // mViewModel is read once into a local, so it cannot turn null between the check and
            // the call; while it is null, edits to the email are not stored.
            LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the 12-slot array from the binding_N tags
        // and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The binding_N tags are only needed for the lookup, so each is cleared; setRootTag then
        // records this binding on the root, where DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.rennetec.iii.generated.callback.OnClickListener(this, 4);
        // Sets the full-pass bit 0x4, so the first executeBindings attaches watchers and listeners
        // and also reads the view model, since its 0x5 mask includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value never survives the
                // constructor; a pending 0x1 bit is still covered because 0x4 rewrites every view.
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
            setViewModel((LoginViewModel) variable);
        }
        else if (com.rennetec.iii.BR.handler == variableId) {
            setHandler((LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x1 makes the next pass refresh both fields from the new model; changes made later
        // inside the model are not observed, so they show only after another setViewModel or
        // invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.rennetec.iii.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable LoginHandler Handler) {
        // Bit 0x2 changes no view in executeBindings: the click path reads mHandler when a click
        // arrives, so the new handler takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.rennetec.iii.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a setter that runs during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPassword = null;

        // Example: after construction, setViewModel and setHandler, the bits are 0x7. 0x7 & 0x5 is
        // nonzero, so email and password are read, and 0x7 & 0x4 is nonzero, so listeners are
        // attached. A later setHandler alone gives 0x2, which matches neither mask.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model both strings stay null and both fields are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEmail);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
        }
        // Runs only on a full pass, after the text above is set, so the first setText does not
        // reach the watchers; on later passes a view-model change can fire them and write the text
        // back to the model.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Each callback carries the source id it was built with: loginDone, found by id, gets
            // 1, and the views tagged binding_3 to binding_5 get 2 to 4.
            this.loginDone.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginHandler handler = mHandler;
        // mHandler is read once so it cannot change between check and call; with no handler,
        // clicks do nothing.
        if ((handler) == (null)) {
            return;
        }
        // Ids map to login, register, forgot password and need help in order; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                handler.onLoginClicked();
                break;
            }
            case 2: {
                handler.onRegisterUserClicked();
                break;
            }
            case 3: {
                handler.onForgotPasswordClicked();
                break;
            }
            case 4: {
                handler.onNeedHelpClicked();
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
