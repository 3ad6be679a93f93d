/*
 * Shows a dialog for editing a vision segment's overall height and width and the sizes and types
 * of its sections. onCreateView reads the segment id, visit id and lock flag from the arguments,
 * loads the segment and its sections, and fills two dimension fields and a RecyclerView with one
 * row per section. When a dimension field loses focus while its "from parent" flag is set, the
 * text is clamped, the segment is saved, its sections are rebuilt and re-read, and the listener
 * hears the new value. updateTotalValues instead sums the section sizes along the segment's
 * orientation and writes the total back. exit lets the dialog close only if the total along that
 * axis still equals the last saved originalHeight or originalWidth.
 */
package com.fenvolin.visionlibrary.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvolin.visionlibrary.R
import com.fenvolin.visionlibrary.controller.VisionSectionController
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.model.VisionSection
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.util.InputFilterDecimalDigits
import com.fenvolin.visionlibrary.util.InputFilterMinMaxDouble
import com.fenvolin.visionlibrary.util.SectionType

import java.math.BigDecimal
import java.util.ArrayList

import org.jetbrains.anko.sdk27.coroutines.onFocusChange

class VisionSettingsSegmentDIalogFragment : DialogFragment() {
    /**
     * From the "lock" argument (default false); when true, every bound row has its spinner and
     * size field disabled.
     */
    private var lock: Boolean = false
    /**
     * Visit id used by updateTotalWidth and updateTotalHeight to count the visit's segments.
     */
    private var visionVisitId: Int = 0
    /**
     * Baseline that exit compares against; set on load and again after each updateHeightTextview
     * or updateWidthTextview save.
     */
    private var originalHeight: Double = 0.0
    private var originalWidth: Double = 0.0
    private var visionSectionSettingsAdapter: VisionSectionSettingsAdapter? = null
    /**
     * Snapshot of visionSectionsFromDB that the adapter reads; reassigned after sections are
     * rebuilt so rows bind to the new objects.
     */
    lateinit var sections: ArrayList<VisionSection>
    lateinit var visionSectionController: VisionSectionController
    lateinit var visionSegmentController: VisionSegmentController
    var visionSegment: VisionSegment? = null
    var onExitSettingsVisionDialog: OnExitSettingsVisionDialog? = null
    var isChangingHeightFromSons: Boolean = false
    /**
     * The dimension focus handlers act only while the matching flag is true, and they clear it
     * once they have run.
     */
    var isChangingHeightFromParent:Boolean = false
    var isChangingWidthFromParent:Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart so the dialog's window exists: full width, height sized to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Arguments are required here; a missing key gives getInt's default of 0.
        val visionSegmentId = arguments!!.getInt("visionSegmentId")
        visionVisitId = arguments!!.getInt("visionVisitId")
        lock = arguments!!.getBoolean("lock", false)
        visionSectionController = VisionSectionController()

        visionSegmentController = VisionSegmentController()
        // Everything below assumes the segment exists and its height and width are non-null;
        // otherwise the !! calls throw.
        visionSegment = visionSegmentController.getVisionSegment(visionSegmentId)
        sections = visionSegment!!.visionSectionsFromDB
        originalHeight= visionSegment!!.height!!
        originalWidth = visionSegment!!.width!!
        val v = inflater.inflate(R.layout.vision_settings_segment_layout, container)

        visionSectionSettingsAdapter = VisionSectionSettingsAdapter()

        v.findViewById<RecyclerView>(R.id.recyclerSettingsSegment).layoutManager = LinearLayoutManager(activity)
        v.findViewById<RecyclerView>(R.id.recyclerSettingsSegment).adapter = visionSectionSettingsAdapter


        v.findViewById<Button>(R.id.buttonExit).setOnClickListener { _ ->
            exit()
        }
        v.findViewById<EditText>(R.id.editTextSectionHeight).setEnabled(true)
        v.findViewById<EditText>(R.id.editTextSectionWidth).setEnabled(true)

        val altoText = v.findViewById<EditText>(R.id.editTextSectionHeight)
        altoText.setText(visionSegment!!.height.toString())
        val anchoText = v.findViewById<EditText>(R.id.editTextSectionWidth)
        anchoText.setText(visionSegment!!.width.toString())
        // Both fields get the same filters, and the focus handlers still clamp the text themselves
        // before saving.
        v.findViewById<EditText>(R.id.editTextSectionHeight).setFilters(
                arrayOf<InputFilter>(InputFilterMinMaxDouble("1.0", "300.0"), InputFilterDecimalDigits(5, 2)))
        v.findViewById<EditText>(R.id.editTextSectionWidth).setFilters(
                arrayOf<InputFilter>(InputFilterMinMaxDouble("1.0", "300.0"), InputFilterDecimalDigits(5, 2)))

