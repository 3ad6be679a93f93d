/*
 * Inflates or binds the product_change_view layout, whose LinearLayout root also serves as
 * bottomSheetLayout, with a RecyclerView, a TextView and a CustomViewPagerMultimetric found by id.
 * The inflate overloads inflate the layout and pass its root to bind. bind casts the root first
 * and then looks up the three children, building the holder only when all of them exist.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.capture.customUI.CustomViewPagerMultimetric;

public final class ProductChangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView rvlistProductsOrMetrics;

  @NonNull
  public final TextView tvProductsOrMetricsAvailable;

  /**
   * Looked up as a CustomViewPagerMultimetric, so the view with this id must be of that class or a
   * subclass.
   */
  @NonNull
  public final CustomViewPagerMultimetric viewPager;

  private ProductChangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RecyclerView rvlistProductsOrMetrics,
      @NonNull TextView tvProductsOrMetricsAvailable,
      @NonNull CustomViewPagerMultimetric viewPager) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rvlistProductsOrMetrics = rvlistProductsOrMetrics;
    this.tvProductsOrMetricsAvailable = tvProductsOrMetricsAvailable;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChangeViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    LinearLayout bottomSheetLayout = (LinearLayout) rootView;

    // The root cast comes before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      // Checked first; if all three children are missing, the message names
      // rvlist_productsOrMetrics.
      id = R.id.rvlist_productsOrMetrics;
      RecyclerView rvlistProductsOrMetrics = rootView.findViewById(id);
      if (rvlistProductsOrMetrics == null) {
        break missingId;
      }

      id = R.id.tv_productsOrMetricsAvailable;
      TextView tvProductsOrMetricsAvailable = rootView.findViewById(id);
      if (tvProductsOrMetricsAvailable == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is assigned to CustomViewPagerMultimetric, so a view of another class with this
      // id throws ClassCastException instead of reaching the missing-view branch.
      CustomViewPagerMultimetric viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root goes into both the rootView and bottomSheetLayout parameters.
      return new ProductChangeViewBinding((LinearLayout) rootView, bottomSheetLayout,
          rvlistProductsOrMetrics, tvProductsOrMetricsAvailable, viewPager);
    }
    // Reached only by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
