/*
 * Keeps the device's ticket data in step with the server and turns stored tickets into form fields
 * for the screens. Incoming data arrives in two ways: as JSON replies from TicketRemoteDataSource,
 * or as zip archives fetched through AmazonRepository, which processTicketData unpacks and imports
 * table by table into the local database inside one transaction. Outgoing changes go the other
 * way: new tickets, edits, comments and read marks are sent as JSON, and the server's reply (ids,
 * receivedTime, subscriptions, tags) is written back through the DAO and a set of sibling
 * repositories. Those sibling repositories come from a Hilt entry point in init, and every method
 * reads and writes the same tables through them. A full refresh must call getTicketsOnDemand
 * first, because it fills the synchronization step that the later download and import depend on.
 */
package com.rennetec.iii.repository

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.communication.remote.TicketRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.dao.TicketDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.db.model.ticket.TicketSubscription
import com.rennetec.iii.db.model.ticket.TicketTag
import com.rennetec.iii.db.model.ticket.Workflow
import com.rennetec.iii.db.model.ticket.WorkflowStep
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.enums.EditTicketAction
import com.rennetec.iii.enums.FilterType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendingTypeError
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.tickets.TicketModel
import com.rennetec.iii.ui.tickets.add.EditFieldTicket
import com.rennetec.iii.ui.tickets.add.FieldTicket
import com.rennetec.iii.ui.tickets.add.GridFieldTicket
import com.rennetec.iii.ui.tickets.add.ListFieldTicket
import com.rennetec.iii.ui.tickets.add.RoleLevelModel
import com.rennetec.iii.ui.tickets.add.SelectFieldTicket
import com.rennetec.iii.ui.tickets.add.TicketAttachmentAdapter
import com.rennetec.iii.ui.tickets.add.TicketTagAdapter
import com.rennetec.iii.ui.tickets.add.UneditableFieldTicket
import com.rennetec.iii.ui.tickets.detail.TicketDetailModel
import com.rennetec.iii.ui.tickets.detail.TicketFollowersAdapter
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraSettings
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt creates the repository through its constructor, and GenericRepository receives
 * Dispatchers.IO. Coroutines started with launch in this class therefore run on the IO pool, where
 * the blocking DAO and repository calls made here are allowed.
 */
