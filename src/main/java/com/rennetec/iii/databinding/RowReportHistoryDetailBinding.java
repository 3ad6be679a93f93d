/*
 * Wraps the row_report_history_detail layout, a row rooted at a RelativeLayout, in an object that
 * exposes its views as final fields. inflate builds the tree and delegates to bind. bind looks
 * each view up by id in a fixed order and throws a NullPointerException carrying the resource name
 * of the first absent one. The root is reused for the public root field instead of being searched
 * for, so that field and getRoot() point at the same view.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class RowReportHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardRouteItemList;

  @NonNull
  public final TextView detailReport;

  @NonNull
  public final RelativeLayout detailReportContent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView progressChild;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView reportsSendDetail;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView s3Path;

  @NonNull
  public final TextView timeReport;

  @NonNull
  public final TextView typeRedReport;

  /**
   * Private, and bind is its only caller; bind passes the root view both as rootView and as the
   * root field.
   */
  private RowReportHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardRouteItemList, @NonNull TextView detailReport,
      @NonNull RelativeLayout detailReportContent, @NonNull RelativeLayout header,
      @NonNull ImageView progressChild, @NonNull RelativeLayout relative,
      @NonNull ImageView reportsSendDetail, @NonNull RelativeLayout root, @NonNull TextView s3Path,
      @NonNull TextView timeReport, @NonNull TextView typeRedReport) {
    this.rootView = rootView;
    this.cardRouteItemList = cardRouteItemList;
    this.detailReport = detailReport;
    this.detailReportContent = detailReportContent;
    this.header = header;
    this.progressChild = progressChild;
    this.relative = relative;
    this.reportsSendDetail = reportsSendDetail;
    this.root = root;
    this.s3Path = s3Path;
    this.timeReport = timeReport;
    this.typeRedReport = typeRedReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the layout root, which bind casts to RelativeLayout;
    // attaching to the parent is done separately through addView.
    View root = inflater.inflate(R.layout.row_report_history_detail, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportHistoryDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the block can name it; if s3Path is
    // absent, for instance, the message carries the resource name of R.id.s3Path.
    int id;
    // Each break skips the remaining lookups and the constructor, so a binding is returned only
    // when the block runs to its end.
    missingId: {
      id = R.id.cardRouteItemList;
      MaterialCardView cardRouteItemList = rootView.findViewById(id);
      if (cardRouteItemList == null) {
        break missingId;
      }

      id = R.id.detailReport;
      TextView detailReport = rootView.findViewById(id);
      if (detailReport == null) {
        break missingId;
      }

      id = R.id.detailReportContent;
      RelativeLayout detailReportContent = rootView.findViewById(id);
      if (detailReportContent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressChild;
      ImageView progressChild = rootView.findViewById(id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.reportsSendDetail;
      ImageView reportsSendDetail = rootView.findViewById(id);
      if (reportsSendDetail == null) {
        break missingId;
      }

      // The cast root cannot be null, so this step has no break; a root of another type throws
      // ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.s3Path;
      TextView s3Path = rootView.findViewById(id);
      if (s3Path == null) {
        break missingId;
      }

      id = R.id.timeReport;
      TextView timeReport = rootView.findViewById(id);
      if (timeReport == null) {
        break missingId;
      }

      id = R.id.typeRedReport;
      TextView typeRedReport = rootView.findViewById(id);
      if (typeRedReport == null) {
        break missingId;
      }

      return new RowReportHistoryDetailBinding((RelativeLayout) rootView, cardRouteItemList,
          detailReport, detailReportContent, header, progressChild, relative, reportsSendDetail,
          root, s3Path, timeReport, typeRedReport);
    }
    // Runs only after a break and converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
