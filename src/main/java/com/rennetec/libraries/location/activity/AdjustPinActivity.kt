/*
 * Shows a map centred on the location placed in the companion's originalLocation and lets the user
 * move a marker to any tapped point less than rangeToMovePoint metres from it. The caller must set
 * originalLocation before starting the activity. onCreate seeds currentLocation from it,
 * onMapReady draws the marker, circle and camera, and each tap or long press goes through
 * adjusPin. Accept sends the rounded currentLocation to LocationLib.mAdjustPinActivityCallback,
 * while cancel sends the original point with canceled set to true.
 */
package com.rennetec.libraries.location.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.rennetec.libraries.R
import com.rennetec.libraries.location.LocationLib
import com.rennetec.libraries.utils.LibsUtils

/**
 * Permite ajustar manualmente la posición del pin dentro de un rango alrededor de la ubicación original.
 */
class AdjustPinActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener {
    /**
     * originalLocation is static so it can be handed in before the activity exists; reading it
     * while unset throws at the first line of onCreate that uses it.
     */
    companion object {
        private const val LOG_TAG = "STLAdjusPin"

        //Ubicación original a partir de la cual se ajusta el pin.
        lateinit var originalLocation: Location
    }

    private var mContext: Context? = null
    /**
     * Only assigned when a tap falls out of range, so it can still be uninitialised when adjusPin
     * tries to dismiss it.
     */
    private lateinit var mSnackbar: Snackbar
    private lateinit var btAccept: ImageButton
    private lateinit var btCancel: ImageButton
    private lateinit var mMap: GoogleMap
    //Distancia máxima (en metros) a la cual es posible posicionar el pin.
    private var rangeToMovePoint: Float = 100.0f
    private lateinit var currentLocation: LatLng
    private lateinit var markPosition: Marker

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adjust_pin)
        mContext = this

        btAccept = findViewById(R.id.adjustPinbBtOk)
        btCancel = findViewById(R.id.adjustPinbBtCancel)

        // The marker starts on the original point; the static value is then replaced by a fresh
        // Location with the same coordinates, which adjusPin measures distances against.
        currentLocation = LatLng(originalLocation.latitude, originalLocation.longitude)
        originalLocation = Location("original")
        originalLocation.latitude = currentLocation.latitude
        originalLocation.longitude = currentLocation.longitude

        val mapFragment = supportFragmentManager.findFragmentById(R.id.adjustPinMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        btAccept.setOnClickListener {
            Log.i(LOG_TAG, "Finaliza la actividad para ajustar la ubicación, botón de aceptar")
            val location = LatLng(
                LibsUtils.roundCoordinates(currentLocation.latitude),
                LibsUtils.roundCoordinates(currentLocation.longitude)
            )
            // The callback is optional; with none registered the result is dropped but the
            // activity still finishes.
            LocationLib.mAdjustPinActivityCallback?.onFinish(location)
            finish()
        }

        btCancel.setOnClickListener {
            // Cancelling reports the untouched original point and sets the canceled flag, so
            // callers can tell it apart from an accepted pin at the same spot.
            LocationLib.mAdjustPinActivityCallback?.onFinish(
                LatLng(originalLocation.latitude, originalLocation.longitude), true
            )
            Log.i(LOG_TAG, "Finaliza la actividad para ajustar la ubicación, botón de cancelar")
            finish()
        }

        Log.i(LOG_TAG, "Inicia la actividad para ajustar la ubicación")
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // addMarker returns a nullable Marker, and the !! makes a null result throw here rather
        // than later in adjusPin.
        markPosition = map.addMarker(MarkerOptions().position(currentLocation))!!
        // The zoom shrinks as the range grows, so the circle stays in view; with the default 100 m
        // it is 18 - 1 * 0.7 = 17.3.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLocation, (18 - ((rangeToMovePoint / 100) * 0.7)).toFloat())
        mMap.animateCamera(cameraUpdate)
        mMap.addCircle(
            CircleOptions()
                .center(currentLocation)
                .radius(rangeToMovePoint.toDouble())
                .strokeColor(Color.parseColor("#660dad9e"))
                .fillColor(Color.parseColor("#4c00d0bd"))
        )

        // Both taps and long presses lead to the same range check.
        mMap.setOnMapClickListener(this)
        mMap.setOnMapLongClickListener(this)

        val snackbar = Snackbar.make(
            findViewById(R.id.adjustPinLayout),
            getString(R.string.adjust_pin_message),
            Snackbar.LENGTH_LONG
        )
        val sbView = snackbar.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
        textView.typeface = Typeface.createFromAsset(assets, "font/inter_medium.ttf")
        snackbar.show()

    }

    override fun onMapClick(loc: LatLng) {
        adjusPin(loc)
    }

    override fun onMapLongClick(loc: LatLng) {
        adjusPin(loc)
    }

    private fun adjusPin(loc: LatLng) {
        val latitude = loc.latitude
        val longitude = loc.longitude
        currentLocation = LatLng(latitude, longitude)
        val location = Location("actual")
        location.latitude = currentLocation.latitude
        location.longitude = currentLocation.longitude

        // The check is strict, so with a 100 m range a point 99.9 m away moves the marker and a
        // point at exactly 100 m shows the invalid-position message.
        if (originalLocation.distanceTo(location) < rangeToMovePoint) {
            markPosition.position = currentLocation

            // Before any out-of-range tap mSnackbar is uninitialised, and the resulting exception
            // is swallowed here.
            try {
                mSnackbar.dismiss()
            } catch (e: Exception) {
            }
        } else {
            mSnackbar = Snackbar.make(findViewById(R.id.adjustPinLayout), getString(R.string.adjust_pin_message_invalid), Snackbar.LENGTH_SHORT)
            val sbView = mSnackbar.view
            val textView = sbView.findViewById<TextView>(R.id.snackbar_text)
            textView.typeface = Typeface.createFromAsset(assets, "font/inter_medium.ttf")
            mSnackbar.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is ignored, so the accept and cancel buttons are the only way out and the callback
        // always gets a result.
        return
    }

    interface Callback {
        /**
         * canceled defaults to false, which the accept path relies on by passing only the
         * coordinates.
         */
        fun onFinish(placeCoordinates: LatLng?, canceled: Boolean = false)
    }
}
