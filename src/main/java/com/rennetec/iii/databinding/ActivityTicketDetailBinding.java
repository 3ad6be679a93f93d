/*
 * Declares the view-holding type for the activity_ticket_detail layout. It exposes twenty-one
 * final members, one of which is the binding of an included layout rather than a plain view, plus
 * a bindable TicketDetailHandler. Subclasses resolve the members from the inflated hierarchy and
 * pass them up through the protected constructor, and they must also implement setHandler. Static
 * inflate and bind overloads return a typed instance. Overloads without a component use the
 * default data binding component, and all of them reach inflateInternal or bind with this layout's
 * id.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.tickets.detail.TicketDetailHandler;

public abstract class ActivityTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAttachment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView attachmentsRv;

  @NonNull
  public final MaterialButton buttonAddComment;

  @NonNull
  public final ImageView commentsDiv;

  @NonNull
  public final RecyclerView commentsRV;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final TextView errorNoDescription;

  @NonNull
  public final TextView errorNoTitle;

  @NonNull
  public final RecyclerView fieldsRV;

  @NonNull
  public final FrameLayout frameLayoutAddComment;

  @NonNull
  public final FrameLayout frameLayoutDescription;

  /**
   * Binding of an included layout; that layout's own views are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final TicketViewEditFieldBinding include;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout notClickableLayout;

  @NonNull
  public final ProgressBar progressDetail;

  @NonNull
  public final TextView seeMoreComments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAttachment;

  @NonNull
  public final EditText titleEdition;

  @NonNull
  public final Toolbar toolbarTicketDetail;

  /**
   * Set through the subclass's setHandler and returned by getHandler; it stays null until one is
   * set.
   */
  @Bindable
  protected TicketDetailHandler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   * Every other argument is stored unchanged in the matching final field.
   */
  protected ActivityTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAttachment, AppBarLayout appBarLayout, RecyclerView attachmentsRv,
      MaterialButton buttonAddComment, ImageView commentsDiv, RecyclerView commentsRV,
      TextView commentsTv, TextView errorNoDescription, TextView errorNoTitle,
      RecyclerView fieldsRV, FrameLayout frameLayoutAddComment, FrameLayout frameLayoutDescription,
      TicketViewEditFieldBinding include, NestedScrollView nestedScrollView,
      LinearLayout notClickableLayout, ProgressBar progressDetail, TextView seeMoreComments,
      TextView title, TextView titleAttachment, EditText titleEdition, Toolbar toolbarTicketDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAttachment = addAttachment;
    this.appBarLayout = appBarLayout;
    this.attachmentsRv = attachmentsRv;
    this.buttonAddComment = buttonAddComment;
    this.commentsDiv = commentsDiv;
    this.commentsRV = commentsRV;
    this.commentsTv = commentsTv;
    this.errorNoDescription = errorNoDescription;
    this.errorNoTitle = errorNoTitle;
    this.fieldsRV = fieldsRV;
    this.frameLayoutAddComment = frameLayoutAddComment;
    this.frameLayoutDescription = frameLayoutDescription;
    this.include = include;
    this.nestedScrollView = nestedScrollView;
    this.notClickableLayout = notClickableLayout;
    this.progressDetail = progressDetail;
    this.seeMoreComments = seeMoreComments;
    this.title = title;
    this.titleAttachment = titleAttachment;
    this.titleEdition = titleEdition;
    this.toolbarTicketDetail = toolbarTicketDetail;
  }

  /**
   * Subclasses choose whether a new handler also schedules a view update.
   */
  public abstract void setHandler(@Nullable TicketDetailHandler handler);

  @Nullable
  public TicketDetailHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ticket_detail under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityTicketDetailBinding>inflateInternal(inflater, R.layout.activity_ticket_detail, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_ticket_detail instead of inflating a new one.
   */
  public static ActivityTicketDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ActivityTicketDetailBinding)bind(component, view, R.layout.activity_ticket_detail);
  }
}
