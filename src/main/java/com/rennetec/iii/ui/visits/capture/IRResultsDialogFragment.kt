/*
 * Dialog that reads sceneUUID and ferUUID from its arguments, observes a subtitle and
 * image-recognition results from the activity-scoped CaptureViewModel, and lists the results in an
 * expandable list. Each result is a group headed by its parent text, and its children are
 * name/value pairs. A successful but empty result closes the dialog. Other statuses are ignored,
 * so the list stays unset until a success arrives.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentIrResultsBinding
import com.rennetec.iii.db.model.IRResultsPlanorama

class IRResultsDialogFragment: DialogFragment() {
    /**
     * Shared with the host activity, so this is the same instance its other fragments see.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels()
    private lateinit var binding: FragmentIrResultsBinding
    private lateinit var sceneUUID: String
    private lateinit var ferUUID: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentIrResultsBinding>(
            inflater,
            R.layout.fragment_ir_results,
            container,
            false
        )

        // The safe call means the binding may lack this view in some layout variant, and then no
        // close handler is set.
        binding.buttonClose?.setOnClickListener {
            this@IRResultsDialogFragment.dismiss()
        }

        // requireArguments throws if the dialog was shown without a bundle, and a missing key
        // gives an empty string.
        sceneUUID = requireArguments().getString("sceneUUID", "")
        ferUUID = requireArguments().getString("ferUUID", "")



        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        captureViewModel.getSubtitleForIR(ferUUID, sceneUUID).observe(viewLifecycleOwner) {
                subtitle -> binding.subtitle?.text = subtitle
        }

        captureViewModel.getIRResultsFromLocalFile(sceneUUID).observe(viewLifecycleOwner) {irResultsRes ->
            when( irResultsRes.status ) {
                Resource.Status.SUCCESS -> {
                    // A SUCCESS resource is assumed to carry non-null data.
                    if(irResultsRes.data!!.isEmpty()) {
                        this@IRResultsDialogFragment.dismiss()
                    }else {
                        // Null entries are dropped, and each success emission installs a fresh
                        // adapter.
                        var adapter = IRResultsAdapter(requireContext(), irResultsRes.data!!.filterNotNull())
                        binding.listIRResults.setAdapter(adapter)

                    }

                }
                else -> {}
            }
        }

        return binding.root
    }

    /**
     * Group rows come from the IRResultsPlanorama list, and child rows come from each item's
     * children list.
     */
    inner class IRResultsAdapter(val context: Context, val data: List<IRResultsPlanorama>) : BaseExpandableListAdapter() {
        override fun getGroupCount(): Int {
            return data.size
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            return data[groupPosition].children.size
        }

        override fun getGroup(groupPosition: Int): IRResultsPlanorama {
            return data[groupPosition]
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Pair<String, String> {
            return data[groupPosition].children[childPosition]
        }

        override fun getGroupId(groupPosition: Int): Long {
            return groupPosition.toLong()
        }

        /**
         * Ids are the sum of both positions, so they repeat across groups: (0,1) and (1,0) both
         * give 1. hasStableIds below reports false.
         */
        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return (groupPosition + childPosition).toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getGroupView(
            listPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val irResultsPlanorama = getGroup(listPosition)
            var convertView = convertView
            // A recycled row is reused; otherwise the row is inflated with no parent.
            if (convertView == null) {
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutInflater.inflate(R.layout.item_ir_result_parent_single_line, null)
            }
            convertView?.findViewById<TextView?>(R.id.textParentIRResult)?.text = irResultsPlanorama.parent

            // Expanded rows show the arrow as drawn. Collapsed rows decode it and build a new
            // bitmap rotated 180 degrees each time the row is bound.
            if(isExpanded) {
                convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.setImageResource(R.drawable.ic_arrow_grey)
            }else{
                val arrowIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_grey)
                val matrix = Matrix()
                matrix.postRotate(180F)
                val rotatedArrow = Bitmap.createBitmap(arrowIcon, 0, 0, arrowIcon.width, arrowIcon.height, matrix, true)

                convertView?.findViewById<ImageView>(R.id.sectionItemDecorator)?.setImageBitmap(rotatedArrow)
            }

            // This is not null here, because the branch above inflates a view when none was passed
            // in.
            return convertView!!
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        override fun getChildView(
            listPosition: Int,
            expandedListPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val irResultsPlanoramaChild = getChild(listPosition, expandedListPosition)
            var convertView = convertView
            if (convertView == null) {
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                convertView = layoutInflater.inflate(R.layout.item_ir_result_child_single_line, null)
            }
            // first fills the name field and second fills the value field.
            convertView?.findViewById<TextView>(R.id.textChildIRResultName)?.text = irResultsPlanoramaChild.first
            convertView?.findViewById<TextView>(R.id.textChildIRResultValue)?.text = irResultsPlanoramaChild.second

            return convertView!!
        }
    }

}
