/*
 * View binding for vision_result_bottom_sheet. inflate builds the layout, and bind gathers its
 * views: four are found by id, while the fifth, bottomSheetLayout, is the root itself. The binding
 * therefore exposes the same CoordinatorLayout through both getRoot and that field. Any absent id
 * makes bind throw a NullPointerException that names it.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class VisionResultBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton arrowOpenBottomSheet;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView listBottomSheet;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView titleBottomSheet;

  private VisionResultBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton arrowOpenBottomSheet, @NonNull CoordinatorLayout bottomSheetLayout,
      @NonNull RecyclerView listBottomSheet, @NonNull ImageView separator,
      @NonNull TextView titleBottomSheet) {
    this.rootView = rootView;
    this.arrowOpenBottomSheet = arrowOpenBottomSheet;
    this.bottomSheetLayout = bottomSheetLayout;
    this.listBottomSheet = listBottomSheet;
    this.separator = separator;
    this.titleBottomSheet = titleBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only contributes layout parameters. When attachToParent is true the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vision_result_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionResultBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.arrowOpenBottomSheet;
      ImageButton arrowOpenBottomSheet = rootView.findViewById(R.id.arrowOpenBottomSheet);
      if (arrowOpenBottomSheet == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet layout
      CoordinatorLayout bottomSheetLayout = (CoordinatorLayout) rootView;

      // The cast just above needs a CoordinatorLayout root and otherwise throws ClassCastException
      // before any of these lookups. It checks no id, so id still names arrowOpenBottomSheet until
      // this line.
      id = R.id.listBottomSheet;
      RecyclerView listBottomSheet = rootView.findViewById(R.id.listBottomSheet);
      if (listBottomSheet == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleBottomSheet;
      TextView titleBottomSheet = rootView.findViewById(R.id.titleBottomSheet);
      if (titleBottomSheet == null) {
        break missingId;
      }

      // Reached only when the arrow, the list, the separator and the title were all found.
      return new VisionResultBottomSheetBinding((CoordinatorLayout) rootView, arrowOpenBottomSheet,
          bottomSheetLayout, listBottomSheet, separator, titleBottomSheet);
    }
    // For example, if only separator is absent, the lookups of arrowOpenBottomSheet and
    // listBottomSheet succeed, id ends as R.id.separator, and the message names separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
