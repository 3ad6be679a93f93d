/*
 * Holds typed references to the views of the nav_module_item layout: the LinearLayout root,
 * exposed both as the root and as chip, and two TextViews found by id. inflate builds the tree
 * detached, adds it to a parent if asked, and then calls bind, which checks each id in turn and
 * throws a NullPointerException naming the first one missing.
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

public final class NavModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chip;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView navModule;

  private NavModuleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chip,
      @NonNull TextView filterText, @NonNull TextView navModule) {
    this.rootView = rootView;
    this.chip = chip;
    this.filterText = filterText;
    this.navModule = navModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.nav_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavModuleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // chip is the root itself, so no lookup can fail here; the cast throws ClassCastException
      // for a non-LinearLayout root.
      LinearLayout chip = (LinearLayout) rootView;

      id = R.id.filterText;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.navModule;
      TextView navModule = rootView.findViewById(id);
      if (navModule == null) {
        break missingId;
      }

      return new NavModuleItemBinding((LinearLayout) rootView, chip, filterText, navModule);
    }
    // id holds whichever lookup broke out: filterText if both are missing, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
