/*
 * View binding for the report screen: inflate builds R.layout.activity_report and passes its root
 * to bind, which finds the loading progress bar, toolbar and web view by id and stores them with
 * the root LinearLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbIsLoadingRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbIsLoadingRecord, @NonNull Toolbar toolbar, @NonNull WebView wvReport) {
    this.rootView = rootView;
    this.pbIsLoadingRecord = pbIsLoadingRecord;
    this.toolbar = toolbar;
    this.wvReport = wvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. It
    // is added by hand below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a failed lookup breaks out with id naming the absent
    // view, and the method then throws a NullPointerException with that resource name.
    missingId: {
      id = R.id.pb_isLoadingRecord;
      ProgressBar pbIsLoadingRecord = rootView.findViewById(id);
      if (pbIsLoadingRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_report;
      WebView wvReport = rootView.findViewById(id);
      if (wvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, pbIsLoadingRecord, toolbar,
          wvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
