/*
 * Declares the data binding for the place register screen: typed, final references to its form
 * fields, map, cards and progress views. It also holds two bindable variables, a handler and a
 * view model, that the layout's expressions read. The class is abstract and leaves the setters for
 * those variables to a subclass. The static inflate and bind methods go through ViewDataBinding,
 * which picks the concrete class for the layout id and fills the view fields through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated overloads take it explicitly.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler;
import com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel;

public abstract class ActivityPlaceRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInformationSubtitle;

  @NonNull
  public final TextView addInformationTitle;

  @NonNull
  public final ImageView addPlace;

  @NonNull
  public final TextView addPlaceMap;

  @NonNull
  public final TextView addPlaceName;

  @NonNull
  public final RelativeLayout addPlaceRelative;

  @NonNull
  public final TextView addPlaceSubtitle;

  @NonNull
  public final TextInputEditText aprCountry;

  @NonNull
  public final TextInputEditText aprDesc;

  @NonNull
  public final TextInputEditText aprDomicile;

  @NonNull
  public final LinearLayout aprFullContainer;

  @NonNull
  public final TextInputEditText aprInternalCode;

  @NonNull
  public final TextInputLayout aprLCountry;

  @NonNull
  public final TextInputLayout aprLDesc;

  @NonNull
  public final TextInputLayout aprLDomicile;

  @NonNull
  public final TextInputLayout aprLInternalCode;

  @NonNull
  public final TextInputLayout aprLMunicipality;

  @NonNull
  public final TextInputLayout aprLPostal;

  @NonNull
  public final TextInputLayout aprLState;

  @NonNull
  public final MapView aprMapView;

  @NonNull
  public final TextInputEditText aprMunicipality;

  @NonNull
  public final TextInputEditText aprPostal;

  @NonNull
  public final CardView aprProgress;

  @NonNull
  public final Spinner aprSpFormat;

  @NonNull
  public final TextInputEditText aprState;

  @NonNull
  public final ImageView aprTakeImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView cardInformation;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout rlTitleAppBar;

  @NonNull
  public final ImageButton scannerCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewTitleToolbar;

  /**
   * Named toolbar but typed as RelativeLayout, so Toolbar methods are not available on it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @Bindable
  protected PlaceRegisterHandler mHandler;

  /**
   * Backing field for the view model variable, read by getViewModel; like mHandler, it stays null
   * until assigned.
   */
  @Bindable
  protected PlaceRegisterViewModel mViewModel;

  /**
   * Callable only by a subclass, with views already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields to track. The arguments are stored as they
   * are, with no null checks.
   */
  protected ActivityPlaceRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInformationSubtitle, TextView addInformationTitle, ImageView addPlace,
      TextView addPlaceMap, TextView addPlaceName, RelativeLayout addPlaceRelative,
      TextView addPlaceSubtitle, TextInputEditText aprCountry, TextInputEditText aprDesc,
      TextInputEditText aprDomicile, LinearLayout aprFullContainer,
      TextInputEditText aprInternalCode, TextInputLayout aprLCountry, TextInputLayout aprLDesc,
      TextInputLayout aprLDomicile, TextInputLayout aprLInternalCode,
      TextInputLayout aprLMunicipality, TextInputLayout aprLPostal, TextInputLayout aprLState,
      MapView aprMapView, TextInputEditText aprMunicipality, TextInputEditText aprPostal,
      CardView aprProgress, Spinner aprSpFormat, TextInputEditText aprState, ImageView aprTakeImage,
      ImageView backButton, CardView cardInformation, CardView cardMap, CardView cardPhoto,
      ProgressBar progress, ProgressBar progressBar2, RelativeLayout rlTitleAppBar,
      ImageButton scannerCode, ScrollView scrollView, TextView textViewTitleToolbar,
      RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInformationSubtitle = addInformationSubtitle;
    this.addInformationTitle = addInformationTitle;
    this.addPlace = addPlace;
    this.addPlaceMap = addPlaceMap;
    this.addPlaceName = addPlaceName;
    this.addPlaceRelative = addPlaceRelative;
    this.addPlaceSubtitle = addPlaceSubtitle;
    this.aprCountry = aprCountry;
    this.aprDesc = aprDesc;
    this.aprDomicile = aprDomicile;
    this.aprFullContainer = aprFullContainer;
    this.aprInternalCode = aprInternalCode;
    this.aprLCountry = aprLCountry;
    this.aprLDesc = aprLDesc;
    this.aprLDomicile = aprLDomicile;
    this.aprLInternalCode = aprLInternalCode;
    this.aprLMunicipality = aprLMunicipality;
    this.aprLPostal = aprLPostal;
    this.aprLState = aprLState;
    this.aprMapView = aprMapView;
    this.aprMunicipality = aprMunicipality;
    this.aprPostal = aprPostal;
    this.aprProgress = aprProgress;
    this.aprSpFormat = aprSpFormat;
    this.aprState = aprState;
    this.aprTakeImage = aprTakeImage;
    this.backButton = backButton;
    this.cardInformation = cardInformation;
    this.cardMap = cardMap;
    this.cardPhoto = cardPhoto;
    this.progress = progress;
    this.progressBar2 = progressBar2;
    this.rlTitleAppBar = rlTitleAppBar;
    this.scannerCode = scannerCode;
    this.scrollView = scrollView;
    this.textViewTitleToolbar = textViewTitleToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides how storing a handler schedules the layout's bindings; null
   * is accepted.
   */
  public abstract void setHandler(@Nullable PlaceRegisterHandler handler);

  @Nullable
  public PlaceRegisterHandler getHandler() {
    return mHandler;
  }

  /**
   * Same contract as setHandler, for the view model; getViewModel returns mViewModel as it
   * currently stands.
   */
  public abstract void setViewModel(@Nullable PlaceRegisterViewModel viewModel);

  @Nullable
  public PlaceRegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one, then
    // defers to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the returned object is already a
    // subclass instance with every view field filled. When attachToRoot is true, the view is added
    // to root.
    return ViewDataBinding.<ActivityPlaceRegisterBinding>inflateInternal(inflater, R.layout.activity_place_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root stays detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceRegisterBinding>inflateInternal(inflater, R.layout.activity_place_register, null, false, component);
  }

  @NonNull
  public static ActivityPlaceRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's; it checks the view against the given layout id
    // and returns the matching binding, and the cast narrows that result to this type.
    return (ActivityPlaceRegisterBinding)bind(component, view, R.layout.activity_place_register);
  }
}
