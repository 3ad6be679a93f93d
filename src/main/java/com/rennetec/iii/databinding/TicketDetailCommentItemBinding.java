/*
 * Exposes the four views of one comment row as typed fields: a WebView, two TextViews and an
 * ImageView. It also offers static entry points to obtain the binding. The inflate overloads
 * create the views from ticket_detail_comment_item through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap views that are already inflated. Overloads without a component forward
 * to their sibling with DataBindingUtil's default component, so every path ends in the same two
 * base-class calls.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for one comment of a ticket (layout ticket_detail_comment_item).
 */
public abstract class TicketDetailCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final WebView commentDscWv;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView photoUserIV;

  @NonNull
  public final TextView roleNameTV;

  /**
   * Views arrive in field-name order rather than layout order; the subclass reorders its mapped
   * slots to match.
   */
  protected TicketDetailCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView commentDscWv,
      TextView dateTV,
      ImageView photoUserIV,
      TextView roleNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDscWv = commentDscWv;
    this.dateTV = dateTV;
    this.photoUserIV = photoUserIV;
    this.roleNameTV = roleNameTV;
  }

  @NonNull
  public static TicketDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false root only lends its layout
    // parameters.
    return ViewDataBinding.<TicketDetailCommentItemBinding>inflateInternal(inflater, R.layout.ticket_detail_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketDetailCommentItemBinding>inflateInternal(inflater, R.layout.ticket_detail_comment_item, null, false, component);
  }

  public static TicketDetailCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketDetailCommentItemBinding)bind(component, view, R.layout.ticket_detail_comment_item);
  }
}
