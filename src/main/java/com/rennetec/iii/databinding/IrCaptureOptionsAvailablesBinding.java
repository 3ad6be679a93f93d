/*
 * Declares the typed view fields and the single bindable handler variable for the capture options
 * layout, and leaves how the handler is applied to a subclass that implements setHandler. The
 * static inflate and bind methods never construct the subclass themselves: they pass the layout id
 * to the data binding library, which returns the concrete binding for that layout. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.capture.IRSectionsOptionsHandler;

public abstract class IrCaptureOptionsAvailablesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llARetakePhoto;

  @NonNull
  public final LinearLayout llRemoveSection;

  @NonNull
  public final TextView textSectionDsc;

  @NonNull
  public final LinearLayout visitOptionsAvailables;

  /**
   * Written by the subclass's setHandler and read by getHandler; it stays null until a handler is
   * set.
   */
  @Bindable
  protected IRSectionsOptionsHandler mHandler;

  protected IrCaptureOptionsAvailablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llARetakePhoto, LinearLayout llRemoveSection, TextView textSectionDsc,
      LinearLayout visitOptionsAvailables) {
    // The local field count tells the base class how many observable fields this binding listens
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.llARetakePhoto = llARetakePhoto;
    this.llRemoveSection = llRemoveSection;
    this.textSectionDsc = textSectionDsc;
    this.visitOptionsAvailables = visitOptionsAvailables;
  }

  public abstract void setHandler(@Nullable IRSectionsOptionsHandler handler);

  @Nullable
  public IRSectionsOptionsHandler getHandler() {
    // Returns the handler last set, or null if none has been.
    return mHandler;
  }

  @NonNull
  public static IrCaptureOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get whatever DataBindingUtil.getDefaultComponent returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrCaptureOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and creates the matching binding; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<IrCaptureOptionsAvailablesBinding>inflateInternal(inflater, R.layout.ir_capture_options_availables, root, attachToRoot, component);
  }

  @NonNull
  public static IrCaptureOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IrCaptureOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the binding's root comes back detached.
    return ViewDataBinding.<IrCaptureOptionsAvailablesBinding>inflateInternal(inflater, R.layout.ir_capture_options_availables, null, false, component);
  }

  public static IrCaptureOptionsAvailablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IrCaptureOptionsAvailablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to the ir_capture_options_availables layout that is passed as
    // the layout id.
    return (IrCaptureOptionsAvailablesBinding)bind(component, view, R.layout.ir_capture_options_availables);
  }
}
