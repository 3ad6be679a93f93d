/*
 * Shows a captured image with detection rectangles drawn over it, plus a list of per-product
 * totals for one vision visit. onCreate reads the image path from the intent, measures the image
 * without decoding its pixels, hands the size to VisionDrawView and loads the image with Picasso.
 * onResume asks VisionWebservices for the visit's results and, when that reports success, loadData
 * fills the RecyclerView with totals from VisionResultController. Tapping a row draws only that
 * product code's rectangles, while the menu item draws every result. All of these read "idx" and
 * "officialVisionVisitId" from the same intent extras.
 */
package com.fenvolin.visionlibrary.activities

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.fenvolin.visionlibrary.R
import com.fenvolin.visionlibrary.controller.VisionResultController
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionResult
import com.fenvolin.visionlibrary.ui.VisionDrawView
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

class VisionResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_vision_result)

        // The `!!` throws if the activity was started without extras.
        val bundle = intent.extras!!
        val file = File(bundle.getString("filePath"))

        // Only read the image size, the pixels are not decoded
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outHeight and
        // outWidth.
        BitmapFactory.decodeFile(file.absolutePath, options)


        val imageHeight = options.outHeight
        val imageWidth = options.outWidth

        // The original pixel size goes to the draw view separately; the Picasso load below only
        // supplies the displayed image.
        findViewById<VisionDrawView>(R.id.imageViewResults)?.heightBitmap = imageHeight
        findViewById<VisionDrawView>(R.id.imageViewResults)?.widthBitmap = imageWidth

       Picasso.get().load(file).into(findViewById<VisionDrawView>(R.id.imageViewResults))
    }

    override fun onResume() {
        super.onResume()

        val bundle = intent.extras!!
        val officialVisionVisitId = bundle.getInt("officialVisionVisitId")
        // This runs on every resume, so results are fetched again and the list rebuilt each time
        // the activity returns to the foreground. The callback may arrive off the main thread,
        // which is why loadData wraps its view work in runOnUiThread.
        VisionWebservices().getVisionResults(officialVisionVisitId, true) { loaded ->
            if (loaded) {
                loadData()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.vision_results_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the "all results" item is handled here; the super call still runs for every item.
        if (item.itemId == R.id.visionAllResults) {
            drawRectangles()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun loadData(){
        runOnUiThread {
            val bundle = intent.extras!!
            val idx = bundle.getInt("idx")
            val officialVisionVisitId = bundle.getInt("officialVisionVisitId")
            val results = VisionResultController().getVisionResultsTotals(officialVisionVisitId, idx)
            val visionResultAdapter = VisionResultAdapter(results)
            // A new layout manager and adapter replace the old ones on each load.
            findViewById<RecyclerView>(R.id.recylcerResults)?.layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recylcerResults)?.isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.recylcerResults)?.adapter = visionResultAdapter
        }
    }

    /**
     * Shows only the results whose upca matches the tapped row; no color is assigned here, so each
     * result keeps whatever its color field already holds.
     */
    private fun drawRectangles(visionResult: VisionResult) {
        val bundle = intent.extras!!
        val idx = bundle.getInt("idx")
        val officialVisionVisitId = bundle.getInt("officialVisionVisitId")
        val results = VisionResultController().getVisionResultsByUPCA(officialVisionVisitId, visionResult.upca, idx)
        findViewById<VisionDrawView>(R.id.imageViewResults)?.results = results
        findViewById<VisionDrawView>(R.id.imageViewResults)?.invalidate()
        findViewById<TextView>(R.id.tvSelectedShowing)?.text = visionResult.upca
    }

    private fun drawRectangles() {
        val bundle = intent.extras!!
        val idx = bundle.getInt("idx")
        val officialVisionVisitId = bundle.getInt("officialVisionVisitId")
        val results = VisionResultController().getVisionResults(officialVisionVisitId, idx)
        // One random color per product code
        val dictionary = HashMap<String, Int>()
        // The first pass fills the map, so a product code gets its color once however often it
        // appears: for results with codes A, B, A, the map gets two entries and both A results
        // share one color.
        results.forEach { result ->
            if (!dictionary.containsKey(result.upca)) {
                val rnd = Random()
                // Alpha 255 makes the color opaque, and each channel is drawn from 0 to 255. Two
                // codes can still happen to get the same color.
                val color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
                dictionary[result.upca] = color
            }
        }
        // Every code was added in the first pass, so the map lookup below always finds a color.
        results.forEach { result ->
            result.color = dictionary[result.upca]!!
        }
        findViewById<VisionDrawView>(R.id.imageViewResults)?.results = results
        findViewById<VisionDrawView>(R.id.imageViewResults)?.invalidate()
        // Label meaning "all products".
        findViewById<TextView>(R.id.tvSelectedShowing)?.text = "Todos los productos"
    }

    inner class VisionResultAdapter(var results: ArrayList<VisionResult>)
        : RecyclerView.Adapter<VisionResultActivity.VisionResultAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Passing a null parent means the row root's layout_ attributes are not applied.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.vision_result_row, null, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val result = results[position]
            holder.tvUpcaResult.text = result.upca
            // Cleared on every bind, so a recycled row never keeps text from a previous item.
            holder.tvProductUPCA.text = ""
            holder.tvResultTotal.text = result.totalHelper.toString()
            holder.tvResultAccuracy.text = "${result.accuracy}%"
            // The listener is replaced on each bind and captures this position's result, so a tap
            // redraws the image for that product code.
            holder.itemView.setOnClickListener {
                drawRectangles(result)
            }
        }

        override fun getItemCount(): Int {
            return results.size
        }

        /**
         * Looks up the four row views once per holder, so binding only sets their text.
         */
        inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            internal var tvUpcaResult: TextView
            internal var tvProductUPCA: TextView
            internal var tvResultTotal: TextView
            internal var tvResultAccuracy: TextView

            init {
                this.tvUpcaResult = itemView.findViewById(R.id.tvUpcaResult)
                this.tvProductUPCA = itemView.findViewById(R.id.tvProductUPCA)
                this.tvResultTotal = itemView.findViewById(R.id.tvResultTotal)
                this.tvResultAccuracy = itemView.findViewById(R.id.tvResultAccuracy)
            }
        }
    }
}
