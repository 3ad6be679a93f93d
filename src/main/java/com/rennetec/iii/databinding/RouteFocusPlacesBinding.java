/*
 * Gives typed access to the views of the route_focus_places layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. When every lookup succeeds, bind passes the views to the private constructor. The
 * resulting object only holds references; it keeps no other state and never changes the views.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class RouteFocusPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * bottomSheet is never looked up by id: bind fills it with the root view itself, so this field
   * and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintButtons;

  @NonNull
  public final Button inRoute;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearRecycler;

  @NonNull
  public final Button outOfRoute;

  @NonNull
  public final ProgressBar progressBarFocus;

  @NonNull
  public final RelativeLayout rlTitleAppBar;

  @NonNull
  public final RecyclerView rvListFocusPlaces;

  @NonNull
  public final TextView subtitleToolbar;

  @NonNull
  public final TextView textViewTitleToolbar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView updateFocusTask;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private RouteFocusPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout constraintButtons,
      @NonNull Button inRoute, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearRecycler, @NonNull Button outOfRoute,
      @NonNull ProgressBar progressBarFocus, @NonNull RelativeLayout rlTitleAppBar,
      @NonNull RecyclerView rvListFocusPlaces, @NonNull TextView subtitleToolbar,
      @NonNull TextView textViewTitleToolbar, @NonNull RelativeLayout toolbar,
      @NonNull ImageView updateFocusTask) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.constraintButtons = constraintButtons;
    this.inRoute = inRoute;
    this.linearButtons = linearButtons;
    this.linearRecycler = linearRecycler;
    this.outOfRoute = outOfRoute;
    this.progressBarFocus = progressBarFocus;
    this.rlTitleAppBar = rlTitleAppBar;
    this.rvListFocusPlaces = rvListFocusPlaces;
    this.subtitleToolbar = subtitleToolbar;
    this.textViewTitleToolbar = textViewTitleToolbar;
    this.toolbar = toolbar;
    this.updateFocusTask = updateFocusTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static RouteFocusPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteFocusPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent while still returning the layout root rather than the parent. bind needs that root,
    // and the attaching happens separately through the addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.route_focus_places, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteFocusPlacesBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception below. Lookups run in field order, so if both backButton and
    // inRoute are missing, only backButton is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break; a root that is not a
      // ConstraintLayout raises ClassCastException here instead of the missing-view exception.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.constraintButtons;
      ConstraintLayout constraintButtons = rootView.findViewById(id);
      if (constraintButtons == null) {
        break missingId;
      }

      id = R.id.inRoute;
      Button inRoute = rootView.findViewById(id);
      if (inRoute == null) {
        break missingId;
      }

      id = R.id.linearButtons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linearRecycler;
      LinearLayout linearRecycler = rootView.findViewById(id);
      if (linearRecycler == null) {
        break missingId;
      }

      id = R.id.outOfRoute;
      Button outOfRoute = rootView.findViewById(id);
      if (outOfRoute == null) {
        break missingId;
      }

      id = R.id.progressBarFocus;
      ProgressBar progressBarFocus = rootView.findViewById(id);
      if (progressBarFocus == null) {
        break missingId;
      }

      id = R.id.rlTitleAppBar;
      RelativeLayout rlTitleAppBar = rootView.findViewById(id);
      if (rlTitleAppBar == null) {
        break missingId;
      }

      id = R.id.rvListFocusPlaces;
      RecyclerView rvListFocusPlaces = rootView.findViewById(id);
      if (rvListFocusPlaces == null) {
        break missingId;
      }

      id = R.id.subtitleToolbar;
      TextView subtitleToolbar = rootView.findViewById(id);
      if (subtitleToolbar == null) {
        break missingId;
      }

      id = R.id.textViewTitleToolbar;
      TextView textViewTitleToolbar = rootView.findViewById(id);
      if (textViewTitleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateFocusTask;
      ImageView updateFocusTask = rootView.findViewById(id);
      if (updateFocusTask == null) {
        break missingId;
      }

      return new RouteFocusPlacesBinding((ConstraintLayout) rootView, backButton, bottomSheet,
          constraintButtons, inRoute, linearButtons, linearRecycler, outOfRoute, progressBarFocus,
          rlTitleAppBar, rvListFocusPlaces, subtitleToolbar, textViewTitleToolbar, toolbar,
          updateFocusTask);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
