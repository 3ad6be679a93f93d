/*
 * Binds the capture_asistance_item_list layout to eight typed view fields under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which resolves the children by ID in a
 * fixed order and only then builds the instance through the private constructor. The first absent
 * child stops binding with a NullPointerException carrying its resource name, so a returned
 * binding always holds every view.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class CaptureAsistanceItemListBinding implements ViewBinding {
    /**
     * Root of the item; bind casts the view it receives to RelativeLayout, so that view must be
     * one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionName;

    @NonNull
    public final TextView checkDsc;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView directionDsc;

    @NonNull
    public final RelativeLayout firstAction;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final LinearLayout linear;

    /**
     * Private, so instances come only from bind after all eight lookups succeed.
     */
    private CaptureAsistanceItemListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionName, @NonNull TextView checkDsc, @NonNull ImageView checkIcon,
            @NonNull TextView directionDsc, @NonNull RelativeLayout firstAction,
            @NonNull ImageView icon, @NonNull ImageView imageItem, @NonNull LinearLayout linear) {
        this.rootView = rootView;
        this.actionName = actionName;
        this.checkDsc = checkDsc;
        this.checkIcon = checkIcon;
        this.directionDsc = directionDsc;
        this.firstAction = firstAction;
        this.icon = icon;
        this.imageItem = imageItem;
        this.linear = linear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptureAsistanceItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and not attaching; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureAsistanceItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView, which keeps the returned root as the item
        // view rather than the parent; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.capture_asistance_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureAsistanceItemListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Lookups run from actionName to linear. If check_icon is absent, actionName and checkDsc
        // are found, the break leaves id at R.id.check_icon, and later children are never
        // searched.
        missingId: {
            id = R.id.action_name;
            TextView actionName = rootView.findViewById(id);
            if (actionName == null) {
                break missingId;
            }

            id = R.id.check_dsc;
            TextView checkDsc = rootView.findViewById(id);
            if (checkDsc == null) {
                break missingId;
            }

            id = R.id.check_icon;
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.direction_dsc;
            TextView directionDsc = rootView.findViewById(id);
            if (directionDsc == null) {
                break missingId;
            }

            id = R.id.first_action;
            RelativeLayout firstAction = rootView.findViewById(id);
            if (firstAction == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image_item;
            ImageView imageItem = rootView.findViewById(id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass, so a root that is not a RelativeLayout
            // but has every child present fails here with ClassCastException.
            return new CaptureAsistanceItemListBinding((RelativeLayout) rootView, actionName,
                    checkDsc, checkIcon, directionDsc, firstAction, icon, imageItem, linear);
        }
        // getResourceName turns the numeric id left by the break into a readable resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
