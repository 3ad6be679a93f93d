/*
 * Holds typed references to the seven views of the fragment_extra_task layout on top of
 * ViewDataBinding, with no bindable variables. The inflate methods create the tree and the bind
 * methods wrap one that is already inflated. All of them end in ViewDataBinding.inflateInternal or
 * its protected bind, which return an instance of a concrete subclass wired to these fields.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennetec.iii.R;

public abstract class FragmentExtraTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final TextInputEditText extraDesc;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Spinner sppinerExtraTask;

  /**
   * Takes one argument per view field, in declaration order. The two Button parameters sit next to
   * each other, so swapping them would compile and silently exchange firstButton and secondButton.
   */
  protected FragmentExtraTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertText, TextView alertTitle, TextInputLayout etFirstNameLayout,
      TextInputEditText extraDesc, Button firstButton, Button secondButton,
      Spinner sppinerExtraTask) {
    // Runs first so the base class holds the component, the root and the observable-field count
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.etFirstNameLayout = etFirstNameLayout;
    this.extraDesc = extraDesc;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.sppinerExtraTask = sppinerExtraTask;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed. The tree is
   * attached to root only if attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentExtraTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtraTaskBinding>inflateInternal(inflater, R.layout.fragment_extra_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentExtraTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtraTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExtraTaskBinding>inflateInternal(inflater, R.layout.fragment_extra_task, null, false, component);
  }

  public static FragmentExtraTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtraTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns. view must be the root of an inflated
    // fragment_extra_task tree for the cast to hold.
    return (FragmentExtraTaskBinding)bind(component, view, R.layout.fragment_extra_task);
  }
}
