/*
 * Holds typed references to the views of the capture_fragment layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.capture_fragment and pass its root to bind. bind finds each of the 28 required children
 * by ID in a fixed order and builds an instance only when every one exists. If one is absent, bind
 * stops at the first missing view and throws a NullPointerException naming it. getRoot returns the
 * outer FrameLayout, which is a different view from the public rootView field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;
import com.rennetec.iii.R;

/**
 * Every public field is final and set once by the private constructor, so a binding keeps pointing
 * at the views found when it was made. To reach a freshly inflated tree, call bind or inflate
 * again.
 */
public final class CaptureFragmentBinding implements ViewBinding {
    /**
     * The view bind received, stored as a FrameLayout. The trailing underscore separates it from
     * the public rootView field, which holds the descendant whose ID is R.id.rootView.
     */
    private final FrameLayout rootView_;
    public final MaterialCardView cardElement;
    public final LinearLayout emptyList;
    public final TextView endFocusTaskTitle;
    public final LinearLayout exhibitionButtons;
    public final TextView extraFocusDescription;
    public final FrameLayout filterFrame;
    public final Button finishExhibitionButton;
    public final TextView focusTaskComment;
    public final LinearLayout focusTaskInfo;
    public final LinearLayout layoutMoreElements;
    /**
     * Its ID comes from com.rennetec.libraries.R rather than the app's own R class, but like every
     * other field it must be present in the tree or bind throws.
     */
    public final LinearLayout linear;
    public final LinearLayout linearLayout2;
    public final TextView moduleName;
    public final TextView numberTimeAnswered;
    public final TextView pendingReportsBanner;
    public final ProgressBar progressBar;
    /**
     * Shares the ProgressBar type with progressBar, so only the field name and the constructor
     * argument position tell the two apart.
     */
    public final ProgressBar progressBarCapture;
    public final ImageView redo;
    public final RelativeLayout relative;
    public final LinearLayout relativeProgressModule;
    /**
     * A descendant with ID R.id.rootView, not the root of the tree. Callers wanting the root must
     * use getRoot, which returns rootView_.
     */
    public final CircularRevealCoordinatorLayout rootView;
    public final RecyclerView rvListElement;
    public final RecyclerView rvListPlaceHolders;
    public final Button saveExhibitionButton;
    public final TextView validateReason;
    public final ImageView validateStatus;
    public final TextView validateTitle;
    public final RelativeLayout validatedExhibitionCard;

