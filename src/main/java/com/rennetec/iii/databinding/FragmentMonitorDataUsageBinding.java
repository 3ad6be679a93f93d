/*
 * Gives callers typed, non-null references to the views of the fragment_monitor_data_usage layout
 * so they need no lookups of their own. Both inflate methods create the layout and end in bind,
 * while bind alone accepts a root that was inflated elsewhere. bind finds each of the forty-seven
 * required children by ID in a fixed order and builds the binding only when all are present; the
 * first missing one aborts with an exception naming its resource. The resulting fields are final,
 * so one binding stays tied to one view tree, and getRoot returns the LinearLayout at its top.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot, whose return type is
 * narrowed to LinearLayout to match the cast that bind applies to its argument.
 */
public final class FragmentMonitorDataUsageBinding implements ViewBinding {
  /**
   * Set only from the argument of bind and read only through getRoot; keeping it private leaves
   * the public surface to the child views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and receives a value bind has already checked for null, which
   * is what lets the NonNull annotations hold for the life of the binding.
   */
  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView dataIcon;

  @NonNull
  public final RelativeLayout dateRangeContainer;

  /**
   * The detail, moreInformation, progress and total groups each hold one view per suffix
   * (Assistance, Attachments, IR, Others, Places, Reports, Sync, Tickets and WS), nine in all;
   * progress and total also carry one unpaired member each, progressLoading and totalData.
   */
  @NonNull
  public final TextView detailAssistance;

  @NonNull
  public final TextView detailAttachments;

  @NonNull
  public final TextView detailIR;

  @NonNull
  public final TextView detailOthers;

  @NonNull
  public final TextView detailPlaces;

  @NonNull
  public final TextView detailReports;

  @NonNull
  public final TextView detailSync;

  @NonNull
  public final TextView detailTickets;

  @NonNull
  public final TextView detailWS;

  /**
   * exit is an ImageView, unlike arrow and the moreInformation fields, which are ImageButtons;
   * bind's cast requires the view under R.id.exit to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView firstDateXML;

  @NonNull
  public final TextView lastDateXML;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final ImageButton moreInformationAssistance;

  @NonNull
  public final ImageButton moreInformationAttachments;

  @NonNull
  public final ImageButton moreInformationIR;

  @NonNull
  public final ImageButton moreInformationOthers;

  @NonNull
  public final ImageButton moreInformationPlaces;

  @NonNull
  public final ImageButton moreInformationReports;

  @NonNull
  public final ImageButton moreInformationSync;

  @NonNull
  public final ImageButton moreInformationTickets;

  @NonNull
  public final ImageButton moreInformationWS;

  @NonNull
  public final ProgressBar progressAssistance;

  @NonNull
  public final ProgressBar progressAttachments;

  @NonNull
  public final ProgressBar progressIR;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ProgressBar progressOthers;

  @NonNull
  public final ProgressBar progressPlaces;

  @NonNull
  public final ProgressBar progressReports;

  @NonNull
  public final ProgressBar progressSync;

  @NonNull
  public final ProgressBar progressTickets;

  @NonNull
  public final ProgressBar progressWS;

  /**
   * The only Spinner here; its field name is the camelCase form of the ID spinner_type_red, the
   * same rule that maps every other snake_case ID to its field.
   */
  @NonNull
  public final Spinner spinnerTypeRed;

  @NonNull
  public final TextView totalAssistance;

  @NonNull
  public final TextView totalAttachments;

  @NonNull
  public final TextView totalData;

  @NonNull
  public final TextView totalIR;

  @NonNull
  public final TextView totalOthers;

  @NonNull
  public final TextView totalPlaces;

  @NonNull
  public final TextView totalReports;

  @NonNull
  public final TextView totalSync;

  @NonNull
  public final TextView totalTickets;

  @NonNull
  public final TextView totalWS;

