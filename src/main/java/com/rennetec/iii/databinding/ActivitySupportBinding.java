/*
 * Keeps typed references to the support screen's six views under a RelativeLayout root. Both
 * inflate overloads create R.layout.activity_support and finish in bind. bind searches the tree
 * for each id in a fixed order and throws NullPointerException naming the first one that is
 * absent, so a binding is returned only when all six exist.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button copyMyInfo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button shareReports;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final TextView supportTextSubtitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull Button copyMyInfo, @NonNull ImageView logo, @NonNull Button shareReports,
      @NonNull TextView supportText, @NonNull TextView supportTextSubtitle) {
    this.rootView = rootView;
    this.close = close;
    this.copyMyInfo = copyMyInfo;
    this.logo = logo;
    this.shareReports = shareReports;
    this.supportText = supportText;
    this.supportTextSubtitle = supportTextSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; the view is added below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on failure, it names the view that was not
      // found.
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      // E.g. if copy_my_info is absent, id holds R.id.copy_my_info, the break skips the remaining
      // four lookups, and the exception names that id.
      id = R.id.copy_my_info;
      Button copyMyInfo = rootView.findViewById(R.id.copy_my_info);
      if (copyMyInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.share_reports;
      Button shareReports = rootView.findViewById(R.id.share_reports);
      if (shareReports == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = rootView.findViewById(R.id.supportText);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.supportTextSubtitle;
      TextView supportTextSubtitle = rootView.findViewById(R.id.supportTextSubtitle);
      if (supportTextSubtitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivitySupportBinding((RelativeLayout) rootView, close, copyMyInfo, logo,
          shareReports, supportText, supportTextSubtitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
