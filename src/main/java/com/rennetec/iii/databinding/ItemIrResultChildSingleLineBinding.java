/*
 * Turns the item_ir_result_child_single_line layout into an object holding its RelativeLayout root
 * and two TextViews. Both inflate overloads end in bind, and callers that already have an inflated
 * view can call bind directly. bind looks up each child by id once, so callers can keep these
 * references instead of searching the view tree again. A layout without either child fails inside
 * bind instead of failing later.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ItemIrResultChildSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textChildIRResultName;

  @NonNull
  public final TextView textChildIRResultValue;

  private ItemIrResultChildSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textChildIRResultName, @NonNull TextView textChildIRResultValue) {
    this.rootView = rootView;
    this.textChildIRResultName = textChildIRResultName;
    this.textChildIRResultValue = textChildIRResultValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrResultChildSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrResultChildSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is always passed as
    // false; attaching happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ir_result_child_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrResultChildSingleLineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.textChildIRResultName;
      TextView textChildIRResultName = rootView.findViewById(id);
      if (textChildIRResultName == null) {
        break missingId;
      }

      id = R.id.textChildIRResultValue;
      TextView textChildIRResultValue = rootView.findViewById(id);
      if (textChildIRResultValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemIrResultChildSingleLineBinding((RelativeLayout) rootView,
          textChildIRResultName, textChildIRResultValue);
    }
    // id still holds the id of the lookup that failed; if only the value view is missing, the
    // message names textChildIRResultValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
