/*
 * Wraps the inflated report-history layout and gives callers direct references to its twenty-six
 * named child views plus the coordinator root. Callers either call an inflate overload, which
 * always ends in bind, or call bind on a view tree they already hold. bind looks up each required
 * view by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. A binding object therefore exists only when every view was found, and its final
 * fields are set once and never change.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennetec.iii.R;

public final class ActivityReportsHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to CoordinatorLayout
   * before it reaches this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutReports;

  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitle;

  @NonNull
  public final TextView blankTitle;

  @NonNull
  public final LinearLayout calendarViewContainerReports;

  @NonNull
  public final CompactCalendarView calendarViewReports;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutReports;

  @NonNull
  public final TextView countPendingQueueReports;

  @NonNull
  public final LinearLayout datePicker;

  @NonNull
  public final ImageView datePickerArrowSync;

  @NonNull
  public final TextView generalStatus;

  @NonNull
  public final LinearLayout layoutGeneralStatus;

  @NonNull
  public final LinearLayout layoutHeaderReports;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final CheckBox mobileDataCheckBox;

  @NonNull
  public final TextView noInternetTextView;

  @NonNull
  public final ProgressBar progressBarCapture;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RelativeLayout relativeBlank;

  @NonNull
  public final ImageView resetSending;

  @NonNull
  public final TextView textViewTitleToolbar;

  @NonNull
  public final TextView textViewToday;

  @NonNull
  public final TextView textVisitSend;

  @NonNull
  public final TextView textVisitStoreSend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExpandableListView visits;

  /**
   * Private, so instances come only from bind, which passes nothing until every lookup has
   * returned a non-null view.
   */
  private ActivityReportsHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutReports, @NonNull ImageView blankImage,
      @NonNull TextView blankSubtitle, @NonNull TextView blankTitle,
      @NonNull LinearLayout calendarViewContainerReports,
      @NonNull CompactCalendarView calendarViewReports,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayoutReports,
      @NonNull TextView countPendingQueueReports, @NonNull LinearLayout datePicker,
      @NonNull ImageView datePickerArrowSync, @NonNull TextView generalStatus,
      @NonNull LinearLayout layoutGeneralStatus, @NonNull LinearLayout layoutHeaderReports,
      @NonNull TextView loadingTextView, @NonNull CheckBox mobileDataCheckBox,
      @NonNull TextView noInternetTextView, @NonNull ProgressBar progressBarCapture,
      @NonNull ProgressBar progressBarLoading, @NonNull RelativeLayout relativeBlank,
      @NonNull ImageView resetSending, @NonNull TextView textViewTitleToolbar,
      @NonNull TextView textViewToday, @NonNull TextView textVisitSend,
      @NonNull TextView textVisitStoreSend, @NonNull Toolbar toolbar,
      @NonNull ExpandableListView visits) {
    this.rootView = rootView;
    this.appBarLayoutReports = appBarLayoutReports;
    this.blankImage = blankImage;
    this.blankSubtitle = blankSubtitle;
    this.blankTitle = blankTitle;
    this.calendarViewContainerReports = calendarViewContainerReports;
    this.calendarViewReports = calendarViewReports;
    this.collapsingToolbarLayoutReports = collapsingToolbarLayoutReports;
    this.countPendingQueueReports = countPendingQueueReports;
    this.datePicker = datePicker;
    this.datePickerArrowSync = datePickerArrowSync;
    this.generalStatus = generalStatus;
    this.layoutGeneralStatus = layoutGeneralStatus;
    this.layoutHeaderReports = layoutHeaderReports;
    this.loadingTextView = loadingTextView;
    this.mobileDataCheckBox = mobileDataCheckBox;
    this.noInternetTextView = noInternetTextView;
    this.progressBarCapture = progressBarCapture;
    this.progressBarLoading = progressBarLoading;
    this.relativeBlank = relativeBlank;
    this.resetSending = resetSending;
    this.textViewTitleToolbar = textViewTitleToolbar;
    this.textViewToday = textViewToday;
    this.textVisitSend = textVisitSend;
    this.textVisitStoreSend = textVisitStoreSend;
    this.toolbar = toolbar;
    this.visits = visits;
  }

  /**
   * Returns the view given to bind, typed as CoordinatorLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container and nothing is attached; the caller places the root itself.
   */
  @NonNull
  public static ActivityReportsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the layout's own root, not the parent,
    // comes back and can be handed to bind; attaching is done by hand below when asked for.
    View root = inflater.inflate(R.layout.activity_reports_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root; findViewById searches that view and all
   * its descendants, so nested views are found at any depth.
   */
  @NonNull
  public static ActivityReportsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, so reaching the constructor call means all twenty-six lookups succeeded. For example,
    // if blankTitle is absent, id still holds R.id.blankTitle when the break runs, no later lookup
    // happens, and the message names blankTitle.
    missingId: {
      id = R.id.appBarLayoutReports;
      AppBarLayout appBarLayoutReports = rootView.findViewById(id);
      if (appBarLayoutReports == null) {
        break missingId;
      }

      id = R.id.blankImage;
      ImageView blankImage = rootView.findViewById(id);
      if (blankImage == null) {
        break missingId;
      }

      id = R.id.blankSubtitle;
      TextView blankSubtitle = rootView.findViewById(id);
      if (blankSubtitle == null) {
        break missingId;
      }

      id = R.id.blankTitle;
      TextView blankTitle = rootView.findViewById(id);
      if (blankTitle == null) {
        break missingId;
      }

      id = R.id.calendarViewContainerReports;
      LinearLayout calendarViewContainerReports = rootView.findViewById(id);
      if (calendarViewContainerReports == null) {
        break missingId;
      }

      id = R.id.calendarViewReports;
      CompactCalendarView calendarViewReports = rootView.findViewById(id);
      if (calendarViewReports == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayoutReports;
      CollapsingToolbarLayout collapsingToolbarLayoutReports = rootView.findViewById(id);
      if (collapsingToolbarLayoutReports == null) {
        break missingId;
      }

      // The id is spelled with underscores while the field is camelCase; the lookup goes only by
      // this id constant, so the two names may differ.
      id = R.id.count_pending_queueReports;
      TextView countPendingQueueReports = rootView.findViewById(id);
      if (countPendingQueueReports == null) {
        break missingId;
      }

      id = R.id.datePicker;
      LinearLayout datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerArrowSync;
      ImageView datePickerArrowSync = rootView.findViewById(id);
      if (datePickerArrowSync == null) {
        break missingId;
      }

      id = R.id.generalStatus;
      TextView generalStatus = rootView.findViewById(id);
      if (generalStatus == null) {
        break missingId;
      }

      id = R.id.layout_general_status;
      LinearLayout layoutGeneralStatus = rootView.findViewById(id);
      if (layoutGeneralStatus == null) {
        break missingId;
      }

      id = R.id.layout_header_reports;
      LinearLayout layoutHeaderReports = rootView.findViewById(id);
      if (layoutHeaderReports == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = rootView.findViewById(id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.mobileDataCheckBox;
      CheckBox mobileDataCheckBox = rootView.findViewById(id);
      if (mobileDataCheckBox == null) {
        break missingId;
      }

      id = R.id.noInternetTextView;
      TextView noInternetTextView = rootView.findViewById(id);
      if (noInternetTextView == null) {
        break missingId;
      }

      id = R.id.progressBarCapture;
      ProgressBar progressBarCapture = rootView.findViewById(id);
      if (progressBarCapture == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.relativeBlank;
      RelativeLayout relativeBlank = rootView.findViewById(id);
      if (relativeBlank == null) {
        break missingId;
      }

      id = R.id.resetSending;
      ImageView resetSending = rootView.findViewById(id);
      if (resetSending == null) {
        break missingId;
      }

      id = R.id.text_view_title_toolbar;
      TextView textViewTitleToolbar = rootView.findViewById(id);
      if (textViewTitleToolbar == null) {
        break missingId;
      }

      id = R.id.text_view_today;
      TextView textViewToday = rootView.findViewById(id);
      if (textViewToday == null) {
        break missingId;
      }

      id = R.id.text_visit_send;
      TextView textVisitSend = rootView.findViewById(id);
      if (textVisitSend == null) {
        break missingId;
      }

      id = R.id.text_visit_store_send;
      TextView textVisitStoreSend = rootView.findViewById(id);
      if (textVisitStoreSend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visits;
      ExpandableListView visits = rootView.findViewById(id);
      if (visits == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout, even if every
      // child view was found.
      return new ActivityReportsHistoryBinding((CoordinatorLayout) rootView, appBarLayoutReports,
          blankImage, blankSubtitle, blankTitle, calendarViewContainerReports, calendarViewReports,
          collapsingToolbarLayoutReports, countPendingQueueReports, datePicker, datePickerArrowSync,
          generalStatus, layoutGeneralStatus, layoutHeaderReports, loadingTextView,
          mobileDataCheckBox, noInternetTextView, progressBarCapture, progressBarLoading,
          relativeBlank, resetSending, textViewTitleToolbar, textViewToday, textVisitSend,
          textVisitStoreSend, toolbar, visits);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means the @NonNull return holds: callers never receive a partly
    // filled or null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
