/*
 * Builds the NavDirections for the visit detail screen. Each static method pairs one action id
 * from the navigation graph with the visit route and returns a VisitRouteAction. The NavController
 * reads the action id and the arguments bundle from that object. All six actions share this one
 * class, so they differ only in actionId.
 */
package com.rennetec.iii.ui.visits;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.rennetec.iii.R;
import com.rennetec.iii.db.model.FVisit;

import java.io.Serializable;

/**
 * Navigation actions of the visit detail screen (navigation_visit_detail in mobile_navigation),
 * each carrying the visit route as its "visitRoute" argument.
 */
public class VisitDetailFragmentDirections {
  /**
   * Only the static factory methods are meant to be used; no instance is made.
   */
  private VisitDetailFragmentDirections() {
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToBoletaActivity(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_boleta_activity, visitRoute);
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToReportFragment2(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_report_fragment2, visitRoute);
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToSeparateExhibitions(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_separate_exhibitions, visitRoute);
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToExhibitionsInProgress(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_exhibitions_in_progress, visitRoute);
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToReviewActivity(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_review_activity, visitRoute);
  }

  @NonNull
  public static VisitRouteAction actionNavigationVisitDetailToPerfectStore(@NonNull FVisit.VisitRoute visitRoute) {
    return new VisitRouteAction(R.id.action_navigation_visit_detail_to_perfect_store, visitRoute);
  }

  /** One action of the screen with its required, non-null visit route argument. */
  public static class VisitRouteAction implements NavDirections {
    private final int actionId;

    @NonNull
    private final FVisit.VisitRoute visitRoute;

    private VisitRouteAction(int actionId, @NonNull FVisit.VisitRoute visitRoute) {
      // @NonNull is not enforced at runtime, so a null route fails here when the action is built,
      // not later during navigation.
      if (visitRoute == null) {
        throw new IllegalArgumentException("Argument \"visitRoute\" is marked as non-null but was passed a null value.");
      }
      this.actionId = actionId;
      this.visitRoute = visitRoute;
    }

    @NonNull
    public FVisit.VisitRoute getVisitRoute() {
      return visitRoute;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The route goes in under the key visitRoute as a Serializable. Each call builds a new
      // bundle, so a caller can change the returned one without affecting the action.
      __outArguments.putSerializable("visitRoute", (Serializable) visitRoute);
      return __outArguments;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      VisitRouteAction that = (VisitRouteAction) object;
      // Two actions are equal only when both the action id and the route match, using VisitRoute's
      // own equals.
      return actionId == that.actionId && visitRoute.equals(that.visitRoute);
    }

    @Override
    public int hashCode() {
      // Consistent with equals because it combines the same two values: a route hash of 2 with
      // action id 5 gives 31 * 2 + 5 = 67.
      return 31 * visitRoute.hashCode() + actionId;
    }

    @Override
    public String toString() {
      return "VisitRouteAction(actionId=" + actionId + "){visitRoute=" + visitRoute + "}";
    }
  }
}
