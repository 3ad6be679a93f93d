/*
 * Binds the section_grouper_item layout: a LinearLayout root holding a
 * CustomExpandableListViewGrouper with id groupSections. inflate creates the tree, and bind
 * resolves that single view and throws if it is absent.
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
import com.rennetec.iii.utilities.CustomExpandableListViewGrouper;

public final class SectionGrouperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomExpandableListViewGrouper groupSections;

  private SectionGrouperItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomExpandableListViewGrouper groupSections) {
    this.rootView = rootView;
    this.groupSections = groupSections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionGrouperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionGrouperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_grouper_item, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionGrouperItemBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the id is used directly, both for the search
    // and for the error message.
    CustomExpandableListViewGrouper groupSections = rootView.findViewById(R.id.groupSections);
    if (groupSections == null) {
      String missingId = rootView.getResources().getResourceName(R.id.groupSections);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-view exception.
    return new SectionGrouperItemBinding((LinearLayout) rootView, groupSections);
  }
}
