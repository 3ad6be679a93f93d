/*
 * View binding for fragment_work_plan_dialog that keeps only the root LinearLayout. inflate
 * creates the view detached, adds it to the parent if asked, and then wraps it through bind, which
 * casts the view to LinearLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentWorkPlanDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkPlanDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkPlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkPlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind gets the layout's own
    // root rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.fragment_work_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkPlanDialogBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a message naming rootView; a view of another
    // type fails at the LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWorkPlanDialogBinding((LinearLayout) rootView);
  }
}