  /**
   * Private so bind is the single way to create an instance, which guarantees no argument is null.
   * Many parameters share a type, so the order here must match the argument order of the call in
   * bind exactly; a swap would still compile and would silently put, say, totalIR in the
   * totalOthers field.
   */
  private FragmentMonitorDataUsageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton arrow, @NonNull ImageView calendarIcon, @NonNull ImageView dataIcon,
      @NonNull RelativeLayout dateRangeContainer, @NonNull TextView detailAssistance,
      @NonNull TextView detailAttachments, @NonNull TextView detailIR,
      @NonNull TextView detailOthers, @NonNull TextView detailPlaces,
      @NonNull TextView detailReports, @NonNull TextView detailSync, @NonNull TextView detailTickets,
      @NonNull TextView detailWS, @NonNull ImageView exit, @NonNull TextView firstDateXML,
      @NonNull TextView lastDateXML, @NonNull LinearLayout layoutData,
      @NonNull ImageButton moreInformationAssistance, @NonNull ImageButton moreInformationAttachments,
      @NonNull ImageButton moreInformationIR, @NonNull ImageButton moreInformationOthers,
      @NonNull ImageButton moreInformationPlaces, @NonNull ImageButton moreInformationReports,
      @NonNull ImageButton moreInformationSync, @NonNull ImageButton moreInformationTickets,
      @NonNull ImageButton moreInformationWS, @NonNull ProgressBar progressAssistance,
      @NonNull ProgressBar progressAttachments, @NonNull ProgressBar progressIR,
      @NonNull ProgressBar progressLoading, @NonNull ProgressBar progressOthers,
      @NonNull ProgressBar progressPlaces, @NonNull ProgressBar progressReports,
      @NonNull ProgressBar progressSync, @NonNull ProgressBar progressTickets,
      @NonNull ProgressBar progressWS, @NonNull Spinner spinnerTypeRed,
      @NonNull TextView totalAssistance, @NonNull TextView totalAttachments,
      @NonNull TextView totalData, @NonNull TextView totalIR, @NonNull TextView totalOthers,
      @NonNull TextView totalPlaces, @NonNull TextView totalReports, @NonNull TextView totalSync,
      @NonNull TextView totalTickets, @NonNull TextView totalWS) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.calendarIcon = calendarIcon;
    this.dataIcon = dataIcon;
    this.dateRangeContainer = dateRangeContainer;
    this.detailAssistance = detailAssistance;
    this.detailAttachments = detailAttachments;
    this.detailIR = detailIR;
    this.detailOthers = detailOthers;
    this.detailPlaces = detailPlaces;
    this.detailReports = detailReports;
    this.detailSync = detailSync;
    this.detailTickets = detailTickets;
    this.detailWS = detailWS;
    this.exit = exit;
    this.firstDateXML = firstDateXML;
    this.lastDateXML = lastDateXML;
    this.layoutData = layoutData;
    this.moreInformationAssistance = moreInformationAssistance;
    this.moreInformationAttachments = moreInformationAttachments;
    this.moreInformationIR = moreInformationIR;
    this.moreInformationOthers = moreInformationOthers;
    this.moreInformationPlaces = moreInformationPlaces;
    this.moreInformationReports = moreInformationReports;
    this.moreInformationSync = moreInformationSync;
    this.moreInformationTickets = moreInformationTickets;
    this.moreInformationWS = moreInformationWS;
    this.progressAssistance = progressAssistance;
    this.progressAttachments = progressAttachments;
    this.progressIR = progressIR;
    this.progressLoading = progressLoading;
    this.progressOthers = progressOthers;
    this.progressPlaces = progressPlaces;
    this.progressReports = progressReports;
    this.progressSync = progressSync;
    this.progressTickets = progressTickets;
    this.progressWS = progressWS;
    this.spinnerTypeRed = spinnerTypeRed;
    this.totalAssistance = totalAssistance;
    this.totalAttachments = totalAttachments;
    this.totalData = totalData;
    this.totalIR = totalIR;
    this.totalOthers = totalOthers;
    this.totalPlaces = totalPlaces;
    this.totalReports = totalReports;
    this.totalSync = totalSync;
    this.totalTickets = totalTickets;
    this.totalWS = totalWS;
  }

  /**
   * Returns the root object that bind received, with no further lookup, so repeated calls are
   * cheap and yield the same view each time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
   * and is not added to any view group.
   */
  @NonNull
  public static FragmentMonitorDataUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to LayoutInflater but with attachToRoot false, so the call returns the
   * layout's own root rather than the parent while still building LayoutParams suited to that
   * parent; the root is then added by hand only if attachToParent is true. That path calls
   * parent.addView directly, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentMonitorDataUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_data_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots go through the same checks as roots passed to bind directly.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView, where findViewById searches rootView and its
   * descendants. The labeled block missingId turns any null into a jump past the constructor call,
   * so control leaves the block either with a complete binding or by falling through to the
   * exception at its end.
   */
  @NonNull
  public static FragmentMonitorDataUsageBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before every lookup, so after a break it still
    // names the ID whose lookup came back null.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest one in this sequence is reported. Assigning to a typed local
      // casts the found view, so a view of the wrong class under a required ID throws
      // ClassCastException instead of reaching the null check.
      id = R.id.arrow;
      ImageButton arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.dataIcon;
      ImageView dataIcon = rootView.findViewById(id);
      if (dataIcon == null) {
        break missingId;
      }

      // date_range_container must resolve to a RelativeLayout or a subclass; a LinearLayout with
      // this ID would fail the cast, not the null test.
      id = R.id.date_range_container;
      RelativeLayout dateRangeContainer = rootView.findViewById(id);
      if (dateRangeContainer == null) {
        break missingId;
      }

      id = R.id.detail_assistance;
      TextView detailAssistance = rootView.findViewById(id);
      if (detailAssistance == null) {
        break missingId;
      }

      id = R.id.detail_attachments;
      TextView detailAttachments = rootView.findViewById(id);
      if (detailAttachments == null) {
        break missingId;
      }

      id = R.id.detail_IR;
      TextView detailIR = rootView.findViewById(id);
      if (detailIR == null) {
        break missingId;
      }

      id = R.id.detail_others;
      TextView detailOthers = rootView.findViewById(id);
      if (detailOthers == null) {
        break missingId;
      }

      id = R.id.detail_places;
      TextView detailPlaces = rootView.findViewById(id);
      if (detailPlaces == null) {
        break missingId;
      }

      id = R.id.detail_reports;
      TextView detailReports = rootView.findViewById(id);
      if (detailReports == null) {
        break missingId;
      }

      id = R.id.detail_sync;
      TextView detailSync = rootView.findViewById(id);
      if (detailSync == null) {
        break missingId;
      }

      id = R.id.detail_tickets;
      TextView detailTickets = rootView.findViewById(id);
      if (detailTickets == null) {
        break missingId;
      }

      id = R.id.detail_WS;
      TextView detailWS = rootView.findViewById(id);
      if (detailWS == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.firstDateXML;
      TextView firstDateXML = rootView.findViewById(id);
      if (firstDateXML == null) {
        break missingId;
      }

      id = R.id.lastDateXML;
      TextView lastDateXML = rootView.findViewById(id);
      if (lastDateXML == null) {
        break missingId;
      }

      // layoutData is looked up like any other child; bind does not check that the other views sit
      // inside it, only that each exists somewhere under rootView.
      id = R.id.layoutData;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.more_information_assistance;
      ImageButton moreInformationAssistance = rootView.findViewById(id);
      if (moreInformationAssistance == null) {
        break missingId;
      }

      id = R.id.more_information_attachments;
      ImageButton moreInformationAttachments = rootView.findViewById(id);
      if (moreInformationAttachments == null) {
        break missingId;
      }

      id = R.id.more_information_IR;
      ImageButton moreInformationIR = rootView.findViewById(id);
      if (moreInformationIR == null) {
        break missingId;
      }

      id = R.id.more_information_others;
      ImageButton moreInformationOthers = rootView.findViewById(id);
      if (moreInformationOthers == null) {
        break missingId;
      }

      id = R.id.more_information_places;
      ImageButton moreInformationPlaces = rootView.findViewById(id);
      if (moreInformationPlaces == null) {
        break missingId;
      }

      id = R.id.more_information_reports;
      ImageButton moreInformationReports = rootView.findViewById(id);
      if (moreInformationReports == null) {
        break missingId;
      }

      id = R.id.more_information_sync;
      ImageButton moreInformationSync = rootView.findViewById(id);
      if (moreInformationSync == null) {
        break missingId;
      }

      id = R.id.more_information_tickets;
      ImageButton moreInformationTickets = rootView.findViewById(id);
      if (moreInformationTickets == null) {
        break missingId;
      }

      id = R.id.more_information_WS;
      ImageButton moreInformationWS = rootView.findViewById(id);
      if (moreInformationWS == null) {
        break missingId;
      }

      id = R.id.progress_assistance;
      ProgressBar progressAssistance = rootView.findViewById(id);
      if (progressAssistance == null) {
        break missingId;
      }

      id = R.id.progress_attachments;
      ProgressBar progressAttachments = rootView.findViewById(id);
      if (progressAttachments == null) {
        break missingId;
      }

      id = R.id.progress_IR;
      ProgressBar progressIR = rootView.findViewById(id);
      if (progressIR == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_others;
      ProgressBar progressOthers = rootView.findViewById(id);
      if (progressOthers == null) {
        break missingId;
      }

      id = R.id.progress_places;
      ProgressBar progressPlaces = rootView.findViewById(id);
      if (progressPlaces == null) {
        break missingId;
      }

      id = R.id.progress_reports;
      ProgressBar progressReports = rootView.findViewById(id);
      if (progressReports == null) {
        break missingId;
      }

      id = R.id.progress_sync;
      ProgressBar progressSync = rootView.findViewById(id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.progress_tickets;
      ProgressBar progressTickets = rootView.findViewById(id);
      if (progressTickets == null) {
        break missingId;
      }

      id = R.id.progress_WS;
      ProgressBar progressWS = rootView.findViewById(id);
      if (progressWS == null) {
        break missingId;
      }

      // bind sets no adapter or listener on the spinner or on any other view; all behaviour is
      // left to the code holding the binding.
      id = R.id.spinner_type_red;
      Spinner spinnerTypeRed = rootView.findViewById(id);
      if (spinnerTypeRed == null) {
        break missingId;
      }

      id = R.id.total_assistance;
      TextView totalAssistance = rootView.findViewById(id);
      if (totalAssistance == null) {
        break missingId;
      }

      id = R.id.total_attachments;
      TextView totalAttachments = rootView.findViewById(id);
      if (totalAttachments == null) {
        break missingId;
      }

      // Worked case: if total_data and total_WS are both absent, the break here fires first, id
      // stays R.id.total_data, and the exception names total_data while total_WS is never looked
      // up.
      id = R.id.total_data;
      TextView totalData = rootView.findViewById(id);
      if (totalData == null) {
        break missingId;
      }

      id = R.id.total_IR;
      TextView totalIR = rootView.findViewById(id);
      if (totalIR == null) {
        break missingId;
      }

      id = R.id.total_others;
      TextView totalOthers = rootView.findViewById(id);
      if (totalOthers == null) {
        break missingId;
      }

      id = R.id.total_places;
      TextView totalPlaces = rootView.findViewById(id);
      if (totalPlaces == null) {
        break missingId;
      }

      id = R.id.total_reports;
      TextView totalReports = rootView.findViewById(id);
      if (totalReports == null) {
        break missingId;
      }

      id = R.id.total_sync;
      TextView totalSync = rootView.findViewById(id);
      if (totalSync == null) {
        break missingId;
      }

      id = R.id.total_tickets;
      TextView totalTickets = rootView.findViewById(id);
      if (totalTickets == null) {
        break missingId;
      }

      id = R.id.total_WS;
      TextView totalWS = rootView.findViewById(id);
      if (totalWS == null) {
        break missingId;
      }

      // Reached only after all forty-seven checks pass. The cast assumes the root itself is a
      // LinearLayout, matching getRoot's declared type; another root type throws
      // ClassCastException here even though every child was found.
      return new FragmentMonitorDataUsageBinding((LinearLayout) rootView, arrow, calendarIcon,
          dataIcon, dateRangeContainer, detailAssistance, detailAttachments, detailIR,
          detailOthers, detailPlaces, detailReports, detailSync, detailTickets, detailWS, exit,
          firstDateXML, lastDateXML, layoutData, moreInformationAssistance,
          moreInformationAttachments, moreInformationIR, moreInformationOthers,
          moreInformationPlaces, moreInformationReports, moreInformationSync,
          moreInformationTickets, moreInformationWS, progressAssistance, progressAttachments,
          progressIR, progressLoading, progressOthers, progressPlaces, progressReports,
          progressSync, progressTickets, progressWS, spinnerTypeRed, totalAssistance,
          totalAttachments, totalData, totalIR, totalOthers, totalPlaces, totalReports, totalSync,
          totalTickets, totalWS);
    }
    // At this point id holds the failed lookup's ID; getResourceName expands it into the
    // package:type/entry form so the message names the resource instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or either inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
