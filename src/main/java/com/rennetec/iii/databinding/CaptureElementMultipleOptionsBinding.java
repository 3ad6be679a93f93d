/*
 * Binds the views of the capture_element_multiple_options layout, one selectable option with its
 * label and an editable other text, to typed fields. The inflate overloads inflate the layout and
 * pass the root to bind, which checks each required id and throws on the first absent one. The
 * RelativeLayout root also serves as layoutMultipleChoiceElement.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Only bind creates instances, so all fields are non-null once a binding exists.
 */
public final class CaptureElementMultipleOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as the root; bind assigns it by casting, not by a lookup.
   */
  @NonNull
  public final RelativeLayout layoutMultipleChoiceElement;

  @NonNull
  public final EditText other;

  private CaptureElementMultipleOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout layoutMultipleChoiceElement, @NonNull EditText other) {
    this.rootView = rootView;
    this.answer = answer;
    this.checkbox = checkbox;
    this.layoutMultipleChoiceElement = layoutMultipleChoiceElement;
    this.other = other;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureElementMultipleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned; parent must be non-null when
   * attachToParent is true, and it is attached before bind runs.
   */
  @NonNull
  public static CaptureElementMultipleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capture_element_multiple_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureElementMultipleOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id naming the absent view, skipping the constructor.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // Cast without a lookup, leaving id unchanged; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout layoutMultipleChoiceElement = (RelativeLayout) rootView;

      id = R.id.other;
      EditText other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      return new CaptureElementMultipleOptionsBinding((RelativeLayout) rootView, answer, checkbox,
          layoutMultipleChoiceElement, other);
    }
    // Converts the last tried id to its full resource name, for example one ending in id/other
    // when the EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
