/*
 * Abstract binding for the fragment_visit_detail layout. It exposes thirty-two final view
 * references and one bindable VisitDetailHandler. The static inflate and bind factories delegate
 * to ViewDataBinding with R.layout.fragment_visit_detail. The concrete subclass resolves each view
 * and passes it into the protected constructor in a fixed parameter order. Views are public fields
 * that holders of the binding work with directly, and this class does not connect any view to the
 * handler.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.VisitDetailHandler;

public abstract class FragmentVisitDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the views the subclass
   * resolved.
   */
  @NonNull
  public final Button buttonCancelPrecapture;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * listAssistance, listSections and rvListActionPlan are all ExpandableListView, while
   * listVisitSelector is a RecyclerView; this class attaches no adapter to any of them.
   */
  @NonNull
  public final ExpandableListView listAssistance;

  @NonNull
  public final ExpandableListView listSections;

  @NonNull
  public final RecyclerView listVisitSelector;

  @NonNull
  public final LinearLayout llNoModules;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout options;

  /**
   * progressBarCapture and progressLoadInfoBar are separate ProgressBar instances, and
   * progressLoadInfo is typed as a LinearLayout.
   */
  @NonNull
  public final ProgressBar progressBarCapture;

  @NonNull
  public final LinearLayout progressLoadInfo;

  @NonNull
  public final ProgressBar progressLoadInfoBar;

  @NonNull
  public final LinearLayout relativeProgressModule;

  @NonNull
  public final ExpandableListView rvListActionPlan;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final CardView taskInformation;

  /**
   * textApprove is a MaterialButton despite its name, so code that changes it must use button
   * APIs.
   */
  @NonNull
  public final MaterialButton textApprove;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleProgress;

  @NonNull
  public final TextView visitDsc;

  @NonNull
  public final ImageButton visitOptions;

  @NonNull
  public final ImageButton visitPause;

  /**
   * visitPlay and visitStop are typed as LinearLayout and visitPause as ImageButton, so code
   * working with these controls must use those types.
   */
  @NonNull
  public final LinearLayout visitPlay;

  @NonNull
  public final TextView visitPlayText;

  @NonNull
  public final ImageView visitStatus;

  @NonNull
  public final LinearLayout visitStop;

  /**
   * visitTime is a Chronometer, and nothing in this binding starts or stops it.
   */
  @NonNull
  public final Chronometer visitTime;

  @NonNull
  public final RelativeLayout workdayRelative;

  /**
   * Stored by the subclass's setHandler and returned by getHandler; it is null until set.
   */
  @Bindable
  protected VisitDetailHandler mHandler;

  /**
   * The parameter order is fixed and the subclass must match it exactly. Neighbouring parameters
   * share types, such as the ExpandableListViews or several LinearLayouts, so a swap would still
   * compile but would assign the wrong views.
   */
  protected FragmentVisitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancelPrecapture, TextView description, LinearLayout descriptionContainer,
      ImageView imageDescription, ImageView imageLocation, LinearLayout infoContainer,
      ExpandableListView listAssistance, ExpandableListView listSections,
      RecyclerView listVisitSelector, LinearLayout llNoModules, TextView location,
      LinearLayout locationContainer, LinearLayout options, ProgressBar progressBarCapture,
      LinearLayout progressLoadInfo, ProgressBar progressLoadInfoBar,
      LinearLayout relativeProgressModule, ExpandableListView rvListActionPlan,
      ImageView separator, CardView taskInformation, MaterialButton textApprove, TextView title,
      TextView titleProgress, TextView visitDsc, ImageButton visitOptions, ImageButton visitPause,
      LinearLayout visitPlay, TextView visitPlayText, ImageView visitStatus, LinearLayout visitStop,
      Chronometer visitTime, RelativeLayout workdayRelative) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancelPrecapture = buttonCancelPrecapture;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.imageDescription = imageDescription;
    this.imageLocation = imageLocation;
    this.infoContainer = infoContainer;
    this.listAssistance = listAssistance;
    this.listSections = listSections;
    this.listVisitSelector = listVisitSelector;
    this.llNoModules = llNoModules;
    this.location = location;
    this.locationContainer = locationContainer;
    this.options = options;
    this.progressBarCapture = progressBarCapture;
    this.progressLoadInfo = progressLoadInfo;
    this.progressLoadInfoBar = progressLoadInfoBar;
    this.relativeProgressModule = relativeProgressModule;
    this.rvListActionPlan = rvListActionPlan;
    this.separator = separator;
    this.taskInformation = taskInformation;
    this.textApprove = textApprove;
    this.title = title;
    this.titleProgress = titleProgress;
    this.visitDsc = visitDsc;
    this.visitOptions = visitOptions;
    this.visitPause = visitPause;
    this.visitPlay = visitPlay;
    this.visitPlayText = visitPlayText;
    this.visitStatus = visitStatus;
    this.visitStop = visitStop;
    this.visitTime = visitTime;
    this.workdayRelative = workdayRelative;
  }

  public abstract void setHandler(@Nullable VisitDetailHandler handler);

  @Nullable
  public VisitDetailHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot controls whether the new root is added
   * to root.
   */
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the non-deprecated overloads pass the
    // default one.
    return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false make the returned root detached.
    return ViewDataBinding.<FragmentVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_visit_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visit_detail.
   */
  public static FragmentVisitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast assumes the view came from this layout.
    return (FragmentVisitDetailBinding)bind(component, view, R.layout.fragment_visit_detail);
  }
}
