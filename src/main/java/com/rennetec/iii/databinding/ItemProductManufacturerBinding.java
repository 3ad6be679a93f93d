/*
 * Turns the item_product_manufacturer layout into an object holding its RelativeLayout root and
 * seven child views: a card, a checkbox, two layouts, a RecyclerView, an ImageView and a TextView.
 * Callers go through inflate, which creates the tree and calls bind, or call bind on a view they
 * already have. bind looks the seven children up one by one in a fixed order. It stops at the
 * first one that is absent, so a binding is built only when all seven exist. Because the
 * references are kept in final fields, later code can reach the views without any further lookups.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class ItemProductManufacturerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final CheckBox checkboxSelectAllBrands;

  @NonNull
  public final ConstraintLayout relativeItemProduct;

  @NonNull
  public final RelativeLayout relativeList;

  @NonNull
  public final RecyclerView rvListModule;

  @NonNull
  public final ImageView sectionItemDecorator;

  @NonNull
  public final TextView sectionName;

  private ItemProductManufacturerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardElement, @NonNull CheckBox checkboxSelectAllBrands,
      @NonNull ConstraintLayout relativeItemProduct, @NonNull RelativeLayout relativeList,
      @NonNull RecyclerView rvListModule, @NonNull ImageView sectionItemDecorator,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.cardElement = cardElement;
    this.checkboxSelectAllBrands = checkboxSelectAllBrands;
    this.relativeItemProduct = relativeItemProduct;
    this.relativeList = relativeList;
    this.rvListModule = rvListModule;
    this.sectionItemDecorator = sectionItemDecorator;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false; attaching, when requested, is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductManufacturerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so id always names the lookup in progress when a
      // break occurs.
      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      id = R.id.checkboxSelectAllBrands;
      CheckBox checkboxSelectAllBrands = rootView.findViewById(id);
      if (checkboxSelectAllBrands == null) {
        break missingId;
      }

      id = R.id.relativeItemProduct;
      ConstraintLayout relativeItemProduct = rootView.findViewById(id);
      if (relativeItemProduct == null) {
        break missingId;
      }

      id = R.id.relativeList;
      RelativeLayout relativeList = rootView.findViewById(id);
      if (relativeList == null) {
        break missingId;
      }

      id = R.id.rvListModule;
      // If both rvListModule and sectionName are absent, the break here fires first, so the
      // message names rvListModule.
      RecyclerView rvListModule = rootView.findViewById(id);
      if (rvListModule == null) {
        break missingId;
      }

      id = R.id.sectionItemDecorator;
      ImageView sectionItemDecorator = rootView.findViewById(id);
      if (sectionItemDecorator == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have returned non-null views; the root must
      // be a RelativeLayout for the cast.
      return new ItemProductManufacturerBinding((RelativeLayout) rootView, cardElement,
          checkboxSelectAllBrands, relativeItemProduct, relativeList, rvListModule,
          sectionItemDecorator, sectionName);
    }
    // The name comes from the id of the first lookup that failed, which the label break preserves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
