package com.rennetec.iii.camerax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.rennetec.iii.R
import java.io.File

/**
 * Simple fragment to show the image at the passed-in [File] path.
 *
 * The [PhotoPreviewFragment] receives the [File] as a parameter and loads the full size image using
 * Glide, falling back to a placeholder drawable when no path is given.
 */
class PhotoPreviewFragment : Fragment() {

    /**
     * The root view is a bare ImageView created in code, so no layout is inflated and
     * onViewCreated can cast the view straight to ImageView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ImageView(context)

    /**
     * Loading starts only after the view exists, because Glide.with(view) ties the request to this
     * view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there's nothing we can display
        val args = arguments ?: return
        // The value is null when the arguments were set without going through create; Glide then
        // gets the placeholder drawable instead of a file.
        val path = args.getString(FILE_NAME_KEY)

        // Display the full size image, or the placeholder when no path was stored
        Glide.with(view)
            .load(path?.let { File(it) } ?: R.drawable.ic_photo)
            .into(view as ImageView)
    }

    /**
     * This key repeats the one in PhotoFragment but is private to this class, so each fragment
     * reads only arguments built by its own create.
     */
    companion object {

        // Private const val KEY used to store the file path values
        // inside the [Bundle] argument associated to this fragment
        private const val FILE_NAME_KEY = "file_name"

        /**
         * Factory method that builds an [PhotoPreviewFragment] using an [image] file to pass as an
         * argument to the fragment.
         */
        fun create(image: File): PhotoPreviewFragment {
            // Create arguments bundle and insert the path using our private KEY
            val args = Bundle().apply { putString(FILE_NAME_KEY, image.absolutePath) }

            // Create a new fragment instance and set the arguments bundle
            return PhotoPreviewFragment().apply { arguments = args }
        }
    }
}
