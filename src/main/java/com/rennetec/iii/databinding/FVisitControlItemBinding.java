/*
 * Holds typed references to the twelve children of the f_visit_control_item layout under a
 * ConstraintLayout root: five ImageButtons, two ImageViews, two TextViews, two RelativeLayouts and
 * one LinearLayout. Both inflate overloads end in bind, and the three-argument one always inflates
 * detached and adds the root to the parent itself when asked. bind finds each child by id in a
 * fixed order and throws with the resource name of the first one absent, so no partial binding is
 * ever returned.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Every public field is final and non-null once bind has returned.
 */
public final class FVisitControlItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton goToSupervisionMap;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RelativeLayout placeRelative;

  @NonNull
  public final ImageView visitStatus;

  @NonNull
  public final ImageButton workdayPause;

  @NonNull
  public final ImageButton workdayPlay;

  @NonNull
  public final RelativeLayout workdayRelative;

  @NonNull
  public final ImageButton workdayResume;

  @NonNull
  public final ImageView workdayStatus;

  @NonNull
  public final ImageButton workdayStop;

  @NonNull
  public final TextView workdayTime;

  private FVisitControlItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton goToSupervisionMap, @NonNull LinearLayout options,
      @NonNull TextView placeName, @NonNull RelativeLayout placeRelative,
      @NonNull ImageView visitStatus, @NonNull ImageButton workdayPause,
      @NonNull ImageButton workdayPlay, @NonNull RelativeLayout workdayRelative,
      @NonNull ImageButton workdayResume, @NonNull ImageView workdayStatus,
      @NonNull ImageButton workdayStop, @NonNull TextView workdayTime) {
    this.rootView = rootView;
    this.goToSupervisionMap = goToSupervisionMap;
    this.options = options;
    this.placeName = placeName;
    this.placeRelative = placeRelative;
    this.visitStatus = visitStatus;
    this.workdayPause = workdayPause;
    this.workdayPlay = workdayPlay;
    this.workdayRelative = workdayRelative;
    this.workdayResume = workdayResume;
    this.workdayStatus = workdayStatus;
    this.workdayStop = workdayStop;
    this.workdayTime = workdayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FVisitControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FVisitControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the ConstraintLayout itself
    // rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.f_visit_control_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FVisitControlItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when both goToSupervisionMap and workdayTime are missing, the
    // error names only goToSupervisionMap.
    missingId: {
      id = R.id.goToSupervisionMap;
      ImageButton goToSupervisionMap = rootView.findViewById(id);
      if (goToSupervisionMap == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = rootView.findViewById(id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.placeRelative;
      RelativeLayout placeRelative = rootView.findViewById(id);
      if (placeRelative == null) {
        break missingId;
      }

      id = R.id.visitStatus;
      ImageView visitStatus = rootView.findViewById(id);
      if (visitStatus == null) {
        break missingId;
      }

      id = R.id.workdayPause;
      ImageButton workdayPause = rootView.findViewById(id);
      if (workdayPause == null) {
        break missingId;
      }

      id = R.id.workdayPlay;
      ImageButton workdayPlay = rootView.findViewById(id);
      if (workdayPlay == null) {
        break missingId;
      }

      id = R.id.workdayRelative;
      RelativeLayout workdayRelative = rootView.findViewById(id);
      if (workdayRelative == null) {
        break missingId;
      }

      id = R.id.workdayResume;
      ImageButton workdayResume = rootView.findViewById(id);
      if (workdayResume == null) {
        break missingId;
      }

      id = R.id.workdayStatus;
      ImageView workdayStatus = rootView.findViewById(id);
      if (workdayStatus == null) {
        break missingId;
      }

      id = R.id.workdayStop;
      ImageButton workdayStop = rootView.findViewById(id);
      if (workdayStop == null) {
        break missingId;
      }

      id = R.id.workdayTime;
      TextView workdayTime = rootView.findViewById(id);
      if (workdayTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FVisitControlItemBinding((ConstraintLayout) rootView, goToSupervisionMap, options,
          placeName, placeRelative, visitStatus, workdayPause, workdayPlay, workdayRelative,
          workdayResume, workdayStatus, workdayStop, workdayTime);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers get no compile-time prompt to handle a layout
    // that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
