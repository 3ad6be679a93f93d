/*
 * Shows one ticket and lets the user act on it: change its workflow status, reassign it, add
 * attachments, page through its comments and post new ones. The screen loads in a chain.
 * getCurrentTicket fills currentTicket and marks the comments read; loadDetail then fetches
 * fields, attachments and comments and passes the status and assignment choices to callbacks; the
 * detail then triggers the request for roles that can be mentioned. A status change or
 * reassignment calls getCurrentTicket again, which re-runs the whole chain. New comments are
 * written in an embedded FroalaFragment, which calls back through TicketListener. Files and images
 * come from a system picker or CameraLib and are routed by request code.
 */
package com.rennetec.iii.ui.tickets.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityTicketDetailBinding
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.enums.EditTicketAction
import com.rennetec.iii.enums.FroalaCodeType
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.tickets.WorkflowStatusAdapter
import com.rennetec.iii.ui.tickets.add.FieldAdapter
import com.rennetec.iii.ui.tickets.add.FroalaFragment
import com.rennetec.iii.ui.tickets.add.TicketAttachmentAdapter
import com.rennetec.iii.ui.tickets.add.TicketTagAdapter
import com.rennetec.iii.ui.tickets.add.UserRoleAdapter
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.libraries.camera.CameraCallback
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.camera.CameraSettings
import java.io.File

/**
 * A ticket (extra "ticketId") with its fields, attachments and comments: change its status or
 * assignment, add attachments, read more comments and write new ones (with mentions and images).
 */
class TicketDetailActivity : BaseActivity(), TicketDetailHandler, FroalaFragment.TicketListener {

    /**
     * Set in onCreate before any observer or handler can use it.
     */
    private lateinit var binding: ActivityTicketDetailBinding
    private lateinit var viewModel: TicketDetailViewModel
    private val tagAdapter = TicketTagAdapter()
    private val fieldAdapter = FieldAdapter()
    /**
     * The list of the ticket's attachments; processFile also adds new uploads to it directly.
     */
    private val attachmentAdapter = TicketAttachmentAdapter(false, listener = null)
    /**
     * Needs the activity, so it can only be built in onCreate.
     */
    private lateinit var commentAdapter: TicketCommentAdapter
    /**
     * Embedded comment editor; its answers come back through saveDescription, addAttachment and
     * addMention.
     */
    private val commentEditor = FroalaFragment()
    /**
     * The comments currently shown, newest list from the last response. Its size sets how many
     * comments to request, and its last entry anchors paging.
     */
    private val comments = ArrayList<TicketComment>()
    /**
     * Files added in the editor for the comment being written; cleared only after the comment is
     * saved.
     */
    private val commentAttachments = ArrayList<TicketAttachment>()
    /**
     * Pairs of role id and mention text gathered while writing; also cleared only after a
     * successful save.
     */
    private val mentions = ArrayList<Pair<Int, String>>()
    /**
     * Replaced on each successful response, then handed to the editor and to comment creation.
     */
    private var rolesCanMention = ArrayList<UserRole>()
    /**
     * Total comments the detail reports; compared with comments.size to decide whether "see more"
     * shows.
     */
    private var numberComments = 0
    /**
     * Read from the intent extra; stays -1 when the extra is missing.
     */
    private var ticketId = -1L

