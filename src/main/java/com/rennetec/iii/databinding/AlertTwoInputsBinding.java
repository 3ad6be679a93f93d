/*
 * Binds the alert_two_inputs layout, a LinearLayout root with a title, a message, two text fields
 * each inside its own TextInputLayout, and two buttons. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves all eight ids in a fixed order before building the
 * instance, so each field is non-null for the life of the binding. If any id is absent, bind
 * throws a NullPointerException carrying the resource name of the first missing one. Each input
 * comes as a pair: the editable field and its wrapper are separate fields, and both must exist in
 * the layout.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

public final class AlertTwoInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertInputsFirstBtn;

  /**
   * The editable part of the first input. Its wrapper is alertInputsFirstInputLayout.
   */
  @NonNull
  public final TextInputEditText alertInputsFirstInput;

  @NonNull
  public final TextInputLayout alertInputsFirstInputLayout;

  @NonNull
  public final TextView alertInputsMessage;

  @NonNull
  public final Button alertInputsSecondBtn;

  /**
   * The editable part of the second input. Its wrapper is alertInputsSecondInputLayout.
   */
  @NonNull
  public final TextInputEditText alertInputsSecondInput;

  @NonNull
  public final TextInputLayout alertInputsSecondInputLayout;

  @NonNull
  public final TextView alertInputsTitle;

  private AlertTwoInputsBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertInputsFirstBtn, @NonNull TextInputEditText alertInputsFirstInput,
      @NonNull TextInputLayout alertInputsFirstInputLayout, @NonNull TextView alertInputsMessage,
      @NonNull Button alertInputsSecondBtn, @NonNull TextInputEditText alertInputsSecondInput,
      @NonNull TextInputLayout alertInputsSecondInputLayout,
      @NonNull TextView alertInputsTitle) {
    this.rootView = rootView;
    this.alertInputsFirstBtn = alertInputsFirstBtn;
    this.alertInputsFirstInput = alertInputsFirstInput;
    this.alertInputsFirstInputLayout = alertInputsFirstInputLayout;
    this.alertInputsMessage = alertInputsMessage;
    this.alertInputsSecondBtn = alertInputsSecondBtn;
    this.alertInputsSecondInput = alertInputsSecondInput;
    this.alertInputsSecondInputLayout = alertInputsSecondInputLayout;
    this.alertInputsTitle = alertInputsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertTwoInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTwoInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view only when asked. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_two_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTwoInputsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned just before each lookup, the break leaves it on the failing one.
    // For example, if the layout lacks only the second input's wrapper, six lookups succeed and
    // the seventh, alertInputsSecondInputLayout, is the id reported.
    missingId: {
      id = R.id.alertInputsFirstBtn;
      Button alertInputsFirstBtn = rootView.findViewById(id);
      if (alertInputsFirstBtn == null) {
        break missingId;
      }

      id = R.id.alertInputsFirstInput;
      TextInputEditText alertInputsFirstInput = rootView.findViewById(id);
      if (alertInputsFirstInput == null) {
        break missingId;
      }

      id = R.id.alertInputsFirstInputLayout;
      TextInputLayout alertInputsFirstInputLayout = rootView.findViewById(id);
      if (alertInputsFirstInputLayout == null) {
        break missingId;
      }

      id = R.id.alertInputsMessage;
      TextView alertInputsMessage = rootView.findViewById(id);
      if (alertInputsMessage == null) {
        break missingId;
      }

      id = R.id.alertInputsSecondBtn;
      Button alertInputsSecondBtn = rootView.findViewById(id);
      if (alertInputsSecondBtn == null) {
        break missingId;
      }

      id = R.id.alertInputsSecondInput;
      TextInputEditText alertInputsSecondInput = rootView.findViewById(id);
      if (alertInputsSecondInput == null) {
        break missingId;
      }

      id = R.id.alertInputsSecondInputLayout;
      TextInputLayout alertInputsSecondInputLayout = rootView.findViewById(id);
      if (alertInputsSecondInputLayout == null) {
        break missingId;
      }

      id = R.id.alertInputsTitle;
      TextView alertInputsTitle = rootView.findViewById(id);
      if (alertInputsTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, and the root must be a LinearLayout or the
      // cast throws.
      return new AlertTwoInputsBinding((LinearLayout) rootView, alertInputsFirstBtn,
          alertInputsFirstInput, alertInputsFirstInputLayout, alertInputsMessage,
          alertInputsSecondBtn, alertInputsSecondInput, alertInputsSecondInputLayout,
          alertInputsTitle);
    }
    // The int id becomes a package:type/entry string so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
