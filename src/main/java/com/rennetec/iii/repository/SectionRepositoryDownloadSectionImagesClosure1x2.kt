package com.rennetec.iii.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennetec.iii.db.model.Section

/**
 * A Glide CustomTarget that handles loading of section images for a Section.
 * This class saves the loaded section image to the device's local storage using the provided SectionRepository.
 * @param section The Section for which the image is being loaded.
 * @param repository The SectionRepository instance to handle saving of the image to local storage.
 * @param context The context to be used for saving the image to local storage.
 */
class SectionRepositoryDownloadSectionImagesClosure1x2(private val section: Section, private val repository : SectionRepository, private val context: Context) : CustomTarget<Bitmap>() {
    /**
     * Nothing is kept from the bitmap once it is handed to saveInternalImage, so there is nothing
     * to release when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * Called when the section image has been loaded.
     * @param resource The loaded resource (Bitmap) of the section image.
     * @param transition Optional transition to be used for displaying the loaded resource.
     * */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Creates a file name based on the section ID and section description, removing any whitespace, slashes or backslashes
        val fileName = "${section.sectionId}_${section.sectionDsc.replace("[\\s/\\\\]".toRegex(), "")}_sectionImage.jpg"

        // Saves the loaded section image to the device's local storage using the provided SectionRepository
        repository.saveInternalImage(context, fileName, resource, section.sectionId, false, section.projectId)
    }
}
