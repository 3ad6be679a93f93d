/*
 * Supplies ViewPager pages, each an inflated image_pager_item whose PhotoView shows one attachment
 * from the list. For each position, instantiateItem picks a loader from two flags: cropPhoto
 * chooses a square-cropped Picasso load or an uncropped one, and the item's local value decides
 * whether url is parsed as a Uri or opened as a File. It then starts a background coroutine that
 * reads EXIF tags from the same url and only logs them. The returned view is itself the page key,
 * so isViewFromObject and destroyItem compare and remove it directly.
 */
package com.rennetec.iii.ui.utils

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.ui.tickets.add.TicketImages
import com.rennetec.iii.utilities.FieldLog
import jp.wasabeef.picasso.transformations.CropSquareTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

class ImageViewAdapter : PagerAdapter {

    private var context: Context? = null
    /**
     * Only the three-argument constructor sets this, so getCount and instantiateItem need that
     * constructor to have been used.
     */
    private lateinit var uris: ArrayList<ImageAttachment>
    /**
     * Reassigned on every instantiateItem call, so it refers to the most recently created page's
     * PhotoView and not necessarily to the page on screen.
     */
    private lateinit var photoView: PhotoView
    private var cropPhoto = true
    constructor() : super()
    constructor(context: Context?, uris: ArrayList<ImageAttachment>, cropPhoto : Boolean) {
        this.context = context
        this.uris = uris
        this.cropPhoto = cropPhoto
    }

    override fun getCount(): Int {
        return uris.size
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(v: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the page object.
        return v === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.d("ImageView", "ImageViewAdapter - instantiateItem, position: $position")
        // Requires a non-null context; the no-argument constructor leaves it null.
        val layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.image_pager_item, container, false)

        try {
            val uri = uris.get(position)
            photoView = view.findViewById(R.id.photoView)
            // A local value of 0 treats url as a remote address and parses it as a Uri; any other
            // value treats it as a file path.
            if (uri.local == 0){
                if (cropPhoto) {
                    Picasso.get().load(Uri.parse(uri.url)).transform(CropSquareTransformation()).into(photoView)
                } else {
                    // Strips every _thumbnail from the url before loading, so photo_thumbnail.jpg
                    // becomes photo.jpg; disk caching is switched off for this load.
                    Glide.with(context!!)
                        .load(uri.url.replace("_thumbnail", ""))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(photoView)
                }
            }else{
                if (cropPhoto) {
                    Picasso.get().load(File(uri.url)).transform(CropSquareTransformation()).into(photoView)
                } else {
                    // Glide takes the url string here too, so the local and remote uncropped
                    // branches load the same way.
                    Glide.with(context!!)
                        .load(uri.url.replace("_thumbnail", ""))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(photoView)
                }
            }
        } catch (ex: Exception){
            // Fall back to treating the item as ticket images loaded with Picasso
            val uri = uris.get(position) as TicketImages
            photoView = view.findViewById(R.id.photoView)
            // Same local/remote split as above, but the uncropped case also uses Picasso and keeps
            // the url unchanged.
            if (uri.local == 0){
                if (cropPhoto) {
                    Picasso.get().load(Uri.parse(uri.url)).transform(CropSquareTransformation()).into(photoView)
                } else {
                    Picasso.get().load(Uri.parse(uri.url)).into(photoView)
                }
            } else {
                if (cropPhoto) {
                    Picasso.get().load(File(uri.url)).transform(CropSquareTransformation()).into(photoView)
                } else {
                    Picasso.get().load(File(uri.url)).into(photoView)
                }
            }
        }

        try {
            // EXIF reading touches the file, so it runs on the IO dispatcher and does not hold up
            // page creation; its result is only logged.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    viewExif(uris.get(position).url, position)
                } catch (e: Exception) {
                    FieldLog.e("ImageView", e.message.toString(), saveLog = true, exception = e)
                }
            }
        } catch (e : Exception) {
            FieldLog.e("Exif", "Error al iniciar la vista del Exif", saveLog = true, exception = e)
        }
        container.addView(view)
        return view
    }

    /**
     * Opens EXIF data at pathName and logs each listed tag that has a value, under a header naming
     * the page position. Tags are added only after the ExifInterface constructor succeeds, so if
     * opening fails the list stays empty and the loop below never dereferences ei.
     */
    private fun viewExif(pathName: String, position: Int) {
        val attributes = ArrayList<String>()
        var ei : ExifInterface? = null
        try {
            ei = ExifInterface(pathName)
            attributes.add(ExifInterface.TAG_DATETIME)
            attributes.add(ExifInterface.TAG_DATETIME_ORIGINAL)
            attributes.add(ExifInterface.TAG_ORIENTATION)
            attributes.add(ExifInterface.TAG_MODEL)
            attributes.add(ExifInterface.TAG_FLASH)
            attributes.add(ExifInterface.TAG_WHITE_BALANCE)
            attributes.add(ExifInterface.TAG_EXPOSURE_INDEX)
            attributes.add(ExifInterface.TAG_DIGITAL_ZOOM_RATIO)
            attributes.add(ExifInterface.TAG_MAKE)
            attributes.add(ExifInterface.TAG_SOFTWARE)
            attributes.add(ExifInterface.TAG_IMAGE_DESCRIPTION)
            attributes.add(ExifInterface.TAG_EXIF_VERSION)
            attributes.add(ExifInterface.TAG_GPS_DATESTAMP)
            attributes.add(ExifInterface.TAG_GPS_LATITUDE)
            attributes.add(ExifInterface.TAG_GPS_LATITUDE_REF)
            attributes.add(ExifInterface.TAG_GPS_LONGITUDE)
            attributes.add(ExifInterface.TAG_GPS_LONGITUDE_REF)
            attributes.add(ExifInterface.TAG_DATETIME_DIGITIZED)
            // Besides the standard EXIF tags, these names are looked up as they stand;
            // getAttribute returns null for any the file lacks, and those are skipped.
            attributes.add("roleId")
            attributes.add("placeId")
            attributes.add("lockscreen")
            attributes.add("totalMemory")
            attributes.add("availableMemory")
            attributes.add("viewOrientation")
        } catch (e: Exception){
            FieldLog.e("ImageViewAdapter", e.message.toString(), saveLog = true, exception = e)
            Log.d("ImageViewAdapter", e.toString())
        }
        Log.d("Exif", "--- EXIF: $position ---")
        for (tag in attributes){
            if (ei!!.getAttribute(tag) != null){
                Log.d("Exif", "EXIF: ($tag, ${ei!!.getAttribute(tag)})")
            }
        }
    }
}
