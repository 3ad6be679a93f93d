/*
 * View binding for the validation success screen. It holds typed references to the layout's views
 * and has no variables or dirty tracking. inflate always inflates detached and then adds the root
 * to the parent itself when asked, so bind receives the layout's own root. bind looks up all six
 * views by id, throws NullPointerException naming the first one it cannot find, and requires the
 * root to be a ScrollView.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentValidateSuccessBinding implements ViewBinding {
  private final ScrollView rootView;

  public final RelativeLayout recoverMain;

  public final ImageButton sendBack;

  public final Button sendContinue;

  public final ImageView sendImage;

  public final TextView sendSubtitle;

  public final TextView sendTitle;

  private FragmentValidateSuccessBinding(ScrollView rootView, RelativeLayout recoverMain,
      ImageButton sendBack, Button sendContinue, ImageView sendImage, TextView sendSubtitle,
      TextView sendTitle) {
    this.rootView = rootView;
    this.recoverMain = recoverMain;
    this.sendBack = sendBack;
    this.sendContinue = sendContinue;
    this.sendImage = sendImage;
    this.sendSubtitle = sendSubtitle;
    this.sendTitle = sendTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentValidateSuccessBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static FragmentValidateSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, LayoutInflater would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_validate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentValidateSuccessBinding bind(View rootView) {
    // id holds the view that was last looked up, so a missing one can be named
    int id;
    // Any break leaves this labeled block for the error path. For example, if send_continue is
    // absent, id equals R.id.send_continue and the message names that resource.
    missingId: {
      id = R.id.recover_main;
      RelativeLayout recoverMain = rootView.findViewById(id);
      if (recoverMain == null) {
        break missingId;
      }

      id = R.id.send_back;
      ImageButton sendBack = rootView.findViewById(id);
      if (sendBack == null) {
        break missingId;
      }

      id = R.id.send_continue;
      Button sendContinue = rootView.findViewById(id);
      if (sendContinue == null) {
        break missingId;
      }

      id = R.id.sendImage;
      ImageView sendImage = rootView.findViewById(id);
      if (sendImage == null) {
        break missingId;
      }

      id = R.id.sendSubtitle;
      TextView sendSubtitle = rootView.findViewById(id);
      if (sendSubtitle == null) {
        break missingId;
      }

      id = R.id.send_title;
      TextView sendTitle = rootView.findViewById(id);
      if (sendTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScrollView.
      return new FragmentValidateSuccessBinding((ScrollView) rootView, recoverMain, sendBack,
          sendContinue, sendImage, sendSubtitle, sendTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
