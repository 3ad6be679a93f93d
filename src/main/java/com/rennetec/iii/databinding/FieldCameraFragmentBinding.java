/*
 * A data-binding base class for field_camera_fragment that exposes a Button and a CameraX
 * PreviewView as final fields and leaves wiring them from the view tree to a concrete subclass.
 * Every inflate and bind overload passes this layout's id to ViewDataBinding, which builds the
 * matching implementation. The overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class FieldCameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * The views are matched by position, so this parameter order must match the order in which the
   * subclass casts its slots.
   */
  protected FieldCameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cameraCaptureButton, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCaptureButton = cameraCaptureButton;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FieldCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call that is keyed by the layout id.
    return ViewDataBinding.<FieldCameraFragmentBinding>inflateInternal(inflater, R.layout.field_camera_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FieldCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<FieldCameraFragmentBinding>inflateInternal(inflater, R.layout.field_camera_fragment, null, false, component);
  }

  public static FieldCameraFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldCameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the result is cast back to this
    // class.
    return (FieldCameraFragmentBinding)bind(component, view, R.layout.field_camera_fragment);
  }
}
