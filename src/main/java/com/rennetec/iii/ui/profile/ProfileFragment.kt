/*
 * Shows the signed-in user's profile, the validation state of six profile fields and a completion
 * percentage, and lets the user upload a validation file from the camera or a file picker. Each
 * resume shows a progress bar, blocks touches on the window and asks the view model for the
 * profile. Observers registered in setupObservers then fill the views and unblock the window on
 * success or error. An upload runs as a chain: camera or picker result, profile image update,
 * validation file upload, then a fresh profile request. The fragment casts its host to
 * ProfileActivity in several places, so it can only run inside that activity.
 */
package com.rennetec.iii.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentProfileBinding
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserValidation
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.enums.LoadingType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraCallback
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * Receives click events from the data-bound layout through ProfileHandler and camera results
 * through CameraCallback; the annotation marks it for Hilt injection.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ProfileHandler, CameraCallback{

    /**
     * Created in onCreateView and scoped to this fragment through ViewModelProvider(this), so
     * reading it before onCreateView throws because it is lateinit.
     */
    lateinit var viewModel: ProfileViewModel

    /**
     * Assigned in initRecyclerViews only when the email RecyclerView is found in the layout; the
     * profile data observer calls setArgs on it, so that observer must not fire before
     * initRecyclerViews has run.
     */
    private lateinit var profileEmailAdapter: ProfileAdapter
    /**
     * Assigned in initRecyclerViews and attached to the telephone RecyclerView.
     */
    lateinit var profilePhoneAdapter:ProfileAdapter
    /**
     * Replaced on every onClickOptionUploadFile call; the sheet's click listeners dismiss it
     * through this field, which by then holds the dialog created at the end of that same call.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Inflates the layout through data binding and hands it the view model and this fragment, so
     * layout expressions can read state and call the ProfileHandler click methods.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view model must exist before the binding is given it on the lines below.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        val binding: FragmentProfileBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_profile,
                container,
                false
            )
        binding.viewModel = viewModel
        // The binding's handler is this fragment, so clicks declared in the layout land in the
        // onClick methods below.
        binding.handler = this
        return binding.root
    }


    /**
     * Sets up fixed view state, then builds the adapters before registering observers, because the
     * profile data observer writes into profileEmailAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set collapsed toolbar title color

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
            .setCollapsedTitleTextColor(resources.getColor(R.color.black_000000, null))

        // Starts the toggle icon with the bitmap that onClickDigitalFile also sets when it hides
        // the validation panel.
        requireView().findViewById<ImageView>(R.id.profileValidationShow).setImageBitmap(
            viewModel.rotateImage(requireView().findViewById(R.id.profileValidationShow)
        ))

        // The profile_percent string holds a "$" placeholder; it shows 0 until initProgressPercent
        // puts the real value in, so a template such as "A $" first reads "A 0".
        requireView().findViewById<TextView>(R.id.profilePercentTitle)
            .text = resources.getString(R.string.profile_percent).replace("$", "0")

        // Must come before setupObservers; otherwise profileEmailAdapter could still be
        // uninitialized when the data observer runs.
        initRecyclerViews()
        setupObservers()

    }

    /**
     * Runs on every resume, so returning from the edit or validation screens always reloads the
     * profile from the view model.
     */
    override fun onResume() {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        (activity as ProfileActivity).setSupportActionBar(requireView().findViewById(R.id.toolbar))
        (activity as ProfileActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Blocks touches until the profile status observer receives SUCCESS or ERROR and calls
        // progressVisibility(View.GONE).
        progressVisibility(View.VISIBLE)
        // The result arrives through the getCurrentUserProfile and getCurrentUserProfileData
        // observers registered in setupObservers.
        viewModel.onRequestUserProfile()

        super.onResume()
    }

    /**
     * Adds the profile menu, which holds the edit action, to the toolbar set up in onResume.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile_menu, menu)
    }

    /**
     * Returns true for every item, including ids not matched below, so the selection is always
     * treated as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            // The toolbar's up arrow, enabled in onResume, goes back through the host activity.
            android.R.id.home -> {
                onBackPressed()
            }
            // The same entry to the edit screen as onClickOpenEditView, including its connectivity
            // check.
            R.id.action_profile_edit -> {
                openEditView()
            }
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code 1 must match the startActivityForResult call in
        // onClickOptionUploadFile. Cancelled picks, or results without a URI or whose content
        // cannot be read, are dropped without showing progress.
        if (requestCode == ProfileViewModel.PICK_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A result with no URI does nothing, and progress is never shown.
            data?.data?.let { returnUri ->
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().contentResolver.getType(returnUri))
                Utilities().saveFile(returnUri, "profile_${Utilities.rand()}.$extension", activity)?.let { file ->
                    progressVisibility(View.VISIBLE)
                    // The picked content is copied into the app's files and that copy's path is
                    // passed on, named with the extension of its type. Uploads from the camera and
                    // from the file picker meet here and share the observer chain in setupObservers.
                    viewModel.onRequestUpdateProfileImage(file.absolutePath)
                }
            }
        }
    }

    // Click events

    override fun onClickDigitalFile() {

        // Must run before the visibility change below so that change is animated inside the
        // percent card.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById(R.id.profileCardViewPercent))

        // A visible panel is hidden and gets the bitmap from rotateImage; a hidden panel is shown
        // and gets the grey arrow drawable. Each click flips between these two states.
        val visibility =
            if (requireView().findViewById<LinearLayout>(R.id.profileValidation).isVisible){
                requireView().findViewById<ImageView>(R.id.profileValidationShow).setImageBitmap(
                    viewModel.rotateImage(requireView().findViewById(R.id.profileValidationShow)
                    ))
                View.GONE
            }else{
                requireView().findViewById<ImageView>(R.id.profileValidationShow)
                    .setImageDrawable(
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_grey, null)
                )
                View.VISIBLE
            }

        // Applied after the icon is chosen, within the transition started above.
        requireView().findViewById<LinearLayout>(R.id.profileValidation).visibility = visibility

    }

    /**
     * Opens the validation screen in email mode, isEmail = true.
     */
    override fun onClickEmailStatus() {
        startNavFragment(true)
    }

    /**
     * Phone validation opens only if the view model reports a phone on the user; otherwise a toast
     * explains that no phone has been added.
     */
    override fun onClickPhoneStatus() {
        if(viewModel.getUserHasPhone()){
            startNavFragment(false)
        }else{
            Toast.makeText(requireContext(), R.string.user_no_phone_have_been_added, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same path as the toolbar edit action: progress is hidden, then connectivity decides between
     * navigating and an alert.
     */
    override fun onClickOpenEditView() {
        openEditView()
    }

    /**
     * Stores the chosen type on the view model before the sheet opens, so it is already set when
     * either the camera path or the picker path reaches the view model.
     */
    override fun onClickOptionUploadFile(type: LoadingType) {
        viewModel.fileTypeDsc = type
        val view = layoutInflater.inflate(R.layout.profile_file_selector, null)

        val photoSelector = view.findViewById<LinearLayout>(R.id.profileSelectorPhoto)
        val fileSelector = view.findViewById<LinearLayout>(R.id.profileSelectorFile)
        // The photo option closes the sheet and starts the camera; the result returns through
        // onResult.
        photoSelector.setOnClickListener {
            bottomSheetDialog.dismiss()
            takePhoto()
        }

        fileSelector.setOnClickListener {
            bottomSheetDialog.dismiss()
            val intent = Intent(Intent.ACTION_GET_CONTENT ).apply{
                addCategory(Intent.CATEGORY_OPENABLE)
                setType("*/*")
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/jpeg", "image/png"))
            }
            // The result returns to onActivityResult, which matches it on PICK_FILE_REQUEST_CODE.
            startActivityForResult(intent, ProfileViewModel.PICK_FILE_REQUEST_CODE)
        }

        // A new dialog is built on each call, so the sheet's content view is never reused across
        // calls.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    // CameraCallback

    override fun onResult(resultCode: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
        // Only a successful result with a path starts an upload; any other code, or a null path,
        // is ignored, and progress is never shown.
        if (resultCode == CameraLib.SUCCESSFUL && filePath != null) {
            progressVisibility(View.VISIBLE)
            // The same entry point the file picker uses, so both paths run through the
            // getUpdateProfileImage observer.
            viewModel.onRequestUpdateProfileImage(filePath)
        }
    }

    //Init UI

    private fun initUserProfile(user: User){

        // A blank URL falls through to the placeholder branch instead of being loaded.
        val hasSrcImage = user.pictureUrl.isNotBlank()
        if (hasSrcImage){
            // With no activity attached, the remote picture is not loaded and the image view keeps
            // whatever it showed before.
            if (activity != null){
                requireView().findViewById<ImageView>(R.id.profileImage)
                    .setScaleType(ImageView.ScaleType.CENTER_CROP)
                this.let {
                    // Picasso loads asynchronously, so the image may appear after the rest of the
                    // profile text is already set.
                    Picasso.get().load(Uri.parse(user.pictureUrl)).into(requireView().findViewById<ImageView>(R.id.profileImage))
                }
            }
        }else{
            // CENTER_INSIDE keeps the placeholder icon whole instead of cropping it as CENTER_CROP
            // does for photos.
            requireView().findViewById<ImageView>(R.id.profileImage)
                .scaleType = ImageView.ScaleType.CENTER_INSIDE

            requireView().findViewById<ImageView>(R.id.profileImage).setImageDrawable(
                activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_user_profile) }
            )
        }

        // A genderId of -1 or below leaves the gender text as it was. Any other value that is not
        // FEMALE.index is shown as male.
        if (user.genderId > -1){
            val gender = if (user.genderId == GenderEnum.FEMALE.index){
                requireContext().getString(R.string.profile_gender_female)
            }else{
                requireContext().getString(R.string.profile_gender_male)
            }
            requireView().findViewById<TextView>(R.id.profileGender).text = gender
        }

        // A blank nickname falls back to first and last name joined by a space, so first name "F"
        // and last name "L" give the title "F L".
        val name = user.nickname
        val nameShow =
        if (name.isBlank()){
            "${user.firstName} ${user.lastName}"
        }else{
            name
        }

        // The title shows in the collapsing toolbar, in the black collapsed color set in
        // onViewCreated.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = nameShow
        // These fields are copied to the views as they are, with no formatting or blank checks.
        requireView().findViewById<TextView>(R.id.profileDate).text = user.birthDate
        requireView().findViewById<TextView>(R.id.profileId).text = user.populationId
        requireView().findViewById<TextView>(R.id.profileSSN).text = user.ssn
        requireView().findViewById<TextView>(R.id.profileTax).text = user.taxId
        requireView().findViewById<TextView>(R.id.profileStreet).text = user.address
        requireView().findViewById<TextView>(R.id.profilePostal).text = user.zipCode
        requireView().findViewById<TextView>(R.id.profileCountry).text = user.country
        requireView().findViewById<TextView>(R.id.profileState).text = user.state
        requireView().findViewById<TextView>(R.id.profileMunicipality).text = user.locality

    }

    /**
     * Each check row shows only when its flag equals 1 and the invitation is accepted. Any other
     * flag value, or a declined invitation, hides the row.
     */
    fun initUserInvitation(user: User, isUserInvitationAccept:Boolean){
        if ((user.checkPersonal == 1) && isUserInvitationAccept ){
            requireView().findViewById<LinearLayout>(R.id.checkPersonalProfile).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.checkPersonalProfile).visibility = View.GONE
        }

        // The address row follows the same rule as the personal row, independently of it.
        if ((user.checkAddress == 1) && isUserInvitationAccept ){
            requireView().findViewById<LinearLayout>(R.id.checkAddressProfile).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.checkAddressProfile).visibility = View.GONE
        }


    }

    /**
     * Puts the same integer into both the progress bar and the title. For example, 75 sets
     * progress 75 and replaces every "$" in the template with "75".
     */
    private fun initProgressPercent(result:Int){
        // profileProgressbar is the completion bar; it is a different view from
        // profileProgressBar, the loading spinner that progressVisibility toggles.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.profileProgressbar).progress = result

        val strPercent = resources.getString(R.string.profile_percent)
            .replace("$", result.toString())
        requireView().findViewById<TextView>(R.id.profilePercentTitle).text = strPercent
    }

    // init Validations
    private fun initUserValidation(data: UserValidation) {
        // Every validation refresh also asks for the percentage, which comes back through the
        // getCurrentProgressPercent observer into initProgressPercent.
        viewModel.onRequestProgressPercent()

        // Each of the six sections below first resets its status color, check icon and enabled
        // state, then lets the switch override them. The reset matters because the views keep
        // state from the previous call, such as a blue check left over when a field moves from
        // validated to rejected. A value that matches none of the four indices keeps these
        // defaults and leaves the status text as it was.
        val colorBlue = ContextCompat.getColor(requireContext(), R.color.blueStorecheck)
        requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
            .setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationNameVerified)
            .background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationNameStatus).isEnabled = true

        // The name section sets its comment in every branch, so there is no default comment before
        // this switch.
        when (data.name) {
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
                    .text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationNameComment)
                    .text = resources.getString(R.string.profile_validation_name_default)
            }
            // In process: the status text is disabled, so it cannot be tapped while review is
            // pending.
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
                    .text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationNameComment)
                    .text = resources.getString(R.string.profile_validation_generic_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus).isEnabled = false
            }
            // Validated: blue check, normal text color at alpha 0.54, and disabled, marking the
            // status as final.
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationNameVerified)
                    .background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationNameComment)
                    .text = resources.getString(R.string.profile_validation_generic_valid)
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
                    .text = resources.getString(R.string.profile_validation_validated).toUpperCase()

                requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus).alpha = 0.54f
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus).isEnabled = false
            }
            // Rejected: red check, but the status keeps the blue color and enabled state from the
            // reset, so it stays tappable.
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationNameVerified)
                    .background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationNameStatus)
                    .text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationNameComment)
                    .text = resources.getString(R.string.profile_validation_generic_rejected)
            }
        }

        // Also hides the birth date verified mark beside the profile field; only the VALIDATED
        // branch shows it again.
        requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus)
            .setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationBirthdateVerified)
            .background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).isEnabled = true
        requireView().findViewById<ImageView>(R.id.profileDateVerified).visibility = View.GONE


        // Same four states as the name section, keyed on data.birthDate.
        when(data.birthDate){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateComment).text = resources.getString(R.string.profile_validation_birthdate_default)
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateComment).text = resources.getString(R.string.profile_validation_generic_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationBirthdateVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()

                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).alpha = 0.54f
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).isEnabled = false

                // The verified mark next to the birth date in the profile card, separate from the
                // check icon in the validation panel.
                requireView().findViewById<ImageView>(R.id.profileDateVerified).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.profileValidationBirthdateComment).text = resources.getString(R.string.profile_validation_generic_valid)
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationBirthdateVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationBirthdateComment).text = resources.getString(R.string.profile_validation_generic_rejected)
            }
        }

        // The SSN section follows the same pattern and hides profileSSNVerified until the value is
        // VALIDATED.
        requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationSSNVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).isEnabled = true
        requireView().findViewById<ImageView>(R.id.profileSSNVerified).visibility = View.GONE

        // Keyed on data.ssn; only VALIDATED shows profileSSNVerified.
        when(data.ssn){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationSSNComment).text = resources.getString(R.string.profile_validation_ssn_default)
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationSSNComment).text = resources.getString(R.string.profile_validation_generic_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationSSNVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationSSNComment).text = resources.getString(R.string.profile_validation_generic_valid)

                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).alpha = 0.54f
                requireView().findViewById<ImageView>(R.id.profileSSNVerified).visibility = View.VISIBLE

                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).isEnabled = false
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationSSNVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationSSNStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationSSNComment).text = resources.getString(R.string.profile_validation_generic_rejected)
            }
        }

        // The address verified mark is a RelativeLayout, not an ImageView, so the lookup type
        // differs from the other sections.
        requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationAddressVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).isEnabled = true
        requireView().findViewById<RelativeLayout>(R.id.profileAddressVerified).visibility = View.GONE

        // Keyed on data.address; only VALIDATED shows profileAddressVerified.
        when(data.address){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationAddressComment).text = resources.getString(R.string.profile_validation_address_default)
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationAddressComment).text = resources.getString(R.string.profile_validation_generic_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationAddressVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationAddressComment).text = resources.getString(R.string.profile_validation_generic_valid)

                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).alpha = 0.54f
                requireView().findViewById<RelativeLayout>(R.id.profileAddressVerified).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).isEnabled = false
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationAddressVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationAddressStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationAddressComment).text = resources.getString(R.string.profile_validation_generic_rejected)
            }
        }

        requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationEmailVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).isEnabled = true
        // The email comment is set before the switch because UNVALIDATED and ERROR do not replace
        // it.
        requireView().findViewById<TextView>(R.id.profileValidationEmailComment).text = resources.getString(R.string.profile_validation_email_default)

        // Keyed on data.email; only PROCESS and VALIDATED change the comment.
        when(data.email){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationEmailComment).text = resources.getString(R.string.profile_validation_email_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationEmailVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationEmailComment).text = resources.getString(R.string.profile_validation_generic_valid)

                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).alpha = 0.54f
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).isEnabled = false
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationEmailVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationEmailStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
            }
        }

        requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationPhoneVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).isEnabled = true
        // As with email, the phone comment default is set here because UNVALIDATED and ERROR keep
        // it.
        requireView().findViewById<TextView>(R.id.profileValidationPhoneComment).text = resources.getString(R.string.profile_validation_phone_default)

        // Keyed on data.phone; only PROCESS and VALIDATED change the comment.
        when(data.phone){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationPhoneComment).text = resources.getString(R.string.profile_validation_phone_in_progress)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationPhoneVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationPhoneComment).text = resources.getString(R.string.profile_validation_generic_valid)

                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.54f
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).isEnabled = false
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationPhoneVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
            }
        }

        requireView().findViewById<TextView>(R.id.profileValidationImageStatus).setTextColor(colorBlue)
        requireView().findViewById<ImageView>(R.id.profileValidationImageVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_gray)
        requireView().findViewById<TextView>(R.id.profileValidationImageStatus).isEnabled = true
        // The picture comment is replaced only by VALIDATED; PROCESS, UNVALIDATED and ERROR all
        // keep this default.
        requireView().findViewById<TextView>(R.id.profileValidationImageComment).text = resources.getString(R.string.profile_validation_picture_default)

        // Keyed on data.picture.
        when(data.picture){
            ValidationType.UNVALIDATED.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).text = resources.getString(R.string.profile_validation_unvalidated).toUpperCase()
            }
            ValidationType.PROCESS.index -> {
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).text = resources.getString(R.string.profile_validation_in_process).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationPhoneStatus).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).isEnabled = false
            }
            ValidationType.VALIDATED.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationImageVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_blue)
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).text = resources.getString(R.string.profile_validation_validated).toUpperCase()
                requireView().findViewById<TextView>(R.id.profileValidationImageComment).text = resources.getString(R.string.profile_validation_generic_valid)

                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).setTextColor(ContextCompat.getColor(requireContext(), R.color.normalText))
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).alpha = 0.54f
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).isEnabled = false
            }
            ValidationType.ERROR.index -> {
                requireView().findViewById<ImageView>(R.id.profileValidationImageVerified).background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_red)
                requireView().findViewById<TextView>(R.id.profileValidationImageStatus).text = resources.getString(R.string.profile_validation_rejected).toUpperCase()
            }
        }

    }

    // Init UI Elements

    private fun initRecyclerViews(){
        // The safe call means a layout without this RecyclerView leaves profileEmailAdapter
        // unassigned, which fails later when the data observer uses it.
        requireView().findViewById<RecyclerView>(R.id.profileRecyclerViewEmail)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built on each call, so this should run once per view, as it does
            // from onViewCreated.
            profileEmailAdapter = ProfileAdapter()
            adapter = profileEmailAdapter
        }

        // The phone list is built the same way as the email list.
        requireView().findViewById<RecyclerView>(R.id.profileRecyclerViewTelephone)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            profilePhoneAdapter = ProfileAdapter()
            adapter = profilePhoneAdapter
        }
    }

    //Actions -> Common

    private fun onBackPressed(){
        (activity as ProfileActivity).onBackPressed()
    }

    // Internal

    private fun openEditView() {
        // Clears any loading state and restores touches before leaving the screen or showing the
        // offline alert.
        progressVisibility(View.GONE)
        // Navigation to the edit screen needs a connection; offline, a simple alert is shown
        // through BaseActivity instead, and nothing happens if the host is not one.
        if ((activity as ProfileActivity).hasInternetConnection(requireContext())){
            findNavController().navigate(R.id.action_profile_to_edit_profile)
        }else{
            (activity as? BaseActivity)?.showAlert(SimpleAlert(
                requireContext().getString(R.string.common_information),
                requireContext().getString(R.string.profile_no_internet)))

        }

    }

    /**
     * VISIBLE sets FLAG_NOT_TOUCHABLE on the activity window so touches are ignored while loading;
     * any other value, such as GONE or INVISIBLE, clears it. Every path that passes VISIBLE must
     * later pass another value, or the window stays untouchable.
     */
    private fun progressVisibility(status: Int){
        if (status == View.VISIBLE){
            activity?.window
                ?.setFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
        }else{
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

        // The spinner's visibility follows the same status value passed in.
        requireView().findViewById<ProgressBar>(R.id.profileProgressBar).visibility = status
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and registered again on the next onViewCreated.
     */
    private fun setupObservers(){
        // This observer only tracks request status. SUCCESS just hides progress, because the
        // content itself comes through getCurrentUserProfileData. Other statuses are ignored.
        viewModel.getCurrentUserProfile().observe(viewLifecycleOwner) { response ->
            when(response.status){
                Resource.Status.ERROR -> {
                    // When the device is offline, the internet-not-available status replaces the
                    // server status, so the alert reports the connection instead of the server
                    // response.
                    val status =
                        if (!(activity as ProfileActivity).hasInternetConnection(requireContext())){
                            NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                        }else{
                            response.statusResponse
                        }

                    progressVisibility(View.GONE)
                    (activity as ProfileActivity)
                        .showAlert(SimpleAlert.getInternetAlert(requireContext(), status))
                }
                Resource.Status.SUCCESS -> {
                    progressVisibility(View.GONE)
                }
                else -> {}
            }
        }

        // If the view model returns null here, no observer is registered and the profile views are
        // never filled.
        viewModel.getCurrentUserProfileData()?.observe(viewLifecycleOwner) {
            it?.let { data->
                lifecycleScope.launch(Dispatchers.Main,
                    block = ProfileFragmentSetupObserversClosure2x1x1(this@ProfileFragment, data))
                // Runs for every non-null emission, so each profile reload repaints the header and
                // detail fields.
                initUserProfile(data.user)
                // With no validation data, the validation panel and the email list keep their
                // previous contents.
                data.validation?.let { validation ->
                    initUserValidation(validation)
                    // The email list gets the user's emails along with the email validation state.
                    profileEmailAdapter.setArgs(data.email, validation.email)
                }
            }
        }

        // Fed by onRequestProgressPercent, which initUserValidation calls; null values are
        // skipped.
        viewModel.getCurrentProgressPercent().observe(viewLifecycleOwner) {
            it?.let {
                initProgressPercent(it)
            }
        }

        // Second step of an upload: a non-blank result moves on to the validation file upload, and
        // progress stays visible. A blank result ends the chain with an error toast and unblocks
        // the window.
        viewModel.getUpdateProfileImage().observe(viewLifecycleOwner){
            if (it.isNotBlank()){
                viewModel.onRequestValidationFile(it)
            }else{
                progressVisibility(View.GONE)
                Toast.makeText(requireContext(), R.string.common_alert_error, Toast.LENGTH_SHORT).show()
            }
        }

        // Last step: success reloads the profile, and the profile status observer later hides
        // progress. Failure unblocks the window and shows an error toast.
        viewModel.getUploadValidationFile().observe(viewLifecycleOwner){
            if(it){
                viewModel.onRequestUserProfile()
            }else{
                progressVisibility(View.GONE)
                Toast.makeText(requireContext(), R.string.common_alert_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    //Navigation

    private fun startNavFragment(isEmailTest:Boolean){
        // The destination reached by action_profile_to_validation receives the email or phone
        // choice under the key "isEmail".
        val bundle = bundleOf("isEmail" to isEmailTest)
        // Navigates from the profile screen to the validation screen with the flag set above.
        findNavController().navigate(R.id.action_profile_to_validation, bundle)
    }

    //Other

    private fun takePhoto(){
        // Default camera settings
        CameraLib.getInstance().takePicture(requireActivity(), CameraSettings(), this)
    }

}
