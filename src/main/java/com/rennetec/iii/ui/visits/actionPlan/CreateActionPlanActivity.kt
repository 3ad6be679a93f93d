/*
 * Hosts the form for creating an action-plan task. On a fresh start the activity attaches
 * CreateActionPlanFragment, copies the project, role and place ids from the launching intent into
 * CreateActionPlanViewModel, and then observes that view model's attribute-evaluation result. Each
 * evaluation shows toasts for missing attributes or an invalid date and republishes the date flag.
 * When both checks pass, it opens one reusable confirm dialog whose positive button saves the
 * task. The close icon deletes any attached photo and finishes without a result.
 */
package com.rennetec.iii.ui.visits.actionPlan

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.R
import com.rennetec.iii.ui.visits.actionPlan.ui.main.CreateActionPlanFragment
import com.rennetec.iii.ui.visits.actionPlan.ui.main.CreateActionPlanViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateActionPlanActivity : Hilt_CreateActionPlanActivity() {

    private var finishCreationDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_create_action_plan)

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CreateActionPlanFragment.newInstance())
                .commitNow()
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarActionPlan))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24px)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = getString(R.string.action_plan_create_new_task_title)

        viewModel = ViewModelProvider(this).get(CreateActionPlanViewModel::class.java)
        // Missing extras default to -1, and these ids are stored before any observer can react.
        viewModel.projectId = intent.getIntExtra("projectId", -1)
        viewModel.roleId = intent.getIntExtra("roleId", -1)
        viewModel.placeId = intent.getIntExtra("placeId", -1)
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.responseAttributesEvaluated.removeObservers(this)
        // Dismissing here stops the dialog from outliving the activity's window; nulling it drops
        // the reference to the destroyed activity.
        finishCreationDialog?.dismiss()
        finishCreationDialog = null
    }

    private fun setupObservers() {
        // Clearing first ensures a second call cannot leave two observers each showing toasts and
        // dialogs.
        viewModel.responseAttributesEvaluated.removeObservers(this)
        // A true value means required attributes are missing.
        viewModel.responseAttributesEvaluated.observe(this, {
            if (it) {
                Toast.makeText(
                    this, getText(R.string.action_plan_missing_attributes), Toast.LENGTH_SHORT
                ).apply { setGravity(Gravity.TOP, 0, 0) }.show()
            }

            if (viewModel.isInvalidDate) {
                // The date toast is posted 500 ms later, so when both checks fail it follows the
                // missing-attribute toast.
                Handler().postDelayed({
                    Toast.makeText(this, getText(R.string.action_plan_invalid_date), Toast.LENGTH_SHORT)
                        .apply { setGravity(Gravity.TOP, 0, 0) }.show()
                }, 500)
            }
            // Posted on every evaluation, including false, so a passing evaluation also resets the
            // flag for its observers.
            viewModel._notifyInvalidDate.postValue(viewModel.isInvalidDate)

            if (!it && !viewModel.isInvalidDate) {
                // The dialog is built once; Cancel only hides it, so a later valid evaluation
                // shows the same instance again.
                if (finishCreationDialog == null) {
                    // Show confirm dialog
                    finishCreationDialog = AlertDialog.Builder(this)
                        .setTitle(getText(R.string.action_plan_create_focus_task_title))
                        .setMessage(getText(R.string.action_plan_create_focus_task_msg))
                        .setPositiveButton(R.string.common_i_got_it) { _, _ ->
                            // The screen closes only once the task is saved; a failed save is
                            // shown and the entered task stays on the screen.
                            viewModel.createFocusTask(this).observe(this) { saved ->
                                if (saved) {
                                    // The caller receives this constant as the result code rather
                                    // than RESULT_OK.
                                    setResult(REQUEST_ACTION_PLAN_CREATED)
                                    finish()
                                } else {
                                    Toast.makeText(this, getText(R.string.error_generic_dsc), Toast.LENGTH_SHORT)
                                        .apply { setGravity(Gravity.TOP, 0, 0) }.show()
                                }
                            }
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .setIcon(R.drawable.ic_plan_action_status)
                        .show()
                } else {
                    // Dialog was already created, so it just needs to be displayed again if hidden
                    if (!finishCreationDialog!!.isShowing) {
                        finishCreationDialog!!.show()
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Leaving through the close icon discards any photo the view model holds on the
                // attributes before finishing.
                viewModel.deletePhotoIfExistsOnAttributes()
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only the default behaviour runs, so unlike the close icon, Back does not delete attached
     * photos.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Assigned in onCreate before setupObservers, which is the first code that reads it.
     */
    private lateinit var viewModel: CreateActionPlanViewModel

    companion object {
        const val REQUEST_ACTION_PLAN_CREATED = 369
    }
}
