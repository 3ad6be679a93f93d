/*
 * Full-screen dialog listing the places held by the activity-scoped PlaceRegisterViewModel, and
 * letting the user confirm creating a new place. Continue disables its button and sends one create
 * request with the formatId argument and a fixed disclosure value. The returned LiveData drives a
 * progress dialog, then either reports the new place id to the host's PlaceRegisterHandler or
 * shows an error alert. Cancel, home and the success and error paths all finish the host activity.
 * The host must be a PlaceRegisterActivity that also implements PlaceRegisterHandler.
 */
package com.rennetec.iii.ui.placeRegister.validation

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentSimilarPlaceBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.ui.placeRegister.PlaceRegisterActivity
import com.rennetec.iii.ui.placeRegister.PlaceRegisterHandler
import com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class SimilarPlaceFragment constructor() : DialogFragment(), SimilarPlaceHandler,
    SimilarPlaceAdapter.SimilarAdapterListener {

    //region Data members
    private lateinit var binding: FragmentSimilarPlaceBinding
    /**
     * Assigned in onAttach from the host context, so it is set before any click or observer can
     * use it.
     */
    private lateinit var placeRegisterHandler: PlaceRegisterHandler
    /**
     * Replaced on each LOADING emission and dismissed on SUCCESS, on ERROR and in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * activityViewModels returns the activity's instance, so this screen shares listPlaces and the
     * create request with the activity and its other fragments.
     */
    private val viewModel: PlaceRegisterViewModel by activityViewModels()
    /**
     * Lets startServerRegister send the create request at most once per fragment instance, even if
     * Continue fires again.
     */
    private var firstIntent = true
    /**
     * Stays -1 when there are no arguments or no "formatId" key, and is passed unchanged into the
     * create request.
     */
    private var formatId = -1
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_similar_place,
            container, false
        )
        // Makes this fragment the layout binding's handler, the target of the cancel and continue
        // clicks.
        binding.handler = this@SimilarPlaceFragment
        arguments?.let {
            formatId = it.getInt("formatId", -1)
        }

        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without PlaceRegisterHandler fails here at attach, with its name in the message,
        // instead of at the first callback.
        placeRegisterHandler = try {
            context as PlaceRegisterHandler;
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement PlaceRegisterHandler")
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. Stretching it to MATCH_PARENT both ways makes the
        // dialog cover the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        (activity as PlaceRegisterActivity).supportActionBar?.title = requireContext().getString(R.string.add_place_title)
        (activity as PlaceRegisterActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as PlaceRegisterActivity).supportActionBar?.elevation = 0F
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress dialog still showing, so it does not outlive the fragment when
        // the request is still running.
        progressDialog?.dismiss()
    }

    //region OnOptionsItemSelected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        // Returns true for every item, not just home, so no menu item reaches other handlers.
        return true
    }
    //endregion

    //region Click handler
    override fun onClickCancel() {
        onBackPressed()
    }

    override fun onClickContinue() {
        // Disabling the button blocks repeat taps, and firstIntent blocks a second request.
        binding.buttonContinue.isEnabled = false
        startServerRegister()
    }

    //endregion

    //region Private methods

    override fun similarAdapterSelected(plan: FVisit) {
    }

    private fun initViewModel() {


        binding.listPlaces.apply {
            this.isNestedScrollingEnabled = false
            this.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter gets the view model's list by reference, so it shows whatever that list
            // holds.
            adapter = SimilarPlaceAdapter(this@SimilarPlaceFragment, viewModel.listPlaces)
        }
    }

    /**
     * Finishes the whole host activity, not just this dialog. The title and up button are reset on
     * the activity first.
     */
    fun onBackPressed() {
        (activity as PlaceRegisterActivity).supportActionBar?.title = requireContext().getString(R.string.add_place_title)
        (activity as PlaceRegisterActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as PlaceRegisterActivity).finish()
    }

    private fun startServerRegister() {
        if (firstIntent) {
            firstIntent = false

            // Local copy shadowing the field; its value is the one read from the arguments.
            val formatId = formatId
            val disclosure = NEW_PLACE
            // Observing with this fragment's lifecycle stops delivery once the fragment is
            // destroyed.
            viewModel.onRequestCreatePlace(formatId, disclosure)
                .observe(this) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            progressDialog?.dismiss()
                            // A SUCCESS with null data only dismisses the progress dialog, and the
                            // screen stays open.
                            it.data?.let { data ->
                                placeRegisterHandler.successfulSimilarRegister(data.place.id)
                                onBackPressed()
                            }
                        }

                        Resource.Status.LOADING -> {
                            progressDialog = ProgressDialog(activity)
                            progressDialog?.setMessage(requireContext().getString(R.string.add_place_alert))
                            // Not cancelable, so the user waits until SUCCESS or ERROR dismisses
                            // it.
                            progressDialog?.setCancelable(false)
                            progressDialog?.show()
                        }

                        // The positive button closes the activity and the negative one leaves the
                        // screen as is. firstIntent stays false and the button stays disabled, so
                        // no second request can start from here.
                        Resource.Status.ERROR -> {
                            progressDialog?.dismiss()
                            (activity as PlaceRegisterActivity).showAlert(
                                SimpleAlert(
                                    requireContext().getString(R.string.common_alert_error),
                                    requireContext().getString(R.string.add_place_error),
                                    handler = object : SimpleAlertHandler {
                                        override fun onClickPositive() {
                                            onBackPressed()
                                        }

                                        override fun onClickNegative() {
                                        }

                                    }
                                )
                            )
                        }
                    }
                }
        }
    }
    //endregion

    companion object {
        /**
         * Sent as the disclosure argument of every create request from this screen.
         */
        private const val NEW_PLACE = "1"
    }


}
