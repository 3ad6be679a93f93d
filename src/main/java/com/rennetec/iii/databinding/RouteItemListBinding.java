/*
 * Binds the route_item_list layout, whose root is a RelativeLayout, to nineteen public view
 * fields. inflate creates the view tree and passes it to bind. bind resolves each id in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it;
 * otherwise it builds the holder through the private constructor. One lookup uses an id from
 * another module's R class. The root field is taken from the root view itself rather than found by
 * id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class RouteItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addRegister;

  @NonNull
  public final MaterialCardView cardRouteItemList;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout hidden;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llPlanCapture;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root, so getRoot()
   * and root are interchangeable.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView routeCapturePlan;

  @NonNull
  public final RecyclerView routeChild;

  @NonNull
  public final TextView routeDuration;

  @NonNull
  public final TextView routeInformation;

  @NonNull
  public final ImageView routeItemCircle;

  @NonNull
  public final ImageView routeItemDecorator;

  @NonNull
  public final ImageView routeItemIcon;

  @NonNull
  public final TextView routeStoreName;

  @NonNull
  public final RelativeLayout temp;

  @NonNull
  public final TextView visitHourly;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private RouteItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addRegister, @NonNull MaterialCardView cardRouteItemList,
      @NonNull RelativeLayout header, @NonNull RelativeLayout hidden, @NonNull LinearLayout linear,
      @NonNull LinearLayout llPlanCapture, @NonNull ImageView progress,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout root,
      @NonNull TextView routeCapturePlan, @NonNull RecyclerView routeChild,
      @NonNull TextView routeDuration, @NonNull TextView routeInformation,
      @NonNull ImageView routeItemCircle, @NonNull ImageView routeItemDecorator,
      @NonNull ImageView routeItemIcon, @NonNull TextView routeStoreName,
      @NonNull RelativeLayout temp, @NonNull TextView visitHourly) {
    this.rootView = rootView;
    this.addRegister = addRegister;
    this.cardRouteItemList = cardRouteItemList;
    this.header = header;
    this.hidden = hidden;
    this.linear = linear;
    this.llPlanCapture = llPlanCapture;
    this.progress = progress;
    this.relative = relative;
    this.root = root;
    this.routeCapturePlan = routeCapturePlan;
    this.routeChild = routeChild;
    this.routeDuration = routeDuration;
    this.routeInformation = routeInformation;
    this.routeItemCircle = routeItemCircle;
    this.routeItemDecorator = routeItemDecorator;
    this.routeItemIcon = routeItemIcon;
    this.routeStoreName = routeStoreName;
    this.temp = temp;
    this.visitHourly = visitHourly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree whose root's layout_* attributes are not resolved against any parent;
   * a caller that adds getRoot() to a container later supplies the layout params then.
   */
  @NonNull
  public static RouteItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps inflate returning the layout root, which bind needs,
    // rather than the parent, while the parent still supplies layout params. The addView below
    // then does the attaching.
    View root = inflater.inflate(R.layout.route_item_list, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemListBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so that, after a break, it names the lookup that failed; if
    // the RecyclerView is absent, for example, it holds R.id.routeChild.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw after it, so
    // completing the block is the only way to return a binding.
    missingId: {
      id = R.id.addRegister;
      MaterialButton addRegister = rootView.findViewById(id);
      if (addRegister == null) {
        break missingId;
      }

      id = R.id.cardRouteItemList;
      MaterialCardView cardRouteItemList = rootView.findViewById(id);
      if (cardRouteItemList == null) {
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

      // This id comes from the com.rennetec.libraries R class, not the app's own. Renaming or
      // moving it in that module breaks this lookup.
      id = com.rennetec.libraries.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llPlanCapture;
      LinearLayout llPlanCapture = rootView.findViewById(id);
      if (llPlanCapture == null) {
        break missingId;
      }

      id = R.id.progress;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // an ImageView throws ClassCastException rather than taking the missing-view path.
      ImageView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // The root view itself is reused rather than looked up, so this step never breaks out,
      // though a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.routeCapturePlan;
      TextView routeCapturePlan = rootView.findViewById(id);
      if (routeCapturePlan == null) {
        break missingId;
      }

      id = R.id.routeChild;
      RecyclerView routeChild = rootView.findViewById(id);
      if (routeChild == null) {
        break missingId;
      }

      id = R.id.routeDuration;
      TextView routeDuration = rootView.findViewById(id);
      if (routeDuration == null) {
        break missingId;
      }

      id = R.id.routeInformation;
      TextView routeInformation = rootView.findViewById(id);
      if (routeInformation == null) {
        break missingId;
      }

      id = R.id.routeItemCircle;
      ImageView routeItemCircle = rootView.findViewById(id);
      if (routeItemCircle == null) {
        break missingId;
      }

      id = R.id.routeItemDecorator;
      ImageView routeItemDecorator = rootView.findViewById(id);
      if (routeItemDecorator == null) {
        break missingId;
      }

      id = R.id.routeItemIcon;
      ImageView routeItemIcon = rootView.findViewById(id);
      if (routeItemIcon == null) {
        break missingId;
      }

      id = R.id.routeStoreName;
      TextView routeStoreName = rootView.findViewById(id);
      if (routeStoreName == null) {
        break missingId;
      }

      id = R.id.temp;
      RelativeLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.visitHourly;
      TextView visitHourly = rootView.findViewById(id);
      if (visitHourly == null) {
        break missingId;
      }

      // The root view reaches the constructor twice: once as the private rootView and once,
      // through the local root, as the public root field.
      return new RouteItemListBinding((RelativeLayout) rootView, addRegister, cardRouteItemList,
          header, hidden, linear, llPlanCapture, progress, relative, root, routeCapturePlan,
          routeChild, routeDuration, routeInformation, routeItemCircle, routeItemDecorator,
          routeItemIcon, routeStoreName, temp, visitHourly);
    }
    // Reached only through a break; the resource name makes the failing view identifiable in the
    // crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
