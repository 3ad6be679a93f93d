/*
 * Binds the child views of the capture_element_fragment layout to typed final fields, so callers
 * reach each one without repeating lookups. A caller either inflates the layout through an inflate
 * method, which then hands the new tree to bind, or passes an already inflated root straight to
 * bind. bind looks up each required id in a fixed order and builds the holder only if every lookup
 * succeeds. The first id that is absent ends the search and is reported by resource name in a
 * NullPointerException. The root must be a RelativeLayout, because the holder stores it and
 * getRoot returns it with that type.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennetec.iii.R;

/**
 * An instance holds only view references, set once in the constructor, so it stays tied to the
 * single inflated tree it was built from; inflating the layout again needs a new binding.
 */
public final class CaptureElementFragmentBinding implements ViewBinding {
    /**
     * Top of the bound tree; callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText answerElement;

    @NonNull
    public final ImageView blankImage;

    @NonNull
    public final TextView blankTitle;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView divider;

    @NonNull
    public final ImageView dividerPhoto;

    @NonNull
    public final TextView holderSignature;

    @NonNull
    public final ImageView iconQuestion;

    @NonNull
    public final LinearLayout irAddPhotos;

    @NonNull
    public final FloatingActionButton irAddPhotosButton;

    @NonNull
    public final TextView irSeeResults;

    @NonNull
    public final LinearLayoutCompat layoutRecyclerIR;

    @NonNull
    public final LinearLayout layoutStatusScene;

    @NonNull
    public final LinearLayout llSignature;

    @NonNull
    public final RelativeLayout llnoSegment;

    @NonNull
    public final ImageView micCapture;

    @NonNull
    public final ImageView notAnswerImageView;

    @NonNull
    public final ImageView photoHolder;

    /**
     * Found under the id progress_i_r, not an id spelled like this field, so searching the layout
     * for progressIR finds nothing.
     */
    @NonNull
    public final ProgressBar progressIR;

    @NonNull
    public final TextView question;

    @NonNull
    public final RecyclerView recyclerIR;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final RecyclerView rvOptionsIRNavigation;

    @NonNull
    public final NestedScrollView scrollNormalContainer;

    /**
     * The layout has to declare this id with the signaturepad library's view class, or the typed
     * assignment in bind fails.
     */
    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final ImageView takePictureImageView;

    @NonNull
    public final TextView textOptions;

    @NonNull
    public final ImageView validatePrecapture;

    @NonNull
    public final ImageView viewSignature;

