/*
 * Exposes the views of the fragment_product_finder_by_manufacturer layout as typed, final fields.
 * Callers obtain an instance from an inflate overload, which inflates the layout and calls bind,
 * or from bind on a tree they already have. bind looks up ten views by id in a fixed order and
 * stops at the first one missing. It reaches the private constructor only when all ten resolve,
 * with the root cast to ConstraintLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rennetec.iii.R;

public final class FragmentProductFinderByManufacturerBinding implements ViewBinding {
  /**
   * The root is the top-level ConstraintLayout. It is distinct from the toolbar field, which is a
   * nested ConstraintLayout found by id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final LinearLayout emptyList;

  /**
   * The guideline is required like every other view here. A layout without a Guideline carrying
   * this id fails binding, even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ExpandableListView recyclerViewAllProducts;

  @NonNull
  public final ImageView searchManufacturer;

  @NonNull
  public final ImageView selectAllProducts;

  @NonNull
  public final TextView textViewTitleToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView unselectedAllProducts;

  private FragmentProductFinderByManufacturerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextInputEditText editTextSearch,
      @NonNull LinearLayout emptyList, @NonNull Guideline guideline4,
      @NonNull ExpandableListView recyclerViewAllProducts, @NonNull ImageView searchManufacturer,
      @NonNull ImageView selectAllProducts, @NonNull TextView textViewTitleToolbar,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView unselectedAllProducts) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editTextSearch = editTextSearch;
    this.emptyList = emptyList;
    this.guideline4 = guideline4;
    this.recyclerViewAllProducts = recyclerViewAllProducts;
    this.searchManufacturer = searchManufacturer;
    this.selectAllProducts = selectAllProducts;
    this.textViewTitleToolbar = textViewTitleToolbar;
    this.toolbar = toolbar;
    this.unselectedAllProducts = unselectedAllProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFinderByManufacturerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached. The
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFinderByManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root, and the parent, when given, is
    // used only for layout params. The optional attach happens just after.
    View root = inflater.inflate(R.layout.fragment_product_finder_by_manufacturer, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, since addView on null throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFinderByManufacturerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the view that was not found.
      // For example, if only searchManufacturer is absent, the first five views resolve and the
      // error names searchManufacturer.
      id = R.id.backButton;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.emptyList;
      LinearLayout emptyList = rootView.findViewById(id);
      if (emptyList == null) {
        break missingId;
      }

      // A Guideline is looked up like any view, so its id must be present in the inflated tree.
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAllProducts;
      ExpandableListView recyclerViewAllProducts = rootView.findViewById(id);
      if (recyclerViewAllProducts == null) {
        break missingId;
      }

      id = R.id.searchManufacturer;
      ImageView searchManufacturer = rootView.findViewById(id);
      if (searchManufacturer == null) {
        break missingId;
      }

      id = R.id.selectAllProducts;
      ImageView selectAllProducts = rootView.findViewById(id);
      if (selectAllProducts == null) {
        break missingId;
      }

      id = R.id.textViewTitleToolbar;
      TextView textViewTitleToolbar = rootView.findViewById(id);
      if (textViewTitleToolbar == null) {
        break missingId;
      }

      // The toolbar must be a ConstraintLayout somewhere under the root. findViewById searches the
      // whole subtree, not only direct children.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unselectedAllProducts;
      ImageView unselectedAllProducts = rootView.findViewById(id);
      if (unselectedAllProducts == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here after all ten lookups succeed.
      return new FragmentProductFinderByManufacturerBinding((ConstraintLayout) rootView, backButton,
          editTextSearch, emptyList, guideline4, recyclerViewAllProducts, searchManufacturer,
          selectAllProducts, textViewTitleToolbar, toolbar, unselectedAllProducts);
    }
    // The failed id is turned into its package:type/entry resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
