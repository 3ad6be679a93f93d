/*
 * Maps the views of the capture_exhibition_item_list layout, with a ConstraintLayout root, onto 22
 * public typed fields. The fields cover two MaterialCardViews, several text views, images and
 * nested layouts. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind runs 21 findViewById lookups in a fixed order and takes
 * rlElement from the root itself. If every required view is present it builds the holder;
 * otherwise it throws a NullPointerException naming the first missing id. The layout must
 * therefore contain every id listed here, including one that comes from the com.rennetec.libraries
 * resources.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class CaptureExhibitionItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlElement holds this same object, not a separate child view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBackView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView endExhibition;

  @NonNull
  public final TextView exhibitionCategory;

  @NonNull
  public final TextView exhibitionDateCreated;

  @NonNull
  public final TextView exhibitionEndDateCreated;

  @NonNull
  public final TextView exhibitionLocation;

  @NonNull
  public final TextView exhibitionName;

  @NonNull
  public final ImageView holderPhotoExhibPromotion;

  @NonNull
  public final ImageView iconSlider;

  @NonNull
  public final LinearLayout iconsLeft;

  @NonNull
  public final ImageView imageIsPaidExhibition;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView notFoundOrFinishDSC;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final RelativeLayout relativeBack2;

  /**
   * Not a child lookup: bind assigns the root view to this field.
   */
  @NonNull
  public final ConstraintLayout rlElement;

  @NonNull
  public final ImageView routeItemCircle;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView validated;

  /**
   * Takes the root plus 22 views positionally. Many adjacent parameters share a type, such as the
   * run of TextViews, so swapping two arguments in the call below still compiles but binds the
   * wrong views; the argument order must match this list.
   */
  private CaptureExhibitionItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBackView, @NonNull MaterialCardView cardView,
      @NonNull ImageView deleteIcon, @NonNull TextView endExhibition,
      @NonNull TextView exhibitionCategory, @NonNull TextView exhibitionDateCreated,
      @NonNull TextView exhibitionEndDateCreated, @NonNull TextView exhibitionLocation,
      @NonNull TextView exhibitionName, @NonNull ImageView holderPhotoExhibPromotion,
      @NonNull ImageView iconSlider, @NonNull LinearLayout iconsLeft,
      @NonNull ImageView imageIsPaidExhibition, @NonNull LinearLayout linear,
      @NonNull TextView notFoundOrFinishDSC, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout relativeBack, @NonNull RelativeLayout relativeBack2,
      @NonNull ConstraintLayout rlElement, @NonNull ImageView routeItemCircle,
      @NonNull ImageView status, @NonNull ImageView validated) {
    this.rootView = rootView;
    this.cardBackView = cardBackView;
    this.cardView = cardView;
    this.deleteIcon = deleteIcon;
    this.endExhibition = endExhibition;
    this.exhibitionCategory = exhibitionCategory;
    this.exhibitionDateCreated = exhibitionDateCreated;
    this.exhibitionEndDateCreated = exhibitionEndDateCreated;
    this.exhibitionLocation = exhibitionLocation;
    this.exhibitionName = exhibitionName;
    this.holderPhotoExhibPromotion = holderPhotoExhibPromotion;
    this.iconSlider = iconSlider;
    this.iconsLeft = iconsLeft;
    this.imageIsPaidExhibition = imageIsPaidExhibition;
    this.linear = linear;
    this.notFoundOrFinishDSC = notFoundOrFinishDSC;
    this.relative = relative;
    this.relativeBack = relativeBack;
    this.relativeBack2 = relativeBack2;
    this.rlElement = rlElement;
    this.routeItemCircle = routeItemCircle;
    this.status = status;
    this.validated = validated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureExhibitionItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root has no parent; the caller adds getRoot() to a hierarchy, for
    // example when a list adapter attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureExhibitionItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the item layout itself; attaching it here would
    // return the parent and break the bind call below.
    View root = inflater.inflate(R.layout.capture_exhibition_item_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureExhibitionItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each null check below breaks out of this block with id still set to the id just tried, so
    // the error after the block always names the first absent view.
    missingId: {
      id = R.id.cardBackView;
      MaterialCardView cardBackView = rootView.findViewById(id);
      if (cardBackView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.endExhibition;
      TextView endExhibition = rootView.findViewById(id);
      if (endExhibition == null) {
        break missingId;
      }

      id = R.id.exhibitionCategory;
      TextView exhibitionCategory = rootView.findViewById(id);
      if (exhibitionCategory == null) {
        break missingId;
      }

      id = R.id.exhibitionDateCreated;
      TextView exhibitionDateCreated = rootView.findViewById(id);
      if (exhibitionDateCreated == null) {
        break missingId;
      }

      id = R.id.exhibitionEndDateCreated;
      TextView exhibitionEndDateCreated = rootView.findViewById(id);
      if (exhibitionEndDateCreated == null) {
        break missingId;
      }

      id = R.id.exhibitionLocation;
      TextView exhibitionLocation = rootView.findViewById(id);
      if (exhibitionLocation == null) {
        break missingId;
      }

      id = R.id.exhibitionName;
      TextView exhibitionName = rootView.findViewById(id);
      if (exhibitionName == null) {
        break missingId;
      }

      id = R.id.holder_photo_exhib_promotion;
      ImageView holderPhotoExhibPromotion = rootView.findViewById(id);
      if (holderPhotoExhibPromotion == null) {
        break missingId;
      }

      id = R.id.iconSlider;
      ImageView iconSlider = rootView.findViewById(id);
      if (iconSlider == null) {
        break missingId;
      }

      id = R.id.iconsLeft;
      LinearLayout iconsLeft = rootView.findViewById(id);
      if (iconsLeft == null) {
        break missingId;
      }

      id = R.id.imageIsPaidExhibition;
      ImageView imageIsPaidExhibition = rootView.findViewById(id);
      if (imageIsPaidExhibition == null) {
        break missingId;
      }

      // This id comes from the com.rennetec.libraries R class rather than this module's R, so
      // the view must carry that library's id for the lookup to succeed.
      id = com.rennetec.libraries.R.id.linear;
      // A view found here still has to be a LinearLayout; the assignment fails with
      // ClassCastException if that id is on a view of another type.
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.notFoundOrFinishDSC;
      TextView notFoundOrFinishDSC = rootView.findViewById(id);
      if (notFoundOrFinishDSC == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relativeBack;
      RelativeLayout relativeBack = rootView.findViewById(id);
      if (relativeBack == null) {
        break missingId;
      }

      id = R.id.relativeBack2;
      RelativeLayout relativeBack2 = rootView.findViewById(id);
      if (relativeBack2 == null) {
        break missingId;
      }

      // The cast sits between two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after relativeBack2 has been found.
      ConstraintLayout rlElement = (ConstraintLayout) rootView;

      id = R.id.routeItemCircle;
      ImageView routeItemCircle = rootView.findViewById(id);
      if (routeItemCircle == null) {
        break missingId;
      }

      // Example of the lookup order: if both status and validated are missing, the block exits
      // here, so the exception names status and validated is never checked.
      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.validated;
      ImageView validated = rootView.findViewById(id);
      if (validated == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new CaptureExhibitionItemListBinding((ConstraintLayout) rootView, cardBackView,
          cardView, deleteIcon, endExhibition, exhibitionCategory, exhibitionDateCreated,
          exhibitionEndDateCreated, exhibitionLocation, exhibitionName, holderPhotoExhibPromotion,
          iconSlider, iconsLeft, imageIsPaidExhibition, linear, notFoundOrFinishDSC, relative,
          relativeBack, relativeBack2, rlElement, routeItemCircle, status, validated);
    }
    // getResourceName resolves the failing id to its package:type/entry name. For example, a
    // missing delete_icon gives a message ending in id/delete_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
