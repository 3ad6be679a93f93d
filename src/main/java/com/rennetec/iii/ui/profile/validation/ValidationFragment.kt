/*
 * Shows a screen that asks the user to confirm either their email or their phone number, chosen by
 * the "isEmail" fragment argument. Once the view exists, observers are attached and the view model
 * is asked for the matching email or phone data. That data fills in the title, a three-part
 * coloured subtitle and the button labels, or sends the user back to the profile when it is null.
 * The done button submits validation through the view model, and the result LiveData drives what
 * happens next: navigation on success, or an alert from the hosting ProfileActivity on error. Back
 * and skip both return to the profile.
 */
package com.rennetec.iii.ui.profile.validation

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentValidationBinding
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.recoverPassword.SendSuccessActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValidationFragment : Hilt_ValidationFragment(), ValidationHandler {

    private val viewModel : ValidationViewModel by viewModels()
    /**
     * Set once in onCreateView from the arguments and reused by the data request and the submit
     * call.
     */
    private var isEmail: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The binding gets this fragment as its click handler, so the layout's buttons call the
        // ValidationHandler methods below.
        val binding: FragmentValidationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_validation, container, false)
        binding.viewModel = viewModel
        binding.handler = this

        // The fragment must be opened with an arguments bundle; if the bundle lacks the key,
        // getBoolean yields false and the phone flow is used.
        isEmail = arguments?.getBoolean("isEmail")!!

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Attaches the observers first, then issues the request whose result they render.
        initSetupData()
    }

    override fun onClickBackPressed() {
        onDismissFragment()
    }

    override fun onClickValidationDone() {
        // The same flag used to load the data picks what is submitted; the outcome arrives through
        // the getUserValidationData observer.
        viewModel.submitUserValidationData(isEmail)
    }

    override fun onClickValidationSkip() {
        onDismissFragment()
    }

    /** Init Setup Fragment **/

    private fun initSetupData() {
        if(isEmail){
            viewModel.requestEmailData()
        }else{
            viewModel.requestPhoneData()
        }
    }

    private fun initSetupEmail(email: UserEmail?){
        // A null email means there is nothing to confirm, so the screen returns to the profile
        // instead of rendering.
        email?.let {

            requireView().findViewById<TextView>(R.id.validationTitle).text = requireContext().getString(R.string.validation_email_title)

            // The subtitle is three spans: lead text plus a trailing space in textInformation
            // colour, the address in normalText colour, then closing text in textInformation. If
            // the lead string has 10 characters, this span covers 0 to 11, including the space.
            val spannableString1 = SpannableString(requireContext().getString(R.string.validation_email_subtitle_1) + " ")
            spannableString1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textInformation)), 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Assigning text replaces any earlier subtitle, so a repeated emission does not stack
            // appends from a previous render.
            requireView().findViewById<TextView>(R.id.validationSubtitle).text = spannableString1

            val spannableString2 = SpannableString(it.email)
            spannableString2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.normalText)), 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.validationSubtitle).append(spannableString2)

            val spannableString3 = SpannableString(requireContext().getString(R.string.validation_email_subtitle_2))
            spannableString3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textInformation)), 0, spannableString3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.validationSubtitle).append(spannableString3)

            requireView().findViewById<MaterialButton>(R.id.validationDone).text = requireContext().getString(R.string.validation_email_done)
            requireView().findViewById<TextView>(R.id.validationSkip).text = requireContext().getString(R.string.validation_skip)

        } ?: run{
            onDismissFragment()
        }
    }

    /**
     * Mirrors initSetupEmail with the SMS strings and the telephone field; a null value also
     * dismisses.
     */
    private fun initSetupPhone(phone: UserTelephone?){
        phone?.let {

            requireView().findViewById<TextView>(R.id.validationTitle).text = requireContext().getString(R.string.validation_sms_title)

            val spannableString1 = SpannableString(requireContext().getString(R.string.validation_sms_subtitle_1) + " ")
            spannableString1.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textInformation)), 0, spannableString1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.validationSubtitle).text = spannableString1

            val spannableString2 = SpannableString(it.telephone)
            spannableString2.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.normalText)), 0, spannableString2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.validationSubtitle).append(spannableString2)

            val spannableString3 = SpannableString(requireContext().getString(R.string.validation_sms_subtitle_2))
            spannableString3.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textInformation)), 0, spannableString3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            requireView().findViewById<TextView>(R.id.validationSubtitle).append(spannableString3)

            requireView().findViewById<MaterialButton>(R.id.validationDone).text = requireContext().getString(R.string.validation_sms_done)
            requireView().findViewById<TextView>(R.id.validationSkip).text = requireContext().getString(R.string.validation_skip)

        } ?: run{
            onDismissFragment()
        }
    }

    /** Handle actions to navigate **/

    private fun onDismissFragment(){
        findNavController().navigate(R.id.action_validation_to_profile)
    }

    /**
     * This parameter comes from the response data and shadows the field, so the branch follows
     * what the view model reports back.
     */
    private fun onSuccess(isEmail: Boolean){
        if(isEmail){
            val strReplace = viewModel.getUserEmail()
            val intent = Intent(requireContext(), SendSuccessActivity::class.java).apply {
                putExtra("isEmail", isEmail)
                // The email is handed to SendSuccessActivity under the "strReplace" key.
                putExtra("strReplace", strReplace)
            }
            startActivity(intent)
            // After launching the success activity, this screen is also replaced by the profile
            // destination.
            findNavController().navigate(R.id.action_validation_to_profile)
        }else{
            // The phone path goes to the code-entry destination instead of a success screen.
            findNavController().navigate(R.id.action_validation_to_send_code)
        }
    }

    /** Set Observer from ViewModel and handle Response **/

    private fun setupObservers() {
        /** The observer watches changes in the response and does what is appropriate depending on the case **/
        viewModel.getUserValidationData().observe(viewLifecycleOwner) {
            // Null emissions, SUCCESS with null data and any other status change nothing on
            // screen.
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val data = it.data
                        if(data != null){ onSuccess(data.isEmail)}
                    }

                    Resource.Status.ERROR -> {
                        // The cast requires this fragment to be hosted by ProfileActivity, which
                        // supplies the alert and connectivity helpers.
                        val activity = activity as ProfileActivity
                        // When offline, a fixed no-internet status is shown instead of the status
                        // carried in the response.
                        activity.showAlert(
                            if(!activity.hasInternetConnection(context)){ SimpleAlert.getInternetAlert(
                                requireContext(), NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status) }
                            else { SimpleAlert.getInternetAlert(requireContext(), it.statusResponse)
                            }
                        )
                    }

                    else -> {}
                }
            }
        }

        //Data Validation EMAIL
        viewModel.getUserEmailData().observe(viewLifecycleOwner) {
            initSetupEmail(it)
        }

        //Data Validation PHONE
        viewModel.getUserPhoneData().observe(viewLifecycleOwner) {
            initSetupPhone(it)
        }
    }
}
