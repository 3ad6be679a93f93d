/*
 * Concrete two-way binding for the send-code screen. The constructor maps nineteen layout views
 * into an array, passes them to the base class, creates three click callbacks and marks everything
 * dirty. executeBindings then applies whatever the bits in mDirtyFlags request. Text flows both
 * ways: on a rebind the view model's five code strings are pushed into the edit texts, and each
 * edit fires an InverseBindingListener that writes the text back through the matching view model
 * setter. Clicks go through _internalCallbackOnClick, which picks the handler method by source id.
 * The setters, invalidateAll and executeBindings all share mDirtyFlags under this object's lock.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

public class FragmentSendCodeBindingImpl extends FragmentSendCodeBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps view ids that are found by id, rather than
     * by binding tag, to their slot in the bindings array. Slots 9 to 18 come from these entries,
     * while slots 0 to 8 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the array index the constructor later reads. For example,
        // R.id.etSendCode1 lands in bindings[14], which becomes the first TextInputLayout argument
        // to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendCodeMain, 9);
        sViewsWithIds.put(R.id.sendCodeProgressbar, 10);
        sViewsWithIds.put(R.id.sendCodeTitle, 11);
        sViewsWithIds.put(R.id.sendCodeSubtitle, 12);
        sViewsWithIds.put(R.id.sendCodeLinear, 13);
        sViewsWithIds.put(R.id.etSendCode1, 14);
        sViewsWithIds.put(R.id.etSendCode2, 15);
        sViewsWithIds.put(R.id.etSendCode3, 16);
        sViewsWithIds.put(R.id.etSendCode4, 17);
        sViewsWithIds.put(R.id.etSendCode5, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The three callbacks are created once in the constructor: mCallback23 has source id 2,
     * mCallback24 has id 3 and mCallback22 has id 1. They are attached to continue, resend and
     * back during a full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sendCode1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher that executeBindings installs on sendCode1 whenever that
        // field's text changes. It reads the current text and hands it to setCodeField1, and the
        // edit is dropped when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField1
            //         is viewModel.setCodeField1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCode1);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeField1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the sendCode1 listener, but reads sendCode2 and writes through setCodeField2.
     */
    private androidx.databinding.InverseBindingListener sendCode2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField2
            //         is viewModel.setCodeField2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCode2);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeField2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, reading sendCode3 and writing through setCodeField3.
     */
    private androidx.databinding.InverseBindingListener sendCode3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField3
            //         is viewModel.setCodeField3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCode3);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeField3(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, reading sendCode4 and writing through setCodeField4.
     */
    private androidx.databinding.InverseBindingListener sendCode4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField4
            //         is viewModel.setCodeField4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCode4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeField4(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, reading sendCode5 and writing through setCodeField5.
     */
    private androidx.databinding.InverseBindingListener sendCode5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField5
            //         is viewModel.setCodeField5((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCode5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeField5(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentSendCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array, using
        // sViewsWithIds for slots 9 to 18. The private constructor then casts each slot to its
        // widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSendCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange returning false. The argument order must
        // mirror the base constructor: bindings[14] to [18] are the input layouts, [2] to [6] the
        // edit texts sendCode1 to sendCode5, [8] resend, [1] back, [7] continue, [13] the linear
        // layout, [9] the main layout, [10] the progress bar, [12] the subtitle and [11] the
        // title.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view. setRootTag then
        // records this binding on the root so it can be looked up again from that view.
        this.mboundView0.setTag(null);
        this.sendCode1.setTag(null);
        this.sendCode2.setTag(null);
        this.sendCode3.setTag(null);
        this.sendCode4.setTag(null);
        this.sendCode5.setTag(null);
        this.sendCodeAgain.setTag(null);
        this.sendCodeBack.setTag(null);
        this.sendCodeContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // The callbacks must exist before this call, because the full-refresh pass that
        // invalidateAll schedules attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already passes both checks in executeBindings
                // (0x4 & 0x6 and 0x4 & 0x4 are nonzero), so the text reload and the listener setup
                // both run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has been recorded that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 selects the handler and id 4 the view model; any other id returns false.
        // An object of the wrong type for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.profile.validation.SendCodeHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.profile.validation.ValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies property 1 and schedules a rebind.
     * executeBindings does no view work for 0x1 alone, because clicks read mHandler when they
     * happen.
     */
    public void setHandler(@Nullable com.rennetec.iii.ui.profile.validation.SendCodeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. On the next pass, 0x2 & 0x6 is nonzero, so all five texts reload from the new
     * view model. Because 0x2 & 0x4 is zero, the watchers and click listeners are left as they
     * are.
     */
    public void setViewModel(@Nullable com.rennetec.iii.ui.profile.validation.ValidationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so changes to its code fields reach the edit
        // texts when setViewModel or invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock keeps a concurrent setter's
            // bit for this pass or the next, instead of erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.rennetec.iii.ui.profile.validation.ValidationViewModel viewModel = mViewModel;
        // handler
        com.rennetec.iii.ui.profile.validation.SendCodeHandler handler = mHandler;
        // viewModel.codeField1
        java.lang.String viewModelCodeField1 = null;
        // viewModel.codeField3
        java.lang.String viewModelCodeField3 = null;
        // viewModel.codeField2
        java.lang.String viewModelCodeField2 = null;
        // viewModel.codeField5
        java.lang.String viewModelCodeField5 = null;
        // viewModel.codeField4
        java.lang.String viewModelCodeField4 = null;

        // When no view model is set, the five strings stay null and the edit texts receive null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeField1
                    viewModelCodeField1 = viewModel.getCodeField1();
                    // read viewModel.codeField3
                    viewModelCodeField3 = viewModel.getCodeField3();
                    // read viewModel.codeField2
                    viewModelCodeField2 = viewModel.getCodeField2();
                    // read viewModel.codeField5
                    viewModelCodeField5 = viewModel.getCodeField5();
                    // read viewModel.codeField4
                    viewModelCodeField4 = viewModel.getCodeField4();
                }
        }
        // Runs when bit 0x2 (view model replaced) or bit 0x4 (full refresh) is set. For example,
        // flags of 0x1 after setHandler give 0x1 & 0x6 = 0, so the texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode1, viewModelCodeField1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode2, viewModelCodeField2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode3, viewModelCodeField3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode4, viewModelCodeField4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCode5, viewModelCodeField5);
        }
        // Runs only on a full refresh. setTextWatcher links each edit text to its
        // InverseBindingListener so that typing reaches the view model; the before, on and after
        // hooks are passed as null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCode1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCode1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCode2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCode2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCode3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCode3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCode4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCode4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCode5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sendCode5androidTextAttrChanged);
            // Resend gets source id 3, back gets id 1 and continue gets id 2, matching the cases
            // in _internalCallbackOnClick.
            this.sendCodeAgain.setOnClickListener(mCallback24);
            this.sendCodeBack.setOnClickListener(mCallback22);
            this.sendCodeContinue.setOnClickListener(mCallback23);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mHandler and does nothing when no handler is set, so a click that
        // arrives before setHandler is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rennetec.iii.ui.profile.validation.SendCodeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Continue button.
                    handler.onClickSendCodeCheck();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rennetec.iii.ui.profile.validation.SendCodeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Resend link.
                    handler.onClickSendCodeAgain();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rennetec.iii.ui.profile.validation.SendCodeHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Back button.
                    handler.onClickBackPressed();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
