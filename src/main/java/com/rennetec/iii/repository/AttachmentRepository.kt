/*
 * Stores attachment rows through the DAO and keeps their local files in step. It prunes rows and
 * files no longer listed per project, and downloads missing files through AmazonRepository. That
 * repository is taken from a Hilt entry point, not constructor injection.
 */
package com.rennetec.iii.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.AttachmentDAO
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.MonitorDataUsage
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AttachmentRepository @Inject constructor(@ApplicationContext private val context: Context ,private val localDataSource: AttachmentDAO) : GenericRepository(Dispatchers.IO) {

  private var amazonRepository: AmazonRepository

  /**
   * MainApplication.instance must already be set when this is constructed, or `!!` throws.
   */
  init {
      val applicationContext = MainApplication.instance!!.applicationContext
      val hiltEntryPoint = EntryPointAccessors.fromApplication(applicationContext, RepositoryDependencies::class.java)
      amazonRepository = hiltEntryPoint.amazonRepository()
  }

  /**
   * Entry point on the singleton component that lets this class pull AmazonRepository out of the
   * Hilt graph.
   */
  @dagger.hilt.EntryPoint
  @InstallIn(SingletonComponent::class)
  interface RepositoryDependencies {
      fun amazonRepository(): AmazonRepository
  }

  fun save(attachment: Attachment): Long {
      return localDataSource.insert(attachment)
  }

  fun getAttachmentById(projectId: Int, attachmentId:Int): Attachment?{
      return localDataSource.getAttachmentById(projectId, attachmentId)
  }

    /**
     * Takes the attachment id first, the reverse of getAttachmentById.
     */
    fun getAttachmentByIds(attachmentId:Int, projectId: Int): LiveData<Attachment?>? {
      return localDataSource.getAttachmentByIds(attachmentId, projectId)
    }

  fun getAttachments(): List<Attachment>{
      return localDataSource.getAttachments()
  }

  fun getAttachmentsNotDownloaded(): List<Attachment>{
      return localDataSource.getAttachmentsNotDownloaded()
  }

  /**
   * The map gives each project id the attachment ids to keep. For {5: [1, 2]}, project 5's
   * attachment 3 loses its file and row, and then every attachment of any project not in the keys,
   * such as 7, is removed too. Rows with an empty localPath only lose the row.
   */
  fun deleteUselessFileAndAttachment(projectAttachmentMap: HashMap<Int, ArrayList<Int>>) {
    for (projectAttachmentsId in projectAttachmentMap) {
      val attachments = localDataSource.getAllAttachmentByProjectIdNotInList(projectAttachmentsId.key, projectAttachmentsId.value)
      for (attachment in attachments) {
        if (attachment.localPath != "") {
          val file = File(attachment.localPath)
          if (file.exists()) {
            file.delete()
          }
        }
      }
      localDataSource.deleteAllAttachmentByProjectIdInList(projectAttachmentsId.key, attachments.map { it.attachmentId })
    }
    val attachments = localDataSource.getAllAttachmentNotInProjectIds(projectAttachmentMap.keys.toList())
    for (attachment in attachments) {
      if (attachment.localPath != "") {
        val file = File(attachment.localPath)
        if (file.exists()) {
          file.delete()
        }
      }
    }
    localDataSource.deleteAllAttachmentNotInProjectIds(projectAttachmentMap.keys.toList())
  }

  /**
   * A ready attachment has its real local path saved and returns true. Otherwise the file
   * downloads from its remote path with usage monitoring. On success it stores the path and
   * returns whether the insert gave a positive row id. The context parameter shadows the injected
   * field.
   */
  suspend fun downloadAttachmentIfIsNecessary(attachment: Attachment, context:Context): Boolean{
    if (attachment.isReady(context)) {
      attachment.localPath = attachment.getRealLocalPath(context)
      save(attachment)
      return true
    }else {
      val localPath =
          attachment.getRealLocalPath(context)
      val cognitoPath =
          attachment.getRealCognitoPath(context)
      val monitorFile = MonitorDataUsage.MonitorForFiles(
          File(localPath),
          "DOWNLOAD",
          "ATTACHMENT"
      )
      val result = amazonRepository.downloadFile(cognitoPath, localPath, monitorFile)
      return if (result) {
        attachment.localPath = localPath
        save(attachment) > 0
      } else
        false
    }
  }
}
