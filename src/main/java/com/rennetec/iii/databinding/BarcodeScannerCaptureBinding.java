/*
 * Binds the barcode_scanner_capture layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. That is why inflate requires a
 * parent and binds against it, and why getRoot() returns that parent as a plain View. bind looks
 * up the orientation image, the RelativeLayout named toolbar and the DecoratedBarcodeView, then
 * either builds the binding or throws, naming the first missing id.
 */
package com.rennetec.iii.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.rennetec.iii.R;

import java.util.Objects;

public final class BarcodeScannerCaptureBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent passed in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView changeOrientation;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private BarcodeScannerCaptureBinding(@NonNull View rootView,
      @NonNull ImageView changeOrientation, @NonNull RelativeLayout toolbar,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.changeOrientation = changeOrientation;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannerCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before inflation begins.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why there is no
    // addView step and bind searches parent.
    inflater.inflate(R.layout.barcode_scanner_capture, parent);
    return bind(parent);
  }

  @NonNull
  public static BarcodeScannerCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.changeOrientation;
      ImageView changeOrientation = rootView.findViewById(id);
      if (changeOrientation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // No cast is applied, so any View root is accepted as long as it contains the three ids.
      return new BarcodeScannerCaptureBinding(rootView, changeOrientation, toolbar,
          zxingBarcodeScanner);
    }
    // id is left on the first lookup that returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
