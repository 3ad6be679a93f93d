/*
 * Holds a reference to every view of the profile screen layout, along with three bindable values
 * that drive it: a ProfileHandler, a ProfileViewModel and a LoadingType. The static inflate
 * overloads build a new view tree from R.layout.fragment_profile, while the bind overloads attach
 * to a tree that already exists. Both routes end in ViewDataBinding, which returns a concrete
 * subclass whose constructor call fills every view field. Callers then supply the handler, view
 * model and type through the abstract setters and can read them back through the plain getters.
 * The view fields are final, so one binding instance points at one fixed set of views for its
 * whole life.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.enums.LoadingType;
import com.rennetec.iii.ui.profile.ProfileHandler;
import com.rennetec.iii.ui.profile.ProfileViewModel;

/**
 * Declared abstract, so callers obtain an instance only through the inflate and bind factories;
 * the object those return is a concrete subclass, and it supplies the bodies of the three setters.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each public view field is final and marked non-null. It is assigned once in the constructor
   * and points at a view inside the bound root, so callers read it directly instead of searching
   * by id each time.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The binding only stores these two containers; nothing in this class sets a listener,
   * visibility or content on them.
   */
  @NonNull
  public final LinearLayout checkAddressProfile;

  @NonNull
  public final LinearLayout checkPersonalProfile;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * linearLayout and the nine linearLayout fields after it are all LinearLayout references. They
   * are stored in the same order as the matching constructor parameters, and that order has to
   * stay aligned when a field is added.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCountry;

  @NonNull
  public final LinearLayout linearLayoutGender;

  @NonNull
  public final LinearLayout linearLayoutId;

  @NonNull
  public final LinearLayout linearLayoutMunicipality;

  @NonNull
  public final LinearLayout linearLayoutPostal;

  @NonNull
  public final LinearLayout linearLayoutSSN;

  @NonNull
  public final LinearLayout linearLayoutState;

  @NonNull
  public final LinearLayout linearLayoutStreet;

  @NonNull
  public final LinearLayout linearLayoutTax;

  /**
   * profileAddress, profileAddressCheck, profileAddressVI and profileAddressVerified have four
   * different view types: TextView, TextView, ImageView and RelativeLayout. Code that casts or
   * changes them must use the declared type, not the shared prefix.
   */
  @NonNull
  public final TextView profileAddress;

  @NonNull
  public final TextView profileAddressCheck;

  @NonNull
  public final ImageView profileAddressVI;

  @NonNull
  public final RelativeLayout profileAddressVerified;

  /**
   * Five personal card containers and three relative card containers follow. The numbering is not
   * continuous, since the relative group starts at 2, so code must not assume an index-to-field
   * mapping when looping over them by name.
   */
  @NonNull
  public final RelativeLayout profileCardPersonal1;

  @NonNull
  public final RelativeLayout profileCardPersonal2;

  @NonNull
  public final RelativeLayout profileCardPersonal3;

  @NonNull
  public final RelativeLayout profileCardPersonal4;

  @NonNull
  public final RelativeLayout profileCardPersonal5;

  @NonNull
  public final RelativeLayout profileCardRelative2;

  @NonNull
  public final RelativeLayout profileCardRelative3;

  @NonNull
  public final RelativeLayout profileCardRelative4;

  /**
   * The five CardView fields are grouped together in the parameter list as well, between
   * profileCardRelative4 and profileCountry.
   */
  @NonNull
  public final CardView profileCardViewAddress;

  @NonNull
  public final CardView profileCardViewEmail;

  @NonNull
  public final CardView profileCardViewPercent;

  @NonNull
  public final CardView profileCardViewPersonal;

  @NonNull
  public final CardView profileCardViewTelephone;

  @NonNull
  public final TextView profileCountry;

  @NonNull
  public final ImageView profileCountryDivider;

  @NonNull
  public final TextView profileCountryTitle;

  @NonNull
  public final TextView profileDate;

  @NonNull
  public final ImageView profileDateDivider;

  /**
   * The ImageButton fields (date, gender, id, SSN, tax) are the only clickable button type held
   * here. This class attaches no click handler to them, so any click behaviour has to be wired by
   * whoever uses the binding.
   */
  @NonNull
  public final ImageButton profileDateImage;

  @NonNull
  public final TextView profileDateTitle;

  @NonNull
  public final ImageView profileDateVerified;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileGender;

  @NonNull
  public final ImageView profileGenderDivider;

  @NonNull
  public final ImageButton profileGenderImage;

  @NonNull
  public final TextView profileGenderTitle;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final ImageView profileIdDivider;

  @NonNull
  public final ImageButton profileIdImage;

  @NonNull
  public final TextView profileIdTitle;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileMunicipality;

  @NonNull
  public final TextView profileMunicipalityTitle;

  @NonNull
  public final TextView profilePercent;

  @NonNull
  public final TextView profilePercentTitle;

  @NonNull
  public final TextView profilePersonal;

  @NonNull
  public final TextView profilePersonalCheck;

  @NonNull
  public final TextView profilePostal;

  @NonNull
  public final TextView profilePostalTitle;

  /**
   * profileProgressBar is a plain ProgressBar.
   */
  @NonNull
  public final ProgressBar profileProgressBar;

  /**
   * profileProgressbar differs from profileProgressBar only in the case of one letter, yet it is a
   * separate field of a different type, ContentLoadingProgressBar. Using the wrong one compiles
   * but shows or hides a different view.
   */
  @NonNull
  public final ContentLoadingProgressBar profileProgressbar;

  @NonNull
  public final RelativeLayout profileRLPercent;

  /**
   * Both RecyclerView fields are only stored here; nothing in this class sets an adapter on them,
   * so their items depend on code outside this class.
   */
  @NonNull
  public final RecyclerView profileRecyclerViewEmail;

  @NonNull
  public final RecyclerView profileRecyclerViewTelephone;

  @NonNull
  public final RelativeLayout profileRelative2;

  @NonNull
  public final TextView profileSSN;

  @NonNull
  public final ImageView profileSSNDivider;

  @NonNull
  public final ImageButton profileSSNImage;

  @NonNull
  public final TextView profileSSNTitle;

  @NonNull
  public final ImageView profileSSNVerified;

  /**
   * The NestedScrollView reference lets callers scroll the profile content programmatically
   * through this field.
   */
  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final TextView profileState;

  @NonNull
  public final TextView profileStateTitle;

  @NonNull
  public final TextView profileStreet;

  @NonNull
  public final TextView profileStreetTitle;

  @NonNull
  public final TextView profileTax;

  @NonNull
  public final ImageButton profileTaxImage;

  @NonNull
  public final TextView profileTaxTitle;

  @NonNull
  public final TextView profileTelephone;

  /**
   * profileValidation is a LinearLayout, distinct from the validation fields after it, which are
   * its detail views.
   */
  @NonNull
  public final LinearLayout profileValidation;

  /**
   * The validation fields come in groups per item, each with Comment, Status, Title and Verified
   * views. Address, birthdate, image, name and SSN also have a Relative container, while the email
   * and phone groups have none, so code that treats every group alike must skip that field for
   * those two.
   */
  @NonNull
  public final TextView profileValidationAddressComment;

  @NonNull
  public final RelativeLayout profileValidationAddressRelative;

  @NonNull
  public final TextView profileValidationAddressStatus;

  @NonNull
  public final TextView profileValidationAddressTitle;

  @NonNull
  public final ImageView profileValidationAddressVerified;

  @NonNull
  public final TextView profileValidationBirthdateComment;

  @NonNull
  public final RelativeLayout profileValidationBirthdateRelative;

  @NonNull
  public final TextView profileValidationBirthdateStatus;

  @NonNull
  public final TextView profileValidationBirthdateTitle;

  @NonNull
  public final ImageView profileValidationBirthdateVerified;

  @NonNull
  public final TextView profileValidationEmailComment;

  @NonNull
  public final TextView profileValidationEmailStatus;

  @NonNull
  public final TextView profileValidationEmailTitle;

  @NonNull
  public final ImageView profileValidationEmailVerified;

  @NonNull
  public final TextView profileValidationImageComment;

  @NonNull
  public final RelativeLayout profileValidationImageRelative;

  @NonNull
  public final TextView profileValidationImageStatus;

  @NonNull
  public final TextView profileValidationImageTitle;

  @NonNull
  public final ImageView profileValidationImageVerified;

  @NonNull
  public final TextView profileValidationNameComment;

  @NonNull
  public final RelativeLayout profileValidationNameRelative;

  @NonNull
  public final TextView profileValidationNameStatus;

  @NonNull
  public final TextView profileValidationNameTitle;

  @NonNull
  public final ImageView profileValidationNameVerified;

  @NonNull
  public final TextView profileValidationPhoneComment;

  @NonNull
  public final TextView profileValidationPhoneStatus;

  @NonNull
  public final TextView profileValidationPhoneTitle;

  @NonNull
  public final ImageView profileValidationPhoneVerified;

  @NonNull
  public final TextView profileValidationSSNComment;

  @NonNull
  public final RelativeLayout profileValidationSSNRelative;

  @NonNull
  public final TextView profileValidationSSNStatus;

  @NonNull
  public final TextView profileValidationSSNTitle;

  @NonNull
  public final ImageView profileValidationSSNVerified;

  /**
   * profileValidationShow is an ImageView sitting outside the per-item validation groups.
   */
  @NonNull
  public final ImageView profileValidationShow;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileHandler mHandler;

  /**
   * Same pattern as mHandler: bindable, written only by the subclass setter, and null until a
   * value is stored.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Holds the LoadingType the layout is bound with; null is allowed, and it stays null until
   * setTypeProfile stores a value.
   */
  @Bindable
  protected LoadingType mTypeProfile;

  /**
   * Receives views that were already found in the bound tree rather than looking them up itself.
   * The _localFieldCount value goes straight to ViewDataBinding, which uses it to size its
   * tracking of observed local fields. Adding a view to the layout means adding a parameter, a
   * field and an assignment in step.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout checkAddressProfile,
      LinearLayout checkPersonalProfile, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, LinearLayout linearLayout,
      LinearLayout linearLayoutCountry, LinearLayout linearLayoutGender,
      LinearLayout linearLayoutId, LinearLayout linearLayoutMunicipality,
      LinearLayout linearLayoutPostal, LinearLayout linearLayoutSSN, LinearLayout linearLayoutState,
      LinearLayout linearLayoutStreet, LinearLayout linearLayoutTax, TextView profileAddress,
      TextView profileAddressCheck, ImageView profileAddressVI, RelativeLayout profileAddressVerified,
      RelativeLayout profileCardPersonal1, RelativeLayout profileCardPersonal2,
      RelativeLayout profileCardPersonal3, RelativeLayout profileCardPersonal4,
      RelativeLayout profileCardPersonal5, RelativeLayout profileCardRelative2,
      RelativeLayout profileCardRelative3, RelativeLayout profileCardRelative4,
      CardView profileCardViewAddress, CardView profileCardViewEmail, CardView profileCardViewPercent,
      CardView profileCardViewPersonal, CardView profileCardViewTelephone, TextView profileCountry,
      ImageView profileCountryDivider, TextView profileCountryTitle, TextView profileDate,
      ImageView profileDateDivider, ImageButton profileDateImage, TextView profileDateTitle,
      ImageView profileDateVerified, TextView profileEmail, TextView profileGender,
      ImageView profileGenderDivider, ImageButton profileGenderImage, TextView profileGenderTitle,
      TextView profileId, ImageView profileIdDivider, ImageButton profileIdImage,
      TextView profileIdTitle, ImageView profileImage, TextView profileMunicipality,
      TextView profileMunicipalityTitle, TextView profilePercent, TextView profilePercentTitle,
      TextView profilePersonal, TextView profilePersonalCheck, TextView profilePostal,
      TextView profilePostalTitle, ProgressBar profileProgressBar,
      ContentLoadingProgressBar profileProgressbar, RelativeLayout profileRLPercent,
      RecyclerView profileRecyclerViewEmail, RecyclerView profileRecyclerViewTelephone,
      RelativeLayout profileRelative2, TextView profileSSN, ImageView profileSSNDivider,
      ImageButton profileSSNImage, TextView profileSSNTitle, ImageView profileSSNVerified,
      NestedScrollView profileScrollView, TextView profileState, TextView profileStateTitle,
      TextView profileStreet, TextView profileStreetTitle, TextView profileTax,
      ImageButton profileTaxImage, TextView profileTaxTitle, TextView profileTelephone,
      LinearLayout profileValidation, TextView profileValidationAddressComment,
      RelativeLayout profileValidationAddressRelative, TextView profileValidationAddressStatus,
      TextView profileValidationAddressTitle, ImageView profileValidationAddressVerified,
      TextView profileValidationBirthdateComment, RelativeLayout profileValidationBirthdateRelative,
      TextView profileValidationBirthdateStatus, TextView profileValidationBirthdateTitle,
      ImageView profileValidationBirthdateVerified, TextView profileValidationEmailComment,
      TextView profileValidationEmailStatus, TextView profileValidationEmailTitle,
      ImageView profileValidationEmailVerified, TextView profileValidationImageComment,
      RelativeLayout profileValidationImageRelative, TextView profileValidationImageStatus,
      TextView profileValidationImageTitle, ImageView profileValidationImageVerified,
      TextView profileValidationNameComment, RelativeLayout profileValidationNameRelative,
      TextView profileValidationNameStatus, TextView profileValidationNameTitle,
      ImageView profileValidationNameVerified, TextView profileValidationPhoneComment,
      TextView profileValidationPhoneStatus, TextView profileValidationPhoneTitle,
      ImageView profileValidationPhoneVerified, TextView profileValidationSSNComment,
      RelativeLayout profileValidationSSNRelative, TextView profileValidationSSNStatus,
      TextView profileValidationSSNTitle, ImageView profileValidationSSNVerified,
      ImageView profileValidationShow, Toolbar toolbar) {
    // Java requires the base constructor to run first, so the root view and binding component are
    // set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies the reference passed in; no view lookup or null check happens,
    // so a null argument would leave a @NonNull field holding null.
    this.appBarLayout = appBarLayout;
    this.checkAddressProfile = checkAddressProfile;
    this.checkPersonalProfile = checkPersonalProfile;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.linearLayout = linearLayout;
    this.linearLayoutCountry = linearLayoutCountry;
    this.linearLayoutGender = linearLayoutGender;
    this.linearLayoutId = linearLayoutId;
    this.linearLayoutMunicipality = linearLayoutMunicipality;
    this.linearLayoutPostal = linearLayoutPostal;
    this.linearLayoutSSN = linearLayoutSSN;
    this.linearLayoutState = linearLayoutState;
    this.linearLayoutStreet = linearLayoutStreet;
    this.linearLayoutTax = linearLayoutTax;
    this.profileAddress = profileAddress;
    this.profileAddressCheck = profileAddressCheck;
    this.profileAddressVI = profileAddressVI;
    this.profileAddressVerified = profileAddressVerified;
    this.profileCardPersonal1 = profileCardPersonal1;
    this.profileCardPersonal2 = profileCardPersonal2;
    this.profileCardPersonal3 = profileCardPersonal3;
    this.profileCardPersonal4 = profileCardPersonal4;
    this.profileCardPersonal5 = profileCardPersonal5;
    this.profileCardRelative2 = profileCardRelative2;
    this.profileCardRelative3 = profileCardRelative3;
    this.profileCardRelative4 = profileCardRelative4;
    this.profileCardViewAddress = profileCardViewAddress;
    this.profileCardViewEmail = profileCardViewEmail;
    this.profileCardViewPercent = profileCardViewPercent;
    this.profileCardViewPersonal = profileCardViewPersonal;
    this.profileCardViewTelephone = profileCardViewTelephone;
    this.profileCountry = profileCountry;
    this.profileCountryDivider = profileCountryDivider;
    this.profileCountryTitle = profileCountryTitle;
    this.profileDate = profileDate;
    this.profileDateDivider = profileDateDivider;
    this.profileDateImage = profileDateImage;
    this.profileDateTitle = profileDateTitle;
    this.profileDateVerified = profileDateVerified;
    this.profileEmail = profileEmail;
    this.profileGender = profileGender;
    this.profileGenderDivider = profileGenderDivider;
    this.profileGenderImage = profileGenderImage;
    this.profileGenderTitle = profileGenderTitle;
    this.profileId = profileId;
    this.profileIdDivider = profileIdDivider;
    this.profileIdImage = profileIdImage;
    this.profileIdTitle = profileIdTitle;
    this.profileImage = profileImage;
    this.profileMunicipality = profileMunicipality;
    this.profileMunicipalityTitle = profileMunicipalityTitle;
    this.profilePercent = profilePercent;
    this.profilePercentTitle = profilePercentTitle;
    this.profilePersonal = profilePersonal;
    this.profilePersonalCheck = profilePersonalCheck;
    this.profilePostal = profilePostal;
    this.profilePostalTitle = profilePostalTitle;
    this.profileProgressBar = profileProgressBar;
    // This assigns the ContentLoadingProgressBar parameter; the line above assigns the plain
    // ProgressBar, and swapping the two names would not compile because their types differ.
    this.profileProgressbar = profileProgressbar;
    this.profileRLPercent = profileRLPercent;
    this.profileRecyclerViewEmail = profileRecyclerViewEmail;
    this.profileRecyclerViewTelephone = profileRecyclerViewTelephone;
    this.profileRelative2 = profileRelative2;
    this.profileSSN = profileSSN;
    this.profileSSNDivider = profileSSNDivider;
    this.profileSSNImage = profileSSNImage;
    this.profileSSNTitle = profileSSNTitle;
    this.profileSSNVerified = profileSSNVerified;
    this.profileScrollView = profileScrollView;
    this.profileState = profileState;
    this.profileStateTitle = profileStateTitle;
    this.profileStreet = profileStreet;
    this.profileStreetTitle = profileStreetTitle;
    this.profileTax = profileTax;
    this.profileTaxImage = profileTaxImage;
    this.profileTaxTitle = profileTaxTitle;
    this.profileTelephone = profileTelephone;
    this.profileValidation = profileValidation;
    this.profileValidationAddressComment = profileValidationAddressComment;
    this.profileValidationAddressRelative = profileValidationAddressRelative;
    this.profileValidationAddressStatus = profileValidationAddressStatus;
    this.profileValidationAddressTitle = profileValidationAddressTitle;
    this.profileValidationAddressVerified = profileValidationAddressVerified;
    this.profileValidationBirthdateComment = profileValidationBirthdateComment;
    this.profileValidationBirthdateRelative = profileValidationBirthdateRelative;
    this.profileValidationBirthdateStatus = profileValidationBirthdateStatus;
    this.profileValidationBirthdateTitle = profileValidationBirthdateTitle;
    this.profileValidationBirthdateVerified = profileValidationBirthdateVerified;
    this.profileValidationEmailComment = profileValidationEmailComment;
    this.profileValidationEmailStatus = profileValidationEmailStatus;
    this.profileValidationEmailTitle = profileValidationEmailTitle;
    this.profileValidationEmailVerified = profileValidationEmailVerified;
    this.profileValidationImageComment = profileValidationImageComment;
    this.profileValidationImageRelative = profileValidationImageRelative;
    this.profileValidationImageStatus = profileValidationImageStatus;
    this.profileValidationImageTitle = profileValidationImageTitle;
    this.profileValidationImageVerified = profileValidationImageVerified;
    this.profileValidationNameComment = profileValidationNameComment;
    this.profileValidationNameRelative = profileValidationNameRelative;
    this.profileValidationNameStatus = profileValidationNameStatus;
    this.profileValidationNameTitle = profileValidationNameTitle;
    this.profileValidationNameVerified = profileValidationNameVerified;
    this.profileValidationPhoneComment = profileValidationPhoneComment;
    this.profileValidationPhoneStatus = profileValidationPhoneStatus;
    this.profileValidationPhoneTitle = profileValidationPhoneTitle;
    this.profileValidationPhoneVerified = profileValidationPhoneVerified;
    this.profileValidationSSNComment = profileValidationSSNComment;
    this.profileValidationSSNRelative = profileValidationSSNRelative;
    this.profileValidationSSNStatus = profileValidationSSNStatus;
    this.profileValidationSSNTitle = profileValidationSSNTitle;
    this.profileValidationSSNVerified = profileValidationSSNVerified;
    this.profileValidationShow = profileValidationShow;
    // toolbar is the last parameter and the last assignment, which keeps the constructor body in
    // the same order as the parameter list.
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how the handler is stored and when the layout is
   * refreshed. Null is accepted, per the annotation.
   */
  public abstract void setHandler(@Nullable ProfileHandler Handler);

  @Nullable
  public ProfileHandler getHandler() {
    // Returns the field itself with no copy or fallback, so the result is null when no handler has
    // been stored.
    return mHandler;
  }

  /**
   * Accepts null like the other setters; the subclass implementation decides what the bound views
   * show in that case.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns the stored view model directly, so callers see exactly the instance last set, or
    // null.
    return mViewModel;
  }

  /**
   * The parameter is named typeProfile but sets mTypeProfile; getTypeProfile reads that same field
   * back.
   */
  public abstract void setTypeProfile(@Nullable LoadingType typeProfile);

  @Nullable
  public LoadingType getTypeProfile() {
    // Reads the field directly, so this is null until setTypeProfile has stored a LoadingType.
    return mTypeProfile;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. For example, inflate(inflater,
   * container, false) gives the new views the layout params of container but leaves adding them to
   * the caller, the usual pattern inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that every inflate path reaches inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated because the library discourages passing a binding component per call; the
   * no-component overloads above and below are the ones to call.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile and binds the result in one step, so the
    // returned binding already holds every view field from the constructor.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root view has no container to resolve its layout params
    // against; the caller must add binding.getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, matching what inflate(inflater) promises:
    // a detached tree.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere instead of creating a new one; the view passed
    // must be the root of a fragment_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. It holds here
    // because the layout id passed is always R.layout.fragment_profile, the layout this class
    // describes.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
