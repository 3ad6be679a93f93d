/*
 * Holds a typed reference to the ViewPager in the permission_activity layout, with the
 * RelativeLayout root kept for getRoot. inflate creates the tree detached, optionally adds it to a
 * parent, and then calls bind. bind throws a NullPointerException naming the ViewPager's id if
 * that view is absent, and otherwise builds the binding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennetec.iii.R;

public final class PermissionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPagerPermissions;

  private PermissionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPagerPermissions) {
    this.rootView = rootView;
    this.viewPagerPermissions = viewPagerPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always done by the addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The single required child, so it is the only id the exception can name.
      id = R.id.viewPagerPermissions;
      ViewPager viewPagerPermissions = rootView.findViewById(id);
      if (viewPagerPermissions == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a non-RelativeLayout root fails with
      // ClassCastException.
      return new PermissionActivityBinding((RelativeLayout) rootView, viewPagerPermissions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
