/*
 * Turns the item_sync_view_pager layout into an object holding its RelativeLayout root and a
 * single TextView. inflate produces the tree and passes it to bind. bind looks up the text view
 * and throws a NullPointerException naming its resource when the view is absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class ItemSyncViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPagerSync;

  private ItemSyncViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPagerSync) {
    this.rootView = rootView;
    this.tvPagerSync = tvPagerSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; addView below attaches the root when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sync_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncViewPagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvPagerSync;
      // This is the only lookup, so any failure reports tvPagerSync.
      TextView tvPagerSync = rootView.findViewById(id);
      if (tvPagerSync == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException for any other type.
      return new ItemSyncViewPagerBinding((RelativeLayout) rootView, tvPagerSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
