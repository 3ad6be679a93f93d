/*
 * Abstract data-binding holder for the role_item layout, whose root is a MaterialCardView. It
 * exposes the expand icon, a more-details button, an expandable LinearLayout and ten text views as
 * public final fields. Each static factory either calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.role_item. The overloads without a component use
 * DataBindingUtil's default. A subclass such as RoleItemBindingImpl passes the thirteen views
 * through the protected constructor, in the parameter order declared here.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public abstract class RoleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roleIItemExpand;

  @NonNull
  public final TextView roleItemContact;

  @NonNull
  public final TextView roleItemContactText;

  @NonNull
  public final TextView roleItemDates;

  @NonNull
  public final TextView roleItemDsc;

  @NonNull
  public final TextView roleItemManager;

  @NonNull
  public final TextView roleItemManagerText;

  @NonNull
  public final Button roleItemMoreDetails;

  @NonNull
  public final LinearLayout roleItemMoreLayout;

  @NonNull
  public final TextView roleItemProfile;

  @NonNull
  public final TextView roleItemProfileText;

  @NonNull
  public final TextView roleItemReach;

  @NonNull
  public final MaterialCardView roleItemRootCard;

  protected RoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView roleIItemExpand, TextView roleItemContact, TextView roleItemContactText,
      TextView roleItemDates, TextView roleItemDsc, TextView roleItemManager,
      TextView roleItemManagerText, Button roleItemMoreDetails, LinearLayout roleItemMoreLayout,
      TextView roleItemProfile, TextView roleItemProfileText, TextView roleItemReach,
      MaterialCardView roleItemRootCard) {
    // Base state (component, root, observed field count) is set up before any field is assigned;
    // callers pass 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters come in the same order as the fields; a subclass must pass its array slots in
    // exactly this order, or views end up in the wrong fields.
    this.roleIItemExpand = roleIItemExpand;
    this.roleItemContact = roleItemContact;
    this.roleItemContactText = roleItemContactText;
    this.roleItemDates = roleItemDates;
    this.roleItemDsc = roleItemDsc;
    this.roleItemManager = roleItemManager;
    this.roleItemManagerText = roleItemManagerText;
    this.roleItemMoreDetails = roleItemMoreDetails;
    this.roleItemMoreLayout = roleItemMoreLayout;
    this.roleItemProfile = roleItemProfile;
    this.roleItemProfileText = roleItemProfileText;
    this.roleItemReach = roleItemReach;
    this.roleItemRootCard = roleItemRootCard;
  }

  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates role_item into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RoleItemBinding>inflateInternal(inflater, R.layout.role_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the card is inflated detached and gets no parent layout params.
    return ViewDataBinding.<RoleItemBinding>inflateInternal(inflater, R.layout.role_item, null, false, component);
  }

  @NonNull
  public static RoleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a role_item layout.
    return (RoleItemBinding)bind(component, view, R.layout.role_item);
  }
}
