/*
 * Gives typed access to the group item layout: inflate builds it and optionally adds it to a
 * parent, then bind checks for the single child groupContainer and wraps it together with the
 * root.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class IrItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupContainer;

  private IrItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupContainer) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.ir_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrItemGroupBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is done inline and the error names
    // R.id.groupContainer directly.
    LinearLayout groupContainer = (LinearLayout) rootView.findViewById(R.id.groupContainer);
    if (groupContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.groupContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new IrItemGroupBinding((LinearLayout) rootView, groupContainer);
  }
}
