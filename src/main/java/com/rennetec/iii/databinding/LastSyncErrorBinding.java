/*
 * Turns the last_sync_error layout into an object holding its LinearLayout root, four Buttons and
 * three TextViews. inflate creates the tree and passes it to bind, or a caller can pass an
 * existing view to bind directly. bind looks up the seven children in the order the fields are
 * declared. It returns the binding only when all seven exist and otherwise throws a
 * NullPointerException naming the first child that was not found. Code using the binding reaches
 * the buttons and texts through these final fields without any further lookups.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class LastSyncErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNoRemberSyncError;

  @NonNull
  public final Button buttonTryAgainSyncError;

  @NonNull
  public final Button buttonTryLaterSyncError;

  @NonNull
  public final Button buttonTryUseOldData;

  @NonNull
  public final TextView textViewSyncErrorDescription;

  @NonNull
  public final TextView textViewSyncErrorInitiated;

  @NonNull
  public final TextView textViewSyncErrorTime;

  private LastSyncErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNoRemberSyncError, @NonNull Button buttonTryAgainSyncError,
      @NonNull Button buttonTryLaterSyncError, @NonNull Button buttonTryUseOldData,
      @NonNull TextView textViewSyncErrorDescription,
      @NonNull TextView textViewSyncErrorInitiated, @NonNull TextView textViewSyncErrorTime) {
    this.rootView = rootView;
    this.buttonNoRemberSyncError = buttonNoRemberSyncError;
    this.buttonTryAgainSyncError = buttonTryAgainSyncError;
    this.buttonTryLaterSyncError = buttonTryLaterSyncError;
    this.buttonTryUseOldData = buttonTryUseOldData;
    this.textViewSyncErrorDescription = textViewSyncErrorDescription;
    this.textViewSyncErrorInitiated = textViewSyncErrorInitiated;
    this.textViewSyncErrorTime = textViewSyncErrorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastSyncErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root produced here has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastSyncErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachToParent true leads to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.last_sync_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastSyncErrorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run buttons first, then texts; if a button and a text view are both absent, the
      // button's id is reported.
      id = R.id.buttonNoRemberSyncError;
      Button buttonNoRemberSyncError = rootView.findViewById(id);
      if (buttonNoRemberSyncError == null) {
        break missingId;
      }

      id = R.id.buttonTryAgainSyncError;
      Button buttonTryAgainSyncError = rootView.findViewById(id);
      if (buttonTryAgainSyncError == null) {
        break missingId;
      }

      id = R.id.buttonTryLaterSyncError;
      Button buttonTryLaterSyncError = rootView.findViewById(id);
      if (buttonTryLaterSyncError == null) {
        break missingId;
      }

      id = R.id.buttonTryUseOldData;
      Button buttonTryUseOldData = rootView.findViewById(id);
      if (buttonTryUseOldData == null) {
        break missingId;
      }

      id = R.id.textViewSyncErrorDescription;
      TextView textViewSyncErrorDescription = rootView.findViewById(id);
      if (textViewSyncErrorDescription == null) {
        break missingId;
      }

      id = R.id.textViewSyncErrorInitiated;
      TextView textViewSyncErrorInitiated = rootView.findViewById(id);
      if (textViewSyncErrorInitiated == null) {
        break missingId;
      }

      // textViewSyncErrorTime is checked last; it appears in the error only if the six earlier
      // children were all found.
      id = R.id.textViewSyncErrorTime;
      TextView textViewSyncErrorTime = rootView.findViewById(id);
      if (textViewSyncErrorTime == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have succeeded; the root must be a
      // LinearLayout for the cast.
      return new LastSyncErrorBinding((LinearLayout) rootView, buttonNoRemberSyncError,
          buttonTryAgainSyncError, buttonTryLaterSyncError, buttonTryUseOldData,
          textViewSyncErrorDescription, textViewSyncErrorInitiated, textViewSyncErrorTime);
    }
    // The id kept from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
