/*
 * Binds the alert_list layout, a ConstraintLayout holding a title, a text view, a ListView, a
 * LinearLayout named linearlist and two buttons, to final typed fields. Both inflate overloads
 * funnel into bind, which finds all six views by id and only then builds the instance. The first
 * id it cannot find is reported in a NullPointerException, so a returned binding never carries a
 * null field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class AlertListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView alertList;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final LinearLayout linearlist;

  @NonNull
  public final Button secondButton;

  private AlertListBinding(@NonNull ConstraintLayout rootView, @NonNull ListView alertList,
      @NonNull TextView alertText, @NonNull TextView alertTitle, @NonNull Button firstButton,
      @NonNull LinearLayout linearlist, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.alertList = alertList;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.firstButton = firstButton;
    this.linearlist = linearlist;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The caller places getRoot() in the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching is done
    // separately, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id still set to the view it was looking for. For
    // example, if only linearlist is missing, the four earlier lookups succeed and the message
    // names linearlist.
    missingId: {
      id = R.id.alertList;
      ListView alertList = rootView.findViewById(id);
      if (alertList == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.linearlist;
      LinearLayout linearlist = rootView.findViewById(id);
      if (linearlist == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new AlertListBinding((ConstraintLayout) rootView, alertList, alertText, alertTitle,
          firstButton, linearlist, secondButton);
    }
    // Converts the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
