/*
 * Gives typed access to the alert_simple layout, a ConstraintLayout root with a title, a text view
 * and two buttons. inflate produces the view tree and hands its root to bind. bind resolves the
 * four ids in turn and either constructs the binding or throws, naming the first id that was
 * absent. The same layout ids, apart from the list, also appear in alert_list.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class AlertSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  private AlertSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertText,
      @NonNull TextView alertTitle, @NonNull Button firstButton, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.alertTitle = alertTitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, with its XML layout attributes unresolved because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.alert_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go alertText, alertTitle, firstButton, secondButton. The first one returning
    // null ends the block with id pointing to it.
    missingId: {
      id = R.id.alertText;
      TextView alertText = rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires a ConstraintLayout root.
      return new AlertSimpleBinding((ConstraintLayout) rootView, alertText, alertTitle, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
