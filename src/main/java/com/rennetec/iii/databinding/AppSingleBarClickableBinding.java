/*
 * Binds the app_single_bar_clickable layout, an AppBarLayout root with a toolbar, a title, a
 * picture and a RelativeLayout. Inflation routes the new root into bind. bind casts that root,
 * exposes it as appBarLayout, and looks up the four child ids, either returning a complete binding
 * or throwing with the name of the first one missing. Compared with AppBarClickableBinding, it has
 * no subtitle, gradient or section image, and the picture is typed as a plain ImageView.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.rennetec.iii.R;

public final class AppSingleBarClickableBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Assigned from the root view itself, not found by id. It and getRoot() return the same
   * instance.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout rlTitleAppBar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppSingleBarClickableBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView picture,
      @NonNull RelativeLayout rlTitleAppBar, @NonNull TextView titleToolbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.picture = picture;
    this.rlTitleAppBar = rlTitleAppBar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSingleBarClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent, so it is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSingleBarClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done by hand afterward. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_single_bar_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSingleBarClickableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs first, so a wrong root type fails before any id is checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookups run in the order picture, rlTitleAppBar, titleToolbar, toolbar. The first null one
      // stops the block with id left on it.
      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rlTitleAppBar;
      RelativeLayout rlTitleAppBar = rootView.findViewById(id);
      if (rlTitleAppBar == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four children were found. The same cast root supplies both the root and the
      // appBarLayout arguments.
      return new AppSingleBarClickableBinding((AppBarLayout) rootView, appBarLayout, picture,
          rlTitleAppBar, titleToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
