/*
 * Maps the views of the activity_place_search layout onto typed public fields so callers can reach
 * each widget without looking it up themselves. A caller either inflates the layout with one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up 34 views by ID in a fixed order and throws at the first one that is absent.
 * Otherwise it passes them, together with the root itself, to the private constructor, which
 * stores them in final fields. Once built, the object holds no other state and never looks
 * anything up again.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennetec.iii.R;

/**
 * Instances only come from bind, because the constructor is private, so every public field is set
 * exactly once and is non-null for the object's whole life.
 */
public final class ActivityPlaceSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object as the public field
   * placeSearchRootView, so code may use either reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Maps SDK MapView only draws once its owner forwards lifecycle callbacks such as onCreate
   * and onResume to it; this class only holds the reference and forwards nothing.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final AppBarLayout placeSearchAppBar;

  @NonNull
  public final ConstraintLayout placeSearchBottomPatch;

  @NonNull
  public final CardView placeSearchBtDirections;

  @NonNull
  public final CardView placeSearchBtGoMap;

  @NonNull
  public final ImageView placeSearchBtLocate;

  @NonNull
  public final ImageView placeSearchBtLocate2;

  @NonNull
  public final LinearLayout placeSearchBtLocateContainer;

  @NonNull
  public final LinearLayout placeSearchBtLocateContainer2;

  @NonNull
  public final ImageView placeSearchBtSelectRole;

  @NonNull
  public final Button placeSearchBtUpdatePlacesMap;

  @NonNull
  public final LinearLayout placeSearchBuUpdateContainer;

  @NonNull
  public final ConstraintLayout placeSearchCLDetails;

  @NonNull
  public final CardView placeSearchCardContainer;

  @NonNull
  public final ImageView placeSearchCodeQr;

  @NonNull
  public final CollapsingToolbarLayout placeSearchCollapsingTb;

  @NonNull
  public final CoordinatorLayout placeSearchCoordinatorLayout;

  @NonNull
  public final TextView placeSearchItemAlias;

  @NonNull
  public final TextView placeSearchItemDirection;

  @NonNull
  public final TextView placeSearchItemDistance;

  @NonNull
  public final TextView placeSearchItemName;

  @NonNull
  public final LinearLayout placeSearchMapButtons;

  @NonNull
  public final ConstraintLayout placeSearchRVContainer;

  @NonNull
  public final RecyclerView placeSearchRVMenu;

  @NonNull
  public final RecyclerView placeSearchRVPlacesList;

  /**
   * Unlike every other field, this one is not found by ID but is the root view cast to
   * ConstraintLayout, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout placeSearchRootView;

  @NonNull
  public final SearchView placeSearchSVSearch;

  @NonNull
  public final CardView placeSearchSearchCard;

  @NonNull
  public final ConstraintLayout placeSearchSearchContainer;

  @NonNull
  public final ConstraintLayout placeSearchSearchViewContainer;

  @NonNull
  public final Toolbar placeSearchToolbarNU;

  @NonNull
  public final TextView placeSearchTvNoInternet;

  @NonNull
  public final LinearLayout placeSearchTvNoInternetContainer;

  @NonNull
  public final TextView placeSearchTvSearch;

  @NonNull
  public final ProgressBar progressPlaceSearch;

  /**
   * The parameter order must match the argument order of the call at the end of bind. Several
   * neighbours share a type, such as the two CardView direction and map buttons or the four
   * adjacent TextView items, so swapping two of them still compiles but binds the wrong widgets.
   */
  private ActivityPlaceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mMapView,
      @NonNull AppBarLayout placeSearchAppBar, @NonNull ConstraintLayout placeSearchBottomPatch,
      @NonNull CardView placeSearchBtDirections, @NonNull CardView placeSearchBtGoMap,
      @NonNull ImageView placeSearchBtLocate, @NonNull ImageView placeSearchBtLocate2,
      @NonNull LinearLayout placeSearchBtLocateContainer,
      @NonNull LinearLayout placeSearchBtLocateContainer2,
      @NonNull ImageView placeSearchBtSelectRole, @NonNull Button placeSearchBtUpdatePlacesMap,
      @NonNull LinearLayout placeSearchBuUpdateContainer,
      @NonNull ConstraintLayout placeSearchCLDetails, @NonNull CardView placeSearchCardContainer,
      @NonNull ImageView placeSearchCodeQr, @NonNull CollapsingToolbarLayout placeSearchCollapsingTb,
      @NonNull CoordinatorLayout placeSearchCoordinatorLayout,
      @NonNull TextView placeSearchItemAlias, @NonNull TextView placeSearchItemDirection,
      @NonNull TextView placeSearchItemDistance, @NonNull TextView placeSearchItemName,
      @NonNull LinearLayout placeSearchMapButtons,
      @NonNull ConstraintLayout placeSearchRVContainer, @NonNull RecyclerView placeSearchRVMenu,
      @NonNull RecyclerView placeSearchRVPlacesList,
      @NonNull ConstraintLayout placeSearchRootView, @NonNull SearchView placeSearchSVSearch,
      @NonNull CardView placeSearchSearchCard,
      @NonNull ConstraintLayout placeSearchSearchContainer,
      @NonNull ConstraintLayout placeSearchSearchViewContainer,
      @NonNull Toolbar placeSearchToolbarNU, @NonNull TextView placeSearchTvNoInternet,
      @NonNull LinearLayout placeSearchTvNoInternetContainer, @NonNull TextView placeSearchTvSearch,
      @NonNull ProgressBar progressPlaceSearch) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.placeSearchAppBar = placeSearchAppBar;
    this.placeSearchBottomPatch = placeSearchBottomPatch;
    this.placeSearchBtDirections = placeSearchBtDirections;
    this.placeSearchBtGoMap = placeSearchBtGoMap;
    this.placeSearchBtLocate = placeSearchBtLocate;
    this.placeSearchBtLocate2 = placeSearchBtLocate2;
    this.placeSearchBtLocateContainer = placeSearchBtLocateContainer;
    this.placeSearchBtLocateContainer2 = placeSearchBtLocateContainer2;
    this.placeSearchBtSelectRole = placeSearchBtSelectRole;
    this.placeSearchBtUpdatePlacesMap = placeSearchBtUpdatePlacesMap;
    this.placeSearchBuUpdateContainer = placeSearchBuUpdateContainer;
    this.placeSearchCLDetails = placeSearchCLDetails;
    this.placeSearchCardContainer = placeSearchCardContainer;
    this.placeSearchCodeQr = placeSearchCodeQr;
    this.placeSearchCollapsingTb = placeSearchCollapsingTb;
    this.placeSearchCoordinatorLayout = placeSearchCoordinatorLayout;
    this.placeSearchItemAlias = placeSearchItemAlias;
    this.placeSearchItemDirection = placeSearchItemDirection;
    this.placeSearchItemDistance = placeSearchItemDistance;
    this.placeSearchItemName = placeSearchItemName;
    this.placeSearchMapButtons = placeSearchMapButtons;
    this.placeSearchRVContainer = placeSearchRVContainer;
    this.placeSearchRVMenu = placeSearchRVMenu;
    this.placeSearchRVPlacesList = placeSearchRVPlacesList;
    this.placeSearchRootView = placeSearchRootView;
    this.placeSearchSVSearch = placeSearchSVSearch;
    this.placeSearchSearchCard = placeSearchSearchCard;
    this.placeSearchSearchContainer = placeSearchSearchContainer;
    this.placeSearchSearchViewContainer = placeSearchSearchViewContainer;
    this.placeSearchToolbarNU = placeSearchToolbarNU;
    this.placeSearchTvNoInternet = placeSearchTvNoInternet;
    this.placeSearchTvNoInternetContainer = placeSearchTvNoInternetContainer;
    this.placeSearchTvSearch = placeSearchTvSearch;
    this.progressPlaceSearch = progressPlaceSearch;
  }

  /**
   * Returns the outermost view of the bound hierarchy; after inflate(inflater) it has no parent
   * yet, so it is the view the caller must place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
   * layout params for the root, so the root's layout_ attributes take effect only once some
   * container adds it.
   */
  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller must supply a non-null parent whenever attachToParent is true; a null parent in
   * that case throws a NullPointerException at addView before bind runs.
   */
  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // that parent without attaching it. The inflater therefore returns the layout's own root
    // instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation, rather than by the inflater, so the root is still
      // in hand for bind.
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 34 required IDs. The root must itself be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityPlaceSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. Its
      // generic return type is assigned straight to the field type, so an ID sitting on a view of
      // another class throws ClassCastException here rather than being reported as missing.
      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.placeSearchAppBar;
      AppBarLayout placeSearchAppBar = rootView.findViewById(id);
      if (placeSearchAppBar == null) {
        break missingId;
      }

      id = R.id.placeSearchBottomPatch;
      ConstraintLayout placeSearchBottomPatch = rootView.findViewById(id);
      if (placeSearchBottomPatch == null) {
        break missingId;
      }

      id = R.id.placeSearchBtDirections;
      CardView placeSearchBtDirections = rootView.findViewById(id);
      if (placeSearchBtDirections == null) {
        break missingId;
      }

      id = R.id.placeSearchBtGoMap;
      CardView placeSearchBtGoMap = rootView.findViewById(id);
      if (placeSearchBtGoMap == null) {
        break missingId;
      }

      id = R.id.placeSearchBtLocate;
      ImageView placeSearchBtLocate = rootView.findViewById(id);
      if (placeSearchBtLocate == null) {
        break missingId;
      }

      id = R.id.placeSearchBtLocate2;
      ImageView placeSearchBtLocate2 = rootView.findViewById(id);
      if (placeSearchBtLocate2 == null) {
        break missingId;
      }

      id = R.id.placeSearchBtLocateContainer;
      LinearLayout placeSearchBtLocateContainer = rootView.findViewById(id);
      if (placeSearchBtLocateContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchBtLocateContainer2;
      LinearLayout placeSearchBtLocateContainer2 = rootView.findViewById(id);
      if (placeSearchBtLocateContainer2 == null) {
        break missingId;
      }

      id = R.id.placeSearchBtSelectRole;
      ImageView placeSearchBtSelectRole = rootView.findViewById(id);
      if (placeSearchBtSelectRole == null) {
        break missingId;
      }

      id = R.id.placeSearchBtUpdatePlacesMap;
      Button placeSearchBtUpdatePlacesMap = rootView.findViewById(id);
      if (placeSearchBtUpdatePlacesMap == null) {
        break missingId;
      }

      id = R.id.placeSearchBuUpdateContainer;
      LinearLayout placeSearchBuUpdateContainer = rootView.findViewById(id);
      if (placeSearchBuUpdateContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchCLDetails;
      ConstraintLayout placeSearchCLDetails = rootView.findViewById(id);
      if (placeSearchCLDetails == null) {
        break missingId;
      }

      id = R.id.placeSearchCardContainer;
      CardView placeSearchCardContainer = rootView.findViewById(id);
      if (placeSearchCardContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchCodeQr;
      ImageView placeSearchCodeQr = rootView.findViewById(id);
      if (placeSearchCodeQr == null) {
        break missingId;
      }

      id = R.id.placeSearchCollapsingTb;
      CollapsingToolbarLayout placeSearchCollapsingTb = rootView.findViewById(id);
      if (placeSearchCollapsingTb == null) {
        break missingId;
      }

      id = R.id.placeSearchCoordinatorLayout;
      CoordinatorLayout placeSearchCoordinatorLayout = rootView.findViewById(id);
      if (placeSearchCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.placeSearchItemAlias;
      TextView placeSearchItemAlias = rootView.findViewById(id);
      if (placeSearchItemAlias == null) {
        break missingId;
      }

      id = R.id.placeSearchItemDirection;
      TextView placeSearchItemDirection = rootView.findViewById(id);
      if (placeSearchItemDirection == null) {
        break missingId;
      }

      id = R.id.placeSearchItemDistance;
      TextView placeSearchItemDistance = rootView.findViewById(id);
      if (placeSearchItemDistance == null) {
        break missingId;
      }

      id = R.id.placeSearchItemName;
      TextView placeSearchItemName = rootView.findViewById(id);
      if (placeSearchItemName == null) {
        break missingId;
      }

      id = R.id.placeSearchMapButtons;
      LinearLayout placeSearchMapButtons = rootView.findViewById(id);
      if (placeSearchMapButtons == null) {
        break missingId;
      }

      id = R.id.placeSearchRVContainer;
      ConstraintLayout placeSearchRVContainer = rootView.findViewById(id);
      if (placeSearchRVContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchRVMenu;
      RecyclerView placeSearchRVMenu = rootView.findViewById(id);
      if (placeSearchRVMenu == null) {
        break missingId;
      }

      id = R.id.placeSearchRVPlacesList;
      RecyclerView placeSearchRVPlacesList = rootView.findViewById(id);
      if (placeSearchRVPlacesList == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong class fails here with
      // ClassCastException even if one of the nine lookups after it would also have failed. Any
      // failure in the 25 lookups before it is still reported first.
      ConstraintLayout placeSearchRootView = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. As before, the first absent ID in this order ends the
      // block, so only one missing view is ever reported, even when several are absent.
      id = R.id.placeSearchSVSearch;
      SearchView placeSearchSVSearch = rootView.findViewById(id);
      if (placeSearchSVSearch == null) {
        break missingId;
      }

      id = R.id.placeSearchSearchCard;
      CardView placeSearchSearchCard = rootView.findViewById(id);
      if (placeSearchSearchCard == null) {
        break missingId;
      }

      id = R.id.placeSearchSearchContainer;
      ConstraintLayout placeSearchSearchContainer = rootView.findViewById(id);
      if (placeSearchSearchContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchSearchViewContainer;
      ConstraintLayout placeSearchSearchViewContainer = rootView.findViewById(id);
      if (placeSearchSearchViewContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchToolbarNU;
      Toolbar placeSearchToolbarNU = rootView.findViewById(id);
      if (placeSearchToolbarNU == null) {
        break missingId;
      }

      id = R.id.placeSearchTvNoInternet;
      TextView placeSearchTvNoInternet = rootView.findViewById(id);
      if (placeSearchTvNoInternet == null) {
        break missingId;
      }

      id = R.id.placeSearchTvNoInternetContainer;
      LinearLayout placeSearchTvNoInternetContainer = rootView.findViewById(id);
      if (placeSearchTvNoInternetContainer == null) {
        break missingId;
      }

      id = R.id.placeSearchTvSearch;
      TextView placeSearchTvSearch = rootView.findViewById(id);
      if (placeSearchTvSearch == null) {
        break missingId;
      }

      id = R.id.progressPlaceSearch;
      ProgressBar progressPlaceSearch = rootView.findViewById(id);
      if (progressPlaceSearch == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view; the root is cast again here, and that cast
      // cannot fail because the same cast at the placeSearchRootView step already succeeded.
      return new ActivityPlaceSearchBinding((ConstraintLayout) rootView, mMapView, placeSearchAppBar,
          placeSearchBottomPatch, placeSearchBtDirections, placeSearchBtGoMap,
          placeSearchBtLocate, placeSearchBtLocate2, placeSearchBtLocateContainer,
          placeSearchBtLocateContainer2, placeSearchBtSelectRole, placeSearchBtUpdatePlacesMap,
          placeSearchBuUpdateContainer, placeSearchCLDetails, placeSearchCardContainer,
          placeSearchCodeQr, placeSearchCollapsingTb, placeSearchCoordinatorLayout,
          placeSearchItemAlias, placeSearchItemDirection, placeSearchItemDistance, placeSearchItemName,
          placeSearchMapButtons, placeSearchRVContainer, placeSearchRVMenu, placeSearchRVPlacesList,
          placeSearchRootView, placeSearchSVSearch, placeSearchSearchCard, placeSearchSearchContainer,
          placeSearchSearchViewContainer, placeSearchToolbarNU, placeSearchTvNoInternet,
          placeSearchTvNoInternetContainer, placeSearchTvSearch, progressPlaceSearch);
    }
    // Reached only through a break, so id is the ID of the first missing view. For example, if
    // only placeSearchSVSearch is absent, the 25 lookups before the root cast succeed and id
    // becomes R.id.placeSearchSVSearch. getResourceName then gives the full name in
    // package:id/placeSearchSVSearch form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, so a log line shows
    // which ID the layout lacks without any need to map numeric IDs by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
