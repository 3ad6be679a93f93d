/*
 * Declares typed, final view fields for the edit_profile_item_list layout as a data-binding class
 * and leaves wiring them from the view tree to a concrete subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and the library then builds the matching implementation. The overloads that take no component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields cover seven RelativeLayouts,
 * TextInputLayouts, TextInputEditTexts, ImageViews and MaterialButtons, which are set once in the
 * constructor.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

public abstract class EditProfileItemListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCancelButton;

  @NonNull
  public final RelativeLayout addContainer;

  @NonNull
  public final RelativeLayout addContainerEmail;

  @NonNull
  public final MaterialButton addEmailCancelButton;

  @NonNull
  public final MaterialButton addEmailSaveButton;

  @NonNull
  public final MaterialButton addSaveButton;

  @NonNull
  public final TextInputLayout etPhoneAddCodeLayout;

  @NonNull
  public final TextInputLayout etPhoneCodeLayout;

  @NonNull
  public final TextInputLayout etUpdateItemAddEmailLayout;

  @NonNull
  public final TextInputLayout etUpdateItemAddLayout;

  @NonNull
  public final TextInputLayout etUpdateItemLayout;

  @NonNull
  public final TextInputEditText updateItem;

  @NonNull
  public final TextInputEditText updateItemAdd;

  @NonNull
  public final TextInputEditText updateItemAddCode;

  @NonNull
  public final ImageView updateItemAddEmailImage;

  @NonNull
  public final RelativeLayout updateItemAddEmailRelative;

  @NonNull
  public final TextInputEditText updateItemAddEmailText;

  @NonNull
  public final ImageView updateItemAddImage;

  @NonNull
  public final RelativeLayout updateItemAddRelative;

  @NonNull
  public final ImageView updateItemCheck;

  @NonNull
  public final TextInputEditText updateItemCode;

  @NonNull
  public final ImageView updateItemImage;

  @NonNull
  public final RelativeLayout updateItemRelative;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0. The views
   * are matched by position, so this parameter order must match the order in which the subclass
   * casts its slots.
   */
  protected EditProfileItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCancelButton, RelativeLayout addContainer,
      RelativeLayout addContainerEmail, MaterialButton addEmailCancelButton,
      MaterialButton addEmailSaveButton, MaterialButton addSaveButton,
      TextInputLayout etPhoneAddCodeLayout, TextInputLayout etPhoneCodeLayout,
      TextInputLayout etUpdateItemAddEmailLayout, TextInputLayout etUpdateItemAddLayout,
      TextInputLayout etUpdateItemLayout, TextInputEditText updateItem,
      TextInputEditText updateItemAdd, TextInputEditText updateItemAddCode,
      ImageView updateItemAddEmailImage, RelativeLayout updateItemAddEmailRelative,
      TextInputEditText updateItemAddEmailText, ImageView updateItemAddImage,
      RelativeLayout updateItemAddRelative, ImageView updateItemCheck,
      TextInputEditText updateItemCode, ImageView updateItemImage,
      RelativeLayout updateItemRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCancelButton = addCancelButton;
    this.addContainer = addContainer;
    this.addContainerEmail = addContainerEmail;
    this.addEmailCancelButton = addEmailCancelButton;
    this.addEmailSaveButton = addEmailSaveButton;
    this.addSaveButton = addSaveButton;
    this.etPhoneAddCodeLayout = etPhoneAddCodeLayout;
    this.etPhoneCodeLayout = etPhoneCodeLayout;
    this.etUpdateItemAddEmailLayout = etUpdateItemAddEmailLayout;
    this.etUpdateItemAddLayout = etUpdateItemAddLayout;
    this.etUpdateItemLayout = etUpdateItemLayout;
    this.updateItem = updateItem;
    this.updateItemAdd = updateItemAdd;
    this.updateItemAddCode = updateItemAddCode;
    this.updateItemAddEmailImage = updateItemAddEmailImage;
    this.updateItemAddEmailRelative = updateItemAddEmailRelative;
    this.updateItemAddEmailText = updateItemAddEmailText;
    this.updateItemAddImage = updateItemAddImage;
    this.updateItemAddRelative = updateItemAddRelative;
    this.updateItemCheck = updateItemCheck;
    this.updateItemCode = updateItemCode;
    this.updateItemImage = updateItemImage;
    this.updateItemRelative = updateItemRelative;
  }

  @NonNull
  public static EditProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call that is keyed by the layout id, so the
    // returned object is the concrete implementation for edit_profile_item_list.
    return ViewDataBinding.<EditProfileItemListBinding>inflateInternal(inflater, R.layout.edit_profile_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached.
    return ViewDataBinding.<EditProfileItemListBinding>inflateInternal(inflater, R.layout.edit_profile_item_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static EditProfileItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the result is cast back to
    // this class.
    return (EditProfileItemListBinding)bind(component, view, R.layout.edit_profile_item_list);
  }
}
