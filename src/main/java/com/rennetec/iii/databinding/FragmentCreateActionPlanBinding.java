/*
 * Holds typed references to the widgets of the create-action-plan fragment layout, so callers
 * reach each view through a field instead of calling findViewById themselves. inflate builds the
 * view tree from R.layout.fragment_create_action_plan and passes its root to bind. bind looks up
 * each required child by ID and fails with a NullPointerException that names the first one it
 * cannot find. Callers can inflate a fresh tree or bind a root they already have. getRoot returns
 * the top ConstraintLayout, which is also exposed as createActionPlan.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.rennetec.iii.R;

public final class FragmentCreateActionPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as createActionPlan, since
   * bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attrContainer;

  /**
   * Not looked up by ID: bind fills this field by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout createActionPlan;

  @NonNull
  public final MaterialDivider endDateDivider;

  @NonNull
  public final LinearLayout endDatePicker;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endDateTitle;

  @NonNull
  public final LinearLayout finishCreationButtonContainer;

  @NonNull
  public final MaterialButton finishCreationFocusTaskButton;

  @NonNull
  public final Spinner focusTaskSpinner;

  @NonNull
  public final LinearLayout focusTaskTypeContainer;

  @NonNull
  public final Spinner frecuencySpinner;

  @NonNull
  public final LinearLayout frequencyContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final Spinner profileSpinner;

  @NonNull
  public final RecyclerView rvActionPlanAttributes;

  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final Spinner sectionSpinner;

  @NonNull
  public final LinearLayout startDatePicker;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView titleAttributeSection;

  /**
   * Private so that no instance exists with an unchecked field; bind is the single caller and has
   * already null-checked each child before passing it in.
   */
  private FragmentCreateActionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attrContainer, @NonNull ConstraintLayout createActionPlan,
      @NonNull MaterialDivider endDateDivider, @NonNull LinearLayout endDatePicker,
      @NonNull TextView endDateText, @NonNull TextView endDateTitle,
      @NonNull LinearLayout finishCreationButtonContainer,
      @NonNull MaterialButton finishCreationFocusTaskButton, @NonNull Spinner focusTaskSpinner,
      @NonNull LinearLayout focusTaskTypeContainer, @NonNull Spinner frecuencySpinner,
      @NonNull LinearLayout frequencyContainer, @NonNull NestedScrollView nestedScroll,
      @NonNull LinearLayout profileContainer, @NonNull Spinner profileSpinner,
      @NonNull RecyclerView rvActionPlanAttributes, @NonNull LinearLayout sectionContainer,
      @NonNull Spinner sectionSpinner, @NonNull LinearLayout startDatePicker,
      @NonNull TextView startDateText, @NonNull TextView titleAttributeSection) {
    this.rootView = rootView;
    this.attrContainer = attrContainer;
    this.createActionPlan = createActionPlan;
    this.endDateDivider = endDateDivider;
    this.endDatePicker = endDatePicker;
    this.endDateText = endDateText;
    this.endDateTitle = endDateTitle;
    this.finishCreationButtonContainer = finishCreationButtonContainer;
    this.finishCreationFocusTaskButton = finishCreationFocusTaskButton;
    this.focusTaskSpinner = focusTaskSpinner;
    this.focusTaskTypeContainer = focusTaskTypeContainer;
    this.frecuencySpinner = frecuencySpinner;
    this.frequencyContainer = frequencyContainer;
    this.nestedScroll = nestedScroll;
    this.profileContainer = profileContainer;
    this.profileSpinner = profileSpinner;
    this.rvActionPlanAttributes = rvActionPlanAttributes;
    this.sectionContainer = sectionContainer;
    this.sectionSpinner = sectionSpinner;
    this.startDatePicker = startDatePicker;
    this.startDateText = startDateText;
    this.titleAttributeSection = titleAttributeSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because LayoutInflater returns
    // the parent rather than the new root when asked to attach, and bind needs the layout root.
    // The parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_create_action_plan, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateActionPlanBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing when the error message is built.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, which leads
    // straight to the exception below. Lookups run in declaration order, so only the first absent
    // view is reported. For example, if both end_date_divider and start_date_text are missing, the
    // message names end_date_divider.
    missingId: {
      id = R.id.attr_container;
      LinearLayout attrContainer = rootView.findViewById(id);
      if (attrContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout. The error
      // comes from the cast itself, not from the missing-ID path.
      ConstraintLayout createActionPlan = (ConstraintLayout) rootView;

      id = R.id.end_date_divider;
      MaterialDivider endDateDivider = rootView.findViewById(id);
      if (endDateDivider == null) {
        break missingId;
      }

      id = R.id.end_date_picker;
      LinearLayout endDatePicker = rootView.findViewById(id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.end_date_title;
      TextView endDateTitle = rootView.findViewById(id);
      if (endDateTitle == null) {
        break missingId;
      }

      id = R.id.finish_creation_button_container;
      LinearLayout finishCreationButtonContainer = rootView.findViewById(id);
      if (finishCreationButtonContainer == null) {
        break missingId;
      }

      id = R.id.finish_creation_focus_task_button;
      MaterialButton finishCreationFocusTaskButton = rootView.findViewById(id);
      if (finishCreationFocusTaskButton == null) {
        break missingId;
      }

      id = R.id.focus_task_spinner;
      Spinner focusTaskSpinner = rootView.findViewById(id);
      if (focusTaskSpinner == null) {
        break missingId;
      }

      id = R.id.focusTaskTypeContainer;
      LinearLayout focusTaskTypeContainer = rootView.findViewById(id);
      if (focusTaskTypeContainer == null) {
        break missingId;
      }

      id = R.id.frecuency_spinner;
      Spinner frecuencySpinner = rootView.findViewById(id);
      if (frecuencySpinner == null) {
        break missingId;
      }

      id = R.id.frequencyContainer;
      LinearLayout frequencyContainer = rootView.findViewById(id);
      if (frequencyContainer == null) {
        break missingId;
      }

      // Each lookup searches the root and all of its descendants, so a view nested inside this
      // scroll container is still found directly from rootView.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = rootView.findViewById(id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profile_spinner;
      Spinner profileSpinner = rootView.findViewById(id);
      if (profileSpinner == null) {
        break missingId;
      }

      // findViewById is generic, so the result is assigned straight to RecyclerView. A view with
      // this ID but of another class would fail with ClassCastException at this assignment.
      id = R.id.rv_action_plan_attributes;
      RecyclerView rvActionPlanAttributes = rootView.findViewById(id);
      if (rvActionPlanAttributes == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      LinearLayout sectionContainer = rootView.findViewById(id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.sectionSpinner;
      Spinner sectionSpinner = rootView.findViewById(id);
      if (sectionSpinner == null) {
        break missingId;
      }

      id = R.id.start_date_picker;
      LinearLayout startDatePicker = rootView.findViewById(id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.title_attribute_section;
      TextView titleAttributeSection = rootView.findViewById(id);
      if (titleAttributeSection == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast again here and passed
      // as both rootView and createActionPlan.
      return new FragmentCreateActionPlanBinding((ConstraintLayout) rootView, attrContainer,
          createActionPlan, endDateDivider, endDatePicker, endDateText, endDateTitle,
          finishCreationButtonContainer, finishCreationFocusTaskButton, focusTaskSpinner,
          focusTaskTypeContainer, frecuencySpinner, frequencyContainer, nestedScroll,
          profileContainer, profileSpinner, rvActionPlanAttributes, sectionContainer, sectionSpinner,
          startDatePicker, startDateText, titleAttributeSection);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, for
    // example com.rennetec.iii:id/end_date_text. This gives a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws unchecked, so a layout whose required views do not match this binding fails at bind
    // time, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
