/*
 * Gives typed access to the views of the fragment_exhibition_promotion layout through plain view
 * binding, with no bindable variables. Both inflate methods inflate the layout and hand its root
 * to bind. bind looks up each required child by id, stops at the first one missing and throws a
 * NullPointerException that names it. Otherwise it builds the binding around the root, which must
 * be a FrameLayout.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennetec.iii.R;

public final class FragmentExhibitionPromotionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddExhibitionPromotion;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final TextView noExhibitionDescription;

  @NonNull
  public final TextView noExhibitionTitle;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final LinearLayout relativeProgressModule;

  @NonNull
  public final RecyclerView rvListExhibition;

  private FragmentExhibitionPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonAddExhibitionPromotion,
      @NonNull LinearLayout emptyList, @NonNull FrameLayout filterFrame,
      @NonNull TextView noExhibitionDescription, @NonNull TextView noExhibitionTitle,
      @NonNull RelativeLayout relativeMain, @NonNull LinearLayout relativeProgressModule,
      @NonNull RecyclerView rvListExhibition) {
    this.rootView = rootView;
    this.buttonAddExhibitionPromotion = buttonAddExhibitionPromotion;
    this.emptyList = emptyList;
    this.filterFrame = filterFrame;
    this.noExhibitionDescription = noExhibitionDescription;
    this.noExhibitionTitle = noExhibitionTitle;
    this.relativeMain = relativeMain;
    this.relativeProgressModule = relativeProgressModule;
    this.rvListExhibition = rvListExhibition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned View is the layout's own root, which
    // bind needs, rather than parent. parent still supplies the layout parameters. Attaching is
    // then done by hand, so passing a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exhibition_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still holding
    // the id that failed. Control reaches the return only when all eight views are found.
    missingId: {
      id = R.id.buttonAddExhibitionPromotion;
      FloatingActionButton buttonAddExhibitionPromotion = rootView.findViewById(R.id.buttonAddExhibitionPromotion);
      if (buttonAddExhibitionPromotion == null) {
        break missingId;
      }

      id = R.id.emptyList;
      LinearLayout emptyList = rootView.findViewById(R.id.emptyList);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.filterFrame;
      FrameLayout filterFrame = rootView.findViewById(R.id.filterFrame);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.noExhibitionDescription;
      TextView noExhibitionDescription = rootView.findViewById(R.id.noExhibitionDescription);
      if (noExhibitionDescription == null) {
        break missingId;
      }

      id = R.id.noExhibitionTitle;
      TextView noExhibitionTitle = rootView.findViewById(R.id.noExhibitionTitle);
      if (noExhibitionTitle == null) {
        break missingId;
      }

      id = R.id.relativeMain;
      RelativeLayout relativeMain = rootView.findViewById(R.id.relativeMain);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.relativeProgressModule;
      LinearLayout relativeProgressModule = rootView.findViewById(R.id.relativeProgressModule);
      if (relativeProgressModule == null) {
        break missingId;
      }

      id = R.id.rvListExhibition;
      RecyclerView rvListExhibition = rootView.findViewById(R.id.rvListExhibition);
      if (rvListExhibition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after
      // every child was found.
      return new FragmentExhibitionPromotionBinding((FrameLayout) rootView,
          buttonAddExhibitionPromotion, emptyList, filterFrame, noExhibitionDescription,
          noExhibitionTitle, relativeMain, relativeProgressModule, rvListExhibition);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // emptyList gives a message ending in ":id/emptyList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
