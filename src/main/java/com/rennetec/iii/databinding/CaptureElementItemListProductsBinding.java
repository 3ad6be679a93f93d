/*
 * Binds the views of the capture_element_item_list_products layout into typed final fields; every
 * field here also appears in the photo row binding, which adds further attachment, capture and
 * warning views. Callers inflate through inflate or pass an existing root to bind, which looks up
 * each id in order and throws a NullPointerException naming the first one absent. The root must be
 * a RelativeLayout and also fills rlElement, so that field and getRoot return the same object.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class CaptureElementItemListProductsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView cardElement;

    @NonNull
    public final ImageView currentElement;

    @NonNull
    public final TextView elementName;

    @NonNull
    public final TextView firstLetterAlphabetic;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final TextView productUcpa;

    @NonNull
    public final ConstraintLayout relative;

    /**
     * Set from the root view rather than by an id lookup, so it is always the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rlElement;

    @NonNull
    public final ImageView status;

    @NonNull
    public final ImageView tree;

    private CaptureElementItemListProductsBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView cardElement, @NonNull ImageView currentElement,
            @NonNull TextView elementName, @NonNull TextView firstLetterAlphabetic,
            @NonNull ImageButton moreButton, @NonNull TextView productUcpa,
            @NonNull ConstraintLayout relative, @NonNull RelativeLayout rlElement,
            @NonNull ImageView status, @NonNull ImageView tree) {
        this.rootView = rootView;
        this.cardElement = cardElement;
        this.currentElement = currentElement;
        this.elementName = elementName;
        this.firstLetterAlphabetic = firstLetterAlphabetic;
        this.moreButton = moreButton;
        this.productUcpa = productUcpa;
        this.relative = relative;
        this.rlElement = rlElement;
        this.status = status;
        this.tree = tree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are ignored and the caller must
     * attach getRoot itself.
     */
    @NonNull
    public static CaptureElementItemListProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureElementItemListProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached; attachToParent only triggers the manual addView below.
        View root = inflater.inflate(R.layout.capture_element_item_list_products, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureElementItemListProductsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the failed lookup; with both cardElement and
        // tree absent, only cardElement is named because it is checked first.
        missingId: {
            id = R.id.cardElement;
            MaterialCardView cardElement = rootView.findViewById(id);
            if (cardElement == null) {
                break missingId;
            }

            id = R.id.currentElement;
            ImageView currentElement = rootView.findViewById(id);
            if (currentElement == null) {
                break missingId;
            }

            id = R.id.elementName;
            TextView elementName = rootView.findViewById(id);
            if (elementName == null) {
                break missingId;
            }

            id = R.id.firstLetterAlphabetic;
            TextView firstLetterAlphabetic = rootView.findViewById(id);
            if (firstLetterAlphabetic == null) {
                break missingId;
            }

            id = R.id.moreButton;
            ImageButton moreButton = rootView.findViewById(id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.productUcpa;
            TextView productUcpa = rootView.findViewById(id);
            if (productUcpa == null) {
                break missingId;
            }

            id = R.id.relative;
            ConstraintLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            // The root cast happens before status and tree are looked up, so a root of the wrong
            // type throws ClassCastException here even if those two ids are also missing.
            RelativeLayout rlElement = (RelativeLayout) rootView;

            id = R.id.status;
            ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tree;
            ImageView tree = rootView.findViewById(id);
            if (tree == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root cast repeats one that has already
            // passed, so it cannot throw here.
            return new CaptureElementItemListProductsBinding((RelativeLayout) rootView, cardElement,
                    currentElement, elementName, firstLetterAlphabetic, moreButton, productUcpa,
                    relative, rlElement, status, tree);
        }
        // Runs only after a break and turns the stored id into a package:id/entry name, e.g. a
        // missing productUcpa gives a message ending in id/productUcpa.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
