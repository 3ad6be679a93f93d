/*
 * View binding for visit_description_task. inflate builds the layout and passes its root to bind,
 * which looks up eight views by id and takes infoContainer to be the root itself. The binding
 * therefore exposes the same LinearLayout through both getRoot and infoContainer. A missing view
 * makes bind throw a NullPointerException naming the first id not found, so a returned binding has
 * every field set.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class VisitDescriptionTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView imageDescription;

  @NonNull
  public final ImageView imageLocation;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView title;

  private VisitDescriptionTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull ImageView imageDescription,
      @NonNull ImageView imageLocation, @NonNull LinearLayout infoContainer,
      @NonNull TextView location, @NonNull LinearLayout locationContainer,
      @NonNull ImageView separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.imageDescription = imageDescription;
    this.imageLocation = imageLocation;
    this.infoContainer = infoContainer;
    this.location = location;
    this.locationContainer = locationContainer;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDescriptionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDescriptionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind. Adding it to parent next needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visit_description_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitDescriptionTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed; the views after
    // it are not searched.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = rootView.findViewById(R.id.descriptionContainer);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.imageDescription;
      ImageView imageDescription = rootView.findViewById(R.id.imageDescription);
      if (imageDescription == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(R.id.image_location);
      if (imageLocation == null) {
        break missingId;
      }

      // The root view itself is the info container
      LinearLayout infoContainer = (LinearLayout) rootView;

      // infoContainer checked no id, so until this assignment id still names image_location. The
      // cast above throws ClassCastException for a root that is not a LinearLayout.
      id = R.id.location;
      TextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      LinearLayout locationContainer = rootView.findViewById(R.id.locationContainer);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups have found their views.
      return new VisitDescriptionTaskBinding((LinearLayout) rootView, description,
          descriptionContainer, imageDescription, imageLocation, infoContainer, location,
          locationContainer, separator, title);
    }
    // For example, if locationContainer is missing, description through location are found, id is
    // R.id.locationContainer, and the message names it, while separator and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
