/*
 * Turns the item_visit_child layout into an object holding its RelativeLayout root and eight child
 * views: a card, a LinearLayout, an image button, an image, another RelativeLayout and three text
 * views. inflate creates the tree and calls bind, which looks up each child in a fixed order. A
 * binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first child that was not found. The LinearLayout's id is read
 * from the com.rennetec.libraries R class, while every other id comes from this package's R class.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class ItemVisitChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView numberActionsDone;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final ImageView sectionItemDecorator;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView sentTime;

  private ItemVisitChildBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardElement, @NonNull LinearLayout linear,
      @NonNull ImageButton moreButton, @NonNull TextView numberActionsDone,
      @NonNull RelativeLayout relativeItem, @NonNull ImageView sectionItemDecorator,
      @NonNull TextView sectionName, @NonNull TextView sentTime) {
    this.rootView = rootView;
    this.cardElement = cardElement;
    this.linear = linear;
    this.moreButton = moreButton;
    this.numberActionsDone = numberActionsDone;
    this.relativeItem = relativeItem;
    this.sectionItemDecorator = sectionItemDecorator;
    this.sectionName = sectionName;
    this.sentTime = sentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so that addView below is the only place the root gets
    // attached; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several children are missing; here
      // cardElement is checked first.
      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      // This id belongs to the library module's resources, so the layout must use that id for its
      // LinearLayout; an id of the same name in this package would not match.
      id = com.rennetec.libraries.R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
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

      id = R.id.sectionName;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sentTime;
      TextView sentTime = rootView.findViewById(id);
      if (sentTime == null) {
        break missingId;
      }

      // This is reached only after all eight lookups have returned non-null views; the root must
      // be a RelativeLayout for the cast.
      return new ItemVisitChildBinding((RelativeLayout) rootView, cardElement, linear, moreButton,
          numberActionsDone, relativeItem, sectionItemDecorator, sectionName, sentTime);
    }
    // For example, if linear is absent, id still holds the library id and the message shows that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
