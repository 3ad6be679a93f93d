/*
 * Runs as a suspending function object, ignoring the scope it receives, that stores a local image
 * file name for a section of a project and saves the file's data-usage monitor entry; the
 * thumbnail flag picks both the update and the order.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.MonitorDataUsage
import kotlinx.coroutines.CoroutineScope

internal class SectionRepositorySaveInternalImageClosure2(
    private val thumbnail: Boolean,
    private val repository: SectionRepository,
    private val fileName: String,
    private val sectionId: Int,
    private val projectId: Int,
    private val monitorFile: MonitorDataUsage.MonitorForFiles
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (thumbnail) {
            repository.localDataSource.updateThumbnailLocalImage(fileName, sectionId, projectId)
            repository.monitorDataUsageRepository.saveMonitorFile(monitorFile)
        } else {
            repository.monitorDataUsageRepository.saveMonitorFile(monitorFile)
            repository.localDataSource.updateSectionLocalImage(fileName, sectionId, projectId)
        }
    }
}
