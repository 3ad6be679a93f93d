/*
 * Builds a new ticket from a form of fields and submits it, letting the user pick a creator role
 * and project, an assignee, followers, a status, tags, attachments and an HTML description.
 * onCreate must set up the binding and adapters (initUI) before initFields asks the view model for
 * the field list and setupObservers resolves the creator role, either from the intent's roleId or
 * from fetched role-level combinations. Choosing a creator role resets the dependent fields, then
 * loads assignable roles, followers and project tags. Form fields are looked up in
 * FieldAdapter.listFieldTicket by type and by a title equal to a localized string, so each title
 * must appear once within its type. The editor and selection fragments replace contentFrame on the
 * back stack while viewModel.isFragmentOpen tracks them, and onClickCreateTicket validates,
 * fetches a ticket code and then sends.
 */
package com.rennetec.iii.ui.tickets.add

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityCreateTicketsBinding
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.enums.FroalaCodeType
import com.rennetec.iii.enums.SendingTypeError
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.enums.TypeSelection
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.tickets.WorkflowStatusAdapter
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraCallback
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import org.json.JSONObject

/**
 * Implements the tag adapter, attachment adapter and editor fragment listener interfaces, so those
 * components call back into this activity to change the view model's ticket state.
 */
@AndroidEntryPoint
class CreateTicketActivity : Hilt_CreateTicketActivity(), CreateTicketHandler, TicketAttachmentAdapter.OnAttachmentAction, FroalaFragment.TicketListener, TicketTagAdapter.OnModifyListTagListener {

    /**
     * Set by openWysiwyg and cleared by saveDescription; processImage forwards description files
     * here through a safe call, so while it is null those results are skipped.
     */
    private var editorFragment: FroalaFragment? = null
    private lateinit var binding: ActivityCreateTicketsBinding
    /**
     * The adapters are created in initUI, which onCreate runs before initFields because initFields
     * hands tagAdapter and attachmentAdapter to the view model.
     */
    private lateinit var attachmentAdapter : TicketAttachmentAdapter
    private lateinit var ticketFieldAdapter: FieldAdapter
    /**
     * Assigned first in onCreate, since initUI and every later step read or write
     * viewModel.currentTicket.
     */
    lateinit var viewModel: CreateTicketViewModel
    private lateinit var tagAdapter: TicketTagAdapter

    companion object {
        private const val LOG_TAG = "CreateTicketActivity"
        /**
         * Intent extra holding an int role id; a missing extra reads as -1, meaning no role was
         * requested.
         */
        private const val ROLE_ID = "roleId"
        /**
         * Intent extra holding a JSON object as a string.
         */
        private const val EXTRA_DATA = "extraData"
    }

