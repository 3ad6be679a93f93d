/*
 * Declares the abstract data-binding class for the visit_search_module layout, with no binding
 * variables. It exposes nine views: a bottom sheet, a cancel button and its container, a
 * found-results count, a separator, a progress panel with its message, a results RecyclerView and
 * a toolbar. The static inflate and bind methods all route through ViewDataBinding, which builds
 * the concrete binding for the layout id; the result is returned typed as this class.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;

public abstract class VisitSearchModuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button buttonCancelProcessSearch;

  @NonNull
  public final ImageView foundSeparator;

  @NonNull
  public final LinearLayout layoutCancelProcess;

  @NonNull
  public final TextView numberElementTV;

  @NonNull
  public final LinearLayout progressSearchDialog;

  @NonNull
  public final TextView progressSearchMessage;

  @NonNull
  public final RecyclerView rvListFoundResult;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by a concrete subclass with views it has already mapped. _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected VisitSearchModuleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout bottomSheet,
      @NonNull Button buttonCancelProcessSearch, @NonNull ImageView foundSeparator,
      @NonNull LinearLayout layoutCancelProcess, @NonNull TextView numberElementTV,
      @NonNull LinearLayout progressSearchDialog, @NonNull TextView progressSearchMessage,
      @NonNull RecyclerView rvListFoundResult, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.buttonCancelProcessSearch = buttonCancelProcessSearch;
    this.foundSeparator = foundSeparator;
    this.layoutCancelProcess = layoutCancelProcess;
    this.numberElementTV = numberElementTV;
    this.progressSearchDialog = progressSearchDialog;
    this.progressSearchMessage = progressSearchMessage;
    this.rvListFoundResult = rvListFoundResult;
    this.toolbar = toolbar;
  }

  @NonNull
  public static VisitSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds it. When attachToRoot is true, the
    // view is also added to root, which must then be non-null.
    return ViewDataBinding.<VisitSearchModuleBinding>inflateInternal(inflater, R.layout.visit_search_module, root, attachToRoot, component);
  }

  @NonNull
  public static VisitSearchModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitSearchModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.<VisitSearchModuleBinding>inflateInternal(inflater, R.layout.visit_search_module, null, false, component);
  }

  public static VisitSearchModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitSearchModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast. The view passed in
    // must be the root of an inflated visit_search_module layout.
    return (VisitSearchModuleBinding)bind(component, view, R.layout.visit_search_module);
  }
}
