/*
 * Holds typed references to the supervision map layout's views: a map, an expandable assistance
 * list and several linear layouts. It also provides static factories for inflating or binding that
 * layout. The concrete subclass fills the final fields in its constructor. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those overloads resolve R.layout.fragment_supervision_map. The class declares no
 * bindable variables.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.rennetec.iii.R;

public abstract class FragmentSupervisionMapBinding extends ViewDataBinding {
  public final LinearLayout bottomSheetLayout;

  public final ExpandableListView listMapAssistance;

  public final LinearLayout llListMetrics;

  public final LinearLayout placeSearchBtLocateContainer;

  public final MapView supervisionMap;

  public final LinearLayout unclickableLayout;

  protected FragmentSupervisionMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetLayout, ExpandableListView listMapAssistance,
      LinearLayout llListMetrics, LinearLayout placeSearchBtLocateContainer, MapView supervisionMap,
      LinearLayout unclickableLayout) {
    // _localFieldCount tells the base class how many observables the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.listMapAssistance = listMapAssistance;
    this.llListMetrics = llListMetrics;
    this.placeSearchBtLocateContainer = placeSearchBtLocateContainer;
    this.supervisionMap = supervisionMap;
    this.unclickableLayout = unclickableLayout;
  }

  public static FragmentSupervisionMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupervisionMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root while the returned binding still
    // wraps the layout's own views.
    return ViewDataBinding.<FragmentSupervisionMapBinding>inflateInternal(inflater, R.layout.fragment_supervision_map, root, attachToRoot, component);
  }

  public static FragmentSupervisionMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupervisionMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentSupervisionMapBinding>inflateInternal(inflater, R.layout.fragment_supervision_map, null, false, component);
  }

  public static FragmentSupervisionMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupervisionMapBinding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from fragment_supervision_map.
    return (FragmentSupervisionMapBinding)bind(component, view, R.layout.fragment_supervision_map);
  }
}
