/*
 * Gives typed access to the app_bar_clickable layout, whose root is itself an AppBarLayout
 * containing a toolbar, a title and subtitle in a text container, a picture, a section image and a
 * gradient view. The inflate overloads produce the tree and hand its root to bind. bind casts the
 * root before any lookup, then resolves the eight child ids in order and throws a
 * NullPointerException naming the first one absent. Both rootView and the public appBarLayout
 * field end up as the same object, so callers can reach the root through either getRoot() or that
 * field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennetec.iii.R;

public final class AppBarClickableBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View innerGradient;

  @NonNull
  public final ImageView innerSectionImage;

  @NonNull
  public final ShapeableImageView picture;

  @NonNull
  public final RelativeLayout rlTitleAppBar;

  @NonNull
  public final TextView subtitleToolbar;

  @NonNull
  public final LinearLayout textOnToolBar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarClickableBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View innerGradient,
      @NonNull ImageView innerSectionImage, @NonNull ShapeableImageView picture,
      @NonNull RelativeLayout rlTitleAppBar, @NonNull TextView subtitleToolbar,
      @NonNull LinearLayout textOnToolBar, @NonNull TextView titleToolbar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.innerGradient = innerGradient;
    this.innerSectionImage = innerSectionImage;
    this.picture = picture;
    this.rlTitleAppBar = rlTitleAppBar;
    this.subtitleToolbar = subtitleToolbar;
    this.textOnToolBar = textOnToolBar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarClickableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below. Passing attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.app_bar_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarClickableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any child lookup, so a root of another type throws
      // ClassCastException even if every child id is present.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // From here the lookups follow the field order. If both picture and toolbar are missing, the
      // error names picture, because it is tried first.
      id = R.id.innerGradient;
      View innerGradient = rootView.findViewById(id);
      if (innerGradient == null) {
        break missingId;
      }

      id = R.id.innerSectionImage;
      ImageView innerSectionImage = rootView.findViewById(id);
      if (innerSectionImage == null) {
        break missingId;
      }

      id = R.id.picture;
      ShapeableImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rlTitleAppBar;
      RelativeLayout rlTitleAppBar = rootView.findViewById(id);
      if (rlTitleAppBar == null) {
        break missingId;
      }

      id = R.id.subtitleToolbar;
      TextView subtitleToolbar = rootView.findViewById(id);
      if (subtitleToolbar == null) {
        break missingId;
      }

      id = R.id.textOnToolBar;
      LinearLayout textOnToolBar = rootView.findViewById(id);
      if (textOnToolBar == null) {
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

      // rootView is passed twice in effect, once as the root and once as appBarLayout, from the
      // same cast.
      return new AppBarClickableBinding((AppBarLayout) rootView, appBarLayout, innerGradient,
          innerSectionImage, picture, rlTitleAppBar, subtitleToolbar, textOnToolBar, titleToolbar,
          toolbar);
    }
    // id still holds the first child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
