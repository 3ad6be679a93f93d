/*
 * Maps the views of the activity_place_selector layout onto nine typed public fields. Both inflate
 * methods inflate the layout and hand the root to bind, which looks up each required ID in turn.
 * bind throws at the first absent view and otherwise builds the object through the private
 * constructor, after which nothing is looked up again.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ActivityPlaceSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView clickHere;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final RecyclerView listPlaceSelector;

  @NonNull
  public final TextView noProductFoundDsc;

  @NonNull
  public final RelativeLayout rlTitleAppBar;

  @NonNull
  public final ImageView searchPlaceQr;

  @NonNull
  public final SearchView searchViewPlaceSelector;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only way in; the argument order of the call at the end of bind must
   * match the order of these parameters.
   */
  private ActivityPlaceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView clickHere, @NonNull LinearLayout emptyList,
      @NonNull RecyclerView listPlaceSelector, @NonNull TextView noProductFoundDsc,
      @NonNull RelativeLayout rlTitleAppBar, @NonNull ImageView searchPlaceQr,
      @NonNull SearchView searchViewPlaceSelector, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clickHere = clickHere;
    this.emptyList = emptyList;
    this.listPlaceSelector = listPlaceSelector;
    this.noProductFoundDsc = noProductFoundDsc;
    this.rlTitleAppBar = rlTitleAppBar;
    this.searchPlaceQr = searchPlaceQr;
    this.searchViewPlaceSelector = searchViewPlaceSelector;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must supply a non-null parent whenever attachToParent is true, since addView is
   * called on it directly. With attachToRoot false the inflater returns the layout root, which is
   * what bind expects.
   */
  @NonNull
  public static ActivityPlaceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_place_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Field names are camelCase even where the layout IDs use underscores, so back_button lands
      // in backButton, list_place_selector in listPlaceSelector and search_view_place_selector in
      // searchViewPlaceSelector.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clickHere;
      TextView clickHere = rootView.findViewById(id);
      if (clickHere == null) {
        break missingId;
      }

      id = R.id.emptyList;
      LinearLayout emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.list_place_selector;
      RecyclerView listPlaceSelector = rootView.findViewById(id);
      if (listPlaceSelector == null) {
        break missingId;
      }

      id = R.id.noProductFoundDsc;
      TextView noProductFoundDsc = rootView.findViewById(id);
      if (noProductFoundDsc == null) {
        break missingId;
      }

      id = R.id.rlTitleAppBar;
      RelativeLayout rlTitleAppBar = rootView.findViewById(id);
      if (rlTitleAppBar == null) {
        break missingId;
      }

      id = R.id.searchPlaceQr;
      ImageView searchPlaceQr = rootView.findViewById(id);
      if (searchPlaceQr == null) {
        break missingId;
      }

      id = R.id.search_view_place_selector;
      SearchView searchViewPlaceSelector = rootView.findViewById(id);
      if (searchViewPlaceSelector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityPlaceSelectorBinding((ConstraintLayout) rootView, backButton, clickHere,
          emptyList, listPlaceSelector, noProductFoundDsc, rlTitleAppBar, searchPlaceQr,
          searchViewPlaceSelector, toolbar);
    }
    // id still holds the ID whose lookup failed. For example, if clickHere is absent, back_button
    // resolves, id becomes R.id.clickHere, and the message ends with that ID's full
    // package:id/clickHere name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
