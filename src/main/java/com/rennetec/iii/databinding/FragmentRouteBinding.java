/*
 * Holds typed references to the thirty-two views of the fragment_route layout, whose root is a
 * CoordinatorLayout. The static inflate methods build the tree from that layout and pass it to
 * bind. bind resolves every view by id in a fixed order and constructs the holder only when all
 * thirty-two exist. The first id that cannot be found stops the search and is named in a
 * NullPointerException, so no half-filled holder is ever returned. Every field is final and set
 * only in the private constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Unlike the fragment_reprogram holder, this class has no variables, dirty flags or listeners; it
 * exposes only the views and the root.
 */
public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitle;

  @NonNull
  public final TextView blankTitle;

  @NonNull
  public final CardView cardViewFocus;

  @NonNull
  public final TextView delayReason;

  @NonNull
  public final Button explicitWorkday;

  @NonNull
  public final RelativeLayout explicitWorkdayRelative;

  @NonNull
  public final RelativeLayout focusContainer;

  @NonNull
  public final ImageView focusImage;

  @NonNull
  public final SwitchCompat focusSwitch;

  @NonNull
  public final TextView focusVisitsStores;

  @NonNull
  public final LinearLayout layoutWaitingForCapture;

  @NonNull
  public final LinearLayout layoutWorkday;

  @NonNull
  public final ExpandableListView listWorkPlans;

  @NonNull
  public final RecyclerView listWorkday;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ProgressBar progressPlaceSearch2;

  @NonNull
  public final RelativeLayout relativeBlank;

  @NonNull
  public final LinearLayout relativeList;

  @NonNull
  public final LinearLayout relativeProgress;

  @NonNull
  public final ConstraintLayout relativeWorkday;

  /**
   * Named after its view id, not the tree root; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView visitDsc;

  @NonNull
  public final ImageButton visitPause;

  @NonNull
  public final LinearLayout visitPlay;

  @NonNull
  public final TextView visitPlayText;

  @NonNull
  public final ImageView visitStatus;

  @NonNull
  public final LinearLayout visitStop;

  @NonNull
  public final Chronometer visitTime;

  @NonNull
  public final RelativeLayout workdayLayout;

  @NonNull
  public final RelativeLayout workdayRelative;

  @NonNull
  public final TextView workdayStatus;

  /**
   * Argument order mirrors the field order and the lookup order in bind. Many parameters share a
   * type, so swapping two of the same type still compiles but wires the wrong views.
   */
  private FragmentRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blankImage, @NonNull TextView blankSubtitle, @NonNull TextView blankTitle,
      @NonNull CardView cardViewFocus, @NonNull TextView delayReason,
      @NonNull Button explicitWorkday, @NonNull RelativeLayout explicitWorkdayRelative,
      @NonNull RelativeLayout focusContainer, @NonNull ImageView focusImage,
      @NonNull SwitchCompat focusSwitch, @NonNull TextView focusVisitsStores,
      @NonNull LinearLayout layoutWaitingForCapture, @NonNull LinearLayout layoutWorkday,
      @NonNull ExpandableListView listWorkPlans, @NonNull RecyclerView listWorkday,
      @NonNull LinearLayout options, @NonNull ProgressBar progressPlaceSearch2,
      @NonNull RelativeLayout relativeBlank, @NonNull LinearLayout relativeList,
      @NonNull LinearLayout relativeProgress, @NonNull ConstraintLayout relativeWorkday,
      @NonNull LinearLayout root, @NonNull TextView visitDsc, @NonNull ImageButton visitPause,
      @NonNull LinearLayout visitPlay, @NonNull TextView visitPlayText,
      @NonNull ImageView visitStatus, @NonNull LinearLayout visitStop, @NonNull Chronometer visitTime,
      @NonNull RelativeLayout workdayLayout, @NonNull RelativeLayout workdayRelative,
      @NonNull TextView workdayStatus) {
    this.rootView = rootView;
    this.blankImage = blankImage;
    this.blankSubtitle = blankSubtitle;
    this.blankTitle = blankTitle;
    this.cardViewFocus = cardViewFocus;
    this.delayReason = delayReason;
    this.explicitWorkday = explicitWorkday;
    this.explicitWorkdayRelative = explicitWorkdayRelative;
    this.focusContainer = focusContainer;
    this.focusImage = focusImage;
    this.focusSwitch = focusSwitch;
    this.focusVisitsStores = focusVisitsStores;
    this.layoutWaitingForCapture = layoutWaitingForCapture;
    this.layoutWorkday = layoutWorkday;
    this.listWorkPlans = listWorkPlans;
    this.listWorkday = listWorkday;
    this.options = options;
    this.progressPlaceSearch2 = progressPlaceSearch2;
    this.relativeBlank = relativeBlank;
    this.relativeList = relativeList;
    this.relativeProgress = relativeProgress;
    this.relativeWorkday = relativeWorkday;
    this.root = root;
    this.visitDsc = visitDsc;
    this.visitPause = visitPause;
    this.visitPlay = visitPlay;
    this.visitPlayText = visitPlayText;
    this.visitStatus = visitStatus;
    this.visitStop = visitStop;
    this.visitTime = visitTime;
    this.workdayLayout = workdayLayout;
    this.workdayRelative = workdayRelative;
    this.workdayStatus = workdayStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the new tree detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    // When this is true, parent must not be null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all thirty-two ids, not only one produced by inflate;
   * findViewById also matches rootView itself.
   */
  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each check breaks out of this labelled block. Reaching the end of the block means every
    // lookup succeeded.
    missingId: {
      // id is updated before each lookup so that, after a break, it names exactly the view that
      // was missing.
      id = R.id.blankImage;
      // The typed assignment casts the found view. A view with the right id but another class
      // fails with a ClassCastException rather than the missing-view error.
      ImageView blankImage = rootView.findViewById(R.id.blankImage);
      if (blankImage == null) {
        break missingId;
      }

      id = R.id.blankSubtitle;
      TextView blankSubtitle = rootView.findViewById(R.id.blankSubtitle);
      if (blankSubtitle == null) {
        break missingId;
      }

      id = R.id.blankTitle;
      TextView blankTitle = rootView.findViewById(R.id.blankTitle);
      if (blankTitle == null) {
        break missingId;
      }

      id = R.id.cardViewFocus;
      CardView cardViewFocus = rootView.findViewById(R.id.cardViewFocus);
      if (cardViewFocus == null) {
        break missingId;
      }

      id = R.id.delayReason;
      TextView delayReason = rootView.findViewById(R.id.delayReason);
      if (delayReason == null) {
        break missingId;
      }

      id = R.id.explicitWorkday;
      Button explicitWorkday = rootView.findViewById(R.id.explicitWorkday);
      if (explicitWorkday == null) {
        break missingId;
      }

      id = R.id.explicitWorkdayRelative;
      RelativeLayout explicitWorkdayRelative = rootView.findViewById(R.id.explicitWorkdayRelative);
      if (explicitWorkdayRelative == null) {
        break missingId;
      }

      id = R.id.focusContainer;
      RelativeLayout focusContainer = rootView.findViewById(R.id.focusContainer);
      if (focusContainer == null) {
        break missingId;
      }

      id = R.id.focusImage;
      ImageView focusImage = rootView.findViewById(R.id.focusImage);
      if (focusImage == null) {
        break missingId;
      }

      id = R.id.focusSwitch;
      // The layout must use the AndroidX SwitchCompat class here; the platform Switch is not a
      // SwitchCompat, so it would fail this cast.
      SwitchCompat focusSwitch = rootView.findViewById(R.id.focusSwitch);
      if (focusSwitch == null) {
        break missingId;
      }

      id = R.id.focusVisitsStores;
      TextView focusVisitsStores = rootView.findViewById(R.id.focusVisitsStores);
      if (focusVisitsStores == null) {
        break missingId;
      }

      id = R.id.layoutWaitingForCapture;
      LinearLayout layoutWaitingForCapture = rootView.findViewById(R.id.layoutWaitingForCapture);
      if (layoutWaitingForCapture == null) {
        break missingId;
      }

      id = R.id.layoutWorkday;
      LinearLayout layoutWorkday = rootView.findViewById(R.id.layoutWorkday);
      if (layoutWorkday == null) {
        break missingId;
      }

      id = R.id.listWorkPlans;
      // listWorkPlans is an ExpandableListView while listWorkday below is a RecyclerView, so the
      // two lists take different adapter types.
      ExpandableListView listWorkPlans = rootView.findViewById(R.id.listWorkPlans);
      if (listWorkPlans == null) {
        break missingId;
      }

      id = R.id.listWorkday;
      RecyclerView listWorkday = rootView.findViewById(R.id.listWorkday);
      if (listWorkday == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(R.id.options);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressPlaceSearch2;
      ProgressBar progressPlaceSearch2 = rootView.findViewById(R.id.progressPlaceSearch2);
      if (progressPlaceSearch2 == null) {
        break missingId;
      }

      id = R.id.relativeBlank;
      RelativeLayout relativeBlank = rootView.findViewById(R.id.relativeBlank);
      if (relativeBlank == null) {
        break missingId;
      }

      id = R.id.relativeList;
      LinearLayout relativeList = rootView.findViewById(R.id.relativeList);
      if (relativeList == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      LinearLayout relativeProgress = rootView.findViewById(R.id.relativeProgress);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.relativeWorkday;
      ConstraintLayout relativeWorkday = rootView.findViewById(R.id.relativeWorkday);
      if (relativeWorkday == null) {
        break missingId;
      }

      id = R.id.root;
      // R.id.root names a LinearLayout child, not rootView; it is looked up and checked like every
      // other view.
      LinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.visitDsc;
      TextView visitDsc = rootView.findViewById(R.id.visitDsc);
      if (visitDsc == null) {
        break missingId;
      }

      id = R.id.visitPause;
      ImageButton visitPause = rootView.findViewById(R.id.visitPause);
      if (visitPause == null) {
        break missingId;
      }

      id = R.id.visitPlay;
      LinearLayout visitPlay = rootView.findViewById(R.id.visitPlay);
      if (visitPlay == null) {
        break missingId;
      }

      id = R.id.visitPlayText;
      TextView visitPlayText = rootView.findViewById(R.id.visitPlayText);
      if (visitPlayText == null) {
        break missingId;
      }

      id = R.id.visitStatus;
      ImageView visitStatus = rootView.findViewById(R.id.visitStatus);
      if (visitStatus == null) {
        break missingId;
      }

      id = R.id.visitStop;
      LinearLayout visitStop = rootView.findViewById(R.id.visitStop);
      if (visitStop == null) {
        break missingId;
      }

      id = R.id.visitTime;
      // The holder only references this Chronometer; starting it, stopping it or setting its base
      // is left to the caller.
      Chronometer visitTime = rootView.findViewById(R.id.visitTime);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.workdayLayout;
      RelativeLayout workdayLayout = rootView.findViewById(R.id.workdayLayout);
      if (workdayLayout == null) {
        break missingId;
      }

      id = R.id.workdayRelative;
      RelativeLayout workdayRelative = rootView.findViewById(R.id.workdayRelative);
      if (workdayRelative == null) {
        break missingId;
      }

      // The last lookup. Passing it means all thirty-two views were found.
      id = R.id.workdayStatus;
      TextView workdayStatus = rootView.findViewById(R.id.workdayStatus);
      if (workdayStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentRouteBinding((CoordinatorLayout) rootView, blankImage, blankSubtitle,
          blankTitle, cardViewFocus, delayReason, explicitWorkday, explicitWorkdayRelative,
          focusContainer, focusImage, focusSwitch, focusVisitsStores, layoutWaitingForCapture,
          layoutWorkday, listWorkPlans, listWorkday, options, progressPlaceSearch2, relativeBlank,
          relativeList, relativeProgress, relativeWorkday, root, visitDsc, visitPause, visitPlay,
          visitPlayText, visitStatus, visitStop, visitTime, workdayLayout, workdayRelative,
          workdayStatus);
    }
    // Reached only after a break. For example, if visitPause were absent, id would still hold
    // R.id.visitPause and the message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this here, so the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
