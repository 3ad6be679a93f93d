/*
 * Stores, reads and deletes ticket attachment rows through the DAO, and uploads attachments whose
 * web URL is still empty to S3 through AmazonRepository. sendPhotoToS3 walks the attachment map
 * and uploads each pending local file. On success it deletes the local file, then writes the
 * returned web URL into the attachment and into any ticket description or comment text that held
 * the local path. AmazonRepository comes from the Hilt singleton component when the repository is
 * built, so the application instance must already exist.
 */
package com.rennetec.iii.repository

import android.content.Context
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.dao.TicketAttachmentDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.Utilities.Companion.rand
import com.rennetec.iii.utilities.Utilities.Companion.timestampToDate
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class TicketAttachmentRepository @Inject constructor(
    private val localDataSource: TicketAttachmentDAO
) : GenericRepository(Dispatchers.IO) {

    /**
     * Lets this class fetch AmazonRepository from the singleton component without it being a
     * constructor parameter.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun amazonRepository(): AmazonRepository
    }

    /**
     * Resolved at construction; MainApplication.instance must be set by then, or the !! throws.
     */
    var amazonRepository: AmazonRepository = EntryPointAccessors.fromApplication(
        MainApplication.instance!!.applicationContext, RepositoryDependencies::class.java
    ).amazonRepository()

    /**
     * Coroutines launched from this repository run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun saveTicketAttachment(ticketAttachment: TicketAttachment): Long {
        return localDataSource.insert(ticketAttachment)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun deleteAllByIds(ticketAttachIds: Array<Long>) {
        localDataSource.deleteAllByIds(ticketAttachIds)
    }

    fun getTicketAttachment(id: Long): TicketAttachment {
        return localDataSource.getTicketAttachment(id)
    }

    fun getAllAttachmentInList(attachmentIds: Array<Long>): List<TicketAttachment> {
        return localDataSource.getAllAttachmentInList(attachmentIds)
    }

    /**
     * For ticket attachments, each entry's Boolean chooses between rewriting the ticket
     * description (true) and inserting the attachment row (false); it is ignored when a comment is
     * given. The ticket and comment are changed in place, and onPhotoSend runs once after every
     * entry has been tried, whether or not the uploads succeeded.
     */
    suspend fun sendPhotoToS3(ticket: Ticket, comment: TicketComment? = null, attachments: HashMap<TicketAttachment, Boolean>, onPhotoSend:()->Unit, context: Context) {
        // Each pass takes the next attachment in turn; one whose web URL is already set is
        // skipped, so each pass uploads at most one attachment.
        attachments.keys.toList().forEach { key ->
            when (val attchment =  key.takeIf { it.attachmentUrlWeb == "" }) {
                null -> return@forEach
                else -> {
                    val save = attachments[attchment] ?: false
                    // Position shown in the progress text: with 3 attachments of which 1 already
                    // has a web URL, this gives 2, shown against a total of 3.
                    val attach = attachments.keys.count { it.attachmentUrlWeb != "" } +1
                    val total = attachments.keys.size
                    // The resource string's "$" takes the position and "%" the total.
                    Resource.loading(Utilities().getTextFromContext(context, R.string.number_attachment_send).replace("\$", "$attach").replace("%", "$total"))

                    val photo = attchment.attachmentUrlLocal
                    val extension = photo.substringAfterLast(".", ".jpg")
                    val filename = "${rand()}_ticket_${timestampToDate(Date().time, "yyyyMMddHHmmss", true)}_description.${extension}"
                    val pathS3 = "app-data/tickets/ticket_${ticket.ticketCode}/${filename}"
                    val localAttachmentFile = File(photo)
                    val monitorForFiles = MonitorDataUsage.MonitorForFiles(localAttachmentFile, "UPLOAD", " ATTACHMENT_TICKETS")
                    // first flags success, and second carries the web URL that replaces the local
                    // path; a null URL is stored as an empty string.
                    val resultTruncate = amazonRepository.uploadFileObject(pathS3, photo,monitorForFiles)
                    // On a failed upload the web URL stays empty and the next pass moves on to
                    // the next attachment.
                    if (resultTruncate.first) {
                        val truncatedPhoto = resultTruncate.second ?: ""
                        // The local copy is removed only after a successful upload.
                        if (File(photo).exists()) {
                            File(photo).delete()
                        }
                        attchment.attachmentUrlWeb = truncatedPhoto
                        if(comment == null){
                            attchment.roleId = ticket!!.creationRole
                            if(save) {
                                // Swaps the local path for the web URL inside the description
                                // text, so the description points at the uploaded file.
                                var description = ticket.description.optString(TicketDescriptionFields.DESCRIPTION.nameField, "")?.toString()?.replace(photo, truncatedPhoto)
                                ticket.description.put(TicketDescriptionFields.DESCRIPTION.nameField, description)
                            }else{
                                // The row id from the insert is kept on the attachment object.
                                attchment.id = localDataSource.insert(attchment)
                            }
                        }else{
                            // Comment attachments are not inserted here; only the comment text is
                            // rewritten.
                            comment.comment = comment.comment.replace(photo, truncatedPhoto)
                        }
                    }
                }
            }
        }

        onPhotoSend()

    }


}
