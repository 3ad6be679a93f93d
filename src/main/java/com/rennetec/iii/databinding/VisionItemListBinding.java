/*
 * View binding for vision_item_list. inflate builds the layout under an optional parent and passes
 * its root to bind, which looks up eleven views in a fixed order and wraps them with the
 * RelativeLayout root. Lookups stop at the first absent view, and bind then throws a
 * NullPointerException naming it. Any binding that is returned therefore holds a non-null
 * reference in every field, and callers read the public final fields directly.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class VisionItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView indexSegment;

  @NonNull
  public final ConstraintLayout llconstraintLayout;

  @NonNull
  public final MaterialCardView llforeground;

  /**
   * Its id comes from a separate library R class rather than this module's R.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView numberTrays;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final ImageView segmentPhoto;

  @NonNull
  public final TextView viewResults;

  /**
   * Only bind calls this constructor, and only after all eleven lookups have succeeded.
   */
  private VisionItemListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteText, @NonNull TextView indexSegment,
      @NonNull ConstraintLayout llconstraintLayout, @NonNull MaterialCardView llforeground,
      @NonNull ContentLoadingProgressBar loadingProgressBar, @NonNull ImageButton moreButton,
      @NonNull TextView numberTrays, @NonNull RelativeLayout relativeBack,
      @NonNull ImageView segmentPhoto, @NonNull TextView viewResults) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.indexSegment = indexSegment;
    this.llconstraintLayout = llconstraintLayout;
    this.llforeground = llforeground;
    this.loadingProgressBar = loadingProgressBar;
    this.moreButton = moreButton;
    this.numberTrays = numberTrays;
    this.relativeBack = relativeBack;
    this.segmentPhoto = segmentPhoto;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, so bind searches inside it.
    // Attaching is done just below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vision_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionItemListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it names the first view that was not
    // found; the views after it are never looked up.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(R.id.delete_icon);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = rootView.findViewById(R.id.delete_text);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.index_segment;
      TextView indexSegment = rootView.findViewById(R.id.index_segment);
      if (indexSegment == null) {
        break missingId;
      }

      id = R.id.llconstraintLayout;
      ConstraintLayout llconstraintLayout = rootView.findViewById(R.id.llconstraintLayout);
      if (llconstraintLayout == null) {
        break missingId;
      }

      id = R.id.llforeground;
      MaterialCardView llforeground = rootView.findViewById(R.id.llforeground);
      if (llforeground == null) {
        break missingId;
      }

      // Both this id and the lookup use the library R class, so the view in the layout must carry
      // that library id.
      id = com.rennetec.libraries.R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = rootView.findViewById(com.rennetec.libraries.R.id.loadingProgressBar);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.number_trays;
      TextView numberTrays = rootView.findViewById(R.id.number_trays);
      if (numberTrays == null) {
        break missingId;
      }

      id = R.id.relativeBack;
      RelativeLayout relativeBack = rootView.findViewById(R.id.relativeBack);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.segment_photo;
      ImageView segmentPhoto = rootView.findViewById(R.id.segment_photo);
      if (segmentPhoto == null) {
        break missingId;
      }

      id = R.id.view_results;
      TextView viewResults = rootView.findViewById(R.id.view_results);
      if (viewResults == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new VisionItemListBinding((RelativeLayout) rootView, deleteIcon, deleteText,
          indexSegment, llconstraintLayout, llforeground, loadingProgressBar, moreButton,
          numberTrays, relativeBack, segmentPhoto, viewResults);
    }
    // For example, with every view present except more_button, id holds R.id.more_button and the
    // message is "Missing required view with ID: " followed by its package:id/more_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
