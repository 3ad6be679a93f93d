/*
 * Shows the main menu screen and sends each menu tap to another screen, a dialog, a web page or a
 * sync flow. The fragment takes MenuViewModel and SupportViewModel from its host activity in
 * onAttach. It binds the menu layout to the view model, with itself as the tap handler. In
 * onActivityCreated it starts the version, open-visit and invitation loads and observes the user
 * to fill the header. Sync starts only after the connectivity, open-visit, confirmation and
 * pending-report checks pass in that order, and a true sync_now argument enters that same path
 * once without a tap.
 */
package com.rennetec.iii.ui.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentMenuBinding
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.ui.assignedRole.RoleActivity
import com.rennetec.iii.ui.invitation.InvitationsReceivedActivity
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.supervision.SupervisionActivity
import com.rennetec.iii.ui.support.MonitorDataUsageFragment
import com.rennetec.iii.ui.support.SupportViewModel
import com.rennetec.iii.ui.synchronization.ReportsHistoryActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryActivity
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.config
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragment: Hilt_MenuFragment(), MenuHandler {

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * these instances; they must be set before onCreateView binds menuViewModel.
     */
    lateinit var menuViewModel: MenuViewModel
    lateinit var supportViewModel: SupportViewModel
    lateinit var user: User
    /**
     * Replaced on each showSnackBar call, so only the latest snackbar is kept.
     */
    private lateinit var snackbar: Snackbar

    /**
     * Null until onActivityCreated reads the argument; null and false both skip the automatic
     * sync.
     */
    private var syncNow : Boolean? = null
    /**
     * If no activity is attached here, both lateinit view models stay unset and the first access
     * throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            menuViewModel = ViewModelProvider(it).get(MenuViewModel::class.java)
            supportViewModel = ViewModelProvider(it).get(SupportViewModel::class.java)
        }
    }

    /**
     * Data binding lets the layout read the view model and call the MenuHandler methods on this
     * fragment; the view lifecycle owner stops LiveData bindings when the view goes away.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentMenuBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_menu,
            container,
            false
        )
        binding.viewModel = menuViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.handler = this
        return binding.root
    }

    /**
     * Runs after the view exists, so the observers started here can use viewLifecycleOwner and
     * requireView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        syncNow = this.arguments?.getBoolean("sync_now")
        initAppVersion()
        getStatusVisit()
        getInvitations()
        setUserName()
        // Goes through the same flow as tapping receive data, so every check and prompt in
        // onClickReceiveData still applies.
        if(syncNow == true){
            syncNow = false
            onClickReceiveData()
        }
    }

    private fun setUserName(){
        // Each emission first shows the generic image at 250x36 and then, for a non-null user,
        // swaps in the chosen picture; a null user keeps the generic image and leaves the title
        // unchanged.
        this.menuViewModel.user.observe(viewLifecycleOwner) { userNotNull ->
            Glide
                .with(this)
                .load(R.drawable.img_generic)
                .override(250, 36)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(
                    this.requireView().findViewById<ImageView>(R.id.profileButton)
                )
            if (userNotNull != null) {
                val name: TextView? = view?.findViewById(R.id.menuProfileTitle)
                name?.text = userNotNull.getFullName()
                // A user picture URL takes priority; otherwise the gender id picks a cropped
                // female or male avatar, and any other id gets the uncropped generic image.
                try {
                    if (userNotNull.pictureUrl.isNotBlank()) {
                        val uri = Uri.parse(userNotNull.pictureUrl)
                        Glide.with(this)
                            .load(uri)
                            .apply(RequestOptions.circleCropTransform())
                            .into(this.requireView().findViewById<ImageView>(R.id.profileButton))
                    } else if (userNotNull.genderId == GenderEnum.FEMALE.index) {
                        Glide.with(this).load(R.drawable.img_generic_female).apply(
                            RequestOptions.circleCropTransform()).into(
                            this.requireView().findViewById<ImageView>(R.id.profileButton)
                        )
                    } else if (userNotNull.genderId == GenderEnum.MALE.index) {
                        Glide.with(this).load(R.drawable.img_generic_male).apply(
                            RequestOptions.circleCropTransform()).into(
                            this.requireView().findViewById<ImageView>(R.id.profileButton)
                        )
                    } else {
                        Glide.with(this).load(R.drawable.img_generic).into(this.requireView().findViewById<ImageView>(R.id.profileButton))
                    }
                } catch (e: Exception) {
                    // Parse or load failures are only logged, and the header keeps whatever image
                    // was already set.
                    FieldLog.e(
                        TAG = "MENUFRAGMENT",
                        message = "Load user Image",
                        e = e
                    )
                }
            }
        }
    }

    /**
     * Casts the host to MainActivity, so any other host makes this throw.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as MainActivity).hideCalendar(true,Utilities().getTextFromContext(activity,R.string.bottom_navigation_menu),true)
    }

    private fun getStatusVisit(){
        this.menuViewModel.getOpenVisit()
    }

    /**
     * Only the positive button acts, asking MainActivity to show the logout loading screen; cancel
     * just closes the alert, and no alert appears if the host is not a BaseActivity.
     */
    override fun onClickLogout() {
        val alert = SimpleAlert(title = getString(R.string.menu_close_title),
            message = getString(R.string.menu_close_subtitle),
            negativeButton = R.string.common_cancel,
            handler = object: SimpleAlertHandler {
                override fun onClickPositive() {
                    (activity as MainActivity).showLogoutLoadingFragment("")
                }

                override fun onClickNegative() {

                }
            }

        )
        (activity as? BaseActivity)?.showAlert(alert)
    }
    override fun onClickPrivacyAndTermsAndConditions() {
        // Opens the personal-data-use page in whatever app handles web links.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-data.example/privacy/uso-datos-personales.html"))
        startActivity(intent)
    }
    override fun onClickHelp() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Utilities.URLManual()))
        startActivity(intent)
    }

    override fun onClickShareDB() {
        // Hands the current activity to Utilities.getDatabase; this fragment does nothing with any
        // result.
        Utilities.getDatabase(this.activity)
    }

    override fun onClickSupervision() {
        startActivity(Intent(context, SupervisionActivity::class.java))
    }

    override fun onClickStatusPackages() {
        startActivity(Intent(context, ReportsHistoryActivity::class.java))
    }

    override fun onClickSyncHistory() {
        startActivity(Intent(context, SyncHistoryActivity::class.java))
    }

    override fun onClickReceiveData() {
        // Built before the checks run but shown only from the open-visit observer below, and it
        // cannot be dismissed by tapping outside.
        val confirSync = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.common_accept))
            .setMessage(getString(R.string.loading_sync_confirm_text))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.common_accept)) { _, _ ->
                this.menuViewModel.hasPendingReportsToSend().observe(viewLifecycleOwner) { hasPendingReports ->
                    if (hasPendingReports) {
                        val msgEliminarVisitas = SimpleAlert(
                            title = getString(R.string.pending_send),
                            message = getString(R.string.reports_pendigns),
                            positiveButton = R.string.common_accept
                        )
                        this.showAlert(msgEliminarVisitas)
                    } else {
                        // Starts sync with Sync.Trigger.User as the trigger.
                        SyncActivity.startActivityAndSync((requireActivity() as BaseActivity),Sync.Trigger.User)
                        requireActivity().finish()
                    }
                }
            }
            .setNegativeButton(getString(R.string.common_cancel)) { _, _ -> }
        // The checks run in order: connectivity, then open visits, and only then the confirmation.
        // A non-empty open-visit list blocks sync. An earlier tap's observer is removed first, so
        // each emission answers once; this observer also fires again on later emissions.
        this.menuViewModel.openVisitObservable.removeObservers(viewLifecycleOwner)
        this.menuViewModel.openVisitObservable.observe(viewLifecycleOwner) {
            // Connectivity is checked before the visit list is looked at, so when offline only the
            // no-connection alert appears, whatever the list holds.
            if (!Utilities.hasInternetConnection(activity)) {
                val msgEliminarVisitas = SimpleAlert(
                    title = getString(R.string.no_internet_title),
                    message = getString(R.string.volley_no_connection_error),
                    positiveButton = R.string.common_accept
                )
                this.showAlert(msgEliminarVisitas)
            } else if(it.isEmpty()) {
                confirSync.show()
            }else{
                val msgEliminarVisitas = SimpleAlert(
                    title = getString(R.string.open_visit_title),
                    message = getString(R.string.visit_in_progress),
                    positiveButton = R.string.common_accept
                )
                this.showAlert(msgEliminarVisitas)
            }
        }
    }

    override fun onClickListRoles() {
        startActivity(Intent(context, RoleActivity::class.java))
    }

    override fun onClickInvitation() {
        startActivity(Intent(context, InvitationsReceivedActivity::class.java))
    }

    override fun onClickMonitorDataUsage() {
        // Shown as a dialog on the activity's fragment manager under a fixed tag.
        MonitorDataUsageFragment().show(this.requireActivity().supportFragmentManager, "monitor_data_usage_fragment")
    }

    override fun onClickProfile() {
        startActivity(Intent(context, ProfileActivity::class.java))
    }

    override fun onClickSupport() {
        // The support data becomes the message text; when openWhatsApp returns false, a snackbar
        // tells the user that the messaging app is not installed.
        this.supportViewModel.getDataSupport().observe(this) { data ->
            if (!Utilities().openWhatsApp(requireContext(), "+5210000000000", data)) {
                showSnackBar(Utils.getTextFromContext(requireContext(), R.string.warning_whatsapp_not_instaled))
            }
        }

    }

    private fun showSnackBar(text: String) {
        // Posted to the UI thread, so the snackbar is built there even when this is called from a
        // callback on another thread.
        requireActivity().runOnUiThread {
            snackbar = Snackbar.make(requireView(),text, Snackbar.LENGTH_SHORT)
                .setActionTextColor(resources.getColor(R.color.snackbarAction))
                .setAction("OK") { }
            // Applies the project's config extension to style the snackbar before it is shown.
            snackbar.config(requireContext())
            snackbar.show()
        }
    }

    private fun getInvitations() {
        // Starts the load before observing, so the observer gets the list once the view model
        // posts it.
        this.menuViewModel.loadInvitationsPending()

        // The subtitle string holds a $ placeholder; with three invitations the loop writes 1,
        // then 2, then 3, and an empty list writes 0.
        this.menuViewModel.invitations.observe(viewLifecycleOwner) { it ->
            val textView = this.requireView().findViewById<TextView>(R.id.menuInvitationSubtitle)
            if (it.isNotEmpty()){
                // The last pass leaves the number of pending invitations in the subtitle
                for (position in 0 until it.size) {
                    textView.text = getString(R.string.menu_invitations_subtitle_b)
                        .replace("$", (position + 1).toString())
                }
            } else {
                textView.text = getString(R.string.menu_invitations_subtitle_b).replace("$","0")
            }
        }
    }

    private fun initAppVersion(){
        // Skipped when the fragment has no context.
        context?.let{
            this.menuViewModel.setAppVersion(it)
        }
    }
}
