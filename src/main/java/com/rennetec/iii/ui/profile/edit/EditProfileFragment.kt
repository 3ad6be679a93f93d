/*
 * Runs the profile edit screen: a data-bound layout calls back into this fragment, which opens
 * popups, toggles sections and forwards requests to a fragment-scoped EditProfileViewModel, then
 * reacts to its LiveData results. Saving is two-step: a validation map that comes back empty
 * triggers getDataUser, which writes the form into the view model's user before the update is
 * sent, and the update result hides the progress overlay or raises an alert. Email and phone lists
 * each use an EditProfileAdapter that reloadAccountView rebuilds with swipe-to-delete, and their
 * add buttons follow an allowed-count parameter. Location and camera library callbacks feed the
 * view model too.
 */
package com.rennetec.iii.ui.profile.edit

import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentEditProfileBinding
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.EditProfileAction
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.hideKeyboard
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.camera.CameraCallback
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.LocationLib
import com.rennetec.libraries.location.LocationLibCallback

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injection needs this annotation together with the Hilt_ base class; the fragment also
 * serves as the layout's event handler and as the callback target of the location and camera
 * libraries.
 */
@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(), EditProfileHandler, LocationLibCallback, CameraCallback {

    /**
     * Assigned in onCreateView; every other method reads views through it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding : FragmentEditProfileBinding
    /**
     * Created only in reloadAccountView with isEmail false and replaced on each call, so code that
     * touches it, such as addPhone or the parameter observer, needs the phone list to have loaded
     * first.
     */
    lateinit var updatePhoneAdapter: EditProfileAdapter
    /**
     * Same lifecycle as updatePhoneAdapter but for emails; assigned by reloadAccountView(true,
     * ...), which the email list observer calls before setListItem.
     */
    private lateinit var updateEmailAdapter: EditProfileAdapter
    /**
     * Scoped to this fragment by ViewModelProvider(this) and visible across the module; it holds
     * the user object that the form edits in place.
     */
    internal lateinit var viewModel : EditProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model has to exist before binding.viewModel is set, so it is obtained before
        // the layout is inflated.
        viewModel = ViewModelProvider(this).get(EditProfileViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding.viewModel = viewModel
        // Setting the handler lets the layout's binding expressions call the EditProfileHandler
        // overrides below for clicks and focus changes.
        binding.handler = this

        binding.toolbar.title = requireContext().getString(R.string.action_edit)

        // Called here so the date and gender fields reject typing from the first frame; their
        // values come only from the popups.
        reloadKeyListener()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The font is loaded from assets on every view creation and applied to the three password
        // input layouts.
        val typeface = Typeface.createFromAsset(requireContext().assets, "fonts/inter_medium.ttf")
        binding.etPasswordOldLayout.typeface = typeface
        binding.etPasswordLayout.typeface = typeface
        binding.etPasswordConfirmationLayout.typeface = typeface

        // The observers use viewLifecycleOwner, which exists only once the view has been created,
        // so they are registered here rather than in onCreateView.
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Menu and toolbar are set up again on each resume; the toolbar is looked up in this
        // fragment's view and installed as the ProfileActivity action bar, with its up arrow
        // routed to onOptionsItemSelected.
        setHasOptionsMenu(true)
        (activity as ProfileActivity).setSupportActionBar(view?.findViewById(R.id.toolbar))
        (activity as ProfileActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the done action whose id onOptionsItemSelected checks.
        inflater.inflate(R.menu.profile_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigates to the profile destination and done starts profile validation; any other id
        // is also reported as handled, because the method returns true for every item.
        when(item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_profile_edit_done -> viewModel.performValidationProfileData()
        }
        return true
    }

    /***     HANDLER    ***/
    override fun onClickAddEmail() {
        addEmail()
    }

    override fun onClickAddPhone() {
        addPhone()
    }

    override fun onClickCamera() {
        takePhoto()
    }

    override fun onClickCancelAddress() {
        // Cancelling the address edit reloads the stored user data, discarding unsaved field
        // edits.
        viewModel.onReloadUserData()
    }

    override fun onClickCancelChangePassword() {
        // Errors are cleared first so a reopened form shows no stale messages; the old password
        // text is kept here, whereas onClickShowChangePassword clears all three fields.
        binding.etPasswordOldLayout.isErrorEnabled = false
        binding.etPasswordLayout.isErrorEnabled = false
        binding.etPasswordConfirmationLayout.isErrorEnabled = false

        binding.updatePassword.setText("")
        binding.updatePasswordConfirmation.setText("")

       // Swaps back from the edit layout to the read-only security layout.
       binding.layoutSecurityView.visibility = View.VISIBLE
       binding.layoutSecurityEdit.visibility = View.GONE
    }

    override fun onClickCancelPersonalData() {
        // Reloading discards the edits, and reloadKeyListener then keeps the date and gender
        // fields popup-only.
        viewModel.onReloadUserData()
        this.reloadKeyListener()
    }

    override fun onClickInvitationAddressReject() {
        // The rejection is saved by resending the whole user with checkAddress set to 0; the
        // overlay is hidden when the update result for UPDATE_PROFILE_DATA arrives. If getUser
        // returns null, nothing is set and null is passed on.
        progressVisibility(View.VISIBLE)
        val user = viewModel.getUser()
        user?.checkAddress = 0
        viewModel.onRequestUpdateProfileData(user)
    }

    override fun onClickInvitationPersonalReject() {
        // Same flow as the address rejection, clearing checkPersonal instead.
        progressVisibility(View.VISIBLE)
        val user = viewModel.getUser()
        user?.checkPersonal = 0
        viewModel.onRequestUpdateProfileData(user)
    }

    override fun onClickLocation() {
        // A confirmation alert comes first; only its positive button starts a location lookup, and
        // the negative button does nothing.
        onShowSimpleAlert(SimpleAlert(requireContext().getString(R.string.common_information),
            requireContext().getString(R.string.profile_in_home),
            R.string.common_accept,
            R.string.common_cancel,
            object : SimpleAlertHandler {
                override fun onClickPositive() {
                    // The button shows a searching label, dims to 0.7 alpha and is disabled so
                    // repeated taps cannot start parallel lookups; the location observer restores
                    // its text, full alpha and enabled state on SUCCESS or ERROR.
                    binding.updateLocation.setText(R.string.profile_search_location)
                    binding.updateLocation.alpha = 0.7.toFloat()
                    binding.updateLocation.isEnabled = false

                    // The library reports back through the onResult overload that carries a
                    // Location.
                    LocationLib(requireActivity(), this@EditProfileFragment).start()
                }

                override fun onClickNegative() {
                }
        }))
    }

    override fun onClickSaveAddress() {
        // Address saving uses the same profile validation as personal data, since getDataUser
        // writes every form field at once.
        viewModel.performValidationProfileData()
    }

    override fun onClickSaveChangePassword() {
        // Only validation runs here; the credential request is sent from the observer of
        // getValidateProfileCredentialResult when its error map is empty.
        viewModel.performValidationSecurity()
    }

    override fun onClickSavePersonalData() {
        viewModel.performValidationProfileData()
        this.reloadKeyListener()
    }

    override fun onClickShowAddress() {
        // Toggles the address section: when closing, the invitation panel is hidden with it; when
        // opening, the panel is shown only if the user's checkAddress equals 1.
        binding.layoutAddress.visibility = if (binding.layoutAddress.visibility == View.VISIBLE) {
            binding.layoutAddressInvitation.visibility = View.GONE
            View.GONE
        } else {
            val user = viewModel.getUser()
            if (user?.checkAddress == 1) {
                binding.layoutAddressInvitation.visibility = View.VISIBLE
            } else {
                binding.layoutAddressInvitation.visibility = View.GONE
            }
            View.VISIBLE
        }
        binding.updateAddressArrow.setImageBitmap(viewModel.rotateImage(binding.updateAddressArrow))
    }

    override fun onClickShowAddressInvitation() {
        // Opens or closes the detailed address invitation content inside the invitation panel,
        // independent of the outer section.
        binding.layoutMinAddressInvitation.visibility = if (binding.layoutMinAddressInvitation.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.updateAddressInvitationArrow.setImageBitmap(viewModel.rotateImage(binding.updateAddressInvitationArrow))
    }

    override fun onClickShowChangePassword() {
        // Opening the edit layout clears all three password fields so no earlier input is
        // resubmitted.
        binding.layoutSecurityEdit.visibility = View.VISIBLE
        binding.layoutSecurityView.visibility = View.GONE

        binding.updatePasswordOld.setText("")
        binding.updatePassword.setText("")
        binding.updatePasswordConfirmation.setText("")

        // post defers the scroll until after the pending layout pass, so fullScroll reaches the
        // bottom of the newly visible edit layout rather than the old content height.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onClickShowEmails() {
        // The add-email row is shown and hidden together with the email list.
        binding.updateRecyclerViewEmail.visibility = if (binding.updateRecyclerViewEmail.visibility == View.VISIBLE) {
            binding.updateItemRelative.visibility = View.GONE
            View.GONE
        } else {
            binding.updateItemRelative.visibility = View.VISIBLE
            View.VISIBLE
        }
        binding.updateEmailArrow.setImageBitmap(viewModel.rotateImage(binding.updateEmailArrow))
    }

    override fun onClickShowPersonalData() {
        // Same rule as the address section: opening shows the personal invitation panel only when
        // checkPersonal equals 1, and closing hides it.
        binding.layoutPersonal.visibility = if (binding.layoutPersonal.visibility == View.VISIBLE) {
            binding.layoutPersonalInvitation.visibility = View.GONE
            View.GONE
        } else {
            val user = viewModel.getUser()
            if (user?.checkPersonal == 1) {
                binding.layoutPersonalInvitation.visibility = View.VISIBLE
            } else {
                binding.layoutPersonalInvitation.visibility = View.GONE
            }
            View.VISIBLE
        }
        binding.updatePersonalArrow.setImageBitmap(viewModel.rotateImage(binding.updatePersonalArrow))
    }

    override fun onClickShowPersonalInvitation() {
        binding.layoutMinPersonalInvitation.visibility = if (binding.layoutMinPersonalInvitation.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.updatePersonalInvitationArrow.setImageBitmap(viewModel.rotateImage(binding.updatePersonalInvitationArrow))
    }

    override fun onClickShowPhoneNumbers() {
        // The add-phone row is shown and hidden together with the phone list.
        binding.updateRecyclerViewPhone.visibility = if (binding.updateRecyclerViewPhone.visibility == View.VISIBLE) {
            binding.updatePhoneRelative.visibility = View.GONE
            View.GONE
        } else {
            binding.updatePhoneRelative.visibility = View.VISIBLE
            View.VISIBLE
        }
        binding.updatePhoneArrow.setImageBitmap(viewModel.rotateImage(binding.updatePhoneArrow))
    }

    override fun onClickShowSecurity() {
        binding.layoutSecurity.visibility = if (binding.layoutSecurity.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.updateSecurityArrow.setImageBitmap(viewModel.rotateImage(binding.updateSecurityArrow))
    }

    override fun onClickUpdateDay(view: View) {
        view.hideKeyboard()
        popupDay()
    }

    override fun onClickUpdateGender(view: View) {
        view.hideKeyboard()
        popupGender()
    }

    /**
     * Unlike the other tap handlers for these fields, this one does not hide the keyboard before
     * opening its popup.
     */
    override fun onClickUpdateMonth() {
        popupMonth()
    }

    override fun onClickUpdateYear(view: View) {
        view.hideKeyboard()
        popupYear()
    }

    override fun onFocusChangeDay(view: View, hasFocus: Boolean) {
        // Focus gained by other means, such as moving between fields, opens the same popup as a
        // tap; losing focus does nothing.
        if (hasFocus)
            popupDay()
    }

    override fun onFocusChangeGender(view: View, hasFocus: Boolean) {
        if (hasFocus)
            popupGender()
    }

    override fun onFocusChangeMonth(view: View, hasFocus: Boolean) {
        if (hasFocus)
            popupMonth()
    }

    override fun onFocusChangeYear(view: View, hasFocus: Boolean) {
        if (hasFocus)
            popupYear()
    }

    /**
     * Only the location is used: the result code and the date, picture and audit arguments are
     * ignored, and a null location sends no request.
     */
    override fun onResult(resultCode: Int,
                          location: Location?,
                          date: Date?,
                          dateType: Int?,
                          pictureFilePath: String?,
                          pictureChecksum: String?,
                          croppedImage: Boolean?,
                          auditData: AuditData?) {

        if (location != null)
            viewModel.onRequestLocation(location)
    }

    override fun onResult(resultCode: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
        // Only a successful capture with a path proceeds; the file is sent for upload while
        // Picasso shows the local copy at once, center-cropped, so the image appears before the
        // upload finishes.
        if (resultCode == CameraLib.SUCCESSFUL) {
            if (filePath != null) {
                progressVisibility(View.VISIBLE)
                // The upload result arrives through getUpdateProfileImage: a non-blank value
                // continues to profile validation and save, a blank one hides the overlay and
                // shows an error toast.
                viewModel.onRequestUpdateProfileImage(filePath)
                binding.updateImage.scaleType = ImageView.ScaleType.CENTER_CROP
                val file = File(filePath)
                Picasso.get()
                    .load(file)
                    .into(binding.updateImage)
            }
        }
    }

    /**
     * Alerts are shown by the host activity, so this fragment must be hosted in a ProfileActivity
     * or the cast throws ClassCastException.
     */
    override fun onShowSimpleAlert(simpleAlert: SimpleAlert) {
        (activity as ProfileActivity).showAlert(simpleAlert)
    }

    override fun onUpdateProfileData(data: Any, isEmail: Boolean, action: Int) {
        // Progress is shown before the request; the two-argument call relies on defaults that the
        // handler interface gives for error and reloadLocal.
        onUpdateStatusProgress(isEmail, true)
        viewModel.onRequestUpdateProfileData(data, action)
    }

    /**
     * Synchronized locks on the fragment instance, so two calls cannot interleave their visibility
     * changes.
     */
    @Synchronized
    override fun onUpdateStatusProgress(isEmail: Boolean, show: Boolean, error: Boolean, reloadLocal: Boolean) {
        if (isEmail) {
            // The add row for the matching list is made visible in every case, whether the
            // progress starts or ends.
            binding.updateItemRelative.visibility = View.VISIBLE

            if (show) {
                progressVisibility(View.VISIBLE)
            } else {
                progressVisibility(View.GONE)
                // The rebuild is posted to the UI thread and skipped when error is true; with
                // reloadLocal set, reloadAccountView also asks the view model to reload that list.
                activity?.runOnUiThread {
                    run {
                        if (!error)
                            reloadAccountView(isEmail, reloadLocal)
                    }
                }
            }
        } else {
            binding.updatePhoneRelative.visibility = View.VISIBLE

            if (show) {
                progressVisibility(View.VISIBLE)
            } else {
                progressVisibility(View.GONE)
                activity?.runOnUiThread {
                    run {
                        if (!error)
                            reloadAccountView(isEmail, reloadLocal)
                    }
                }
            }
        }
    }

    /**  PRIVATE METHODS  **/
    private fun addEmail() {
        // Nothing happens without a loaded user. The blank row gets the user's id and isMain -1,
        // which is not 1, so swiping it away takes the non-main confirmation path; the add button
        // stays disabled until the parameter observer re-evaluates the limit.
        val user = viewModel.getUser()
        if (user != null) {
            binding.updateItemRelative.visibility = View.GONE
            val userEmail = UserEmail()
            userEmail.userId = user.userId
            userEmail.isMain = -1
            updateEmailAdapter.addItem(userEmail)
            binding.updateItemAddEmail.isEnabled = false
        }
    }

    private fun addPhone() {
        val user = viewModel.getUser()
        if (user != null) {
            // Same as addEmail for phones: the new row has isMain -1 and the add button is
            // disabled until the limit is checked again.
            binding.updatePhoneRelative.visibility = View.GONE
            val userTelephone = UserTelephone()
            userTelephone.userId = user.userId
            userTelephone.isMain = -1
            updatePhoneAdapter.addItem(userTelephone)
            binding.updateItemAddPhone.isEnabled = false
        }
    }

    /**
     * Fills every form field from the user and decides which invitation panels show; the caller
     * supplies the invitation, which may be null.
     */
    internal fun initUserView(user: User, invitation: Invitation?) {
        // A blank URL falls back to the bundled placeholder, and the activity check skips loading
        // when the fragment is detached.
        if (user.pictureUrl.isNotBlank()) {
            if (activity != null) {
                Picasso.get()
                    .load(Uri.parse(user.pictureUrl))
                    .into(binding.updateImage)
            }
        } else {
            binding.updateImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_user_profile, null))
        }

        binding.updateNickname.setText(user.nickname)
        binding.updateFirstName.setText(user.firstName)
        binding.updateLastName.setText(user.lastName)

        // Birth dates are stored as year/month/day: "1990/05/07" fills year 1990, month 05 and day
        // 07, while a string without exactly three slash-separated parts, such as "1990-05-07",
        // clears all three fields.
        val birthDate = user.birthDate.split("/")
        if (birthDate.size == 3) {
            binding.updateYear.setText(birthDate[0])
            binding.updateMonth.setText(birthDate[1])
            binding.updateDay.setText(birthDate[2])
        } else {
            binding.updateYear.setText("")
            binding.updateMonth.setText("")
            binding.updateDay.setText("")
        }

        // genderId -1 leaves the gender field untouched; the female index maps to the female label
        // and any other non-negative id to the male label.
        if (user.genderId > -1) {
            val gender = if (user.genderId == GenderEnum.FEMALE.index) {
                requireContext().getString(R.string.profile_gender_female)
            } else {
                requireContext().getString(R.string.profile_gender_male)
            }
            binding.updateGender.setText(gender)
        }

        binding.updateIdentifier.setText(user.populationId)
        binding.updateSocial.setText(user.ssn)
        binding.updateTax.setText(user.taxId)
        binding.updatePostal.setText(user.zipCode)
        binding.updateStreet.setText(user.address)
        binding.updateMunicipality.setText(user.locality)
        binding.updateState.setText(user.state)
        binding.updateCountry.setText(user.country)

        // Without an invitation both panels are hidden; with one, each panel appears only when its
        // check flag equals 1, matching the rule that onClickShowPersonalData and
        // onClickShowAddress apply when reopening sections.
        if (invitation != null) {
            //Personal invitation
            if (user.checkPersonal == 1) {
                binding.layoutPersonalInvitation.visibility = View.VISIBLE
                binding.updateNameInvitation.setText(invitation.firstName)
                binding.updateLastNameInvitation.setText(invitation.lastName)
                binding.updateBirthdateInvitation.setText(invitation.birthDate)

                // Unlike the user's gender above, the invitation gender has no -1 check, so any
                // non-female id shows the male label.
                val gender = if (invitation.genderId == GenderEnum.FEMALE.index) { requireContext().getString(R.string.profile_gender_female) } else { requireContext().getString(R.string.profile_gender_male) }
                binding.updateGenderInvitation.setText(gender)
                binding.updateIdentifierInvitation.setText(invitation.identifier)
                binding.updateSocialInvitation.setText(invitation.ssn)
                binding.updateTaxInvitation.setText(invitation.taxId)
            } else {
                binding.layoutPersonalInvitation.visibility = View.GONE
            }

            //Address invitation
            if (user.checkAddress == 1) {
                binding.layoutAddressInvitation.visibility = View.VISIBLE
                binding.profileCountryInvitation.setText(invitation.countryDsc)
                binding.profileStateInvitation.setText(invitation.stateDsc)
                binding.profileMunicipalityInvitation.setText(invitation.municipalityDsc)
                binding.profileStreetInvitation.setText(invitation.address)
            } else {
                binding.layoutAddressInvitation.visibility = View.GONE
            }
        } else {
            binding.layoutPersonalInvitation.visibility = View.GONE
            binding.layoutAddressInvitation.visibility = View.GONE
        }
    }

    private fun onBackPressed() {
        // Navigates forward through the edit-to-profile action rather than popping the back stack.
        val navController = findNavController()
        navController.navigate(R.id.action_edit_profile_to_profile)
    }

    private fun popupDay() {
        // Day choices need both month and year. With both blank, the year toast wins because it is
        // checked first; the year text is parsed with toInt, which holds for values set by
        // popupYear.
        if (!binding.updateMonth.text!!.isBlank() && !binding.updateYear.text!!.isBlank()) {
            Utilities.popupDays(requireContext(), binding.updateMonth.text.toString(), binding.updateYear.text.toString().toInt(), binding.updateDay) {
                // Days below 10 are zero-padded: 7 becomes "07" and 15 stays "15", keeping the
                // two-digit form that initUserView reads back.
                var day = it.toString()
                if (it < 10)
                    day = "0$it"
                binding.updateDay.setText(day)
            }
        } else if (binding.updateYear.text!!.isBlank()) {
            Toast.makeText(requireContext(), R.string.register_profile_year_blank, Toast.LENGTH_SHORT).show()
        } else if (binding.updateMonth.text!!.isBlank()) {
            Toast.makeText(requireContext(), R.string.register_profile_month_blank, Toast.LENGTH_SHORT).show()
        }
    }

    private fun popupGender() {
        Utilities.popupGender(requireContext(), binding.updateGender) {
            // The label and the user's genderId change together; any index other than the female
            // one is shown as male.
            val gender = if (it == GenderEnum.FEMALE.index) requireContext().getString(R.string.profile_gender_female) else requireContext().getString(R.string.profile_gender_male)
            binding.updateGender.setText(gender)
            viewModel.getUser()?.genderId = it
        }
    }

    private fun popupMonth() {
        // Changing the month invalidates the day, so both are cleared before the popup; choosing a
        // month enables the day field, keeping the order year, month, day.
        binding.updateMonth.setText("")
        binding.updateDay.setText("")

        Utilities.popupMonths(requireContext(), binding.updateMonth) {
            binding.updateDay.isEnabled = true
            var month = it.toString()
            // Same padding as days: month 3 is stored as "03".
            if (it < 10)
                month = "0$it"
            binding.updateMonth.setText(month)
        }
    }

    private fun popupYear() {
        // A new year can change which days a month has, so day, month and year are all cleared;
        // picking a year enables the month field.
        binding.updateDay.setText("")
        binding.updateMonth.setText("")
        binding.updateYear.setText("")

        Utilities.popupYears(requireContext(), binding.updateYear) {
            binding.updateMonth.isEnabled = true
            binding.updateYear.setText(it.toString())
        }
    }

    private fun progressVisibility(visibility: Int) {
        // Skipped when detached, since the window comes from the activity. Each VISIBLE call has
        // to be followed by a GONE call, or the window stays untouchable.
        if (activity != null) {
            // Block touches on the window while the progress bar is shown
            if (visibility == View.VISIBLE)
                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            else
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

            binding.editProfileProgressBar.visibility = visibility
        }
    }

    private fun reloadAccountView(isEmail: Boolean, reload: Boolean) {
        // Each call builds a fresh layout manager, adapter and swipe helper and replaces the
        // adapter field, so the list is empty until setListItem is called on the new adapter.
        if (isEmail) {
            binding.updateRecyclerViewEmail.layoutManager = LinearLayoutManager(requireContext())
            updateEmailAdapter = EditProfileAdapter(this)
            binding.updateRecyclerViewEmail.adapter = updateEmailAdapter

            val swipeHandlerEmail = object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The adapter is read from the RecyclerView at swipe time, so it is the
                    // current one even after later rebuilds.
                    val adapter = binding.updateRecyclerViewEmail.adapter as EditProfileAdapter
                    val email = adapter.getItem(viewHolder.adapterPosition) as UserEmail

                    var alert : SimpleAlert
                    if (email.isMain == 1) {
                        val title = requireContext().getString(R.string.profile_delete_email_title)
                        val message = requireContext().getString(R.string.profile_delete_email_body_main)
                        alert = SimpleAlert(title, message.replace("%", email.email),
                            handler = EditProfileFragmentReloadAccountViewSwipeEmailHandlerOnSwipedAlertClosure1x1x1(adapter, this@EditProfileFragment))
                    } else {
                        val title = requireContext().getString(R.string.profile_delete_email_title)
                        val message = requireContext().getString(R.string.profile_delete_email_body)
                        alert = SimpleAlert(title, message.replace("%", email.email), R.string.common_delete, R.string.common_cancel,
                            EditProfileFragmentReloadAccountViewSwipeEmailHandlerOnSwipedAlertClosure1x1x2(this@EditProfileFragment, email))
                    }

                    (activity as ProfileActivity).showAlert(alert)
                }
            }

            val itemTouchHelperEmail = ItemTouchHelper(swipeHandlerEmail)
            itemTouchHelperEmail.attachToRecyclerView(binding.updateRecyclerViewEmail)
        } else {
            binding.updateRecyclerViewPhone.layoutManager = LinearLayoutManager(requireContext())
            updatePhoneAdapter = EditProfileAdapter(this)
            binding.updateRecyclerViewPhone.adapter = updatePhoneAdapter

            val swipeHandlerPhone = object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val adapter = binding.updateRecyclerViewPhone.adapter as EditProfileAdapter
                    val phone = adapter.getItem(viewHolder.adapterPosition) as UserTelephone

                    var alert : SimpleAlert
                    // Same split as for emails: a main number gets the handler given the adapter,
                    // any other number gets delete and cancel buttons and a handler given that
                    // phone.
                    if (phone.isMain == 1) {
                        val title = requireContext().getString(R.string.profile_delete_phone_title)
                        val message = requireContext().getString(R.string.profile_delete_phone_body_main)
                        alert = SimpleAlert(title, message.replace("%", phone.telephone),
                            handler = EditProfileFragmentReloadAccountViewSwipePhoneHandlerOnSwipedAlertClosure2x1x1(adapter, this@EditProfileFragment))
                    } else {
                        val title = requireContext().getString(R.string.profile_delete_phone_title)
                        val message = requireContext().getString(R.string.profile_delete_phone_body)
                        alert = SimpleAlert(title, message.replace("%", phone.telephone), R.string.common_delete, R.string.common_cancel,
                            EditProfileFragmentReloadAccountViewSwipePhoneHandlerOnSwipedAlertClosure2x1x2(this@EditProfileFragment, phone))
                    }

                    (activity as ProfileActivity).showAlert(alert)
                }
            }

            val itemTouchHelperPhone = ItemTouchHelper(swipeHandlerPhone)
            itemTouchHelperPhone.attachToRecyclerView(binding.updateRecyclerViewPhone)

        }

        // The view model fetches the list again only when reload is set; the list observers pass
        // false, so a rebuild triggered by new data does not request that data again.
        if (reload)
            viewModel.onReloadAccountData(isEmail)
    }
    
    /**
     * The authorized count comes back through getCurrentParameterData, where it is compared with
     * the adapter size.
     */
    internal fun reloadParameter(isEmail: Boolean) {
        if (isEmail) {
            viewModel.onReloadParameter(PreferenceEnum.authorizedEmails.index)
        } else {
            viewModel.onReloadParameter(PreferenceEnum.authorizedPhones.index)
        }
    }

    private fun reloadKeyListener() {
        // Removing the key listeners makes these fields read-only to the keyboard while they still
        // take clicks and focus, which open the popups.
        binding.updateYear.keyListener = null
        binding.updateMonth.keyListener = null
        binding.updateDay.keyListener = null
        binding.updateGender.keyListener = null
    }

    private fun setupObservers() {
        // Profile data is handed to a coroutine launched on the main dispatcher; a null value is
        // ignored here, as in every observer below.
        viewModel.getCurrentUserProfileData()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // initUserView runs as a coroutine on the main dispatcher, tied to the fragment's
                // lifecycleScope; the closure reads the accepted invitation on IO first.
                lifecycleScope.launch(Dispatchers.Main, block = EditProfileFragmentSetupObserversClosure1x1x1(this, data))
            }
        }

        viewModel.getCurrentEmailList()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                reloadAccountView(true, false)
                updateEmailAdapter.setListItem(data)
                reloadParameter(true)
            }
        }

        viewModel.getCurrentPhoneList()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                reloadAccountView(false, false)
                lifecycleScope.launch(Dispatchers.Main, block = EditProfileFragmentSetupObserversClosure3x1x1(this, data.toMutableList()))
            }
        }

        viewModel.getCurrentLocation().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val geocodeModel = it.data
                        if (geocodeModel != null) {
                            binding.updateLocation.setText(R.string.profile_current_location)
                            binding.updateLocation.alpha = 1.toFloat()
                            binding.updateLocation.isEnabled = true
                            // Fields come from the geocode object by key; the street is the number
                            // followed by the street name, so "12" and "Main St" give "12 Main
                            // St".
                            binding.updateCountry.setText(geocodeModel.geocode.getString("country"))
                            binding.updateState.setText(geocodeModel.geocode.getString("state"))
                            binding.updateMunicipality.setText(geocodeModel.geocode.getString("locality"))
                            binding.updatePostal.setText(geocodeModel.geocode.getString("postal"))

                            val street = geocodeModel.geocode.getString("number") + " " + geocodeModel.geocode.getString("street")
                            binding.updateStreet.setText(street)

                            val user = viewModel.getUser()
                            if (user != null) {
                                // Coordinates go straight into viewModel.getUser(), so the next save
                                // sends them even if the address fields are edited afterwards.
                                user.latitude = geocodeModel.latitude.toDouble()
                                user.longitude = geocodeModel.longitude.toDouble()
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        binding.updateLocation.setText(R.string.profile_current_location)
                        binding.updateLocation.alpha = 1.toFloat()
                        binding.updateLocation.isEnabled = true
                    }
                    Resource.Status.LOADING -> {

                    }
                }
            }
        }

        viewModel.getCurrentUserData()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                lifecycleScope.launch(Dispatchers.Main, block = EditProfileFragmentSetupObserversClosure5x1x1(this, data))
            }
        }

        viewModel.getCurrentUserEmail()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                // Unlike the email list observer, this one reuses the existing adapter without
                // rebuilding it, so reloadAccountView must already have run.
                updateEmailAdapter.setListItem(data)
                reloadParameter(true)
            }
        }

        viewModel.getCurrentUserPhone()?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                lifecycleScope.launch(Dispatchers.Main, block = EditProfileFragmentSetupObserversClosure7x1x1(this, data))
            }
        }

        // An add button stays enabled only while the allowed count exceeds the current item count:
        // a value of "3" with 2 emails enables adding, and with 3 emails disables it. The value is
        // parsed with toInt, which throws on non-numeric text.
        viewModel.getCurrentParameterData().observe(viewLifecycleOwner) {
            if (it != null) {
                when {
                    it.parameterId == PreferenceEnum.authorizedEmails.index -> {
                        binding.updateItemAddEmail.isEnabled = it.value.toInt() > updateEmailAdapter.itemCount
                    }
                    it.parameterId == PreferenceEnum.authorizedPhones.index -> {
                        binding.updateItemAddPhone.isEnabled = it.value.toInt() > updatePhoneAdapter.itemCount
                    }
                }
            }
        }

        viewModel.getUpdateProfileData().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val model = it.data
                        if (model != null) {
                            // The request type picks the reaction: profile data only hides the
                            // overlay, communication updates go to the matching adapter's
                            // onSuccess, and credential updates also close the password editor.
                            if (model.requestType == EditProfileAction.UPDATE_PROFILE_DATA.index) {
                                progressVisibility(View.GONE)
                            } else if (model.requestType == EditProfileAction.UPDATE_PROFILE_COMMUNICATION.index) {
                                if (model.isEmail)
                                    updateEmailAdapter.onSuccess(model.isEmail)
                                else
                                    updatePhoneAdapter.onSuccess(model.isEmail)

                            } else if (model.requestType == EditProfileAction.UPDATE_PROFILE_CREDENTIAL.index) {
                                progressVisibility(View.GONE)

                                binding.layoutSecurityView.visibility = View.VISIBLE
                                binding.layoutSecurityEdit.visibility = View.GONE
                            }
                        }
                    }
                    Resource.Status.LOADING -> {

                    }
                    Resource.Status.ERROR -> {
                        // Without a connection the server message is replaced by the no-internet
                        // status, so that alert takes precedence.
                        var message = it.statusResponse

                        val profileActivity = (activity as ProfileActivity)
                        if (!profileActivity.hasInternetConnection(requireContext())) {
                            message = NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                        }

                        val profileModel = it.data

                        if (profileModel != null) {
                            if (profileModel.requestType == EditProfileAction.UPDATE_PROFILE_DATA.index) {
                                progressVisibility(View.GONE)

                                val alert : SimpleAlert
                                // STATUS_RESPONSE_FAIL on a profile save is shown as the
                                // duplicate-SSN error; any other message goes to the generic
                                // internet alert.
                                if (message == EditProfileViewModel.STATUS_RESPONSE_FAIL) {
                                    val title = requireContext().getString(R.string.common_alert_error)
                                    val body  = requireContext().getString(R.string.profile_duplicate_ssn)
                                    alert = SimpleAlert(title, body)
                                } else {
                                    alert = SimpleAlert.getInternetAlert(requireContext(), message)
                                }

                                onShowSimpleAlert(alert)
                            } else if (profileModel.requestType == EditProfileAction.UPDATE_PROFILE_COMMUNICATION.index) {
                                // A fail status on ADD or REMOVE is passed as a duplicate message
                                // to the adapter; other failures show an alert and end the
                                // progress for that list.
                                if (message == EditProfileViewModel.STATUS_RESPONSE_FAIL && (profileModel.action == EditProfileAction.ADD.index ||
                                            profileModel.action == EditProfileAction.REMOVE.index)) {
                                    val alertDuplicate = if (profileModel.isEmail) {
                                        requireContext().getString(R.string.profile_duplicate_email)
                                    } else {
                                        requireContext().getString(R.string.profile_duplicate_phone)
                                    }
                                    updateEmailAdapter.onFail(profileModel.isEmail, alertDuplicate)
                                } else {
                                    onShowSimpleAlert(SimpleAlert.getInternetAlert(requireContext(), message))
                                    onUpdateStatusProgress(profileModel.isEmail, false)
                                }

                            } else if (profileModel.requestType == EditProfileAction.UPDATE_PROFILE_CREDENTIAL.index) {
                                progressVisibility(View.GONE)

                                // A null message hides the overlay and shows nothing more; the
                                // credential-fail status marks the old password field instead of
                                // opening an alert.
                                message?.let { errorTxt ->
                                    if (message == EditProfileViewModel.STATUS_RESPONSE_CREDENTIAL_FAIL) {
                                        binding.etPasswordOldLayout.isErrorEnabled = true
                                        binding.etPasswordOldLayout.error = requireContext().getString(R.string.profile_credentials)
                                    } else {
                                        onShowSimpleAlert(SimpleAlert.getInternetAlert(requireContext(), errorTxt))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.getUpdateProfileImage().observe(viewLifecycleOwner) {
            // A non-blank upload result continues the photo flow into validation and, if that
            // passes, the profile save.
            if (it.isNotBlank()) {
                viewModel.performValidationProfileData()
            } else {
                progressVisibility(View.GONE)
                Toast.makeText(requireContext(), R.string.common_alert_error, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.getValidateProfileDataResult().observe(viewLifecycleOwner) {
            // An empty map means the form is valid, so the overlay goes up and the user, refreshed
            // from the form by getDataUser, is sent. Otherwise each key is an error code and its
            // value a string resource id.
            if (it.isEmpty()) {
                progressVisibility(View.VISIBLE)
                viewModel.onRequestUpdateProfileData(getDataUser())
            } else {
                it.forEach { (key, value) ->
                    when (key) {
                        EditProfileViewModel.ERROR_FIRST_NAME_BLANK -> {
                            binding.etFirstNameLayout.isErrorEnabled = true
                            binding.etFirstNameLayout.error = requireContext().getString(value)
                        }
                        EditProfileViewModel.ERROR_LAST_NAME_BLANK -> {
                            binding.etLastNameLayout.isErrorEnabled = true
                            // This branch shows the generic required-field text and ignores the
                            // map value.
                            binding.etLastNameLayout.error = requireContext().getString(R.string.field_required)
                        }
                    }
                }
            }
        }

        viewModel.getValidateProfileCredentialResult().observe(viewLifecycleOwner) {
            // The password errors are cleared only when validation passes; the result of the new
            // request comes back through getUpdateProfileData as UPDATE_PROFILE_CREDENTIAL.
            if (it.isEmpty()) {
                progressVisibility(View.VISIBLE)

                binding.etPasswordOldLayout.isErrorEnabled = false
                binding.etPasswordLayout.isErrorEnabled = false
                binding.etPasswordConfirmationLayout.isErrorEnabled = false

                viewModel.onRequestUpdateCredentials()
            } else {
                // ERROR_PASSWORD and ERROR_PASSWORD_FORMAT both target the password layout, so if
                // both are present the one iterated last is shown.
                it.forEach { (key, value) ->
                    when (key) {
                        EditProfileViewModel.ERROR_PASSWORD -> {
                            binding.etPasswordLayout.isErrorEnabled = true
                            binding.etPasswordLayout.error = requireContext().getString(value)
                        }
                        EditProfileViewModel.ERROR_PASSWORD_CONFIRMATION -> {
                            binding.etPasswordConfirmationLayout.isErrorEnabled = true
                            binding.etPasswordConfirmationLayout.error = requireContext().getString(value)
                        }
                        EditProfileViewModel.ERROR_PASSWORD_FORMAT -> {
                            binding.etPasswordLayout.isErrorEnabled = true
                            binding.etPasswordLayout.error = requireContext().getString(value)
                        }
                    }
                }
            }
        }
    }

    private fun takePhoto() {
        // Uses default CameraSettings; the library reports the capture through the four-argument
        // onResult overload above.
        CameraLib.getInstance().takePicture(requireActivity(), CameraSettings(), this)
    }

    /**
     * This writes the form values into viewModel.getUser() itself and returns that same object. Gender
     * is not read here, because popupGender already sets genderId directly.
     */
    private fun getDataUser() : User? {
        // Returns null without touching anything when no user is loaded.
        val user = viewModel.getUser()
        if (user != null) {
            user.nickname = binding.updateNickname.text.toString().trim()
            user.firstName = binding.updateFirstName.text.toString().trim()
            user.lastName = binding.updateLastName.text.toString().trim()
            // The birth date is rebuilt in year/month/day order without trimming, the reverse of
            // the split in initUserView: year 1990, month 05 and day 07 give "1990/05/07".
            user.birthDate = "${binding.updateYear.text}/${binding.updateMonth.text}/${binding.updateDay.text}"
            user.populationId = binding.updateIdentifier.text.toString().trim()
            user.ssn = binding.updateSocial.text.toString().trim()
            user.address = binding.updateStreet.text.toString().trim()
            user.locality = binding.updateMunicipality.text.toString().trim()
            user.state = binding.updateState.text.toString().trim()
            user.country = binding.updateCountry.text.toString().trim()
            user.taxId = binding.updateTax.text.toString().trim()
            user.zipCode = binding.updatePostal.text.toString().trim()
        }
        return user
    }
}
