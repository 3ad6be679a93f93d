/*
 * Wraps the fragment_camera layout, whose ConstraintLayout root also serves as cameraContainer. It
 * also holds a focusCircle view, the seekBarExposition SeekBar and a CameraX PreviewView. inflate
 * builds the tree and calls bind, which looks up those three children and throws on the first one
 * missing.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetec.iii.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraContainer;

  /**
   * Typed as a plain View, so any view class can carry the focusCircle id.
   */
  @NonNull
  public final View focusCircle;

  @NonNull
  public final SeekBar seekBarExposition;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull View focusCircle,
      @NonNull SeekBar seekBarExposition, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.focusCircle = focusCircle;
    this.seekBarExposition = seekBarExposition;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root cast before any lookup, so cameraContainer and rootView are the same
      // view. id is not yet set at this point, but no break can happen before it is.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.focusCircle;
      View focusCircle = rootView.findViewById(id);
      if (focusCircle == null) {
        break missingId;
      }

      id = R.id.seekBarExposition;
      SeekBar seekBarExposition = rootView.findViewById(id);
      if (seekBarExposition == null) {
        break missingId;
      }

      id = R.id.view_finder;
      // The id resource is view_finder while the field is viewFinder, so renaming either side must
      // keep this mapping.
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraContainer, focusCircle,
          seekBarExposition, viewFinder);
    }
    // Reached only on a break, with id naming the missing view. For example, it names
    // seekBarExposition when focusCircle was found and seekBarExposition was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
