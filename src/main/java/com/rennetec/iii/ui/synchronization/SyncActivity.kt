/*
 * Shows the synchronization progress screen: once the forced-update check reports the current
 * version, it starts a sync work request and then follows progress through local broadcasts that
 * carry step, status and finishProcess extras. Each broadcast updates the title texts. The final
 * step hands off to the splash screen, while a finishing non-final step shows a failure alert.
 * Meanwhile a Timer rotates tip pages, a delayed runnable reveals the cancel button, and a
 * connectivity LiveData toggles the lost-connection banner between onResume and onStop.
 * setupBroadcast must run before registerBroadcast, and onDestroy releases the timer, receiver and
 * pending runnable.
 */
package com.rennetec.iii.ui.synchronization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.google.android.material.card.MaterialCardView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.common.ForceAppUpdate
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.remote.FieldStepStatus
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.databinding.ActivitySynchronizationBinding
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import java.util.Timer
import java.util.TimerTask

class SyncActivity : BaseActivity(),SynchronizationHandler {

    companion object{

        /**
         * Packs the trigger index and both flags as extras, which startWithWorker reads back with
         * defaults of the System trigger and false. It returns true in every case.
         */
        fun startActivityAndSync( activity:AppCompatActivity, trigger:Sync.Trigger, isFromLogin:Boolean = false, isFromUpdateApp :Boolean = false):Boolean{
            val intent = Intent(activity, SyncActivity::class.java)
            intent.putExtra("trigger",trigger.index)
            intent.putExtra("isFromLogin",isFromLogin)
            intent.putExtra("isFromUpdateApp",isFromUpdateApp)
            activity.startActivity(intent)
            return true
        }
    }

    /**
     * Created in setupBroadcast and registered in registerBroadcast. While it is null, both
     * registering and unregistering are skipped.
     */
    private var synchronizationStepBroadcastReceiver: SynchronizationStepBroadcastReceiver? = null

    /**
     * Runs on the Timer thread, so it posts the page change to the pager's UI thread. With 10
     * pages, item 9 wraps to 0 with no smooth scroll (a jump instead of scrolling back through
     * every page), while item 3 goes to 4 with animation.
     */
    class PagerSwitch(private val viewPager: ViewPager): TimerTask() {
        override fun run() {
            viewPager.post {
                val index =
                    if (viewPager.currentItem == viewPager.adapter!!.count - 1) 0 else viewPager.currentItem + 1
                viewPager.setCurrentItem(
                    index,
                    if (index == 0) false else true
                )

            }
        }
    }

    private lateinit var fieldConnection: FieldConnection
    lateinit var forceAppUpdate: ForceAppUpdate.Builder
    val TAG = SyncActivity::class.java.canonicalName

    private lateinit var timer : Timer
    /**
     * Set only by startWithWorker, so it stays null when the update check never calls
     * currentVersion. tryCancelProcess tolerates that null.
     */
    var workerRequest : WorkRequest? = null
    /**
     * Holds the delayed runnable so that onDestroy can remove it.
     */
    var handler : Handler? = null
    var adapter = ViewPagerSyncAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceAppUpdate = ForceAppUpdate.with(this.applicationContext)
        fieldConnection = FieldConnection.get(this)

        val binding: ActivitySynchronizationBinding = DataBindingUtil.setContentView(this,R.layout.activity_synchronization)
        binding.handler = this

        // The worker starts only from the currentVersion callback. If an update is needed, the
        // update alert is shown instead and no sync is started.
        forceAppUpdate
            .onUpdateNeeded(object : ForceAppUpdate.OnUpdateNeededListener {
                override fun onUpdateNeeded(updateUrl: String, expireSession: Boolean, maxVersion: String) {
                    this@SyncActivity.onUpdateNeeded(updateUrl, maxVersion)
                }
                override fun currentVersion() {
                    startWithWorker()
                }
            })
            .check()

        findViewById<MaterialCardView>(R.id.slowInternetConnection).visibility = View.GONE
        // Must precede registerBroadcast, since registerBroadcast skips registration while the
        // receiver is still null.
        setupBroadcast()
        setupViewPager()
        findViewById<Chronometer>(R.id.chronometer).start()
        // onResume reads this stored step back and compares it with FINAL_STEP.
        dataStoreRepository.resetActualStep()

