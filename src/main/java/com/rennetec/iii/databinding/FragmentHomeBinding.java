/*
 * Holds direct references to thirty-four views of a layout whose root is a RelativeLayout,
 * covering cards, a toolbar, a spinner, images and text. Callers either inflate through one of two
 * inflate overloads or wrap an already inflated tree with bind. Both paths end in bind, which
 * looks each view up in field order. It then either builds the binding with all of them or throws,
 * naming the first id it could not find. After that the fields never change.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.rennetec.iii.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * layout's concrete views.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from the matching bind
   * lookup; none can be null after bind returns.
   */
  @NonNull
    public final com.google.android.material.card.MaterialCardView academyCard;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accessToAcademy;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accessToReports;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accessToSupervisor;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGuideCard;
  @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHelp;
  @NonNull
    public final com.google.android.material.card.MaterialCardView cvFrequentQuestions;
  @NonNull
    public final com.google.android.material.card.MaterialCardView cvGuideCard;
  @NonNull
    public final com.google.android.material.card.MaterialCardView cvSupport;
  @NonNull
    public final android.widget.ImageView handImage;
  @NonNull
    public final android.widget.TextView helloTilte;
  @NonNull
    public final androidx.appcompat.widget.Toolbar homeToolbar;
  @NonNull
    public final android.widget.ImageView ivAcademy;
  @NonNull
    public final android.widget.ImageView ivCheckIcon;
  @NonNull
    public final android.widget.ImageView ivInformation;
  @NonNull
    public final android.widget.ImageView ivReportsIcon;
  @NonNull
    public final android.widget.ImageView ivToolbarHome;
  @NonNull
    public final com.google.android.material.button.MaterialButton mbSeeReport;
  @NonNull
    public final android.widget.ImageView photoHolder;
  @NonNull
    public final com.google.android.material.card.MaterialCardView reports;
  @NonNull
    public final android.widget.TextView reportsTitle;
  @NonNull
    public final android.widget.Spinner selectRole;
  @NonNull
    public final com.google.android.material.card.MaterialCardView sincroCard;
  @NonNull
    public final com.google.android.material.card.MaterialCardView supervisorCard;
  @NonNull
    public final android.widget.TextView supervisorTitle;
  @NonNull
    public final android.widget.ImageView syncImg;
  @NonNull
    public final android.widget.TextView syncTitleCard;
  @NonNull
    public final android.widget.TextView textHello;
  @NonNull
    public final android.widget.TextView textViewLastSync;
  @NonNull
    public final android.widget.TextView tvAcademy;
  @NonNull
    public final android.widget.TextView tvInformation;
  @NonNull
    public final android.widget.TextView tvReports;
  @NonNull
    public final android.widget.TextView tvSubordinates;
  @NonNull
    public final com.google.android.material.card.MaterialCardView welcomeCardView;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees each argument
   * was found in the tree; parameters are in the same order as the fields and the lookups.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView academyCard, @NonNull ConstraintLayout accessToAcademy,
      @NonNull ConstraintLayout accessToReports, @NonNull ConstraintLayout accessToSupervisor,
      @NonNull ConstraintLayout clGuideCard, @NonNull ConstraintLayout clHelp,
      @NonNull MaterialCardView cvFrequentQuestions, @NonNull MaterialCardView cvGuideCard,
      @NonNull MaterialCardView cvSupport, @NonNull ImageView handImage,
      @NonNull TextView helloTilte, @NonNull Toolbar homeToolbar, @NonNull ImageView ivAcademy,
      @NonNull ImageView ivCheckIcon, @NonNull ImageView ivInformation,
      @NonNull ImageView ivReportsIcon, @NonNull ImageView ivToolbarHome,
      @NonNull MaterialButton mbSeeReport, @NonNull ImageView photoHolder,
      @NonNull MaterialCardView reports, @NonNull TextView reportsTitle,
      @NonNull Spinner selectRole, @NonNull MaterialCardView sincroCard,
      @NonNull MaterialCardView supervisorCard, @NonNull TextView supervisorTitle,
      @NonNull ImageView syncImg, @NonNull TextView syncTitleCard, @NonNull TextView textHello,
      @NonNull TextView textViewLastSync, @NonNull TextView tvAcademy,
      @NonNull TextView tvInformation, @NonNull TextView tvReports,
      @NonNull TextView tvSubordinates, @NonNull MaterialCardView welcomeCardView) {
    // The assignments only store references; no view is modified, so building the binding changes
    // nothing on screen.
    this.rootView = rootView;
    this.academyCard = academyCard;
    this.accessToAcademy = accessToAcademy;
    this.accessToReports = accessToReports;
    this.accessToSupervisor = accessToSupervisor;
    this.clGuideCard = clGuideCard;
    this.clHelp = clHelp;
    this.cvFrequentQuestions = cvFrequentQuestions;
    this.cvGuideCard = cvGuideCard;
    this.cvSupport = cvSupport;
    this.handImage = handImage;
    this.helloTilte = helloTilte;
    this.homeToolbar = homeToolbar;
    this.ivAcademy = ivAcademy;
    this.ivCheckIcon = ivCheckIcon;
    this.ivInformation = ivInformation;
    this.ivReportsIcon = ivReportsIcon;
    this.ivToolbarHome = ivToolbarHome;
    this.mbSeeReport = mbSeeReport;
    this.photoHolder = photoHolder;
    this.reports = reports;
    this.reportsTitle = reportsTitle;
    this.selectRole = selectRole;
    this.sincroCard = sincroCard;
    this.supervisorCard = supervisorCard;
    this.supervisorTitle = supervisorTitle;
    this.syncImg = syncImg;
    this.syncTitleCard = syncTitleCard;
    this.textHello = textHello;
    this.textViewLastSync = textViewLastSync;
    this.tvAcademy = tvAcademy;
    this.tvInformation = tvInformation;
    this.tvReports = tvReports;
    this.tvSubordinates = tvSubordinates;
    this.welcomeCardView = welcomeCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, cast to RelativeLayout when the binding was built.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and must be added to a
    // parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only for layout params and
    // returns the inflated view itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the id that was not
    // found; falling out of the block is the only way to reach the throw below.
    missingId: {
      // findViewById searches rootView and all its descendants, so these views can sit at any
      // depth of the layout.
      id = R.id.academyCard;
      MaterialCardView academyCard = rootView.findViewById(id);
      if (academyCard == null) {
        break missingId;
      }

      id = R.id.accessToAcademy;
      ConstraintLayout accessToAcademy = rootView.findViewById(id);
      if (accessToAcademy == null) {
        break missingId;
      }

      id = R.id.accessToReports;
      ConstraintLayout accessToReports = rootView.findViewById(id);
      if (accessToReports == null) {
        break missingId;
      }

      id = R.id.accessToSupervisor;
      ConstraintLayout accessToSupervisor = rootView.findViewById(id);
      if (accessToSupervisor == null) {
        break missingId;
      }

      id = R.id.clGuideCard;
      ConstraintLayout clGuideCard = rootView.findViewById(id);
      if (clGuideCard == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      // The cv cards are captured as MaterialCardView; a view of another type under these ids
      // would fail the assignment cast.
      id = R.id.cvFrequentQuestions;
      MaterialCardView cvFrequentQuestions = rootView.findViewById(id);
      if (cvFrequentQuestions == null) {
        break missingId;
      }

      id = R.id.cvGuideCard;
      MaterialCardView cvGuideCard = rootView.findViewById(id);
      if (cvGuideCard == null) {
        break missingId;
      }

      id = R.id.cvSupport;
      MaterialCardView cvSupport = rootView.findViewById(id);
      if (cvSupport == null) {
        break missingId;
      }

      id = R.id.handImage;
      ImageView handImage = rootView.findViewById(id);
      if (handImage == null) {
        break missingId;
      }

      // The field and the id share the spelling helloTilte; changing one without the other breaks
      // either the lookup or the callers.
      id = R.id.helloTilte;
      TextView helloTilte = rootView.findViewById(id);
      if (helloTilte == null) {
        break missingId;
      }

      // The result is assigned to an androidx appcompat Toolbar; if the view at this id is another
      // type, the generic findViewById fails with a ClassCastException here rather than the
      // missing-view error.
      id = R.id.homeToolbar;
      Toolbar homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.ivAcademy;
      ImageView ivAcademy = rootView.findViewById(id);
      if (ivAcademy == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon;
      ImageView ivCheckIcon = rootView.findViewById(id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.ivInformation;
      ImageView ivInformation = rootView.findViewById(id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.ivReportsIcon;
      ImageView ivReportsIcon = rootView.findViewById(id);
      if (ivReportsIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarHome;
      ImageView ivToolbarHome = rootView.findViewById(id);
      if (ivToolbarHome == null) {
        break missingId;
      }

      // mbSeeReport is looked up as a MaterialButton, so a plain Button under this id would fail
      // the cast.
      id = R.id.mbSeeReport;
      MaterialButton mbSeeReport = rootView.findViewById(id);
      if (mbSeeReport == null) {
        break missingId;
      }

      id = R.id.photoHolder;
      ImageView photoHolder = rootView.findViewById(id);
      if (photoHolder == null) {
        break missingId;
      }

      id = R.id.reports;
      MaterialCardView reports = rootView.findViewById(id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.reportsTitle;
      TextView reportsTitle = rootView.findViewById(id);
      if (reportsTitle == null) {
        break missingId;
      }

      // The Spinner is only captured here; no adapter or selection is set by the binding.
      id = R.id.selectRole;
      Spinner selectRole = rootView.findViewById(id);
      if (selectRole == null) {
        break missingId;
      }

      // These cards are checked in field order, not their order in the layout, so which missing id
      // gets reported depends on this sequence.
      id = R.id.sincroCard;
      MaterialCardView sincroCard = rootView.findViewById(id);
      if (sincroCard == null) {
        break missingId;
      }

      id = R.id.supervisorCard;
      MaterialCardView supervisorCard = rootView.findViewById(id);
      if (supervisorCard == null) {
        break missingId;
      }

      id = R.id.supervisorTitle;
      TextView supervisorTitle = rootView.findViewById(id);
      if (supervisorTitle == null) {
        break missingId;
      }

      id = R.id.syncImg;
      ImageView syncImg = rootView.findViewById(id);
      if (syncImg == null) {
        break missingId;
      }

      id = R.id.syncTitleCard;
      TextView syncTitleCard = rootView.findViewById(id);
      if (syncTitleCard == null) {
        break missingId;
      }

      id = R.id.textHello;
      TextView textHello = rootView.findViewById(id);
      if (textHello == null) {
        break missingId;
      }

      id = R.id.textViewLastSync;
      TextView textViewLastSync = rootView.findViewById(id);
      if (textViewLastSync == null) {
        break missingId;
      }

      id = R.id.tvAcademy;
      TextView tvAcademy = rootView.findViewById(id);
      if (tvAcademy == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvReports;
      TextView tvReports = rootView.findViewById(id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tvSubordinates;
      TextView tvSubordinates = rootView.findViewById(id);
      if (tvSubordinates == null) {
        break missingId;
      }

      // The last lookup; when it succeeds, all thirty-four views are known to be present and of
      // the declared types.
      id = R.id.welcomeCardView;
      MaterialCardView welcomeCardView = rootView.findViewById(id);
      if (welcomeCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; argument order must match the
      // constructor, and since many parameters share a type, a swap would compile but bind the
      // wrong view.
      return new FragmentHomeBinding((RelativeLayout) rootView,
          academyCard, accessToAcademy, accessToReports, accessToSupervisor, clGuideCard, clHelp,
          cvFrequentQuestions, cvGuideCard, cvSupport, handImage, helloTilte, homeToolbar,
          ivAcademy, ivCheckIcon, ivInformation, ivReportsIcon, ivToolbarHome, mbSeeReport,
          photoHolder, reports, reportsTitle, selectRole, sincroCard, supervisorCard,
          supervisorTitle, syncImg, syncTitleCard, textHello, textViewLastSync, tvAcademy,
          tvInformation, tvReports, tvSubordinates, welcomeCardView);
    }
    // Only reached through a break; getResourceName maps id to a name of the form
    // package:id/entry, and throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so when the first lookup fails it ends in
    // id/academyCard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
