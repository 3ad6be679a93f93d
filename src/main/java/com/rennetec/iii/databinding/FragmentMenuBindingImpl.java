/*
 * Connects the fragment_menu views to MenuHandler and MenuViewModel. A single callback dispatcher,
 * keyed by source ids 1 to 13, sends a click on each of thirteen menu rows to one handler method.
 * The supervision row is shown or hidden from a LiveData<Boolean> on the view model, and the
 * version TextView is two-way bound to the view model's app version. The only shared state is the
 * mDirtyFlags bitmask: setters, LiveData changes and invalidateAll set bits under the object lock,
 * and executeBindings takes and clears them in one step. The constructor ends with invalidateAll,
 * so the first pass attaches every listener and reads every value.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that each OnClickListener wrapper created with an id calls
 * back into _internalCallbackOnClick with that id.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts handled by this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that are found by id. Slots
     * 0 to 14 are the root and the fourteen bound views, found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Forty entries, slots 15 to 54; together with slots 0 to 14 they fill the 55 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetec.iii.R.id.profileButton, 15);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileLayout, 16);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuProfileTitle, 17);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuProfileSubtitle, 18);
        sViewsWithIds.put(com.rennetec.iii.R.id.textOption, 19);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileInvitation, 20);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuInvitationTitle, 21);
        sViewsWithIds.put(com.rennetec.iii.R.id.menu_invitationSubtitle, 22);
        sViewsWithIds.put(com.rennetec.iii.R.id.rolesInvitation, 23);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuJobsTitle, 24);
        sViewsWithIds.put(com.rennetec.iii.R.id.textSync, 25);
        sViewsWithIds.put(com.rennetec.iii.R.id.sync, 26);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuSyncTitle, 27);
        sViewsWithIds.put(com.rennetec.iii.R.id.shipment, 28);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuShipmentTitle, 29);
        sViewsWithIds.put(com.rennetec.iii.R.id.ImgSync, 30);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuSyncHistoryTitle, 31);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuActionsText, 32);
        sViewsWithIds.put(com.rennetec.iii.R.id.supervision, 33);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuSupervisionTitle, 34);
        sViewsWithIds.put(com.rennetec.iii.R.id.database, 35);
        sViewsWithIds.put(com.rennetec.iii.R.id.databaseTitle, 36);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuAARelative, 37);
        sViewsWithIds.put(com.rennetec.iii.R.id.aa, 38);
        sViewsWithIds.put(com.rennetec.iii.R.id.databaseAATitle, 39);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuHelper, 40);
        sViewsWithIds.put(com.rennetec.iii.R.id.helper, 41);
        sViewsWithIds.put(com.rennetec.iii.R.id.helperTitle, 42);
        sViewsWithIds.put(com.rennetec.iii.R.id.settings, 43);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileHelp, 44);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuHelpTitle, 45);
        sViewsWithIds.put(com.rennetec.iii.R.id.supportIcon, 46);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuSupportTitle, 47);
        sViewsWithIds.put(com.rennetec.iii.R.id.monitorIcon, 48);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuMonitorTitle, 49);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileTerms, 50);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuTermsTitle, 51);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileClose, 52);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuCloseTitle, 53);
        sViewsWithIds.put(com.rennetec.iii.R.id.menuVersionTitle, 54);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener menuVersionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appVersion
            //         is viewModel.setAppVersion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(menuVersion);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.menu.MenuViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read into a local once, so a concurrent setViewModel cannot turn
            // it null between the check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAppVersion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 55-slot array, using tags for slots 0 to
        // 14 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the supervision
        // LiveData at local id 0, is tracked. Each cast index must line up with the parameter
        // order in FragmentMenuBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout root, a ScrollView that no base-class field exposes.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the fourteen bound views were located by their binding tags; clearing the
        // tags leaves them free once mapping is done.
        this.mboundView0.setTag(null);
        this.menuDatabaseRelative.setTag(null);
        this.menuHelpRelative.setTag(null);
        this.menuHelpSupport.setTag(null);
        this.menuInvitationRelative.setTag(null);
        this.menuLogOutRelative.setTag(null);
        this.menuMonitorSupport.setTag(null);
        this.menuMyShipments.setTag(null);
        this.menuPositionsRelative.setTag(null);
        this.menuPrivacyRelative.setTag(null);
        this.menuProfile.setTag(null);
        this.menuSupervisionRelative.setTag(null);
        this.menuSyncHistory.setTag(null);
        this.menuSyncRelative.setTag(null);
        this.menuVersion.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback59 = new com.rennetec.iii.generated.callback.OnClickListener(this, 8);
        mCallback55 = new com.rennetec.iii.generated.callback.OnClickListener(this, 4);
        mCallback62 = new com.rennetec.iii.generated.callback.OnClickListener(this, 11);
        mCallback56 = new com.rennetec.iii.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.rennetec.iii.generated.callback.OnClickListener(this, 12);
        mCallback57 = new com.rennetec.iii.generated.callback.OnClickListener(this, 6);
        mCallback52 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.rennetec.iii.generated.callback.OnClickListener(this, 13);
        mCallback60 = new com.rennetec.iii.generated.callback.OnClickListener(this, 9);
        mCallback58 = new com.rennetec.iii.generated.callback.OnClickListener(this, 7);
        mCallback54 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.rennetec.iii.generated.callback.OnClickListener(this, 10);
        // Runs last so the first binding pass sees every field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setHandler((com.rennetec.iii.ui.menu.MenuHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mHandler at the moment of the click, so a new handler takes effect at once for
     * the already attached listeners.
     */
    public void setHandler(@Nullable com.rennetec.iii.ui.menu.MenuHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 passes both the 0xd and 0xc tests, so the next pass re-registers the supervision
     * LiveData and re-reads the app version from the new view model.
     */
    public void setViewModel(@Nullable com.rennetec.iii.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupervisionShouldBeActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; setting bit 0x1 and returning true lets the base
     * class schedule a rebind that re-reads the Boolean.
     */
    private boolean onChangeViewModelSupervisionShouldBeActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSupervisionShouldBeActive, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSupervisionShouldBeActiveViewModelSupervisionShouldBeActiveGetValue = false;
        java.lang.String viewModelAppVersion = null;
        int viewModelSupervisionShouldBeActiveVieModelViewGONEViewVISIBLE = 0;
        com.rennetec.iii.ui.menu.MenuHandler handler = mHandler;
        com.rennetec.iii.ui.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSupervisionShouldBeActive = null;
        java.lang.Boolean viewModelSupervisionShouldBeActiveGetValue = null;

        // Runs when the LiveData fired (0x1), the view model changed (0x4) or a full pass is due
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.supervisionShouldBeActive
                    viewModelSupervisionShouldBeActive = viewModel.getSupervisionShouldBeActive();
                }
                // Called even when the view model is null; registering null drops the old
                // observer, so a replaced view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSupervisionShouldBeActive);


                if (viewModelSupervisionShouldBeActive != null) {
                    // read viewModel.supervisionShouldBeActive.getValue()
                    viewModelSupervisionShouldBeActiveGetValue = viewModelSupervisionShouldBeActive.getValue();
                }


                // read ViewModelSupervisionShouldBeActive.getValue()
                viewModelSupervisionShouldBeActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupervisionShouldBeActiveGetValue);

                viewModelSupervisionShouldBeActiveViewModelSupervisionShouldBeActiveGetValue = viewModelSupervisionShouldBeActiveGetValue;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSupervisionShouldBeActiveViewModelSupervisionShouldBeActiveGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModelSupervisionShouldBeActive.getValue() ? View.VISIBLE : View.GONE
                viewModelSupervisionShouldBeActiveVieModelViewGONEViewVISIBLE = ((viewModelSupervisionShouldBeActiveViewModelSupervisionShouldBeActiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The app version is a plain getter, not an observed field, so it is read again only when
        // the view model is replaced or a full pass runs.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
        }
        // Listeners and the text watcher are attached only on a full pass; they stay valid because
        // they resolve the handler and view model at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.menuDatabaseRelative.setOnClickListener(mCallback59);
            this.menuHelpRelative.setOnClickListener(mCallback60);
            this.menuHelpSupport.setOnClickListener(mCallback61);
            this.menuInvitationRelative.setOnClickListener(mCallback53);
            this.menuLogOutRelative.setOnClickListener(mCallback64);
            this.menuMonitorSupport.setOnClickListener(mCallback62);
            this.menuMyShipments.setOnClickListener(mCallback56);
            this.menuPositionsRelative.setOnClickListener(mCallback54);
            this.menuPrivacyRelative.setOnClickListener(mCallback63);
            this.menuProfile.setOnClickListener(mCallback52);
            this.menuSupervisionRelative.setOnClickListener(mCallback58);
            this.menuSyncHistory.setOnClickListener(mCallback57);
            this.menuSyncRelative.setOnClickListener(mCallback55);
            // Only the inverse listener is passed, so typing into menuVersion writes back to the
            // view model and nothing else runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.menuVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, menuVersionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed above, which is GONE whenever the view model or its value is
            // null.
            this.menuSupervisionRelative.setVisibility(viewModelSupervisionShouldBeActiveVieModelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter leaves the view alone when the text is unchanged, which keeps the
            // inverse listener from writing back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuVersion, viewModelAppVersion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.rennetec.iii.ui.menu.MenuHandler handler = mHandler;



        switch(sourceId) {
            // Id 1 comes from menuProfile.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickProfile();
                }
                break;
            }
            // Id 2 comes from menuInvitationRelative.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickInvitation();
                }
                break;
            }
            // Id 3 comes from menuPositionsRelative.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickListRoles();
                }
                break;
            }
            // Id 4 comes from menuSyncRelative.
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickReceiveData();
                }
                break;
            }
            // Id 5 comes from menuMyShipments.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickStatusPackages();
                }
                break;
            }
            // Id 6 comes from menuSyncHistory.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickSyncHistory();
                }
                break;
            }
            // Id 7 comes from menuSupervisionRelative, which can only be clicked while the
            // supervision LiveData holds true.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickSupervision();
                }
                break;
            }
            // Id 8 comes from menuDatabaseRelative.
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickShareDB();
                }
                break;
            }
            // Id 9 comes from menuHelpRelative.
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickHelp();
                }
                break;
            }
            // Id 10 comes from menuHelpSupport.
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickSupport();
                }
                break;
            }
            // Id 11 comes from menuMonitorSupport.
            case 11: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickMonitorDataUsage();
                }
                break;
            }
            // Id 12 comes from menuPrivacyRelative.
            case 12: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickPrivacyAndTermsAndConditions();
                }
                break;
            }
            // Id 13 comes from menuLogOutRelative; as in every case, nothing happens while no
            // handler is set.
            case 13: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickLogout();
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;
    /* flag mapping
        flag 0 (0x1L): viewModel.supervisionShouldBeActive
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.supervisionShouldBeActive.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.supervisionShouldBeActive.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
