/*
 * Declares the five views of the activity_web_view layout as fields of a data binding, including a
 * MyWebView, a text input and two TextViews. Concrete instances come from
 * ViewDataBinding.inflateInternal or bind, which pair this layout id with a binding component.
 * Overloads without a component use DataBindingUtil's default component, and the overloads that
 * take one are deprecated. Field values are fixed once by the protected constructor that
 * subclasses call.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.tickets.add.MyWebView;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputTextDescription;

  @NonNull
  public final TextView openInputText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView showWebView;

  @NonNull
  public final MyWebView webView;

  /**
   * _localFieldCount is the number of observed local fields, passed to ViewDataBinding. The
   * subclass ActivityWebViewBindingImpl passes 0.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputTextDescription, TextView openInputText, RelativeLayout relativeLayout,
      TextView showWebView, MyWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTextDescription = inputTextDescription;
    this.openInputText = openInputText;
    this.relativeLayout = relativeLayout;
    this.showWebView = showWebView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_web_view under root and returns the binding typed
    // as ActivityWebViewBinding.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree against this layout id and casts the result to this type.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
