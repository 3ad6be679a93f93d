/*
 * Gives typed access to the four views of the capture_element_single_option layout: a text view,
 * an edit text, a radio button and the RelativeLayout root. inflate creates the layout unattached,
 * optionally adds it to a parent, and hands the root to bind. bind checks each required id in turn
 * and either builds the holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class CaptureElementSingleOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutSingleChoiceElement is the same object cast from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final RelativeLayout layoutSingleChoiceElement;

  @NonNull
  public final EditText other;

  @NonNull
  public final RadioButton radioButton;

  private CaptureElementSingleOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull RelativeLayout layoutSingleChoiceElement,
      @NonNull EditText other, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.answer = answer;
    this.layoutSingleChoiceElement = layoutSingleChoiceElement;
    this.other = other;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureElementSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureElementSingleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.capture_element_single_option, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureElementSingleOptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order answer, other, radio_button decides which id is reported when more than one
    // is absent.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      // The root doubles as this field; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutSingleChoiceElement = (RelativeLayout) rootView;

      id = R.id.other;
      EditText other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      return new CaptureElementSingleOptionBinding((RelativeLayout) rootView, answer,
          layoutSingleChoiceElement, other, radioButton);
    }
    // id holds the failed lookup's id, so getResourceName yields that view's package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
