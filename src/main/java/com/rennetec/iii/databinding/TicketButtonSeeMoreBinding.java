/*
 * Exposes the view of the ticket_button_see_more layout as a typed field and offers the static
 * ways to obtain a binding for it. Each inflate overload builds the views through
 * ViewDataBinding.inflateInternal, while bind wraps views that already exist. The overloads that
 * take no component forward to their sibling with DataBindingUtil's default component, so callers
 * reach seeMoreFollowers without a findViewById lookup.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for the "see more" footer of the ticket followers list (layout
 * ticket_button_see_more).
 */
public abstract class TicketButtonSeeMoreBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, since the field is final.
   */
  @NonNull
  public final View seeMoreFollowers;

  protected TicketButtonSeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View seeMoreFollowers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeMoreFollowers = seeMoreFollowers;
  }

  @NonNull
  public static TicketButtonSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketButtonSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<TicketButtonSeeMoreBinding>inflateInternal(inflater, R.layout.ticket_button_see_more, root, attachToRoot, component);
  }

  @NonNull
  public static TicketButtonSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketButtonSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and no parent layout parameters are applied.
    return ViewDataBinding.<TicketButtonSeeMoreBinding>inflateInternal(inflater, R.layout.ticket_button_see_more, null, false, component);
  }

  public static TicketButtonSeeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketButtonSeeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketButtonSeeMoreBinding)bind(component, view, R.layout.ticket_button_see_more);
  }
}
