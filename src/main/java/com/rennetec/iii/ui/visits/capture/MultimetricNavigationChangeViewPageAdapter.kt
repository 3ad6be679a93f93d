/*
 * Supplies ViewPager pages for a list of items, and each page is a header holding an arrow and a
 * label. When bottomSheetIsCollapsed is true, the page shows the item's title and subtitle, and
 * the arrow asks the listener to open the bottom sheet. Otherwise the page shows bold text
 * inviting a switch of view, and the arrow passes factCaptureHolder to changeMultimetricView.
 * isProductView decides how list items are cast: CaptureProductScopeWithDetails when it is true,
 * FactCaptureHolder when it is false. Because getItemPosition always returns POSITION_NONE,
 * updateDataSet rebuilds every page.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.utilities.Utilities

/**
 * The primary constructor leaves listIdMetric and factCaptureHolder uninitialized, and reading
 * either then throws UninitializedPropertyAccessException. The secondary constructor sets both.
 */
class MultimetricNavigationChangeViewPageAdapter() : PagerAdapter() {

    private var projectId = -1
    private var bottomSheetIsCollapsed = true
    private var productOptionId = -1
    private var activity: Activity? = null
    /**
     * The element type depends on isProductView; a mismatch makes the cast in instantiateItem
     * throw ClassCastException.
     */
    private lateinit var listIdMetric: ArrayList<Any>
    private var isProductView = false
    private var listener: MultimetricNavigationChangeViewListener? = null
    private lateinit var factCaptureHolder: FactCaptureHolder

    constructor(
            activity: Activity?,
            listMetricsIds: ArrayList<Any>,
            projectId: Int,
            isProductView: Boolean,
            bottomSheetIsCollapsed: Boolean,
            factCaptureHolder: FactCaptureHolder,
            listener: MultimetricNavigationChangeViewListener,
    ) : this() {
        this.activity = activity
        this.listIdMetric = listMetricsIds
        this.projectId = projectId
        this.isProductView = isProductView
        this.bottomSheetIsCollapsed = bottomSheetIsCollapsed
        this.listener = listener
        this.factCaptureHolder = factCaptureHolder
    }

    override fun getCount(): Int {
        return listIdMetric.size
    }

    /**
     * A position outside 0 until getCount throws IndexOutOfBoundsException.
     */
    fun getItemAtPosition(position: Int): Any {
        return listIdMetric.get(position)
    }

    /**
     * The list reference is stored rather than copied. Because getItemPosition returns
     * POSITION_NONE, the notify call destroys and re-instantiates every page.
     */
    fun updateDataSet(listIdMetric: ArrayList<Any>) {
        this.listIdMetric = listIdMetric
        notifyDataSetChanged()
    }

    fun getFactCapture(): FactCaptureHolder {
        return factCaptureHolder
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // activity must be non-null here; otherwise the cast of null to LayoutInflater throws.
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is not attached during inflation; it is added to the container explicitly
        // before being returned.
        val convertView = inflater.inflate(R.layout.metric_page_item, container, false)

        val arrowOpenBottomSheet = convertView.findViewById<ImageView>(R.id.arrowOpenBottomSheet)
        val llChangeView = convertView.findViewById<LinearLayout>(R.id.llChangeView)
        val changeView = convertView.findViewById<TextView>(R.id.changeView)
        val tvSubTitleMetric = convertView.findViewById<TextView>(R.id.subtitleMetric)

        if (bottomSheetIsCollapsed) {
            arrowOpenBottomSheet.setOnClickListener {
                listener?.openBottomSheet()
            }
            arrowOpenBottomSheet.setImageResource(R.drawable.ic_arrow_grey)

            if (isProductView) {
                val captureProductScopeWithDetails = listIdMetric[position] as CaptureProductScopeWithDetails
                // Only the first detail entry supplies the title pair, and an empty list leaves
                // both texts as inflated. The !! throws if list is null.
                if (captureProductScopeWithDetails.list!!.isNotEmpty()) {
                    val titleAnSubtitle = captureProductScopeWithDetails.list!![0].titleAnSubtitleFromProductScope
                    changeView.text = titleAnSubtitle.first
                    // A subtitle equal to the literal text "null" is shown as empty.
                    tvSubTitleMetric.text = if (titleAnSubtitle.second != "null") titleAnSubtitle.second else ""
                }
            } else {
                val metric = (listIdMetric[position] as FactCaptureHolder).captureElementWithData.captureElement
                changeView.text = metric.elementDsc
                // The subtitle is the lower-case name of the element's capture data type.
                tvSubTitleMetric.text = CaptureDataType.getLowerCaseString(CaptureDataType.valueOfEnum(metric.captureDataTypeId), activity, true)
            }
            // Middle ellipsizing keeps both the start and the end of a long title visible.
            changeView.ellipsize = TextUtils.TruncateAt.MIDDLE
        } else {
            arrowOpenBottomSheet.setImageResource(R.drawable.ic_exchange_view)
            changeView.ellipsize = TextUtils.TruncateAt.END
            tvSubTitleMetric.visibility = View.GONE
            changeView.gravity = Gravity.CENTER_VERTICAL

            if (isProductView) {
                changeView.text = Html.fromHtml("<b>${Utilities().getTextFromContext(activity, R.string.change_view_to_list_of_metrics)}</b>")
            } else {
                // The "$" in the resource string is replaced with the plural, lower-case
                // product-option name resolved from productOptionId.
                changeView.text = Html.fromHtml("<b>${Utilities().getTextFromContext(activity, R.string.change_view_to_list_of_products)
                        .replace("$", ProductOption.getLowerCaseStringPlural(ProductOption.valueOfEnum(productOptionId), activity))}</b>")
            }

            arrowOpenBottomSheet.setOnClickListener {
                // The adapter's own factCaptureHolder is passed, not the item at this position.
                listener?.changeMultimetricView(factCaptureHolder)
            }

            llChangeView.setOnClickListener { }
        }

        container.addView(convertView)
        return convertView
    }

    /**
     * This is the legacy View-based overload; it assumes the container is a ViewPager.
     */
    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as changed, so the pager drops and recreates all pages after
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(v: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison matches
        // a page to its view.
        return v === obj
    }

    /**
     * Implemented by the host to receive the page actions triggered above.
     */
    interface MultimetricNavigationChangeViewListener {
        fun openBottomSheet()
        fun selectItemOnList(metric: Any)
        fun changeMultimetricView(factCaptureHolder: FactCaptureHolder)
    }

}
