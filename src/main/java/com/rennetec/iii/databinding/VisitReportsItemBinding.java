/*
 * Holds direct references to the views of one visit_reports_item layout. These include a card with
 * a header, a date, an id, a store name, a duration and a capture plan, plus several status images
 * and a progress bar. inflate builds the layout and passes its root to bind. bind looks up
 * seventeen views by id in a fixed order and throws as soon as one is missing, so every field is
 * non-null once an instance exists. The root RelativeLayout is reachable both through getRoot and
 * through the public field root, and both hold the same object.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

public final class VisitReportsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardRouteItemList;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llPlanCapture;

  /**
   * This field is an ImageView; the ProgressBar is progressBarCapture.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final ProgressBar progressBarCapture;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView reportsSend;

  /**
   * Same view as rootView and getRoot, taken from the cast root view rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView routeCapturePlan;

  @NonNull
  public final TextView routeDuration;

  @NonNull
  public final TextView routeInformation;

  @NonNull
  public final ImageView routeItemCircle;

  @NonNull
  public final ImageView routeItemIcon;

  @NonNull
  public final TextView routeStoreName;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitUUID;

  /**
   * Private, so only bind constructs an instance, and only after all seventeen lookups succeed.
   */
  private VisitReportsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardRouteItemList, @NonNull ImageView groupIndicator,
      @NonNull RelativeLayout header, @NonNull LinearLayout linear,
      @NonNull LinearLayout llPlanCapture, @NonNull ImageView progress,
      @NonNull ProgressBar progressBarCapture, @NonNull RelativeLayout relative,
      @NonNull ImageView reportsSend, @NonNull RelativeLayout root,
      @NonNull TextView routeCapturePlan, @NonNull TextView routeDuration,
      @NonNull TextView routeInformation, @NonNull ImageView routeItemCircle,
      @NonNull ImageView routeItemIcon, @NonNull TextView routeStoreName,
      @NonNull TextView visitDate, @NonNull TextView visitUUID) {
    this.rootView = rootView;
    this.cardRouteItemList = cardRouteItemList;
    this.groupIndicator = groupIndicator;
    this.header = header;
    this.linear = linear;
    this.llPlanCapture = llPlanCapture;
    this.progress = progress;
    this.progressBarCapture = progressBarCapture;
    this.relative = relative;
    this.reportsSend = reportsSend;
    this.root = root;
    this.routeCapturePlan = routeCapturePlan;
    this.routeDuration = routeDuration;
    this.routeInformation = routeInformation;
    this.routeItemCircle = routeItemCircle;
    this.routeItemIcon = routeItemIcon;
    this.routeStoreName = routeStoreName;
    this.visitDate = visitDate;
    this.visitUUID = visitUUID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitReportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent instead of the item root that bind expects. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.visit_reports_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitReportsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so a break reports the first missing view in this
    // order and skips the rest.
    missingId: {
      id = R.id.card_route_item_list;
      MaterialCardView cardRouteItemList = rootView.findViewById(R.id.card_route_item_list);
      if (cardRouteItemList == null) {
        break missingId;
      }

      id = R.id.group_indicator;
      ImageView groupIndicator = rootView.findViewById(R.id.group_indicator);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(R.id.linear);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_plan_capture;
      LinearLayout llPlanCapture = rootView.findViewById(R.id.ll_plan_capture);
      if (llPlanCapture == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBarCapture;
      ProgressBar progressBarCapture = rootView.findViewById(R.id.progressBarCapture);
      if (progressBarCapture == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      id = R.id.reportsSend;
      ImageView reportsSend = rootView.findViewById(R.id.reportsSend);
      if (reportsSend == null) {
        break missingId;
      }

      // Not a lookup: the root is the view passed in, so it cannot be missing. It can only be the
      // wrong type, which throws ClassCastException if it is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.route_capture_plan;
      TextView routeCapturePlan = rootView.findViewById(R.id.route_capture_plan);
      if (routeCapturePlan == null) {
        break missingId;
      }

      id = R.id.route_duration;
      TextView routeDuration = rootView.findViewById(R.id.route_duration);
      if (routeDuration == null) {
        break missingId;
      }

      id = R.id.route_information;
      TextView routeInformation = rootView.findViewById(R.id.route_information);
      if (routeInformation == null) {
        break missingId;
      }

      id = R.id.routeItemCircle;
      ImageView routeItemCircle = rootView.findViewById(R.id.routeItemCircle);
      if (routeItemCircle == null) {
        break missingId;
      }

      id = R.id.routeItemIcon;
      ImageView routeItemIcon = rootView.findViewById(R.id.routeItemIcon);
      if (routeItemIcon == null) {
        break missingId;
      }

      id = R.id.route_store_name;
      TextView routeStoreName = rootView.findViewById(R.id.route_store_name);
      if (routeStoreName == null) {
        break missingId;
      }

      id = R.id.visit_date;
      TextView visitDate = rootView.findViewById(R.id.visit_date);
      if (visitDate == null) {
        break missingId;
      }

      // Last lookup. If every earlier view exists and this one does not, the message ends in
      // id/visit_u_u_i_d.
      id = R.id.visit_u_u_i_d;
      TextView visitUUID = rootView.findViewById(R.id.visit_u_u_i_d);
      if (visitUUID == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The same root view fills both
      // the rootView and root parameters.
      return new VisitReportsItemBinding((RelativeLayout) rootView, cardRouteItemList, groupIndicator,
          header, linear, llPlanCapture, progress, progressBarCapture, relative, reportsSend, root,
          routeCapturePlan, routeDuration, routeInformation, routeItemCircle, routeItemIcon,
          routeStoreName, visitDate, visitUUID);
    }
    // Resolves the numeric id to a name such as package:id/visit_date, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
