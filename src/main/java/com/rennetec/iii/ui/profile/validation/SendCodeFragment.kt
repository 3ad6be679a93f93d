/*
 * Screen for entering a phone verification code. The layout binds the ValidationViewModel and uses
 * this fragment as its click handler. The check click starts validation in the view model. The
 * fragment then observes two streams: the local code-check result, and the server's phone
 * validation response. Server success navigates to the success screen with the user's phone.
 * Errors raise alerts through the host, which must be a ProfileActivity. Touch input is blocked
 * while the progress bar shows.
 */
package com.rennetec.iii.ui.profile.validation

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentSendCodeBinding
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SendCodeFragment : Hilt_SendCodeFragment(),
    SendCodeHandler {

    /**
     * viewModels() scopes the view model to this fragment, so its state is not shared with the
     * activity or sibling screens.
     */
    private val viewModel: ValidationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSendCodeBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_send_code, container, false)
        binding.viewModel = viewModel
        binding.handler = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so view!! and viewLifecycleOwner are valid here.
        init()
        setupObservers()
    }

    /* SendCodeHandler */
    override fun onClickBackPressed() {
        // Goes back through an explicit navigation action rather than popping the back stack.
        findNavController().navigate(R.id.action_send_code_to_validation)
    }

    override fun onClickSendCodeCheck() {
        viewModel.performValidation()
    }

    override fun onClickSendCodeAgain() {}
    /* SendCodeHandler */

    private fun init(){
        // The label is built from two strings, each with a trailing space. The first is coloured
        // textInformation and the second blueStorecheck, and both go into the same TextView. Each
        // span covers its whole string.
        val caResendCode = SpannableString(requireContext().getString(R.string.send_code_again1) + " ")
        caResendCode.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.textInformation)), 0, caResendCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<TextView>(R.id.sendCodeAgain).text = caResendCode
        val strResendCode = SpannableString(requireContext().getString(R.string.send_code_again2) + " ")
        strResendCode.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blueStorecheck)), 0, strResendCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view!!.findViewById<TextView>(R.id.sendCodeAgain).append(strResendCode)
    }

    /**
     * Takes a View visibility constant. VISIBLE makes the whole window ignore touches; any other
     * value clears that block. Nothing happens while the fragment is detached.
     */
    private fun progressVisibility(iOption: Int) {
        val cActivity = activity
        if (cActivity != null) {
            if (iOption == View.VISIBLE) {
                cActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                cActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            view!!.findViewById<ProgressBar>(R.id.sendCodeProgressbar).visibility = iOption
        }
    }

    private fun setupObservers() {

        // Entry key 1 triggers a phone validation request with its code; key 2 shows its error.
        viewModel.getCodeValidationStatus().observe(viewLifecycleOwner, { validationStatusMap ->
            validationStatusMap?.forEach { (num, code) ->
                when (num) {
                    ValidationViewModel.CORRECT_VALIDATION -> {
                        // The progress bar and touch block stay on until the phone validation
                        // observer sees a SUCCESS with data or an ERROR.
                        progressVisibility(View.VISIBLE)
                        viewModel.requestValidationPhone(code)
                    }
                    // For this entry the map value is shown as the alert message; the cast throws
                    // ClassCastException if the host is not a ProfileActivity.
                    ValidationViewModel.ERROR_VALIDATION -> (activity as ProfileActivity).showAlert(
                        SimpleAlert(requireContext().getString(R.string.common_alert_error), code)
                    )
                }
            }
        })

        viewModel.getValidationPhone().observe(viewLifecycleOwner, { validationStatus ->
            validationStatus?.let { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Only a SUCCESS carrying data hides the progress and navigates; a SUCCESS
                        // with null data changes nothing.
                        if (resource.data != null) {
                            progressVisibility(View.GONE)
                            startSuccessFragment()
                        }
                    }
                    Resource.Status.ERROR -> {
                        progressVisibility(View.GONE)
                        val cActivity = activity as ProfileActivity
                        // With no connection, the server status is replaced by
                        // INTERNET_NOT_AVAILABLE, so the alert comes from getInternetAlert.
                        val iStatusResponse = if (!cActivity.hasInternetConnection(context)) {
                            NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                        } else {
                            resource.statusResponse
                        }
                        // Two known statuses get specific code messages; every other status gets
                        // the generic alert from getInternetAlert.
                        val alertInfo = when (iStatusResponse) {
                            ValidationViewModel.INVALID_PHONE_CODE -> SimpleAlert(
                                requireContext().getString(R.string.common_alert_error),
                                requireContext().getString(R.string.send_code_409)
                            )
                            ValidationViewModel.EXPIRED_PHONE_CODE -> SimpleAlert(
                                requireContext().getString(R.string.common_alert_error),
                                requireContext().getString(R.string.send_code_412)
                            )
                            else -> SimpleAlert.getInternetAlert(requireContext(), iStatusResponse)
                        }
                        (activity as ProfileActivity).showAlert(alertInfo)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun startSuccessFragment() {
        // The phone is passed as "strReplace", which the success screen puts into its title.
        val strReplace = viewModel.getUserPhone()
        val bundle = bundleOf("strReplace" to strReplace)
        findNavController().navigate(R.id.action_send_code_to_validation_success, bundle)
    }

}