    /**
     * Parsed from the EXTRA_DATA extra and null when the extra is absent; initUI copies it into
     * the ticket description and initFields passes it to the view model.
     */
    private var extraData: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CreateTicketViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_tickets)
        // Gives the layout's data-binding expressions this activity as the handler, so bound views
        // can call CreateTicketHandler methods such as onClickCreateTicket.
        binding.handler = this@CreateTicketActivity
        setSupportActionBar(binding.toolbarTicket)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24px)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(Utilities().getTextFromContext(this, R.string.create_ticket_title))
        val intent = intent
        // JSONObject's constructor throws JSONException on a malformed string, and nothing here
        // catches it, so onCreate would fail.
        extraData = intent?.getStringExtra(EXTRA_DATA)?.let { (JSONObject(it)) }
        // Order matters: initUI creates the adapters that initFields and the callbacks started by
        // setupObservers look fields up in.
        initUI()
        initFields()
        setupObservers(intent?.getIntExtra(ROLE_ID, -1) ?: -1)
    }

    /**
     * Receives the ACTION_GET_CONTENT picker result; requestCode is the FroalaCodeType index
     * passed to startActivityForResult, and processImage uses it to route the file. Results other
     * than RESULT_OK, such as a cancelled picker, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                try {
                    processImage(uri, requestCode)
                } catch (e: IOException) {
                    e.printStackTrace()
                    FieldLog.e(LOG_TAG, "An error happened while saving the photo from gallery", writeToLogFile = true, exception = e)
                }
            } else {
                FieldLog.e(LOG_TAG, "An error happened while saving the photo from gallery, uri is null")
            }
        }
    }

    /**
     * While an editor or selection fragment is open, super.onBackPressed pops the back stack entry
     * added by openWysiwyg or showSelectionFragment and the form title is restored. Otherwise the
     * activity finishes straight away and the unsent form is discarded.
     */
    override fun onBackPressed() {
        if (viewModel.isFragmentOpen) {
            if (::ticketFieldAdapter.isInitialized)
                // Redraws every field row, since their answers may have changed while the fragment
                // covered the form.
                ticketFieldAdapter.notifyDataSetChanged()
            viewModel.isFragmentOpen = false
            supportActionBar?.setTitle(applicationContext.getString(R.string.create_ticket_title))
            super.onBackPressed()
        } else {
            this.finish()
        }
    }

    /**
     * The home arrow, shown as a close icon, reuses the back logic. The done, search and done
     * items return false so they are not consumed here, and any other item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {onBackPressed(); true}
            R.id.action_done, R.id.action_search, R.id.done -> {false}
            else -> {true}
        }
    }

    /**
     * Files the editor inserts into the description are kept in viewModel.attachmentsDescription;
     * isComment is not consulted on this screen.
     */
    override fun addAttachment(attachment: TicketAttachment, isComment: Boolean) {
        viewModel.attachmentsDescription.add(attachment)
    }

    /**
     * Validates title, description and creator role, then sends in three chained asynchronous
     * steps: build the attachment map, request a ticket code for the project, then
     * prepareSendingTicket. optString returns an empty string for a missing key, so an absent
     * title or description counts as empty.
     */
    override fun onClickCreateTicket() {
        if (hasInternetConnection(this)) {
            val title = viewModel.currentTicket.description.optString(TicketDescriptionFields.TITLE.nameField)
            val description = viewModel.currentTicket.description.optString(TicketDescriptionFields.DESCRIPTION.nameField)

            if (description != "" && title != "" && viewModel.currentTicket.creationRole != -1) {
                progressVisibility(View.VISIBLE)
                // Disabling the button and blocking touches in progressVisibility prevents a
                // second submit while the requests run.
                binding.saveButton.isEnabled = false
                // Any tag text typed but not yet confirmed is committed before sending. The
                // add-tag row is taken to be the last position, for example position 2 when the
                // adapter holds 3 items; if that row is off screen,
                // findViewHolderForAdapterPosition returns null and the step is skipped.
                val listTagsSize = tagAdapter.itemCount
                val tagsString = applicationContext.getString(R.string.ticket_form_tag)
                val tagTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<GridFieldTicket>()
                    .single{ it.title == tagsString }
                val tagHolder = binding.rvFormCreate.findViewHolderForAdapterPosition(ticketFieldAdapter.getItemPosition(tagTicketField))
                    as? FieldAdapter.VhListField
                (tagHolder?.binding?.listItems?.findViewHolderForAdapterPosition(listTagsSize-1) as? TicketTagAdapter.AddTagViewHolder)
                    ?.let { tagViewHolder ->
                        tagAdapter.addCurrentTag(listTagsSize-1, tagViewHolder.binding, false, applicationContext)
                    }
                val attachments = attachmentAdapter.getAttachmentList()
                // The description HTML is passed along with the attachment list, and the resulting
                // file map is only used after the ticket code arrives.
                viewModel.getMapTickets(attachments, viewModel.currentTicket.description.optString(TicketDescriptionFields.DESCRIPTION.nameField)).observe(this) { mapFiles ->
                    viewModel.onRequestTicketCode(viewModel.currentTicket.projectId).observe(this) {
                        when (it?.status) {
                            Resource.Status.SUCCESS -> {
                                // A non-null code from the server becomes the ticket code; a null
                                // one leaves the existing code in place.
                                val incrementTicketTitle = it.data
                                if (incrementTicketTitle != null)
                                    viewModel.currentTicket.ticketCode = incrementTicketTitle
                                prepareSendingTicket(mapFiles)
                            }
                            // On error the progress is hidden and the button re-enabled so the
                            // user can retry; no message is shown here.
                            Resource.Status.ERROR -> {
                                progressVisibility(View.GONE)
                                binding.saveButton.isEnabled = true
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                // Validation failure: each missing piece flags its own field with error, so
                // several fields can be marked at once.
                if (::ticketFieldAdapter.isInitialized) {
                    if (viewModel.currentTicket.creationRole == -1) {
                        val creationRoleString = applicationContext.getString(R.string.ticket_form_role)
                        val creationRoleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                            .single { it.title == creationRoleString }
                        creationRoleField.error = true
                        ticketFieldAdapter.updateTicketField(creationRoleField)
                    }
                    if (description == ""){
                        val descriptionString = applicationContext.getString(R.string.ticket_form_description)
                        val editTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<UneditableFieldTicket>()
                            .single{ it.title == descriptionString }
                        editTicketField.error = true
                        ticketFieldAdapter.updateTicketField(editTicketField)
                    }
                    if (title == ""){
                        val titleString = applicationContext.getString(R.string.ticket_form_title)
                        val titleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<EditFieldTicket>()
                            .single{ it.title == titleString }
                        titleField.error = true
                        ticketFieldAdapter.updateTicketField(titleField)
                    }
                }
            }
        } else {
            // With no connection the offline dialog is shown and the progress, tag list and button
            // are reset without sending anything.
            val dialog = TicketsAddDialogFragment()
            dialog.show(supportFragmentManager, "my fragment")
            progressVisibility(View.GONE)
            tagAdapter.notifyDataSetChanged()
            binding.saveButton.isEnabled = true
        }
    }

    /**
     * The row is removed only when the local file exists and is deleted; if the file is already
     * gone, the list stays unchanged.
     */
    override fun onRemoveAttachment(attachment: TicketAttachment) {
        val file = File(attachment.attachmentUrlLocal)
        if (file.exists()) {
            file.delete()
            attachmentAdapter.removeAttachment(attachment)
        }
    }

    /**
     * The three FILE_REQUEST codes open the system content picker for any MIME type; every other
     * code opens the camera. code.index becomes the request code that later routes the file in
     * processImage.
     */
    override fun pickFileFromGalleryOrCamera(code: FroalaCodeType) {
        val openGalleryCodes = arrayListOf(FroalaCodeType.FILE_REQUEST_CODE_DESCRIPTION,
            FroalaCodeType.FILE_REQUEST_CODE_ATTACHMENT, FroalaCodeType.FILE_REQUEST_CODE_COMMENT)

        if (openGalleryCodes.contains(code)) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            startActivityForResult(intent, code.index)
        } else {
            initPhoto(code.index)
        }
    }

    override fun saveDescription(textHtml: String, isComment: Boolean) {
        // Runs on the UI thread because it updates the action bar, the keyboard and the field
        // adapter.
        runOnUiThread {
            closeKeyboard()
            supportActionBar?.setTitle(applicationContext.getString(R.string.create_ticket_title))
            // The raw HTML is stored in the ticket description, while the form row shows only the
            // description_holder placeholder text.
            viewModel.currentTicket.description.put(TicketDescriptionFields.DESCRIPTION.nameField, textHtml)
            val descriptionStringField = applicationContext.getString(R.string.ticket_form_description)
            val descriptionField = ticketFieldAdapter.listFieldTicket.filterIsInstance<UneditableFieldTicket>()
                .single{ it.title == descriptionStringField }
            // A non-empty text clears the field's error; an empty text blanks the answer but
            // leaves any earlier error flag set.
            if (textHtml != ""){
                descriptionField.answer = applicationContext.getString(R.string.description_holder)
                descriptionField.error = false
            } else {
                descriptionField.answer = ""
            }
            ticketFieldAdapter.updateTicketField(descriptionField)
            viewModel.isFragmentOpen = false
            editorFragment = null
        }
    }

    override fun addMention(roleId: Int, mention: String) {
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

    /**
     * Skips duplicates, so listTags holds each tag at most once.
     */
    override fun onAddTag(tag: String) {
        if (!viewModel.listTags.contains(tag))
            viewModel.listTags.add(tag)
    }

    override fun onDeleteTag(tag: String) {
        // Removes the first matching entry and does nothing when the tag is absent.
        viewModel.listTags.remove(tag)
    }

    /**
     * Sets the creator role and project on the ticket and shows them as "roleDsc - projectDsc",
     * for example "Manager - Site A". isFromCapture locks the field so the role passed by the
     * intent cannot be changed. Any exception, such as a failed single lookup, is logged and the
     * remaining steps are skipped.
     */
    fun addCreatorRole(roleLevel: RoleLevelModel, isFromCapture: Boolean) {
        try {
            viewModel.currentTicket.projectId = roleLevel.projectId
            viewModel.currentTicket.projectDsc = roleLevel.projectDsc
            viewModel.currentTicket.creationRole = roleLevel.roleId
            val creationRoleString = applicationContext.getString(R.string.ticket_form_role)
            val creationRoleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                .single{ it.title == creationRoleString }
            val followerStringField = applicationContext.getString(R.string.ticket_form_followers)
            val followerTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                .single{ it.title == followerStringField }
            if (isFromCapture)
                creationRoleField.blocked = true
            creationRoleField.answer = roleLevel.roleDsc + " - " + roleLevel.projectDsc
            creationRoleField.error = false
            ticketFieldAdapter.updateTicketField(creationRoleField)
            // reloadFields must run before the follower answer is set, because it clears the
            // follower answer and the selected followers.
            reloadFields()
            getListRolesToAssignAndFollowers()
            followerTicketField.answer = roleLevel.roleDsc
            ticketFieldAdapter.updateTicketField(followerTicketField)
            tagAdapter.isEditable(true)
            getTags()
        } catch (e : Exception){
            Log.e("Test", "Error: ${e.message}")
        }
    }

    /**
     * Called by the selection callbacks after a choice, so the form is shown again with its title
     * and later back presses finish the activity.
     */
    fun dismissFragment(fragment: DialogFragment) {
        fragment.dismiss()
        viewModel.isFragmentOpen = false
        supportActionBar?.setTitle(Utilities().getTextFromContext(this, R.string.create_ticket_title))
    }

    /**
     * Runs only when both creationRole and projectId are set (not -1); otherwise nothing happens.
     * On success, the assign and follower fields are unlocked and given click handlers, so they
     * stay blocked until this request succeeds.
     */
    private fun getListRolesToAssignAndFollowers() {
        try {
            if (viewModel.currentTicket.creationRole != -1) {
                if (viewModel.currentTicket.projectId != -1) {
                    if (Utilities.hasInternetConnection(applicationContext)) {
                        progressVisibility(View.VISIBLE)
                        viewModel.getTicketAssignmentRoles(viewModel.currentTicket.creationRole, viewModel.currentTicket.projectId).observe(this) {
                            when (it.status) {
                                Resource.Status.SUCCESS -> {
                                    // The server list replaces the whole list seeded in initUI,
                                    // and data must be non-null on success or the !! throws.
                                    viewModel.listRolesCanAssign = it.data!!
                                    if (viewModel.listRolesCanAssign.size > 1)
                                        viewModel.listRolesCanAssign.sortBy { item  -> item.roleDsc }
                                    // Followers are the assignable roles minus any entry whose
                                    // roleId is -1, so only real roles can be followed.
                                    viewModel.listFollowers = ArrayList(viewModel.listRolesCanAssign.filter { it.roleId != -1 })
                                    val assignRoleString = applicationContext.getString(R.string.ticket_form_assignation)
                                    val assignRoleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                                        .single{ it.title == assignRoleString }
                                    val followerStringField = applicationContext.getString(R.string.ticket_form_followers)
                                    val followerField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                                        .single{ it.title == followerStringField }
                                    assignRoleField.blocked = false
                                    assignRoleField.onClick = CreateTicketActivityGetListRolesToAssignAndFollowersClosure1x3(this)
                                    followerField.blocked = false
                                    followerField.onClick = CreateTicketActivityGetListRolesToAssignAndFollowersClosure1x4(this)
                                    supportActionBar?.setTitle(applicationContext.getString(R.string.create_ticket_title))
                                    ticketFieldAdapter.updateTicketField(assignRoleField)
                                    ticketFieldAdapter.updateTicketField(followerField)
                                    progressVisibility(View.GONE)
                                }
                                Resource.Status.ERROR -> progressVisibility(View.GONE)
                                else -> {}
                            }
                        }
                    } else
                        onSendingError(SendingTypeError.INTERNET, {
                            // Offline, the internet error dialog is shown instead of the request.
                            getListRolesToAssignAndFollowers()
                        })
                }
            }
        } catch (e: Exception) {}
    }

    /**
     * Loads the project's tags into the tag adapter; error and loading statuses leave the adapter
     * unchanged.
     */
    private fun getTags(){
        viewModel.getTagsByProject(viewModel.currentTicket.projectId).observe(this){
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    tagAdapter.setTagsOfProject(it.data)
                }
                else -> {}
            }

        }
    }

    /**
     * Used when no role came from the intent: fetches the active role ids, then the role-level
     * combinations for them. With exactly one combination it is chosen automatically and locked,
     * and tags, assignable roles and the field reset follow. With zero or several the field stays
     * unlocked, several being sorted by roleDsc. In every case the field's click handler receives
     * the list.
     */
    private fun getRolesLevelCombinations() {
        if (Utilities.hasInternetConnection(this)){
            progressVisibility(View.VISIBLE)
            viewModel.getActiveRolesIdsStr().observe(this) { rolesIds ->
                viewModel.getRolesLevel(rolesIds).observe(this) {
                    // Progress is hidden on every emission before the status is checked.
                    progressVisibility(View.GONE)
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            val creationRoleString = applicationContext.getString(R.string.ticket_form_role)
                            val creationRoleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                                .single{ it.title == creationRoleString }
                            val list = it.data!!
                            if (list.size == 1) {
                                viewModel.currentTicket.creationRole = list[0].roleId
                                viewModel.currentTicket.projectId = list[0].projectId
                                viewModel.currentTicket.projectDsc = list[0].projectDsc
                                creationRoleField.answer = list[0].roleDsc + " - " + list[0].projectDsc
                                creationRoleField.blocked = true
                                tagAdapter.isEditable(true)
                                getTags()
                                getListRolesToAssignAndFollowers()
                                reloadFields()
                            } else {
                                creationRoleField.blocked = false
                                if (list.size > 1)
                                    list.sortBy { item   -> item.roleDsc }
                            }
                            creationRoleField.onClick = CreateTicketActivityGetRolesLevelCombinationsClosure1x1x2(list, this)
                            ticketFieldAdapter.updateTicketField(creationRoleField)
                        }
                        else -> {}
                    }
                }
            }
        } else
            onSendingError(SendingTypeError.INTERNET, {
                getRolesLevelCombinations()
            })
    }

    /**
     * The view model builds the form fields from extraData and the two adapters, and is given
     * onAddItem for adding attachments and openWysiwyg for editing the description HTML. Null
     * emissions are ignored.
     */
    private fun initFields() {
        viewModel.getFieldsTicketList(extraData, tagAdapter, attachmentAdapter, { onAddItem() }, {
            openWysiwyg(it)
        }).observe(this) {
            it?.let{ fields -> ticketFieldAdapter.updateListField(fields) }
        }
    }

    /**
     * The request code travels into the camera callback so the photo is routed like a picker
     * result.
     */
    private fun initPhoto(code: Int) {
        runOnUiThread {
            takePhoto(CameraSettings(), CreateTicketActivityInitPhotoClosure1x1(this, code))
        }
    }

    /**
     * Sets fixed defaults before any fields load: workflowId 1, extraData copied into the
     * description, and a single not-assigned entry in listRolesCanAssign until
     * getListRolesToAssignAndFollowers replaces the list.
     */
    private fun initUI() {
        binding.rvFormCreate.isNestedScrollingEnabled = false
        viewModel.currentTicket.workflowId = 1
        extraData?.let { viewModel.currentTicket.description.put(TicketDescriptionFields.EXTRA_DATA.nameField, it) }
        viewModel.listRolesCanAssign.add(UserRole(roleDsc = applicationContext.getString(R.string.ticket_not_assign)))
        tagAdapter = TicketTagAdapter(listener = this)
        attachmentAdapter = TicketAttachmentAdapter(true, listener = this)
        ticketFieldAdapter = FieldAdapter()
        binding.rvFormCreate.adapter = ticketFieldAdapter
    }

    /**
     * Index 1 opens the file picker for an attachment and index 0 opens the camera; a negative
     * index, meaning no choice, does nothing.
     */
    private fun onAddItem() {
        val options = arrayListOf<String>(applicationContext.getString(R.string.take_picture_from_camera), applicationContext.getString(R.string.choose_file_phone))
        alertList(options, null, this, { i ->
            if (i>= 0) {
                val code = if (i == 1)
                    FroalaCodeType.FILE_REQUEST_CODE_ATTACHMENT
                else
                    FroalaCodeType.IMAGE_CAPTURE_ATTACHMENT_CODE
                pickFileFromGalleryOrCamera(code)
            }
        }, true)
    }

    /**
     * On selection the role is stored on the view model and the ticket, and the assign field shows
     * "roleDsc - userDsc", or only roleDsc when userDsc is empty. The follower text is rebuilt
     * from the chosen followers, then ", ", then the default followers, which are the creator role
     * and any real assignee. For example, chosen [X] and defaults [A] give "X, A".
     */
    fun onAssignClick() {
        val assignSelectionFragment = SelectionFragment()
        assignSelectionFragment.setListUserRoleAssignment(viewModel.listRolesCanAssign, object : UserRoleAdapter.OnAddUserRoleListener {
            override fun onAddUserRole(userRole: UserRole) {
                val assignRoleString = applicationContext.getString(R.string.ticket_form_assignation)
                val assignRoleField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                    .single{ it.title == assignRoleString }
                val followerStringField = applicationContext.getString(R.string.ticket_form_followers)
                val followerField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                    .single{ it.title == followerStringField }
                val statusStringField = applicationContext.getString(R.string.ticket_form_status)
                val statusTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                    .single{ it.title == statusStringField }
                viewModel.assignedRole = userRole
                viewModel.currentTicket.assignRole = userRole.roleId
                dismissFragment(assignSelectionFragment)
                assignRoleField.answer = userRole.roleDsc + if (userRole.userDsc != "") " - " + userRole.userDsc else ""
                ticketFieldAdapter.updateTicketField(assignRoleField)
                val followerDefaultList = viewModel.listFollowers.filter { it.roleId == viewModel.currentTicket.creationRole || (it.roleId == viewModel.currentTicket.assignRole && it.roleId != -1) }
                followerField.answer = viewModel.listFollowersSelected.joinToString(transform = CreateTicketActivityOnAssignClickOnAddUserRoleClosure1x1) + ", " + followerDefaultList.joinToString(transform = CreateTicketActivityOnAssignClickOnAddUserRoleClosure1x2)
                ticketFieldAdapter.updateTicketField(followerField)
                // A real assignee unlocks the status field and starts it at the first
                // assigned-workflow status; roleId -1 locks the status at TO_ASSIGN.
                if (userRole.roleId != -1) {
                    val workflowAssigned = WorkflowStatus.valuesWorkflowAssigned()
                    statusTicketField.blocked = false
                    statusTicketField.answer = applicationContext.getString(workflowAssigned.first().nameResId)
                    statusTicketField.onClick = CreateTicketActivityOnAssignClickOnAddUserRoleClosure1x3(this@CreateTicketActivity, workflowAssigned)
                    viewModel.currentTicket.workflowStatus = workflowAssigned.first()
                } else {
                    statusTicketField.blocked = true
                    statusTicketField.answer = applicationContext.getString(WorkflowStatus.TO_ASSIGN.nameResId)
                    viewModel.currentTicket.workflowStatus = WorkflowStatus.TO_ASSIGN
                }
                ticketFieldAdapter.updateTicketField(statusTicketField)
            }
        })
        showSelectionFragment(TypeSelection.USER_ROLE, false, assignSelectionFragment, R.string.assign_ticket)
    }


    /**
     * The default followers are computed when the picker opens, from the creator and assignee as
     * they are then, and are passed to the fragment along with the current selection.
     */
    fun onFollowersClick() {
        val followerSelectionFragment = SelectionFragment()
        val followerDefaultList = viewModel.listFollowers.filter { it.roleId == viewModel.currentTicket.creationRole || (it.roleId == viewModel.currentTicket.assignRole && it.roleId != -1) }
        followerSelectionFragment.setListUserRoleFollowers(viewModel.listFollowers, viewModel.listFollowersSelected, object : SelectionFragment.OnClickDoneListener {
            override fun addListUserRole(listUserRole: ArrayList<UserRole>) {
                val followerStringField = applicationContext.getString(R.string.ticket_form_followers)
                val followerField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                    .single{ it.title == followerStringField }
                // The fragment's list replaces the selection, so followers removed there are
                // dropped here too.
                viewModel.listFollowersSelected = listUserRole
                followerField.answer = viewModel.listFollowersSelected.joinToString(transform = CreateTicketActivityOnFollowersClickAddListUserRoleClosure1x1) + ", " + followerDefaultList.joinToString(transform = CreateTicketActivityOnFollowersClickAddListUserRoleClosure1x2)
                ticketFieldAdapter.updateTicketField(followerField)
                dismissFragment(followerSelectionFragment)
            }
        }, ArrayList(followerDefaultList))
        showSelectionFragment(TypeSelection.USER_ROLE, true, followerSelectionFragment, R.string.followers_ticket)
    }

    private fun onSendingError(error: SendingTypeError, callbackTryAgain: () -> Unit) {
        openErrorInternet()
    }

    /**
     * executePendingTransactions makes the dialog exist before its dismiss listener is set.
     * Dismissing while still offline reopens the dialog, so it returns until a connection is
     * present.
     */
    private fun openErrorInternet() {
        val dialog = TicketsAddDialogFragment()
        dialog.show(supportFragmentManager, "my fragment")
        supportFragmentManager.executePendingTransactions()
        dialog.dialog?.setOnDismissListener { dialogOnDismiss -> if (!hasInternetConnection(this)) openErrorInternet() }
        progressVisibility(View.GONE)
        tagAdapter.notifyDataSetChanged()
        binding.saveButton.isEnabled = true
    }

    /**
     * Shows a picker over the given statuses; the chosen one is stored on the ticket and shown by
     * its localized name.
     */
    fun onWorkflowStatusClick(listStatus: ArrayList<WorkflowStatus>) {
        val selectionStatusFragment = SelectionFragment()
        selectionStatusFragment.setListStatus(listStatus, object : WorkflowStatusAdapter.WorkflowStatusHandler {
            override fun onClickStatus(status: WorkflowStatus) {
                val statusStringField = applicationContext.getString(R.string.ticket_form_status)
                val statusTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                    .single{ it.title == statusStringField }
                viewModel.currentTicket.workflowStatus = status
                dismissFragment(selectionStatusFragment)
                statusTicketField.answer = applicationContext.getString(status.nameResId)
                ticketFieldAdapter.updateTicketField(statusTicketField)
            }
        })
        showSelectionFragment(TypeSelection.STATUS, false, selectionStatusFragment, R.string.select_status)
    }

    /**
     * The editor gets the initial HTML and an isCreating flag, replaces contentFrame and is added
     * to the back stack, so back returns to the form. isFragmentOpen makes onBackPressed pop the
     * editor instead of finishing.
     */
    private fun openWysiwyg(textInitHTML: String) {
        editorFragment = FroalaFragment()
        val bundle = Bundle()
        bundle.putString("textInitHTML", textInitHTML)
        bundle.putBoolean("isCreating", true)
        viewModel.isFragmentOpen = true
        editorFragment?.arguments = bundle
        editorFragment?.setListener(this)
        supportFragmentManager.beginTransaction().replace(binding.contentFrame.id, editorFragment!!, "editor").addToBackStack(null).commit()
    }

    /**
     * A successful send finishes the activity; an error re-enables the button and shows a generic
     * server error alert.
     */
    private fun prepareSendingTicket(mapFiles: HashMap<TicketAttachment, Boolean>) {
        viewModel.prepareSendingTicket(applicationContext, mapFiles).observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progressVisibility(View.GONE)
                    binding.saveButton.isEnabled = true
                    this.finish()
                }
                Resource.Status.ERROR -> {
                    progressVisibility(View.GONE)
                    binding.saveButton.isEnabled = true
                    showAlert(SimpleAlert(applicationContext.getString(R.string.error_generic_title), applicationContext.getString(R.string.volley_server_error)))
                }
                else -> {}
            }
        })
    }

    /**
     * Attachment codes copy the file through the view model and add it to the attachment list.
     * Description codes hand the file to the open editor. Any other request code is ignored.
     */
    fun processImage(uri: Uri, requestCode: Int) {
        if (requestCode == FroalaCodeType.FILE_REQUEST_CODE_ATTACHMENT.index || requestCode == FroalaCodeType.IMAGE_CAPTURE_ATTACHMENT_CODE.index) {
            viewModel.addAttachmentFromUri(uri, this).observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val attachment = it.data
                        attachment?.let { at ->
                            if (::attachmentAdapter.isInitialized)
                                attachmentAdapter.addAttachment(at)
                        }
                    }
                    // The error alert uses the resource's message with !!, so an error without a
                    // message throws.
                    Resource.Status.ERROR -> showAlert(SimpleAlert(Utilities().getTextFromContext(this, R.string.error_getting_file), it.message!!))
                    else -> {}
                }
            }
        } else if (requestCode == FroalaCodeType.FILE_REQUEST_CODE_DESCRIPTION.index || requestCode == FroalaCodeType.IMAGE_CAPTURE_DESCRIPTION_CODE.index)
            editorFragment?.saveFile(uri, this)
    }


    /**
     * While progress is visible the window is not touchable, so the form cannot be edited or
     * resubmitted. Any other value, such as View.GONE, clears the flag.
     */
    private fun progressVisibility(visible: Int) {
        if (visible == View.VISIBLE)
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding.progress.visibility = visible
    }

    /**
     * Resets everything that depends on the creator role: followers and assignee are emptied and
     * locked, assignRole returns to -1, the status is locked at TO_ASSIGN and the selected
     * followers are cleared. Exceptions are only logged.
     */
    private fun reloadFields(){
        try {
            val followerStringField = applicationContext.getString(R.string.ticket_form_followers)
            val followerField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                .single{ it.title == followerStringField }
            val assignStringField = applicationContext.getString(R.string.ticket_form_assignation)
            val assignField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                .single{ it.title == assignStringField }
            val statusTickField = applicationContext.getString(R.string.ticket_form_status)
            val statusTicketField = ticketFieldAdapter.listFieldTicket.filterIsInstance<SelectFieldTicket>()
                .single{ it.title == statusTickField }
            followerField.blocked = true
            followerField.answer = ""
            assignField.blocked = true
            assignField.answer = ""
            viewModel.currentTicket.assignRole = -1
            statusTicketField.blocked = true
            statusTicketField.answer = applicationContext.getString(WorkflowStatus.TO_ASSIGN.nameResId)
            viewModel.currentTicket.workflowStatus = WorkflowStatus.TO_ASSIGN
            viewModel.listFollowersSelected.clear()
            ticketFieldAdapter.notifyDataSetChanged()
        } catch (e : Exception){
            Log.e("Test", e.message.toString())
        }

    }

    /**
     * With a requested role that exists locally, it is applied and locked through addCreatorRole;
     * otherwise the role combinations are fetched. Each new emission of the LiveData repeats this
     * choice.
     */
    private fun setupObservers(roleRequested: Int) {
        viewModel.getRoleWithProjectLiveData(roleRequested).observe(this) {
            val project = it?.project
            val roleEntity = it?.role
            if (roleRequested != -1 && roleEntity != null) {
                // The !! assumes a project is present whenever the role is found.
                val roleLevel = RoleLevelModel(roleEntity, project!!)
                addCreatorRole(roleLevel, true)
            } else {
                getRolesLevelCombinations()
            }
        }
    }

    /**
     * Passes the selection type, multiple-choice flag and resolved title as fragment arguments,
     * marks a fragment as open for onBackPressed and adds the transaction to the back stack.
     */
    fun showSelectionFragment(typeSelection: TypeSelection, isMultiple: Boolean, assignSelectionFragment: SelectionFragment, titleWindow: Int) {
        val bundle = Bundle()
        bundle.putInt("typeSelection", typeSelection.index)
        bundle.putBoolean("isMultipleSelection", isMultiple)
        bundle.putString("title", Utilities().getTextFromContext(this, titleWindow))
        viewModel.isFragmentOpen = true
        assignSelectionFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(binding.contentFrame.id, assignSelectionFragment, "selection")
            .addToBackStack(null).commit()
    }

    /**
     * processPhoto is called only for a successful capture with a file path, and no dialog is
     * shown then. Any other outcome is logged and mapped to a message, several statuses sharing
     * the same text.
     */
    private fun takePhoto(cameraSettings: CameraSettings, processPhoto: (filePath: String)-> Any) {
        CameraLib.getInstance().takePicture(this, cameraSettings, object : CameraCallback {
            override fun onResult(status: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
                if (status != CameraLib.SUCCESSFUL || filePath == null) {
                    FieldLog.e(LOG_TAG, "error while taking photo " + JSONObject()
                            .put("status", status.toString())
                            .put("filePath", filePath.toString()),
                        writeToLogFile = true
                    )
                }
                var dialogContent = ""
                // Camera result codes; 0 is a successful capture
                when (status) {
                    CameraLib.SUCCESSFUL -> {
                        if (filePath != null)
                            processPhoto(filePath)
                        else
                            dialogContent = applicationContext.getString(R.string.visit_saved_camera)
                    }
                    CameraLib.DETECTED_FAKE_CAMERA_APP -> dialogContent = applicationContext.getString(R.string.visit_mock_camera)
                    CameraLib.NO_EXTERNAL_STORAGE_AVAILABLE -> dialogContent = applicationContext.getString(R.string.visit_free_space)
                    CameraLib.NO_FREE_SPACE -> dialogContent = applicationContext.getString(R.string.visit_free_space)
                    CameraLib.ERROR_SAVE_FILE -> dialogContent = applicationContext.getString(R.string.visit_saved_camera)
                    CameraLib.NO_APP_FOR_TAKE_PICTURE -> dialogContent = applicationContext.getString(R.string.visit_free_space)
                    CameraLib.TIME_IN_CAMERA_EXCEEDED -> dialogContent = applicationContext.getString(R.string.visit_timeout_camera)
                    CameraLib.USER_CANCEL_PROCESS -> dialogContent = applicationContext.getString(R.string.visit_cancel_camera)
                    CameraLib.UNKNOWN_ERROR -> dialogContent = applicationContext.getString(R.string.visit_saved_camera)
                        else -> {}
                    }

                // An empty message means a successful capture or an unlisted status, so no alert
                // is shown.
                if (dialogContent != "")
                    showAlert(SimpleAlert(applicationContext.getString(R.string.error_generic_title), dialogContent))
                }
            })
    }
}
