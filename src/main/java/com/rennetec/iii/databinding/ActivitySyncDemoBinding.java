/*
 * Binds the sync demo screen: a RelativeLayout root holding a button and an image. inflate builds
 * R.layout.activity_sync_demo, and bind checks both ids, returning the binding or throwing
 * NullPointerException for the first id it cannot find.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivitySyncDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSyncDemo;

  @NonNull
  public final ImageView imageView;

  private ActivitySyncDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSyncDemo, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonSyncDemo = buttonSyncDemo;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_demo, parent, false);
    // The view is added by hand after being inflated detached; a null parent with attachToParent
    // true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so if both views are absent the message names
      // button_sync_demo.
      id = R.id.button_sync_demo;
      Button buttonSyncDemo = rootView.findViewById(R.id.button_sync_demo);
      if (buttonSyncDemo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySyncDemoBinding((RelativeLayout) rootView, buttonSyncDemo, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
