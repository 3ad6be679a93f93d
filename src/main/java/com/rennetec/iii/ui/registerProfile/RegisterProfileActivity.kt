/*
 * Runs the profile registration screen. onCreate binds the layout to RegisterProfileViewModel,
 * gives it a new User and UserTelephone, and turns the gender, birth date and phone code fields
 * into pick-only pickers. Observers copy the view model's country, state, substate, postal and
 * address values into the matching text fields; onResult fills the user's coordinates from
 * LocationLib and calls requestGeocode. On done, collectData copies every field plus the chosen
 * gender and country ids into the view model, registerUser runs, and success opens SyncActivity or
 * MainActivity depending on invitationId.
 */
package com.rennetec.iii.ui.registerProfile

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityRegisterProfileBinding
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.location.LocationLib
import com.rennetec.libraries.location.LocationLibCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class RegisterProfileActivity : Hilt_RegisterProfileActivity(), RegisterProfileHandler, LocationLibCallback {

    val TAG = RegisterProfileActivity::class.java.canonicalName
    var invitation: Invitation? = null
    /**
     * Stays -1 when the activity was started without an "invitationId" extra; onClickDone reads it
     * to choose the screen that follows a successful registration.
     */
    var invitationId = -1
    private val viewModel: RegisterProfileViewModel by viewModels()

    /**
     * A value of -1 means no gender has been chosen. Picking a row of the gender list sets it.
     */
    private var genderSelectedId = -1
    /**
     * Holds the item id of the phone code menu entry, which initCode sets to that country's
     * countryId; -1 until a code is picked. collectData copies it into phone.countryId.
     */
    private var countrySelectedId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra returns the -1 default when the extra is absent.
        invitationId = intent.getIntExtra("invitationId", -1)
        // Both are assigned before the binding receives the view model, so the layout and
        // collectData work on these same instances.
        viewModel.user = User()
        viewModel.phone = UserTelephone()
        val binding = DataBindingUtil.setContentView<ActivityRegisterProfileBinding>(
            this,
            R.layout.activity_register_profile
        )
        binding.viewModel = viewModel
        binding.handler = this
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this

        val registerGender = findViewById<AutoCompleteTextView>(R.id.registerGender)
        // With no key listener, typing does nothing, so the value can only come from the list. The
        // focus listener also opens the list, because the first tap on an unfocused field may only
        // move focus.
        registerGender.keyListener = null
        registerGender.setOnClickListener { initSpinnerGender() }
        registerGender.setOnFocusChangeListener { _, b -> if (b) initSpinnerGender() }
        // The rows are female, then male, as initSpinnerGender lists them.
        registerGender.setOnItemClickListener { _, _, position, _ ->
            genderSelectedId = if (position == 0) GenderEnum.FEMALE.index else GenderEnum.MALE.index
        }

        // The date pickers form a chain: a chosen year enables the month field, and a chosen month
        // enables the day field.
        val registerYear = findViewById<AutoCompleteTextView>(R.id.registerYear)
        registerYear.keyListener = null
        registerYear.setOnClickListener { popupYear() }
        registerYear.setOnFocusChangeListener { _, b -> if (b) popupYear() }

        val registerMonth = findViewById<AutoCompleteTextView>(R.id.registerMonth)
        registerMonth.keyListener = null
        registerMonth.setOnClickListener { popupMonth() }
        registerMonth.setOnFocusChangeListener { _, b -> if (b) popupMonth() }

        val registerDay = findViewById<AutoCompleteTextView>(R.id.registerDay)
        registerDay.keyListener = null
        registerDay.setOnClickListener { popupDay() }
        registerDay.setOnFocusChangeListener { _, b -> if (b) popupDay() }

        val registerPhoneCode = findViewById<TextInputEditText>(R.id.registerPhoneCode)
        registerPhoneCode.keyListener = null
        registerPhoneCode.setOnClickListener { initCode() }
        registerPhoneCode.setOnFocusChangeListener { _, b -> if (b) initCode() }

        val registerAddress = findViewById<EditText>(R.id.autoCompleteEditText)

        // The observers only write text. collectData reads the fields back later, so any edits the
        // user makes after an update are what get saved.
        viewModel.country.observe(this) {
            findViewById<TextInputEditText>(R.id.registerCountry).setText(it)
        }

        viewModel.state.observe(this) {
            findViewById<TextInputEditText>(R.id.registerState).setText(it)
        }

        viewModel.substate.observe(this) {
            findViewById<TextInputEditText>(R.id.registerMunicipality).setText(it)
        }

        viewModel.postal.observe(this) {
            findViewById<TextInputEditText>(R.id.registerPostal).setText(it)
        }

        viewModel.address.observe(this) {
            findViewById<TextInputEditText>(R.id.registerStreet).setText(it)
        }

    }

    override fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Location lookup starts only after the user accepts the information alert; dismissing it
     * leaves the button and the user's coordinates unchanged.
     */
    override fun onUseCurrentLocation() {
        closeKeyboard()
        showAlert(
            SimpleAlert(
                getString(R.string.common_alert_information),
                getString(R.string.profile_in_home),
                positiveButton = R.string.common_accept,
                handler = object : SimpleAlertHandler {
                override fun onClickPositive() {
                    // The changed label and 0.7 alpha mark the lookup as running. The result
                    // arrives later in onResult, because this activity is passed as the callback.
                    findViewById<MaterialButton>(R.id.registerLocation).text =
                        getString(R.string.profile_search_location)
                    findViewById<MaterialButton>(R.id.registerLocation).alpha = 0.7f

                    LocationLib(this@RegisterProfileActivity, this@RegisterProfileActivity)
                        .start()
                }

                override fun onClickNegative() {
                    // nothing
                }

            })
        )
    }

    override fun onClickDone() {
        closeKeyboard()
        // The bar is made visible here and is hidden again only when the registration fails,
        // because on success the screen moves on to another activity.
        findViewById<ProgressBar>(R.id.registerProgressbar).visibility = View.VISIBLE
        // collectData must run first: it sets phone.countryId, which the next check tests.
        collectData()
        // The number is stored only when a phone code was picked (id > 0) and the field is not
        // blank. Otherwise the telephone keeps whatever UserTelephone() set.
        if (viewModel.phone.countryId > 0 && findViewById<TextInputEditText>(R.id.registerPhone).text!!.isNotBlank()) {
            viewModel.phone.telephone =
                findViewById<TextInputEditText>(R.id.registerPhone).text.toString()
        }
        // Every status other than SUCCESS hides the bar again and shows the internet alert built
        // from statusResponse.
        viewModel.registerUser().observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                // An invitationId other than -1 means the activity was opened with an
                // "invitationId" extra, so the user is sent to synchronization instead of the main
                // page. The filled form is closed, so back does not return to it.
                if (invitationId != -1) {
                    goToSync()
                } else {
                    goToMainPage()
                }
                finish()
            } else {
                findViewById<ProgressBar>(R.id.registerProgressbar).visibility = View.GONE
                showAlert(SimpleAlert.getInternetAlert(this, it.statusResponse))
            }
        }
        Log.e("Register with code", "value ${invitationId}")
    }

    /**
     * Connectivity changes are ignored on this screen.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {}

    /**
     * All three date fields are cleared, so after a new year is chosen the month and day have to
     * be picked again to match it.
     */
    private fun popupYear() {
        findViewById<AutoCompleteTextView>(R.id.registerDay).setText("")
        findViewById<AutoCompleteTextView>(R.id.registerMonth).setText("")
        findViewById<AutoCompleteTextView>(R.id.registerYear).setText("")
        closeKeyboard()
        User().popupYears(this, findViewById(R.id.registerYear)) { it: Int ->
            findViewById<AutoCompleteTextView>(R.id.registerMonth).isEnabled = true
            findViewById<AutoCompleteTextView>(R.id.registerYear).setText(it.toString())
        }
    }

    /**
     * The year is kept and only the month and day are cleared, so a day picked for a different
     * month cannot stay behind.
     */
    private fun popupMonth() {
        findViewById<AutoCompleteTextView>(R.id.registerMonth).setText("")
        findViewById<AutoCompleteTextView>(R.id.registerDay).setText("")
        closeKeyboard()
        User().popupMonths(this, findViewById(R.id.registerMonth)) { it: Int ->
            findViewById<AutoCompleteTextView>(R.id.registerDay).isEnabled = true
            // Pads to two digits: 3 becomes "03" and 11 stays "11".
            findViewById<AutoCompleteTextView>(R.id.registerMonth).setText(if (it < 10) "0$it" else it.toString())
        }
    }

    /**
     * The day list needs the month as text and the year as an Int. If both are blank, the year is
     * checked first, so only the year message is shown.
     */
    private fun popupDay() {
        closeKeyboard()
        if (findViewById<AutoCompleteTextView>(R.id.registerMonth).text.isNotBlank() &&
            findViewById<AutoCompleteTextView>(R.id.registerYear).text.isNotBlank()
        ) {
            User().popupDays(this,
                findViewById<AutoCompleteTextView>(R.id.registerMonth).text.toString(),
                findViewById<AutoCompleteTextView>(R.id.registerYear).text.toString().toInt(),
                findViewById(R.id.registerDay)
            ) {
                findViewById<AutoCompleteTextView>(R.id.registerDay).setText(if (it < 10) "0$it" else it.toString())
            }
        } else if (findViewById<AutoCompleteTextView>(R.id.registerYear).text.isBlank()) {
            Toast.makeText(
                this,
                Utilities().getTextFromContext(this, R.string.register_profile_year_blank),
                Toast.LENGTH_LONG
            ).show()
        } else if (findViewById<AutoCompleteTextView>(R.id.registerMonth).text.isBlank()) {
            Toast.makeText(
                this,
                Utilities().getTextFromContext(this, R.string.register_profile_month_blank),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runs just before registration and overwrites the user and phone fields with the screen's
     * current values.
     */
    private fun collectData() {
        viewModel.user.nickname =
            findViewById<TextInputEditText>(R.id.registerNickname).text.toString()
        // Built as year/month/day, for example "1990/03/07". Blank pickers leave empty parts, so
        // an untouched date gives "//".
        viewModel.user.birthDate = findViewById<AutoCompleteTextView>(R.id.registerYear).text.toString() + "/" +
                findViewById<AutoCompleteTextView>(R.id.registerMonth).text.toString() + "/" +
                findViewById<AutoCompleteTextView>(R.id.registerDay).text.toString()
        viewModel.user.populationId =
            findViewById<TextInputEditText>(R.id.registerPopulation).text.toString()

        viewModel.user.address = findViewById<TextInputEditText>(R.id.registerStreet).text.toString()
        viewModel.user.locality =
            findViewById<TextInputEditText>(R.id.registerMunicipality).text.toString()
        viewModel.user.state = findViewById<TextInputEditText>(R.id.registerState).text.toString()
        viewModel.user.country =
            findViewById<TextInputEditText>(R.id.registerCountry).text.toString()
        viewModel.user.taxId = findViewById<TextInputEditText>(R.id.registerTax).text.toString()
        viewModel.user.zipCode =
            findViewById<TextInputEditText>(R.id.registerPostal).text.toString()
        // -1 is saved when no gender was picked.
        viewModel.user.genderId = genderSelectedId
        viewModel.phone.countryId = countrySelectedId
    }

    /**
     * A new adapter is made on every click or focus. The row order must stay female, then male, to
     * match the position check in onCreate.
     */
    private fun initSpinnerGender() {
        val adapter = ArrayAdapter(
            this, R.layout.dropdown_menu_popup_item, arrayListOf(
                getString(R.string.profile_gender_female),
                getString(R.string.profile_gender_male)
            )
        )
        findViewById<AutoCompleteTextView>(R.id.registerGender).setAdapter(adapter)
    }

    /**
     * Each call builds a new menu from the country list. Every entry uses the countryId as its
     * item id and the list index as its order, and is labelled with the description and then the
     * code.
     */
    private fun initCode() {
        viewModel.getAllCountries().observe(this) { list ->
            val menu = PopupMenu(this, findViewById(R.id.registerPhoneCode))
            list.forEachIndexed { i, it ->
                menu.menu.add(1, it.countryId, i, it.countryDsc+ " " +it.countryCode)
            }
            menu.setOnMenuItemClickListener { item ->
                countrySelectedId = item.itemId
                // The code shown in the field is looked up again by the chosen id, not taken from
                // the menu label.
                viewModel.getCountry(countrySelectedId).observe(this) {
                    findViewById<TextInputEditText>(R.id.registerPhoneCode).setText(it.countryCode)
                }
                true
            }
            menu.show()
        }
    }

    private fun goToMainPage() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun goToSync() {
        startActivity(Intent(this, SyncActivity::class.java))
    }

    /**
     * Only a SUCCESSFUL result with a non-null location is used. The coordinates are stored on the
     * user before requestGeocode runs, so the geocode can be based on them.
     */
    override fun onResult(
        resultCode: Int,
        location: Location?,
        date: Date?,
        dateType: Int?,
        pictureFilePath: String?,
        pictureChecksum: String?,
        croppedImage: Boolean?,
        auditData: AuditData?
    ) {
        // update user coordinates
        if (resultCode != LocationLib.SUCCESSFUL || location == null)
            return

        viewModel.user.latitude = location.latitude
        viewModel.user.longitude = location.longitude

        viewModel.requestGeocode()
    }
}