    /**
     * Private, so instances come only from bind, which has already rejected every null; the
     * constructor itself checks nothing.
     */
    private CaptureElementFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText answerElement,
            @NonNull ImageView blankImage, @NonNull TextView blankTitle,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView divider,
            @NonNull ImageView dividerPhoto, @NonNull TextView holderSignature,
            @NonNull ImageView iconQuestion, @NonNull LinearLayout irAddPhotos,
            @NonNull FloatingActionButton irAddPhotosButton, @NonNull TextView irSeeResults,
            @NonNull LinearLayoutCompat layoutRecyclerIR, @NonNull LinearLayout layoutStatusScene,
            @NonNull LinearLayout llSignature, @NonNull RelativeLayout llnoSegment,
            @NonNull ImageView micCapture, @NonNull ImageView notAnswerImageView,
            @NonNull ImageView photoHolder, @NonNull ProgressBar progressIR,
            @NonNull TextView question, @NonNull RecyclerView recyclerIR,
            @NonNull RecyclerView rvOptions, @NonNull RecyclerView rvOptionsIRNavigation,
            @NonNull NestedScrollView scrollNormalContainer, @NonNull SignaturePad signaturePad,
            @NonNull ImageView takePictureImageView, @NonNull TextView textOptions,
            @NonNull ImageView validatePrecapture, @NonNull ImageView viewSignature) {
        // Plain assignments: each field keeps a live view owned by the inflated tree, not a copy.
        this.rootView = rootView;
        this.answerElement = answerElement;
        this.blankImage = blankImage;
        this.blankTitle = blankTitle;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.dividerPhoto = dividerPhoto;
        this.holderSignature = holderSignature;
        this.iconQuestion = iconQuestion;
        this.irAddPhotos = irAddPhotos;
        this.irAddPhotosButton = irAddPhotosButton;
        this.irSeeResults = irSeeResults;
        this.layoutRecyclerIR = layoutRecyclerIR;
        this.layoutStatusScene = layoutStatusScene;
        this.llSignature = llSignature;
        this.llnoSegment = llnoSegment;
        this.micCapture = micCapture;
        this.notAnswerImageView = notAnswerImageView;
        this.photoHolder = photoHolder;
        this.progressIR = progressIR;
        this.question = question;
        this.recyclerIR = recyclerIR;
        this.rvOptions = rvOptions;
        this.rvOptionsIRNavigation = rvOptionsIRNavigation;
        this.scrollNormalContainer = scrollNormalContainer;
        this.signaturePad = signaturePad;
        this.takePictureImageView = takePictureImageView;
        this.textOptions = textOptions;
        this.validatePrecapture = validatePrecapture;
        this.viewSignature = viewSignature;
    }

    /**
     * Returns the same object bind received, typed as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not resolved against a container, and
     * the caller must add getRoot to a parent itself.
     */
    @NonNull
    public static CaptureElementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureElementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below; passing parent still
        // lets the inflater build the root's layout parameters for that parent's type.
        View root = inflater.inflate(R.layout.capture_element_fragment, parent, false);
        // With attachToParent true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view is reported only after root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already inflated view, provided it is a RelativeLayout containing every required
     * id somewhere in its subtree.
     */
    @NonNull
    public static CaptureElementFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup; when the block below is left by break, it names the
        // view that was not found.
        int id;
        // A break skips the return and drops to the error path; the lookup order decides which id
        // is reported when several are absent, e.g. with both blankImage and signaturePad missing,
        // only blankImage is named.
        missingId: {
            id = R.id.answerElement;
            // findViewById checks rootView itself and then its descendants, returning the first
            // match it finds; the result is cast to the declared type, so a view with the right id
            // but another class throws ClassCastException instead of the missing-view error.
            EditText answerElement = rootView.findViewById(id);
            if (answerElement == null) {
                break missingId;
            }

            id = R.id.blankImage;
            ImageView blankImage = rootView.findViewById(id);
            if (blankImage == null) {
                break missingId;
            }

            id = R.id.blankTitle;
            TextView blankTitle = rootView.findViewById(id);
            if (blankTitle == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            ImageView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerPhoto;
            ImageView dividerPhoto = rootView.findViewById(id);
            if (dividerPhoto == null) {
                break missingId;
            }

            id = R.id.holderSignature;
            TextView holderSignature = rootView.findViewById(id);
            if (holderSignature == null) {
                break missingId;
            }

            id = R.id.iconQuestion;
            ImageView iconQuestion = rootView.findViewById(id);
            if (iconQuestion == null) {
                break missingId;
            }

            id = R.id.irAddPhotos;
            LinearLayout irAddPhotos = rootView.findViewById(id);
            if (irAddPhotos == null) {
                break missingId;
            }

            id = R.id.irAddPhotosButton;
            FloatingActionButton irAddPhotosButton = rootView.findViewById(id);
            if (irAddPhotosButton == null) {
                break missingId;
            }

            id = R.id.irSeeResults;
            TextView irSeeResults = rootView.findViewById(id);
            if (irSeeResults == null) {
                break missingId;
            }

            id = R.id.layoutRecyclerIR;
            LinearLayoutCompat layoutRecyclerIR = rootView.findViewById(id);
            if (layoutRecyclerIR == null) {
                break missingId;
            }

            id = R.id.layoutStatusScene;
            LinearLayout layoutStatusScene = rootView.findViewById(id);
            if (layoutStatusScene == null) {
                break missingId;
            }

            id = R.id.llSignature;
            LinearLayout llSignature = rootView.findViewById(id);
            if (llSignature == null) {
                break missingId;
            }

            id = R.id.llnoSegment;
            RelativeLayout llnoSegment = rootView.findViewById(id);
            if (llnoSegment == null) {
                break missingId;
            }

            id = R.id.micCapture;
            ImageView micCapture = rootView.findViewById(id);
            if (micCapture == null) {
                break missingId;
            }

            id = R.id.notAnswerImageView;
            ImageView notAnswerImageView = rootView.findViewById(id);
            if (notAnswerImageView == null) {
                break missingId;
            }

            id = R.id.photoHolder;
            ImageView photoHolder = rootView.findViewById(id);
            if (photoHolder == null) {
                break missingId;
            }

            // The id name here differs from the field name progressIR.
            id = R.id.progress_i_r;
            ProgressBar progressIR = rootView.findViewById(id);
            if (progressIR == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = rootView.findViewById(id);
            if (question == null) {
                break missingId;
            }

            id = R.id.recyclerIR;
            RecyclerView recyclerIR = rootView.findViewById(id);
            if (recyclerIR == null) {
                break missingId;
            }

            id = R.id.rvOptions;
            RecyclerView rvOptions = rootView.findViewById(id);
            if (rvOptions == null) {
                break missingId;
            }

            id = R.id.rvOptionsIRNavigation;
            RecyclerView rvOptionsIRNavigation = rootView.findViewById(id);
            if (rvOptionsIRNavigation == null) {
                break missingId;
            }

            id = R.id.scrollNormalContainer;
            NestedScrollView scrollNormalContainer = rootView.findViewById(id);
            if (scrollNormalContainer == null) {
                break missingId;
            }

            id = R.id.signaturePad;
            SignaturePad signaturePad = rootView.findViewById(id);
            if (signaturePad == null) {
                break missingId;
            }

            id = R.id.takePictureImageView;
            ImageView takePictureImageView = rootView.findViewById(id);
            if (takePictureImageView == null) {
                break missingId;
            }

            id = R.id.textOptions;
            TextView textOptions = rootView.findViewById(id);
            if (textOptions == null) {
                break missingId;
            }

            id = R.id.validatePrecapture;
            ImageView validatePrecapture = rootView.findViewById(id);
            if (validatePrecapture == null) {
                break missingId;
            }

            // Final lookup; once it succeeds, no break remains, so control can only reach the
            // return below.
            id = R.id.viewSignature;
            ImageView viewSignature = rootView.findViewById(id);
            if (viewSignature == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the root cast runs last, so a root of another
            // type passes every id check and then throws ClassCastException here.
            return new CaptureElementFragmentBinding((RelativeLayout) rootView, answerElement,
                    blankImage, blankTitle, constraintLayout, divider, dividerPhoto, holderSignature,
                    iconQuestion, irAddPhotos, irAddPhotosButton, irSeeResults, layoutRecyclerIR,
                    layoutStatusScene, llSignature, llnoSegment, micCapture, notAnswerImageView,
                    photoHolder, progressIR, question, recyclerIR, rvOptions, rvOptionsIRNavigation,
                    scrollNormalContainer, signaturePad, takePictureImageView, textOptions,
                    validatePrecapture, viewSignature);
        }
        // Runs only after a break; getResourceName turns the stored id into a name of the form
        // package:id/entry, e.g. a missing blankTitle gives a message ending in id/blankTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so the signature gives callers no
        // warning; the local String reuses the label's name, which Java allows because labels and
        // variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
