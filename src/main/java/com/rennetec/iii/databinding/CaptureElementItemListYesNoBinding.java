/*
 * Binds the views of the capture_element_item_list_yes_no layout to typed final fields, giving
 * callers direct access to the yes, no and not-applicable controls, the status icons and the
 * capture buttons. The two inflate overloads inflate the layout and pass its root to bind, and a
 * caller can also call bind with a root it inflated itself. bind resolves each required id in
 * turn, throws on the first one that is absent, and otherwise builds the binding through the
 * private constructor. The root must be a RelativeLayout, and it doubles as the rlElement field.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

/**
 * Every field is final and non-null, because the only constructor is private and called from bind
 * after all lookups pass.
 */
public final class CaptureElementItemListYesNoBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same RelativeLayout in rlElement as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ImageView cameraCapture;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final ImageView closeChip;

  @NonNull
  public final ImageView currentElement;

  @NonNull
  public final ImageView dividerChip;

  @NonNull
  public final ImageView dividerPhoto;

  @NonNull
  public final TextView elementName;

  @NonNull
  public final TextView firstLetterAlphabetic;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView naAnswer;

  /**
   * Text view for the no answer, the counterpart of yesAnswer.
   */
  @NonNull
  public final TextView noAnswer;

  @NonNull
  public final ImageView photoHolder;

  @NonNull
  public final TextView productObjective;

  @NonNull
  public final TextView productUcpa;

  @NonNull
  public final ConstraintLayout relative;

  /**
   * Looked up under the snake-case id R.id.relative_inner; only the field name is camel case.
   */
  @NonNull
  public final ConstraintLayout relativeInner;

  @NonNull
  public final ImageView rlAnswer;

  /**
   * Refers to the root itself, not to a separate child, so changes through it affect the whole
   * item.
   */
  @NonNull
  public final RelativeLayout rlElement;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView tree;

  @NonNull
  public final TextView uneditableText2;

  @NonNull
  public final ImageView validatePrecapture;

  @NonNull
  public final ImageView warning;

  @NonNull
  public final TextView yesAnswer;

  /**
   * Unlike yesNoLayoutInactive, which is an ImageView, this control is a TextView, so text setters
   * apply only to the active one.
   */
  @NonNull
  public final TextView yesNoLayoutActive;

  @NonNull
  public final ImageView yesNoLayoutInactive;

  /**
   * Parameters follow the lookup order in bind; a new view must be added here, to the fields and
   * to bind in step.
   */
  private CaptureElementItemListYesNoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView attachment, @NonNull ImageView cameraCapture,
      @NonNull MaterialCardView cardElement, @NonNull ImageView closeChip,
      @NonNull ImageView currentElement, @NonNull ImageView dividerChip,
      @NonNull ImageView dividerPhoto, @NonNull TextView elementName,
      @NonNull TextView firstLetterAlphabetic, @NonNull ImageButton moreButton,
      @NonNull ImageView naAnswer, @NonNull TextView noAnswer, @NonNull ImageView photoHolder,
      @NonNull TextView productObjective, @NonNull TextView productUcpa,
      @NonNull ConstraintLayout relative, @NonNull ConstraintLayout relativeInner,
      @NonNull ImageView rlAnswer, @NonNull RelativeLayout rlElement, @NonNull ImageView status,
      @NonNull ImageView tree, @NonNull TextView uneditableText2,
      @NonNull ImageView validatePrecapture, @NonNull ImageView warning,
      @NonNull TextView yesAnswer, @NonNull TextView yesNoLayoutActive,
      @NonNull ImageView yesNoLayoutInactive) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.cameraCapture = cameraCapture;
    this.cardElement = cardElement;
    this.closeChip = closeChip;
    this.currentElement = currentElement;
    this.dividerChip = dividerChip;
    this.dividerPhoto = dividerPhoto;
    this.elementName = elementName;
    this.firstLetterAlphabetic = firstLetterAlphabetic;
    this.moreButton = moreButton;
    this.naAnswer = naAnswer;
    this.noAnswer = noAnswer;
    this.photoHolder = photoHolder;
    this.productObjective = productObjective;
    this.productUcpa = productUcpa;
    this.relative = relative;
    this.relativeInner = relativeInner;
    this.rlAnswer = rlAnswer;
    this.rlElement = rlElement;
    this.status = status;
    this.tree = tree;
    this.uneditableText2 = uneditableText2;
    this.validatePrecapture = validatePrecapture;
    this.warning = warning;
    this.yesAnswer = yesAnswer;
    this.yesNoLayoutActive = yesNoLayoutActive;
    this.yesNoLayoutInactive = yesNoLayoutInactive;
  }

  /**
   * Returns the inflated root with its concrete RelativeLayout type, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is built without parent layout params and is left detached.
   */
  @NonNull
  public static CaptureElementItemListYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches only on request, then binds; attaching happens before bind, so a failed
   * bind leaves the view already added to parent.
   */
  @NonNull
  public static CaptureElementItemListYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent is used only to
    // compute layout params.
    View root = inflater.inflate(R.layout.capture_element_item_list_yes_no, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first required id that cannot be found below rootView, so a binding is never
   * partly filled.
   */
  @NonNull
  public static CaptureElementItemListYesNoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each break leaves this block early, skipping the constructor and jumping to the error path
    // with id set to the view that was not found.
    missingId: {
      id = R.id.attachment;
      ImageView attachment = rootView.findViewById(id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.cameraCapture;
      ImageView cameraCapture = rootView.findViewById(id);
      if (cameraCapture == null) {
        break missingId;
      }

      id = R.id.cardElement;
      MaterialCardView cardElement = rootView.findViewById(id);
      if (cardElement == null) {
        break missingId;
      }

      id = R.id.closeChip;
      ImageView closeChip = rootView.findViewById(id);
      if (closeChip == null) {
        break missingId;
      }

      id = R.id.currentElement;
      ImageView currentElement = rootView.findViewById(id);
      if (currentElement == null) {
        break missingId;
      }

      id = R.id.dividerChip;
      ImageView dividerChip = rootView.findViewById(id);
      if (dividerChip == null) {
        break missingId;
      }

      id = R.id.dividerPhoto;
      ImageView dividerPhoto = rootView.findViewById(id);
      if (dividerPhoto == null) {
        break missingId;
      }

      id = R.id.elementName;
      TextView elementName = rootView.findViewById(id);
      if (elementName == null) {
        break missingId;
      }

      id = R.id.firstLetterAlphabetic;
      TextView firstLetterAlphabetic = rootView.findViewById(id);
      if (firstLetterAlphabetic == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.naAnswer;
      ImageView naAnswer = rootView.findViewById(id);
      if (naAnswer == null) {
        break missingId;
      }

      id = R.id.noAnswer;
      TextView noAnswer = rootView.findViewById(id);
      if (noAnswer == null) {
        break missingId;
      }

      id = R.id.photoHolder;
      ImageView photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.productObjective;
      TextView productObjective = rootView.findViewById(id);
      if (productObjective == null) {
        break missingId;
      }

      id = R.id.productUcpa;
      TextView productUcpa = rootView.findViewById(id);
      if (productUcpa == null) {
        break missingId;
      }

      id = R.id.relative;
      ConstraintLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.relative_inner;
      // findViewById searches rootView and its descendants, so the inner layout may sit at any
      // depth.
      ConstraintLayout relativeInner = rootView.findViewById(id);
      if (relativeInner == null) {
        break missingId;
      }

      id = R.id.rlAnswer;
      ImageView rlAnswer = rootView.findViewById(id);
      if (rlAnswer == null) {
        break missingId;
      }

      // Cast instead of looked up, and id keeps the previous value; a root of another type fails
      // here with ClassCastException.
      RelativeLayout rlElement = (RelativeLayout) rootView;

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tree;
      ImageView tree = rootView.findViewById(id);
      if (tree == null) {
        break missingId;
      }

      id = R.id.uneditableText2;
      TextView uneditableText2 = rootView.findViewById(id);
      if (uneditableText2 == null) {
        break missingId;
      }

      id = R.id.validatePrecapture;
      ImageView validatePrecapture = rootView.findViewById(id);
      if (validatePrecapture == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.yesAnswer;
      TextView yesAnswer = rootView.findViewById(id);
      if (yesAnswer == null) {
        break missingId;
      }

      id = R.id.yesNoLayoutActive;
      TextView yesNoLayoutActive = rootView.findViewById(id);
      if (yesNoLayoutActive == null) {
        break missingId;
      }

      id = R.id.yesNoLayoutInactive;
      ImageView yesNoLayoutInactive = rootView.findViewById(id);
      if (yesNoLayoutInactive == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view; the root is cast a second time, so
      // rootView and rlElement are the same object.
      return new CaptureElementItemListYesNoBinding((RelativeLayout) rootView, attachment,
          cameraCapture, cardElement, closeChip, currentElement, dividerChip, dividerPhoto,
          elementName, firstLetterAlphabetic, moreButton, naAnswer, noAnswer, photoHolder,
          productObjective, productUcpa, relative, relativeInner, rlAnswer, rlElement, status, tree,
          uneditableText2, validatePrecapture, warning, yesAnswer, yesNoLayoutActive,
          yesNoLayoutInactive);
    }
    // Turns the last tried id into its full resource name; for example, a missing
    // R.id.relative_inner is reported as a name ending in id/relative_inner, with the snake-case
    // id, not relativeInner.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException whose message names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
