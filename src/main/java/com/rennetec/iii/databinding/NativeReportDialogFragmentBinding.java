/*
 * Declares the data-binding class for the native_report_dialog_fragment layout, with public final
 * fields for nine of its views and static factories that inflate or bind that layout through
 * ViewDataBinding. A concrete subclass fills the fields through the protected constructor, while
 * callers get instances only from the factories, which hand the layout id and a binding component
 * to the library. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads let the caller supply one.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.rennetec.iii.R;

public abstract class NativeReportDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitleSQL;

  @NonNull
  public final TextView blankTitleSQL;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout parentTableView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSQL;

  @NonNull
  public final RelativeLayout relativeBlankSQL;

  @NonNull
  public final TableView tableView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed on
   * unchanged to ViewDataBinding, which uses it to size its listener storage.
   */
  protected NativeReportDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView blankImage, TextView blankSubtitleSQL,
      TextView blankTitleSQL, ConstraintLayout bottomSheet, LinearLayout parentTableView,
      ProgressBar progressBar, RecyclerView recyclerSQL, RelativeLayout relativeBlankSQL,
      TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankImage = blankImage;
    this.blankSubtitleSQL = blankSubtitleSQL;
    this.blankTitleSQL = blankTitleSQL;
    this.bottomSheet = bottomSheet;
    this.parentTableView = parentTableView;
    this.progressBar = progressBar;
    this.recyclerSQL = recyclerSQL;
    this.relativeBlankSQL = relativeBlankSQL;
    this.tableView = tableView;
  }

  @NonNull
  public static NativeReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go to the library, which inflates and attaches itself, unlike the
    // ViewBinding classes in this package that always inflate detached and add the root
    // afterwards.
    return ViewDataBinding.<NativeReportDialogFragmentBinding>inflateInternal(inflater, R.layout.native_report_dialog_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static NativeReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the root is returned detached, as with the other no-parent
    // inflate methods in this package.
    return ViewDataBinding.<NativeReportDialogFragmentBinding>inflateInternal(inflater, R.layout.native_report_dialog_fragment, null, false, component);
  }

  @NonNull
  public static NativeReportDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeReportDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a generic ViewDataBinding, and the layout id passed here is what
    // makes the result this type, so the cast depends on that id matching.
    return (NativeReportDialogFragmentBinding)bind(component, view, R.layout.native_report_dialog_fragment);
  }
}
