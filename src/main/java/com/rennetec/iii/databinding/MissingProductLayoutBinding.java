/*
 * Holds typed references to the views of the missing_product_layout layout so callers need not
 * look each one up by id. Both inflate methods build the view tree from that layout and pass its
 * root to bind, which finds each required child by id and hands the results to the private
 * constructor for storage in final fields. bind stops at the first absent child and throws a
 * NullPointerException naming that id, so an instance never holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class MissingProductLayoutBinding implements ViewBinding {
  /**
   * The root of the tree; findMissingProduct refers to this same LinearLayout, so the two fields
   * are always the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardFindMissingProduct;

  @NonNull
  public final LinearLayout findMissingProduct;

  @NonNull
  public final TextView findMissingProductDsc;

  @NonNull
  public final TextView findMissingProductTitle;

  @NonNull
  public final ImageView imageAddProduct;

  @NonNull
  public final LinearLayout llLine;

  private MissingProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardFindMissingProduct, @NonNull LinearLayout findMissingProduct,
      @NonNull TextView findMissingProductDsc, @NonNull TextView findMissingProductTitle,
      @NonNull ImageView imageAddProduct, @NonNull LinearLayout llLine) {
    this.rootView = rootView;
    this.cardFindMissingProduct = cardFindMissingProduct;
    this.findMissingProduct = findMissingProduct;
    this.findMissingProductDsc = findMissingProductDsc;
    this.findMissingProductTitle = findMissingProductTitle;
    this.imageAddProduct = imageAddProduct;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so attaching happens only through the explicit addView
    // below; a true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.missing_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingProductLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and any null jumps past the return with id still set to the
    // view that failed.
    missingId: {
      id = R.id.cardFindMissingProduct;
      MaterialCardView cardFindMissingProduct = rootView.findViewById(id);
      if (cardFindMissingProduct == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      LinearLayout findMissingProduct = (LinearLayout) rootView;

      id = R.id.findMissingProductDsc;
      TextView findMissingProductDsc = rootView.findViewById(id);
      if (findMissingProductDsc == null) {
        break missingId;
      }

      id = R.id.findMissingProductTitle;
      TextView findMissingProductTitle = rootView.findViewById(id);
      if (findMissingProductTitle == null) {
        break missingId;
      }

      id = R.id.imageAddProduct;
      ImageView imageAddProduct = rootView.findViewById(id);
      if (imageAddProduct == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root is cast again to fill the private
      // root field.
      return new MissingProductLayoutBinding((LinearLayout) rootView, cardFindMissingProduct,
          findMissingProduct, findMissingProductDsc, findMissingProductTitle, imageAddProduct,
          llLine);
    }
    // Reached only by a break, so id names the failing lookup: with llLine absent, the four
    // earlier lookups pass and the message names llLine's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
