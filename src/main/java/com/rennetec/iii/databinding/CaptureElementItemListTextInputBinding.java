/*
 * Binds the views of the capture_element_item_list_text_input layout to typed final fields, so
 * callers reach each child without repeated lookups. Both inflate overloads end in bind, and a
 * caller can also pass an already inflated root straight to bind. bind looks up every required
 * child by id in a fixed order and stops at the first one that is absent, reporting it by resource
 * name. Otherwise it hands every view to the private constructor. The root must be a
 * RelativeLayout, and it serves both as getRoot's result and as the rlElement field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;
import com.rennetec.iii.ui.visits.capture.AnswerField;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class CaptureElementItemListTextInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind; it is the same object as
   * rlElement.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Answer input of the project's own AnswerField type, found under R.id.answerElement.
   */
  @NonNull
  public final AnswerField answerElement;

  @NonNull
  public final ImageView attachment;

  @NonNull
  public final ImageView cameraCapture;

  @NonNull
  public final MaterialCardView cardElement;

  @NonNull
  public final ImageView currentElement;

  @NonNull
  public final ImageView dividerPhoto;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final TextView elementName;

  @NonNull
  public final TextView firstLetterAlphabetic;

  @NonNull
  public final ImageView lessInteger;

  @NonNull
  public final ImageView micCapture;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView naAnswer;

  @NonNull
  public final ImageView photoHolder;

  @NonNull
  public final ImageView plusInteger;

  @NonNull
  public final TextView productObjective;

  @NonNull
  public final TextView productUcpa;

  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final ImageView rlAnswer;

  /**
   * Not a child lookup: bind assigns the root view itself here, so anything done through rlElement
   * applies to the whole inflated item.
   */
  @NonNull
  public final RelativeLayout rlElement;

  /**
   * Nested list found under R.id.rvListSubmodules; bind only locates it, and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvListSubmodules;

  @NonNull
  public final ImageView status;

  @NonNull
  public final ImageView tree;

  @NonNull
  public final TextView uneditableText;

  @NonNull
  public final TextView uneditableText2;

  @NonNull
  public final ImageView validatePrecapture;

  @NonNull
  public final ImageView warning;

  /**
   * Stores the views in the same order that bind looks them up; adding a view means changing the
   * fields, this parameter list and bind together.
   */
  private CaptureElementItemListTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerField answerElement, @NonNull ImageView attachment,
      @NonNull ImageView cameraCapture, @NonNull MaterialCardView cardElement,
      @NonNull ImageView currentElement, @NonNull ImageView dividerPhoto,
      @NonNull ImageView doneImage, @NonNull TextView elementName,
      @NonNull TextView firstLetterAlphabetic, @NonNull ImageView lessInteger,
      @NonNull ImageView micCapture, @NonNull ImageButton moreButton, @NonNull ImageView naAnswer,
      @NonNull ImageView photoHolder, @NonNull ImageView plusInteger,
      @NonNull TextView productObjective, @NonNull TextView productUcpa,
      @NonNull ConstraintLayout relative, @NonNull ImageView rlAnswer,
      @NonNull RelativeLayout rlElement, @NonNull RecyclerView rvListSubmodules,
      @NonNull ImageView status, @NonNull ImageView tree, @NonNull TextView uneditableText,
      @NonNull TextView uneditableText2, @NonNull ImageView validatePrecapture,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.answerElement = answerElement;
    this.attachment = attachment;
    this.cameraCapture = cameraCapture;
    this.cardElement = cardElement;
    this.currentElement = currentElement;
    this.dividerPhoto = dividerPhoto;
    this.doneImage = doneImage;
    this.elementName = elementName;
    this.firstLetterAlphabetic = firstLetterAlphabetic;
    this.lessInteger = lessInteger;
    this.micCapture = micCapture;
    this.moreButton = moreButton;
    this.naAnswer = naAnswer;
    this.photoHolder = photoHolder;
    this.plusInteger = plusInteger;
    this.productObjective = productObjective;
    this.productUcpa = productUcpa;
    this.relative = relative;
    this.rlAnswer = rlAnswer;
    this.rlElement = rlElement;
    this.rvListSubmodules = rvListSubmodules;
    this.status = status;
    this.tree = tree;
    this.uneditableText = uneditableText;
    this.uneditableText2 = uneditableText2;
    this.validatePrecapture = validatePrecapture;
    this.warning = warning;
  }

  /**
   * Satisfies ViewBinding by returning the inflated root, typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CaptureElementItemListTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; because addView runs before bind, a missing child
   * makes bind throw after the view has already been attached.
   */
  @NonNull
  public static CaptureElementItemListTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build layout params; with true it would
    // return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.capture_element_item_list_text_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the given view tree for each required id and either returns a complete binding or
   * throws; it never returns a partly filled one.
   */
  @NonNull
  public static CaptureElementItemListTextInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the error report with id still naming the absent view.
    missingId: {
      id = R.id.answerElement;
      // findViewById searches rootView and all its descendants, so a child with this id anywhere
      // in the tree satisfies the check.
      AnswerField answerElement = rootView.findViewById(id);
      if (answerElement == null) {
        break missingId;
      }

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

      id = R.id.currentElement;
      ImageView currentElement = rootView.findViewById(id);
      if (currentElement == null) {
        break missingId;
      }

      id = R.id.dividerPhoto;
      ImageView dividerPhoto = rootView.findViewById(id);
      if (dividerPhoto == null) {
        break missingId;
      }

      id = R.id.doneImage;
      ImageView doneImage = rootView.findViewById(id);
      if (doneImage == null) {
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

      id = R.id.lessInteger;
      ImageView lessInteger = rootView.findViewById(id);
      if (lessInteger == null) {
        break missingId;
      }

      id = R.id.micCapture;
      ImageView micCapture = rootView.findViewById(id);
      if (micCapture == null) {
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

      id = R.id.photoHolder;
      ImageView photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.plusInteger;
      ImageView plusInteger = rootView.findViewById(id);
      if (plusInteger == null) {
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

      id = R.id.rlAnswer;
      ImageView rlAnswer = rootView.findViewById(id);
      if (rlAnswer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout rlElement = (RelativeLayout) rootView;

      id = R.id.rvListSubmodules;
      RecyclerView rvListSubmodules = rootView.findViewById(id);
      if (rvListSubmodules == null) {
        break missingId;
      }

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

      id = R.id.uneditableText;
      TextView uneditableText = rootView.findViewById(id);
      if (uneditableText == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and rlElement hold one object.
      return new CaptureElementItemListTextInputBinding((RelativeLayout) rootView, answerElement,
          attachment, cameraCapture, cardElement, currentElement, dividerPhoto, doneImage,
          elementName, firstLetterAlphabetic, lessInteger, micCapture, moreButton, naAnswer,
          photoHolder, plusInteger, productObjective, productUcpa, relative, rlAnswer, rlElement,
          rvListSubmodules, status, tree, uneditableText, uneditableText2, validatePrecapture,
          warning);
    }
    // id holds the last lookup tried. For example, if R.id.micCapture returns null after the ten
    // earlier lookups succeed, getResourceName yields its full name in the package:id/micCapture
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The absence is reported as a NullPointerException whose message carries the resource name,
    // so the failing layout id is readable in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
