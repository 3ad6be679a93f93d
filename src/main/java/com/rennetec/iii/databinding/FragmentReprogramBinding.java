/*
 * Declares the typed view holder for the fragment_reprogram layout. It has twenty final view
 * fields and one bindable ReprogramHandler, all filled through the protected constructor by a
 * concrete subclass. Callers get an instance from the static inflate or bind factories, which hand
 * the layout resource and a binding component to ViewDataBinding. The handler is written only
 * through the abstract setHandler and read back with getHandler.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.reprogram.ReprogramHandler;

/**
 * Abstract because the rebinding logic for this layout lives in a subclass; this type fixes only
 * the field set and the factory signatures.
 */
public abstract class FragmentReprogramBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView catalogs;

  @NonNull
  public final RelativeLayout executionOption;

  @NonNull
  public final TextView planningDate;

  @NonNull
  public final TextView planningDateTitle;

  @NonNull
  public final TextView reprogramDate;

  @NonNull
  public final TextView reprogramDateTitle;

  @NonNull
  public final ImageView reprogrammingIco;

  @NonNull
  public final RelativeLayout reprogrammingOption;

  @NonNull
  public final Button reschedule;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final ImageView storeIco;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleCatalog;

  @NonNull
  public final RelativeLayout titleName;

  @Bindable
  protected ReprogramHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored unchanged, so every field is only as non-null as what the subclass passes in.
   */
  protected FragmentReprogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttons, Button cancel, RecyclerView catalogs, RelativeLayout executionOption,
      TextView planningDate, TextView planningDateTitle, TextView reprogramDate,
      TextView reprogramDateTitle, ImageView reprogrammingIco, RelativeLayout reprogrammingOption,
      Button reschedule, TextView roleName, TextView ruleName, ImageView separator,
      ImageView separator2, ImageView storeIco, TextView storeName, TextView subtitle,
      TextView subtitleCatalog, RelativeLayout titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancel = cancel;
    this.catalogs = catalogs;
    this.executionOption = executionOption;
    this.planningDate = planningDate;
    this.planningDateTitle = planningDateTitle;
    this.reprogramDate = reprogramDate;
    this.reprogramDateTitle = reprogramDateTitle;
    this.reprogrammingIco = reprogrammingIco;
    this.reprogrammingOption = reprogrammingOption;
    this.reschedule = reschedule;
    this.roleName = roleName;
    this.ruleName = ruleName;
    this.separator = separator;
    this.separator2 = separator2;
    this.storeIco = storeIco;
    this.storeName = storeName;
    this.subtitle = subtitle;
    this.subtitleCatalog = subtitleCatalog;
    this.titleName = titleName;
  }

  /**
   * Implementations must store the handler and schedule a rebind. Null is accepted, which leaves
   * clicks with no target.
   */
  public abstract void setHandler(@Nullable ReprogramHandler handler);

  @Nullable
  public ReprogramHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentReprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed straight through to the
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout resource is fixed to fragment_reprogram, and
    // the explicit type argument gives the return type.
    return ViewDataBinding.<FragmentReprogramBinding>inflateInternal(inflater, R.layout.fragment_reprogram, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root-less form passes null and false, so the new tree is attached to no parent and the
    // caller must add it.
    return ViewDataBinding.<FragmentReprogramBinding>inflateInternal(inflater, R.layout.fragment_reprogram, null, false, component);
  }

  public static FragmentReprogramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReprogramBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast relies on that view
    // having come from fragment_reprogram, the layout id passed along.
    return (FragmentReprogramBinding)bind(component, view, R.layout.fragment_reprogram);
  }
}
