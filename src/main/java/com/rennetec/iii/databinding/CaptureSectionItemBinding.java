/*
 * Gives typed access to the views of the capture_section_item layout. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes it to bind. bind looks up
 * sixteen ids in a fixed order under the root and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Instances are immutable
 * holders of the root and these views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class CaptureSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCreateFocusTask;

  @NonNull
  public final RelativeLayout btnCreateFocusTaskContainer;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView numberActionsDone;

  @NonNull
  public final ConstraintLayout percentProgressLayout;

  @NonNull
  public final ProgressBar progressBarProgressModule;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView sectionGrouperName;

  @NonNull
  public final ImageView sectionImage;

  @NonNull
  public final ImageView sectionItemDecorator;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView sentTime;

  @NonNull
  public final TextView textProgressModule;

  @NonNull
  public final ImageView triggerButton;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private CaptureSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCreateFocusTask, @NonNull RelativeLayout btnCreateFocusTaskContainer,
      @NonNull MaterialCardView cardElement, @NonNull LinearLayout linear,
      @NonNull ImageButton moreButton, @NonNull TextView numberActionsDone,
      @NonNull ConstraintLayout percentProgressLayout,
      @NonNull ProgressBar progressBarProgressModule, @NonNull RelativeLayout relativeItem,
      @NonNull TextView sectionGrouperName, @NonNull ImageView sectionImage,
      @NonNull ImageView sectionItemDecorator, @NonNull TextView sectionName,
      @NonNull TextView sentTime, @NonNull TextView textProgressModule,
      @NonNull ImageView triggerButton) {
    this.rootView = rootView;
    this.btnCreateFocusTask = btnCreateFocusTask;
    this.btnCreateFocusTaskContainer = btnCreateFocusTaskContainer;
    this.cardElement = cardElement;
    this.linear = linear;
    this.moreButton = moreButton;
    this.numberActionsDone = numberActionsDone;
    this.percentProgressLayout = percentProgressLayout;
    this.progressBarProgressModule = progressBarProgressModule;
    this.relativeItem = relativeItem;
    this.sectionGrouperName = sectionGrouperName;
    this.sectionImage = sectionImage;
    this.sectionItemDecorator = sectionItemDecorator;
    this.sectionName = sectionName;
    this.sentTime = sentTime;
    this.textProgressModule = textProgressModule;
    this.triggerButton = triggerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the inflated root rather than the
    // parent; the parent is still used to build layout parameters. Passing attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.capture_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves the block with id still holding the id whose lookup failed, e.g. if
    // more_button is absent id equals R.id.more_button and the ten later lookups are skipped.
    missingId: {
      id = R.id.btn_create_focus_task;
      // findViewById searches rootView and its descendants and returns the first match, so if an
      // id appears twice the first one found is bound; a view of the wrong type fails the
      // assignment with ClassCastException.
      ImageView btnCreateFocusTask = rootView.findViewById(id);
      if (btnCreateFocusTask == null) {
        break missingId;
      }

      id = R.id.btn_create_focus_task_container;
      RelativeLayout btnCreateFocusTaskContainer = rootView.findViewById(id);
      if (btnCreateFocusTaskContainer == null) {
        break missingId;
      }

      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.numberActionsDone;
      TextView numberActionsDone = rootView.findViewById(id);
      if (numberActionsDone == null) {
        break missingId;
      }

      id = R.id.percentProgressLayout;
      ConstraintLayout percentProgressLayout = rootView.findViewById(id);
      if (percentProgressLayout == null) {
        break missingId;
      }

      id = R.id.progressBarProgressModule;
      ProgressBar progressBarProgressModule = rootView.findViewById(id);
      if (progressBarProgressModule == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.sectionGrouperName;
      TextView sectionGrouperName = rootView.findViewById(id);
      if (sectionGrouperName == null) {
        break missingId;
      }

      id = R.id.section_image;
      ImageView sectionImage = rootView.findViewById(id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.section_item_decorator;
      ImageView sectionItemDecorator = rootView.findViewById(id);
      if (sectionItemDecorator == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sentTime;
      TextView sentTime = rootView.findViewById(id);
      if (sentTime == null) {
        break missingId;
      }

      id = R.id.textProgressModule;
      TextView textProgressModule = rootView.findViewById(id);
      if (textProgressModule == null) {
        break missingId;
      }

      // The last lookup; the fixed order only decides which id is reported when several are
      // missing.
      id = R.id.trigger_button;
      ImageView triggerButton = rootView.findViewById(id);
      if (triggerButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new CaptureSectionItemBinding((LinearLayout) rootView, btnCreateFocusTask,
          btnCreateFocusTaskContainer, cardElement, linear, moreButton, numberActionsDone,
          percentProgressLayout, progressBarProgressModule, relativeItem, sectionGrouperName,
          sectionImage, sectionItemDecorator, sectionName, sentTime, textProgressModule,
          triggerButton);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
