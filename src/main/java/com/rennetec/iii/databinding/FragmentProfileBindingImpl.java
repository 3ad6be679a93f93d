/*
 * Connects the profile screen's layout to a ProfileHandler. Once the view tree has been looked up,
 * twelve views get click listeners, each carrying a fixed number, and every click comes back
 * through _internalCallbackOnClick to the matching handler method. Setters record which inputs
 * changed in the shared mDirtyFlags bit set and ask for a rebind. executeBindings later reads and
 * clears those bits under the same lock. Listeners are attached only on the full-invalidate pass,
 * and each click reads mHandler when it happens, so a handler set later takes effect without
 * re-attaching anything.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that each numbered click object can call back into this
 * instance with its source number.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs a view id with its slot in the bindings array that mapBindings fills. The slots in
     * this map run from 13 to 113, and slots 0 to 12 are never listed, so the array needs 114
     * entries. That is the count the public constructor passes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361998, 13);
        sViewsWithIds.put(2131362184, 14);
        sViewsWithIds.put(2131363086, 15);
        sViewsWithIds.put(2131363684, 16);
        sViewsWithIds.put(2131363106, 17);
        // Entries mix literal ids with R.id constants, but each entry is still just a view id and
        // its array slot. Changing a slot number here moves that view to a different cast in the
        // private constructor.
        sViewsWithIds.put(com.rennetec.iii.R.id.profileScrollView, 18);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileRelative2, 19);
        sViewsWithIds.put(2131363062, 20);
        sViewsWithIds.put(com.rennetec.iii.R.id.profilePercent, 21);
        sViewsWithIds.put(2131363132, 22);
        sViewsWithIds.put(2131363146, 23);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationEmailTitle, 24);
        sViewsWithIds.put(2131363143, 25);
        sViewsWithIds.put(2131363160, 26);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationPhoneTitle, 27);
        sViewsWithIds.put(2131363157, 28);
        sViewsWithIds.put(2131363156, 29);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationNameTitle, 30);
        sViewsWithIds.put(2131363154, 31);
        sViewsWithIds.put(2131363152, 32);
        sViewsWithIds.put(2131363165, 33);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationSSNTitle, 34);
        sViewsWithIds.put(2131363163, 35);
        sViewsWithIds.put(2131363161, 36);
        sViewsWithIds.put(2131363137, 37);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationAddressTitle, 38);
        sViewsWithIds.put(2131363135, 39);
        sViewsWithIds.put(2131363133, 40);
        sViewsWithIds.put(2131363142, 41);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationBirthdateTitle, 42);
        sViewsWithIds.put(2131363140, 43);
        sViewsWithIds.put(2131363138, 44);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationImageRelative, 45);
        sViewsWithIds.put(2131363151, 46);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileValidationImageTitle, 47);
        sViewsWithIds.put(2131363149, 48);
        sViewsWithIds.put(2131363147, 49);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardViewPersonal, 50);
        sViewsWithIds.put(com.rennetec.iii.R.id.profilePersonal, 51);
        sViewsWithIds.put(com.rennetec.iii.R.id.profilePersonalCheck, 52);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardPersonal1, 53);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileDateImage, 54);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayout, 55);
        sViewsWithIds.put(2131363071, 56);
        sViewsWithIds.put(2131363075, 57);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileDateTitle, 58);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileDateDivider, 59);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardPersonal2, 60);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileGenderImage, 61);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutGender, 62);
        sViewsWithIds.put(2131363077, 63);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileGenderTitle, 64);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileGenderDivider, 65);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardPersonal4, 66);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileSSNImage, 67);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutSSN, 68);
        sViewsWithIds.put(2131363112, 69);
        sViewsWithIds.put(2131363116, 70);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileSSNTitle, 71);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileSSNDivider, 72);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardPersonal3, 73);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileIdImage, 74);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutId, 75);
        sViewsWithIds.put(2131363082, 76);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileIdTitle, 77);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileIdDivider, 78);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardPersonal5, 79);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileTaxImage, 80);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutTax, 81);
        sViewsWithIds.put(2131363127, 82);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileTaxTitle, 83);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardViewAddress, 84);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileAddress, 85);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileAddressCheck, 86);
        sViewsWithIds.put(2131363049, 87);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileAddressVI, 88);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardRelative4, 89);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutCountry, 90);
        sViewsWithIds.put(2131363067, 91);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCountryTitle, 92);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutState, 93);
        sViewsWithIds.put(2131363121, 94);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileStateTitle, 95);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardRelative3, 96);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutMunicipality, 97);
        sViewsWithIds.put(2131363093, 98);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileMunicipalityTitle, 99);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCountryDivider, 100);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutPostal, 101);
        sViewsWithIds.put(2131363103, 102);
        sViewsWithIds.put(com.rennetec.iii.R.id.profilePostalTitle, 103);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardRelative2, 104);
        sViewsWithIds.put(com.rennetec.iii.R.id.linearLayoutStreet, 105);
        sViewsWithIds.put(2131363124, 106);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileStreetTitle, 107);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardViewTelephone, 108);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileTelephone, 109);
        sViewsWithIds.put(2131363110, 110);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileCardViewEmail, 111);
        sViewsWithIds.put(com.rennetec.iii.R.id.profileEmail, 112);
        sViewsWithIds.put(2131363109, 113);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * One click object per source number. The number given at construction is the sourceId that
     * reaches _internalCallbackOnClick, so mCallback8 always dispatches case 8, whichever view it
     * is attached to.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit set of pending changes: 0x1 is the handler, 0x2 is typeProfile and 0x8 is a full
     * invalidate. It starts at -1, with every bit set, so hasPendingBindings reports true even
     * before the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up the root's views into a 114-slot array, whose largest index 113 comes from
     * sViewsWithIds. The private constructor then casts each slot to its widget type.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 114, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the super constructor expects. If the layout puts a
     * different widget class at a slot, the cast throws ClassCastException while the binding is
     * being built. Slots 0 to 12 also appear here even though sViewsWithIds never fills them.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[84]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[108]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageButton) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (androidx.recyclerview.widget.RecyclerView) bindings[110]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[70]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ImageButton) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[109]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // The tags of these thirteen views are reset to null once the views are held in fields.
        // setRootTag then ties the root view to this binding.
        this.checkAddressProfile.setTag(null);
        this.checkPersonalProfile.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.profilePercentTitle.setTag(null);
        this.profileProgressbar.setTag(null);
        this.profileRLPercent.setTag(null);
        this.profileValidationAddressRelative.setTag(null);
        this.profileValidationBirthdateRelative.setTag(null);
        this.profileValidationEmailStatus.setTag(null);
        this.profileValidationNameRelative.setTag(null);
        this.profileValidationPhoneStatus.setTag(null);
        this.profileValidationSSNRelative.setTag(null);
        this.profileValidationShow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.rennetec.iii.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.rennetec.iii.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.rennetec.iii.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.rennetec.iii.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.rennetec.iii.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.rennetec.iii.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.rennetec.iii.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.rennetec.iii.generated.callback.OnClickListener(this, 10);
        mCallback1 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.rennetec.iii.generated.callback.OnClickListener(this, 5);
        // Sets the full-invalidate bit 0x8 and requests a rebind, so the first executeBindings
        // pass attaches all twelve listeners.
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
            setHandler((com.rennetec.iii.ui.profile.ProfileHandler) variable);
        }
        else if (3 == variableId) {
            setTypeProfile((com.rennetec.iii.enums.LoadingType) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.rennetec.iii.ui.profile.ProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTypeProfile(@Nullable com.rennetec.iii.enums.LoadingType TypeProfile) {
        this.mTypeProfile = TypeProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.rennetec.iii.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
        if ((dirtyFlags & 0x8L) != 0) {

            // Which view gets which number decides the dispatch. For example, checkAddressProfile
            // gets mCallback12, which runs case 12 and calls onClickOpenEditView.
            this.checkAddressProfile.setOnClickListener(mCallback12);
            this.checkPersonalProfile.setOnClickListener(mCallback11);
            this.profilePercentTitle.setOnClickListener(mCallback4);
            this.profileProgressbar.setOnClickListener(mCallback3);
            this.profileRLPercent.setOnClickListener(mCallback1);
            this.profileValidationAddressRelative.setOnClickListener(mCallback9);
            this.profileValidationBirthdateRelative.setOnClickListener(mCallback10);
            this.profileValidationEmailStatus.setOnClickListener(mCallback5);
            this.profileValidationNameRelative.setOnClickListener(mCallback7);
            this.profileValidationPhoneStatus.setOnClickListener(mCallback6);
            this.profileValidationSSNRelative.setOnClickListener(mCallback8);
            this.profileValidationShow.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from profileRLPercent through mCallback1.
            case 1: {
                // localize variables for thread safety
                // handler.onClickDigitalFile
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A null handler skips the call, so clicks made before setHandler, or after the
                // handler is set to null, have no effect.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDigitalFile();
                }
                break;
            }
            // Reached from profileValidationShow through mCallback2, with the same action as case
            // 1.
            case 2: {
                // localize variables for thread safety
                // handler.onClickDigitalFile
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDigitalFile();
                }
                break;
            }
            // Reached from profileProgressbar through mCallback3, with the same action as case 1.
            case 3: {
                // localize variables for thread safety
                // handler.onClickDigitalFile
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDigitalFile();
                }
                break;
            }
            // Reached from profilePercentTitle through mCallback4, which completes the four views
            // that share onClickDigitalFile.
            case 4: {
                // localize variables for thread safety
                // handler.onClickDigitalFile
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickDigitalFile();
                }
                break;
            }
            // Reached from profileValidationEmailStatus through mCallback5.
            case 5: {
                // localize variables for thread safety
                // handler.onClickEmailStatus
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickEmailStatus();
                }
                break;
            }
            // Reached from profileValidationPhoneStatus through mCallback6.
            case 6: {
                // localize variables for thread safety
                // handler.onClickPhoneStatus
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickPhoneStatus();
                }
                break;
            }
            // Reached from profileValidationNameRelative through mCallback7. The upload type
            // passed on is the constant NAME.
            case 7: {
                // localize variables for thread safety
                // handler.onClickOptionUploadFile(LoadingType.NAME)
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // typeProfile
                com.rennetec.iii.enums.LoadingType typeProfile = mTypeProfile;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOptionUploadFile(com.rennetec.iii.enums.LoadingType.NAME);
                }
                break;
            }
            // Reached from profileValidationSSNRelative through mCallback8, which passes SSN.
            case 8: {
                // localize variables for thread safety
                // handler.onClickOptionUploadFile(LoadingType.SSN)
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // typeProfile
                com.rennetec.iii.enums.LoadingType typeProfile = mTypeProfile;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOptionUploadFile(com.rennetec.iii.enums.LoadingType.SSN);
                }
                break;
            }
            // Reached from profileValidationAddressRelative through mCallback9, which passes
            // ADDRESS.
            case 9: {
                // localize variables for thread safety
                // handler.onClickOptionUploadFile(LoadingType.ADDRESS)
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // typeProfile
                com.rennetec.iii.enums.LoadingType typeProfile = mTypeProfile;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOptionUploadFile(com.rennetec.iii.enums.LoadingType.ADDRESS);
                }
                break;
            }
            // Reached from profileValidationBirthdateRelative through mCallback10, which passes
            // BIRTHDATE.
            case 10: {
                // localize variables for thread safety
                // handler.onClickOptionUploadFile(LoadingType.BIRTHDATE)
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // typeProfile
                com.rennetec.iii.enums.LoadingType typeProfile = mTypeProfile;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOptionUploadFile(com.rennetec.iii.enums.LoadingType.BIRTHDATE);
                }
                break;
            }
            // Reached from checkPersonalProfile through mCallback11.
            case 11: {
                // localize variables for thread safety
                // handler.onClickOpenEditView
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOpenEditView();
                }
                break;
            }
            // Reached from checkAddressProfile through mCallback12, with the same action as case
            // 11.
            case 12: {
                // localize variables for thread safety
                // handler.onClickOpenEditView
                com.rennetec.iii.ui.profile.ProfileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickOpenEditView();
                }
                break;
            }
        }
    }
}
