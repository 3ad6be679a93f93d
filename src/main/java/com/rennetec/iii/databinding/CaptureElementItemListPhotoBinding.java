/*
 * Binds the views of the capture_element_item_list_photo layout into typed final fields, for a
 * caller that inflates the layout through inflate or passes an existing root to bind. bind looks
 * up each required id in turn and stops at the first one absent, naming it in a
 * NullPointerException; it builds the holder only when every lookup succeeds. The root view also
 * fills the rlElement field, so that field and getRoot refer to one object, and the root must be a
 * RelativeLayout.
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

/**
 * Each instance belongs to one inflated tree; its references are fixed at construction and never
 * reassigned.
 */
public final class CaptureElementItemListPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView attachment;

    @NonNull
    public final ImageView cameraCapture;

    @NonNull
    public final MaterialCardView cardElement;

    @NonNull
    public final ImageView currentElement;

    @NonNull
    public final ImageView dividerPhoto;

    @NonNull
    public final TextView elementName;

    @NonNull
    public final TextView firstLetterAlphabetic;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageView naAnswer;

    @NonNull
    public final ImageView photoHolder;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final TextView productUcpa;

    @NonNull
    public final ConstraintLayout relative;

    /**
     * Not looked up by id: bind stores the root itself here, so rlElement and getRoot() are the
     * same object in every instance.
     */
    @NonNull
    public final RelativeLayout rlElement;

    @NonNull
    public final ImageView status;

    @NonNull
    public final ImageView takePicture;

    @NonNull
    public final TextView takePictureText;

    @NonNull
    public final ImageView tree;

    @NonNull
    public final ImageView validatePrecapture;

    @NonNull
    public final ImageView warning;

    /**
     * Takes rootView and rlElement as separate parameters, although bind passes the same view for
     * both.
     */
    private CaptureElementItemListPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView attachment, @NonNull ImageView cameraCapture,
            @NonNull MaterialCardView cardElement, @NonNull ImageView currentElement,
            @NonNull ImageView dividerPhoto, @NonNull TextView elementName,
            @NonNull TextView firstLetterAlphabetic, @NonNull ImageButton moreButton,
            @NonNull ImageView naAnswer, @NonNull ImageView photoHolder, @NonNull ImageView photoIcon,
            @NonNull TextView productUcpa, @NonNull ConstraintLayout relative,
            @NonNull RelativeLayout rlElement, @NonNull ImageView status,
            @NonNull ImageView takePicture, @NonNull TextView takePictureText,
            @NonNull ImageView tree, @NonNull ImageView validatePrecapture,
            @NonNull ImageView warning) {
        this.rootView = rootView;
        this.attachment = attachment;
        this.cameraCapture = cameraCapture;
        this.cardElement = cardElement;
        this.currentElement = currentElement;
        this.dividerPhoto = dividerPhoto;
        this.elementName = elementName;
        this.firstLetterAlphabetic = firstLetterAlphabetic;
        this.moreButton = moreButton;
        this.naAnswer = naAnswer;
        this.photoHolder = photoHolder;
        this.photoIcon = photoIcon;
        this.productUcpa = productUcpa;
        this.relative = relative;
        this.rlElement = rlElement;
        this.status = status;
        this.takePicture = takePicture;
        this.takePictureText = takePictureText;
        this.tree = tree;
        this.validatePrecapture = validatePrecapture;
        this.warning = warning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptureElementItemListPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied, and the caller has
        // to add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureElementItemListPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand below; passing parent still lets
        // the inflater build layout parameters that fit it.
        View root = inflater.inflate(R.layout.capture_element_item_list_photo, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureElementItemListPhotoBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, so the error path after the block can name the one
        // that failed.
        int id;
        // Leaving this block by break skips the return; the lookup order decides which id is named
        // when several are absent, e.g. with attachment and warning both missing, only attachment
        // is reported.
        missingId: {
            id = R.id.attachment;
            // The found view is cast to the declared type, so a view with this id but another
            // class throws ClassCastException, not the missing-view error.
            ImageView attachment = rootView.findViewById(id);
            if (attachment == null) {
                break missingId;
            }

            id = R.id.cameraCapture;
            ImageView cameraCapture = rootView.findViewById(id);
            if (cameraCapture == null) {
                break missingId;
            }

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

            // R.id.dividerPhoto is the same app-wide constant the fragment binding uses; the
            // search covers only rootView's subtree, so the two layouts do not clash.
            id = R.id.dividerPhoto;
            ImageView dividerPhoto = rootView.findViewById(id);
            if (dividerPhoto == null) {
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

            id = R.id.naAnswer;
            ImageView naAnswer = rootView.findViewById(id);
            if (naAnswer == null) {
                break missingId;
            }

            id = R.id.photoHolder;
            ImageView photoHolder = rootView.findViewById(id);
            if (photoHolder == null) {
                break missingId;
            }

            id = R.id.photoIcon;
            ImageView photoIcon = rootView.findViewById(id);
            if (photoIcon == null) {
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

            // The root is cast here, before status and the later lookups: a root that is not a
            // RelativeLayout throws ClassCastException at this step even if status, takePicture,
            // takePictureText, tree, validatePrecapture or warning are also missing, while ids
            // missing earlier are still reported first.
            RelativeLayout rlElement = (RelativeLayout) rootView;

            id = R.id.status;
            ImageView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.takePicture;
            ImageView takePicture = rootView.findViewById(id);
            if (takePicture == null) {
                break missingId;
            }

            id = R.id.takePictureText;
            TextView takePictureText = rootView.findViewById(id);
            if (takePictureText == null) {
                break missingId;
            }

            id = R.id.tree;
            ImageView tree = rootView.findViewById(id);
            if (tree == null) {
                break missingId;
            }

            id = R.id.validatePrecapture;
            ImageView validatePrecapture = rootView.findViewById(id);
            if (validatePrecapture == null) {
                break missingId;
            }

            id = R.id.warning;
            ImageView warning = rootView.findViewById(id);
            if (warning == null) {
                break missingId;
            }

            // This cast repeats one that has already succeeded above, so it cannot fail here.
            return new CaptureElementItemListPhotoBinding((RelativeLayout) rootView, attachment,
                    cameraCapture, cardElement, currentElement, dividerPhoto, elementName,
                    firstLetterAlphabetic, moreButton, naAnswer, photoHolder, photoIcon, productUcpa,
                    relative, rlElement, status, takePicture, takePictureText, tree,
                    validatePrecapture, warning);
        }
        // Runs only after a break; getResourceName turns the stored id into a package:id/entry
        // name for the message, e.g. a missing naAnswer gives a message ending in id/naAnswer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
