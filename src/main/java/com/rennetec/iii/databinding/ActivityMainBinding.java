/*
 * Holds typed references to the views of the main activity layout, so callers reach them as fields
 * instead of looking each one up. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required view under that root, in the
 * order the fields are declared, and either builds the binding or throws, naming the first id it
 * could not find. The binding keeps no state beyond these final references, so one instance
 * belongs to exactly one inflated tree.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rennetec.iii.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and reached through getRoot, which returns it
   * typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CompactCalendarView calendarView;

  @NonNull
  public final LinearLayout calendarViewContainer;

  /**
   * Declared as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View centerInParent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView datePickerArrow;

  @NonNull
  public final RelativeLayout datePickerButton;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final TextView mobileDataInternetTextView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final TextView pendingReportsBanner;

  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final TextView spaceLowTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up arguments is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CompactCalendarView calendarView,
      @NonNull LinearLayout calendarViewContainer, @NonNull View centerInParent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView datePickerArrow,
      @NonNull RelativeLayout datePickerButton, @NonNull TextView dateTitle,
      @NonNull LinearLayout linearLayoutMain, @NonNull TextView mobileDataInternetTextView,
      @NonNull BottomNavigationView navView, @NonNull TextView noInternetTextView,
      @NonNull TextView pendingReportsBanner, @NonNull RelativeLayout relativeLayoutMain,
      @NonNull TextView spaceLowTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarView = calendarView;
    this.calendarViewContainer = calendarViewContainer;
    this.centerInParent = centerInParent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayout = constraintLayout;
    this.datePickerArrow = datePickerArrow;
    this.datePickerButton = datePickerButton;
    this.dateTitle = dateTitle;
    this.linearLayoutMain = linearLayoutMain;
    this.mobileDataInternetTextView = mobileDataInternetTextView;
    this.navView = navView;
    this.noInternetTextView = noInternetTextView;
    this.pendingReportsBanner = pendingReportsBanner;
    this.relativeLayoutMain = relativeLayoutMain;
    this.spaceLowTextView = spaceLowTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root bind received, already cast to ConstraintLayout; this is the view to
   * show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the returned root is
   * detached and the caller must place it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself, while the
    // parent still supplies layout params. Attaching is then done by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search stops at the first id that comes back null, so only that id is reported even if
   * several are missing. For example, if dateTitle and toolbar were both absent, the message would
   * name only dateTitle.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and all its descendants. A view of another class under this
      // id would fail with ClassCastException at this assignment.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CompactCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendarViewContainer;
      LinearLayout calendarViewContainer = rootView.findViewById(id);
      if (calendarViewContainer == null) {
        break missingId;
      }

      id = R.id.centerInParent;
      View centerInParent = rootView.findViewById(id);
      if (centerInParent == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.datePickerArrow;
      ImageView datePickerArrow = rootView.findViewById(id);
      if (datePickerArrow == null) {
        break missingId;
      }

      id = R.id.datePickerButton;
      RelativeLayout datePickerButton = rootView.findViewById(id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutMain;
      LinearLayout linearLayoutMain = rootView.findViewById(id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.mobileDataInternetTextView;
      TextView mobileDataInternetTextView = rootView.findViewById(id);
      if (mobileDataInternetTextView == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case; both refer to the same
      // view.
      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.noInternetTextView;
      TextView noInternetTextView = rootView.findViewById(id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.pendingReportsBanner;
      TextView pendingReportsBanner = rootView.findViewById(id);
      if (pendingReportsBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMain;
      RelativeLayout relativeLayoutMain = rootView.findViewById(id);
      if (relativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.spaceLowTextView;
      TextView spaceLowTextView = rootView.findViewById(id);
      if (spaceLowTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. rootView itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, calendarView,
          calendarViewContainer, centerInParent, collapsingToolbarLayout, constraintLayout,
          datePickerArrow, datePickerButton, dateTitle, linearLayoutMain, mobileDataInternetTextView,
          navView, noInternetTextView, pendingReportsBanner, relativeLayoutMain, spaceLowTextView,
          toolbar);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
