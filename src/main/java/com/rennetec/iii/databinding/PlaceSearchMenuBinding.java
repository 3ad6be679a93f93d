/*
 * Binds the place_search_menu layout, whose ConstraintLayout root holds sixteen children found by
 * id, among them layout containers, two ImageViews, a ProgressBar, a Guideline and three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind checks the
 * children in a fixed order, reuses the root itself for searchMenuRootView, and calls the private
 * constructor only when every lookup has succeeded. rootView and searchMenuRootView therefore
 * refer to one object.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class PlaceSearchMenuBinding implements ViewBinding {
  /**
   * Same object as searchMenuRootView; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ProgressBar, distinct from searchMenuProgress below, which is a ConstraintLayout; each is
   * looked up under its own id.
   */
  @NonNull
  public final ProgressBar progressPlaceSearch2;

  /**
   * Typed as ConstraintLayout, as is searchMenuBtProximity, so callers work with the containers
   * rather than with Button widgets.
   */
  @NonNull
  public final ConstraintLayout searchMenuBtName;

  @NonNull
  public final ConstraintLayout searchMenuBtProximity;

  @NonNull
  public final ConstraintLayout searchMenuButtonsCL;

  @NonNull
  public final ConstraintLayout searchMenuEndLine;

  /**
   * searchMenuIvPin and searchMenuIvPlace are the only ImageViews in this layout.
   */
  @NonNull
  public final ImageView searchMenuIvPin;

  @NonNull
  public final ImageView searchMenuIvPlace;

  @NonNull
  public final ConstraintLayout searchMenuMessageCL;

  /**
   * The only LinearLayout among the children, found by its own id.
   */
  @NonNull
  public final LinearLayout searchMenuMessageContainer;

  @NonNull
  public final ConstraintLayout searchMenuNameLine;

  @NonNull
  public final ConstraintLayout searchMenuProgress;

  @NonNull
  public final ConstraintLayout searchMenuProximityLine;

  /**
   * Not looked up; bind fills it by casting the root it is given.
   */
  @NonNull
  public final ConstraintLayout searchMenuRootView;

  /**
   * A Guideline is a ConstraintLayout helper, but it still needs an id and is checked like any
   * other child.
   */
  @NonNull
  public final Guideline searchMenuSeparator;

  @NonNull
  public final TextView searchMenuTVName;

  @NonNull
  public final TextView searchMenuTVProximity;

  @NonNull
  public final TextView searchMenuTvMessage;

  /**
   * Parameters follow the field declaration order; bind passes the root twice, as rootView and as
   * searchMenuRootView.
   */
  private PlaceSearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressPlaceSearch2, @NonNull ConstraintLayout searchMenuBtName,
      @NonNull ConstraintLayout searchMenuBtProximity,
      @NonNull ConstraintLayout searchMenuButtonsCL, @NonNull ConstraintLayout searchMenuEndLine,
      @NonNull ImageView searchMenuIvPin, @NonNull ImageView searchMenuIvPlace,
      @NonNull ConstraintLayout searchMenuMessageCL,
      @NonNull LinearLayout searchMenuMessageContainer,
      @NonNull ConstraintLayout searchMenuNameLine, @NonNull ConstraintLayout searchMenuProgress,
      @NonNull ConstraintLayout searchMenuProximityLine,
      @NonNull ConstraintLayout searchMenuRootView, @NonNull Guideline searchMenuSeparator,
      @NonNull TextView searchMenuTVName, @NonNull TextView searchMenuTVProximity,
      @NonNull TextView searchMenuTvMessage) {
    this.rootView = rootView;
    this.progressPlaceSearch2 = progressPlaceSearch2;
    this.searchMenuBtName = searchMenuBtName;
    this.searchMenuBtProximity = searchMenuBtProximity;
    this.searchMenuButtonsCL = searchMenuButtonsCL;
    this.searchMenuEndLine = searchMenuEndLine;
    this.searchMenuIvPin = searchMenuIvPin;
    this.searchMenuIvPlace = searchMenuIvPlace;
    this.searchMenuMessageCL = searchMenuMessageCL;
    this.searchMenuMessageContainer = searchMenuMessageContainer;
    this.searchMenuNameLine = searchMenuNameLine;
    this.searchMenuProgress = searchMenuProgress;
    this.searchMenuProximityLine = searchMenuProximityLine;
    this.searchMenuRootView = searchMenuRootView;
    this.searchMenuSeparator = searchMenuSeparator;
    this.searchMenuTVName = searchMenuTVName;
    this.searchMenuTVProximity = searchMenuTVProximity;
    this.searchMenuTvMessage = searchMenuTvMessage;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because inflation itself never
    // attaches.
    View root = inflater.inflate(R.layout.place_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSearchMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both searchMenuIvPin and searchMenuTvMessage are
      // missing, the exception names searchMenuIvPin.
      id = R.id.progressPlaceSearch2;
      ProgressBar progressPlaceSearch2 = rootView.findViewById(id);
      if (progressPlaceSearch2 == null) {
        break missingId;
      }

      id = R.id.searchMenuBtName;
      ConstraintLayout searchMenuBtName = rootView.findViewById(id);
      if (searchMenuBtName == null) {
        break missingId;
      }

      id = R.id.searchMenuBtProximity;
      ConstraintLayout searchMenuBtProximity = rootView.findViewById(id);
      if (searchMenuBtProximity == null) {
        break missingId;
      }

      id = R.id.searchMenuButtonsCL;
      ConstraintLayout searchMenuButtonsCL = rootView.findViewById(id);
      if (searchMenuButtonsCL == null) {
        break missingId;
      }

      id = R.id.searchMenuEndLine;
      ConstraintLayout searchMenuEndLine = rootView.findViewById(id);
      if (searchMenuEndLine == null) {
        break missingId;
      }

      id = R.id.searchMenuIvPin;
      ImageView searchMenuIvPin = rootView.findViewById(id);
      if (searchMenuIvPin == null) {
        break missingId;
      }

      id = R.id.searchMenuIvPlace;
      ImageView searchMenuIvPlace = rootView.findViewById(id);
      if (searchMenuIvPlace == null) {
        break missingId;
      }

      id = R.id.searchMenuMessageCL;
      ConstraintLayout searchMenuMessageCL = rootView.findViewById(id);
      if (searchMenuMessageCL == null) {
        break missingId;
      }

      id = R.id.searchMenuMessageContainer;
      LinearLayout searchMenuMessageContainer = rootView.findViewById(id);
      if (searchMenuMessageContainer == null) {
        break missingId;
      }

      id = R.id.searchMenuNameLine;
      ConstraintLayout searchMenuNameLine = rootView.findViewById(id);
      if (searchMenuNameLine == null) {
        break missingId;
      }

      id = R.id.searchMenuProgress;
      ConstraintLayout searchMenuProgress = rootView.findViewById(id);
      if (searchMenuProgress == null) {
        break missingId;
      }

      id = R.id.searchMenuProximityLine;
      ConstraintLayout searchMenuProximityLine = rootView.findViewById(id);
      if (searchMenuProximityLine == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. A root that is not a ConstraintLayout throws
      // ClassCastException at this line, and only after the twelve earlier lookups have succeeded.
      ConstraintLayout searchMenuRootView = (ConstraintLayout) rootView;

      id = R.id.searchMenuSeparator;
      // Fails like the other lookups if the Guideline lacks this id.
      Guideline searchMenuSeparator = rootView.findViewById(id);
      if (searchMenuSeparator == null) {
        break missingId;
      }

      id = R.id.searchMenuTVName;
      TextView searchMenuTVName = rootView.findViewById(id);
      if (searchMenuTVName == null) {
        break missingId;
      }

      id = R.id.searchMenuTVProximity;
      TextView searchMenuTVProximity = rootView.findViewById(id);
      if (searchMenuTVProximity == null) {
        break missingId;
      }

      id = R.id.searchMenuTvMessage;
      TextView searchMenuTvMessage = rootView.findViewById(id);
      if (searchMenuTvMessage == null) {
        break missingId;
      }

      // The same root reference goes into the first argument and into searchMenuRootView.
      return new PlaceSearchMenuBinding((ConstraintLayout) rootView, progressPlaceSearch2,
          searchMenuBtName, searchMenuBtProximity, searchMenuButtonsCL, searchMenuEndLine,
          searchMenuIvPin, searchMenuIvPlace, searchMenuMessageCL, searchMenuMessageContainer,
          searchMenuNameLine, searchMenuProgress, searchMenuProximityLine, searchMenuRootView,
          searchMenuSeparator, searchMenuTVName, searchMenuTVProximity, searchMenuTvMessage);
    }
    // The message carries the full resource name of the id that failed, such as the entry
    // searchMenuTVName when only that lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
