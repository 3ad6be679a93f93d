/*
 * Wraps the tracking_dialog_view layout, a LinearLayout root holding a ProgressBar and a WebView,
 * and gives typed access to both. inflate inflates without attaching, adds the root to the parent
 * when asked, and passes it to bind. bind looks up the progress bar and then the web view,
 * throwing on the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class TrackingDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbIsLoadingRecord;

  @NonNull
  public final WebView wvTrackingFile;

  private TrackingDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbIsLoadingRecord, @NonNull WebView wvTrackingFile) {
    this.rootView = rootView;
    this.pbIsLoadingRecord = pbIsLoadingRecord;
    this.wvTrackingFile = wvTrackingFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout params; adding happens
    // below.
    View root = inflater.inflate(R.layout.tracking_dialog_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view not found.
    missingId: {
      id = R.id.pb_isLoadingRecord;
      ProgressBar pbIsLoadingRecord = rootView.findViewById(id);
      if (pbIsLoadingRecord == null) {
        break missingId;
      }

      id = R.id.wv_tracking_file;
      WebView wvTrackingFile = rootView.findViewById(id);
      if (wvTrackingFile == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new TrackingDialogViewBinding((LinearLayout) rootView, pbIsLoadingRecord,
          wvTrackingFile);
    }
    // Only the first missing view is reported: if pb_isLoadingRecord is absent, the web view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
