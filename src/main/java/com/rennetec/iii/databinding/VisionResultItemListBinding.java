/*
 * View binding for vision_result_item_list. inflate builds the layout, optionally adds it to a
 * parent, and passes its root to bind. bind looks up one image and three text views by id and
 * wraps them with the RelativeLayout root. If a view is missing, it throws a NullPointerException
 * that names the first id it cannot find.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class VisionResultItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvProductUPCA;

  @NonNull
  public final TextView tvResultTotal;

  @NonNull
  public final TextView tvUpcaResult;

  private VisionResultItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView tvProductUPCA, @NonNull TextView tvResultTotal,
      @NonNull TextView tvUpcaResult) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.tvProductUPCA = tvProductUPCA;
    this.tvResultTotal = tvResultTotal;
    this.tvUpcaResult = tvUpcaResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisionResultItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisionResultItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs. Attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.vision_result_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisionResultItemListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so breaking out leaves it on the one that was absent.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvProductUPCA;
      TextView tvProductUPCA = rootView.findViewById(R.id.tvProductUPCA);
      if (tvProductUPCA == null) {
        break missingId;
      }

      id = R.id.tvResultTotal;
      TextView tvResultTotal = rootView.findViewById(R.id.tvResultTotal);
      if (tvResultTotal == null) {
        break missingId;
      }

      id = R.id.tvUpcaResult;
      TextView tvUpcaResult = rootView.findViewById(R.id.tvUpcaResult);
      if (tvUpcaResult == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a RelativeLayout for
      // the cast.
      return new VisionResultItemListBinding((RelativeLayout) rootView, imageView6, tvProductUPCA,
          tvResultTotal, tvUpcaResult);
    }
    // For example, if tvResultTotal is missing, id is R.id.tvResultTotal, tvUpcaResult is never
    // searched, and the message names tvResultTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
