/*
 * Holds direct references to the views of the fragment_prueba layout. inflate builds the view
 * tree, and bind then looks up each of the eleven child views by id, failing on the first one that
 * is absent. An instance is created only after every lookup has succeeded, so all its fields are
 * non-null.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.rennetec.iii.R;

public final class FragmentPruebaBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ScrollView, so a root of any other class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAlarmStart;

  @NonNull
  public final Button btnAlarmStop;

  @NonNull
  public final Button btnCord;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final TextView etAccuracy;

  @NonNull
  public final TextView etCoordenadas;

  @NonNull
  public final EditText etIntervalo;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCoordinates;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private FragmentPruebaBinding(@NonNull ScrollView rootView, @NonNull Button btnAlarmStart,
      @NonNull Button btnAlarmStop, @NonNull Button btnCord, @NonNull Button btnStart,
      @NonNull Button btnStop, @NonNull TextView etAccuracy, @NonNull TextView etCoordenadas,
      @NonNull EditText etIntervalo, @NonNull TextView etTime, @NonNull MapView mapView,
      @NonNull TextView tvCoordinates) {
    this.rootView = rootView;
    this.btnAlarmStart = btnAlarmStart;
    this.btnAlarmStop = btnAlarmStop;
    this.btnCord = btnCord;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.etAccuracy = etAccuracy;
    this.etCoordenadas = etCoordenadas;
    this.etIntervalo = etIntervalo;
    this.etTime = etTime;
    this.mapView = mapView;
    this.tvCoordinates = tvCoordinates;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPruebaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPruebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterward when asked to. parent
    // must therefore be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_prueba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPruebaBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id, which
    // skips the return, so the code after the block knows which view was absent. Lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnAlarmStart;
      Button btnAlarmStart = rootView.findViewById(id);
      if (btnAlarmStart == null) {
        break missingId;
      }

      id = R.id.btnAlarmStop;
      Button btnAlarmStop = rootView.findViewById(id);
      if (btnAlarmStop == null) {
        break missingId;
      }

      id = R.id.btnCord;
      Button btnCord = rootView.findViewById(id);
      if (btnCord == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.etAccuracy;
      TextView etAccuracy = rootView.findViewById(id);
      if (etAccuracy == null) {
        break missingId;
      }

      id = R.id.etCoordenadas;
      TextView etCoordenadas = rootView.findViewById(id);
      if (etCoordenadas == null) {
        break missingId;
      }

      id = R.id.etIntervalo;
      EditText etIntervalo = rootView.findViewById(id);
      if (etIntervalo == null) {
        break missingId;
      }

      id = R.id.etTime;
      TextView etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvCoordinates;
      TextView tvCoordinates = rootView.findViewById(id);
      if (tvCoordinates == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found a view.
      return new FragmentPruebaBinding((ScrollView) rootView, btnAlarmStart, btnAlarmStop, btnCord,
          btnStart, btnStop, etAccuracy, etCoordenadas, etIntervalo, etTime, mapView,
          tvCoordinates);
    }
    // Turns the numeric id into its resource name for the exception message. getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
