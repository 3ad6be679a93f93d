/*
 * View binding for the report-tracking screen: inflate builds R.layout.activity_report_tracking,
 * and bind finds the copy button and tracking text field by id under the root LinearLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivityReportTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyMyInfo;

  @NonNull
  public final EditText trackingText;

  private ActivityReportTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyMyInfo, @NonNull EditText trackingText) {
    this.rootView = rootView;
    this.copyMyInfo = copyMyInfo;
    this.trackingText = trackingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root; passing attachToParent as
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_report_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves its id set and jumps past the constructor to throw a
    // NullPointerException naming that resource.
    missingId: {
      id = R.id.copy_my_info;
      Button copyMyInfo = rootView.findViewById(id);
      if (copyMyInfo == null) {
        break missingId;
      }

      id = R.id.tracking_text;
      EditText trackingText = rootView.findViewById(id);
      if (trackingText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityReportTrackingBinding((LinearLayout) rootView, copyMyInfo, trackingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
