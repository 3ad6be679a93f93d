/*
 * Exposes two text lines and a LinearLayout from the row_simple_two_lines layout as typed fields,
 * created either through inflate or by calling bind on an existing tree.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class RowSimpleTwoLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * Unlike rootView, this field is found through R.id.root. Because findViewById also matches the
   * view it is called on, it may be the layout root itself or a descendant carrying that id.
   */
  @NonNull
  public final LinearLayout root;

  private RowSimpleTwoLinesBinding(@NonNull LinearLayout rootView, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSimpleTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSimpleTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind needs, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.row_simple_two_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSimpleTwoLinesBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if line2 is missing, the exception names R.id.line2.
    int id;
    missingId: {
      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when line1 and line2 were both found.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new RowSimpleTwoLinesBinding((LinearLayout) rootView, line1, line2, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
