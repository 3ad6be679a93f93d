/*
 * Gives the profile-registration layout a typed holder that keeps a final reference to each of its
 * named views plus two bindable variables, a handler and a view model. A concrete subclass
 * supplies the setters and the work of moving data into the views. Instances come only from the
 * static inflate and bind methods, which go through ViewDataBinding using the
 * activity_register_profile layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.registerProfile.RegisterProfileHandler;
import com.rennetec.iii.ui.registerProfile.RegisterProfileViewModel;

/**
 * Abstract because setHandler and setViewModel are left to a subclass, which also keeps mHandler
 * and mViewModel up to date.
 */
public abstract class ActivityRegisterProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etCountryLayout;

  @NonNull
  public final TextInputLayout etDayLayout;

  @NonNull
  public final TextInputLayout etGenderLayout;

  @NonNull
  public final TextInputLayout etMonthLayout;

  @NonNull
  public final TextInputLayout etMunicipalityLayout;

  @NonNull
  public final TextInputLayout etNicknameLayout;

  @NonNull
  public final TextInputLayout etPhoneCodeLayout;

  @NonNull
  public final TextInputLayout etPhoneLayout;

  @NonNull
  public final TextInputLayout etPopulationLayout;

  @NonNull
  public final TextInputLayout etPostalLayout;

  @NonNull
  public final TextInputLayout etStateLayout;

  @NonNull
  public final TextInputLayout etStreetLayout;

  @NonNull
  public final TextInputLayout etTaxLayout;

  @NonNull
  public final TextInputLayout etYearLayout;

  @NonNull
  public final ImageButton registerBack;

  @NonNull
  public final TextInputEditText registerCountry;

  /**
   * Day, gender, month and year are AutoCompleteTextView fields, unlike the TextInputEditText
   * fields around them, so code that reads or fills them has to use that type.
   */
  @NonNull
  public final AutoCompleteTextView registerDay;

  @NonNull
  public final MaterialButton registerDone;

  @NonNull
  public final AutoCompleteTextView registerGender;

  @NonNull
  public final MaterialButton registerLocation;

  @NonNull
  public final AutoCompleteTextView registerMonth;

  @NonNull
  public final TextInputEditText registerMunicipality;

  @NonNull
  public final TextInputEditText registerNickname;

  @NonNull
  public final TextInputEditText registerPhone;

  @NonNull
  public final TextInputEditText registerPhoneCode;

  @NonNull
  public final TextInputEditText registerPopulation;

  @NonNull
  public final TextInputEditText registerPostal;

  @NonNull
  public final ProgressBar registerProgressbar;

  @NonNull
  public final TextInputEditText registerState;

  @NonNull
  public final TextView registerStep;

  @NonNull
  public final TextInputEditText registerStreet;

  @NonNull
  public final TextView registerSubtitle;

  @NonNull
  public final TextInputEditText registerTax;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final AutoCompleteTextView registerYear;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView updateAddress;

  @NonNull
  public final ImageButton updateAddressArrow;

  /**
   * Protected so the subclass setter can assign it; getHandler returns whatever was last assigned,
   * or null if nothing was.
   */
  @Bindable
  protected RegisterProfileHandler mHandler;

  @Bindable
  protected RegisterProfileViewModel mViewModel;

  /**
   * Views arrive as positional arguments, and many of them share a type. Swapping two
   * TextInputLayout or TextInputEditText arguments still compiles but points fields at the wrong
   * views, so the order must match the subclass's call exactly.
   */
  protected ActivityRegisterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etCountryLayout, TextInputLayout etDayLayout, TextInputLayout etGenderLayout,
      TextInputLayout etMonthLayout, TextInputLayout etMunicipalityLayout,
      TextInputLayout etNicknameLayout, TextInputLayout etPhoneCodeLayout,
      TextInputLayout etPhoneLayout, TextInputLayout etPopulationLayout,
      TextInputLayout etPostalLayout, TextInputLayout etStateLayout, TextInputLayout etStreetLayout,
      TextInputLayout etTaxLayout, TextInputLayout etYearLayout, ImageButton registerBack,
      TextInputEditText registerCountry, AutoCompleteTextView registerDay,
      MaterialButton registerDone, AutoCompleteTextView registerGender,
      MaterialButton registerLocation, AutoCompleteTextView registerMonth,
      TextInputEditText registerMunicipality, TextInputEditText registerNickname,
      TextInputEditText registerPhone, TextInputEditText registerPhoneCode,
      TextInputEditText registerPopulation, TextInputEditText registerPostal,
      ProgressBar registerProgressbar, TextInputEditText registerState, TextView registerStep,
      TextInputEditText registerStreet, TextView registerSubtitle, TextInputEditText registerTax,
      TextView registerTitle, AutoCompleteTextView registerYear, ScrollView scrollView,
      TextView updateAddress, ImageButton updateAddressArrow) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCountryLayout = etCountryLayout;
    this.etDayLayout = etDayLayout;
    this.etGenderLayout = etGenderLayout;
    this.etMonthLayout = etMonthLayout;
    this.etMunicipalityLayout = etMunicipalityLayout;
    this.etNicknameLayout = etNicknameLayout;
    this.etPhoneCodeLayout = etPhoneCodeLayout;
    this.etPhoneLayout = etPhoneLayout;
    this.etPopulationLayout = etPopulationLayout;
    this.etPostalLayout = etPostalLayout;
    this.etStateLayout = etStateLayout;
    this.etStreetLayout = etStreetLayout;
    this.etTaxLayout = etTaxLayout;
    this.etYearLayout = etYearLayout;
    this.registerBack = registerBack;
    this.registerCountry = registerCountry;
    this.registerDay = registerDay;
    this.registerDone = registerDone;
    this.registerGender = registerGender;
    this.registerLocation = registerLocation;
    this.registerMonth = registerMonth;
    this.registerMunicipality = registerMunicipality;
    this.registerNickname = registerNickname;
    this.registerPhone = registerPhone;
    this.registerPhoneCode = registerPhoneCode;
    this.registerPopulation = registerPopulation;
    this.registerPostal = registerPostal;
    this.registerProgressbar = registerProgressbar;
    this.registerState = registerState;
    this.registerStep = registerStep;
    this.registerStreet = registerStreet;
    this.registerSubtitle = registerSubtitle;
    this.registerTax = registerTax;
    this.registerTitle = registerTitle;
    this.registerYear = registerYear;
    this.scrollView = scrollView;
    this.updateAddress = updateAddress;
    this.updateAddressArrow = updateAddressArrow;
  }

  /**
   * The implementation is expected to store the handler in mHandler so that getHandler sees it.
   */
  public abstract void setHandler(@Nullable RegisterProfileHandler handler);

  @Nullable
  public RegisterProfileHandler getHandler() {
    return mHandler;
  }

  /**
   * The implementation is expected to store the view model in mViewModel so that getViewModel sees
   * it.
   */
  public abstract void setViewModel(@Nullable RegisterProfileViewModel viewModel);

  @Nullable
  public RegisterProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_register_profile under root and returns the binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityRegisterProfileBinding>inflateInternal(inflater, R.layout.activity_register_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterProfileBinding>inflateInternal(inflater, R.layout.activity_register_profile, null, false, component);
  }

  /**
   * For a view already inflated from activity_register_profile, returns its binding using the
   * default component.
   */
  public static ActivityRegisterProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the binding is built for activity_register_profile; the result is
    // cast to this type.
    return (ActivityRegisterProfileBinding)bind(component, view, R.layout.activity_register_profile);
  }
}
