/*
 * Turns the item_product_brand_detail layout into an object holding its LinearLayout root, a
 * CheckBox and a TextView. inflate creates the view tree and passes it to bind. bind finds both
 * children by id and returns them together with the root. A layout without either child makes bind
 * throw a NullPointerException naming that child's resource.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ItemProductBrandDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView productManufacturer;

  private ItemProductBrandDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCheckBox, @NonNull TextView productManufacturer) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.productManufacturer = productManufacturer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_product_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.itemCheckBox;
      // findViewById searches the root and its descendants; a null result means the id is absent
      // from this tree.
      CheckBox itemCheckBox = rootView.findViewById(id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.productManufacturer;
      TextView productManufacturer = rootView.findViewById(id);
      if (productManufacturer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProductBrandDetailBinding((LinearLayout) rootView, itemCheckBox,
          productManufacturer);
    }
    // The message comes from whichever id was assigned last before the break, which is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