    companion object {
        /**
         * Comments loaded per page and the minimum number of comments requested by loadDetail.
         */
        private const val COMMENTS_PAGE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from ViewModelProvider, so it is tied to this activity's store and
        // kept across configuration changes.
        viewModel = ViewModelProvider(this).get(TicketDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_detail)
        binding.handler = this
        setSupportActionBar(binding.toolbarTicketDetail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        commentAdapter = TicketCommentAdapter(this)
        binding.fieldsRV.adapter = fieldAdapter
        binding.attachmentsRv.adapter = attachmentAdapter
        binding.commentsRV.adapter = commentAdapter
        // The status and assignment choices sheet stays hidden until showOptions opens it.
        binding.include.bottomSheetLayout.visibility = View.GONE

        // Arguments must be set before the fragment is added; they put the editor in comment mode.
        commentEditor.arguments = Bundle().apply {
            putBoolean("isComment", true)
            putBoolean("hideOpenInputText", true)
        }
        commentEditor.setListener(this)
        // The editor is added to the frame under the tag "comment".
        supportFragmentManager.beginTransaction().replace(binding.frameLayoutAddComment.id, commentEditor, "comment").commit()

        ticketId = intent.getLongExtra("ticketId", -1L)
        viewModel.getOnResponseCurrentTicket().observe(this) { ticket: Ticket? ->
            // A ticket not stored yet (pushed after the last sync) is not shown: the user is told and the screen closes
            if (ticket == null) return@observe notStored()
            // Other calls (assignment, comment creation) read currentTicket, so it must be set
            // before the detail is requested.
            viewModel.currentTicket = ticket
            supportActionBar?.title = ticket.ticketCode
            binding.title.text = ticket.description.optString(TicketDescriptionFields.TITLE.nameField)
            // Each time the ticket arrives, its comments are marked as read.
            viewModel.onRequestSendReadComment(ticket.id)
            loadDetail()
        }
        // Each detail response replaces fields, attachments and comments, then asks for the
        // mentionable roles of the ticket's followers.
        viewModel.getOnResponseTicketDetail().observe(this) { detail ->
            progress(false)
            fieldAdapter.updateListField(detail.fieldsTicketList)
            attachmentAdapter.updateList(detail.ticketAttachmentsList)
            showComments(detail.ticketCommentsList)
            numberComments = detail.numberComments
            updateSeeMore()
            // Null follower ids are dropped before the request.
            viewModel.onRequestRoleCanMention(detail.roleIdsFollowersList.filterNotNull())
        }
        viewModel.getOnResponseRoleCanMention().observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                rolesCanMention = ArrayList(it.data ?: listOf())
                // Before the editor's page exists the list is kept for its first load
                if (commentEditor.view != null) commentEditor.setListRolesJSON(rolesCanMention)
                else commentEditor.listUserRoleMentionFroala.addAll(rolesCanMention)
            }
        }
        // Progress stays up until the detail arrives or notStored runs.
        progress(true)
        viewModel.getCurrentTicket(ticketId)
    }

    private fun loadDetail() {
        progress(true)
        // Keeps as many comments as are already shown. On first load, 0 comments gives maxOf(0,
        // 10) = 10; after paging to 20, a reload asks for 20.
        viewModel.onRequestTicketDetail(tagAdapter, maxOf(comments.size, COMMENTS_PAGE),
            { users, _ -> showAssignment(users) }, { statusList -> showStatusList(statusList) })
    }

    private fun showComments(list: List<TicketComment.TicketCommentWithRole>) {
        comments.clear()
        // Only the plain TicketComment is kept, which is enough for counting and for the paging
        // anchor.
        comments.addAll(list.map { it.ticketComment })
        commentAdapter.refresh(list)
    }

    private fun updateSeeMore() {
        // For example, 25 reported and 10 loaded shows the button; 10 reported and 10 loaded hides
        // it.
        binding.seeMoreComments.visibility = if (numberComments > comments.size) View.VISIBLE else View.GONE
    }

    private fun progress(show: Boolean) {
        binding.progressDetail.visibility = if (show) View.VISIBLE else View.GONE
        // The overlay covers the screen while the spinner shows, so no second request can start.
        binding.notClickableLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun notStored() {
        progress(false)
        showAlert(SimpleAlert(getString(R.string.error_generic_title), getString(R.string.ticket_not_stored), handler = object : SimpleAlertHandler {
            // Closing the alert with the positive button ends the activity.
            override fun onClickPositive() = finish()
            override fun onClickNegative() {}
        }))
    }

    private fun showError(resource: Resource<*>) {
        progress(false)
        // Falls back to a generic server error text when the response has no message.
        showAlert(SimpleAlert(getString(R.string.error_generic_title), resource.message ?: getString(R.string.volley_server_error)))
    }

    /** The choices (statuses or roles) in the options list of the screen, over the detail. */
    private fun showOptions(title: Int, adapter: RecyclerView.Adapter<*>) = runOnUiThread {
        // Runs on the UI thread, so the view model's callbacks can call it from any thread.
        binding.include.titleOptionsRV.setText(title)
        binding.include.workflowStatusRecyclerView.adapter = adapter
        binding.include.bottomSheetLayout.visibility = View.VISIBLE
    }

    /**
     * Called when a choice is tapped: closes the sheet and blocks the screen until the request
     * answers.
     */
    private fun chosen() {
        binding.include.bottomSheetLayout.visibility = View.GONE
        progress(true)
    }

    private fun showStatusList(statusList: List<WorkflowStatus>) = showOptions(R.string.select_status,
        WorkflowStatusAdapter(object : WorkflowStatusAdapter.WorkflowStatusHandler {
            override fun onClickStatus(status: WorkflowStatus) {
                chosen()
                // Each tap observes a new LiveData; loading states fall to else and leave the
                // progress showing.
                viewModel.onRequestSendEditTicketStatus(EditTicketAction.STATUS, status).observe(this@TicketDetailActivity) {
                    when (it.status) {
                        // Success reloads the ticket, which re-runs the detail chain and hides the
                        // progress.
                        Resource.Status.SUCCESS -> viewModel.getCurrentTicket(ticketId)
                        Resource.Status.ERROR -> showError(it)
                        else -> {}
                    }
                }
            }
        }).apply { setList(statusList) })

    private fun showAssignment(users: List<UserRole>) = showOptions(R.string.assign_ticket,
        UserRoleAdapter(ArrayList(users), object : UserRoleAdapter.OnAddUserRoleListener {
            override fun onAddUserRole(userRole: UserRole) {
                chosen()
                // The new role is written into currentTicket before the edit request is made.
                viewModel.currentTicket.assignRole = userRole.roleId
                viewModel.onRequestSendEditTicketAssignation(EditTicketAction.ASSIGNMENT).observe(this@TicketDetailActivity) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> viewModel.getCurrentTicket(ticketId)
                        Resource.Status.ERROR -> showError(it)
                        else -> {}
                    }
                }
            }
        }, false, arrayListOf(), null))

    /*** TicketDetailHandler ***/

    override fun onClickAddAttachment() {
        val options = arrayListOf(getString(R.string.take_picture_from_camera), getString(R.string.choose_file_phone))
        // Index 1 opens the file picker; index 0 opens the camera; a negative index (dismissed)
        // does nothing.
        alertList(options, null, this, { i ->
            if (i >= 0) {
                pickFileFromGalleryOrCamera(
                    if (i == 1) FroalaCodeType.FILE_REQUEST_CODE_ATTACHMENT else FroalaCodeType.IMAGE_CAPTURE_ATTACHMENT_CODE
                )
            }
        }, true)
    }

    override fun onClickSeeMoreComments() {
        // Paging needs the last shown comment as its anchor; with none loaded, the tap does
        // nothing.
        val lastComment = comments.lastOrNull() ?: return
        progress(true)
        // Asks for the next page after the last comment, with a total of comments.size + 10. From
        // 10 shown, it asks for 20, and showComments replaces the whole list.
        viewModel.onRequestMoreComments(lastComment, COMMENTS_PAGE, comments.size + COMMENTS_PAGE).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    progress(false)
                    it.data?.let { detail ->
                        showComments(detail.ticketCommentsList)
                        numberComments = detail.numberComments
                    }
                    updateSeeMore()
                }
                Resource.Status.ERROR -> showError(it)
                else -> {}
            }
        }
    }

    override fun onClickAddComment() {
        // The editor answers through saveDescription
        commentEditor.getDescription()
    }

    override fun onClickDisabledLayout() {
        // The overlay only blocks touches while a request runs
    }

    /*** FroalaFragment.TicketListener ***/

    override fun addAttachment(attachment: TicketAttachment, isComment: Boolean) {
        // The isComment flag is not checked; every attachment goes to the pending comment.
        commentAttachments.add(attachment)
    }

    override fun addMention(roleId: Int, mention: String) {
        // Mentions build up until a comment is saved; getMentions later matches them against the
        // final HTML.
        mentions.add(Pair(roleId, mention))
    }

    /**
     * Wrapped in runOnUiThread so views and observers are touched on the main thread. Blank text
     * is dropped before any progress shows.
     */
    override fun saveDescription(textHtml: String, isComment: Boolean) = runOnUiThread {
        if (textHtml.isBlank()) return@runOnUiThread
        progress(true)
        // The comment is built only once the active role id is known.
        viewModel.getCurrentActiveRoleIds().observe(this) { roleId ->
            val comment = TicketComment(ticketId = viewModel.currentTicket.id, roleId = roleId, comment = textHtml)
            val attachments = viewModel.getMapTickets(commentAttachments, commentAttachments, textHtml)
            viewModel.onRequestCommentCreation(this, comment, attachments, rolesCanMention,
                viewModel.getMentions(textHtml, mentions), comments.size + 1).observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progress(false)
                        // Pending files, mentions and editor text are cleared only on success;
                        // after an error, they stay for a retry.
                        commentAttachments.clear()
                        mentions.clear()
                        commentEditor.resetText()
                        it.data?.let { detail -> showComments(detail.ticketCommentsList) }
                        // The total is counted up locally instead of being read from the response.
                        numberComments++
                        updateSeeMore()
                    }
                    Resource.Status.ERROR -> showError(it)
                    else -> {}
                }
            }
        }
    }

    override fun pickFileFromGalleryOrCamera(code: FroalaCodeType) {
        // The three file codes open the system picker for any MIME type, using code.index as the
        // request code that onActivityResult gets back. All other codes take a picture instead.
        if (code == FroalaCodeType.FILE_REQUEST_CODE_ATTACHMENT || code == FroalaCodeType.FILE_REQUEST_CODE_COMMENT ||
            code == FroalaCodeType.FILE_REQUEST_CODE_DESCRIPTION) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" }, code.index)
        } else {
            CameraLib.getInstance().takePicture(this, CameraSettings(), object : CameraCallback {
                override fun onResult(status: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
                    if (status == CameraLib.SUCCESSFUL && filePath != null) {
                        // The camera callback is switched to the UI thread before the file is
                        // processed, passing the same code index the picker would.
                        runOnUiThread { processFile(Uri.fromFile(File(filePath)), code.index) }
                    } else {
                        runOnUiThread { showAlert(SimpleAlert(getString(R.string.error_generic_title), getString(R.string.visit_saved_camera))) }
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or one with no URI, is ignored.
        if (resultCode == Activity.RESULT_OK && uri != null) processFile(uri, requestCode)
    }

    /** A comment image goes into the editor; an attachment is added to the ticket and uploaded. */
    private fun processFile(uri: Uri, requestCode: Int) {
        // Comment images go into the editor's HTML and are not uploaded here.
        if (requestCode == FroalaCodeType.FILE_REQUEST_CODE_COMMENT.index || requestCode == FroalaCodeType.IMAGE_CAPTURE_COMMENT_CODE.index) {
            commentEditor.saveFile(uri, this, true)
            return
        }
        viewModel.addAttachmentFromUri(uri, this).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> it.data?.let { attachment ->
                    attachmentAdapter.addAttachment(attachment)
                    progress(true)
                    viewModel.getCurrentActiveRoleIds().observe(this) { roleId ->
                        viewModel.onRequestUpdateComment(this, hashMapOf(attachment to false), arrayListOf(),
                            ArrayList(tagAdapter.tags.filter { tag -> tag != "" }), arrayListOf(attachment), roleId).observe(this) { sent ->
                            when (sent.status) {
                                Resource.Status.SUCCESS -> loadDetail()
                                Resource.Status.ERROR -> showError(sent)
                                else -> {}
                            }
                        }
                    }
                }
                // An error reading the file shows its message, or an empty one if there is none.
                Resource.Status.ERROR -> showAlert(SimpleAlert(getString(R.string.error_getting_file), it.message ?: ""))
                else -> {}
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen, as enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
