/*
 * Holds typed references to the views of the fragment_edit_profile layout, plus two bindable
 * variables, a handler and a view model, on top of the data-binding library's ViewDataBinding. The
 * static inflate methods create the view tree from R.layout.fragment_edit_profile, and the bind
 * methods wrap a tree that already exists. Both routes go through ViewDataBinding, which returns
 * an instance of a concrete subclass whose protected constructor receives the found views. Callers
 * set the handler and view model through the abstract setters and read them back with the getters,
 * which return the stored fields unchanged.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.profile.edit.EditProfileHandler;
import com.rennetec.iii.ui.profile.edit.EditProfileViewModel;

/**
 * Abstract because the two variable setters have no body here, so an instance can only be a
 * concrete subclass. The static inflate and bind methods reach one through ViewDataBinding, and
 * the constructor is protected, so only subclasses and same-package code can call it.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addressCancelButton;

  @NonNull
  public final MaterialButton addressSaveButton;

  @NonNull
  public final TextView addressTitleInvitation;

  @NonNull
  public final ProgressBar editProfileProgressBar;

  @NonNull
  public final TextInputLayout etCountryLayout;

  @NonNull
  public final TextInputLayout etDayLayout;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final TextInputLayout etGenderLayout;

  @NonNull
  public final TextInputLayout etIdentifierLayout;

  @NonNull
  public final TextInputLayout etLastNameLayout;

  @NonNull
  public final TextInputLayout etMonthLayout;

  @NonNull
  public final TextInputLayout etMunicipalityLayout;

  @NonNull
  public final TextInputLayout etNicknameLayout;

  @NonNull
  public final TextInputLayout etPasswordConfirmationLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputLayout etPasswordOldLayout;

  @NonNull
  public final TextInputLayout etPostalLayout;

  @NonNull
  public final TextInputLayout etSocialLayout;

  @NonNull
  public final TextInputLayout etStateLayout;

  @NonNull
  public final TextInputLayout etStreetLayout;

  @NonNull
  public final TextInputLayout etTaxLayout;

  @NonNull
  public final TextInputLayout etYearLayout;

  @NonNull
  public final MaterialButton invitationAddressReject;

  @NonNull
  public final MaterialButton invitationPersonalReject;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressInvitation;

  @NonNull
  public final RelativeLayout layoutButtonsView;

  @NonNull
  public final LinearLayout layoutMinAddressInvitation;

  @NonNull
  public final LinearLayout layoutMinPersonalInvitation;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutPersonalInvitation;

  @NonNull
  public final RelativeLayout layoutSecurity;

  @NonNull
  public final LinearLayout layoutSecurityEdit;

  @NonNull
  public final RelativeLayout layoutSecurityView;

  @NonNull
  public final LinearLayout linearLayoutCountry;

  @NonNull
  public final LinearLayout linearLayoutMunicipality;

  @NonNull
  public final LinearLayout linearLayoutPostal;

  @NonNull
  public final LinearLayout linearLayoutState;

  @NonNull
  public final LinearLayout linearLayoutStreet;

  @NonNull
  public final MaterialButton personalCancelButton;

  @NonNull
  public final MaterialButton personalSaveButton;

  @NonNull
  public final TextView profileCountryInvitation;

  @NonNull
  public final TextView profileCountryTitle;

  @NonNull
  public final TextView profileMunicipalityInvitation;

  @NonNull
  public final TextView profileMunicipalityTitle;

  @NonNull
  public final MaterialButton profilePasswordButton;

  @NonNull
  public final MaterialButton profilePasswordCancelButton;

  @NonNull
  public final MaterialButton profilePasswordViewButton;

  @NonNull
  public final TextView profilePostalInvitation;

  @NonNull
  public final TextView profilePostalTitle;

  @NonNull
  public final TextView profileStateInvitation;

  @NonNull
  public final TextView profileStateTitle;

  @NonNull
  public final TextView profileStreetInvitation;

  @NonNull
  public final TextView profileStreetTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView updateAddress;

  @NonNull
  public final ImageButton updateAddressArrow;

  @NonNull
  public final ImageButton updateAddressInvitationArrow;

  @NonNull
  public final TextView updateBirthdateInvitation;

  @NonNull
  public final TextInputEditText updateCountry;

  @NonNull
  public final TextInputEditText updateDay;

  @NonNull
  public final TextView updateEmail;

  @NonNull
  public final ImageButton updateEmailArrow;

  @NonNull
  public final TextInputEditText updateFirstName;

  @NonNull
  public final TextInputEditText updateGender;

  @NonNull
  public final TextView updateGenderInvitation;

  @NonNull
  public final TextInputEditText updateIdentifier;

  @NonNull
  public final TextView updateIdentifierInvitation;

  @NonNull
  public final ImageView updateImage;

  @NonNull
  public final MaterialButton updateItemAddEmail;

  @NonNull
  public final MaterialButton updateItemAddPhone;

  @NonNull
  public final RelativeLayout updateItemRelative;

  @NonNull
  public final TextInputEditText updateLastName;

  @NonNull
  public final TextView updateLastNameInvitation;

  @NonNull
  public final MaterialButton updateLocation;

  @NonNull
  public final TextInputEditText updateMonth;

  @NonNull
  public final TextInputEditText updateMunicipality;

  @NonNull
  public final TextView updateNameInvitation;

  @NonNull
  public final TextInputEditText updateNickname;

  @NonNull
  public final TextInputEditText updatePassword;

  @NonNull
  public final TextInputEditText updatePasswordConfirmation;

  @NonNull
  public final TextInputEditText updatePasswordOld;

  @NonNull
  public final TextView updatePersonal;

  @NonNull
  public final ImageButton updatePersonalArrow;

  @NonNull
  public final ImageButton updatePersonalInvitationArrow;

  @NonNull
  public final TextView updatePhone;

  @NonNull
  public final ImageButton updatePhoneArrow;

  @NonNull
  public final RelativeLayout updatePhoneRelative;

  @NonNull
  public final ImageButton updatePhoto;

  @NonNull
  public final TextInputEditText updatePostal;

  @NonNull
  public final RecyclerView updateRecyclerViewEmail;

  @NonNull
  public final RecyclerView updateRecyclerViewPhone;

  @NonNull
  public final RelativeLayout updateRelative1;

  @NonNull
  public final RelativeLayout updateRelative2;

  @NonNull
  public final RelativeLayout updateRelative3;

  @NonNull
  public final RelativeLayout updateRelative4;

  @NonNull
  public final RelativeLayout updateRelative5;

  @NonNull
  public final RelativeLayout updateRelative6;

  @NonNull
  public final TextView updateSecurity;

  @NonNull
  public final ImageButton updateSecurityArrow;

  @NonNull
  public final TextInputEditText updateSocial;

  @NonNull
  public final TextView updateSocialInvitation;

  @NonNull
  public final TextInputEditText updateState;

  @NonNull
  public final TextInputEditText updateStreet;

  @NonNull
  public final TextInputEditText updateTax;

  @NonNull
  public final TextView updateTaxInvitation;

  @NonNull
  public final TextView updateTitleInvitation;

  @NonNull
  public final TextInputEditText updateYear;

  @Bindable
  protected EditProfileHandler mHandler;

  /**
   * Backing field for the view model variable, bindable like mHandler. It is read only by
   * getViewModel, and this class never writes it.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * argument per view field in the same order as the field declarations. The parameters are
   * positional and many share a type, for example eighteen TextInputLayout arguments in a row. A
   * swapped pair would still compile but point two fields at each other's views, so any change to
   * the field list must be mirrored both in this parameter list and in the assignments below.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addressCancelButton, MaterialButton addressSaveButton,
      TextView addressTitleInvitation, ProgressBar editProfileProgressBar,
      TextInputLayout etCountryLayout, TextInputLayout etDayLayout,
      TextInputLayout etFirstNameLayout, TextInputLayout etGenderLayout,
      TextInputLayout etIdentifierLayout, TextInputLayout etLastNameLayout,
      TextInputLayout etMonthLayout, TextInputLayout etMunicipalityLayout,
      TextInputLayout etNicknameLayout, TextInputLayout etPasswordConfirmationLayout,
      TextInputLayout etPasswordLayout, TextInputLayout etPasswordOldLayout,
      TextInputLayout etPostalLayout, TextInputLayout etSocialLayout,
      TextInputLayout etStateLayout, TextInputLayout etStreetLayout, TextInputLayout etTaxLayout,
      TextInputLayout etYearLayout, MaterialButton invitationAddressReject,
      MaterialButton invitationPersonalReject, LinearLayout layoutAddress,
      LinearLayout layoutAddressInvitation, RelativeLayout layoutButtonsView,
      LinearLayout layoutMinAddressInvitation, LinearLayout layoutMinPersonalInvitation,
      LinearLayout layoutPersonal, LinearLayout layoutPersonalInvitation,
      RelativeLayout layoutSecurity, LinearLayout layoutSecurityEdit,
      RelativeLayout layoutSecurityView, LinearLayout linearLayoutCountry,
      LinearLayout linearLayoutMunicipality, LinearLayout linearLayoutPostal,
      LinearLayout linearLayoutState, LinearLayout linearLayoutStreet,
      MaterialButton personalCancelButton, MaterialButton personalSaveButton,
      TextView profileCountryInvitation, TextView profileCountryTitle,
      TextView profileMunicipalityInvitation, TextView profileMunicipalityTitle,
      MaterialButton profilePasswordButton, MaterialButton profilePasswordCancelButton,
      MaterialButton profilePasswordViewButton, TextView profilePostalInvitation,
      TextView profilePostalTitle, TextView profileStateInvitation, TextView profileStateTitle,
      TextView profileStreetInvitation, TextView profileStreetTitle, ScrollView scrollView,
      Toolbar toolbar, TextView updateAddress, ImageButton updateAddressArrow,
      ImageButton updateAddressInvitationArrow, TextView updateBirthdateInvitation,
      TextInputEditText updateCountry, TextInputEditText updateDay, TextView updateEmail,
      ImageButton updateEmailArrow, TextInputEditText updateFirstName,
      TextInputEditText updateGender, TextView updateGenderInvitation,
      TextInputEditText updateIdentifier, TextView updateIdentifierInvitation,
      ImageView updateImage, MaterialButton updateItemAddEmail,
      MaterialButton updateItemAddPhone, RelativeLayout updateItemRelative,
      TextInputEditText updateLastName, TextView updateLastNameInvitation,
      MaterialButton updateLocation, TextInputEditText updateMonth,
      TextInputEditText updateMunicipality, TextView updateNameInvitation,
      TextInputEditText updateNickname, TextInputEditText updatePassword,
      TextInputEditText updatePasswordConfirmation, TextInputEditText updatePasswordOld,
      TextView updatePersonal, ImageButton updatePersonalArrow,
      ImageButton updatePersonalInvitationArrow, TextView updatePhone,
      ImageButton updatePhoneArrow, RelativeLayout updatePhoneRelative,
      ImageButton updatePhoto, TextInputEditText updatePostal,
      RecyclerView updateRecyclerViewEmail, RecyclerView updateRecyclerViewPhone,
      RelativeLayout updateRelative1, RelativeLayout updateRelative2,
      RelativeLayout updateRelative3, RelativeLayout updateRelative4,
      RelativeLayout updateRelative5, RelativeLayout updateRelative6, TextView updateSecurity,
      ImageButton updateSecurityArrow, TextInputEditText updateSocial,
      TextView updateSocialInvitation, TextInputEditText updateState,
      TextInputEditText updateStreet, TextInputEditText updateTax, TextView updateTaxInvitation,
      TextView updateTitleInvitation, TextInputEditText updateYear) {
    // The base class has to be set up before the fields. It keeps the component and root view, and
    // the local field count sizes the set of observable objects the base class can watch for the
    // layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies of the arguments. Nothing is looked up or checked here, so each field refers to
    // exactly the instance the caller passed.
    this.addressCancelButton = addressCancelButton;
    this.addressSaveButton = addressSaveButton;
    this.addressTitleInvitation = addressTitleInvitation;
    this.editProfileProgressBar = editProfileProgressBar;
    this.etCountryLayout = etCountryLayout;
    this.etDayLayout = etDayLayout;
    this.etFirstNameLayout = etFirstNameLayout;
    this.etGenderLayout = etGenderLayout;
    this.etIdentifierLayout = etIdentifierLayout;
    this.etLastNameLayout = etLastNameLayout;
    this.etMonthLayout = etMonthLayout;
    this.etMunicipalityLayout = etMunicipalityLayout;
    this.etNicknameLayout = etNicknameLayout;
    this.etPasswordConfirmationLayout = etPasswordConfirmationLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.etPasswordOldLayout = etPasswordOldLayout;
    this.etPostalLayout = etPostalLayout;
    this.etSocialLayout = etSocialLayout;
    this.etStateLayout = etStateLayout;
    this.etStreetLayout = etStreetLayout;
    this.etTaxLayout = etTaxLayout;
    this.etYearLayout = etYearLayout;
    this.invitationAddressReject = invitationAddressReject;
    this.invitationPersonalReject = invitationPersonalReject;
    this.layoutAddress = layoutAddress;
    this.layoutAddressInvitation = layoutAddressInvitation;
    this.layoutButtonsView = layoutButtonsView;
    this.layoutMinAddressInvitation = layoutMinAddressInvitation;
    this.layoutMinPersonalInvitation = layoutMinPersonalInvitation;
    this.layoutPersonal = layoutPersonal;
    this.layoutPersonalInvitation = layoutPersonalInvitation;
    this.layoutSecurity = layoutSecurity;
    this.layoutSecurityEdit = layoutSecurityEdit;
    this.layoutSecurityView = layoutSecurityView;
    this.linearLayoutCountry = linearLayoutCountry;
    this.linearLayoutMunicipality = linearLayoutMunicipality;
    this.linearLayoutPostal = linearLayoutPostal;
    this.linearLayoutState = linearLayoutState;
    this.linearLayoutStreet = linearLayoutStreet;
    this.personalCancelButton = personalCancelButton;
    this.personalSaveButton = personalSaveButton;
    this.profileCountryInvitation = profileCountryInvitation;
    this.profileCountryTitle = profileCountryTitle;
    this.profileMunicipalityInvitation = profileMunicipalityInvitation;
    this.profileMunicipalityTitle = profileMunicipalityTitle;
    this.profilePasswordButton = profilePasswordButton;
    this.profilePasswordCancelButton = profilePasswordCancelButton;
    this.profilePasswordViewButton = profilePasswordViewButton;
    this.profilePostalInvitation = profilePostalInvitation;
    this.profilePostalTitle = profilePostalTitle;
    this.profileStateInvitation = profileStateInvitation;
    this.profileStateTitle = profileStateTitle;
    this.profileStreetInvitation = profileStreetInvitation;
    this.profileStreetTitle = profileStreetTitle;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.updateAddress = updateAddress;
    this.updateAddressArrow = updateAddressArrow;
    this.updateAddressInvitationArrow = updateAddressInvitationArrow;
    this.updateBirthdateInvitation = updateBirthdateInvitation;
    this.updateCountry = updateCountry;
    this.updateDay = updateDay;
    this.updateEmail = updateEmail;
    this.updateEmailArrow = updateEmailArrow;
    this.updateFirstName = updateFirstName;
    this.updateGender = updateGender;
    this.updateGenderInvitation = updateGenderInvitation;
    this.updateIdentifier = updateIdentifier;
    this.updateIdentifierInvitation = updateIdentifierInvitation;
    this.updateImage = updateImage;
    this.updateItemAddEmail = updateItemAddEmail;
    this.updateItemAddPhone = updateItemAddPhone;
    this.updateItemRelative = updateItemRelative;
    this.updateLastName = updateLastName;
    this.updateLastNameInvitation = updateLastNameInvitation;
    this.updateLocation = updateLocation;
    this.updateMonth = updateMonth;
    this.updateMunicipality = updateMunicipality;
    this.updateNameInvitation = updateNameInvitation;
    this.updateNickname = updateNickname;
    this.updatePassword = updatePassword;
    this.updatePasswordConfirmation = updatePasswordConfirmation;
    this.updatePasswordOld = updatePasswordOld;
    this.updatePersonal = updatePersonal;
    this.updatePersonalArrow = updatePersonalArrow;
    this.updatePersonalInvitationArrow = updatePersonalInvitationArrow;
    this.updatePhone = updatePhone;
    this.updatePhoneArrow = updatePhoneArrow;
    this.updatePhoneRelative = updatePhoneRelative;
    this.updatePhoto = updatePhoto;
    this.updatePostal = updatePostal;
    this.updateRecyclerViewEmail = updateRecyclerViewEmail;
    this.updateRecyclerViewPhone = updateRecyclerViewPhone;
    this.updateRelative1 = updateRelative1;
    this.updateRelative2 = updateRelative2;
    this.updateRelative3 = updateRelative3;
    this.updateRelative4 = updateRelative4;
    this.updateRelative5 = updateRelative5;
    this.updateRelative6 = updateRelative6;
    this.updateSecurity = updateSecurity;
    this.updateSecurityArrow = updateSecurityArrow;
    this.updateSocial = updateSocial;
    this.updateSocialInvitation = updateSocialInvitation;
    this.updateState = updateState;
    this.updateStreet = updateStreet;
    this.updateTax = updateTax;
    this.updateTaxInvitation = updateTaxInvitation;
    this.updateTitleInvitation = updateTitleInvitation;
    this.updateYear = updateYear;
  }

  /**
   * Abstract, so the body lives in a concrete subclass. getHandler below only reads mHandler, so
   * it returns a new handler only if that body stores the handler in the field.
   */
  public abstract void setHandler(@Nullable EditProfileHandler handler);

  @Nullable
  public EditProfileHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract like setHandler. getViewModel shows the new value only if the subclass body writes it
   * to mViewModel.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_edit_profile with DataBindingUtil's default component, which is
   * null unless the app installed one through setDefaultComponent. If attachToRoot is true and
   * root is non-null, the new tree is added to root. A non-null root also supplies the layout
   * parameters of the top view.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument form does the work for the three-argument one. It is deprecated, and the
   * non-deprecated overloads reach it by passing the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout through DataBindingUtil and returns the
    // binding. The explicit type argument gives this class without a cast at the call.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false to inflateInternal. This is the parent-less path
    // the one-argument inflate uses, and it never attaches the tree anywhere.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the layout id, then casts the
    // ViewDataBinding it gets back. The cast holds only when view is the root of an inflated
    // fragment_edit_profile tree.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
