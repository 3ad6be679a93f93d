/*
 * Binds the search_module_lay layout, whose root is itself an androidx SearchView, so bind
 * performs no child lookups and has no missing-id failure.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class SearchModuleLayBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  @NonNull
  public final SearchView searchViewLayout1;

  private SearchModuleLayBinding(@NonNull SearchView rootView,
      @NonNull SearchView searchViewLayout1) {
    this.rootView = rootView;
    this.searchViewLayout1 = searchViewLayout1;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModuleLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModuleLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_module_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModuleLayBinding bind(@NonNull View rootView) {
    // Besides the casts, this is the only failure path: a null rootView is rejected with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view, not a child, so searchViewLayout1 and getRoot() return the same
    // object; a root of another type throws ClassCastException.
    SearchView searchViewLayout1 = (SearchView) rootView;

    return new SearchModuleLayBinding((SearchView) rootView, searchViewLayout1);
  }
}
