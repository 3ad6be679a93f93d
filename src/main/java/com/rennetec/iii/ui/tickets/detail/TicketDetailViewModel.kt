/*
 * Holds the state and the background work behind a ticket detail screen: it loads a ticket, builds
 * its display model, filters mentions, maps attachments and sends comment, read, status and
 * assignation requests through the ticket, role and attachment repositories. Work runs in
 * viewModelScope coroutines, mostly on Dispatchers.IO. Results come back either through the shared
 * LiveData exposed by the getOnResponse getters or through a fresh LiveData returned by each
 * request method. Several requests read the mutable currentTicket, and the owner must assign it
 * before calling them, because getCurrentTicket only posts the loaded ticket and never sets it.
 */
package com.rennetec.iii.ui.tickets.detail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.Html
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.enums.EditTicketAction
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.repository.TicketAttachmentRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.repository.UserRoleRepository
import com.rennetec.iii.ui.tickets.add.TicketTagAdapter
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Repositories come in through the constructor, and app is used both as the AndroidViewModel
 * application and as the context for resource text lookups.
 */
class TicketDetailViewModel(
    internal val ticketRepository: TicketRepository,
    private val userRoleRepository: UserRoleRepository,
    private val ticketAttachmentRepository: TicketAttachmentRepository,
    val app: Application
): AndroidViewModel(app) {

    /**
     * These private MutableLiveData fields are written with postValue from IO coroutines and
     * exposed read-only through the getOnResponse getters, so every observer of a getter sees the
     * same stream.
     */
    private val roleCanMention = MutableLiveData<Resource<List<UserRole>>>()
    private val currentTicketLiveData = MutableLiveData<Ticket>()
    private val currentTicketDetail = MutableLiveData<TicketDetailModel>()
    /**
     * Kept internal rather than private so that code outside this class in the same module, such
     * as the read-comment closure, can post to it.
     */
    internal val currentReadComment = MutableLiveData<Resource<Boolean>>()

    /**
     * This pattern matches the compact 14-digit timestamp that onRequestSendReadComment builds; it
     * is passed with formatter to getFieldsTicketDetail.
     */
    private val parser = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Starts as an empty Ticket, and onRequestRoleCanMention, onRequestTicketDetail and both
     * comment requests read whatever value it holds when they run.
     */
    var currentTicket: Ticket = Ticket()

    // Builds a readable text with the "dsc" values of the extra data fields, indenting the sub fields
    private fun createExtraDataString(extraData: JSONObject?): String {
        // A null extraData skips the fold and yields "". Only fields whose parent is EXTRA_DATA
        // are visited, in enum order, and a field without a JSON object under its nameField adds
        // nothing.
        val currentFields = extraData?.let { data ->
            TicketDescriptionFields.values().filter { it.parentLevelId == TicketDescriptionFields.EXTRA_DATA.index }
                .fold("") { currentString, field ->
                    if (data.optJSONObject(field.nameField) == null)
                        currentString

                    else {
                        // A field that is the parent of other enum entries becomes a heading on
                        // its own paragraph, followed by one tab-indented line per sub field. For
                        // example, a plain field A with dsc "x" and a parent B whose sub field B1
                        // has dsc "y" give "A: x\n\nB:\n\tB1: y".
                        if (TicketDescriptionFields.values().any { it.parentLevelId == field.index }) {

                            // this field has sub fields
                            val dsc = "$currentString\n\n${
                                Utilities().getTextFromContext(app, field.dscResId)
                            }:"
                            val fields =
                                TicketDescriptionFields.values().filter { it.parentLevelId == field.index }
                            // optString returns "" for a missing key, so any sub field whose JSON
                            // object exists gets a line, possibly with an empty value.
                            fields.fold(dsc) { stringSub, fieldSub ->
                                data.optJSONObject(field.nameField)
                                    ?.optJSONObject(fieldSub.nameField)?.optString("dsc")?.let {
                                        "$stringSub${if (stringSub == "") "" else "\n"}\t${
                                            Utilities().getTextFromContext(
                                                app,
                                                fieldSub.dscResId
                                            )
                                        }: ${
                                            data.optJSONObject(field.nameField)
                                                ?.optJSONObject(fieldSub.nameField)?.optString("dsc")
                                        }"
                                    } ?: stringSub
                            }

                        } else
                            "$currentString${if (currentString == "") "" else "\n"}${
                                Utilities().getTextFromContext(
                                    app,
                                    field.dscResId
                                )
                            }: ${data.optJSONObject(field.nameField)?.optString("dsc")}"
                    }
                }
        } ?: ""

        return currentFields
    }

    fun getOnResponseCurrentTicket(): LiveData<Ticket> = currentTicketLiveData
    fun getOnResponseRoleCanMention(): LiveData<Resource<List<UserRole>>> = roleCanMention
    fun getOnResponseReadComment(): LiveData<Resource<Boolean>> = currentReadComment
    fun getOnResponseTicketDetail(): LiveData<TicketDetailModel> = currentTicketDetail

    /**
     * Only posts the loaded ticket to currentTicketLiveData; currentTicket is left unchanged.
     */
    fun getCurrentTicket(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            currentTicketLiveData.postValue(ticketRepository.getTicketById(id))
        }
    }

    /**
     * Sends currentTicket together with the follower role ids, and the Resource from the
     * repository is posted as it is.
     */
    fun onRequestRoleCanMention(roleIdsFollowers: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            roleCanMention.postValue(
                userRoleRepository.requestRoleCanMention(
                    currentTicket,
                    roleIdsFollowers
                )
            )
        }
    }

    fun onRequestSendReadComment(ticketId: Long) {

        // The current time becomes a number such as yyyyMMddHHmmss read as digits. If formatting
        // or parsing fails, the value becomes -1.
        val now = Utilities.dateToString(Date(), "yyyyMMddHHmmss")?.toLongOrNull() ?: -1L

        viewModelScope.launch(Dispatchers.IO) {
            // Sends a one-entry map from ticket id to that timestamp; the closure gets the same id
            // and timestamp to handle the response.
            ticketRepository.requestSendReadComment(
                hashMapOf(ticketId to now),
                TicketDetailViewModelOnRequestSendReadCommentClosure1x1(this@TicketDetailViewModel, ticketId, now)
            )
        }
    }

    fun onRequestTicketDetail(tagAdapter: TicketTagAdapter,
                              numComments: Int,
                              onClickAssignTicket: (assignedUsers: List<UserRole>, showMenu: Boolean) -> Unit,
                              onClickShowStatusList: (statusList: List<WorkflowStatus>) -> Unit) {
        // The extra data text is built inside the IO coroutine, and the callbacks are passed
        // through to the repository for it to attach to the model.
        viewModelScope.launch(Dispatchers.IO) {
            currentTicketDetail.postValue(
                ticketRepository.getFieldsTicketDetail(
                    ticket = currentTicket,
                    tagAdapter = tagAdapter,
                    showText =
                    createExtraDataString(
                        currentTicket.description.optJSONObject("extraData")
                    ),
                    numComments = numComments,
                    formatter = formatter,
                    parser = parser,
                    onClickAssignTicket = onClickAssignTicket,
                    onClickShowStatusList = onClickShowStatusList
                )
            )
        }
    }

    /**
     * Every attachment starts as false. Each description attachment whose local or web URL occurs
     * in desc is then set to true, replacing an equal key or adding a new one. A null desc leaves
     * all entries false.
     */
    fun getMapTickets(attachments: ArrayList<TicketAttachment>,
                      attachmentsDescription: ArrayList<TicketAttachment>,
                      desc: String?): HashMap<TicketAttachment, Boolean> {

        val map = HashMap<TicketAttachment, Boolean>()
        attachments.let { listAttach ->
            map.putAll(listAttach.map {
                Pair(it, false)
            })
        }

        desc?.let { desc ->
            for (attachCurrentDescription in attachmentsDescription) {
                if (desc.contains(attachCurrentDescription.attachmentUrlLocal) ||
                    desc.contains(attachCurrentDescription.attachmentUrlWeb)) {

                    map[attachCurrentDescription] = true
                }
            }
        }

        return map
    }

    fun getMentions(textHtml: String,
                    listMentions: ArrayList<Pair<Int, String>>): ArrayList<Pair<Int, String>> {

        val listIdsReal = arrayListOf<Pair<Int, String>>()
        val htmlDecoded = Html.fromHtml(textHtml)

        for (mCurrent in listMentions) {
            if (textHtml.contains("role-id-${mCurrent.first}")) {
                if (htmlDecoded.contains("@${mCurrent.second}")) {
                    listIdsReal.add(mCurrent)
                }
            }
        }

        return listIdsReal
    }

    /**
     * Each call returns a new LiveData that only the caller holds. The block runs on
     * viewModelScope's default main dispatcher, not on IO.
     */
    fun addAttachmentFromUri(uri: Uri, activity: Activity): LiveData<Resource<TicketAttachment>> {
        val result = MutableLiveData<Resource<TicketAttachment>>()
        viewModelScope.launch(block = TicketDetailViewModelAddAttachmentFromUriClosure(result, this, uri, activity))
        return result
    }

    /**
     * Like the other request methods below, this returns a LiveData created for this call alone;
     * the closure receives it and this view model.
     */
    fun getCurrentActiveRoleIds(): LiveData<Int> {
        val result = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO, block = TicketDetailViewModelGetCurrentActiveRoleIdsClosure(result, this))
        return result
    }

    fun getCameraSettings(): LiveData<Resource<CameraSettings>> {
        val result = MutableLiveData<Resource<CameraSettings>>()
        viewModelScope.launch(Dispatchers.IO, block = TicketDetailViewModelGetCameraSettingsClosure(result, this))
        return result
    }

    fun getTagsByProject(): LiveData<Resource<ArrayList<String>>> {
        val result = MutableLiveData<Resource<ArrayList<String>>>()
        // This request also runs without Dispatchers.IO.
        viewModelScope.launch(block = TicketDetailViewModelGetTagsByProjectClosure(result, this))
        return result
    }

    /**
     * Paging arguments pass unchanged into the closure, and its outcome arrives only on the
     * returned LiveData.
     */
    fun onRequestMoreComments(lastComment: TicketComment,
                              numberToDownload: Int,
                              limit: Int): LiveData<Resource<TicketDetailModel>> {
        val result = MutableLiveData<Resource<TicketDetailModel>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = TicketDetailViewModelOnRequestMoreCommentsClosure(result, this, lastComment, numberToDownload, limit)
        )
        return result
    }

    /**
     * The status change and the assignation change each return their own LiveData of
     * Resource<Int>.
     */
    fun onRequestSendEditTicketStatus(ticketAction: EditTicketAction,
                                      workflowStatus: WorkflowStatus): LiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = TicketDetailViewModelOnRequestSendEditTicketStatusClosure(result, this, ticketAction, workflowStatus)
        )
        return result
    }

    fun onRequestSendEditTicketAssignation(ticketAction: EditTicketAction): LiveData<Resource<Int>> {
        val result = MutableLiveData<Resource<Int>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = TicketDetailViewModelOnRequestSendEditTicketAssignationClosure(result, this, ticketAction)
        )
        return result
    }

    /**
     * context must be non-null: the !! throws inside the coroutine otherwise. The comment and
     * attachments are handed to sendPhotoToS3, and its closure gets the mention lists and comment
     * count to continue after the upload.
     */
    fun onRequestCommentCreation(context: Context?,
                                 comment: TicketComment,
                                 attachments: HashMap<TicketAttachment, Boolean>,
                                 listCanMention: ArrayList<UserRole>,
                                 listCurrentMentions: ArrayList<Pair<Int, String>>,
                                 numComments: Int): LiveData<Resource<TicketDetailModel>> {

        val result = MutableLiveData<Resource<TicketDetailModel>>()

        viewModelScope.launch(Dispatchers.IO) {
            ticketAttachmentRepository.sendPhotoToS3(
                currentTicket,
                comment,
                attachments,
                TicketDetailViewModelOnRequestCommentCreationClosure1x1(
                    this@TicketDetailViewModel,
                    result,
                    comment,
                    listCanMention,
                    listCurrentMentions,
                    numComments
                ),
                context!!
            )
        }

        return result
    }

    /**
     * Same upload path as comment creation, but no comment is passed; deleted ids, tags, added
     * attachments and roleId go to the closure, which reports on a Boolean Resource. context must
     * be non-null here as well.
     */
    fun onRequestUpdateComment(context: Context?,
                               attachments: HashMap<TicketAttachment, Boolean>,
                               attachIdDeleted: ArrayList<Long>,
                               listTags: ArrayList<String>,
                               attachAdded: ArrayList<TicketAttachment>,
                               roleId: Int): LiveData<Resource<Boolean>> {

        val result = MutableLiveData<Resource<Boolean>>()

        viewModelScope.launch(Dispatchers.IO) {
            // the comment argument keeps its default value
            ticketAttachmentRepository.sendPhotoToS3(
                currentTicket,
                attachments = attachments,
                onPhotoSend = TicketDetailViewModelOnRequestUpdateCommentClosure1x1(
                    this@TicketDetailViewModel,
                    result,
                    attachIdDeleted,
                    listTags,
                    attachAdded,
                    roleId
                ),
                context = context!!
            )
        }

        return result
    }

}
