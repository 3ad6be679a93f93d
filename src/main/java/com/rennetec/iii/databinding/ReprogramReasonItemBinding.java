/*
 * Wraps the reprogram_reason_item layout, a RelativeLayout holding one RadioButton, in a typed
 * holder. Both inflate overloads end in bind, which finds the radio button once or throws with its
 * resource name.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ReprogramReasonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radio;

  /**
   * Private constructor: instances come only from bind, after the radio lookup has succeeded.
   */
  private ReprogramReasonItemBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReprogramReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReprogramReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent layout params still apply, then attaches by hand;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.reprogram_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReprogramReasonItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is set before the lookup, so if radio is missing the exception names R.id.radio.
    missingId: {
      id = R.id.radio;
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ReprogramReasonItemBinding((RelativeLayout) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
