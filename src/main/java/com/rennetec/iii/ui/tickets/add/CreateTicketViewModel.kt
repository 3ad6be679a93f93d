package com.rennetec.iii.ui.tickets.add

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.TicketAttachmentRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.ui.tickets.TicketModel
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.camera.CameraSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CreateTicketViewModel(
    internal val roleRepository: RoleRepository,
    internal val ticketRepository: TicketRepository,
    private val ticketAttachmentRepository: TicketAttachmentRepository,
    val app: Application
) : AndroidViewModel(app){

    companion object {
        const val JSON_ARRAY_NAME = "listUserRoleToAssign"
    }

    /**
     * get more data about the role
     * @param roleId    Id of the role
     */
    fun getRoleWithProjectLiveData(roleId: Int) = roleRepository.getRoleWithProjectLiveData(roleId)

    /**
     * Request a ticket code
     * @param idProject     project ID
     */
    fun onRequestTicketCode(idProject: Int): LiveData<Resource<String>> {
        val liveData = MutableLiveData<Resource<String>>()
        viewModelScope.launch(
            block = CreateTicketViewModelOnRequestTicketCodeClosure(liveData, this, idProject)
        )
        return liveData
    }

    /**
     * Add an attachment from an URI
     * @param uri     URI
     * @param activity     Activity
     */
    fun addAttachmentFromUri(uri: Uri, activity: Activity): LiveData<Resource<TicketAttachment>> {
        val liveData = MutableLiveData<Resource<TicketAttachment>>()
        viewModelScope.launch(
            block = CreateTicketViewModelAddAttachmentFromUriClosure(liveData, this, uri, activity)
        )
        return liveData
    }

    /**
     * Get the ids of the active roles as a string
     */
    fun getActiveRolesIdsStr(): LiveData<String> {
        val liveData = MutableLiveData<String>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = CreateTicketViewModelGetActiveRolesIdsStrClosure(liveData, this)
        )
        return liveData
    }

    /**
     * Get the settings of the camera
     */

    fun getCameraSettings(): LiveData<Resource<CameraSettings>> {
        val liveData = MutableLiveData<Resource<CameraSettings>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = CreateTicketViewModelGetCameraSettingsClosure(liveData, this)
        )
        return liveData
    }

    /**
     * These flags start as true and are passed to the field builder unchanged by any code in this
     * class.
     */
    private var canChangeStatus = true
    private var canAssign = true
    var isFragmentOpen = false
    var listTags = arrayListOf<String>()
    var listFollowers = arrayListOf<UserRole>()
    var listFollowersSelected = arrayListOf<UserRole>()
    /**
     * Attachments are kept separate from the photos passed to getMapTickets, and both lists are
     * merged there.
     */
    val attachmentsDescription = arrayListOf<TicketAttachment>()
    var listRolesCanAssign = arrayListOf<UserRole>()
    private val listFieldTicket = MutableLiveData<List<FieldTicket>>()
    var assignedRole : UserRole? = null
    var currentTicket = Ticket()


    /**
     * Build a readable description from the extra data
     */

    private fun createExtraDataString(extraData: JSONObject?): String{
        // Returns an empty string when extraData is null or holds none of the known fields, so the
        // caller always gets a non-null description.
        var str = ""
        if(extraData != null){
            // Only top-level entries whose parent is EXTRA_DATA are walked; their children are
            // looked up one level further down in the JSON.
            TicketDescriptionFields.values().filter {
                it.parentLevelId == TicketDescriptionFields.EXTRA_DATA.index
            }.forEach { parent ->
                if(extraData.optJSONObject(parent.nameField) != null) {
                    // A field that has children becomes a titled block with one tab-indented line
                    // per child, and a field with no children becomes a single "label: dsc" line.
                    if(TicketDescriptionFields.values().any { fields -> fields.parentLevelId == parent.index}) {
                        str += "\n\n${Utilities().getTextFromContext(getApplication(), parent.dscResId)}:"
                        TicketDescriptionFields.values().filter { fields -> fields.parentLevelId == parent.index}
                            .forEach { child ->
                                extraData.optJSONObject(parent.nameField)
                                    ?.optJSONObject(child.nameField)?.optString("dsc")
                                    ?.let {
                                        // A newline is added only between entries, so the result
                                        // never starts with a blank line; blocks with children
                                        // start with two newlines, which is why every block after
                                        // the first is separated by an empty line.
                                        if(str != "") str += "\n"
                                        // The lookup chain is repeated inside the let block; it
                                        // reads the same JSON object, so it gives the same value
                                        // as the let argument.
                                        str += "\t${Utilities().getTextFromContext(getApplication(), child.dscResId)}: " +
                                                "${extraData.optJSONObject(parent.nameField)?.optJSONObject(child.nameField)?.optString("dsc")}"
                                    }
                            }
                    }else{
                        // With a parent whose JSON object holds no "dsc", optString returns an
                        // empty string, so the line becomes "label: " with nothing after it.
                        if (str != "") str += "\n"
                        str += "${Utilities().getTextFromContext(getApplication(), parent.dscResId)}: " +
                                "${extraData.optJSONObject(parent.nameField)?.optString("dsc")}"
                    }
                }
            }
        }
        return str
    }

    /**
     * Create a list of the fields to completed on the ticket
     * @param extraData     Extra data added to the description
     * @param tagAdapter     Adapter for the ticket's tags
     * @param attachmentAdapter     Adapter for the ticket's attachments
     * @param onAddItem     Get into the click event for the ticket's attachments adapter
     * @param onOpenWysiwyg     Opens the wysiwyg editor with the given text
     */
    fun getFieldsTicketList(
        extraData: JSONObject?,
        tagAdapter: TicketTagAdapter,
        attachmentAdapter: TicketAttachmentAdapter,
        onAddItem: () -> Unit,
        onOpenWysiwyg: (String) -> Unit
    ) : LiveData<List<FieldTicket>> {
        // The description string and the field list are built off the main thread, so the result
        // is sent with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            listFieldTicket.postValue(
                ticketRepository.getFieldsTicket(currentTicket, createExtraDataString(extraData), canChangeStatus,
                    canAssign, tagAdapter, attachmentAdapter, onAddItem, onOpenWysiwyg)
            )
        }
        // The same LiveData instance is returned on every call, so repeated calls update one
        // observer stream and do not create new ones.
        return listFieldTicket
    }

    /**
     * Create a map with the ticket attachments
     * @param attachments     List of all the photos taken
     * @param desc     Description of the ticket
     */
    fun getMapTickets(
        attachments: ArrayList<TicketAttachment>,
        desc: String?
    ) : LiveData<HashMap<TicketAttachment, Boolean>> {
        val liveData = MutableLiveData<HashMap<TicketAttachment, Boolean>>()
        viewModelScope.launch {
            // This launch has no dispatcher and runs on the main thread, so setting value directly
            // is allowed here.
            liveData.value = ticketRepository.getMapTickets(
                attachments, attachmentsDescription, desc)
        }
        return liveData
    }
    /**
     * Get the level of the role.
     * @param roleIIds     Id of the roles that will recover a level
     */
    fun getRolesLevel(roleIIds: String): LiveData<Resource<ArrayList<RoleLevelModel>>>{
        val liveData = MutableLiveData<Resource<ArrayList<RoleLevelModel>>>()
        viewModelScope.launch(
            block = CreateTicketViewModelGetRolesLevelClosure(liveData, this, roleIIds)
        )
        return liveData
    }

    /**
     * get tags of the project
     * @param projectId      Id of the project
     */
    fun getTagsByProject(projectId: Int): LiveData<Resource<ArrayList<String>>>{
        val liveData = MutableLiveData<Resource<ArrayList<String>>>()
        viewModelScope.launch(
            block = CreateTicketViewModelGetTagsByProjectClosure(liveData, this, projectId)
        )
        return liveData
    }

    /**
     * Get the roles attached to new ticket
     * @param roleId    Id of the role
     * @param projectId    Id of the project
     */
    fun getTicketAssignmentRoles(roleId: Int, projectId: Int): LiveData<Resource<ArrayList<UserRole>>> {
        val liveData = MutableLiveData<Resource<ArrayList<UserRole>>>()
        viewModelScope.launch {
            // postValue is used even though this runs on the main thread; it only delays delivery
            // to the next main-loop pass.
            liveData.postValue (
                ticketRepository.getTicketAssignmentRoles(roleId, projectId, JSON_ARRAY_NAME)
            )
        }
        return liveData
    }

    /**
     * Preparation to send a new ticket. Send the image of the ticket to the S3.
     * @param context     Context Activity
     * @param attachments     List of attachments
     */
    fun prepareSendingTicket(
        context: Context?,
        attachments: HashMap<TicketAttachment, Boolean>
    ) : LiveData<Resource<TicketModel>>{
        val liveData = MutableLiveData<Resource<TicketModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The result is not set here; it is produced by the onFinish closure after the
            // attachment upload finishes, so liveData stays empty until then.
            ticketAttachmentRepository.sendPhotoToS3(currentTicket, attachments = attachments,
                onPhotoSend = CreateTicketViewModelPrepareSendingTicketClosure1x1(this@CreateTicketViewModel, attachments, liveData),
                context = context!!)
        }
        return liveData
    }
}
