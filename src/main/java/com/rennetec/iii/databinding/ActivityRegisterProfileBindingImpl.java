/*
 * Binds the register-profile screen to a RegisterProfileViewModel and a RegisterProfileHandler.
 * The setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and writes the view model's gender, year, month and day
 * strings into four text views; on a full refresh it also attaches text watchers and click
 * listeners. Editing one of those four views runs its inverse listener, which copies the text back
 * through the matching view model setter. Clicks reach _internalCallbackOnClick through three
 * callbacks and are passed on to the handler.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

/**
 * Implementing the generated click-callback listener lets every OnClickListener built in the
 * constructor report back to _internalCallbackOnClick with its own source id, so one method routes
 * all three clicks.
 */
public class ActivityRegisterProfileBindingImpl extends ActivityRegisterProfileBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array.
     * These take slots 8 through 37, while slots 0 to 7 are the tagged views that mapBindings
     * finds from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The three callbacks hold source ids 3, 1 and 2. mCallback77 goes on the back view,
     * mCallback78 on the location view and mCallback79 on the done view, and each is built once
     * and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Two-way path for the day field: when registerDay's text changes, its current text string is
     * copied into the view model's day.
     */
    private androidx.databinding.InverseBindingListener registerDayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDay()
            //         is viewModel.setDay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerDay);
            // viewModel
            com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set yet, the edit is dropped and nothing records it.
            if (viewModelJavaLangObjectNull) {




                viewModel.setDay(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for gender, copying registerGender's text into the view model.
     */
    private androidx.databinding.InverseBindingListener registerGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGender()
            //         is viewModel.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerGender);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for month.
     */
    private androidx.databinding.InverseBindingListener registerMonthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMonth()
            //         is viewModel.setMonth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerMonth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMonth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for year.
     */
    private androidx.databinding.InverseBindingListener registerYearandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getYear()
            //         is viewModel.setYear((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerYear);
            // viewModel
            com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setYear(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 marks the handler, 0x2 the view model and 0x4 a full refresh. Starting at -1L marks
     * everything pending until the constructor's invalidateAll replaces it, and all later reads
     * and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.registerProgressbar, 8);
        sViewsWithIds.put(R.id.registerTitle, 9);
        sViewsWithIds.put(R.id.registerStep, 10);
        sViewsWithIds.put(R.id.registerSubtitle, 11);
        sViewsWithIds.put(R.id.etNicknameLayout, 12);
        sViewsWithIds.put(R.id.registerNickname, 13);
        sViewsWithIds.put(R.id.etGenderLayout, 14);
        sViewsWithIds.put(R.id.etYearLayout, 15);
        sViewsWithIds.put(R.id.etMonthLayout, 16);
        sViewsWithIds.put(R.id.etDayLayout, 17);
        sViewsWithIds.put(R.id.etPhoneCodeLayout, 18);
        sViewsWithIds.put(R.id.registerPhoneCode, 19);
        sViewsWithIds.put(R.id.etPhoneLayout, 20);
        sViewsWithIds.put(R.id.registerPhone, 21);
        sViewsWithIds.put(R.id.etPopulationLayout, 22);
        sViewsWithIds.put(R.id.registerPopulation, 23);
        sViewsWithIds.put(R.id.etTaxLayout, 24);
        sViewsWithIds.put(R.id.registerTax, 25);
        sViewsWithIds.put(R.id.updateAddress, 26);
        sViewsWithIds.put(R.id.updateAddressArrow, 27);
        sViewsWithIds.put(R.id.etCountryLayout, 28);
        sViewsWithIds.put(R.id.registerCountry, 29);
        sViewsWithIds.put(R.id.etStateLayout, 30);
        sViewsWithIds.put(R.id.registerState, 31);
        sViewsWithIds.put(R.id.etMunicipalityLayout, 32);
        sViewsWithIds.put(R.id.registerMunicipality, 33);
        sViewsWithIds.put(R.id.etPostalLayout, 34);
        sViewsWithIds.put(R.id.registerPostal, 35);
        sViewsWithIds.put(R.id.etStreetLayout, 36);
        sViewsWithIds.put(R.id.registerStreet, 37);
    }

    public ActivityRegisterProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 is the size of the bindings array, one slot for each index from 0 to 37 used
        // below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts must follow the base class constructor's parameter order, so moving
        // one would hand a view to the wrong field.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[30]
                , (com.google.android.material.textfield.TextInputLayout) bindings[36]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.ImageButton) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[33]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[35]
                , (android.widget.ProgressBar) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[37]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageButton) bindings[27]
                );
        // These views were located through their binding tags, and the tags are cleared once the
        // views are stored in fields.
        this.registerBack.setTag(null);
        this.registerDay.setTag(null);
        this.registerDone.setTag(null);
        this.registerGender.setTag(null);
        this.registerLocation.setTag(null);
        this.registerMonth.setTag(null);
        this.registerYear.setTag(null);
        this.scrollView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass with flag 0x4, which both installs listeners and pulls
        // the view model's text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone passes both the 0x4
                // and the 0x6 checks in executeBindings. For example, a pending 0x2 becomes 0x4,
                // and 0x4 & 0x6 is still non-zero, so the text is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the handler and 4 the view model, the same ids their setters send to
     * notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
     * such variable, and an object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.registerProfile.RegisterProfileHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers no work in executeBindings, since the click callbacks read mHandler at
     * click time. A new handler, or null, takes effect on the very next click.
     */
    public void setHandler(@Nullable com.rennetec.iii.ui.registerProfile.RegisterProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rereads gender, year, month and day from
     * the new view model.
     */
    public void setViewModel(@Nullable com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false. Changes inside the view
     * model reach the views only after setViewModel or invalidateAll requests another pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        com.rennetec.iii.ui.registerProfile.RegisterProfileHandler handler = mHandler;
        // viewModel
        com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel viewModel = mViewModel;
        // viewModel.getGender()
        java.lang.String viewModelGender = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getYear()
        java.lang.String viewModelYear = null;
        // viewModel.getMonth()
        java.lang.String viewModelMonth = null;
        // viewModel.getDay()
        java.lang.String viewModelDay = null;

        // Entered when the view model changed or a full refresh is due. With a null view model the
        // four strings stay null and are passed to the views as null.
        if ((dirtyFlags & 0x6L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGender = viewModel.getGender();
                viewModelYear = viewModel.getYear();
                viewModelMonth = viewModel.getMonth();
                viewModelDay = viewModel.getDay();
            }
        }

        // Only a full refresh installs listeners. setHandler does not need to reattach them,
        // because the callbacks look up the handler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.registerBack.setOnClickListener(mCallback77);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerDayandroidTextAttrChanged);
            this.registerDone.setOnClickListener(mCallback79);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerGenderandroidTextAttrChanged);
            this.registerLocation.setOnClickListener(mCallback78);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerMonth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerMonthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerYearandroidTextAttrChanged);
        }
        // Watchers were installed above in the same pass, so a write here that changes a view's
        // text also runs that view's inverse listener, sending the same value back to the view
        // model setter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerDay, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerGender, viewModelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMonth, viewModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerYear, viewModelYear);
        }
    }
    /**
     * Routes a click by the source id given to its callback: 1 calls onBackClicked, 2
     * onUseCurrentLocation and 3 onClickDone. mHandler is read fresh on each click, and a click
     * with no handler set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler
                com.rennetec.iii.ui.registerProfile.RegisterProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onBackClicked();
                }
                break;
            }
            case 3: {
                // handler
                com.rennetec.iii.ui.registerProfile.RegisterProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickDone();
                }
                break;
            }
            case 2: {
                // handler
                com.rennetec.iii.ui.registerProfile.RegisterProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onUseCurrentLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
