/*
 * Gives typed access to the views of the image recognition item layout, so callers read fields
 * instead of repeating lookups. A caller can inflate the layout with one of the two inflate
 * methods, or pass an already inflated root to bind. Both paths end in bind, which finds each of
 * the thirteen child views by id and hands them, with the root, to the private constructor. If any
 * lookup fails, bind throws instead of returning a partly filled object, so every public field is
 * non-null in any instance that exists.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ImageRecognitionItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind casts the given view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addDown;

  @NonNull
  public final ImageButton addRight;

  @NonNull
  public final TextView indexSegment;

  @NonNull
  public final RelativeLayout layoutMoreOptions;

  @NonNull
  public final LinearLayout layoutStatusSection;

  @NonNull
  public final RelativeLayout llconstraintLayout;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ImageButton moreButtonSection;

  @NonNull
  public final TextView numberTrays;

  @NonNull
  public final ImageView segmentPhoto;

  @NonNull
  public final LinearLayout segmentPhotoLayout;

  @NonNull
  public final TextView textImageQuality;

  @NonNull
  public final TextView viewResults;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been found in the layout; the constructor stores references and checks nothing itself.
   */
  private ImageRecognitionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addDown,
      @NonNull ImageButton addRight, @NonNull TextView indexSegment,
      @NonNull RelativeLayout layoutMoreOptions, @NonNull LinearLayout layoutStatusSection,
      @NonNull RelativeLayout llconstraintLayout, @NonNull ContentLoadingProgressBar loadingProgressBar,
      @NonNull ImageButton moreButtonSection, @NonNull TextView numberTrays,
      @NonNull ImageView segmentPhoto, @NonNull LinearLayout segmentPhotoLayout,
      @NonNull TextView textImageQuality, @NonNull TextView viewResults) {
    this.rootView = rootView;
    this.addDown = addDown;
    this.addRight = addRight;
    this.indexSegment = indexSegment;
    this.layoutMoreOptions = layoutMoreOptions;
    this.layoutStatusSection = layoutStatusSection;
    this.llconstraintLayout = llconstraintLayout;
    this.loadingProgressBar = loadingProgressBar;
    this.moreButtonSection = moreButtonSection;
    this.numberTrays = numberTrays;
    this.segmentPhoto = segmentPhoto;
    this.segmentPhotoLayout = segmentPhotoLayout;
    this.textImageQuality = textImageQuality;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater can derive the root's layout
    // parameters from the parent without adding it; adding happens separately below.
    View root = inflater.inflate(R.layout.image_recognition_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ImageRecognitionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the block with the id that failed. For
    // example, if addDown and addRight exist but indexSegment does not, control leaves with id
    // equal to R.id.indexSegment.
    missingId: {
      id = R.id.addDown;
      ImageButton addDown = (ImageButton) rootView.findViewById(id);
      if (addDown == null) {
        break missingId;
      }

      id = R.id.addRight;
      ImageButton addRight = (ImageButton) rootView.findViewById(id);
      if (addRight == null) {
        break missingId;
      }

      id = R.id.indexSegment;
      TextView indexSegment = (TextView) rootView.findViewById(id);
      if (indexSegment == null) {
        break missingId;
      }

      id = R.id.layoutMoreOptions;
      RelativeLayout layoutMoreOptions = (RelativeLayout) rootView.findViewById(id);
      if (layoutMoreOptions == null) {
        break missingId;
      }

      id = R.id.layoutStatusSection;
      LinearLayout layoutStatusSection = (LinearLayout) rootView.findViewById(id);
      if (layoutStatusSection == null) {
        break missingId;
      }

      id = R.id.llconstraintLayout;
      RelativeLayout llconstraintLayout = (RelativeLayout) rootView.findViewById(id);
      if (llconstraintLayout == null) {
        break missingId;
      }

      // This id comes from the R class of the com.rennetec.libraries package rather than the app's
      // own, so the progress bar's id is declared in that package's resources.
      id = com.rennetec.libraries.R.id.loadingProgressBar;
      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.moreButtonSection;
      ImageButton moreButtonSection = (ImageButton) rootView.findViewById(id);
      if (moreButtonSection == null) {
        break missingId;
      }

      id = R.id.numberTrays;
      TextView numberTrays = (TextView) rootView.findViewById(id);
      if (numberTrays == null) {
        break missingId;
      }

      id = R.id.segment_photo;
      ImageView segmentPhoto = (ImageView) rootView.findViewById(id);
      if (segmentPhoto == null) {
        break missingId;
      }

      id = R.id.segmentPhotoLayout;
      LinearLayout segmentPhotoLayout = (LinearLayout) rootView.findViewById(id);
      if (segmentPhotoLayout == null) {
        break missingId;
      }

      id = R.id.textImageQuality;
      TextView textImageQuality = (TextView) rootView.findViewById(id);
      if (textImageQuality == null) {
        break missingId;
      }

      id = R.id.viewResults;
      TextView viewResults = (TextView) rootView.findViewById(id);
      if (viewResults == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ImageRecognitionItemBinding((LinearLayout) rootView, addDown, addRight,
          indexSegment, layoutMoreOptions, layoutStatusSection, llconstraintLayout, loadingProgressBar,
          moreButtonSection, numberTrays, segmentPhoto, segmentPhotoLayout, textImageQuality,
          viewResults);
    }
    // getResourceName turns the integer id into a readable resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
