/*
 * Gives typed access to the five text views of one sync_history_item row and static factories to
 * inflate that layout or bind an inflated one. The overloads without a component argument delegate
 * to deprecated overloads, supplying DataBindingUtil's default component. Those overloads pass
 * R.layout.sync_history_item to ViewDataBinding, which resolves the concrete binding for it. All
 * five fields are final, so the references stay fixed for the life of the binding.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

/**
 * Data-binding base for one entry of the synchronization history (layout sync_history_item).
 */
public abstract class SyncHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewSyncAppVersion;

  @NonNull
  public final TextView textViewSyncDuration;

  @NonNull
  public final TextView textViewSyncError;

  @NonNull
  public final TextView textViewSyncStartedBy;

  @NonNull
  public final TextView textViewSyncStatus;

  /**
   * Takes the text views in alphabetical field order (app version, duration, error, started by,
   * status); a subclass must pass its found views in exactly this sequence or the fields will
   * point at the wrong widgets.
   */
  protected SyncHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewSyncAppVersion,
      TextView textViewSyncDuration,
      TextView textViewSyncError,
      TextView textViewSyncStartedBy,
      TextView textViewSyncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSyncAppVersion = textViewSyncAppVersion;
    this.textViewSyncDuration = textViewSyncDuration;
    this.textViewSyncError = textViewSyncError;
    this.textViewSyncStartedBy = textViewSyncStartedBy;
    this.textViewSyncStatus = textViewSyncStatus;
  }

  @NonNull
  public static SyncHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; attachToRoot decides whether the inflated row is added to root
    // right away or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the returned binding is cast to this type.
    return ViewDataBinding.<SyncHistoryItemBinding>inflateInternal(inflater, R.layout.sync_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyncHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyncHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row is inflated standalone, e.g. for code that adds it to a
    // container later.
    return ViewDataBinding.<SyncHistoryItemBinding>inflateInternal(inflater, R.layout.sync_history_item, null, false, component);
  }

  public static SyncHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tree inflated from sync_history_item; the cast relies on the lookup
    // by that layout id.
    return (SyncHistoryItemBinding)bind(component, view, R.layout.sync_history_item);
  }
}
