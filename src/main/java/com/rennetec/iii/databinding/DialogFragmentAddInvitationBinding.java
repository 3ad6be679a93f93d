/*
 * Gives typed access to the two buttons and two text fields of the dialog_fragment_add_invitation
 * layout. inflate creates the tree detached and bind resolves the four ids in order, either
 * building the holder or throwing a NullPointerException that names the first missing id.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class DialogFragmentAddInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBackground;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etInvitation;

  private DialogFragmentAddInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBackground, @NonNull Button buttonCancel, @NonNull EditText etEmail,
      @NonNull EditText etInvitation) {
    this.rootView = rootView;
    this.buttonBackground = buttonBackground;
    this.buttonCancel = buttonCancel;
    this.etEmail = etEmail;
    this.etInvitation = etInvitation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; the parent, if given, supplies layout
    // parameters and receives the manual addView, which needs it non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_add_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If etEmail is missing, id is left at R.id.etEmail and etInvitation is never looked up.
    missingId: {
      id = R.id.button_background;
      Button buttonBackground = rootView.findViewById(id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etInvitation;
      EditText etInvitation = rootView.findViewById(id);
      if (etInvitation == null) {
        break missingId;
      }

      // The passed root must be a LinearLayout for this cast.
      return new DialogFragmentAddInvitationBinding((LinearLayout) rootView, buttonBackground,
          buttonCancel, etEmail, etInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
