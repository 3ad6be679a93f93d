/*
 * Sends two or three images, whose paths come from the launching intent, to a remote stitching
 * service and shows the returned image so the user can accept or reject it. onCreate reads the
 * extras, hides the image and buttons, then calls tryStitch, which shows a wait layer and checks
 * connectivity before calling the service. The stitched file is kept in fileStitched, which the
 * service callback sets and the exit methods read. Accepting renames it to the final path and
 * returns RESULT_OK; rejecting, an error dialog or a failed rename deletes it and returns
 * RESULT_CANCELED.
 */
package com.fenvolin.visionlibrary.activities

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenvolin.visionlibrary.R
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.util.Utils
import java.io.File
import org.jetbrains.anko.alert
import org.jetbrains.anko.imageBitmap

class StitchImagesActivity : AppCompatActivity() {

    companion object {
        val ACTIVITY_REQUEST_CODE = 316
    }

    val TAG = this.javaClass.canonicalName
    private var fileStitched: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stitch_images)

        //images
        val file1 = intent.getStringExtra("file1")
        val file2 = intent.getStringExtra("file2")
        var file3:File? = null
        // The third image is optional and stays null unless the caller passed "file3".
        if(intent.hasExtra("file3")){
            file3 = File(intent.getStringExtra("file3"))
        }
        // A missing "finalName" extra throws here, before anything is shown.
        val finalName = intent.getStringExtra("finalName")!!



        Log.d(TAG, "file 1 = $file1 , file2 = $file2 , file3  = $file3 , finalName = $finalName")

        setupInitialView()
        tryStitch(File(file1), File(file2), file3, finalName)
        supportActionBar?.hide()
    }

    //initial view layout config
    fun setupInitialView() {
        hideImage()
        findViewById<Button>(R.id.buttonAcceptPhoto)?.visibility = View.GONE
        findViewById<Button>(R.id.buttonRejectPhoto)?.visibility = View.GONE
        // Listeners are attached now, but the buttons only become visible once showImageStitched
        // runs after a successful stitch.
        findViewById<Button>(R.id.buttonAcceptPhoto)?.setOnClickListener { exitOk() }
        findViewById<Button>(R.id.buttonRejectPhoto)?.setOnClickListener { exitWithError() }
    }

    fun tryStitch(file1: File, file2: File, file3: File?, finalName: String) {
        showWait()
        if (hasInternet()) {
           // The result only counts as success if the service reports success and the returned
           // file exists on disk. UI changes are posted with runOnUiThread, and the error dialogs
           // post their own work the same way.
           VisionWebservices().stitch(file1, file2, file3) { success: Boolean, file: File? ->
                if (success && file != null && file.exists()) {
                    fileStitched = file
                    runOnUiThread {
                        hideWait()
                        showImageStitched(file)
                    }
                } else {
                    showMessageGeneralError()
                }
           }
        } else {
            showMessageInternetError()
        }
    }

    fun hasInternet(): Boolean {
        return Utils.hasInternetConnection(this)
    }

    //views

    fun hideImage(){
        findViewById<ImageView>(R.id.imageStitched)?.visibility = View.GONE
    }

    fun showImageStitched(file: File){
        val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
        findViewById<ImageView>(R.id.imageStitched)?.imageBitmap = myBitmap
        findViewById<ImageView>(R.id.imageStitched)?.visibility = View.VISIBLE
        findViewById<Button>(R.id.buttonRejectPhoto)?.visibility = View.VISIBLE
        findViewById<Button>(R.id.buttonAcceptPhoto)?.visibility = View.VISIBLE
    }

    fun showWait() {
        findViewById<RelativeLayout>(R.id.layoutWait)?.visibility = View.VISIBLE
    }

    fun hideWait() {
        findViewById<RelativeLayout>(R.id.layoutWait)?.visibility = View.GONE
    }

    fun showMessageGeneralError() {
        runOnUiThread {
            // No dialog is shown once the activity is finishing, because its window may already be
            // going away.
            if (!isFinishing) {
                alert("Ocurrió un error. Intentalo más tarde") {
                    positiveButton(android.R.string.ok) {
                        exitWithError()
                    }
                }.show()
            }
        }
    }

    fun showMessageInternetError() {
        runOnUiThread {
            if (!isFinishing) {
                alert("Error conectandose a Internet. Intentalo más tarde") {
                    positiveButton(android.R.string.ok) {
                        exitWithError()
                    }
                }.show()
            }
        }
    }


    // finish activity
    fun exitOk(){
       //rename file
        val success = fileStitched?.renameTo(File(intent.getStringExtra("finalName"))) ?: false
        // This is false when nothing was stitched or renameTo fails. In that case exitWithError
        // removes the temporary file instead.
        if(success){
            setResult(Activity.RESULT_OK)
            finish()
        }else{
            exitWithError()
        }
    }

    fun exitWithError(){
        // The file is deleted only if it still exists, so a second call, or a call with no file,
        // does nothing.
        fileStitched?.takeIf { it.exists() }?.delete()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
