/*
 * Binds the capture_dialog_activity layout to twenty-six typed views under a LinearLayout root.
 * The views include two Material FloatingActionButtons, a ProgressBar, and several image, text and
 * layout views. Both inflate overloads build the tree and defer to bind, which searches for each
 * child by ID and builds an instance only when every search succeeds. Fields are final and set
 * once in the private constructor, so a binding reflects the view tree as it was found at bind
 * time. Any absent child stops binding with a NullPointerException naming its resource.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennetec.iii.R;

public final class CaptureDialogActivityBinding implements ViewBinding {
    /**
     * Root of the dialog layout; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the Material FloatingActionButton, so the view with this ID must be that class or a
     * subclass.
     */
    @NonNull
    public final FloatingActionButton addSegmentVisionBtn;

    /**
     * buttonClose is an ImageButton while buttonNextText is a TextView; a change to either view's
     * type must be matched in the field, the constructor and bind.
     */
    @NonNull
    public final ImageButton buttonClose;

    @NonNull
    public final TextView buttonNextText;

    @NonNull
    public final ImageView chevronLeft;

    @NonNull
    public final ImageView chevronRight;

    @NonNull
    public final FloatingActionButton finishVisitVision;

    @NonNull
    public final ImageView irChangeViewMode;

    @NonNull
    public final ImageView irReopenPlanorama;

    @NonNull
    public final ImageView irUseMaskPreviewPhoto;

    @NonNull
    public final LinearLayout layoutIROptions;

    @NonNull
    public final RelativeLayout menu;

    @NonNull
    public final TextView nameModule;

    @NonNull
    public final RelativeLayout nextElement;

    @NonNull
    public final TextView numberElement;

    /**
     * bind only finds this TextView and changes neither its text nor its visibility, so its
     * initial state comes from the layout.
     */
    @NonNull
    public final TextView pendingReportsBanner;

    @NonNull
    public final ImageButton photosInfo;

    @NonNull
    public final RelativeLayout previousElement;

    /**
     * progressBar and the four progressPoint ImageViews that follow are separate fields, each
     * found by its own ID rather than by position.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView progressPoint1;

    @NonNull
    public final ImageView progressPoint2;

    @NonNull
    public final ImageView progressPoint3;

    @NonNull
    public final ImageView progressPoint4;

    @NonNull
    public final TextView textMandatoryAnswerWarning;

    @NonNull
    public final TextView textVisionAnalyseOk;

    @NonNull
    public final LinearLayout visionAnalyseOk;

    @NonNull
    public final LinearLayout warningMandatoryAnswer;

    /**
     * Takes the root followed by the twenty-six views in the same order as the field declarations
     * and the lookups in bind. Reordering one list without the others would silently swap views of
     * the same type, such as chevronLeft and chevronRight.
     */
    private CaptureDialogActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FloatingActionButton addSegmentVisionBtn,
            @NonNull ImageButton buttonClose, @NonNull TextView buttonNextText,
            @NonNull ImageView chevronLeft, @NonNull ImageView chevronRight,
            @NonNull FloatingActionButton finishVisitVision, @NonNull ImageView irChangeViewMode,
            @NonNull ImageView irReopenPlanorama, @NonNull ImageView irUseMaskPreviewPhoto,
            @NonNull LinearLayout layoutIROptions, @NonNull RelativeLayout menu,
            @NonNull TextView nameModule, @NonNull RelativeLayout nextElement,
            @NonNull TextView numberElement, @NonNull TextView pendingReportsBanner,
            @NonNull ImageButton photosInfo, @NonNull RelativeLayout previousElement,
            @NonNull ProgressBar progressBar, @NonNull ImageView progressPoint1,
            @NonNull ImageView progressPoint2, @NonNull ImageView progressPoint3,
            @NonNull ImageView progressPoint4, @NonNull TextView textMandatoryAnswerWarning,
            @NonNull TextView textVisionAnalyseOk, @NonNull LinearLayout visionAnalyseOk,
            @NonNull LinearLayout warningMandatoryAnswer) {
        this.rootView = rootView;
        this.addSegmentVisionBtn = addSegmentVisionBtn;
        this.buttonClose = buttonClose;
        this.buttonNextText = buttonNextText;
        this.chevronLeft = chevronLeft;
        this.chevronRight = chevronRight;
        this.finishVisitVision = finishVisitVision;
        this.irChangeViewMode = irChangeViewMode;
        this.irReopenPlanorama = irReopenPlanorama;
        this.irUseMaskPreviewPhoto = irUseMaskPreviewPhoto;
        this.layoutIROptions = layoutIROptions;
        this.menu = menu;
        this.nameModule = nameModule;
        this.nextElement = nextElement;
        this.numberElement = numberElement;
        this.pendingReportsBanner = pendingReportsBanner;
        this.photosInfo = photosInfo;
        this.previousElement = previousElement;
        this.progressBar = progressBar;
        this.progressPoint1 = progressPoint1;
        this.progressPoint2 = progressPoint2;
        this.progressPoint3 = progressPoint3;
        this.progressPoint4 = progressPoint4;
        this.textMandatoryAnswerWarning = textMandatoryAnswerWarning;
        this.textVisionAnalyseOk = textVisionAnalyseOk;
        this.visionAnalyseOk = visionAnalyseOk;
        this.warningMandatoryAnswer = warningMandatoryAnswer;
    }

    /**
     * Returns the same LinearLayout object that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Neither attaches nor uses a parent; the caller is responsible for placing getRoot into a
     * window or container.
     */
    @NonNull
    public static CaptureDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to addView rather than to LayoutInflater.inflate, because inflating
        // with attach set to true would return the parent instead of the dialog root; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.capture_dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureDialogActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Lookups run top to bottom through all twenty-six IDs. If everything up to menu is found
        // but name_module is absent, the break leaves id at R.id.name_module and the remaining
        // fourteen IDs are never searched.
        missingId: {
            id = R.id.add_segment_vision_btn;
            // The FloatingActionButton type is inferred from the assignment, so a view of an
            // unrelated class with this ID throws ClassCastException here instead of taking the
            // missing-view path.
            FloatingActionButton addSegmentVisionBtn = rootView.findViewById(id);
            if (addSegmentVisionBtn == null) {
                break missingId;
            }

            id = R.id.button_close;
            ImageButton buttonClose = rootView.findViewById(id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.button_next_text;
            TextView buttonNextText = rootView.findViewById(id);
            if (buttonNextText == null) {
                break missingId;
            }

            // chevronLeft and chevronRight are both ImageViews, so only their IDs tell them apart.
            id = R.id.chevronLeft;
            ImageView chevronLeft = rootView.findViewById(id);
            if (chevronLeft == null) {
                break missingId;
            }

            id = R.id.chevronRight;
            ImageView chevronRight = rootView.findViewById(id);
            if (chevronRight == null) {
                break missingId;
            }

            id = R.id.finish_visit_vision;
            FloatingActionButton finishVisitVision = rootView.findViewById(id);
            if (finishVisitVision == null) {
                break missingId;
            }

            id = R.id.ir_change_view_mode;
            ImageView irChangeViewMode = rootView.findViewById(id);
            if (irChangeViewMode == null) {
                break missingId;
            }

            id = R.id.ir_reopen_planorama;
            ImageView irReopenPlanorama = rootView.findViewById(id);
            if (irReopenPlanorama == null) {
                break missingId;
            }

            id = R.id.ir_use_mask_preview_photo;
            ImageView irUseMaskPreviewPhoto = rootView.findViewById(id);
            if (irUseMaskPreviewPhoto == null) {
                break missingId;
            }

            // The resource ID layout_i_r_options feeds the field layoutIROptions; the field name
            // and the R.id constant differ in form, so search by the ID when tracing this view.
            id = R.id.layout_i_r_options;
            LinearLayout layoutIROptions = rootView.findViewById(id);
            if (layoutIROptions == null) {
                break missingId;
            }

            id = R.id.menu;
            RelativeLayout menu = rootView.findViewById(id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.name_module;
            TextView nameModule = rootView.findViewById(id);
            if (nameModule == null) {
                break missingId;
            }

            id = R.id.next_element;
            RelativeLayout nextElement = rootView.findViewById(id);
            if (nextElement == null) {
                break missingId;
            }

            id = R.id.number_element;
            TextView numberElement = rootView.findViewById(id);
            if (numberElement == null) {
                break missingId;
            }

            id = R.id.pending_reports_banner;
            TextView pendingReportsBanner = rootView.findViewById(id);
            if (pendingReportsBanner == null) {
                break missingId;
            }

            id = R.id.photos_info;
            ImageButton photosInfo = rootView.findViewById(id);
            if (photosInfo == null) {
                break missingId;
            }

            id = R.id.previous_element;
            RelativeLayout previousElement = rootView.findViewById(id);
            if (previousElement == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The four progress points are looked up in numeric order; a missing progressPoint3
            // leaves id at R.id.progressPoint3 even though points 1 and 2 were found.
            id = R.id.progressPoint1;
            ImageView progressPoint1 = rootView.findViewById(id);
            if (progressPoint1 == null) {
                break missingId;
            }

            id = R.id.progressPoint2;
            ImageView progressPoint2 = rootView.findViewById(id);
            if (progressPoint2 == null) {
                break missingId;
            }

            id = R.id.progressPoint3;
            ImageView progressPoint3 = rootView.findViewById(id);
            if (progressPoint3 == null) {
                break missingId;
            }

            id = R.id.progressPoint4;
            ImageView progressPoint4 = rootView.findViewById(id);
            if (progressPoint4 == null) {
                break missingId;
            }

            id = R.id.textMandatoryAnswerWarning;
            TextView textMandatoryAnswerWarning = rootView.findViewById(id);
            if (textMandatoryAnswerWarning == null) {
                break missingId;
            }

            id = R.id.textVisionAnalyseOk;
            TextView textVisionAnalyseOk = rootView.findViewById(id);
            if (textVisionAnalyseOk == null) {
                break missingId;
            }

            id = R.id.vision_analyse_ok;
            LinearLayout visionAnalyseOk = rootView.findViewById(id);
            if (visionAnalyseOk == null) {
                break missingId;
            }

            id = R.id.warning_mandatory_answer;
            LinearLayout warningMandatoryAnswer = rootView.findViewById(id);
            if (warningMandatoryAnswer == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // LinearLayout surfaces as ClassCastException, not as a missing-view error.
            return new CaptureDialogActivityBinding((LinearLayout) rootView, addSegmentVisionBtn,
                    buttonClose, buttonNextText, chevronLeft, chevronRight, finishVisitVision,
                    irChangeViewMode, irReopenPlanorama, irUseMaskPreviewPhoto, layoutIROptions,
                    menu, nameModule, nextElement, numberElement, pendingReportsBanner, photosInfo,
                    previousElement, progressBar, progressPoint1, progressPoint2, progressPoint3,
                    progressPoint4, textMandatoryAnswerWarning, textVisionAnalyseOk, visionAnalyseOk,
                    warningMandatoryAnswer);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
