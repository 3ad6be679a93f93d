/*
 * Binds the form to the shared view model. When the configuration LiveData reports data available,
 * the spinners are filled and the type and profile choices are written back to the view model;
 * otherwise a toast shows and the activity finishes. Each type emitted by onTypeSelected loads its
 * attributes into a new ActionPlanAttributesAdapter, which reports text answers through
 * onInputItem and photo taps through onClickPhotoItem. A photo path returned by the camera goes to
 * processImage, and paths emitted by onPhotoTaken are stored and given to the adapter.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.databinding.FragmentCreateActionPlanBinding
import java.util.Calendar
import java.util.Locale

/**
 * Form of a new action plan (a focus task created at the place): task type, profile, frequency,
 * section, start and end dates, and the attributes of the chosen type (text answers and a photo).
 * "Finish" has the attribute rows checked; CreateActionPlanActivity confirms and creates the task
 * when nothing is missing and the dates are valid.
 */
class CreateActionPlanFragment : Fragment(), AttributesHandler {

    /**
     * Scoped to the host activity, so the activity and this fragment share one instance and its
     * state.
     */
    internal val viewModel: CreateActionPlanViewModel by activityViewModels()
    private lateinit var binding: FragmentCreateActionPlanBinding
    /**
     * Null until a type's attributes first load, and replaced by a new adapter on each later load.
     */
    private var attributesAdapter: ActionPlanAttributesAdapter? = null

