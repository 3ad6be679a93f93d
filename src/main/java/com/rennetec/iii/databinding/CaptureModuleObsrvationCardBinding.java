/*
 * Data-binding class for the capture_module_obsrvation_card layout. It exposes eight child views
 * as final fields set through the protected constructor, and its static methods create or attach
 * bindings through ViewDataBinding. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload that takes one. Both
 * paths therefore end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout ID, and the result is cast to this type.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetec.iii.R;

public abstract class CaptureModuleObsrvationCardBinding extends ViewDataBinding {
    public final CardView cardElement;
    public final TextView elementsDone;
    public final LinearLayout linear;
    public final TextView moduleName;
    public final TextView observations;
    public final RelativeLayout relativeItem;
    public final ImageView status;
    public final TextView warningTitle;

    /**
     * Protected, so only subclasses construct it. The first three arguments are passed unchanged
     * to ViewDataBinding.
     */
    protected CaptureModuleObsrvationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardElement, TextView elementsDone, LinearLayout linear, TextView moduleName, TextView observations, RelativeLayout relativeItem, ImageView status, TextView warningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardElement = cardElement;
        this.elementsDone = elementsDone;
        this.linear = linear;
        this.moduleName = moduleName;
        this.observations = observations;
        this.relativeItem = relativeItem;
        this.status = status;
        this.warningTitle = warningTitle;
    }

    public static CaptureModuleObsrvationCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureModuleObsrvationCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and binds it with component. The cast throws ClassCastException if the resulting binding
        // is not of this type.
        CaptureModuleObsrvationCardBinding cardBinding = (CaptureModuleObsrvationCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capture_module_obsrvation_card, root, attachToRoot, component);
        return cardBinding;
    }

    public static CaptureModuleObsrvationCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureModuleObsrvationCardBinding inflate(LayoutInflater inflater, Object component) {
        // Same route as the four-argument inflate, but with no parent: the root is not attached
        // and gets no container layout params.
        CaptureModuleObsrvationCardBinding cardBinding = (CaptureModuleObsrvationCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.capture_module_obsrvation_card, null, false, component);
        return cardBinding;
    }

    public static CaptureModuleObsrvationCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureModuleObsrvationCardBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's protected static bind with this layout ID. No per-view
        // lookup or missing-view exception appears in this class itself.
        CaptureModuleObsrvationCardBinding cardBinding = (CaptureModuleObsrvationCardBinding) bind(component, view, R.layout.capture_module_obsrvation_card);
        return cardBinding;
    }
}
