/*
 * Wraps the focus_place_item_list layout, rooted in a RelativeLayout, and exposes thirteen public
 * view references, one of which, root, is the root itself. inflate creates the view tree and hands
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind finds each view by id
 * in declaration order and throws on the first one it cannot find. Most ids come from this app's
 * R, and one comes from the com.rennetec.libraries R. The root is stored twice: as rootView for
 * getRoot and as the public field root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class FocusPlaceItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardRouteItemList;

  @NonNull
  public final TextView focusCardExtraDsc;

  @NonNull
  public final TextView focusPlaceDsc;

  @NonNull
  public final ImageView focusPlaceItemDecorator;

  @NonNull
  public final RecyclerView focusPlaceTasks;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout hidden;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Same object as rootView, because bind assigns the cast root view to both.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView routeItemCircle;

  @NonNull
  public final ImageView routeItemIcon;

  @NonNull
  public final TextView routeStoreName;

  private FocusPlaceItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardRouteItemList, @NonNull TextView focusCardExtraDsc,
      @NonNull TextView focusPlaceDsc, @NonNull ImageView focusPlaceItemDecorator,
      @NonNull RecyclerView focusPlaceTasks, @NonNull RelativeLayout header,
      @NonNull RelativeLayout hidden, @NonNull LinearLayout linear, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout root, @NonNull ImageView routeItemCircle,
      @NonNull ImageView routeItemIcon, @NonNull TextView routeStoreName) {
    this.rootView = rootView;
    this.cardRouteItemList = cardRouteItemList;
    this.focusCardExtraDsc = focusCardExtraDsc;
    this.focusPlaceDsc = focusPlaceDsc;
    this.focusPlaceItemDecorator = focusPlaceItemDecorator;
    this.focusPlaceTasks = focusPlaceTasks;
    this.header = header;
    this.hidden = hidden;
    this.linear = linear;
    this.relative = relative;
    this.root = root;
    this.routeItemCircle = routeItemCircle;
    this.routeItemIcon = routeItemIcon;
    this.routeStoreName = routeStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusPlaceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusPlaceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and the add to parent happens in the next step when
    // asked. A true attachToParent with a null parent therefore fails with a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.focus_place_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusPlaceItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from top to bottom and stop at the first miss. When several views are absent,
      // only the earliest one, here card_route_item_list, is named in the exception.
      id = R.id.card_route_item_list;
      MaterialCardView cardRouteItemList = rootView.findViewById(id);
      if (cardRouteItemList == null) {
        break missingId;
      }

      id = R.id.focusCardExtraDsc;
      TextView focusCardExtraDsc = rootView.findViewById(id);
      if (focusCardExtraDsc == null) {
        break missingId;
      }

      id = R.id.focusPlaceDsc;
      TextView focusPlaceDsc = rootView.findViewById(id);
      if (focusPlaceDsc == null) {
        break missingId;
      }

      id = R.id.focusPlaceItemDecorator;
      ImageView focusPlaceItemDecorator = rootView.findViewById(id);
      if (focusPlaceItemDecorator == null) {
        break missingId;
      }

      id = R.id.focusPlaceTasks;
      // focusPlaceTasks is returned as found, with no adapter or layout manager attached, so the
      // caller must set them.
      RecyclerView focusPlaceTasks = rootView.findViewById(id);
      if (focusPlaceTasks == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hidden;
      RelativeLayout hidden = rootView.findViewById(id);
      if (hidden == null) {
        break missingId;
      }

      // This id comes from the com.rennetec.libraries R class rather than this package's R, so
      // the lookup only succeeds if the layout uses that id.
      id = com.rennetec.libraries.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // There is no lookup for root: the root view itself is cast. If the layout's root is not a
      // RelativeLayout, this throws ClassCastException rather than the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.routeItemCircle;
      ImageView routeItemCircle = rootView.findViewById(id);
      if (routeItemCircle == null) {
        break missingId;
      }

      id = R.id.route_item_icon;
      ImageView routeItemIcon = rootView.findViewById(id);
      if (routeItemIcon == null) {
        break missingId;
      }

      id = R.id.routeStoreName;
      TextView routeStoreName = rootView.findViewById(id);
      if (routeStoreName == null) {
        break missingId;
      }

      return new FocusPlaceItemListBinding((RelativeLayout) rootView, cardRouteItemList,
          focusCardExtraDsc, focusPlaceDsc, focusPlaceItemDecorator, focusPlaceTasks, header, hidden,
          linear, relative, root, routeItemCircle, routeItemIcon, routeStoreName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is 'Missing
    // required view with ID: ' followed by that name. For example, the message names the
    // routeStoreName entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
