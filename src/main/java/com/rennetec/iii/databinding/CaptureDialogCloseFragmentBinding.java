/*
 * Declares the typed view fields for the capture_dialog_close_fragment data-binding layout and
 * static factories that produce them through the androidx data binding runtime. Inflation and
 * binding go through ViewDataBinding, and the runtime creates a concrete subclass such as
 * CaptureDialogCloseFragmentBindingImpl, which fills these fields through the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent, while
 * the deprecated ones take the component as a plain Object.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;

public abstract class CaptureDialogCloseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialButton closeVisit;

  @NonNull
  public final RecyclerView rvModulesObservation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvIncompleteElements;

  /**
   * _localFieldCount is passed to the ViewDataBinding constructor; the subclass shown passes 0, so
   * no observable fields are tracked.
   */
  protected CaptureDialogCloseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageButton buttonClose,
      MaterialButton closeVisit, RecyclerView rvModulesObservation, TextView subtitle,
      TextView tvIncompleteElements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonClose = buttonClose;
    this.closeVisit = closeVisit;
    this.rvModulesObservation = rvModulesObservation;
    this.subtitle = subtitle;
    this.tvIncompleteElements = tvIncompleteElements;
  }

  @NonNull
  public static CaptureDialogCloseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the layout ID is fixed in the
    // overload this delegates to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CaptureDialogCloseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptureDialogCloseFragmentBinding>inflateInternal(inflater, R.layout.capture_dialog_close_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CaptureDialogCloseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CaptureDialogCloseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<CaptureDialogCloseFragmentBinding>inflateInternal(inflater, R.layout.capture_dialog_close_fragment, null, false, component);
  }

  @NonNull
  public static CaptureDialogCloseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CaptureDialogCloseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a capture_dialog_close_fragment layout, since the
    // runtime binds by that layout ID.
    return (CaptureDialogCloseFragmentBinding)bind(component, view, R.layout.capture_dialog_close_fragment);
  }
}
