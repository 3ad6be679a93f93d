/*
 * Holds typed references to the views of one capture_module_item_list row, whose root is a
 * RelativeLayout. inflate builds the row from R.layout.capture_module_item_list and passes it to
 * bind. bind requires all 10 child IDs to be present, returns a binding when they are, and
 * otherwise throws a NullPointerException naming the first one absent. Several IDs
 * (extraFocusDescription, linear, moduleName, numberTimeAnswered, redo, relative) are the same
 * R.id constants that CaptureFragmentBinding looks up.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Each field is final and set once, so a binding stays tied to one inflated row.
 */
public final class CaptureModuleItemListBinding implements ViewBinding {
    public final TextView extraFocusDescription;
    public final LinearLayout layoutIcons;
    public final LinearLayout linear;
    public final ImageView lockAction;
    public final TextView moduleName;
    public final TextView numberElementsDone;
    public final TextView numberTimeAnswered;
    public final ImageView redo;
    public final RelativeLayout relative;
    private final RelativeLayout rootView;
    public final ImageView status;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind creates instances, always with non-null views. TextView and
     * ImageView arguments repeat, so their order must match bind's call exactly.
     */
    private CaptureModuleItemListBinding(RelativeLayout rootView, TextView extraFocusDescription, LinearLayout layoutIcons, LinearLayout linear, ImageView lockAction, TextView moduleName, TextView numberElementsDone, TextView numberTimeAnswered, ImageView redo, RelativeLayout relative, ImageView status) {
        this.rootView = rootView;
        this.extraFocusDescription = extraFocusDescription;
        this.layoutIcons = layoutIcons;
        this.linear = linear;
        this.lockAction = lockAction;
        this.moduleName = moduleName;
        this.numberElementsDone = numberElementsDone;
        this.numberTimeAnswered = numberTimeAnswered;
        this.redo = redo;
        this.relative = relative;
        this.status = status;
    }

    /**
     * No parent is given, so the row is not attached and gets no container layout params.
     */
    public static CaptureModuleItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CaptureModuleItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attachment happens below so that bind always gets
        // the row's root view.
        View root = inflater.inflate(R.layout.capture_module_item_list, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CaptureModuleItemListBinding bind(View rootView) {
        // i records the ID currently being looked up, so that after a failed check the exception
        // below can name the first missing view.
        int i = R.id.extraFocusDescription;
        TextView extraFocusDescription = (TextView) rootView.findViewById(R.id.extraFocusDescription);
        if (extraFocusDescription != null) {
            i = R.id.layoutIcons;
            LinearLayout layoutIcons = (LinearLayout) rootView.findViewById(R.id.layoutIcons);
            if (layoutIcons != null) {
                // This ID is taken from com.rennetec.libraries.R, so a failure here reports that
                // module's resource name.
                i = com.rennetec.libraries.R.id.linear;
                LinearLayout linear = (LinearLayout) rootView.findViewById(com.rennetec.libraries.R.id.linear);
                if (linear != null) {
                    i = R.id.lockAction;
                    ImageView lockAction = (ImageView) rootView.findViewById(R.id.lockAction);
                    if (lockAction != null) {
                        i = R.id.moduleName;
                        TextView moduleName = (TextView) rootView.findViewById(R.id.moduleName);
                        if (moduleName != null) {
                            i = R.id.numberElementsDone;
                            TextView numberElementsDone = (TextView) rootView.findViewById(R.id.numberElementsDone);
                            if (numberElementsDone != null) {
                                i = R.id.numberTimeAnswered;
                                TextView numberTimeAnswered = (TextView) rootView.findViewById(R.id.numberTimeAnswered);
                                if (numberTimeAnswered != null) {
                                    i = R.id.redo;
                                    ImageView redo = (ImageView) rootView.findViewById(R.id.redo);
                                    if (redo != null) {
                                        i = R.id.relative;
                                        RelativeLayout relative = (RelativeLayout) rootView.findViewById(R.id.relative);
                                        if (relative != null) {
                                            i = R.id.status;
                                            ImageView status = (ImageView) rootView.findViewById(R.id.status);
                                            if (status != null) {
                                                // Reached only when all 10 views were found. The
                                                // root cast to RelativeLayout throws
                                                // ClassCastException if the row's root is another
                                                // view type.
                                                return new CaptureModuleItemListBinding((RelativeLayout) rootView, extraFocusDescription, layoutIcons, linear, lockAction, moduleName, numberElementsDone, numberTimeAnswered, redo, relative, status);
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
        // i holds the ID of the first lookup that returned null. For example, if only status is
        // missing, the message ends with a name of the form package:id/status.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
