/*
 * Gives typed access to the photo vision item layout, whose only bound child is a VisionDrawView.
 * The inflate methods build the layout and attach it only when asked, then delegate to bind. bind
 * finds that one view by id and throws, naming it, if it is absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;
import com.fenvolin.visionlibrary.ui.VisionDrawView;

public final class ItemIrPhotoVisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom VisionDrawView, so the view with id imageViewResults must be of that class
   * or the cast in bind fails.
   */
  @NonNull
  public final VisionDrawView imageViewResults;

  private ItemIrPhotoVisionBinding(@NonNull RelativeLayout rootView,
      @NonNull VisionDrawView imageViewResults) {
    this.rootView = rootView;
    this.imageViewResults = imageViewResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrPhotoVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrPhotoVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_ir_photo_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrPhotoVisionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With one lookup, a break can only leave id equal to R.id.imageViewResults.
    missingId: {
      id = R.id.imageViewResults;
      VisionDrawView imageViewResults = (VisionDrawView) rootView.findViewById(id);
      if (imageViewResults == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemIrPhotoVisionBinding((RelativeLayout) rootView, imageViewResults);
    }
    // The exception message carries the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
