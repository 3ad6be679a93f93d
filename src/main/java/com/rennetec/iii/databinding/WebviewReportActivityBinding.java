/*
 * Wraps the webview_report_activity layout in a view binding. inflate creates the tree and
 * optionally attaches it to a parent. bind looks up seven child views by id: the web view, a
 * progress bar, a container, and a blank-state group with an image and two texts. It then keeps
 * them in public final fields beside the ConstraintLayout root. The first lookup that fails stops
 * the search and raises a NullPointerException carrying that id's resource name.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class WebviewReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blankImage;

  @NonNull
  public final TextView blankSubtitleUrl;

  @NonNull
  public final TextView blankTitleUrl;

  @NonNull
  public final LinearLayout containerWebReport;

  @NonNull
  public final ProgressBar progressBarScreenURL;

  @NonNull
  public final RelativeLayout relativeBlankUrl;

  @NonNull
  public final WebView webViewUrl;

  private WebviewReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blankImage, @NonNull TextView blankSubtitleUrl,
      @NonNull TextView blankTitleUrl, @NonNull LinearLayout containerWebReport,
      @NonNull ProgressBar progressBarScreenURL, @NonNull RelativeLayout relativeBlankUrl,
      @NonNull WebView webViewUrl) {
    this.rootView = rootView;
    this.blankImage = blankImage;
    this.blankSubtitleUrl = blankSubtitleUrl;
    this.blankTitleUrl = blankTitleUrl;
    this.containerWebReport = containerWebReport;
    this.progressBarScreenURL = progressBarScreenURL;
    this.relativeBlankUrl = relativeBlankUrl;
    this.webViewUrl = webViewUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the top view gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. This keeps the return value as the inflated
    // view itself; attaching is done afterwards through addView when attachToParent is true. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.webview_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewReportActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. A break therefore leaves id
    // pointing at the first absent view. For example, if blankImage exists but blankSubtitleUrl
    // does not, id ends as R.id.blankSubtitleUrl, and the views after it are never searched.
    missingId: {
      id = R.id.blankImage;
      ImageView blankImage = (ImageView) rootView.findViewById(id);
      if (blankImage == null) {
        break missingId;
      }

      id = R.id.blankSubtitleUrl;
      TextView blankSubtitleUrl = (TextView) rootView.findViewById(id);
      if (blankSubtitleUrl == null) {
        break missingId;
      }

      id = R.id.blankTitleUrl;
      TextView blankTitleUrl = (TextView) rootView.findViewById(id);
      if (blankTitleUrl == null) {
        break missingId;
      }

      id = R.id.containerWebReport;
      LinearLayout containerWebReport = (LinearLayout) rootView.findViewById(id);
      if (containerWebReport == null) {
        break missingId;
      }

      id = R.id.progressBarScreenURL;
      ProgressBar progressBarScreenURL = (ProgressBar) rootView.findViewById(id);
      if (progressBarScreenURL == null) {
        break missingId;
      }

      id = R.id.relativeBlankUrl;
      RelativeLayout relativeBlankUrl = (RelativeLayout) rootView.findViewById(id);
      if (relativeBlankUrl == null) {
        break missingId;
      }

      id = R.id.webViewUrl;
      WebView webViewUrl = (WebView) rootView.findViewById(id);
      if (webViewUrl == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new WebviewReportActivityBinding((ConstraintLayout) rootView, blankImage,
          blankSubtitleUrl, blankTitleUrl, containerWebReport, progressBarScreenURL,
          relativeBlankUrl, webViewUrl);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
