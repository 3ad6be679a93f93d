/*
 * Holds direct references to the five views of fragment_role_vertical_selector under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks up each view
 * by id and builds the holder only when all five are found; otherwise it throws, naming the first
 * missing id.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentRoleVerticalSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout layouttButtons;

  @NonNull
  public final RecyclerView roleVerticalList;

  @NonNull
  public final TextView selectRole;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentRoleVerticalSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancel,
      @NonNull LinearLayout layouttButtons, @NonNull RecyclerView roleVerticalList,
      @NonNull TextView selectRole) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.layouttButtons = layouttButtons;
    this.roleVerticalList = roleVerticalList;
    this.selectRole = selectRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleVerticalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleVerticalSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout's own root; attaching it
    // afterwards with addView keeps that root as the view passed to bind. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_role_vertical_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported. If both buttonAccept and selectRole are absent,
   * only buttonAccept is named.
   */
  @NonNull
  public static FragmentRoleVerticalSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // with id still holding the missing view.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = rootView.findViewById(R.id.buttonAccept);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = rootView.findViewById(R.id.buttonCancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.layouttButtons;
      LinearLayout layouttButtons = rootView.findViewById(R.id.layouttButtons);
      if (layouttButtons == null) {
        break missingId;
      }

      id = R.id.roleVerticalList;
      RecyclerView roleVerticalList = rootView.findViewById(R.id.roleVerticalList);
      if (roleVerticalList == null) {
        break missingId;
      }

      id = R.id.selectRole;
      TextView selectRole = rootView.findViewById(R.id.selectRole);
      if (selectRole == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentRoleVerticalSelectorBinding((RelativeLayout) rootView, buttonAccept,
          buttonCancel, layouttButtons, roleVerticalList, selectRole);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
