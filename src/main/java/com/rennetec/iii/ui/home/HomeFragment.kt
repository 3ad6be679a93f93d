/*
 * Builds the home screen: onCreateView obtains HomeViewModel and an activity-scoped
 * SupportViewModel and inflates the layout, then onActivityCreated loads placeholder images,
 * attaches observers through initUI and wires the click handlers for cards and buttons.
 * MainActivityViewModel and BaseViewModel are shared with the host activity, while HomeViewModel
 * and ValidationViewModel belong to this fragment. RoleList, filled by the roles observer, is the
 * shared state that haveAccess reads to gate the report, supervisor, FAQ and guide actions. Most
 * steps call requireView, so they must run while the fragment's view exists.
 */
package com.rennetec.iii.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.ui.placeRegister.PlaceRegisterViewModel
import com.rennetec.iii.ui.profile.validation.ValidationViewModel
import com.rennetec.iii.ui.supervision.SupervisionActivity
import com.rennetec.iii.ui.support.SupportViewModel
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.viewmodel.BaseViewModel
import com.rennetec.iii.viewmodel.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so the selected role, academy visibility and notification
     * checks come from the same instance the activity uses.
     */
    private val parentViewModel: MainActivityViewModel by activityViewModels()
    private val baseViewModel: BaseViewModel by activityViewModels()
    /**
     * Scoped to this fragment; initUI requests its email data, which then drives the academy URL
     * lookup.
     */
    private val viewModel: ValidationViewModel by viewModels()

    /**
     * Assigned by the roles observer in initUI from the list HomeViewModel emits, and read by
     * haveAccess.
     */
    var RoleList: MutableList<Role>? = null

    /**
     * Both are set in onCreateView; supportViewModel is set only when activity is non-null, and
     * reading it otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    lateinit var supportViewModel: SupportViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment is the owner here, so this HomeViewModel lives as long as the fragment
        // rather than the activity.
        homeViewModel = ViewModelProviders.of(this).get(
            HomeViewModel::class.java
        )

        // Activity scope makes this the same SupportViewModel instance that other fragments of the
        // host activity get from ViewModelProvider.
        activity?.let {
            supportViewModel =
                ViewModelProvider(it).get(SupportViewModel::class.java)
        }

        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    /**
     * Runs after the view exists, so requireView succeeds; loadImages runs before initUI so the
     * generic photo shows until the user observer replaces it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) // Quitar el mantener pantalla encendida

        loadImages()
        initUI()


        // Every emission rechecks whether the academy card is shown.
        parentViewModel.checkPendingNotificationsToSync.observe(viewLifecycleOwner) {
            checkVisibilities()
        }
        // The pair carries pending assistance first and pending visit reports second; a null value
        // leaves the text as it was.
        baseViewModel.checkPendingReportsToSend.observe(viewLifecycleOwner) {
            if (it != null){
                checkPendingReportsToSend(it.first, it.second)
            }
        }

        requireView().findViewById<MaterialButton>(R.id.mbSeeReport).setOnClickListener {
            if (haveAccess()) {
                (activity as MainActivity).onClickSeeReport()
            }
        }
        // Unlike the other cards, the sync card is not gated by haveAccess.
        requireView().findViewById<MaterialCardView>(R.id.sincroCard).setOnClickListener {
            (activity as MainActivity).onClickSyncroCard()
        }

        requireView().findViewById<MaterialCardView>(R.id.reports).setOnClickListener {
            // Each tap requests the analytics info again and attaches a fresh HomeFragmentClosure6
            // observer.
            homeViewModel.getInfoForAnalyticsReports().observe(this, HomeFragmentClosure6(this))
        }
        requireView().findViewById<ConstraintLayout>(R.id.accessToSupervisor).setOnClickListener {
            // The intent is built before the check, so nothing starts when haveAccess returns
            // false.
            val intenton: Intent = Intent(context, SupervisionActivity::class.java)
            if (haveAccess()) {
                startActivity(intenton)
            }
        }

        requireView().findViewById<MaterialCardView>(R.id.cvFrequentQuestions).setOnClickListener {
            // The FAQ address comes from a string resource and opens in whichever app handles
            // ACTION_VIEW for it.
            val intenton: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.frequent_questions)))
            if (haveAccess()) {
                startActivity(intenton)
            }
        }

        // Not gated by haveAccess; each tap fetches support data again and attaches a new
        // HomeFragmentClosure5 observer.
        requireView().findViewById<MaterialCardView>(R.id.cvSupport).setOnClickListener{
            val supportRequest = supportViewModel.getDataSupport()
            supportRequest.observe(viewLifecycleOwner, HomeFragmentClosure5(this))

        }

        requireView().findViewById<MaterialCardView>(R.id.cvGuideCard).setOnClickListener{
            val intenton: Intent = Intent(context, VideoActivity::class.java)
            if (haveAccess()) {
                startActivity(intenton)
            }
        }

        // Runs each time onActivityCreated runs, so while the permission stays denied the dialog
        // shows again whenever the view is recreated.
        verifyNotificationPermission()
    }
    /**
     * Each return to this screen resets the activity's toolbar title and hides the date picker,
     * then notifies the parent view model and rechecks academy visibility.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideCalendar(true, Utilities().getTextFromContext(activity as Context, R.string.bottom_navigation_home), true, true)
        parentViewModel.setShowDatePicker(false)


        parentViewModel.notifyOnResumeHomeFragment()
        checkVisibilities()
    }
    /**
     * Cancels pending Glide loads on the two image views and releases their resources.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Glide.with(this).clear(requireView().findViewById<View>(R.id.ivToolbarHome))
        Glide.with(this).clear(requireView().findViewById<View>(R.id.photoHolder))
    }
    /**
     * The drawables load at fixed sizes, 250 by 36 for the toolbar logo and 200 by 200 for the
     * photo; DiskCacheStrategy.RESOURCE caches the resized result.
     */
    private fun loadImages() {
        Glide.with(this)
                .load(R.drawable.logo_home)
                .override(250, 36)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(requireView().findViewById<ImageView>(R.id.ivToolbarHome))

        Glide.with(this)
                .load(R.drawable.img_generic)
                .override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(requireView().findViewById<ImageView>(R.id.photoHolder))

    }





    /**
     * All observers here use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    fun initUI(){
        // Photo precedence: a non-blank pictureUrl wins, otherwise the gender drawable, e.g. blank
        // URL with genderId equal to GenderEnum.FEMALE.index gives img_generic_female; any other
        // gender keeps the generic image from loadImages.
        homeViewModel.getUser().observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                view?.findViewById<TextView>(R.id.helloTilte)?.text = user.getFullName()
                // Exceptions thrown while starting a load are logged through FieldLog instead of
                // ending the screen.
                try {
                    if (!user.pictureUrl.isBlank()) {
                        val uri = Uri.parse(user.pictureUrl)
                        Glide.with(this)
                                .load(uri)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .apply(RequestOptions.circleCropTransform())
                                .into(requireView().findViewById<ImageView>(R.id.photoHolder))
                    } else if (user.genderId == GenderEnum.FEMALE.index) {
                        Glide.with(this)
                                .load(R.drawable.img_generic_female)
                                .override(200, 200)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .apply(RequestOptions.circleCropTransform())
                                .into(requireView().findViewById<ImageView>(R.id.photoHolder))
                    } else if (user.genderId == GenderEnum.MALE.index) {
                        Glide.with(this)
                                .load(R.drawable.img_generic_male)
                                .override(200, 200)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .apply(RequestOptions.circleCropTransform())
                                .into(requireView().findViewById<ImageView>(R.id.photoHolder))
                    }
                } catch (ex: Exception) {
                    FieldLog.e("HOMEFRAGMENT", "Load user Image", false, true, null, false, ex)
                }
            } else {
                // A null user starts the logout path: a long toast with the " - 3" suffix, the
                // package's launch intent started in a cleared new task, the activity finished,
                // then System.exit(0) so the app starts from scratch.
                val message = getResources().getString(R.string.doing_logout) + " - 3"
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

                //Kill the app and start again
                val mStartActivity = requireActivity().getPackageManager()
                        .getLaunchIntentForPackage(requireActivity().getPackageName())!!
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivity(mStartActivity)
                requireActivity().finish()
                System.exit(0)
            }
        })

        homeViewModel.getRoles().observe(viewLifecycleOwner, Observer { roles ->
                RoleList = roles as MutableList<Role>
                // viewModels returns a lazy delegate, which is handed to the listener without
                // being resolved here.
                val placeRegisterViewModel = viewModels<PlaceRegisterViewModel>()
                val roleNames = roles.map { it.roleDsc }
                val adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_item, roleNames)
                // The closed spinner uses the app's item layout, while the open list uses the
                // framework dropdown layout.
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                requireView().findViewById<Spinner>(R.id.selectRole).adapter = adapter

            // The listener holds the same roles list as the adapter, so a spinner position maps
            // straight to the Role at that index. It is set before the selected role is observed:
            // a selected role already at hand is selected within observe, which would find no listener.
            view?.findViewById<Spinner>(R.id.selectRole)?.onItemSelectedListener =
                    HomeFragmentInitUIClosure2x2(roles, placeRegisterViewModel, this)


            // Registered inside the roles observer, so each roles emission adds another
            // HomeFragmentClosure observer on the selected role.
            parentViewModel.getSelectedRole().observe(viewLifecycleOwner, HomeFragmentClosure(this))
        })

        // A null value still writes the label, with empty date and time, giving the heading
        // followed by a new line and ", Hrs.".
        baseViewModel.getLastSyncSuccess().observe(viewLifecycleOwner, Observer {
            view?.findViewById<TextView>(R.id.textViewLastSync)?.let {view->
                view.text = "${resources.getString(R.string.last_sync_success)} \n ${it?.date ?: ""}, ${it?.time?: ""} Hrs."
            }
        })

        // The request is issued before observing; a non-null email triggers getUrlAcademy, and
        // HomeFragmentClosure4 receives both this fragment and that email.
        viewModel.requestEmailData()

        viewModel.getUserEmailData().observe(viewLifecycleOwner) { userState ->
            userState?.let { email ->
                val homeRequest = supportViewModel.getUrlAcademy(email)
                homeRequest.observe(viewLifecycleOwner, HomeFragmentClosure4(this, email))
            }
        }
    }

    /**
     * Each call adds another observer on canViewAcademy; true shows the card and false sets GONE,
     * removing it from the layout.
     */
    fun checkVisibilities(){
        with(parentViewModel){
            canViewAcademy().observe(viewLifecycleOwner){
                requireView().findViewById<MaterialCardView>(R.id.academyCard).visibility = if(it) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Example: pendingAssistance 2 and pendingVisitReports 5 give the three strings joined as
     * "<reports_pendigns>, <visit_assistance_title> = 2, <reports_sending> = 5".
     */
    fun checkPendingReportsToSend(pendingAssistance: Int, pendingVisitReports:Int){
        val lineOne = resources.getString(R.string.reports_pendigns)
        val lineTwo = resources.getString(R.string.visit_assistance_title)
        val lineThree = resources.getString(R.string.reports_sending)
        val textToShow = "$lineOne, $lineTwo = ${pendingAssistance}, $lineThree = ${pendingVisitReports}"
        textViewPendingReports?.let {
            it.text = textToShow
        }
    }

    /**
     * The toast is shown on every false result, so this is called only from user taps; one role or
     * more returns true without a toast.
     */
    fun haveAccess(): Boolean {
        // Until the roles observer has assigned RoleList, it counts as an empty list. An empty
        // role list shows the no-access toast and blocks every guarded
        // action.
        if ((RoleList?.size ?: 0) < 1) {
            Toast.makeText(requireContext(), getString(R.string.timeline_access),
                    Toast.LENGTH_SHORT).show()
            return false
        } else {
            return true
        }
    }

    fun verifyNotificationPermission(){
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) onward; older
        // versions skip the whole check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = Manifest.permission.POST_NOTIFICATIONS
            // A null activity gives null, which never equals PERMISSION_DENIED, so no dialog
            // appears; request code 1 tags the result delivered to this fragment, and Skip leaves
            // the permission denied.
            if (activity?.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                // Request permission
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.permission_notifications)
                    .setMessage(R.string.permission_notifications_detail)
                    .setPositiveButton(R.string.common_accept) { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1
                        )
                    }
                    .setNegativeButton(R.string.common_skip, null)
                    .setIcon(R.drawable.ic_menu_navigation_notification_active)
                    .show()
            }
        }
    }

}