class TicketRepository @Inject constructor(
        private val remoteDataSource: TicketRemoteDataSource,
        private val localDataSource: TicketDAO,
        private val fieldDatabase: FieldDatabase,
        private val parameterRepository: ParameterRepository,
        @ApplicationContext private val context: Context
) : GenericRepository(Dispatchers.IO) {

    companion object {
        /**
         * Holds file extensions, not MIME types, because getMimeType returns an extension.
         * addAttachmentFromUri accepts only these, and error messages show them joined as "pdf,
         * xlsx, jpg, jpeg, png, zip".
         */
        private val AUTHORIZED_FILE = arrayListOf("pdf", "xlsx", "jpg", "jpeg", "png", "zip")
    }

    /**
     * The constructor does not take these collaborators. They are declared as non-null var and are
     * only usable because init assigns all twelve of them before any method can run.
     */
    var ticketTagRepository: TicketTagRepository
    var workflowRepository: WorkflowRepository
    var workflowStepRepository: WorkflowStepRepository
    var ticketCommentRepository: TicketCommentRepository
    var ticketAttachmentRepository: TicketAttachmentRepository
    var ticketSubscriptionRepository: TicketSubscriptionRepository
    var userRoleRepository: UserRoleRepository
    var userRepository: UserRepository
    var roleRepository: RoleRepository
    var amazonRepository: AmazonRepository
    var profileRepository: ProfileRepository
    var notificationRepository: NotificationRepository

    /**
     * This entry point lets the constructor pull singleton-scoped repositories straight from the
     * application's Hilt component. Each accessor here matches exactly one field above.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun ticketTagRepository() : TicketTagRepository
        fun workflowRepository() : WorkflowRepository
        fun workflowStepRepository() : WorkflowStepRepository
        fun ticketCommentRepository() : TicketCommentRepository
        fun ticketAttachmentRepository() : TicketAttachmentRepository
        fun ticketSubscriptionRepository() : TicketSubscriptionRepository
        fun userRoleRepository() : UserRoleRepository
        fun userRepository() : UserRepository
        fun roleRepository() : RoleRepository
        fun amazonRepository() : AmazonRepository
        fun profileRepository() : ProfileRepository
        fun notificationRepository() : NotificationRepository
    }

    init {
        // The lookup needs MainApplication.instance to be set already; if it is null, the !!
        // throws and building this repository fails.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(MainApplication.instance!!.applicationContext, RepositoryDependencies::class.java)
        ticketTagRepository = hiltEntryPoint.ticketTagRepository()
        workflowRepository = hiltEntryPoint.workflowRepository()
        workflowStepRepository = hiltEntryPoint.workflowStepRepository()
        ticketCommentRepository = hiltEntryPoint.ticketCommentRepository()
        ticketAttachmentRepository = hiltEntryPoint.ticketAttachmentRepository()
        ticketSubscriptionRepository = hiltEntryPoint.ticketSubscriptionRepository()
        userRoleRepository = hiltEntryPoint.userRoleRepository()
        userRepository = hiltEntryPoint.userRepository()
        roleRepository = hiltEntryPoint.roleRepository()
        amazonRepository = hiltEntryPoint.amazonRepository()
        profileRepository = hiltEntryPoint.profileRepository()
        notificationRepository = hiltEntryPoint.notificationRepository()
    }

    /**
     * Overrides the coroutine scope's context with the IO dispatcher. The launch in refreshTickets
     * and the one in getMoreComments both run there, off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Empties the ticket table. Only processTicketData calls it, while clearing all ticket-related
     * tables inside its transaction.
     */
    private fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Returns the row id that the DAO insert reports. sendTicket copies this id back into
     * ticket.id after the server confirms creation.
     */
    private fun saveTicket(ticket: Ticket): Long = localDataSource.insert(ticket)

    fun update(ticket: Ticket) {
        localDataSource.update(ticket)
    }

    /**
     * Produces a file extension (for example "pdf"), or null when none can be found. For content
     * URIs it asks the content resolver for the MIME type and maps that back to an extension. For
     * other URIs it reads the extension from the path.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        //Check uri scheme
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters. This will avoid returning null values on file name with spaces and special characters.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path ?: "")).toString())
        }

        return extension
    }

    /**
     * Matches the attachments echoed in a server reply with local rows and returns the distinct
     * server ids in reply order. sendTicket stores those ids in the ticket description;
     * sendUpdateComment calls this only for its side effect of saving.
     */
    private fun getProcessAttachments(attachmentsList: ArrayList<JSONObject>, roleId: Int): ArrayList<Long> {
        //aggregate response to ticket description
        val listIds = arrayListOf<Long>()
        attachmentsList.forEach { jsonAttachment ->
            val localId = jsonAttachment.optLong("localId", -1)
            // A reply entry without "localId" is looked up under -1. Unless a row exists under -1,
            // that entry is skipped entirely.
            var attachment = ticketAttachmentRepository.getTicketAttachment(localId)
            // A fresh attachment is created only when the server echoed a local id that has no
            // stored row; it receives the caller's roleId.
            if (localId != -1L && attachment == null) {
                attachment = TicketAttachment()
                attachment.roleId = roleId
            }

            if (attachment != null) {
                attachment.receivedTimeOnServer = jsonAttachment.optLong("receivedTime", -1)
                val serverId = jsonAttachment.optLong("id", -1)
                val remoteAttachment = ticketAttachmentRepository.getTicketAttachment(serverId)
                // The attachment's own id is replaced by the server id, so the row saved below is
                // keyed by the server id rather than by the local id it was found under.
                attachment.id = serverId
                if (remoteAttachment != null) {
                    attachment.id = remoteAttachment.id
                }

                // Removes duplicates while keeping order. Example: server ids 7, 7, 9 give [7, 9];
                // entries with no "id" add -1 once.
                if (!listIds.contains(serverId))
                    listIds.add(jsonAttachment.optLong("id", -1))

                ticketAttachmentRepository.saveTicketAttachment(attachment)
            }
        }

        return listIds
    }

    /**
     * Maps each attachment to whether the ticket description already refers to it. sendTicket
     * sends only the entries mapped to false. Every element of attachments starts as false.
     * Elements of attachmentsDescription whose local or web URL appears in desc are set to true,
     * and they are added as new keys if they were not already present. A null desc leaves every
     * value false.
     */
    fun getMapTickets(attachments: ArrayList<TicketAttachment>, attachmentsDescription: ArrayList<TicketAttachment>, desc: String?): HashMap<TicketAttachment, Boolean> {
        //the boolean value that follows each element indicates whether the attachment is in the ticket description
        val mapValues = hashMapOf<TicketAttachment, Boolean>()
        mapValues.putAll(attachments.associateWith { false })

        desc?.let {
            attachmentsDescription.forEach { ticketAttachment ->
                if (it.contains(ticketAttachment.attachmentUrlLocal) || it.contains(ticketAttachment.attachmentUrlWeb))
                    mapValues[ticketAttachment] = true
            }
        }
        return mapValues
    }

    /**
     * Runs as a fire-and-forget coroutine and reports only through liveData. First it requests
     * recent tickets from the server, which fills ticketStep. Then it downloads the step's file
     * and imports it without clearing the tables. Every failure posts an error with code 500,
     * whatever the real cause.
     */
    fun refreshTickets(ticketStep: SynchronizationStep, context: Context?,
                       liveData: MutableLiveData<Resource<SynchronizationStep>>) {
        launch {
            // Only RECENT holds a value (true). The other filters are passed as empty LiveData
            // holders, so the request covers recent tickets only.
            val filter = hashMapOf<FilterType, MutableLiveData<*>>(
                    FilterType.TEXT to MutableLiveData<String>(),
                    FilterType.STATUS to MutableLiveData<WorkflowStatus>(),
                    FilterType.ASSIGN_TO_USER to MutableLiveData<Boolean>(),
                    FilterType.CREATED_BY_USER to MutableLiveData<Boolean>(),
                    FilterType.RECENT to MutableLiveData(true),
                    FilterType.ASSISTANCE to MutableLiveData<Boolean>()
            )
            // The returned JSON is ignored here. Success or failure travels through
            // ticketStep.successDownloadFile and resultStep instead.
            getTicketsOnDemand("", filter, ticketStep)
            if (!ticketStep.successDownloadFile) {
                liveData.postValue(Resource.error("", 500, ticketStep))
                return@launch
            }
            // context is needed only after a successful request. A null context at this point
            // makes the !! throw inside the coroutine, and nothing is posted to liveData.
            val file = File(ticketStep.getLocalFilePath(context!!))
            val monitor = MonitorDataUsage.MonitorForFiles(file, "DOWNLOAD", "SYNC")
            val downloadFile = amazonRepository.downloadFile(ticketStep, monitor)
            if (downloadFile) {
                // Passing false for cleanTablesBefore merges the downloaded rows into existing
                // data instead of replacing the tables.
                val processData = processTicketData(context, false, ticketStep.zipFile)
                if (processData)
                    liveData.postValue(Resource.success(ticketStep))
                else
                    liveData.postValue(Resource.error("", 500, ticketStep))
            } else
                liveData.postValue(Resource.error("", 500, ticketStep))

        }
    }

    /**
     * Unpacks zipFile into filesDir/zipfiles and picks out the text file for each of eight ticket
     * tables. Each file is parsed through processFile with a model from GenericModelFactory, and
     * each parsed row goes to the matching repository's save method. All of this runs in one
     * database transaction. The result is true only when every imported file reports success and
     * no exception occurs.
     */
    fun processTicketData(context: Context?, cleanTablesBefore: Boolean, zipFile: String): Boolean {
        val genericModelFactory = GenericModelFactory()
        // Unpacking happens only when a context is given. With a null context, unzippedFiles is
        // null and the function returns false, leaving the tables as they are.
        val unzippedFiles = context?.let { FileUtilities.unpackZip(it.filesDir.absolutePath + "/zipfiles", zipFile) }

        if (unzippedFiles != null) {
            fieldDatabase.beginTransaction()
            try {
                // These deletions run inside the transaction, so an exception in the import below
                // restores the deleted rows.
                if (cleanTablesBefore) {
                    deleteAll()
                    ticketTagRepository.deleteAll()
                    ticketSubscriptionRepository.deleteAll()
                    ticketCommentRepository.deleteAll()
                    ticketAttachmentRepository.deleteAll()
                    workflowStepRepository.deleteAll()
                    workflowRepository.deleteAll()
                    userRoleRepository.deleteAll()
                }

                var successImport = true
                // Because this is a HashMap keyed by table, an archive containing two matching
                // files for the same table keeps only the last one. The import loop also visits
                // tables in hash order, not in the order of tableFiles.
                val filesNamesFiltered = HashMap<FileName, String>()
                val tableFiles = arrayListOf(
                        FileName.TICKETS,
                        FileName.TICKET_WORKFLOWS,
                        FileName.TICKET_WORKFLOW_STEPS,
                        FileName.TICKET_ATTACHMENTS,
                        FileName.TICKETS_COMMENTS,
                        FileName.TICKETS_SUBSCRIPTIONS,
                        FileName.TICKET_USER_ROLES,
                        FileName.TICKET_TAGS)
                for (file in unzippedFiles) {
                    for (fileName in tableFiles) {
                        // Matching is by substring: a table whose fname is "X" matches any
                        // unzipped path that contains "X.txt".
                        if (file.contains("${fileName.fname}.txt"))
                            filesNamesFiltered[fileName] = file
                    }
                }

                Log.d("Ticket", "processing tickets ")
                for ((key, fileName) in filesNamesFiltered) {
                    // A table for which the factory returns no model is skipped, and the result
                    // stays unchanged.
                    val genericModel = genericModelFactory.getGenericModel(key) ?: continue
                    // Because && short-circuits, processFile is not called for any remaining file
                    // once one import has returned false. Those tables stay as they were, and the
                    // transaction is still committed below.
                    successImport = successImport && processFile(fileName, key.fname, genericModel) { model, _ ->
                        when (model) {
                            is Workflow -> workflowRepository.saveWorkflow(model)
                            is WorkflowStep -> workflowStepRepository.saveWorkflowStep(model)
                            is Ticket -> saveTicket(model)
                            is TicketAttachment -> ticketAttachmentRepository.saveTicketAttachment(model)
                            is TicketTag -> ticketTagRepository.saveTicketTag(model)
                            is TicketComment -> ticketCommentRepository.saveTicketComment(model)
                            is TicketSubscription -> ticketSubscriptionRepository.saveTicketSubscription(model)
                            is UserRole -> userRoleRepository.saveUserRole(model)
                            else -> FieldLog.e("STOIII_SYNC", "Wrong use of hierarchy in process ticket")
                        }
                    }
                }
                // Runs the DAO's seen-by-user update as the last step inside the same transaction,
                // after every table has been written.
                localDataSource.updateSeenByUser()
                // The transaction is committed even when successImport is false. A failed file
                // therefore changes only the return value; rows from files imported before it are
                // kept.
                fieldDatabase.setTransactionSuccessful()
                return successImport
            } catch (exc: Exception) {
                // Any exception skips setTransactionSuccessful. endTransaction in the finally
                // block then rolls everything back, including the deletions, and the function
                // returns false.
                FieldLog.e("STOIII_SYNC", "Exception in processTicketData", false, true, null, false, exc)
            } finally {
                fieldDatabase.endTransaction()
            }
            return false
        }

        return false
    }

    /**
     * Builds the read-only detail screen model. The fields are added in this order: tags, optional
     * extra data, assignment, status, followers, creator, project, creation time and last update;
     * assignment and followers appear only for workflow 1. It also has side effects: it marks the
     * ticket as seen and saves it, and it replaces tagAdapter.tags.
     */
    fun getFieldsTicketDetail(ticket: Ticket,
                              tagAdapter: TicketTagAdapter,
                              showText: String,
                              numComments: Int,
                              formatter: SimpleDateFormat,
                              parser: SimpleDateFormat,
                              onClickAssignTicket: (List<UserRole>, Boolean) -> Unit,
                              onClickShowStatusList: (List<WorkflowStatus>) -> Unit): TicketDetailModel {

        val ticketModel = TicketDetailModel()
        val listFieldTicket = ticketModel.fieldsTicketList

        // Each element is converted through toString().toLong(), so both numbers and numeric
        // strings work. A non-numeric element throws NumberFormatException.
        val listAttachmentIds = ticket.description.optJSONArray(TicketDescriptionFields.ATTACHMENT.nameField)
                ?: JSONArray()
        val listAttachment: ArrayList<Long> = ArrayList()
        for (i in 0 until listAttachmentIds.length()) {
            listAttachment.add(listAttachmentIds.get(i).toString().toLong())
        }

        ticketModel.ticketAttachmentsList = ticketAttachmentRepository.getAllAttachmentInList(listAttachment.toTypedArray())

        // The AtomicReference serves as a mutable holder that the click closures capture, so they
        // read the followers list when the user taps rather than when the field is built.
        val ticketFollowersList = AtomicReference<List<UserRole>?>(listOf())

        // Only tickets whose workflowId is 1 load comments, the comment count and followers. Every
        // other workflow gets empty lists and a count of zero.
        if (ticket.workflowId.toInt() == 1) {
            ticketModel.ticketCommentsList = ticketCommentRepository.getCommentsByTicketId(ticket.id, numComments)
            ticketModel.numberComments = ticketCommentRepository.getNumberCommentsByTicketId(ticket.id)
            ticketModel.roleIdsFollowersList = ticketSubscriptionRepository.getAllRoleIdsPerTicketId(ticket.id)
            ticketFollowersList.set(
                    userRoleRepository.getAllUserRoleFromUser(ticketModel.roleIdsFollowersList.toTypedArray()))
        } else {
            ticketModel.ticketCommentsList = listOf()
            ticketModel.numberComments = 0
            ticketModel.roleIdsFollowersList = listOf()
        }


        // Opening the detail view persists seenByUser once; later calls find it already true and
        // skip the write.
        if (!ticket.seenByUser) {
            ticket.seenByUser = true
            update(ticket)
        }


        tagAdapter.tags = ArrayList(ticketTagRepository.getAllTicketTagsByIds(ticket.id, ticket.projectId))
        val textTitleTags = Utilities().getTextFromContext(context, R.string.ticket_form_tag)
        listFieldTicket.add(GridFieldTicket(tagAdapter, false, textTitleTags))

        if (showText != "") {
            val textTitleExtraDataField = Utilities().getTextFromContext(context, R.string.ticket_extra_data)
            val fieldTicketExtraData = UneditableFieldTicket(
                    TicketRepositoryGetFieldsTicketDetailClosure,
                    showText,
                    true,
                    title = textTitleExtraDataField,
                    singleLine = false
            )
            listFieldTicket.add(fieldTicketExtraData)
        }

        // A value of -1 means the ticket is unassigned. If a role id is set but no local user role
        // matches it, the text becomes empty rather than the "not assigned" string.
        var ticketAssignedText = context.getString(R.string.ticket_not_assigned)
        var ticketAssignedImageUrl = ""
        if (ticket.assignRole != -1) {
            val userRole = userRoleRepository.getUserRole(ticket.assignRole)
            ticketAssignedText = if (userRole != null) userRole.roleDsc + " - " + userRole.userDsc else ""
            ticketAssignedImageUrl = userRole?.pictureUrl ?: ""
        }

        val ticketAssignImageResource = if (ticket.assignRole == -1) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_photo_holder_exhibition, null)
        } else {
            ResourcesCompat.getDrawable(context.resources, R.drawable.ic_user_photo_default, null)
        }

        // Becomes true only for an unassigned ticket that is followed by one of the user's active
        // roles. The assignment field is unblocked only in that case, so an assigned ticket always
        // shows a blocked assignment field here.
        val isAssignedUserFollower = AtomicReference<Boolean?>(false)
        val activeRoles = roleRepository.getActiveRolesIds()
        if (ticket.assignRole == -1) {
            if (ticketModel.roleIdsFollowersList.any { activeRoles.contains(it) }) {
                isAssignedUserFollower.set(true)
            }
        }

        if (ticket.workflowId.toInt() == 1) {
            val textTitleField = Utilities().getTextFromContext(context, R.string.ticket_form_assignation)
            val fieldTicketAssignedTo = UneditableFieldTicket(
                    onClick = TicketRepositoryGetFieldsTicketDetailClosure3(onClickAssignTicket, ticketFollowersList, isAssignedUserFollower),
                    answer = ticketAssignedText,
                    blocked = isAssignedUserFollower.get() != true,
                    title = textTitleField,
                    image = ticketAssignedImageUrl,
                    drawableStart = ticketAssignImageResource
            )
            listFieldTicket.add(fieldTicketAssignedTo)
        }

        val imageStatus = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_select_status_icon, null)
        val imageColor = ContextCompat.getColor(context, ticket.workflowStatus.colorResId)
        // The status choices are the workflow steps available from the current status, with NONE
        // removed. The status field is blocked when the ticket has no assignee or when this list
        // is empty.
        val ticketStatusFilterList = AtomicReference<List<WorkflowStatus>?>(
                workflowStepRepository.getAvailableWorkflowStatus(ticket.workflowId, ticket.workflowStatus).filter { it.index != WorkflowStatus.NONE.index })
        val isgoodStatus = ticket.assignRole != -1

        // Tints the status icon with the color resource of the current status.
        imageStatus?.setColorFilter(imageColor, PorterDuff.Mode.SRC_IN)

        val ticketStatusText = Utilities().getTextFromContext(context, R.string.ticket_form_status)

        val fieldTicketStatus = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketDetailClosure5(onClickShowStatusList, ticketStatusFilterList),
                answer = context.getString(ticket.workflowStatus.nameResId),
                blocked = !isgoodStatus || ticketStatusFilterList.get().isNullOrEmpty(),
                title = ticketStatusText,
                drawableStart = imageStatus
        )

        listFieldTicket.add(fieldTicketStatus)

        if (ticket.workflowId.toInt() == 1) {
            // The followers shown here come from getAllUserRole. The assignment click instead
            // receives the list loaded earlier through getAllUserRoleFromUser.
            val creatorFollowersList = userRoleRepository.getAllUserRole(ticketModel.roleIdsFollowersList.toTypedArray()) as ArrayList<UserRole>
            val followersAdapter = TicketFollowersAdapter(creatorFollowersList)
            val textFollowersField = Utilities().getTextFromContext(context, R.string.ticket_form_followers)
            listFieldTicket.add(ListFieldTicket(onAddItem = TicketRepositoryGetFieldsTicketDetailClosure6, followersAdapter, false, textFollowersField, true))
        }


        // When no local user role matches creationRole, the field shows the "unknown creator"
        // string and has no picture.
        var creatorTicketText = context.getString(R.string.ticket_unknow_creator)
        var userRole = userRoleRepository.getUserRole(ticket.creationRole)
        var creatorTicketImage = ""
        if (userRole != null) {
            creatorTicketText = userRole.roleDsc + " - " + userRole.userDsc
            creatorTicketImage = userRole.pictureUrl
        }
        val creatorTicketTitle = Utilities().getTextFromContext(context, R.string.ticket_form_created_by)
        val creatorTicketImageResource = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_user_photo_default, null)
        val fieldTicketCreatedBy = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketDetailClosure7,
                answer = creatorTicketText,
                blocked = true,
                title = creatorTicketTitle,
                image = creatorTicketImage,
                drawableStart = creatorTicketImageResource
        )

        listFieldTicket.add(fieldTicketCreatedBy)

        val projectTicketTitle = Utilities().getTextFromContext(context, R.string.common_project)
        val projectTicketAssignedText = ticket.projectDsc
        val fieldTicketProject = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketDetailClosure8,
                answer = projectTicketAssignedText,
                blocked = true,
                title = projectTicketTitle
        )

        listFieldTicket.add(fieldTicketProject)

        var createdDate = ""
        var updatedDate = ""
        // Both timestamps are converted to strings, parsed with the caller's parser and
        // re-rendered with the caller's formatter. Any parse or format failure leaves that field
        // empty instead of stopping the build.
        try {
            createdDate = formatter.format(parser.parse(ticket.created.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            createdDate = ""
        }
        try {
            updatedDate = formatter.format(parser.parse(ticket.lastUpdated.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            updatedDate = ""
        }

        val ticketStatusTitle = Utilities().getTextFromContext(context, R.string.ticket_form_creation)
        val fieldTicketCreationTime = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketDetailClosure9,
                answer = createdDate,
                blocked = true,
                title = ticketStatusTitle
        )
        listFieldTicket.add(fieldTicketCreationTime)

        val lastUpdateTitle = Utilities().getTextFromContext(context, R.string.ticket_form_last_update)
        val fieldTicketUpdatedTime = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketDetailClosure10,
                answer = updatedDate,
                blocked = true,
                title = lastUpdateTitle
        )
        listFieldTicket.add(fieldTicketUpdatedTime)

        return ticketModel
    }

    /**
     * Picks one role id under which the user can act on the ticket. The creator role comes first,
     * then the assignee role, then the user's first subscription role on the ticket. Example: with
     * active roles [3, 5], creationRole 4 and assignRole 5, the result is 5.
     */
    fun getActiveRoleIds(ticket: Ticket): Int {

        val rolesId = roleRepository.getActiveRolesIds()
        return if (rolesId.contains(ticket.creationRole))
            ticket.creationRole
        else if (rolesId.contains(ticket.assignRole))
            ticket.assignRole
        else
            ticketSubscriptionRepository.getFirstRoleIdOfUserInTicket(ticket.id)
    }

    fun getTicketById(id: Long): Ticket = localDataSource.getTicketById(id)

    /**
     * Builds the fields of the editable ticket form and returns them in this order: role,
     * followers, title, description, optional extra data, tags, attachments, assignment and
     * status. The role field is always blocked and empty. Followers and assignment stay blocked
     * while creationRole is -1. Status also needs canChangeStatus and an assignee.
     */
    fun getFieldsTicket(
            ticket: Ticket,
            showText: String,
            canChangeStatus: Boolean,
            canAssign: Boolean,
            tagAdapter: TicketTagAdapter,
            attachmentAdapter: TicketAttachmentAdapter,
            onAddItem: () -> Unit,
            onOpenWysiwyg: (String) -> Unit
    ): ArrayList<FieldTicket> {
        val listFieldTicket = arrayListOf<FieldTicket>()

        val ticketRoleTitle = Utilities().getTextFromContext(context, R.string.ticket_form_role)
        val ticketRoleText = ""
        val fieldTicketRole = SelectFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketClosure,
                answer = ticketRoleText,
                blocked = true,
                startDrawable = R.drawable.ic_select_project_icon,
                title = ticketRoleTitle
        )
        listFieldTicket.add(fieldTicketRole)


        val followerRoleTitle = Utilities().getTextFromContext(context, R.string.ticket_form_followers)
        val followerRoleText = ""
        val fieldTicketFollowers = SelectFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketClosure2,
                answer = followerRoleText,
                blocked = ticket.creationRole == -1,
                startDrawable = R.drawable.ic_select_followers_icon,
                title = followerRoleTitle
        )
        listFieldTicket.add(fieldTicketFollowers)


        val titleFieldTitle = Utilities().getTextFromContext(context, R.string.ticket_form_title)
        val titleFieldText = ticket.description.optString(TicketDescriptionFields.TITLE.nameField, "")
        // The title edit result is handed to a closure that holds the ticket, so edits reach the
        // same Ticket instance the caller passed in.
        val fieldTicketTitle = EditFieldTicket(
                onResult = TicketRepositoryGetFieldsTicketClosure3(ticket),
                answer = titleFieldText,
                title = titleFieldTitle
        )
        listFieldTicket.add(fieldTicketTitle)

        val descriptionFieldTitle = Utilities().getTextFromContext(context, R.string.ticket_form_description)
        val descriptionFieldText = ticket.description.optString(TicketDescriptionFields.DESCRIPTION.nameField, "")
        // The description is shown read-only; tapping it passes the ticket to onOpenWysiwyg
        // through the closure, where the rich text is edited.
        val fieldTicketDescription = UneditableFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketClosure4(onOpenWysiwyg, ticket),
                answer = descriptionFieldText,
                blocked = false,
                title = descriptionFieldTitle,
                singleLine = false
        )
        listFieldTicket.add(fieldTicketDescription)

        if (showText != "") {
            val textTitleExtraDataField = Utilities().getTextFromContext(context, R.string.ticket_extra_data)
            val fieldTicketExtraData = UneditableFieldTicket(
                    onClick = TicketRepositoryGetFieldsTicketClosure5,
                    answer = showText,
                    blocked = false,
                    title = textTitleExtraDataField,
                    singleLine = false
            )
            listFieldTicket.add(fieldTicketExtraData)
        }

        val textTitleTags = Utilities().getTextFromContext(context, R.string.ticket_form_tag)
        listFieldTicket.add(GridFieldTicket(tagAdapter, false, textTitleTags))

        val textTitleAttachment = Utilities().getTextFromContext(context, R.string.attachment)
        listFieldTicket.add(ListFieldTicket(onAddItem = TicketRepositoryGetFieldsTicketClosure6(onAddItem), attachmentAdapter, false, textTitleAttachment))

        val ticketAssignUser = userRoleRepository.getUserRole(ticket.assignRole)
        val ticketAssignedTitle = Utilities().getTextFromContext(context, R.string.ticket_form_assignation)
        // Example: roleDsc "Supervisor" with an empty userDsc gives "Supervisor"; with userDsc
        // "Ana B" it gives "Supervisor - Ana B". No matching role gives an empty string.
        val ticketAssignedText = if (ticketAssignUser != null) ticketAssignUser.roleDsc + if (ticketAssignUser.userDsc != "") " - " + ticketAssignUser.userDsc else "" else ""
        val fieldTicketAssignedTo = SelectFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketClosure7,
                answer = ticketAssignedText,
                blocked = !canAssign || ticket.creationRole == -1,
                startDrawable = R.drawable.ic_select_followers_icon,
                title = ticketAssignedTitle
        )
        listFieldTicket.add(fieldTicketAssignedTo)

        val ticketStatusTitle = Utilities().getTextFromContext(context, R.string.ticket_form_status)
        val ticketStatusText = Utilities().getTextFromContext(context, ticket.workflowStatus.nameResId)
        val fieldTicketStatus = SelectFieldTicket(
                onClick = TicketRepositoryGetFieldsTicketClosure8,
                answer = ticketStatusText,
                blocked = !canChangeStatus || ticket.assignRole == -1,
                startDrawable = R.drawable.ic_select_status_icon,
                title = ticketStatusTitle
        )
        listFieldTicket.add(fieldTicketStatus)

        return listFieldTicket
    }

    /**
     * Copies the picked file into app storage and returns an attachment whose only field set here
     * is attachmentUrlLocal. The stored name follows
     * "attachment_<rand>_ticket_<yyyyMMddHHmmss>.<ext>". An unknown extension (null) or one
     * outside AUTHORIZED_FILE gives the same error as a failed copy.
     */
    fun addAttachmentFromUri(uri: Uri, activity: Activity): Resource<TicketAttachment> {
        val attachment = TicketAttachment()
        val mime = getMimeType(activity.applicationContext, uri)

        if (mime in AUTHORIZED_FILE) {
            var rand = Utilities.rand()
            var hoy = Date()
            var timeStamp = Utilities.timestampToDate(hoy.time, "yyyyMMddHHmmss")
            var nombreArchivo = "attachment_" + rand + "_ticket_" + timeStamp + "." + mime
            val locationFolder = Utilities().saveFile(uri, nombreArchivo, activity)
            return if (locationFolder != null) {
                attachment.attachmentUrlLocal = locationFolder.absolutePath
                Resource.success(attachment)
            } else {
                Resource.error(Utilities().getTextFromContext(activity.applicationContext, R.string.error_getting_file_msg)
                        .replace("$", AUTHORIZED_FILE.joinToString()))
            }
        } else {
            return Resource.error(Utilities().getTextFromContext(activity.applicationContext, R.string.error_getting_file_msg)
                    .replace("$", AUTHORIZED_FILE.joinToString()))
        }
    }

    /**
     * With status true, it marks the ticket's subscriptions as read at date for every active role,
     * marks the ticket's notification as seen, and returns success(true). With false it touches
     * nothing and returns an error with an empty message.
     */
    fun setReadNotificationTicket(ticketId: Long, date: Long, status: Boolean): Resource<Boolean> {
        return if (status) {
            val rolesIds = roleRepository.getActiveRolesIds().toTypedArray()
            ticketSubscriptionRepository.setReadActionSend(rolesIds, ticketId, date)
            notificationRepository.setSeenNotificationTicket(ticketId)
            Resource.success(status)

        } else {
            Resource.error("")
        }
    }

    /**
     * Builds camera settings from four parameters. The adjust flag and the maximum weight are read
     * for project scopeId; minimum space and timeout use the parameter lookup without a scope.
     * adjustPhoto is true only when its value is 1. Any failure, such as a missing parameter or a
     * value that will not convert to Int, gives error "errorSettingsLibrary".
     */
    fun getSettingsLibrary(scopeId: Int): Resource<CameraSettings> {
        return try {
            val adjustPhoto = parameterRepository.getParameter(PreferenceEnum.adjustPhoto, scopeId, ScopeType.project).value.toInt() == 1
            val maximumWeightPhoto = parameterRepository.getParameter(PreferenceEnum.maximumWeightPhoto, scopeId, ScopeType.project).value.toInt()
            val minimumSpacePhoto = parameterRepository.getParameter(PreferenceEnum.minimumSpacePhoto).value.toInt()
            val timeOutPhoto = parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()
            val settings = CameraSettings(false, adjustPhoto, maximumWeightPhoto, minimumSpacePhoto, timeOutPhoto)
            Resource.success(settings)
        } catch (e: Exception) {
            Resource.error("errorSettingsLibrary")
        }
    }

    /**
     * Turns the UI filter map into arguments for the DAO query. Defaults are "%" patterns and null
     * bounds, which together match every ticket. The ASSISTANCE filter is applied afterwards on
     * the resulting flow, and section titles are added last.
     */
    fun getListTicketFiltered(mapFilters: Map<FilterType, *>): Flow<ArrayList<Ticket.TicketWithTag>> {
        var likeTitle = "%"
        var likeDescription = "%"
        var filterStatus: Int? = null
        var notOlderThan: Long? = null
        var filterCreatedByUser: Boolean? = null
        var filterAssignToUser: Boolean? = null
        var assistantControlFilter = 0
        for (mapFilter in mapFilters) {
            val value = mapFilter.value
            when (mapFilter.key) {
                FilterType.TEXT -> {
                    // Example: the text "Pump" gives likeTitle "%pump%" and likeDescription
                    // "%\"title\":\"pump%\"%". The second pattern matches descriptions whose JSON
                    // title value starts with the lowercased text.
                    likeTitle = "%${value.toString().lowercase(Locale.getDefault())}%"
                    likeDescription = "%\"title\":\"${value.toString().lowercase(Locale.getDefault())}%\"%"
                }
                FilterType.STATUS -> {
                    // The value must be a WorkflowStatus, or the cast throws ClassCastException.
                    // NONE means the status is not filtered.
                    val statusFilter = (value as WorkflowStatus)
                    if (statusFilter.index != WorkflowStatus.NONE.index)
                        filterStatus = statusFilter.index
                }
                FilterType.ASSIGN_TO_USER -> {
                    if (value == true)
                        filterAssignToUser = true
                }
                FilterType.CREATED_BY_USER -> {
                    if (value == true)
                        filterCreatedByUser = true
                }
                FilterType.RECENT -> {
                    // When true, the lower bound is Utilities.getWeeksAgo(0) converted to Long.
                    // Any other value clears the bound.
                    notOlderThan = if (value == true) Utilities.getWeeksAgo(0).toLong() else null
                }
                FilterType.ASSISTANCE -> {
                    if (value == true) {
                        assistantControlFilter = 1
                    }
                }
                else -> {
                }
            }
        }
        var list = localDataSource.getTicketsWithFilters(likeTitle, likeDescription, filterStatus, notOlderThan, filterCreatedByUser, filterAssignToUser)
        if (assistantControlFilter != 0) {
            // The DAO flow is replaced by a closure that receives both the flow and this
            // repository.
            list = TicketRepositoryGetListTicketFilteredInlinedMapClosure(list, this)
        }
        return list.addSectionTitles()
    }

    /**
     * Requests the ticket list with an empty exclusion list. On HTTP 200 it stores the parsed body
     * in step.resultStep and flags success; on any other status it only flags failure. A body that
     * is not valid JSON throws JSONException to the caller.
     */
    suspend fun getTickets(step: SynchronizationStep, atLogin: Boolean) {
        val excludedTickets = ArrayList<Int>()
        val ticketsRequest = remoteDataSource.getTickets(excludedTickets, atLogin)

        if (ticketsRequest.statusResponse == 200) {
            val source = ticketsRequest.data!!.string()
            val root = JSONObject(source)
            step.successDownloadFile = true
            step.resultStep = root
        } else
            step.successDownloadFile = false
    }

    suspend fun requestSendReadComment(mapTicketIdDate: HashMap<Long, Long>, onSaveTicket: (Boolean) -> Unit) {
        val ticketIdDateArrayObject = JSONObject()
        // Builds one JSON object keyed by ticket id string. Example: {5 to 1000, 8 to 2000}
        // becomes {"5":1000,"8":2000}.
        mapTicketIdDate.forEach { (id, date) ->
            ticketIdDateArrayObject.put(id.toString(), date)
        }

        val rolesIds = roleRepository.getActiveRolesIds()

        // Active role ids are sent as joinToString's default form, for example "3, 5".
        val ticketsRequest = remoteDataSource.getReadCommentSubmission(ticketIdDateArrayObject.toString(), rolesIds.joinToString())

        val finalState = (ticketsRequest.statusResponse == 200)
        if (finalState) {
            // Subscriptions are marked as read locally only after the server accepts the request.
            // The callback runs whatever the outcome.
            this.ticketSubscriptionRepository.setReadActionSend(ArrayList(mapTicketIdDate.keys).toTypedArray(), rolesIds.toTypedArray())
        }
        onSaveTicket(finalState)
    }

    /**
     * Asks the server for a ticket code for the project. The result is the "codeTicket" value, or
     * an empty string when the reply lacks it.
     */
    suspend fun getCode(projectId: Int): Resource<String> {
        val response = remoteDataSource.getCode(projectId)

        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            val code = root.optString("codeTicket", "") ?: ""
            Resource.success(code)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }


    /**
     * Fetches comments older than lastComment, using its receivedTimeOnServer as the cursor, then
     * returns up to limit stored comments and the total count. If the local count already exceeds
     * numberToDownload + limit + 1, no request is made and an UNKNOWN error is returned. Example:
     * with 10 and 20 the threshold is 31, so 32 stored comments give an error while 31 trigger a
     * download.
     */
    suspend fun getMoreComments(lastComment: TicketComment, numberToDownload: Int, limit: Int): Resource<TicketDetailModel> {
        var networkReturn: Resource<ResponseBody>? = null
        var continueDownload = true
        if (ticketCommentRepository.getNumberCommentsByTicketId(lastComment.ticketId) > (numberToDownload + limit + 1))
            continueDownload = false
        else {
            networkReturn = remoteDataSource.getMoreComments(lastComment.ticketId.toString(), lastComment.receivedTimeOnServer.toString(), numberToDownload.toString())

            if (networkReturn.statusResponse == 200) {
                val source = networkReturn.data!!.string()
                val root = JSONObject(source)
                if (root.has("ticketComment")) {
                    val ticketModel = TicketModel()
                    val ticketCommentsDownload = ticketModel.processTicketsComments(root)
                    // Downloaded comments are saved in a separately launched coroutine. This
                    // function does not wait for it before reading the comments back below.
                    launch(block = TicketRepositoryGetMoreCommentsClosure2(ticketCommentsDownload, this))
                } else
                    continueDownload = false
            } else {
                continueDownload = false
            }
        }

        if (continueDownload) {
            val ticketModel = TicketDetailModel()
            ticketModel.ticketCommentsList = ticketCommentRepository.getCommentsByTicketId(lastComment.ticketId, limit)
            ticketModel.numberComments = ticketCommentRepository.getNumberCommentsByTicketId(lastComment.ticketId)
            return Resource.success(ticketModel)
        } else {
            return if (networkReturn != null) Resource.error(networkReturn.message
                    ?: "", networkReturn.statusResponse)
            else
                Resource.error("", SendingTypeError.UNKNOWN.index)
        }
    }

    /**
     * Parses "listRoleLevel" into RoleLevelModel items. A missing array gives an empty success
     * list, while an item without one of the read fields throws JSONException to the caller.
     */
    suspend fun getRolesLevel(roleIds: String): Resource<ArrayList<RoleLevelModel>> {
        val response = remoteDataSource.getRolesLevel(roleIds)

        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            val rolesList = arrayListOf<RoleLevelModel>()
            if (root.has("listRoleLevel")) {
                val listRoleLevel = root.getJSONArray("listRoleLevel")
                for (i in 0 until  listRoleLevel.length()) {
                    val item = listRoleLevel.getJSONObject(i)
                    val role = RoleLevelModel().apply {
                        roleId = item.getInt("roleId")
                        roleDsc = item.getString("roleDsc")
                        projectDsc = item.getString("projectDsc")
                        projectId = item.getInt("projectId")
                        subdistributorDsc = item.getString("subdistributorDsc")
                        subdistributorId = item.getInt("subdistributorId")
                        distributorId = item.getInt("distributorId")
                        distributorDsc = item.getString("distributorDsc")
                    }
                    rolesList.add(role)
                }
            }
            Resource.success(rolesList)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Returns the "dsc" of each tag in reply order; a tag without "dsc" contributes an empty
     * string.
     */
    suspend fun getTagsByProject(projectId: Int): Resource<ArrayList<String>> {
        val response = remoteDataSource.getTagsByProject(projectId.toString())

        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            val tagsList = arrayListOf<String>()
            if (root.has("tags")) {
                val listTags = root.getJSONArray("tags")
                for (i in 0 until  listTags.length()) {
                    val item = listTags.getJSONObject(i)
                    tagsList.add(item.optString("dsc", ""))
                }
            }
            Resource.success(tagsList)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Parsing is delegated to TicketModel.processUserRoles, which receives the array name to read
     * and the optional roleNotAssigned entry.
     */
    suspend fun getTicketAssignmentRoles(roleId: Int, projectId: Int, jsonArrayName: String, roleNotAssigned: UserRole? = null): Resource<ArrayList<UserRole>> {
        val response = remoteDataSource.assignmentRoles(roleId, projectId)
        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            val ticketModel = TicketModel()
            val listUserRoles = ticketModel.processUserRoles(root, jsonArrayName, roleNotAssigned)
            Resource.success(listUserRoles)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Sends a single edited value: the status index for STATUS, or the ticket's current assignRole
     * for ASSIGNMENT. For an assignment, the caller must set assignRole before calling. On success
     * it stores the server's receivedTime, applies the new status, saves the ticket, and returns
     * how many further statuses remain available from the new status.
     */
    suspend fun requestSendEditionTicket(ticket: Ticket, ticketAction: EditTicketAction, workflowStatus: WorkflowStatus = WorkflowStatus.NONE): Resource<Int> {
        val fieldValueEdited = when (ticketAction) {
            EditTicketAction.STATUS -> workflowStatus.index.toString()
            EditTicketAction.ASSIGNMENT -> ticket.assignRole.toString()
        }
        val response = remoteDataSource.getEditionTicketSubmission(ticket.id.toString(), ticketAction.index.toString(), fieldValueEdited, ticket.projectId.toString())
        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)

            //get the sending time from the server
            if (root.has("receivedTime")) {
                ticket.lastUpdated = root.getLong("receivedTime")
            }
            if (ticketAction == EditTicketAction.STATUS) {
                ticket.workflowStatus = workflowStatus
            }
            saveTicket(ticket)

            val ticketStatusFilterList = workflowStepRepository.getAvailableWorkflowStatus(ticket.workflowId, ticket.workflowStatus).filter { it.index != WorkflowStatus.NONE.index }
            Resource.success(ticketStatusFilterList.size)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Sends a new comment with its mentions, encoded as [{"roleId":..,"mention":..}]. When the
     * reply is accepted, it stores subscriptions, the ticket and the comment, and saves any
     * mentioned user role that is missing locally, taken from listCanMention. Followers are
     * reloaded only when there were mentions. The result holds the latest numComments comments.
     */
    suspend fun sendCreateComment(ticket: Ticket, comment: TicketComment, listCanMention: ArrayList<UserRole>, listMentions: ArrayList<Pair<Int, String>>, numComments: Int): Resource<TicketDetailModel> {
        val mentions = JSONArray()
        val ticketModel = TicketModel()
        val ticketDetailModel = TicketDetailModel()
        listMentions.forEach {
            val item = JSONObject().apply {
                put("roleId", it.first)
                put("mention", it.second)
            }
            mentions.put(item)
        }

        val ticketCommentJSON = ticketModel.generateTicketCommentJSON(comment)
        val response = remoteDataSource.getCreateComment(ticketCommentJSON.toString(), mentions.toString())

        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)

            if (ticketModel.processTicketComment(root,ticket, comment)) {
                ticketModel.ticketSubscriptionList?.forEach { ticketSubscription ->
                    //Reuse the id of an already stored subscription
                    val subscription = ticketSubscriptionRepository.getTicketSubscription(ticketSubscription.id)
                    if (subscription != null)
                        ticketSubscription.id = subscription.id
                    ticketSubscriptionRepository.saveTicketSubscription(ticketSubscription)
                }

                saveTicket(ticket)
                ticketCommentRepository.saveTicketComment(comment)
                listMentions.forEach {
                    val mentionUserRole = userRoleRepository.getUserRole(it.first)
                    if (mentionUserRole == null) {
                        val userRolItem = listCanMention.find { item -> it.first == item.roleId }
                        if (userRolItem != null)
                            userRoleRepository.saveUserRole(userRolItem)
                    }
                }

                if (listMentions.size > 0) {
                    val rolesIds = ticketSubscriptionRepository.getAllRoleIdsPerTicketId(ticket.id)
                    ticketDetailModel.followersList = userRoleRepository.getAllUserRole(rolesIds.toTypedArray())

                }
                ticketDetailModel.ticketCommentsList = ticketCommentRepository.getCommentsByTicketId(ticket.id, numComments)
                Resource.success(ticketDetailModel)
            } else {
                // The HTTP call succeeded but TicketModel rejected the reply, so the UNKNOWN error
                // code is used instead of the HTTP status.
                Resource.error(response.message ?: "", SendingTypeError.UNKNOWN.index)
            }
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Creates the ticket on the server. Attachments already referenced in the description are left
     * out of the request. The ids of those that are sent are first written into the description,
     * and on success they are replaced by the server's attachment ids. After that the ticket is
     * saved and receives its local row id; then subscriptions, tags and any missing user roles for
     * followers, the assignee and the creator are stored.
     */
    suspend fun sendTicket(ticket: Ticket, attachments: HashMap<TicketAttachment, Boolean>, listFollowers: ArrayList<UserRole>, listTags: ArrayList<String>, assignedRole: UserRole?): Resource<TicketModel> {
        val tickets = JSONArray()
        val ticketAttachmentLocalIds = JSONArray()
        val followersIds = JSONArray()
        val tagsDescs = JSONArray()

        val ticketModel = TicketModel()

        attachments.forEach { (attachment, isInDescriptionFlag) ->
            // If the attachment is in the description, it should not be sent
            if (!isInDescriptionFlag) {
                tickets.put(ticketModel.generateTicketAttachmentsJSON(attachment))
                ticketAttachmentLocalIds.put(attachment.id)
            }
        }
        ticket.description.put(TicketDescriptionFields.ATTACHMENT.nameField, ticketAttachmentLocalIds)

        listFollowers.forEach { followersIds.put(it.roleId) }
        listTags.forEach { tagsDescs.put(it) }

        val ticketJSON = ticketModel.generateTicketJSON(ticket)

        val response = remoteDataSource.getCreateTicket(ticketJSON.toString(), tickets.toString(), followersIds.toString(), tagsDescs.toString())
        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            ticketModel.processTicketCreated(root, ticket)
            val listAttachments = ticketModel.processAttachments(root)
            val processedIds = getProcessAttachments(listAttachments, ticket.creationRole)
            // Example: processed ids [7, 9] become the JSON array [7,9]; none gives an empty
            // array.
            val newAttachmentIds = if (processedIds.size > 0) JSONArray(processedIds) else JSONArray()

            ticket.description.put(TicketDescriptionFields.ATTACHMENT.nameField, newAttachmentIds)
            val newIdTicket = saveTicket(ticket)
            ticket.id = newIdTicket

            if (ticketModel.processFollowers(root)) {
                ticketModel.ticketSubscriptionList?.forEach { ticketSubscription ->
                    //Reuse the id of an already stored subscription
                    val subscription = ticketSubscriptionRepository.getTicketSubscription(ticketSubscription.id)
                    if (subscription != null)
                        ticketSubscription.id = subscription.id
                    ticketSubscriptionRepository.saveTicketSubscription(ticketSubscription)
                }
            }

            val tagIds = JSONArray()
            if (ticketModel.processTags(root, ticket.id, ticket.projectId)) {
                ticketModel.ticketTagList?.forEach { ticketTagItem ->
                    ticketTagRepository.saveTicketTag(ticketTagItem)
                    tagIds.put(ticketTagItem.id)
                }
            }
            ticket.description.put(TicketDescriptionFields.TAG.nameField, tagIds)

            listFollowers.forEach {
                val followerUserRole = userRoleRepository.getUserRole(it.roleId)
                if (followerUserRole == null)
                    userRoleRepository.saveUserRole(it)
            }

            // Only an assigned role with a positive id is stored, and only when no local copy
            // exists yet.
            if (assignedRole != null && assignedRole.roleId > 0) {
                val assignedUserRole = userRoleRepository.getUserRole(assignedRole.roleId)
                if (assignedUserRole == null)
                    userRoleRepository.saveUserRole(assignedRole)
            }

            val creatorUserRole = userRoleRepository.getUserRole(ticket.creationRole)
            if (creatorUserRole == null) {
                val creatorRole = roleRepository.getRoleById(ticket.creationRole)
                // Requires a stored current user; if getUser returns null, the !! throws.
                val creatorUser = userRepository.getUser()!!
                if (creatorRole != null) {
                    // The missing creator entry is built from the local role, its profile
                    // description (empty if unknown) and the current user. userDsc is "first last"
                    // separated by a space.
                    val newUserRole = UserRole(creatorRole.id, creatorRole.roleDsc, profileDsc = profileRepository.getProfileById(creatorRole.profileId)?.profileDsc ?: "",
                            userId = creatorUser.userId, userDsc = creatorUser.firstName + " " + creatorUser.lastName, pictureUrl = creatorUser.pictureUrl ?: "")
                    userRoleRepository.saveUserRole(newUserRole)
                }
            }

            Resource.success(ticketModel)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Sends an edit of an existing ticket: the ticket JSON, added attachments, deleted attachment
     * ids, tag names and the acting role. On an accepted reply that contains "ticket", it takes
     * lastUpdated and attachment ids from the server, rebuilds the ticket's tags from the reply,
     * saves the ticket, and only then deletes the removed attachments locally.
     */
    suspend fun sendUpdateComment(ticket: Ticket, listAttachmentsIdsDeleted: ArrayList<Long>, listTags: ArrayList<String>, listAttachmentsAdded: ArrayList<TicketAttachment>, roleId: Int): Resource<Boolean> {
        val attachmentsAddedJSON = JSONArray()
        val attachmentsIdDeletedJSON = JSONArray()
        val tagsDescsJSON = JSONArray()

        val ticketModel = TicketModel()

        listAttachmentsAdded.forEach {
            attachmentsAddedJSON.put(ticketModel.generateTicketAttachmentsJSON(it))
        }
        listAttachmentsIdsDeleted.forEach { attachmentsIdDeletedJSON.put(it) }
        listTags.forEach { tagsDescsJSON.put(it) }

        val ticketJSON = ticketModel.generateTicketJSON(ticket)

        val response = remoteDataSource.getUpdateComment(ticketJSON.toString(), attachmentsAddedJSON.toString(), attachmentsIdDeletedJSON.toString(), tagsDescsJSON.toString(), roleId.toString())
        return if (response.statusResponse == 200) {
            val source = response.data!!.string()
            val root = JSONObject(source)
            if (root.has("ticket")) {
                val ticketObject = root.getJSONObject("ticket")
                // getLong throws JSONException when "receivedTime" is missing, so that case ends
                // the call with an exception rather than an error Resource.
                ticket.lastUpdated = ticketObject.getLong("receivedTime")
                val attachmentsIds = ticketObject.optJSONArray("attachmentsIds") ?: JSONArray()

                //Process the attachments added
                val attachmentsProcessed = ticketModel.processAttachments(root)
                getProcessAttachments(attachmentsProcessed, ticket.creationRole)

                // Existing tag rows for the ticket are removed before the reply's tags are saved,
                // so the stored tags match the server's list.
                ticketTagRepository.deleteTagsFromTicket(ticket.id, arrayListOf<Long>().toTypedArray())

                val tagIds = JSONArray()
                if (ticketModel.processTags(root, ticket.id, ticket.projectId)) {
                    ticketModel.ticketTagList?.forEach { ticketTagItem ->
                        tagIds.put(ticketTagItem.id)
                    }
                    ticketTagRepository.saveTicketTags(ticketModel.ticketTagList!!)
                }

                //Assign processed ids to the ticket
                ticket.description.put(TicketDescriptionFields.ATTACHMENT.nameField, attachmentsIds)
                ticket.description.put(TicketDescriptionFields.TAG.nameField, tagIds)
                saveTicket(ticket)
                // Local attachment rows are deleted only after the server has accepted the removal
                // and the ticket has been saved.
                ticketAttachmentRepository.deleteAllByIds(listAttachmentsIdsDeleted.toTypedArray())

                Resource.success(true)
            } else
                Resource.error(response.message ?: "", SendingTypeError.UNKNOWN.index)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /**
     * Downloads urlPath to the fixed local name "update_ticket.zip" and imports it without
     * clearing the tables. It returns false when the download fails, and otherwise returns the
     * result of the import.
     */
    suspend fun updateTickets(urlPath: String): Boolean {
        val file = File(amazonRepository.getLocalFilePath("update_ticket.zip"))
        val monitor = MonitorDataUsage.MonitorForFiles(file, "DOWNLOAD", "UPDATE_TICKET")
        val downloadFile = amazonRepository.downloadGenericFile(urlPath, "update_ticket.zip", monitor)

        return if (downloadFile) {
            processTicketData(context, false, "update_ticket.zip")
        } else false
    }

    /**
     * Changes the stored status and, if given, lastUpdated. The default -1 keeps the old
     * timestamp. A null lastUpdated passes the check and the !! throws, which the catch turns into
     * false with nothing saved.
     */
    fun updateStatus(ticketId: Long, statusId: Int, lastUpdated : Long? = -1L): Boolean {
        return try {
            val ticket = getTicketById(ticketId)
            ticket.workflowStatus = WorkflowStatus.fromInt(statusId)
            if (lastUpdated == null || lastUpdated != -1L) {
                ticket.lastUpdated = lastUpdated!!
            }
            update(ticket)
            true
        } catch (e: Exception) {
            Log.e("error", "Error updating ticket status -> $e")
            false
        }
    }

    /**
     * Follows the same rules as updateStatus, but sets assignRole. Any exception, including a null
     * lastUpdated, returns false without saving.
     */
    fun changeAssigned(ticketId: Long, assignRoleId: Int, lastUpdated : Long? = -1L): Boolean {
        return try {
            val ticket = getTicketById(ticketId)
            ticket.assignRole = assignRoleId
            if (lastUpdated == null || lastUpdated != -1L) {
                ticket.lastUpdated = lastUpdated!!
            }
            update(ticket)
            true
        } catch (e: Exception) {
            Log.e("error", "Error updating ticket status -> $e")
            false
        }
    }

    /**
     * If a comment with idComment is already stored, it returns true without any download.
     * Otherwise it fetches and imports the update archive through updateTickets.
     */
    suspend fun addTicketFromNotification(urlPath: String, idComment: Int): Boolean {
        //check if comment has already been downloaded
        val date = ticketCommentRepository.getById(idComment)
        return if (date == null) {
            updateTickets(urlPath)
        } else {
            true
        }
    }

    /**
     * Returns true when the ticket's tags contain "assistance-control". It is internal, so code
     * elsewhere in the module can call it with a repository instance.
     */
    internal fun filterByAssistance(ticketWithTag: Ticket.TicketWithTag): Boolean {
        return ticketWithTag.tags.contains("assistance-control")
    }

    /**
     * Requests tickets for the given filters, excluding exlcudeTicketsId. The parsed reply is
     * returned, and it is also stored in step when one is given. A non-200 reply returns null and
     * marks the step as failed; refreshTickets relies on that flag.
     */
    suspend fun getTicketsOnDemand(exlcudeTicketsId: String, mapFilter: HashMap<FilterType, MutableLiveData<*>>, step: SynchronizationStep? = null): JSONObject? {
        val list = ArrayList<Int>()
        val ticketsRequest = remoteDataSource.getTicketsOnDemand(list, exlcudeTicketsId, mapFilter)

        return if (ticketsRequest.statusResponse == 200) {
            val source = ticketsRequest.data!!.string()
            val root = JSONObject(source)
            if (step != null) {
                step.successDownloadFile = true
                step.resultStep = root
            }
            root
        } else {
            step?.successDownloadFile = false
            null
        }
    }

    /**
     * Returns the server's "totalTickets". A failed request and a missing key both give 0, so
     * callers cannot tell either apart from an empty result.
     */
    suspend fun getTotalTickets(): Int {
        val list = ArrayList<Int>()
        var total = 0
        val request = remoteDataSource.getTotalTickets(list)
        if (request.statusResponse == 200) {
            val source = request.data!!.string()
            val root = JSONObject(source)
            if (root.has("totalTickets"))
                total = root.getInt("totalTickets")
        }
        return total
    }

    /**
     * Wraps the source flow in a flow builder whose body is a closure holding that source. Each
     * emitted list comes out as an ArrayList, with section-title entries added by that closure.
     */
    private fun Flow<List<Ticket.TicketWithTag>>.addSectionTitles(): Flow<ArrayList<Ticket.TicketWithTag>> {
        return flow(TicketRepositoryAddSectionTitlesInlinedTransformClosure(this))
    }

}
