/*
 * Holds typed references to the six views of the alert_input layout: a title, a message, a text
 * field with its surrounding TextInputLayout, and two buttons, all under a LinearLayout root.
 * Callers get an instance from either inflate overload, both of which inflate the layout and pass
 * the new root to bind, or they call bind on a view already inflated from that layout. bind looks
 * up every id before the constructor runs, so each public field of a finished instance points at a
 * real view and no later null checks are needed. A layout missing any of the ids fails at bind
 * time.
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

public final class AlertInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertInputFirstBtn;

  @NonNull
  public final TextView alertInputMessage;

  @NonNull
  public final Button alertInputSecondBtn;

  @NonNull
  public final TextInputEditText alertInputText;

  /**
   * Wraps alertInputText. Read or write the typed text through alertInputText, and use this field
   * for state that belongs to the wrapper.
   */
  @NonNull
  public final TextInputLayout alertInputTextLayout;

  @NonNull
  public final TextView alertInputTitle;

  private AlertInputBinding(@NonNull LinearLayout rootView, @NonNull Button alertInputFirstBtn,
      @NonNull TextView alertInputMessage, @NonNull Button alertInputSecondBtn,
      @NonNull TextInputEditText alertInputText, @NonNull TextInputLayout alertInputTextLayout,
      @NonNull TextView alertInputTitle) {
    this.rootView = rootView;
    this.alertInputFirstBtn = alertInputFirstBtn;
    this.alertInputMessage = alertInputMessage;
    this.alertInputSecondBtn = alertInputSecondBtn;
    this.alertInputText = alertInputText;
    this.alertInputTextLayout = alertInputTextLayout;
    this.alertInputTitle = alertInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing
    // parent still lets the inflater build layout params for that container. If attachToParent is
    // true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.alert_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first view found missing.
    // Lookups run in the order written: with both the title and the first button absent, the error
    // cites alertInputFirstBtn.
    missingId: {
      id = R.id.alertInputFirstBtn;
      Button alertInputFirstBtn = rootView.findViewById(id);
      if (alertInputFirstBtn == null) {
        break missingId;
      }

      id = R.id.alertInputMessage;
      TextView alertInputMessage = rootView.findViewById(id);
      if (alertInputMessage == null) {
        break missingId;
      }

      id = R.id.alertInputSecondBtn;
      Button alertInputSecondBtn = rootView.findViewById(id);
      if (alertInputSecondBtn == null) {
        break missingId;
      }

      id = R.id.alertInputText;
      TextInputEditText alertInputText = rootView.findViewById(id);
      if (alertInputText == null) {
        break missingId;
      }

      id = R.id.alertInputTextLayout;
      TextInputLayout alertInputTextLayout = rootView.findViewById(id);
      if (alertInputTextLayout == null) {
        break missingId;
      }

      id = R.id.alertInputTitle;
      TextView alertInputTitle = rootView.findViewById(id);
      if (alertInputTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a LinearLayout, even when
      // every child id was found.
      return new AlertInputBinding((LinearLayout) rootView, alertInputFirstBtn, alertInputMessage,
          alertInputSecondBtn, alertInputText, alertInputTextLayout, alertInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
