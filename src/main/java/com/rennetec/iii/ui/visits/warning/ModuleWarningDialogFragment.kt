/*
 * Shows a dialog listing a visit's pending capture modules, with one action button whose label and
 * resulting visit status depend on flags from the activity-scoped view model. onCreateView
 * inflates the layout, sets up the list and reads the visit UUID and section from the arguments.
 * setupObservers then waits for the visit and, inside that callback, for the warning list, and
 * each warning emission redraws through setupUI. setupUI rebuilds the adapter and routes the
 * button click to the listener with either INCIDENCE_WITH_STARTED_VISIT or CLOSED.
 */
package com.rennetec.iii.ui.visits.warning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.R
import com.rennetec.iii.databinding.CaptureDialogCloseFragmentBinding
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.visits.VisitDetailViewModel

class ModuleWarningDialogFragment : DialogFragment {

    /**
     * Every click handler calls this through a safe call, so once onDestroyView clears it, taps
     * reach no listener.
     */
    var moduleWarningListener: ModuleWarningListener? = null

    private lateinit var ownerContext: Context
    private lateinit var binding: CaptureDialogCloseFragmentBinding
    private lateinit var moduleWarningAdapter: ModuleWarningAdapter
    private lateinit var visit: FVisit.VisitRoute

    /**
     * Scoped to the host activity, so warningList is the same instance the activity and its other
     * fragments see.
     */
    private val visitDetailViewModel: VisitDetailViewModel by activityViewModels()

    /**
     * Fragment recreation uses this no-argument constructor, so a recreated dialog has no listener
     * unless one is set again.
     */
    constructor() : super()
    constructor(moduleWarningListener: ModuleWarningListener) : this() {
        this.moduleWarningListener = moduleWarningListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        ownerContext = requireActivity()
        binding = DataBindingUtil.inflate(inflater, R.layout.capture_dialog_close_fragment, container, false)

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvModulesObservation.isNestedScrollingEnabled = false
        binding.rvModulesObservation.layoutManager = layoutManager

        binding.buttonClose.setOnClickListener { dismiss() }

        // The "fVisitUUID" argument is required; a missing value throws here. "specificSection"
        // defaults to -1, so both -1 and 0 leave blockEndVisit false.
        setupObservers(
            requireArguments().getString("fVisitUUID")!!,
            requireArguments().getInt("specificSection", -1)
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        moduleWarningListener = null
    }

    fun setupObservers(fVisitUUID: String, specificSection: Int) {
        // Observing warningList inside the visit callback means the UI is drawn only once a visit
        // has arrived; both observers use the fragment itself as lifecycle owner.
        visitDetailViewModel.getFVisitByUuid(fVisitUUID).observe(this) { visitRoute ->
            visitDetailViewModel.warningList.observe(this) { pair ->
                setupUI(visitRoute,
                    pair.first,
                    pair.second.first,
                    specificSection > 0,
                    pair.second.second)
            }
        }
    }

    /**
     * In warningList, first holds the pending modules, second.first holds blockCapture and
     * second.second holds incompeteAction (incomplete capture elements).
     */
    fun setupUI(
        visitRoute: FVisit.VisitRoute,
        warningModules: List<CaptureModule.UsableCaptureModule>,
        blockCapture: Boolean,
        blockEndVisit: Boolean,
        incompeteAction: Boolean? = false,
    ) {
        // A fresh adapter replaces the previous one on every redraw; it also receives the
        // listener, binding and context.
        moduleWarningAdapter = ModuleWarningAdapter(visitDetailViewModel, viewLifecycleOwner, visitRoute, binding, ownerContext, moduleWarningListener)
        binding.rvModulesObservation.adapter = moduleWarningAdapter

        // the "$" placeholder of the subtitle takes the number of pending modules
        binding.subtitle.text = ownerContext.getText(R.string.capture_warning_subtitle).toString().replace("$", "${warningModules.size}")
        moduleWarningAdapter.setPendingModules(warningModules)

        // blockCapture wins over the other flags: the incidence action is offered, and neither
        // incompeteAction nor blockEndVisit changes the button.
        if (blockCapture){
            binding.closeVisit.text = ownerContext.getText(R.string.capture_warning_button_incidence)
            binding.closeVisit.setOnClickListener {
                dismiss()
                moduleWarningListener?.assistanceActionFromWarning(visitRoute, VisitStatus.INCIDENCE_WITH_STARTED_VISIT)
            }
        } else {
            binding.closeVisit.text = ownerContext.getText(R.string.capture_warning_button_close)
            // Incomplete capture elements turn the close button into an incidence action and
            // reveal the incomplete-elements notice.
            if (incompeteAction!!){
                binding.tvIncompleteElements.visibility = View.VISIBLE
                binding.closeVisit.text = ownerContext.getText(R.string.capture_warning_button_incidence)
                binding.closeVisit.setOnClickListener {
                    dismiss()
                    moduleWarningListener?.assistanceActionFromWarning(visitRoute, VisitStatus.INCIDENCE_WITH_STARTED_VISIT)
                }
            } else {
                binding.closeVisit.setOnClickListener {
                    dismiss()
                    moduleWarningListener?.assistanceActionFromWarning(visitRoute, VisitStatus.CLOSED)
                }
            }
            // This applies only when capture is not blocked; for example, specificSection 3 makes
            // blockEndVisit true, and the button is hidden while keeping its layout space.
            binding.closeVisit.visibility = if (blockEndVisit) View.INVISIBLE else View.VISIBLE
        }
    }


    /**
     * The dialog itself calls only assistanceActionFromWarning, passing the status the visit
     * should move to next.
     */
    interface ModuleWarningListener {
        fun assistanceActionFromWarning(visitRoute: FVisit.VisitRoute, nextVisitStatus: VisitStatus)
        fun goToModuleFromWarning(captureModule: CaptureModule.UsableCaptureModule, visitRoute: FVisit.VisitRoute, isFromWarning: Boolean? = false)
    }
}