    /**
     * Returns the exact view passed to bind, so a caller that inflated with attachToParent false
     * can add this view to a container itself.
     */
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    /**
     * Private, so instances come only from bind, which passes non-null views for all 28 children.
     * Several arguments share a type (TextView, LinearLayout, ProgressBar, RecyclerView, Button),
     * so reordering them here or at the call in bind would swap fields without any compile error.
     */
    private CaptureFragmentBinding(FrameLayout rootView_, MaterialCardView cardElement, LinearLayout emptyList, TextView endFocusTaskTitle, LinearLayout exhibitionButtons, TextView extraFocusDescription, FrameLayout filterFrame, Button finishExhibitionButton, TextView focusTaskComment, LinearLayout focusTaskInfo, LinearLayout layoutMoreElements, LinearLayout linear, LinearLayout linearLayout2, TextView moduleName, TextView numberTimeAnswered, TextView pendingReportsBanner, ProgressBar progressBar, ProgressBar progressBarCapture, ImageView redo, RelativeLayout relative, LinearLayout relativeProgressModule, CircularRevealCoordinatorLayout rootView, RecyclerView rvListElement, RecyclerView rvListPlaceHolders, Button saveExhibitionButton, TextView validateReason, ImageView validateStatus, TextView validateTitle, RelativeLayout validatedExhibitionCard) {
        this.rootView_ = rootView_;
        this.cardElement = cardElement;
        this.emptyList = emptyList;
        this.endFocusTaskTitle = endFocusTaskTitle;
        this.exhibitionButtons = exhibitionButtons;
        this.extraFocusDescription = extraFocusDescription;
        this.filterFrame = filterFrame;
        this.finishExhibitionButton = finishExhibitionButton;
        this.focusTaskComment = focusTaskComment;
        this.focusTaskInfo = focusTaskInfo;
        this.layoutMoreElements = layoutMoreElements;
        this.linear = linear;
        this.linearLayout2 = linearLayout2;
        this.moduleName = moduleName;
        this.numberTimeAnswered = numberTimeAnswered;
        this.pendingReportsBanner = pendingReportsBanner;
        this.progressBar = progressBar;
        this.progressBarCapture = progressBarCapture;
        this.redo = redo;
        this.relative = relative;
        this.relativeProgressModule = relativeProgressModule;
        this.rootView = rootView;
        this.rvListElement = rvListElement;
        this.rvListPlaceHolders = rvListPlaceHolders;
        this.saveExhibitionButton = saveExhibitionButton;
        this.validateReason = validateReason;
        this.validateStatus = validateStatus;
        this.validateTitle = validateTitle;
        this.validatedExhibitionCard = validatedExhibitionCard;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere; the caller must place getRoot() itself.
     */
    public static CaptureFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CaptureFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent to build layout
        // params for the root without adding it; attachment happens explicitly below.
        View root2 = inflater.inflate(R.layout.capture_fragment, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root2);
        }
        // bind runs after any attachment, so if a child view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root2);
    }

    /**
     * Every findViewById searches rootView and its descendants, and each result is cast to the
     * field's widget type. A view with the right ID but a different class therefore throws
     * ClassCastException rather than the missing-view error.
     */
    public static CaptureFragmentBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name
        int id = R.id.cardElement;
        MaterialCardView cardElement = (MaterialCardView) rootView.findViewById(R.id.cardElement);
        if (cardElement != null) {
            id = R.id.emptyList;
            LinearLayout emptyList = (LinearLayout) rootView.findViewById(R.id.emptyList);
            if (emptyList != null) {
                id = R.id.endFocusTaskTitle;
                TextView endFocusTaskTitle = (TextView) rootView.findViewById(R.id.endFocusTaskTitle);
                if (endFocusTaskTitle != null) {
                    id = R.id.exhibitionButtons;
                    LinearLayout exhibitionButtons = (LinearLayout) rootView.findViewById(R.id.exhibitionButtons);
                    if (exhibitionButtons != null) {
                        id = R.id.extraFocusDescription;
                        TextView extraFocusDescription = (TextView) rootView.findViewById(R.id.extraFocusDescription);
                        if (extraFocusDescription != null) {
                            id = R.id.filterFrame;
                            FrameLayout filterFrame = (FrameLayout) rootView.findViewById(R.id.filterFrame);
                            if (filterFrame != null) {
                                id = R.id.finishExhibitionButton;
                                Button finishExhibitionButton = (Button) rootView.findViewById(R.id.finishExhibitionButton);
                                if (finishExhibitionButton != null) {
                                    id = R.id.focusTaskComment;
                                    TextView focusTaskComment = (TextView) rootView.findViewById(R.id.focusTaskComment);
                                    if (focusTaskComment != null) {
                                        id = R.id.focusTaskInfo;
                                        LinearLayout focusTaskInfo = (LinearLayout) rootView.findViewById(R.id.focusTaskInfo);
                                        if (focusTaskInfo != null) {
                                            id = R.id.layoutMoreElements;
                                            LinearLayout layoutMoreElements = (LinearLayout) rootView.findViewById(R.id.layoutMoreElements);
                                            if (layoutMoreElements != null) {
                                                // The ID recorded here is from the libraries
                                                // module's R class, so if this lookup fails the
                                                // error message names that module's resource.
                                                id = com.rennetec.libraries.R.id.linear;
                                                LinearLayout linear = (LinearLayout) rootView.findViewById(com.rennetec.libraries.R.id.linear);
                                                if (linear != null) {
                                                    id = R.id.linearLayout2;
                                                    LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.moduleName;
                                                        TextView moduleName = (TextView) rootView.findViewById(R.id.moduleName);
                                                        if (moduleName != null) {
                                                            id = R.id.numberTimeAnswered;
                                                            TextView numberTimeAnswered = (TextView) rootView.findViewById(R.id.numberTimeAnswered);
                                                            if (numberTimeAnswered != null) {
                                                                id = R.id.pendingReportsBanner;
                                                                TextView pendingReportsBanner = (TextView) rootView.findViewById(R.id.pendingReportsBanner);
                                                                if (pendingReportsBanner != null) {
                                                                    id = R.id.progressBar;
                                                                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
                                                                    if (progressBar != null) {
                                                                        id = R.id.progressBarCapture;
                                                                        ProgressBar progressBarCapture = (ProgressBar) rootView.findViewById(R.id.progressBarCapture);
                                                                        if (progressBarCapture != null) {
                                                                            id = R.id.redo;
                                                                            ImageView redo = (ImageView) rootView.findViewById(R.id.redo);
                                                                            if (redo != null) {
                                                                                id = R.id.relative;
                                                                                RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
                                                                                if (relative != null) {
                                                                                    id = R.id.relativeProgressModule;
                                                                                    LinearLayout relativeProgressModule = (LinearLayout) rootView.findViewById(R.id.relativeProgressModule);
                                                                                    if (relativeProgressModule != null) {
                                                                                        id = R.id.rootView;
                                                                                        // The local name differs from the parameter
                                                                                        // rootView, which is the tree being searched. The
                                                                                        // view found here is stored in the public rootView
                                                                                        // field.
                                                                                        CircularRevealCoordinatorLayout coordinatorRoot = (CircularRevealCoordinatorLayout) rootView.findViewById(R.id.rootView);
                                                                                        if (coordinatorRoot != null) {
                                                                                            id = R.id.rvListElement;
                                                                                            RecyclerView rvListElement = (RecyclerView) rootView.findViewById(R.id.rvListElement);
                                                                                            if (rvListElement != null) {
                                                                                                id = R.id.rvListPlaceHolders;
                                                                                                RecyclerView rvListPlaceHolders = (RecyclerView) rootView.findViewById(R.id.rvListPlaceHolders);
                                                                                                if (rvListPlaceHolders != null) {
                                                                                                    id = R.id.saveExhibitionButton;
                                                                                                    Button saveExhibitionButton = (Button) rootView.findViewById(R.id.saveExhibitionButton);
                                                                                                    if (saveExhibitionButton != null) {
                                                                                                        id = R.id.validateReason;
                                                                                                        TextView validateReason = (TextView) rootView.findViewById(R.id.validateReason);
                                                                                                        if (validateReason != null) {
                                                                                                            id = R.id.validateStatus;
                                                                                                            ImageView validateStatus = (ImageView) rootView.findViewById(R.id.validateStatus);
                                                                                                            if (validateStatus != null) {
                                                                                                                id = R.id.validateTitle;
                                                                                                                TextView validateTitle = (TextView) rootView.findViewById(R.id.validateTitle);
                                                                                                                if (validateTitle != null) {
                                                                                                                    id = R.id.validatedExhibitionCard;
                                                                                                                    RelativeLayout validatedExhibitionCard = (RelativeLayout) rootView.findViewById(R.id.validatedExhibitionCard);
                                                                                                                    if (validatedExhibitionCard != null) {
                                                                                                                        // Reached only when all 28 lookups returned
                                                                                                                        // non-null. The root is cast to FrameLayout here, so
                                                                                                                        // a tree whose root is another view type throws
                                                                                                                        // ClassCastException even though every child was
                                                                                                                        // found.
                                                                                                                        return new CaptureFragmentBinding((FrameLayout) rootView, cardElement, emptyList, endFocusTaskTitle, exhibitionButtons, extraFocusDescription, filterFrame, finishExhibitionButton, focusTaskComment, focusTaskInfo, layoutMoreElements, linear, linearLayout2, moduleName, numberTimeAnswered, pendingReportsBanner, progressBar, progressBarCapture, redo, relative, relativeProgressModule, coordinatorRoot, rvListElement, rvListPlaceHolders, saveExhibitionButton, validateReason, validateStatus, validateTitle, validatedExhibitionCard);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check failed. id still holds the ID of the first view not found,
        // because each assignment happens just before its lookup and no later step ran. Example:
        // if cardElement and emptyList exist but endFocusTaskTitle does not, id is
        // R.id.endFocusTaskTitle, and getResourceName yields a name of the form
        // package:id/endFocusTaskTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus that resource name. Only the first missing view is
        // reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
