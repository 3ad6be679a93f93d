/*
 * Holds typed references to the views of the navigation_module layout: the RelativeLayout root,
 * also exposed as navModule, plus an ImageButton and a RecyclerView found by id. inflate creates
 * the tree detached and, when asked, adds it to the parent before passing the root to bind. bind
 * checks the two ids in order and, on the first one absent, throws a NullPointerException naming
 * it.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class NavigationModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout navModule;

  @NonNull
  public final ImageButton nextModule;

  @NonNull
  public final RecyclerView rvNavigation;

  private NavigationModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout navModule, @NonNull ImageButton nextModule,
      @NonNull RecyclerView rvNavigation) {
    this.rootView = rootView;
    this.navModule = navModule;
    this.nextModule = nextModule;
    this.rvNavigation = rvNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.navigation_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // navModule is the root view itself and needs no lookup; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout navModule = (RelativeLayout) rootView;

      id = R.id.nextModule;
      ImageButton nextModule = rootView.findViewById(id);
      if (nextModule == null) {
        break missingId;
      }

      id = R.id.rvNavigation;
      RecyclerView rvNavigation = rootView.findViewById(id);
      if (rvNavigation == null) {
        break missingId;
      }

      return new NavigationModuleBinding((RelativeLayout) rootView, navModule, nextModule,
          rvNavigation);
    }
    // With rvNavigation missing, nextModule has already been found and the message names
    // rvNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
