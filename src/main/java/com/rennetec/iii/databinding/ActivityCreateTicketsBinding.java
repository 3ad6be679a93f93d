/*
 * Holds typed references to the views of R.layout.activity_create_tickets plus one bindable
 * handler, and offers static factories that build a binding either by inflating that layout or by
 * attaching to an existing view tree. The inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to their component-taking twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass fills
 * the view fields through the constructor and supplies setHandler.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.tickets.add.CreateTicketHandler;

public abstract class ActivityCreateTicketsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressTicket;

  @NonNull
  public final RecyclerView rvFormCreate;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbarTicket;

  /**
   * Written only by the subclass's setHandler and read by getHandler and at click time by the save
   * callback, so it stays null until a handler is supplied.
   */
  @Bindable
  protected CreateTicketHandler mHandler;

  /**
   * Stores each view the subclass has already located; the fields are final, so a binding never
   * points at other views after construction.
   */
  protected ActivityCreateTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, LinearLayout progress, ProgressBar progressTicket,
      RecyclerView rvFormCreate, MaterialButton saveButton, Toolbar toolbarTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progress = progress;
    this.progressTicket = progressTicket;
    this.rvFormCreate = rvFormCreate;
    this.saveButton = saveButton;
    this.toolbarTicket = toolbarTicket;
  }

  public abstract void setHandler(@Nullable CreateTicketHandler handler);

  @Nullable
  public CreateTicketHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityCreateTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTicketsBinding>inflateInternal(inflater, R.layout.activity_create_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTicketsBinding>inflateInternal(inflater, R.layout.activity_create_tickets, null, false, component);
  }

  public static ActivityCreateTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, whose id is passed so the
    // library can match the binding.
    return (ActivityCreateTicketsBinding)bind(component, view, R.layout.activity_create_tickets);
  }
}
