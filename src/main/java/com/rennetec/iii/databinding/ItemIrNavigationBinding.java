/*
 * Gives typed access to the three views of the navigation item layout. The inflate methods build
 * the layout, attach it to a parent only when asked, and pass the root to bind. bind looks up the
 * status image, the background container and the section number text in that order, and throws at
 * the first one missing. Any instance returned therefore holds three non-null views plus the
 * LinearLayout root.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ItemIrNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView irCircleStatus;

  @NonNull
  public final LinearLayout irNavigationBackground;

  @NonNull
  public final TextView irNumberSection;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private ItemIrNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView irCircleStatus, @NonNull LinearLayout irNavigationBackground,
      @NonNull TextView irNumberSection) {
    this.rootView = rootView;
    this.irCircleStatus = irCircleStatus;
    this.irNavigationBackground = irNavigationBackground;
    this.irNumberSection = irNumberSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root's layout parameters match the parent
    // while adding stays under the caller's control.
    View root = inflater.inflate(R.layout.item_ir_navigation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrNavigationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break carries the failing id: with
    // irCircleStatus found but irNavigationBackground missing, control leaves with id equal to
    // R.id.irNavigationBackground and irNumberSection is never looked up.
    missingId: {
      id = R.id.irCircleStatus;
      ImageView irCircleStatus = (ImageView) rootView.findViewById(id);
      if (irCircleStatus == null) {
        break missingId;
      }

      id = R.id.irNavigationBackground;
      LinearLayout irNavigationBackground = (LinearLayout) rootView.findViewById(id);
      if (irNavigationBackground == null) {
        break missingId;
      }

      id = R.id.irNumberSection;
      TextView irNumberSection = (TextView) rootView.findViewById(id);
      if (irNumberSection == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemIrNavigationBinding((LinearLayout) rootView, irCircleStatus,
          irNavigationBackground, irNumberSection);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
