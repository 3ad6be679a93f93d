/*
 * Ties the fragment_notifications layout to six typed fields under a RelativeLayout root: a
 * RecyclerView, two RelativeLayouts, an ImageView and two TextViews. Callers inflate through
 * either inflate method or hand an existing root to bind; bind checks each child in a fixed order
 * and either returns a full binding or throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitle;

  @NonNull
  public final TextView blankTitle;

  /**
   * Only the RecyclerView itself is bound; no adapter is attached by this class, and the
   * RecyclerView needs one before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerNotifications;

  /**
   * relativeBlank and relativeList are both RelativeLayouts exposed as plain containers the caller
   * can show or hide; nothing in this class switches between them.
   */
  @NonNull
  public final RelativeLayout relativeBlank;

  @NonNull
  public final RelativeLayout relativeList;

  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blankImage, @NonNull TextView blankSubtitle,
      @NonNull TextView blankTitle, @NonNull RecyclerView recyclerNotifications,
      @NonNull RelativeLayout relativeBlank, @NonNull RelativeLayout relativeList) {
    this.rootView = rootView;
    this.blankImage = blankImage;
    this.blankSubtitle = blankSubtitle;
    this.blankTitle = blankTitle;
    this.recyclerNotifications = recyclerNotifications;
    this.relativeBlank = relativeBlank;
    this.relativeList = relativeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToRoot false keeps the returned view
    // as this layout's root, and addView attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blankImage;
      ImageView blankImage = rootView.findViewById(id);
      if (blankImage == null) {
        break missingId;
      }

      id = R.id.blankSubtitle;
      TextView blankSubtitle = rootView.findViewById(id);
      if (blankSubtitle == null) {
        break missingId;
      }

      id = R.id.blankTitle;
      TextView blankTitle = rootView.findViewById(id);
      if (blankTitle == null) {
        break missingId;
      }

      id = R.id.recycler_notifications;
      RecyclerView recyclerNotifications = rootView.findViewById(id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      id = R.id.relativeBlank;
      RelativeLayout relativeBlank = rootView.findViewById(id);
      if (relativeBlank == null) {
        break missingId;
      }

      id = R.id.relativeList;
      RelativeLayout relativeList = rootView.findViewById(id);
      if (relativeList == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast, matching getRoot's type; a
      // different root class fails here after every child lookup has succeeded.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, blankImage, blankSubtitle,
          blankTitle, recyclerNotifications, relativeBlank, relativeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
