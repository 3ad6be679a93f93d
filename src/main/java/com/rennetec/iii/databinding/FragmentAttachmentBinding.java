/*
 * Wraps the fragment_attachment layout: a ConstraintLayout root holding a toolbar with back,
 * reload, title and subtitle views, a PDFView, a WebView and an empty-state LinearLayout. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind, and bind can equally be
 * given a tree inflated some other way. bind checks all eight children by id before building the
 * binding, so any returned instance has every field filled. The first absent view aborts the
 * build, and the error carries that view's resource name.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennetec.iii.R;

public final class FragmentAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the layout's back control may be a plain ImageView or any subclass
   * such as ImageButton.
   */
  @NonNull
  public final ImageView backButtonUrlAttachment;

  @NonNull
  public final LinearLayout emptyAttachment;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ImageButton reloadAttachment;

  @NonNull
  public final TextView subtitleToolbarUrlAttachment;

  @NonNull
  public final TextView textViewTitleToolbarURlAttachment;

  /**
   * The toolbar is a ConstraintLayout found by id, not a Toolbar widget, so Toolbar methods are
   * not available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final WebView webViewAttachment;

  private FragmentAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonUrlAttachment, @NonNull LinearLayout emptyAttachment,
      @NonNull PDFView pdfView, @NonNull ImageButton reloadAttachment,
      @NonNull TextView subtitleToolbarUrlAttachment,
      @NonNull TextView textViewTitleToolbarURlAttachment, @NonNull ConstraintLayout toolbar,
      @NonNull WebView webViewAttachment) {
    this.rootView = rootView;
    this.backButtonUrlAttachment = backButtonUrlAttachment;
    this.emptyAttachment = emptyAttachment;
    this.pdfView = pdfView;
    this.reloadAttachment = reloadAttachment;
    this.subtitleToolbarUrlAttachment = subtitleToolbarUrlAttachment;
    this.textViewTitleToolbarURlAttachment = textViewTitleToolbarURlAttachment;
    this.toolbar = toolbar;
    this.webViewAttachment = webViewAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attachment, parent, false);
    // Attaching is done here with addView instead of by the inflater, so the binding is built the
    // same way in both cases. parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.backButtonUrlAttachment;
      ImageView backButtonUrlAttachment = rootView.findViewById(id);
      if (backButtonUrlAttachment == null) {
        break missingId;
      }

      id = R.id.emptyAttachment;
      LinearLayout emptyAttachment = rootView.findViewById(id);
      if (emptyAttachment == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // PDFView is from the barteksc pdfviewer library, and bind only locates it, leaving loading
      // a document to the caller.
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.reloadAttachment;
      ImageButton reloadAttachment = rootView.findViewById(id);
      if (reloadAttachment == null) {
        break missingId;
      }

      id = R.id.subtitleToolbarUrlAttachment;
      TextView subtitleToolbarUrlAttachment = rootView.findViewById(id);
      if (subtitleToolbarUrlAttachment == null) {
        break missingId;
      }

      id = R.id.textViewTitleToolbarURlAttachment;
      TextView textViewTitleToolbarURlAttachment = rootView.findViewById(id);
      if (textViewTitleToolbarURlAttachment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewAttachment;
      // The WebView is only found, not configured, so JavaScript, clients and the URL to load are
      // left to the caller.
      WebView webViewAttachment = rootView.findViewById(id);
      if (webViewAttachment == null) {
        break missingId;
      }

      return new FragmentAttachmentBinding((ConstraintLayout) rootView, backButtonUrlAttachment,
          emptyAttachment, pdfView, reloadAttachment, subtitleToolbarUrlAttachment,
          textViewTitleToolbarURlAttachment, toolbar, webViewAttachment);
    }
    // id still holds the failed lookup, for example webViewAttachment if the first seven views
    // were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
