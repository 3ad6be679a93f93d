/*
 * Connects the registration screen's views to a RegisterViewModel and a RegisterHandler. The
 * constructor collects the layout's views into a 20-slot array, hands them to the superclass,
 * creates two click callbacks and marks the whole binding dirty. The setters set dirty bits and
 * request a rebind. executeBindings then reads and clears those bits under a lock and copies six
 * view-model strings into the text fields. On the first pass it also attaches the click listeners
 * and the text watchers. Each watcher writes user edits back into the view model, and clicks reach
 * the handler through _internalCallbackOnClick, which picks the action by source id.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.register.RegisterViewModel;

/**
 * Implementing the callback Listener lets mCallback5 and mCallback6 report clicks back into this
 * object through _internalCallbackOnClick.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that carry an id but no binding
        // expression; slots 0 to 8 are taken by the root and the views that do have expressions,
        // so these entries fill slots 9 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.register_progressbar, 9);
        sViewsWithIds.put(R.id.registerTitle, 10);
        sViewsWithIds.put(R.id.registerStep, 11);
        sViewsWithIds.put(R.id.register_subtitle, 12);
        sViewsWithIds.put(2131362349, 13);
        sViewsWithIds.put(2131362359, 14);
        sViewsWithIds.put(2131362355, 15);
        sViewsWithIds.put(R.id.etSSNLayout, 16);
        sViewsWithIds.put(R.id.etPasswordLayout, 17);
        sViewsWithIds.put(R.id.etRepeatLayout, 18);
        sViewsWithIds.put(2131363273, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both click callbacks are built in the constructor, mCallback5 with source id 1 and
     * mCallback6 with source id 2, and that id selects the branch taken in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers

    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        // Reads the email field's current text and stores it in the view model; with no view model
        // bound, the edit is simply not stored anywhere.
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerEmail);
            // Inverse of viewModel.email
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local, so this check and the setter call below
            // see the same object.
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as emailTextWatcher, from registerLast into setLastName.
     */
    private InverseBindingListener lastNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerLast);
            // Inverse of viewModel.lastName
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLastName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as emailTextWatcher, from registerName into setName.
     */
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerName);
            // Inverse of viewModel.name
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as emailTextWatcher, from registerPassword into setPassword.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerPassword);
            // Inverse of viewModel.password
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as emailTextWatcher, from registerRepeat into setRepeatPassword.
     */
    private InverseBindingListener repeatPasswordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerRepeat);
            // Inverse of viewModel.repeatPassword
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRepeatPassword(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same write-back as emailTextWatcher, from registerSSN into setSsn.
     */
    private InverseBindingListener ssnTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            String textString = TextViewBindingAdapter.getTextString(registerSSN);
            // Inverse of viewModel.ssn
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSsn(((java.lang.String) (textString)));
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 20 slots, one for each index
        // 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is always the root view of the layout.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.rootScrollView.setTag(null);
        this.registerBack.setTag(null);
        this.registerDone.setTag(null);
        this.registerEmail.setTag(null);
        this.registerLast.setTag(null);
        this.registerName.setTag(null);
        this.registerPassword.setTag(null);
        this.registerRepeat.setTag(null);
        this.registerSSN.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // The two source ids decide which handler method runs: executeBindings gives id 1 to
        // registerBack and id 2 to registerDone.
        mCallback6 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        // Sets the 0x4 bit, so the first executeBindings both attaches listeners and fills the
        // text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending bits with 0x4. That is enough
                // for a full pass because the text step tests 0x6: 0x4 & 0x6 = 0x4, which is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether handler, view model or initial, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 are the same ids passed to notifyPropertyChanged in setHandler and
        // setViewModel; any other id returns false without changing anything.
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.register.RegisterHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.register.RegisterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler. No check in executeBindings tests this bit, so a
            // handler-only change rebinds nothing, and clicks read mHandler at the moment they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its handler property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennetec.iii.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; it falls inside the 0x6 mask, so the next pass reloads
            // all six text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.register.RegisterHandler handler = mHandler;
        com.rennetec.iii.ui.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelSsn = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelRepeatPassword = null;
        java.lang.String viewModelPassword = null;

        // Mask 0x6 matches a view model change (0x2) or the initial full pass (0x4). For example,
        // a pending handler-only value of 0x1 gives 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model, all six strings stay null and are passed to setText as null.
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                    // read viewModel.ssn
                    viewModelSsn = viewModel.getSsn();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.repeatPassword
                    viewModelRepeatPassword = viewModel.getRepeatPassword();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Only the initial pass set by invalidateAll carries 0x4, so the click listeners and
        // watchers are attached once and then reused.
        if ((dirtyFlags & 0x4L) != 0) {

            this.registerBack.setOnClickListener(mCallback5);
            this.registerDone.setOnClickListener(mCallback6);
            // Only the after-change slot is given a listener, so each text edit calls
            // emailTextWatcher.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerLast, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerRepeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, repeatPasswordTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerSSN, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ssnTextWatcher);
        }
        // setText skips the write when the field already holds equal text, so a value that just
        // came back from a watcher is not written into the field again.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerEmail, viewModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerLast, viewModelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, viewModelPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerRepeat, viewModelRepeatPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerSSN, viewModelSsn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback object in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.rennetec.iii.ui.register.RegisterHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is ignored.
                if (handlerJavaLangObjectNull) {


                    // Source id 1 is the registerBack button.
                    handler.onBackClicked();
                }
                break;
            }
            // Source id 2 is the registerDone button, which calls onRegisterClicked.
            case 2: {
                // localize variables for thread safety
                // handler
                com.rennetec.iii.ui.register.RegisterHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRegisterClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
