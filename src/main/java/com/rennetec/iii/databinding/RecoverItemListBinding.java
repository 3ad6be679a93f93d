/*
 * Abstract data-binding holder for the recover_item_list layout, exposing its image, main
 * RelativeLayout and title as public final fields. Each static factory either calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.recover_item_list. The
 * shorter overloads pass DataBindingUtil's default component. A subclass such as
 * RecoverItemListBindingImpl builds the instance and fills the fields through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class RecoverItemListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recoverItemImage;

  @NonNull
  public final RelativeLayout recoverItemMain;

  @NonNull
  public final TextView recoverItemTitle;

  protected RecoverItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recoverItemImage, RelativeLayout recoverItemMain, TextView recoverItemTitle) {
    // The base class must record component, root and observed field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recoverItemImage = recoverItemImage;
    this.recoverItemMain = recoverItemMain;
    this.recoverItemTitle = recoverItemTitle;
  }

  @NonNull
  public static RecoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recover_item_list into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<RecoverItemListBinding>inflateInternal(inflater, R.layout.recover_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static RecoverItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoverItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<RecoverItemListBinding>inflateInternal(inflater, R.layout.recover_item_list, null, false, component);
  }

  @NonNull
  public static RecoverItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoverItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recover_item_list.
    return (RecoverItemListBinding)bind(component, view, R.layout.recover_item_list);
  }
}
