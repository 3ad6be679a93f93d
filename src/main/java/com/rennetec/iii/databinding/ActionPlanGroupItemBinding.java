/*
 * Holds typed references to the views of the action_plan_group_item layout. inflate creates the
 * layout, adds it to a parent if asked, and hands the root to bind. bind looks up each of the
 * seven child views by id and builds the binding only if every one is found; otherwise it throws
 * with the missing view's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class ActionPlanGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionPlanName;

  @NonNull
  public final ImageView btnCreateFocusTask;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView numberActionsDone;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final ImageView sectionItemDecorator;

  private ActionPlanGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionPlanName, @NonNull ImageView btnCreateFocusTask,
      @NonNull MaterialCardView cardElement, @NonNull LinearLayout linear,
      @NonNull TextView numberActionsDone, @NonNull RelativeLayout relativeItem,
      @NonNull ImageView sectionItemDecorator) {
    this.rootView = rootView;
    this.actionPlanName = actionPlanName;
    this.btnCreateFocusTask = btnCreateFocusTask;
    this.cardElement = cardElement;
    this.linear = linear;
    this.numberActionsDone = numberActionsDone;
    this.relativeItem = relativeItem;
    this.sectionItemDecorator = sectionItemDecorator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so inflate returns the layout root rather than the
    // parent. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_plan_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionPlanGroupItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so that, after a break, the message below can name
    // the view that was missing.
    int id;
    // Any null lookup leaves this labelled block early and falls through to the throw. The return
    // inside runs only when all seven views are found.
    missingId: {
      id = R.id.actionPlanName;
      TextView actionPlanName = rootView.findViewById(id);
      if (actionPlanName == null) {
        break missingId;
      }

      id = R.id.btnCreateFocusTask;
      ImageView btnCreateFocusTask = rootView.findViewById(id);
      if (btnCreateFocusTask == null) {
        break missingId;
      }

      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      // This id comes from the com.rennetec.libraries R class, not from the app's own R.
      id = com.rennetec.libraries.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.numberActionsDone;
      TextView numberActionsDone = rootView.findViewById(id);
      if (numberActionsDone == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.sectionItemDecorator;
      ImageView sectionItemDecorator = rootView.findViewById(id);
      if (sectionItemDecorator == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActionPlanGroupItemBinding((LinearLayout) rootView, actionPlanName,
          btnCreateFocusTask, cardElement, linear, numberActionsDone, relativeItem,
          sectionItemDecorator);
    }
    // Turns the numeric id into its full resource name; for example, a missing card gives a name
    // ending in id/cardElement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
