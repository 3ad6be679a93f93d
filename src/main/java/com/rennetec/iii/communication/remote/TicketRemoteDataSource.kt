/*
 * Routes each ticket, comment, tag and role request through BaseDataSource.getResult, so every
 * method here returns a Resource<ResponseBody> rather than calling TicketService bare. Most
 * methods forward their arguments unchanged. getTickets and getTotalTickets first turn a list of
 * role ids into a small JSON body. getTicketsOnDemand passes its filter map to a separate closure
 * class. Two internal helpers turn filter text into a Boolean or a workflow status number.
 */
package com.rennetec.iii.communication.remote

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.service.TicketService
import com.rennetec.iii.enums.FilterType
import com.rennetec.iii.enums.WorkflowStatus
import javax.inject.Inject
import okhttp3.ResponseBody

class TicketRemoteDataSource @Inject constructor(internal val ticketService: TicketService) : BaseDataSource() {

    suspend fun getTickets(
        roleIds: ArrayList<Int>,
        downloadWorkflows:Boolean
    ): Resource<ResponseBody> {
        // The JSON is built by string concatenation, and joinToString's default separator is ", ".
        // For roleIds [3, 7] the body is {"ids":[3, 7]}, and an empty list gives {"ids":[]}.
        return getResult { ticketService.getTickets("{\"ids\":[" + roleIds.joinToString() + "]}",downloadWorkflows) }
    }

    suspend fun getCode(projectId: Int): Resource<ResponseBody> {
        // The numeric project id is sent in its decimal string form, so 42 becomes "42".
        return getResult { ticketService.getCode(projectId.toString()) }
    }


    suspend fun assignmentRoles(roleId: Int, projectId: Int): Resource<ResponseBody> {
        return getResult { ticketService.assignmentRoles(roleId, projectId) }
    }

    // Obtener el nivel de los roles
    suspend fun getRolesLevel(roleIds:String): Resource<ResponseBody>{
        return getResult { ticketService.getRolesLevel(roleIds)}
    }

    // Obtener tags de un proyecto
    suspend fun getTagsByProject(projectId:String): Resource<ResponseBody> {
        return getResult { ticketService.getTagsByProject(projectId)}
    }

    // Crear un comentario
    suspend fun getCreateComment(comment:String, mentions:String): Resource<ResponseBody> {
        return getResult { ticketService.getCreateComment(comment,mentions) }
    }

    // Crear un ticket
    suspend fun getCreateTicket(ticket:String,attachments:String,followers:String,tags:String): Resource<ResponseBody> {
        return getResult { ticketService.getCreateTicket(ticket,attachments,followers,tags) }
    }

    // Obtener el role puede mencionar
    suspend fun getRoleCanMention(roleId:String,projectId:String): Resource<ResponseBody> {
        return getResult { ticketService.getRoleCanMention(roleId,projectId) }
    }

    // Actualizar comentario
    suspend fun getUpdateComment(ticket:String, attachAdd:String, attachDeleteIds:String, tags:String, roleId:String,): Resource<ResponseBody> {
        return getResult { ticketService.getUpdateComment(ticket,attachAdd,attachDeleteIds,tags,roleId) }
    }

    // Editar el ticket
    suspend fun getEditionTicketSubmission(ticketId:String,actionEdition:String,editionValue:String,
                                           projectId:String): Resource<ResponseBody> {
    return getResult {
        ticketService.getEditionTicketSubmission(ticketId,actionEdition, editionValue,
            projectId)
    }
    }

    // Leer los comentarios
    suspend fun getReadCommentSubmission(ticketIds:String,roleIds:String): Resource<ResponseBody> {
        return getResult { ticketService.getReadCommentSubmission(ticketIds,roleIds) }
    }

    // Obtener más comentarios
    suspend fun getMoreComments(ticketId:String,untilDate:String,numberComments:String): Resource<ResponseBody> {
        return getResult {
            ticketService.getMoreComments(ticketId,untilDate,numberComments)
        }
    }

    suspend fun getTicketsOnDemand(roleIds: ArrayList<Int>,excludeTicketsId:String,mapFilter: HashMap<FilterType, MutableLiveData<*>>): Resource<ResponseBody> {
        // This uses a named closure class instead of a lambda. It receives the filter map, this
        // data source, the role ids and the excluded ticket ids string.
        return getResult(TicketRemoteDataSourceGetTicketsOnDemandClosure2(mapFilter,this,roleIds,excludeTicketsId))
    }

    suspend fun getTotalTickets(roleIds: ArrayList<Int>): Resource<ResponseBody> {
        // The body has the same {"ids":[...]} form as in getTickets, so both requests describe the
        // role set the same way.
        return getResult { ticketService.getTotalTickets("{\"ids\":[" + roleIds.joinToString() + "]}") }
    }

    internal fun transformStringToBoolean(filter:String): Boolean?{
        // Only the exact, case-sensitive text "true" yields true. Any other input, including
        // "false" or "True", yields null, so this never returns false.
        return if (filter == "true"){
            true
        }else{
            null
        }
    }

    internal fun transformSatusToInt(statusName:String): Int?{
        // The match is on the exact enum constant names, which map to 1 through 8 in workflow
        // order. For example, "IN_REVIEW" gives 6, while "in_review" or an unknown name falls
        // through to null.
        return when(statusName){
            WorkflowStatus.TO_ASSIGN.name -> 1
            WorkflowStatus.TO_DO.name -> 2
            WorkflowStatus.IN_PROCESS.name -> 3
            WorkflowStatus.LOCKED.name -> 4
            WorkflowStatus.PAUSED.name -> 5
            WorkflowStatus.IN_REVIEW.name -> 6
            WorkflowStatus.READY.name -> 7
            WorkflowStatus.CLOSED.name -> 8
            else -> {
                null
            }
        }
    }



}
