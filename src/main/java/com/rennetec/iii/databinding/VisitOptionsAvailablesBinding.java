/*
 * Declares the abstract data-binding class for the visit_options_availables layout. It holds
 * eleven LinearLayouts, the outer one plus ten option rows, and one bindable variable: the
 * VisitDetailHandler that receives the rows' clicks. Subclasses store the handler through
 * setHandler, and getHandler returns whatever was last stored, which is null until then. The
 * static inflate and bind overloads differ only in whether a DataBindingComponent is passed, and
 * the short forms fill in the default one.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.VisitDetailHandler;

public abstract class VisitOptionsAvailablesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddModule;

  @NonNull
  public final LinearLayout llCancelVisit;

  @NonNull
  public final LinearLayout llCreateTicket;

  @NonNull
  public final LinearLayout llPauseVisit;

  @NonNull
  public final LinearLayout llPostponeVisit;

  @NonNull
  public final LinearLayout llReloadAttachments;

  @NonNull
  public final LinearLayout llReloadFocusTask;

  @NonNull
  public final LinearLayout llReloadPrecapture;

  @NonNull
  public final LinearLayout llSeeAttachment;

  @NonNull
  public final LinearLayout llSeeTickets;

  @NonNull
  public final LinearLayout visitOptionsAvailables;

  @Bindable
  protected VisitDetailHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the views arrive
   * already found.
   */
  protected VisitOptionsAvailablesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llAddModule, @NonNull LinearLayout llCancelVisit,
      @NonNull LinearLayout llCreateTicket, @NonNull LinearLayout llPauseVisit,
      @NonNull LinearLayout llPostponeVisit, @NonNull LinearLayout llReloadAttachments,
      @NonNull LinearLayout llReloadFocusTask, @NonNull LinearLayout llReloadPrecapture,
      @NonNull LinearLayout llSeeAttachment, @NonNull LinearLayout llSeeTickets,
      @NonNull LinearLayout visitOptionsAvailables) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddModule = llAddModule;
    this.llCancelVisit = llCancelVisit;
    this.llCreateTicket = llCreateTicket;
    this.llPauseVisit = llPauseVisit;
    this.llPostponeVisit = llPostponeVisit;
    this.llReloadAttachments = llReloadAttachments;
    this.llReloadFocusTask = llReloadFocusTask;
    this.llReloadPrecapture = llReloadPrecapture;
    this.llSeeAttachment = llSeeAttachment;
    this.llSeeTickets = llSeeTickets;
    this.visitOptionsAvailables = visitOptionsAvailables;
  }

  /**
   * Implementations store the handler and schedule a rebind. Passing null makes row clicks do
   * nothing.
   */
  public abstract void setHandler(@Nullable VisitDetailHandler Handler);

  @Nullable
  public VisitDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static VisitOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root to add the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding created for that layout, typed
    // as this class.
    return ViewDataBinding.<VisitOptionsAvailablesBinding>inflateInternal(inflater, R.layout.visit_options_availables, root, attachToRoot, component);
  }

  @NonNull
  public static VisitOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitOptionsAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<VisitOptionsAvailablesBinding>inflateInternal(inflater, R.layout.visit_options_availables, null, false, component);
  }

  public static VisitOptionsAvailablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitOptionsAvailablesBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (VisitOptionsAvailablesBinding)bind(component, view, R.layout.visit_options_availables);
  }
}