        // Applies the same clamping as updateWidthTextview, but leaves originalWidth unchanged.
        anchoText.onFocusChange{ _: View, hasFocus: Boolean ->
           if(!hasFocus && isChangingWidthFromParent){
              var value =  v.findViewById<EditText>(R.id.editTextSectionWidth).getText().toString()
                if(value!="0"){
                    if(value.length == 0 || value.equals(".")){
                        value = "20.0"
                        v.findViewById<EditText>(R.id.editTextSectionWidth).setText("20.0")

                    }else if(value.toDouble() > 300.0 ){
                        value = "300.0"
                        v.findViewById<EditText>(R.id.editTextSectionWidth).setText("300.0")

                    }
                }else {
                    value = "20.0"
                    v.findViewById<EditText>(R.id.editTextSectionWidth).setText("20.0")

                }

                actionOnWidth(value.toDouble())
                visionSectionSettingsAdapter?.notifyDataSetChanged()

                isChangingWidthFromParent = false

                if(onExitSettingsVisionDialog != null){
                    onExitSettingsVisionDialog?.OnChangeWidth(value)
                }
            }
        }

        // The text watchers are separate classes that receive the root view and this fragment.
        anchoText.addTextChangedListener(VisionSettingsSegmentDIalogFragmentOnCreateViewClosure3(v, this))

        altoText.onFocusChange { _: View, hasFocus: Boolean ->
            if (!hasFocus && isChangingHeightFromParent) {

                val editText: EditText = v.findViewById(R.id.editTextSectionHeight)
                // Clamps and saves the height and resets originalHeight before the sections are
                // rebuilt.
                updateHeightTextview(editText)

                // Recreates as many sections as the database currently holds, then re-reads them
                // so the adapter does not show the deleted objects.
                actionOnSections()
                sections = visionSegment!!.visionSectionsFromDB
                isChangingHeightFromParent = false
                visionSectionSettingsAdapter?.notifyDataSetChanged()
            }
        }
        // Replaces the focus listener set on the width field above
        anchoText.onFocusChange { _: View, hasFocus: Boolean ->
            if (!hasFocus && isChangingWidthFromParent) {

                val editText: EditText = v.findViewById(R.id.editTextSectionWidth)
                updateWidthTextview(editText)

                actionOnSections()
                sections = visionSegment!!.visionSectionsFromDB
                isChangingWidthFromParent = false
                visionSectionSettingsAdapter?.notifyDataSetChanged()
            }
        }


        altoText.addTextChangedListener(VisionSettingsSegmentDIalogFragmentOnCreateViewClosure6(v, this))


        this.dialog?.setTitle(R.string.action_settings)

