package com.rennetec.iii.ui.routes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.rennetec.iii.databinding.FragmentExtraTaskBinding

/**
 * Dialog to add an extra task to the day: a task from the project's extra-task catalog, or one
 * written by the user, which takes precedence. Accept hands the description to the listener;
 * the second button closes. Argument: projectId. A dialog the system recreates, without the
 * caller's listener, hands the description to the route screen that shows it.
 */
class ExtraTaskFragment() : DialogFragment() {
    constructor(listener: ExtraTaskListener) : this() {
        givenListener = listener
    }
    private var givenListener: ExtraTaskListener? = null
    private val listener get() = givenListener ?: RouteFragmentSetUpObserversExtraTaskFragmentClosure4x1(requireParentFragment() as RouteFragment)

    interface ExtraTaskListener {
        fun onClickAccept(extraTaskDesc: String)
    }

    private val viewModel: ExtraTaskViewModel by activityViewModels()
    private lateinit var binding: FragmentExtraTaskBinding
    private var catalogDescriptions: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExtraTaskBinding.inflate(inflater, container, false)
        binding.firstButton.setOnClickListener {
            val written = binding.extraDesc.text?.toString()?.trim() ?: ""
            val chosen = catalogDescriptions.getOrNull(binding.sppinerExtraTask.selectedItemPosition) ?: ""
            val description = written.ifEmpty { chosen }
            if (description.isNotEmpty()) {
                listener.onClickAccept(description)
                dismiss()
            }
        }
        binding.secondButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getExtraTaskCatalog(requireArguments().getInt("projectId", -1)).observe(viewLifecycleOwner) { catalogs ->
            catalogDescriptions = catalogs.map { it.catalogDsc }
            binding.sppinerExtraTask.visibility = if (catalogDescriptions.isEmpty()) View.GONE else View.VISIBLE
            binding.sppinerExtraTask.adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, catalogDescriptions)
        }
    }

    companion object {
        const val TAG = "ExtraTaskFragment"
    }
}
