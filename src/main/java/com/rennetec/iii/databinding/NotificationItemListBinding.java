/*
 * Holds typed references to the views of the notification_item_list layout: the RelativeLayout
 * root, also exposed as container, and eight children found by id. inflate creates the tree
 * detached, optionally adds it to a parent, and then calls bind. bind looks the children up one at
 * a time in a fixed order and throws a NullPointerException naming the first one missing, so any
 * instance it returns has every field set.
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

public final class NotificationItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView notificationChildren;

  @NonNull
  public final ImageView notificationDecorator;

  @NonNull
  public final RelativeLayout relativeId;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private NotificationItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull RecyclerView notificationChildren, @NonNull ImageView notificationDecorator,
      @NonNull RelativeLayout relativeId, @NonNull TextView subtitle, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.icon = icon;
    this.notificationChildren = notificationChildren;
    this.notificationDecorator = notificationDecorator;
    this.relativeId = relativeId;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; a true attachToParent then calls addView on parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.notification_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The ids for icon and time are taken from androidx.hilt.R rather than the app's R class, so
      // the layout must use those same ids for the lookups to succeed.
      id = androidx.hilt.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificationChildren;
      RecyclerView notificationChildren = rootView.findViewById(id);
      if (notificationChildren == null) {
        break missingId;
      }

      // Example: if the layout lacks notificationDecorator, the lookups for date, icon and
      // notificationChildren succeed, the break fires with id set to notificationDecorator, and
      // relativeId, subtitle, time and title are never searched.
      id = R.id.notificationDecorator;
      ImageView notificationDecorator = rootView.findViewById(id);
      if (notificationDecorator == null) {
        break missingId;
      }

      id = R.id.relativeId;
      RelativeLayout relativeId = rootView.findViewById(id);
      if (relativeId == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = androidx.hilt.R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NotificationItemListBinding((RelativeLayout) rootView, container, date, icon,
          notificationChildren, notificationDecorator, relativeId, subtitle, time, title);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
