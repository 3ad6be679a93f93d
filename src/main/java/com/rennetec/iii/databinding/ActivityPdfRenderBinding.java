/*
 * Gives typed access to the views of the PDF render screen: a PDF viewer, a web view and a
 * progress indicator, plus the root layout under a second name. bind looks up the three child
 * views in order and throws, naming the first one missing. The root-named field needs no lookup.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.rennetec.iii.R;

public final class ActivityPdfRenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RelativeLayout rlPdfViewer;

  @NonNull
  public final WebView webView;

  private ActivityPdfRenderBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressIndicator, @NonNull RelativeLayout rlPdfViewer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressIndicator = progressIndicator;
    this.rlPdfViewer = rlPdfViewer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_render, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than looked up, so this step cannot raise the
      // missing-view error. rlPdfViewer and getRoot therefore return the same object.
      RelativeLayout rlPdfViewer = (RelativeLayout) rootView;

      // The web view is checked last, so if both it and an earlier view are missing, the earlier
      // id is the one reported.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPdfRenderBinding((RelativeLayout) rootView, pdfView, progressIndicator,
          rlPdfViewer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