    /**
     * Registered when the fragment is constructed, as the result API requires; results with
     * another code or no photoPath extra are dropped.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == CameraDemoActivity.ACTIVIYT_RESULT_OK) {
            result.data?.getStringExtra("photoPath")?.let { viewModel.processImage(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateActionPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, and the spinners read the view model lists only after it
        // reports them available.
        viewModel.configDataForCreateNewActionPlan(requireContext()).observe(viewLifecycleOwner) { available ->
            if (available) setupForm() else {
                Toast.makeText(requireContext(), R.string.action_plan_no_captured, Toast.LENGTH_LONG).show()
                requireActivity().finish()
            }
        }
        // The answer map is cleared before the new adapter is set, so answers given for the
        // previous type are not kept.
        viewModel.onTypeSelected.observe(viewLifecycleOwner) { type ->
            viewModel.getFocusTaskAttributesByTypeId(type.first).observe(viewLifecycleOwner) { attributes ->
                viewModel.attributesHashMap.clear()
                attributesAdapter = ActionPlanAttributesAdapter(requireContext(), attributes, this, viewModel)
                binding.rvActionPlanAttributes.layoutManager = LinearLayoutManager(requireContext())
                binding.rvActionPlanAttributes.adapter = attributesAdapter
                binding.titleAttributeSection.visibility = if (attributes.isEmpty()) View.GONE else View.VISIBLE
            }
        }
        // The adapter may still be null if no attributes have loaded; the path is then only kept
        // on the view model.
        viewModel.onPhotoTaken.observe(viewLifecycleOwner) { path ->
            viewModel.actualPhotoHolder = path
            attributesAdapter?.setPhotoPathOnAdapter(path)
        }
        viewModel.notifyInvalidDate.observe(viewLifecycleOwner) { invalid ->
            val color = ContextCompat.getColor(requireContext(), if (invalid) R.color.redStorecheck else R.color.textColorPrimary80)
            binding.startDateText.setTextColor(color)
            binding.endDateText.setTextColor(color)
        }
        binding.startDatePicker.setOnClickListener { pickDate(binding.startDateText) { viewModel.startDateSelected = it } }
        binding.endDatePicker.setOnClickListener { pickDate(binding.endDateText) { viewModel.endDateSelected = it } }
        binding.finishCreationFocusTaskButton.setOnClickListener { evaluate() }
    }

    private fun setupForm() {
        // Spinner positions index straight into these captured lists: position 2 stores the id and
        // local description of types[2] as a Pair.
        val types = viewModel.focusTaskTypesList
        binding.focusTaskSpinner.adapter = spinnerAdapter(types.map { it.localDescription })
        // A Spinner reports its first item once laid out, so the first type and profile are stored
        // without any tap.
        binding.focusTaskSpinner.onItemSelectedListener = onSelected { position ->
            viewModel.typeSelected.value = Pair(types[position].focusTaskTypeId, types[position].localDescription)
        }

        val profiles = viewModel.actionPlanProfilesList
        binding.profileSpinner.adapter = spinnerAdapter(profiles.map { it.profileDsc })
        binding.profileSpinner.onItemSelectedListener = onSelected { position ->
            viewModel.profileSelected = Pair(profiles[position].profileId, profiles[position].profileDsc)
        }

        val frequencies = viewModel.frequencyList.map { getString(it) }
        binding.frecuencySpinner.adapter = spinnerAdapter(frequencies)
        binding.frecuencySpinner.onItemSelectedListener = CreateActionPlanFragmentFrequencySelectorClosure(frequencies, this)

        val sections = viewModel.sectionList
        binding.sectionSpinner.adapter = spinnerAdapter(sections)
        binding.sectionSpinner.onItemSelectedListener = CreateActionPlanFragmentSectionSelectorClosure(sections, this)
    }

    private fun spinnerAdapter(items: List<String>) =
        ArrayAdapter(requireContext(), R.layout.action_plan_spinner_item, R.id.text1, items)

    private fun onSelected(select: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = select(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /** Shows the chosen date on the field and hands it on as a yyyyMMdd number text. */
    private fun pickDate(field: TextView, onDate: (String) -> Unit) {
        val now = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            field.text = String.format(Locale.getDefault(), "%02d/%02d/%04d", day, month + 1, year)
            onDate(String.format(Locale.ROOT, "%04d%02d%02d", year, month + 1, day))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Both dates are needed and the end may not come before the start. The attribute rows check
     * themselves and post the result; with no rows there is nothing missing.
     */
    private fun evaluate() {
        // yyyyMMdd numbers order like the dates, so end < start means the end falls earlier; a
        // date text that is not a number gives null and counts as invalid.
        val start = viewModel.startDateSelected.toIntOrNull()
        val end = viewModel.endDateSelected.toIntOrNull()
        viewModel.isInvalidDate = start == null || end == null || end < start
        val adapter = attributesAdapter
        // No adapter means no type's attributes have loaded yet; the result is then posted at once
        // instead of waiting on rows.
        if (adapter == null || adapter.itemCount == 0) {
            viewModel._responseAttributesEvaluated.postValue(false)
        } else {
            // The missing flag and countItems are reset before the rows check again, so results of
            // an earlier Finish don't carry over.
            adapter.resetIsMissingAttribute()
            adapter.countItems = 0
            adapter.setNeedCheckAttributesOnAdapter(true)
        }
    }

    override fun onClickPhotoItem(isRetake: Boolean) {
        if (isRetake) viewModel.deletePhotoIfExistsOnAttributes()
        // The camera settings travel as a bundle nested under the extras key; the role and place
        // ids go as strings.
        val camera = Bundle().apply {
            putString("roleId", viewModel.roleId.toString())
            putString("placeId", viewModel.placeId.toString())
            putBundle("extraIRBundle", Bundle())
            putBoolean("canAdjustImage", false)
            putInt("maxPictureWeight", 1024)
            putBoolean("isPhotoCapture", true)
            putString("titleBackButton", getString(R.string.action_plan_attr_photo))
        }
        cameraLauncher.launch(Intent(requireContext(), CameraDemoActivity::class.java).putExtra("extras", camera))
    }

    override fun onInputItem(attribute: Pair<String, String>, response: String) {
        // Keyed by the attribute pair, so a later answer to the same attribute replaces the
        // earlier one.
        viewModel.attributesHashMap[attribute] = response
    }

    companion object {
        fun newInstance() = CreateActionPlanFragment()
    }
}
