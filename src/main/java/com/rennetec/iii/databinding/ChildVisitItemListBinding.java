/*
 * Gives typed access to the views of the child_visit_item_list layout, whose root must be a
 * RelativeLayout. inflate builds the tree detached, adds it to a parent when asked, and hands it
 * to bind. bind resolves eleven ids in order and either builds the immutable holder or throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class ChildVisitItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionWorkplan;

  @NonNull
  public final MaterialCardView cardRouteChild;

  @NonNull
  public final ImageView childprogress;

  @NonNull
  public final TextView durationWorkPlan;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout relativeWorkPlan;

  /**
   * A LinearLayout found by the id R.id.root somewhere under the top view; getRoot does not return
   * it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView routeInformationWorkPlan;

  @NonNull
  public final TextView routeStoreNameWorkPlan;

  private ChildVisitItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton actionWorkplan, @NonNull MaterialCardView cardRouteChild,
      @NonNull ImageView childprogress, @NonNull TextView durationWorkPlan,
      @NonNull RelativeLayout header, @NonNull ImageView icon, @NonNull LinearLayout linear,
      @NonNull RelativeLayout relativeWorkPlan, @NonNull LinearLayout root,
      @NonNull TextView routeInformationWorkPlan, @NonNull TextView routeStoreNameWorkPlan) {
    this.rootView = rootView;
    this.actionWorkplan = actionWorkplan;
    this.cardRouteChild = cardRouteChild;
    this.childprogress = childprogress;
    this.durationWorkPlan = durationWorkPlan;
    this.header = header;
    this.icon = icon;
    this.linear = linear;
    this.relativeWorkPlan = relativeWorkPlan;
    this.root = root;
    this.routeInformationWorkPlan = routeInformationWorkPlan;
    this.routeStoreNameWorkPlan = routeStoreNameWorkPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildVisitItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildVisitItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root, not the parent; attaching is
    // done by hand afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.child_visit_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildVisitItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // On a failed lookup the block is left with id set to that lookup's id, e.g. a missing header
    // leaves id equal to R.id.header and skips the remaining six lookups.
    missingId: {
      id = R.id.action_workplan;
      MaterialButton actionWorkplan = rootView.findViewById(id);
      if (actionWorkplan == null) {
        break missingId;
      }

      id = R.id.cardRouteChild;
      MaterialCardView cardRouteChild = rootView.findViewById(id);
      if (cardRouteChild == null) {
        break missingId;
      }

      id = R.id.childprogress;
      ImageView childprogress = rootView.findViewById(id);
      if (childprogress == null) {
        break missingId;
      }

      id = R.id.durationWorkPlan;
      TextView durationWorkPlan = rootView.findViewById(id);
      if (durationWorkPlan == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.relativeWorkPlan;
      RelativeLayout relativeWorkPlan = rootView.findViewById(id);
      if (relativeWorkPlan == null) {
        break missingId;
      }

      // The search covers descendants, so this finds the inner LinearLayout with this id; a view
      // of a different type here throws ClassCastException on assignment.
      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.routeInformationWorkPlan;
      TextView routeInformationWorkPlan = rootView.findViewById(id);
      if (routeInformationWorkPlan == null) {
        break missingId;
      }

      id = R.id.routeStoreNameWorkPlan;
      TextView routeStoreNameWorkPlan = rootView.findViewById(id);
      if (routeStoreNameWorkPlan == null) {
        break missingId;
      }

      // All eleven views were found; the cast requires the given root to be a RelativeLayout.
      return new ChildVisitItemListBinding((RelativeLayout) rootView, actionWorkplan, cardRouteChild,
          childprogress, durationWorkPlan, header, icon, linear, relativeWorkPlan, root,
          routeInformationWorkPlan, routeStoreNameWorkPlan);
    }
    // Builds a readable message from the id that stopped the block, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