        return v
    }

    /**
     * Clamping rule: the exact text "0", empty text or "." becomes 20.0; anything above 300.0
     * becomes 300.0; other text is kept. For example, "350" is shown and saved as 300.0, and "" as
     * 20.0.
     */
    fun updateHeightTextview(editText: EditText) {
        var value = editText.getText().toString()
        if(value!="0"){
            if(value.length == 0 || value.equals(".")){
                value = "20.0"
                editText.setText("20.0")

            }else if(value.toDouble() > 300.0 ){
                value = "300.0"
                editText.setText("300.0")

            }
        }else {
            value = "20.0"
            editText.setText("20.0")

        }
        // If the save fails, actionOnHeight restores the old height, so originalHeight takes
        // whatever height the segment holds after the attempt.
        actionOnHeight(value.toDouble())
        originalHeight = visionSegment!!.height!!
        // The listener gets the clamped text, not a number.
        if(onExitSettingsVisionDialog != null){
            onExitSettingsVisionDialog?.OnChangeHeight(value)
        }
    }
    /**
     * Same clamping, save and notify steps as updateHeightTextview, applied to the width.
     */
    fun updateWidthTextview(editText: EditText) {
        var value = editText.getText().toString()
        if(value!="0"){
            if(value.length == 0 || value.equals(".")){
                value = "20.0"
                editText.setText("20.0")

            }else if(value.toDouble() > 300.0 ){
                value = "300.0"
                editText.setText("300.0")

            }
        }else {
            value = "20.0"
            editText.setText("20.0")

        }
        actionOnWidth(value.toDouble())
        originalWidth = visionSegment!!.width!!
        if(onExitSettingsVisionDialog != null){
            onExitSettingsVisionDialog?.OnChangeWidth(value)
        }
    }

    /**
     * Moving focus to each field in turn makes whichever field was focused lose focus, which fires
     * its focus handler.
     */
    fun exit() {
        if(view!=null){
            view?.findViewById<EditText>(R.id.editTextSectionHeight)?.requestFocus()
        }
        if(view!=null){
            view?.findViewById<EditText>(R.id.editTextSectionWidth)?.requestFocus()
        }
        val height = visionSegment!!.height!!
        val width = visionSegment!!.width!!
        Log.d("altoChraola", "on exit alto : $height, width : $width")

        // A segment with ORIENTATION_APILADO is checked on height; every other orientation is
        // checked on width.
        if(visionSegment!!.orientation== VisionSegment.ORIENTATION_APILADO){
            if(visionSegment!!.height!=originalHeight){
                // On a mismatch, a message with the expected value is shown and the dialog stays
                // open.
                context?.let { Toast.makeText(requireActivity(),it.resources.getString(R.string.wrong_height) +" "+originalHeight, Toast.LENGTH_LONG).show() }
            }else{
                // On a match, the listener is told, a success toast is shown and the dialog
                // closes.
                if(onExitSettingsVisionDialog!=null) {
                    onExitSettingsVisionDialog?.onExitVisionSettings()
                }
                Toast.makeText(requireActivity(),R.string.save_ok,Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }else{
            if(visionSegment!!.width!=originalWidth){
                context?.let { Toast.makeText(requireActivity(),it.resources.getString(R.string.wrong_width) +" "+originalWidth, Toast.LENGTH_LONG).show() }
            }else{
                if(onExitSettingsVisionDialog!=null) {
                    onExitSettingsVisionDialog?.onExitVisionSettings()
                }
                Toast.makeText(requireActivity(),R.string.save_ok,Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }


    }

    /**
     * Picks the axis by orientation, the same split as exit and the row binding use.
     */
    fun updateTotalValues(){

        if(visionSegment!!.orientation== VisionSegment.ORIENTATION_APILADO){
            updateTotalHeight()
        }else{
            updateTotalWidth()
        }
    }

    /**
     * Sums every section's width, rounds it half up to two decimals, then takes the ceiling.
     * Rounding first keeps a sum such as 30.0000000001 at 30.0 rather than 31.0; 30.55 becomes
     * 31.0.
     */
    fun updateTotalWidth(){
        var newWidth = 0.0
        for (visionSection in sections){
            newWidth+= visionSection.width
        }
        newWidth = Math.ceil( BigDecimal(newWidth.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())

        var segment = visionSegment
        segment!!.width=newWidth
        // The boolean result of this save is not checked here, unlike in actionOnWidth.
        visionSegmentController.insertOrReplace(segment!!)
        val vvc = VisionVisitController()
        val vv = vvc.getVisionVisitByOfflineId(visionVisitId)
        // Only a visit with one segment gets the total label and the width field updated.
        // updateWidthTextview then saves again, resets originalWidth and notifies the listener.
        if(vv!!.segments.size > 1){
        }
        else{
            view?.findViewById<TextView>(R.id.textViewHeightTotal)?.setText(resources.getString(R.string.width_total)+" = "+segment.width)
            view?.findViewById<EditText>(R.id.editTextSectionWidth)?.setText(segment.width.toString())
            view?.findViewById<EditText>(R.id.editTextSectionWidth)?.let { updateWidthTextview(it) }
        }
    }
    /**
     * Same sum, rounding and ceiling as updateTotalWidth, applied to section heights.
     */
    fun updateTotalHeight(){
        var newHeight = 0.0
        for (visionSection in sections){
            newHeight+= visionSection.height
        }
        newHeight = Math.ceil( BigDecimal(newHeight.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
        var segment = visionSegment
        segment!!.height=newHeight
        visionSegmentController.insertOrReplace(segment!!)
        val vvc = VisionVisitController()
        val vv = vvc.getVisionVisitByOfflineId(visionVisitId)
        if(vv!!.segments.size > 1){
        }
        else{
            view?.findViewById<TextView>(R.id.textViewHeightTotal)?.setText(resources.getString(R.string.height_total)+" = "+segment.height)
            view?.findViewById<EditText>(R.id.editTextSectionHeight)?.setText(segment.height.toString())
            view?.findViewById<EditText>(R.id.editTextSectionHeight)?.let { updateHeightTextview(it) }
        }
    }

    /**
     * Sets the width in memory and saves it; if insertOrReplace returns false, the previous width
     * is put back so the in-memory segment matches what was stored.
     */
    fun actionOnWidth(newValue:Double) {
        var lastWidth = visionSegment!!.width
        visionSegment!!.width = newValue
        if (!visionSegmentController.insertOrReplace(visionSegment!!)) {
            visionSegment!!.width = lastWidth;
        }
    }
    /**
     * Same set, save and revert steps as actionOnWidth, applied to the height.
     */
    fun actionOnHeight(newValue:Double) {
        var lastHeight = visionSegment!!.height
        visionSegment!!.height = newValue
        if (!visionSegmentController.insertOrReplace(visionSegment!!)) {
            visionSegment!!.height = lastHeight;
        }
    }

    fun actionOnSections() {
        // Passes the current stored section count, so the number of sections stays the same while
        // each one is recreated.
        actionOnSections(visionSegment!!.visionSectionsFromDB.size)

    }

    fun actionOnSections(newValue: Int) {
        // Existing sections are deleted before the requested number are created.
        visionSegment!!.deleteSections()
        visionSegment!!.createVisionSections(newValue)
    }

    /**
     * Binds one row per entry in the outer sections list. As an inner class, it reads the
     * fragment's fields directly.
     */
    internal inner class VisionSectionSettingsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<VisionSectionSettingsAdapter.ViewHolder>() {

        /**
         * The order TRAY, PEGBOARD, BLANK must match the 0/1/2 index chosen in onBindViewHolder.
         */
        val sectionTypes = arrayOf(SectionType.TRAY.getDscSection(context), SectionType.PEGBOARD.getDscSection(context), SectionType.BLANK.getDscSection(context))

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val inflater = LayoutInflater.from(parent.context)
            val v = inflater.inflate(R.layout.vision_settings_segment_row, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val visionSection = sections[position]
            holder.textViewVisionCharolaSettings.setText(visionSection.idx.toString())
            holder.spinnerVisionCharolaSettings.adapter = spinnerAdapter
            // The field named for height shows the section height for ORIENTATION_APILADO and the
            // width otherwise.
            val s = (if (visionSegment!!.orientation == VisionSegment.ORIENTATION_APILADO)
                visionSection.height
            else
                visionSection.width).toString()

            holder.editTextCharolaHeight.setText(s)
            // Rows allow up to 500.0, a wider range than the 300.0 set on the segment fields.
            holder.editTextCharolaHeight.setFilters(arrayOf(InputFilterMinMaxDouble("1.0", "500.0")))

            holder.editTextCharolaHeight.addTextChangedListener(
                    VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure(holder, this@VisionSettingsSegmentDIalogFragment))

            // Saving logic is bound to this row's position and is shared by the focus handler and
            // the keyboard Done action.
            val saveData: () -> Unit =
                    VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderSaveDataClosure(holder, this@VisionSettingsSegmentDIalogFragment, position)

            holder.editTextCharolaHeight.onFocusChange(
                    handler = VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure2(this@VisionSettingsSegmentDIalogFragment, saveData))

            holder.editTextCharolaHeight.setOnEditorActionListener{ v: TextView, actionId: Int, event: KeyEvent? ->

                if(actionId == EditorInfo.IME_ACTION_DONE)
                    saveData()

                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                false
            }

            // Any type that is neither TRAY nor PEGBOARD selects index 2, the BLANK entry.
            val visionSectionType = if (visionSection.type == SectionType.TRAY.id) 0 else if (visionSection.type == SectionType.PEGBOARD.id) 1 else 2

            holder.spinnerVisionCharolaSettings.setSelection(visionSectionType)
            holder.spinnerVisionCharolaSettings.onItemSelectedListener =
                    VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure4(this@VisionSettingsSegmentDIalogFragment, position)
            // Both branches set enabled state explicitly, so a recycled row never keeps the
            // previous row's state.
            if(lock){
                holder.spinnerVisionCharolaSettings.setEnabled(false)
                holder.editTextCharolaHeight.setEnabled(false)
            }else{
                holder.spinnerVisionCharolaSettings.setEnabled(true)
                holder.editTextCharolaHeight.setEnabled(true)

            }
        }

        override fun getItemCount(): Int {
            return sections.size
        }


        /**
         * A getter, so each access builds a new ArrayAdapter; it needs the fragment attached to an
         * activity.
         */
        val spinnerAdapter get() = ArrayAdapter<String>(activity!!, android.R.layout.simple_spinner_item, sectionTypes).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }


        /**
         * Looks up the row's three views once per holder so binding can reuse them.
         */
        internal inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            internal var textViewVisionCharolaSettings: TextView = itemView.findViewById(R.id.textViewVisionCharolaSettings)
            internal var spinnerVisionCharolaSettings: Spinner = itemView.findViewById(R.id.spinnerVisionCharolaSettings)
            internal var editTextCharolaHeight: EditText = itemView.findViewById(R.id.editTextCharolaHeight)
        }
    }

    /**
     * Implemented by the host: onExitVisionSettings runs only when exit passes its total check,
     * and OnChangeHeight and OnChangeWidth receive the clamped text after each save.
     */
    interface OnExitSettingsVisionDialog {
        fun onExitVisionSettings()
        fun OnChangeHeight(value:String)
        fun OnChangeWidth(value:String)
    }
}
