/*
 * Holds typed references to ten views of the activity_visit_detail layout under a
 * CoordinatorLayout root, including a content frame, a loading status text and a group of
 * send-reports widgets. The static factories inflate the layout detached, add it to a parent only
 * on request, and delegate to bind. bind resolves every view in a fixed order; the first lookup
 * that returns null stops the search, and its id is reported in a NullPointerException. An
 * instance exists only when all ten views were found, which is what lets every field be declared
 * non-null.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivityVisitDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView closeAppMsg;

  @NonNull
  public final ImageView closeReportsAlert;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout layoutSendReports;

  @NonNull
  public final TextView loadingStatusText;

  @NonNull
  public final TextView pendingReportsBanner;

  @NonNull
  public final ImageView reportsIcon;

  @NonNull
  public final TextView sendReportsDsc;

  @NonNull
  public final ProgressBar sendReportsProgressBar;

  @NonNull
  public final TextView sendReportsStep;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private ActivityVisitDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView closeAppMsg, @NonNull ImageView closeReportsAlert,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout layoutSendReports,
      @NonNull TextView loadingStatusText, @NonNull TextView pendingReportsBanner,
      @NonNull ImageView reportsIcon, @NonNull TextView sendReportsDsc,
      @NonNull ProgressBar sendReportsProgressBar, @NonNull TextView sendReportsStep) {
    this.rootView = rootView;
    this.closeAppMsg = closeAppMsg;
    this.closeReportsAlert = closeReportsAlert;
    this.contentFrame = contentFrame;
    this.layoutSendReports = layoutSendReports;
    this.loadingStatusText = loadingStatusText;
    this.pendingReportsBanner = pendingReportsBanner;
    this.reportsIcon = reportsIcon;
    this.sendReportsDsc = sendReportsDsc;
    this.sendReportsProgressBar = sendReportsProgressBar;
    this.sendReportsStep = sendReportsStep;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that root is the layout root itself. Attaching happens below,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Lookups run in declaration order, and that order decides which id is reported. For example,
    // if closeAppMsg and sendReportsStep are both absent, the message names closeAppMsg, because
    // the search stops at the first miss.
    missingId: {
      id = R.id.closeAppMsg;
      TextView closeAppMsg = rootView.findViewById(id);
      if (closeAppMsg == null) {
        break missingId;
      }

      id = R.id.closeReportsAlert;
      ImageView closeReportsAlert = rootView.findViewById(id);
      if (closeReportsAlert == null) {
        break missingId;
      }

      // The resource id is content_frame even though the field is named contentFrame; the lookup
      // uses the id.
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.layoutSendReports;
      ConstraintLayout layoutSendReports = rootView.findViewById(id);
      if (layoutSendReports == null) {
        break missingId;
      }

      id = R.id.loadingStatusText;
      TextView loadingStatusText = rootView.findViewById(id);
      if (loadingStatusText == null) {
        break missingId;
      }

      id = R.id.pendingReportsBanner;
      TextView pendingReportsBanner = rootView.findViewById(id);
      if (pendingReportsBanner == null) {
        break missingId;
      }

      id = R.id.reportsIcon;
      ImageView reportsIcon = rootView.findViewById(id);
      if (reportsIcon == null) {
        break missingId;
      }

      id = R.id.sendReportsDsc;
      TextView sendReportsDsc = rootView.findViewById(id);
      if (sendReportsDsc == null) {
        break missingId;
      }

      id = R.id.sendReportsProgressBar;
      ProgressBar sendReportsProgressBar = rootView.findViewById(id);
      if (sendReportsProgressBar == null) {
        break missingId;
      }

      id = R.id.sendReportsStep;
      TextView sendReportsStep = rootView.findViewById(id);
      if (sendReportsStep == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups returned views. The cast still requires the root
      // to be a CoordinatorLayout.
      return new ActivityVisitDetailBinding((CoordinatorLayout) rootView, closeAppMsg,
          closeReportsAlert, contentFrame, layoutSendReports, loadingStatusText,
          pendingReportsBanner, reportsIcon, sendReportsDsc, sendReportsProgressBar,
          sendReportsStep);
    }
    // id is left at the lookup that failed, so getResourceName yields the name of exactly that
    // view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
