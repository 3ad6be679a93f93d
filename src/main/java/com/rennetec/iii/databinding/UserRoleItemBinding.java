/*
 * Holds the eight views of the user_role_item layout for data binding and creates them in one of
 * two ways: by inflating the layout through ViewDataBinding.inflateInternal, or by wrapping an
 * already inflated view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * ends in one of those two inherited calls. Concrete objects come from a subclass that hands the
 * views it found to the protected constructor.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class UserRoleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout iconLetter;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextView nameRole;

  @NonNull
  public final ImageView photoRole;

  @NonNull
  public final ConstraintLayout roleContainer;

  @NonNull
  public final TextView roleDsc;

  /**
   * Subclasses pass the views they located in the layout. _localFieldCount goes to ViewDataBinding
   * unchanged and gives the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected UserRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView iconImage, RelativeLayout iconLetter, TextView iconText,
      TextView nameRole, ImageView photoRole, ConstraintLayout roleContainer, TextView roleDsc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.iconImage = iconImage;
    this.iconLetter = iconLetter;
    this.iconText = iconText;
    this.nameRole = nameRole;
    this.photoRole = photoRole;
    this.roleContainer = roleContainer;
    this.roleDsc = roleDsc;
  }

  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // inflated views stay detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRoleItemBinding>inflateInternal(inflater, R.layout.user_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout gets no parent layout parameters and is never
    // attached.
    return ViewDataBinding.<UserRoleItemBinding>inflateInternal(inflater, R.layout.user_role_item, null, false, component);
  }

  public static UserRoleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind resolving a binding of this type for user_role_item
    // from the view and the layout id.
    return (UserRoleItemBinding)bind(component, view, R.layout.user_role_item);
  }
}
