/*
 * Binds the place-registration screen's views to a PlaceRegisterHandler and a
 * PlaceRegisterViewModel. The views are collected from the layout into an indexed array, and the
 * superclass receives them in a fixed order. A bit field of pending changes (mDirtyFlags) links
 * the two setters to executeBindings: 0x1 marks a new handler, 0x2 a new view model, and 0x4 the
 * first full pass. executeBindings pushes seven view-model strings into text fields, and on the
 * first pass only it attaches two click forwarders and seven text watchers. The watchers write
 * edits back into the view model, so those fields are bound in both directions.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.BR;
import com.rennetec.iii.R;

/**
 * Also acts as the target of both click forwarders: each forwarder carries a source id (1 or 2),
 * and _internalCallbackOnClick switches on that id to pick the handler method.
 */
public class ActivityPlaceRegisterBindingImpl extends ActivityPlaceRegisterBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array; these views have no binding
        // expressions, so they take slots 10 through 37. Slots 0 through 9 hold the bound views,
        // which mapBindings finds by their own tags. For example, R.id.toolbar lands in
        // bindings[10], and that slot is the last argument passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.rlTitleAppBar, 12);
        sViewsWithIds.put(R.id.textViewTitleToolbar, 13);
        sViewsWithIds.put(R.id.addPlace, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.cardPhoto, 17);
        sViewsWithIds.put(R.id.addPlaceName, 18);
        sViewsWithIds.put(R.id.addPlaceSubtitle, 19);
        sViewsWithIds.put(R.id.aprTakeImage, 20);
        sViewsWithIds.put(R.id.aprProgress, 21);
        sViewsWithIds.put(R.id.aprFullContainer, 22);
        sViewsWithIds.put(R.id.progressBar2, 23);
        sViewsWithIds.put(R.id.cardMap, 24);
        sViewsWithIds.put(R.id.addPlaceMap, 25);
        sViewsWithIds.put(R.id.aprMapView, 26);
        sViewsWithIds.put(R.id.cardInformation, 27);
        sViewsWithIds.put(R.id.addInformationTitle, 28);
        sViewsWithIds.put(R.id.addInformationSubtitle, 29);
        sViewsWithIds.put(R.id.aprLDesc, 30);
        sViewsWithIds.put(R.id.aprLInternalCode, 31);
        sViewsWithIds.put(R.id.aprSpFormat, 32);
        sViewsWithIds.put(R.id.aprLCountry, 33);
        sViewsWithIds.put(R.id.aprLState, 34);
        sViewsWithIds.put(R.id.aprLMunicipality, 35);
        sViewsWithIds.put(R.id.aprLPostal, 36);
        sViewsWithIds.put(R.id.aprLDomicile, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackTakeImage;
    /**
     * Built once in the constructor with source id 2, and attached to scannerCode only on the
     * first binding pass. It holds no handler reference of its own, so a handler set later still
     * gets the click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackScannerCode;

    /**
     * Public entry point taking the inflated root view; it gathers the views and then defers to
     * the private constructor.
     */
    public ActivityPlaceRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 38 is the bindings array size: ten bound slots (0..9) plus the 28 id-mapped slots
        // (10..37). Adding a view to the layout means updating both this size and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every index read here must match the slot a view was
     * given, or the casts below fail or pick the wrong view.
     */
    private ActivityPlaceRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameter list, not the slot
        // numbers, which is why the indices jump around. The 0 is the count of observable local
        // fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.gms.maps.MapView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.Spinner) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views in slots 1 through 9.
        this.addPlaceRelative.setTag(null);
        this.aprCountry.setTag(null);
        this.aprDesc.setTag(null);
        this.aprDomicile.setTag(null);
        this.aprInternalCode.setTag(null);
        this.aprMunicipality.setTag(null);
        this.aprPostal.setTag(null);
        this.aprState.setTag(null);
        // Slot 0 is the root LinearLayout; this class keeps it itself because the superclass takes
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scannerCode.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallbackTakeImage = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 must match the cases in _internalCallbackOnClick; a forwarder with any
        // other id would reach no handler method.
        mCallbackScannerCode = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        // Arms the first full pass; until it runs, no listeners are attached and no text is shown.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass, covering both the click and watcher wiring and
     * the text push.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits, and nothing is
                // lost by that. 0x4 passes both the 0x4 test and the 0x6 test in executeBindings,
                // so the full work runs anyway. Before this call the field holds all ones from its
                // initializer, so hasPendingBindings is never false during construction.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls made in a
        // row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a change in
        // progress on another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the BR variable id and returns false for any id this layout does not declare.
     * A value of the wrong type for a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks 0x1. No binding step tests 0x1 alone, because the click
     * callbacks read mHandler only at click time, so a new handler takes effect on the next click
     * even without a rebind.
     */
    public void setHandler(@Nullable com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks 0x2 so the next pass pulls all seven strings from it. For
     * example, a later swap gives flags 0x2, so 0x2 & 0x6 is nonzero and text is reloaded, while
     * 0x2 & 0x4 is zero and the listeners are not attached again.
     */
    public void setViewModel(@Nullable com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered with this binding. Changes
     * inside the view model are therefore not tracked here; the fields refresh only when
     * setViewModel or invalidateAll triggers a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them under the lock. A setter called while binding runs
        // sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAprState = null;
        java.lang.String viewModelAprDesc = null;
        com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler handler = mHandler;
        java.lang.String viewModelAprDomicile = null;
        java.lang.String viewModelAprCountry = null;
        java.lang.String viewModelAprPostal = null;
        java.lang.String viewModelAprMunicipality = null;
        java.lang.String viewModelAprInternalCode = null;
        com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

        // The 0x6 mask means either a new view model (0x2) or the first pass (0x4). A handler-only
        // change (0x1) skips reading the view model entirely.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, every local stays null and the seven fields below are
                // given null text instead of being left as they were.
                if (viewModel != null) {
                    // read viewModel.aprState
                    viewModelAprState = viewModel.getAprState();
                    // read viewModel.aprDesc
                    viewModelAprDesc = viewModel.getAprDesc();
                    // read viewModel.aprDomicile
                    viewModelAprDomicile = viewModel.getAprDomicile();
                    // read viewModel.aprCountry
                    viewModelAprCountry = viewModel.getAprCountry();
                    // read viewModel.aprPostal
                    viewModelAprPostal = viewModel.getAprPostal();
                    // read viewModel.aprMunicipality
                    viewModelAprMunicipality = viewModel.getAprMunicipality();
                    // read viewModel.aprInternalCode
                    viewModelAprInternalCode = viewModel.getAprInternalCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and watchers are attached only on the 0x4 pass because they stay on the
            // views and never need replacing. The watchers read mViewModel at change time, so they
            // follow later view-model swaps.
            this.addPlaceRelative.setOnClickListener(mCallbackTakeImage);
            // Only the after-change slot gets a listener, so a write-back into the view model
            // happens once per edit, after the text has settled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprDomicile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprDomicileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprInternalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprInternalCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprMunicipality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprMunicipalityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprPostal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprPostalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aprState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aprStateandroidTextAttrChanged);
            this.scannerCode.setOnClickListener(mCallbackScannerCode);
        }
        // Runs after the watchers are attached on the first pass. Any text change made here can
        // therefore go back to the view model through the inverse listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprCountry, viewModelAprCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprDesc, viewModelAprDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprDomicile, viewModelAprDomicile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprInternalCode, viewModelAprInternalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprMunicipality, viewModelAprMunicipality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprPostal, viewModelAprPostal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aprState, viewModelAprState);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the forwarder that fired: 1 for addPlaceRelative, 2 for
        // scannerCode. Any other value falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler handler = mHandler;



                // The handler is copied to a local first, so the null check and the call use the
                // same reference even if setHandler runs on another thread in between. With no
                // handler set, the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Invoked for taps on addPlaceRelative.
                    handler.onClickTakeImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Invoked for taps on scannerCode.
                    handler.onClickScannerCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener aprCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after each edit to aprCountry: it reads the field's current text and stores it as
        // the view model's country. If no view model is set, the edit is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.aprCountry
            java.lang.String aprCountryAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprCountry);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprCountry(((java.lang.String) aprCountryAndroidText));
            }
        }
    };
    /**
     * Same write-back pattern for aprDesc: the text read at change time goes to setAprDesc, or is
     * dropped while mViewModel is null.
     */
    private androidx.databinding.InverseBindingListener aprDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprDesc
            java.lang.String aprDescAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprDesc);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprDesc(((java.lang.String) aprDescAndroidText));
            }
        }
    };
    /**
     * Writes the aprDomicile field's text into the view model on every change; the view model is
     * read fresh each time, so a swapped-in instance receives later edits.
     */
    private androidx.databinding.InverseBindingListener aprDomicileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprDomicile
            java.lang.String aprDomicileAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprDomicile);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprDomicile(((java.lang.String) aprDomicileAndroidText));
            }
        }
    };
    /**
     * Writes the aprInternalCode field's text back through setAprInternalCode; with a null view
     * model the change is skipped.
     */
    private androidx.databinding.InverseBindingListener aprInternalCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprInternalCode
            java.lang.String aprInternalCodeAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprInternalCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprInternalCode(((java.lang.String) aprInternalCodeAndroidText));
            }
        }
    };
    /**
     * Writes the aprMunicipality field's text back through setAprMunicipality whenever the text
     * changes, and skips the change while no view model is set.
     */
    private androidx.databinding.InverseBindingListener aprMunicipalityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprMunicipality
            java.lang.String aprMunicipalityAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprMunicipality);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprMunicipality(((java.lang.String) aprMunicipalityAndroidText));
            }
        }
    };
    /**
     * Writes the aprPostal field's text back through setAprPostal; the text is read as a String at
     * change time, not when the listener was attached.
     */
    private androidx.databinding.InverseBindingListener aprPostalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprPostal
            java.lang.String aprPostalAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprPostal);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAprPostal(((java.lang.String) aprPostalAndroidText));
            }
        }
    };
    /**
     * Writes the aprState field's text back through setAprState, and skips the change when
     * mViewModel is null.
     */
    private androidx.databinding.InverseBindingListener aprStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aprState
            java.lang.String aprStateAndroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(aprState);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The plain cast keeps the text as read from the field, so an empty field passes
                // whatever value getTextString returns for it.
                viewModel.setAprState(((java.lang.String) aprStateAndroidText));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
