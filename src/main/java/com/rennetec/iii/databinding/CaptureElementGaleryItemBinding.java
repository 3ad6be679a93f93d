/*
 * Binds the two image views of one capture_element_galery_item layout into a typed holder whose
 * root must be a RelativeLayout. The inflate methods build the tree and pass it to bind, which
 * looks up iconChecked and then pictureElement, and throws a NullPointerException naming the first
 * id that is absent.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class CaptureElementGaleryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconChecked;

    @NonNull
    public final ImageView pictureElement;

    private CaptureElementGaleryItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iconChecked, @NonNull ImageView pictureElement) {
        this.rootView = rootView;
        this.iconChecked = iconChecked;
        this.pictureElement = pictureElement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptureElementGaleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureElementGaleryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the view is added by hand, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.capture_element_galery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureElementGaleryItemBinding bind(@NonNull View rootView) {
        int id;
        // If both views are absent, iconChecked is the one reported, because it is looked up
        // first.
        missingId: {
            id = R.id.iconChecked;
            ImageView iconChecked = rootView.findViewById(id);
            if (iconChecked == null) {
                break missingId;
            }

            id = R.id.pictureElement;
            ImageView pictureElement = rootView.findViewById(id);
            if (pictureElement == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after both ids are found, so a root of the wrong
            // type throws ClassCastException, not the missing-view error.
            return new CaptureElementGaleryItemBinding((RelativeLayout) rootView, iconChecked,
                    pictureElement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
