/*
 * Holds typed references to the accept button, three text views and a RecyclerView of the
 * alert_focus_task layout, whose root is a LinearLayout. inflate builds the layout without
 * attaching it, adds it to a parent only when asked, and then calls bind. bind looks up the five
 * views in a fixed order and throws a NullPointerException naming the first id that is not found.
 * Because an instance is built only after every lookup succeeds, each public field is guaranteed
 * non-null.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class AlertFocusTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertAcceptBtn;

  @NonNull
  public final TextView alertSubtitle;

  @NonNull
  public final TextView alertThirdText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RecyclerView revAttrList;

  /**
   * Private; bind is the only caller, and it calls it only after all five views were resolved.
   */
  private AlertFocusTaskBinding(@NonNull LinearLayout rootView, @NonNull Button alertAcceptBtn,
      @NonNull TextView alertSubtitle, @NonNull TextView alertThirdText,
      @NonNull TextView alertTitle, @NonNull RecyclerView revAttrList) {
    this.rootView = rootView;
    this.alertAcceptBtn = alertAcceptBtn;
    this.alertSubtitle = alertSubtitle;
    this.alertThirdText = alertThirdText;
    this.alertTitle = alertTitle;
    this.revAttrList = revAttrList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFocusTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFocusTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that bind wraps the layout root rather than a parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alert_focus_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFocusTaskBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The order of the lookups decides which id is reported. For example, if alertAcceptBtn and
    // revAttrList are both absent, only alertAcceptBtn is named, because the search stops at the
    // first null.
    missingId: {
      id = R.id.alertAcceptBtn;
      Button alertAcceptBtn = rootView.findViewById(id);
      if (alertAcceptBtn == null) {
        break missingId;
      }

      id = R.id.alertSubtitle;
      TextView alertSubtitle = rootView.findViewById(id);
      if (alertSubtitle == null) {
        break missingId;
      }

      id = R.id.alertThirdText;
      TextView alertThirdText = rootView.findViewById(id);
      if (alertThirdText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.revAttrList;
      RecyclerView revAttrList = rootView.findViewById(id);
      if (revAttrList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new AlertFocusTaskBinding((LinearLayout) rootView, alertAcceptBtn, alertSubtitle,
          alertThirdText, alertTitle, revAttrList);
    }
    // id keeps the value of the failed lookup, and getResourceName turns it into the name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
