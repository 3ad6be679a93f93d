/*
 * Connects the edit-profile screen's views to an EditProfileHandler and an EditProfileViewModel.
 * The constructor takes the view array that mapBindings fills, casts each slot into the typed
 * fields of the parent binding, and creates 24 click listeners that all come back through
 * _internalCallbackOnClick with a source id. setHandler and setViewModel store their variable, set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock
 * and reapplies only what depends on them: click listeners and text watchers on a full pass, focus
 * listeners when the handler changes, and field text when the view model changes. Text typed into
 * six fields flows back into the view model, and clicks and focus changes go to the handler; while
 * either variable is null, those events are dropped.
 */
package com.rennetec.iii.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetec.iii.R;

/**
 * Implementing Listener lets this object be handed to every OnClickListener built in the
 * constructor together with a source id, so one dispatch method, _internalCallbackOnClick, serves
 * all 24 clickable views.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.rennetec.iii.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an Android view id to its slot in the bindings array for views that mapBindings finds
     * by id. The slots run from 31 to 109, and each constructor cast must use the same slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the progress bar's id goes to slot 31, and the constructor casts
        // bindings[31] to ProgressBar. A slot that does not match the cast type fails with a
        // ClassCastException when the binding is created.
        sViewsWithIds.put(R.id.editProfileProgressBar, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
        // Slot 33 is read back as a ScrollView and slot 32, one entry up, as a Toolbar, so the
        // three top-level containers sit in consecutive slots.
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.updateRelative1, 34);
        sViewsWithIds.put(R.id.updateImage, 35);
        sViewsWithIds.put(R.id.updateRelative2, 36);
        sViewsWithIds.put(R.id.updatePersonal, 37);
        // The invitation block takes slots 38 to 47. Its title and detail TextViews are cast from
        // the same slots in the constructor, for example slot 43 for the birthdate text.
        sViewsWithIds.put(R.id.layoutPersonalInvitation, 38);
        sViewsWithIds.put(R.id.updateTitleInvitation, 39);
        sViewsWithIds.put(R.id.layoutMinPersonalInvitation, 40);
        sViewsWithIds.put(R.id.updateNameInvitation, 41);
        sViewsWithIds.put(R.id.updateLastNameInvitation, 42);
        sViewsWithIds.put(R.id.updateBirthdateInvitation, 43);
        sViewsWithIds.put(R.id.updateGenderInvitation, 44);
        sViewsWithIds.put(R.id.updateIdentifierInvitation, 45);
        sViewsWithIds.put(R.id.updateSocialInvitation, 46);
        sViewsWithIds.put(R.id.updateTaxInvitation, 47);
        // Personal-data input layouts and edit fields take slots 48 to 62. Some edit texts here,
        // such as updateNickname at 50 and updateSocial at 58, are cast in the constructor but get
        // no text binding in executeBindings.
        sViewsWithIds.put(R.id.layoutPersonal, 48);
        sViewsWithIds.put(R.id.etNicknameLayout, 49);
        sViewsWithIds.put(R.id.updateNickname, 50);
        sViewsWithIds.put(R.id.etFirstNameLayout, 51);
        sViewsWithIds.put(R.id.etLastNameLayout, 52);
        sViewsWithIds.put(R.id.etYearLayout, 53);
        sViewsWithIds.put(R.id.etMonthLayout, 54);
        sViewsWithIds.put(R.id.etDayLayout, 55);
        sViewsWithIds.put(R.id.etGenderLayout, 56);
        sViewsWithIds.put(R.id.etSocialLayout, 57);
        sViewsWithIds.put(R.id.updateSocial, 58);
        sViewsWithIds.put(R.id.etIdentifierLayout, 59);
        sViewsWithIds.put(R.id.updateIdentifier, 60);
        sViewsWithIds.put(R.id.etTaxLayout, 61);
        sViewsWithIds.put(R.id.updateTax, 62);
        sViewsWithIds.put(R.id.updateRelative3, 63);
        // Address rows start here. Each country, state, municipality, postal and street row
        // contributes a container, an invitation text and a title text, three consecutive slots
        // per row, from 68 to 82.
        sViewsWithIds.put(R.id.updateAddress, 64);
        sViewsWithIds.put(R.id.layoutAddressInvitation, 65);
        sViewsWithIds.put(R.id.addressTitleInvitation, 66);
        sViewsWithIds.put(R.id.layoutMinAddressInvitation, 67);
        sViewsWithIds.put(R.id.linearLayoutCountry, 68);
        sViewsWithIds.put(R.id.profileCountryInvitation, 69);
        sViewsWithIds.put(R.id.profileCountryTitle, 70);
        sViewsWithIds.put(R.id.linearLayoutState, 71);
        sViewsWithIds.put(R.id.profileStateInvitation, 72);
        sViewsWithIds.put(R.id.profileStateTitle, 73);
        sViewsWithIds.put(R.id.linearLayoutMunicipality, 74);
        sViewsWithIds.put(R.id.profileMunicipalityInvitation, 75);
        sViewsWithIds.put(R.id.profileMunicipalityTitle, 76);
        sViewsWithIds.put(R.id.linearLayoutPostal, 77);
        sViewsWithIds.put(R.id.profilePostalInvitation, 78);
        sViewsWithIds.put(R.id.profilePostalTitle, 79);
        sViewsWithIds.put(R.id.linearLayoutStreet, 80);
        sViewsWithIds.put(R.id.profileStreetInvitation, 81);
        sViewsWithIds.put(R.id.profileStreetTitle, 82);
        sViewsWithIds.put(R.id.layoutAddress, 83);
        sViewsWithIds.put(R.id.etCountryLayout, 84);
        sViewsWithIds.put(R.id.updateCountry, 85);
        sViewsWithIds.put(R.id.etStateLayout, 86);
        sViewsWithIds.put(R.id.updateState, 87);
        sViewsWithIds.put(R.id.etMunicipalityLayout, 88);
        sViewsWithIds.put(R.id.updateMunicipality, 89);
        sViewsWithIds.put(R.id.etPostalLayout, 90);
        sViewsWithIds.put(R.id.updatePostal, 91);
        sViewsWithIds.put(R.id.etStreetLayout, 92);
        sViewsWithIds.put(R.id.updateRelative4, 93);
        // Phone and email sections each have a RecyclerView slot (95 and 99) that this class only
        // casts and passes to the parent. Nothing in executeBindings fills those lists.
        sViewsWithIds.put(R.id.updatePhone, 94);
        sViewsWithIds.put(R.id.updateRecyclerViewPhone, 95);
        sViewsWithIds.put(R.id.updatePhoneRelative, 96);
        sViewsWithIds.put(R.id.updateRelative5, 97);
        sViewsWithIds.put(R.id.updateEmail, 98);
        sViewsWithIds.put(R.id.updateRecyclerViewEmail, 99);
        sViewsWithIds.put(R.id.updateItemRelative, 100);
        sViewsWithIds.put(R.id.updateRelative6, 101);
        // Security section views take slots 102 to 108, covering the three password input layouts
        // whose edit texts are bound two-way further down.
        sViewsWithIds.put(R.id.updateSecurity, 102);
        sViewsWithIds.put(R.id.layoutSecurity, 103);
        sViewsWithIds.put(R.id.layoutSecurityView, 104);
        sViewsWithIds.put(R.id.layoutSecurityEdit, 105);
        sViewsWithIds.put(R.id.etPasswordOldLayout, 106);
        sViewsWithIds.put(R.id.etPasswordLayout, 107);
        sViewsWithIds.put(R.id.etPasswordConfirmationLayout, 108);
        // Slot 109 is the highest index used anywhere. The array therefore needs 110 entries,
        // which is the count the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.layoutButtonsView, 109);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    private OnFocusChangeListenerImpl mHandlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener;
    /**
     * The four focus listener fields start null. executeBindings creates each one the first time a
     * non-null handler is bound, and on later rebinds it reuses the same object through setValue
     * instead of allocating a new one.
     */
    private OnFocusChangeListenerImpl1 mHandlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl2 mHandlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl3 mHandlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener updateFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the first-name field's text changes. It reads the whole current text and
        // passes it to the view model's setter, so the view model always holds the full string,
        // not a delta.
        @Override
        public void onChange() {
            // Inverse of viewModel.updateFirstName
            //         is viewModel.setUpdateFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateFirstName);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local before the null check, so a setViewModel
            // call in between cannot swap it out between the check and the call. With no view
            // model, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdateFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for the last-name field. It stays inert until executeBindings attaches it as a
     * text watcher, which happens only on a full pass with flag 0x4 set.
     */
    private androidx.databinding.InverseBindingListener updateLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updateLastName
            //         is viewModel.setUpdateLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateLastName);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model silently drops the edit; the field keeps showing the text, but
            // nothing records it.
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdateLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the new-password field into the view model on every keystroke. It reads mViewModel at
     * event time, so a view model swapped in by setViewModel is used at once, even before the
     * rebind runs.
     */
    private androidx.databinding.InverseBindingListener updatePasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePassword
            //         is viewModel.setUpdatePassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updatePassword);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdatePassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps the confirmation value separately in the view model through its own setter. No
     * comparison with the new password happens in this class.
     */
    private androidx.databinding.InverseBindingListener updatePasswordConfirmationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePasswordConfirmation
            //         is viewModel.setUpdatePasswordConfirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updatePasswordConfirmation);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdatePasswordConfirmation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pushes the current-password field into setUpdatePasswordOld. Like the other watchers, it
     * only writes to the view model and never reads from it.
     */
    private androidx.databinding.InverseBindingListener updatePasswordOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePasswordOld
            //         is viewModel.setUpdatePasswordOld((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updatePasswordOld);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdatePasswordOld(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Street is the only address field bound both ways. Country, state, municipality and postal
     * code are cast from their slots but have neither watcher nor bound text.
     */
    private androidx.databinding.InverseBindingListener updateStreetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updateStreet
            //         is viewModel.setUpdateStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(updateStreet);
            // localize variables for thread safety
            // viewModel
            com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setUpdateStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // OnClickListener
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN wraps this binding and a source id equal to N minus 24. For example,
     * mCallback25 carries id 1, is attached to updatePhoto, and ends in onClickCamera. The fields
     * are final because the same objects stay attached for the binding's whole life.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback46;

    // Field saves the dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds every view under root once. Tagged views go into slots 0 to 30, and the ids in
     * sViewsWithIds go into slots 31 to 109. It then delegates to the private constructor with
     * that array.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 110 must stay one more than the highest slot used. If a new slot is added without
        // raising it, the array cannot hold that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed to super means no observable fields are tracked,
     * which is why onFieldChange can simply return false.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent's constructor parameter order exactly, because each
        // argument is positional. Swapping two arguments of the same type would compile but bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ProgressBar) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[84]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[88]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[108]
            , (com.google.android.material.textfield.TextInputLayout) bindings[107]
            , (com.google.android.material.textfield.TextInputLayout) bindings[106]
            , (com.google.android.material.textfield.TextInputLayout) bindings[90]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[86]
            , (com.google.android.material.textfield.TextInputLayout) bindings[92]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[80]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.ScrollView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[85]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[60]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[100]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[89]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[95]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.ImageButton) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[87]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the tags that let mapBindings find the views without ids in slots 0 to 30, so
        // later code that uses view tags does not see the binding marker.
        this.addressCancelButton.setTag(null);
        this.addressSaveButton.setTag(null);
        this.invitationAddressReject.setTag(null);
        this.invitationPersonalReject.setTag(null);
        // Slot 0 is the root AppBarLayout. It is kept only in this class, cleared of its tag like
        // the others, and not used again after construction.
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalCancelButton.setTag(null);
        this.personalSaveButton.setTag(null);
        this.profilePasswordButton.setTag(null);
        this.profilePasswordCancelButton.setTag(null);
        this.profilePasswordViewButton.setTag(null);
        this.updateAddressArrow.setTag(null);
        this.updateAddressInvitationArrow.setTag(null);
        this.updateDay.setTag(null);
        this.updateEmailArrow.setTag(null);
        this.updateFirstName.setTag(null);
        this.updateGender.setTag(null);
        this.updateItemAddEmail.setTag(null);
        this.updateItemAddPhone.setTag(null);
        this.updateLastName.setTag(null);
        this.updateLocation.setTag(null);
        this.updateMonth.setTag(null);
        this.updatePassword.setTag(null);
        this.updatePasswordConfirmation.setTag(null);
        this.updatePasswordOld.setTag(null);
        this.updatePersonalArrow.setTag(null);
        this.updatePersonalInvitationArrow.setTag(null);
        this.updatePhoneArrow.setTag(null);
        this.updatePhoto.setTag(null);
        this.updateSecurityArrow.setTag(null);
        this.updateStreet.setTag(null);
        this.updateYear.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback27 = new com.rennetec.iii.generated.callback.OnClickListener(this, 3);
        // The source ids run from 1 to 24, one per clickable view. For example, mCallback27 gets
        // id 3, goes on updatePersonalInvitationArrow, and reaches onClickShowPersonalInvitation.
        mCallback39 = new com.rennetec.iii.generated.callback.OnClickListener(this, 15);
        mCallback43 = new com.rennetec.iii.generated.callback.OnClickListener(this, 19);
        mCallback30 = new com.rennetec.iii.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.rennetec.iii.generated.callback.OnClickListener(this, 18);
        mCallback28 = new com.rennetec.iii.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.rennetec.iii.generated.callback.OnClickListener(this, 8);
        mCallback44 = new com.rennetec.iii.generated.callback.OnClickListener(this, 20);
        mCallback31 = new com.rennetec.iii.generated.callback.OnClickListener(this, 7);
        mCallback25 = new com.rennetec.iii.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.rennetec.iii.generated.callback.OnClickListener(this, 13);
        mCallback40 = new com.rennetec.iii.generated.callback.OnClickListener(this, 16);
        mCallback38 = new com.rennetec.iii.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.rennetec.iii.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.rennetec.iii.generated.callback.OnClickListener(this, 17);
        mCallback47 = new com.rennetec.iii.generated.callback.OnClickListener(this, 23);
        mCallback35 = new com.rennetec.iii.generated.callback.OnClickListener(this, 11);
        mCallback36 = new com.rennetec.iii.generated.callback.OnClickListener(this, 12);
        mCallback48 = new com.rennetec.iii.generated.callback.OnClickListener(this, 24);
        mCallback45 = new com.rennetec.iii.generated.callback.OnClickListener(this, 21);
        mCallback33 = new com.rennetec.iii.generated.callback.OnClickListener(this, 9);
        mCallback29 = new com.rennetec.iii.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.rennetec.iii.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.rennetec.iii.generated.callback.OnClickListener(this, 22);
        // Marks everything dirty so the first executeBindings attaches listeners and watchers.
        // Without this, no click or text listener would ever be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any pending 0x1 or 0x2 bits, which is harmless since 0x4
                // triggers their work too.
                mDirtyFlags = 0x4L;
        }
        // Asks for executeBindings to run later. The flags set just before tell it what to redo.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that executeBindings uses when it clears the flags,
        // so it never sees a half-updated value. Any nonzero bit, including 0x4 alone, means a
        // pass is still owed.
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
            setHandler((com.rennetec.iii.ui.profile.edit.EditProfileHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.rennetec.iii.ui.profile.edit.EditProfileViewModel) variable);
        }
        else {
            // Reports to the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first, then sets bit 0x1 under the lock, then requests the rebind. That
     * order guarantees the coming executeBindings sees both the new handler and its dirty bit.
     * Click callbacks read mHandler directly, so they use the new handler even before the rebind
     * runs.
     */
    public void setHandler(@Nullable com.rennetec.iii.ui.profile.edit.EditProfileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only the focus listeners depend on the handler. Click listeners and text watchers are
        // left as they are.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rennetec.iii.ui.profile.edit.EditProfileViewModel ViewModel) {
        // Setting a new view model replaces the text of all six bound fields on the next pass,
        // discarding whatever the user typed there unless the new view model already holds it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects the view model block in executeBindings. Together with
            // notifyPropertyChanged(4), it tells observers of this binding that the variable
            // changed.
            mDirtyFlags |= 0x2L;
        }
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
        // Reads and clears the flags in one locked step. A setter called while this pass runs sets
        // fresh bits that a following pass handles, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelUpdatePasswordOldGetValue = null;
        // These locals default to null, so when the view model is null all six fields are given
        // null text rather than keeping stale values.
        java.lang.String viewModelUpdateFirstNameGetValue = null;
        java.lang.String viewModelUpdatePasswordGetValue = null;
        // viewModel
        com.rennetec.iii.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelUpdateLastNameGetValue = null;
        java.lang.String viewModelUpdatePasswordConfirmationGetValue = null;
        java.lang.String viewModelUpdateStreetGetValue = null;
        // handler
        com.rennetec.iii.ui.profile.edit.EditProfileHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // These stay null when the handler is null, and the focus block then installs null on the
        // four views, removing any earlier listener.
        OnFocusChangeListenerImpl handlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl3 handlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl1 handlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl2 handlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener = null;

        // Mask 0x5 is handler or everything. Example: after setHandler only, the flags are 0x1;
        // 0x1 & 0x5 is 1, so this runs, while 0x1 & 0x6 is 0, so the field text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                // Each listener is created once and rebound with setValue. Repeat handler changes
                // keep the same listener objects on the views.
                if (mHandlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener == null) {
                    mHandlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl();
                }
                // setValue returns the listener itself when the handler is non-null, so the local
                // holds a usable listener here.
                handlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener = mHandlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener.setValue(handler);

                if (mHandlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener == null) {
                    mHandlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1();
                }
                handlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener = mHandlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener.setValue(handler);

                if (mHandlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener == null) {
                    mHandlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2();
                }
                handlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener = mHandlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener.setValue(handler);

                if (mHandlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener == null) {
                    mHandlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl3();
                }
                handlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener = mHandlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener.setValue(handler);
            }
        }

        // Mask 0x6 is view model or everything. Example: after setViewModel only, the flags are
        // 0x2; 0x2 & 0x6 is 2, so the getters run, but 0x2 & 0x5 is 0, so the focus listeners are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model none of the getters run and all six values stay null.
            if (viewModelJavaLangObjectNull) {
                    viewModelUpdatePasswordOldGetValue = viewModel.getUpdatePasswordOld();
                    viewModelUpdateFirstNameGetValue = viewModel.getUpdateFirstName();
                    viewModelUpdatePasswordGetValue = viewModel.getUpdatePassword();
                    viewModelUpdateLastNameGetValue = viewModel.getUpdateLastName();
                    viewModelUpdatePasswordConfirmationGetValue = viewModel.getUpdatePasswordConfirmation();
                    viewModelUpdateStreetGetValue = viewModel.getUpdateStreet();
            }
        }
        // Only bit 0x4 reaches here, set by invalidateAll. Click listeners and text watchers are
        // fixed objects that look up the handler or view model at event time, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addressCancelButton.setOnClickListener(mCallback39);
            this.addressSaveButton.setOnClickListener(mCallback40);
            this.invitationAddressReject.setOnClickListener(mCallback37);
            this.invitationPersonalReject.setOnClickListener(mCallback28);
            this.personalCancelButton.setOnClickListener(mCallback33);
            this.personalSaveButton.setOnClickListener(mCallback34);
            this.profilePasswordButton.setOnClickListener(mCallback48);
            this.profilePasswordCancelButton.setOnClickListener(mCallback47);
            this.profilePasswordViewButton.setOnClickListener(mCallback46);
            this.updateAddressArrow.setOnClickListener(mCallback35);
            this.updateAddressInvitationArrow.setOnClickListener(mCallback36);
            this.updateDay.setOnClickListener(mCallback31);
            this.updateEmailArrow.setOnClickListener(mCallback43);
                // Only the after-change slot is given, as the inverse listener. The before-change
                // and on-change slots are null, so nothing else reacts to typing.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateFirstName, null, null, null, updateFirstNameandroidTextAttrChanged);
            this.updateGender.setOnClickListener(mCallback32);
            this.updateItemAddEmail.setOnClickListener(mCallback44);
            this.updateItemAddPhone.setOnClickListener(mCallback42);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateLastName, null, null, null, updateLastNameandroidTextAttrChanged);
            this.updateLocation.setOnClickListener(mCallback38);
            this.updateMonth.setOnClickListener(mCallback30);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updatePassword, null, null, null, updatePasswordandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updatePasswordConfirmation, null, null, null, updatePasswordConfirmationandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updatePasswordOld, null, null, null, updatePasswordOldandroidTextAttrChanged);
            this.updatePersonalArrow.setOnClickListener(mCallback26);
            this.updatePersonalInvitationArrow.setOnClickListener(mCallback27);
            this.updatePhoneArrow.setOnClickListener(mCallback41);
            this.updatePhoto.setOnClickListener(mCallback25);
            this.updateSecurityArrow.setOnClickListener(mCallback45);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.updateStreet, null, null, null, updateStreetandroidTextAttrChanged);
            this.updateYear.setOnClickListener(mCallback29);
        }
        // Runs for both a handler change and a full pass. A null handler installs null listeners
        // here, so focus changes on day, gender, month and year then reach nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            this.updateDay.setOnFocusChangeListener(handlerOnFocusChangeDayAndroidViewViewOnFocusChangeListener);
            this.updateGender.setOnFocusChangeListener(handlerOnFocusChangeGenderAndroidViewViewOnFocusChangeListener);
            this.updateMonth.setOnFocusChangeListener(handlerOnFocusChangeMonthAndroidViewViewOnFocusChangeListener);
            this.updateYear.setOnFocusChangeListener(handlerOnFocusChangeYearAndroidViewViewOnFocusChangeListener);
        }
        // Pushes the view model's values into the six fields. The text adapter leaves a field
        // untouched when its content already matches, so text that just came from typing is not
        // reset and does not loop back through the watcher.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateFirstName, viewModelUpdateFirstNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateLastName, viewModelUpdateLastNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePassword, viewModelUpdatePasswordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePasswordConfirmation, viewModelUpdatePasswordConfirmationGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePasswordOld, viewModelUpdatePasswordOldGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateStreet, viewModelUpdateStreetGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.rennetec.iii.ui.profile.edit.EditProfileHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Ids outside 1 to 24 match no case and do nothing. Cases 5, 7 and 8 pass the clicked view
        // to the handler, while the others, including month, pass nothing.
        switch(sourceId) {
            // Source id 1 comes from updatePhoto.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickCamera();
                }
                break;
            }
            // Source id 2 comes from updatePersonalArrow.
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowPersonalData();
                }
                break;
            }
            // Source id 3 comes from updatePersonalInvitationArrow.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowPersonalInvitation();
                }
                break;
            }
            // Source id 4 comes from invitationPersonalReject.
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickInvitationPersonalReject();
                }
                break;
            }
            // Source id 5 comes from updateYear, whose view is forwarded to the handler.
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickUpdateYear(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from updateMonth. Unlike year and day, it does not pass its view
            // to the handler.
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickUpdateMonth();
                }
                break;
            }
            // Source id 7 comes from updateDay, whose view is forwarded.
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickUpdateDay(callbackArg_0);
                }
                break;
            }
            // Source id 8 comes from updateGender, whose view is forwarded.
            case 8: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickUpdateGender(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from personalCancelButton.
            case 9: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickCancelPersonalData();
                }
                break;
            }
            // Source id 10 comes from personalSaveButton. Any field values the handler needs are
            // already in the view model through the text watchers.
            case 10: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSavePersonalData();
                }
                break;
            }
            // Source id 11 comes from updateAddressArrow.
            case 11: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowAddress();
                }
                break;
            }
            // Source id 12 comes from updateAddressInvitationArrow.
            case 12: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowAddressInvitation();
                }
                break;
            }
            // Source id 13 comes from invitationAddressReject.
            case 13: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickInvitationAddressReject();
                }
                break;
            }
            // Source id 14 comes from updateLocation.
            case 14: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickLocation();
                }
                break;
            }
            // Source id 15 comes from addressCancelButton.
            case 15: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickCancelAddress();
                }
                break;
            }
            // Source id 16 comes from addressSaveButton.
            case 16: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSaveAddress();
                }
                break;
            }
            // Source id 17 comes from updatePhoneArrow.
            case 17: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowPhoneNumbers();
                }
                break;
            }
            // Source id 18 comes from updateItemAddPhone.
            case 18: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAddPhone();
                }
                break;
            }
            // Source id 19 comes from updateEmailArrow.
            case 19: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowEmails();
                }
                break;
            }
            // Source id 20 comes from updateItemAddEmail.
            case 20: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickAddEmail();
                }
                break;
            }
            // Source id 21 comes from updateSecurityArrow.
            case 21: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowSecurity();
                }
                break;
            }
            // Source id 22 comes from profilePasswordViewButton.
            case 22: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickShowChangePassword();
                }
                break;
            }
            // Source id 23 comes from profilePasswordCancelButton.
            case 23: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickCancelChangePassword();
                }
                break;
            }
            // Source id 24 comes from profilePasswordButton. The three password strings reach the
            // view model through their own text watchers, not through this call.
            case 24: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickSaveChangePassword();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * The handler this listener forwards to. It is replaced on each rebind through setValue,
         * so one listener object serves successive handlers.
         */
        private com.rennetec.iii.ui.profile.edit.EditProfileHandler value;
        /**
         * Returns null for a null handler, which makes executeBindings install no listener rather
         * than one holding null. That matters because onFocusChange calls the handler without a
         * null check.
         */
        public OnFocusChangeListenerImpl setValue(com.rennetec.iii.ui.profile.edit.EditProfileHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            // Both the view and the gained-or-lost flag go to the handler's day method unchanged.
            this.value.onFocusChangeDay(arg0, arg1); 
        }
    }
    /**
     * Same pattern as the day listener, forwarding focus changes on updateYear.
     */
    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener{
        private com.rennetec.iii.ui.profile.edit.EditProfileHandler value;
        public OnFocusChangeListenerImpl1 setValue(com.rennetec.iii.ui.profile.edit.EditProfileHandler value) {
            this.value = value;
            // A null handler yields null, so updateYear has no focus listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            // Calls the handler's year method with the view and focus state.
            this.value.onFocusChangeYear(arg0, arg1); 
        }
    }
    /**
     * Forwards focus changes on updateGender to the handler.
     */
    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener{
        private com.rennetec.iii.ui.profile.edit.EditProfileHandler value;
        public OnFocusChangeListenerImpl2 setValue(com.rennetec.iii.ui.profile.edit.EditProfileHandler value) {
            this.value = value;
            // A null result here clears the gender field's focus listener in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            // Passes the view and focus state on to the handler's gender method.
            this.value.onFocusChangeGender(arg0, arg1); 
        }
    }
    /**
     * Forwards focus changes on updateMonth. Month gets a focus callback even though its click
     * callback receives no view.
     */
    public static class OnFocusChangeListenerImpl3 implements android.view.View.OnFocusChangeListener{
        private com.rennetec.iii.ui.profile.edit.EditProfileHandler value;
        public OnFocusChangeListenerImpl3 setValue(com.rennetec.iii.ui.profile.edit.EditProfileHandler value) {
            this.value = value;
            // A null handler gives null, leaving updateMonth without a focus listener.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) { 
            // Calls the handler's month method with the view and the new focus state.
            this.value.onFocusChangeMonth(arg0, arg1); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
