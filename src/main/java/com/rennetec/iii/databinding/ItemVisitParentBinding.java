/*
 * Turns the item_visit_parent layout into an object holding its RelativeLayout root and nine child
 * views. It has the same children as the visit child item plus one more TextView, delayReason.
 * Through inflate or bind, the root is searched for each child in a fixed order, and the object is
 * created only when all nine are found. Otherwise bind throws a NullPointerException naming the
 * first child it did not find. All ids come from this package's R class except the LinearLayout's,
 * which comes from the com.rennetec.libraries R class.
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

public final class ItemVisitParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final TextView delayReason;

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

  private ItemVisitParentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardElement, @NonNull TextView delayReason,
      @NonNull LinearLayout linear, @NonNull ImageButton moreButton,
      @NonNull TextView numberActionsDone, @NonNull RelativeLayout relativeItem,
      @NonNull ImageView sectionItemDecorator, @NonNull TextView sectionName,
      @NonNull TextView sentTime) {
    this.rootView = rootView;
    this.cardElement = cardElement;
    this.delayReason = delayReason;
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
  public static ItemVisitParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here; attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_visit_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitParentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      // delayReason is checked second, after cardElement, so a missing card hides a missing
      // delayReason in the error message.
      id = R.id.delayReason;
      TextView delayReason = rootView.findViewById(id);
      if (delayReason == null) {
        break missingId;
      }

      // This id comes from the library module's R class, so the LinearLayout in the layout must
      // carry that library id.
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

      // sentTime is checked last; it is named only when every earlier child was found.
      id = R.id.sentTime;
      TextView sentTime = rootView.findViewById(id);
      if (sentTime == null) {
        break missingId;
      }

      // Every one of the nine references is non-null by this point; a root that is not a
      // RelativeLayout throws ClassCastException in the cast.
      return new ItemVisitParentBinding((RelativeLayout) rootView, cardElement, delayReason, linear,
          moreButton, numberActionsDone, relativeItem, sectionItemDecorator, sectionName, sentTime);
    }
    // The id left over from the failed lookup is converted to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