        findViewById<Button>(R.id.loadingButton)?.setOnClickListener { confirmCancelProcess() }
        handler = Handler()
        // 180000 ms is three minutes. If the screen is still open by then, the runnable shows the
        // loading button, whose click asks to cancel.
        handler?.postDelayed(runnable, 180000)
        registerBroadcast()
    }

    private fun startWithWorker() {
        // The !! assumes the stored index maps to a trigger. An index that fromInt cannot resolve
        // throws here.
        val trigger = Sync.Trigger.fromInt(intent.getIntExtra("trigger" , Sync.Trigger.System.index))!!
        val isFromLogin = intent.getBooleanExtra("isFromLogin" , false)
        val isFromUpdateApp = intent.getBooleanExtra("isFromUpdateApp" , false)
        workerRequest = startSynchronization(trigger, isFromLogin, isFromUpdateApp)
        // The observation is bound to this activity's lifecycle. It only logs SUCCEEDED, FAILED
        // and RUNNING, and ignores the other states.
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workerRequest!!.id)?.observe(this, Observer {
            if(it?.state != null) {
                Log.d("STOIII_SYNC", "Worker state = ${it.state}")
                when(it.state){
                    WorkInfo.State.SUCCEEDED -> {
                        Log.d("FIELD-LOGS","Worker Sync finalizo")
                    }
                    WorkInfo.State.FAILED -> {
                        Log.d("FIELD-LOGS","Worker Sync se cancelo")
                    }
                    WorkInfo.State.RUNNING -> {
                        Log.d("FIELD-LOGS","Worker Sync running")
                    }
                    else -> {

                    }
                }
            }
        })
    }

    private fun addObservers(){
        // onResume can run again without an intervening onStop (after just onPause), so the
        // hasObservers guard keeps the observer from being added twice.
        if(!fieldConnection.hasInternetLiveData.hasObservers()) fieldConnection.hasInternetLiveData.observe(this,internetObserver)

    }

    private fun removeObservers(){
        fieldConnection.hasInternetLiveData.removeObserver(internetObserver)
    }

    private fun confirmCancelProcess(){
        val alert = SimpleAlert(
            getString(R.string.confirm_cancel_sync),
            getString(R.string.confirm_cancel_sync_detail),
            negativeButton = R.string.commonCancel
        )
        // Only the positive button acts; the negative button simply dismisses.
        alert.listener = object : SimpleAlertHandler {
            override fun onClickPositive() {
                tryCancelProcess()
            }
            override fun onClickNegative() {  }
        }
        showAlert(alert)

    }

    private fun tryCancelProcess() {
        val workManager = WorkManager.getInstance(this)
        // Cancels this request by id and then every enqueued work, so other pending work is
        // dropped too.
        workerRequest?.let { workManager.cancelWorkById(it.id) }
        workManager.cancelAllWork()

        // Reuses showProgressSyncStep with finishProcess true. For a non-final step, that shows
        // the failure toast and the alert leading back to the splash screen.
        showProgressSyncStep(
            FieldSynchronization.SynchronizationStep.STEP_1.step,
            FieldStepStatus.REQUEST.fieldStep,
            true
        )
    }

    /**
     * Posted by the handler and hopped onto the UI thread before it touches the view.
     */
    val runnable = Runnable {
            this@SyncActivity.runOnUiThread {
                run {
                    findViewById<Button>(R.id.loadingButton)?.visibility = View.VISIBLE
                }
            }
        }

    private fun setupViewPager(){
        findViewById<ViewPager>(R.id.viewPagerTexts).adapter = adapter
        // Starts with no delay and then changes the page every 5 × 1000 = 5000 ms.
        pageSwitcher(5)
    }

    fun pageSwitcher(seconds: Int){
        // Replaces the timer reference, so onDestroy cancels only the most recent Timer.
        timer = Timer()
        timer.scheduleAtFixedRate(PagerSwitch(findViewById<ViewPager>(R.id.viewPagerTexts)), 0, seconds * 1000L)
    }

    override fun onResume() {
        super.onResume()
        addObservers()

        // Handles returning to the screen after the stored step already reached FINAL_STEP.
        if(dataStoreRepository.getActualStepSync() == FieldSynchronization.SynchronizationStep.FINAL_STEP.step){
            checkIfUserIsAuthenticated()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with addObservers in onResume. The observer is detached while the screen is not
        // visible.
        removeObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is lateinit and is assigned during onCreate through setupViewPager, so it is
        // initialised by the time onDestroy runs.
        timer.cancel()
        unRegisterBroadcast()
        handler?.removeCallbacks(runnable)
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * Left empty so the back button cannot leave the screen while syncing.
     */
    override fun onBackPressed() {

    }

    private fun registerBroadcast(){
        if(synchronizationStepBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(synchronizationStepBroadcastReceiver!!, IntentFilter(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS))
    }

    private fun unRegisterBroadcast(){
        if(synchronizationStepBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(synchronizationStepBroadcastReceiver!!)
    }

    private fun setupBroadcast(){
        this.synchronizationStepBroadcastReceiver = SynchronizationStepBroadcastReceiver()
    }

    inner class SynchronizationStepBroadcastReceiver: BroadcastReceiver(){
        /**
         * Missing extras default to step 0, status 1 and finishProcess false.
         */
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast","reveive broadcast with step : ${intent.getIntExtra("step",0)}")
            showProgressSyncStep(
                intent.getIntExtra("step",0),
                intent.getIntExtra("status",1),
                intent.getBooleanExtra("finishProcess",false)
            )
        }
    }

    fun showProgressSyncStep(step: Int, status: Int, finishProcess: Boolean) {
        // fromInt may give null. A null step leaves the titles untouched and falls into the
        // non-final branch.
        val syncStep = FieldSynchronization.SynchronizationStep.fromInt(step)
        setTitle(syncStep, FieldStepStatus.fromInt(status))

        when(syncStep){
            // On the final step it starts the attachment worker, opens the splash screen and
            // closes this one, whatever finishProcess says.
            FieldSynchronization.SynchronizationStep.FINAL_STEP -> {
                startAttachmentWorker()
                startActivity(
                    Intent(
                        this@SyncActivity,
                        SplashActivity::class.java
                    ))
                finish()
            }
            else -> {
                // Non-final steps without finishProcess only update the titles.
                if(finishProcess){
                    Toast.makeText(this, R.string.sync_error_2, Toast.LENGTH_LONG).show()
                    val alert = SimpleAlert(
                        getString(R.string.sync_fail_title),
                        getString(R.string.confirm_cancel_sync_detail)
                    )
                    alert.listener = object : SimpleAlertHandler {
                        override fun onClickPositive() {
                            startActivity(
                                Intent(
                                    this@SyncActivity,
                                    SplashActivity::class.java
                                ))
                            finish()
                        }
                        override fun onClickNegative() {  }
                    }
                    showAlert(alert)
                }
            }
        }
    }

    private fun setTitle(step: FieldSynchronization.SynchronizationStep?, status: FieldStepStatus) {
        step?.let {
            // distinct drops the step text when it matches the status title, so "X" and "X" shows
            // once as "X", while "A" and "B" becomes "A B".
            findViewById<TextView>(R.id.loadingText).text = listOf(getString(status.titleRes), getString(it.stringRsc)).distinct().joinToString(" ")
            // Replaces the literal "$1" placeholder; in a Kotlin string, $ followed by a digit is
            // not a template.
            findViewById<TextView>(R.id.loadingStatusText).text = getString(R.string.loading_default_title2).replace("$1",it.progress.toString())
            Log.d(TAG,"Progress step $it" )
        }
    }

    fun onUpdateNeeded(updateUrl: String , maxVersion : String) {
        val version = Utilities.applicationVersion
        val message = getString(R.string.force_update_app_message)
            .replace("@",version)
            .replace("%",maxVersion)

        val alert = SimpleAlert(
            getString(R.string.force_update_alert_title),
            message,
            R.string.common_accept,
            R.string.common_cancel,
            object : SimpleAlertHandler {
                // Opens the update URL, then finishes this activity and ends the process.
                override fun onClickPositive() {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                    System.exit(0)
                }

                // Closes this activity and the ones below it in the same task with finishAffinity.
                override fun onClickNegative() {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    finishAffinity()
                }

            }
        )

        showAlert(alert)
    }

    private val internetObserver = Observer<FieldConnection.FieldConnectionData>{
        val hasInternet = it.hasInternet
        val message = it.type

        // The banner is visible only while hasInternet is false. The type field is read but not
        // shown.
        findViewById<TextView>(R.id.lostInternetConnection)?.visibility = (if (hasInternet) View.GONE else View.VISIBLE)

    }

    /**
     * Left empty; connectivity is handled by internetObserver instead.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) { }

    override fun onClickTryAgain() {  }
}
