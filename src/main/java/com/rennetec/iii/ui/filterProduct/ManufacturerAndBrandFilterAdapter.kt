/*
 * Adapts a list of manufacturers, each with its brands, to an expandable list where manufacturers
 * are group rows and brands are child rows, each with a checkbox. The rows render the isChecked
 * and isCheckedBrand flags stored on the items themselves, so all selection state lives in the
 * shared manufacturer list, not in the views. A checkbox click flips flags on the items and keeps
 * each manufacturer's flag consistent with its brands. The adapter then calls notifyDataSetChanged
 * to redraw the rows and hands the whole list to the FilterManufacturerListener.
 */
package com.rennetec.iii.ui.filterProduct

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rennetec.iii.R
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DProduct.DProductASManufacturerWithBrand

@Suppress("PrivatePropertyName")
class ManufacturerAndBrandFilterAdapter(
    val context: Context,
    var manufacturer: ArrayList<DProduct.DProductASManufacturerWithBrand>,
    val projectId: Int,
    val filterManufacturerListener: FilterManufacturerListener
) : BaseExpandableListAdapter() {
    /**
     * Obtained once from the context's system service in init and reused to inflate every group
     * and child row.
     */
    private var layoutInflater: LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Indexes straight into the group's brands, so an out-of-range position throws rather than
     * returning null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): DBrand {
        return getGroup(groupPosition).brands[childPosition]
    }

    /**
     * IDs are plain positions and hasStableIds returns false, so the list cannot track rows across
     * data changes by identity.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return manufacturer.size
    }

    override fun getGroup(groupPosition: Int): DProductASManufacturerWithBrand {
        return manufacturer[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return getGroup(groupPosition).brands.size

    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Reassigned on every group bind to the group just drawn, so it holds whichever manufacturer
     * was bound most recently; reading it before any group view is built throws because it is
     * lateinit.
     */
    lateinit var allManufacturer: DProductASManufacturerWithBrand

    @SuppressLint("InflateParams")
    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        var convertView = convertView
        val group = getGroup(listPosition)

        if (convertView == null) {
            convertView =
                layoutInflater.inflate(R.layout.item_product_manufacturer, null)
        }




        // An expanded group shows the arrow drawable as is, and a collapsed one shows it turned
        // 180 degrees.
        if (isExpanded) {
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)
                ?.setImageResource(R.drawable.ic_arrow_grey)
        } else {
            // The arrow is decoded and rotated into a new bitmap on every collapsed bind, because
            // nothing caches it.
            val myBitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_grey)
            val matrix = Matrix()
            matrix.postRotate(180f)
            val bitmap = Bitmap.createBitmap(
                myBitmap,
                0,
                0,
                myBitmap.width,
                myBitmap.height,
                matrix,
                true
            )
            convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)
                ?.setImageBitmap(bitmap)
        }

        convertView?.findViewById<ImageView>(R.id.routeItemDecorator)?.visibility = View.VISIBLE
        convertView?.findViewById<TextView>(R.id.sectionName)?.text = group.manufacturer.manufacturerDsc
        // The checkbox state is rewritten on every bind because recycled rows would otherwise keep
        // the previous group's state.
        convertView?.findViewById<CheckBox>(R.id.checkboxSelectAllBrands)?.isChecked = group.isChecked
        convertView?.findViewById<CheckBox>(R.id.checkboxSelectAllBrands)?.setOnClickListener {
            selectOrUnSelectAllBrandByManufacturer(group)
        }
        allManufacturer = group

        // The checkbox is made non-focusable so that it does not take focus away from the row,
        // which keeps the row clickable for expanding and collapsing.
        convertView?.findViewById<CheckBox>(R.id.checkboxSelectAllBrands)?.isFocusable = false

        // Toggle group on click
        convertView?.findViewById<ConstraintLayout>(R.id.relativeItemProduct)?.setOnClickListener {
            // isExpanded is the state captured when this view was bound; the rebind after each
            // expand or collapse refreshes the captured value.
            if (!isExpanded) {
                (parent as ExpandableListView).expandGroup(listPosition)
            } else {
                (parent as ExpandableListView).collapseGroup(listPosition)
            }

        }
        // convertView cannot be null at this point because it was inflated above whenever it was
        // null.
        return convertView!!
    }


    @SuppressLint("InflateParams")
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val group = getGroup(listPosition)

        val child = getChild(listPosition, expandedListPosition)

        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.item_product_brand_detail, null)
        }

        convertView?.findViewById<TextView>(R.id.productManufacturer)?.text = child.brandDsc

        // The brand's stored flag drives the checkbox so that recycled child rows show the correct
        // state.
        convertView?.findViewById<CheckBox>(R.id.itemCheckBox)?.isChecked = child.isCheckedBrand
        convertView?.findViewById<CheckBox>(R.id.itemCheckBox)?.setOnClickListener {
            selectOrUnSelectBrand(group, child)
        }

        convertView?.findViewById<CheckBox>(R.id.itemCheckBox)?.isFocusable = false

        return convertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


    /**
     * Flips one brand, then marks the manufacturer checked only if every brand is now checked. For
     * example, with 3 brands of which 2 are checked, checking the third gives 3 == 3 and the
     * manufacturer becomes checked, while unchecking any one brand gives 2 != 3 and clears it.
     */
    private fun selectOrUnSelectBrand(
        manufacturer: DProductASManufacturerWithBrand,
        dBrand: DBrand
    ) {
        val lastBrandCheckedStage = dBrand.isCheckedBrand
        dBrand.isCheckedBrand = lastBrandCheckedStage.not()

        // if all brands selected we have to check manufacturer

        val countSelectedBrand = manufacturer.brands.filter { it.isCheckedBrand }.size

        manufacturer.isChecked = countSelectedBrand == manufacturer.brands.size
        notifyDataSetChanged()
        notifyChangesWitListener()
    }

    /**
     * Clears every manufacturer and brand flag, then redraws the rows and reports the now-empty
     * selection to the listener.
     */
    fun deleteAllSelections() {
        manufacturer.forEach {
            it.isChecked = false
            it.brands.forEach { mb ->
                mb.isCheckedBrand = false
            }
        }
        notifyDataSetChanged()
        notifyChangesWitListener()
    }

    /**
     * Flips the manufacturer's flag and copies the new value onto every one of its brands, so
     * checking a partly selected manufacturer selects all of its brands.
     */
    private fun selectOrUnSelectAllBrandByManufacturer(manufacturer: DProductASManufacturerWithBrand) {
        // all brands of the manufacturer follow its new checked state
        manufacturer.isChecked = manufacturer.isChecked.not()
        manufacturer.brands.forEach {
            it.isCheckedBrand = manufacturer.isChecked
        }

        notifyDataSetChanged()
        notifyChangesWitListener()
    }

    /**
     * Checks every manufacturer and every brand, then redraws and notifies the listener.
     */
    fun selectAllBrand() {
        manufacturer.forEach { m ->
            m.isChecked = true
            m.brands.forEach {
                it.isCheckedBrand = true
            }
        }
        notifyDataSetChanged()
        notifyChangesWitListener()
    }

    /**
     * Replaces the backing list and redraws the rows, but does not notify the listener, unlike the
     * selection methods.
     */
    fun updateDatSet(manufacturer: ArrayList<DProductASManufacturerWithBrand>) {
        this.manufacturer = manufacturer
        notifyDataSetChanged()
    }

    fun notifyChangesWitListener() {
        filterManufacturerListener.onFilterManufacturerListener(manufacturer)
    }

    /**
     * Returns the adapter's own list, so callers see and share the live selection flags.
     */
    fun getManufacturers(): ArrayList<DProductASManufacturerWithBrand> {
        return manufacturer
    }

    /**
     * Receives the whole manufacturer list after each selection change; the receiver reads the
     * flags to find what is selected.
     */
    interface FilterManufacturerListener {
        fun onFilterManufacturerListener(manufacturer: ArrayList<DProductASManufacturerWithBrand>)
    }

}
