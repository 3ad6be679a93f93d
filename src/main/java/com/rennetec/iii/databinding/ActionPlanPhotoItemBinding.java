/*
 * Declares the data binding type for action_plan_photo_item and exposes eight views: three
 * LinearLayout containers, three ImageViews, a title TextView and a divider. Each static inflate
 * or bind overload reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. When no component is passed, the overloads substitute DataBindingUtil's default
 * component.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.rennetec.iii.R;

public abstract class ActionPlanPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionPlanRetake;

  @NonNull
  public final LinearLayout holderContainer;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final MaterialDivider photoDivider;

  @NonNull
  public final ImageView photoHolder;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final LinearLayout photoTitle;

  @NonNull
  public final TextView photoTitleItem;

  protected ActionPlanPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionPlanRetake, LinearLayout holderContainer, LinearLayout photoContainer,
      MaterialDivider photoDivider, ImageView photoHolder, ImageView photoIcon,
      LinearLayout photoTitle, TextView photoTitleItem) {
    // _localFieldCount goes to ViewDataBinding unchanged. The photoContainer field is also the
    // layout root, since the implementation class maps it to slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPlanRetake = actionPlanRetake;
    this.holderContainer = holderContainer;
    this.photoContainer = photoContainer;
    this.photoDivider = photoDivider;
    this.photoHolder = photoHolder;
    this.photoIcon = photoIcon;
    this.photoTitle = photoTitle;
    this.photoTitleItem = photoTitleItem;
  }

  @NonNull
  public static ActionPlanPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionPlanPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, which must then be non-null.
    return ViewDataBinding.<ActionPlanPhotoItemBinding>inflateInternal(inflater, R.layout.action_plan_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionPlanPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionPlanPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must place the returned root.
    return ViewDataBinding.<ActionPlanPhotoItemBinding>inflateInternal(inflater, R.layout.action_plan_photo_item, null, false, component);
  }

  public static ActionPlanPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionPlanPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of action_plan_photo_item, since the result is cast to this type.
    return (ActionPlanPhotoItemBinding)bind(component, view, R.layout.action_plan_photo_item);
  }
}
