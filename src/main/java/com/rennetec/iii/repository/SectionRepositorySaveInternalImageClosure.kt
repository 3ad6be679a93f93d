package com.rennetec.iii.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Updates a local image. The image can be a thumbnail, or it can be the contents of a section if it is not a thumbnail.
 *
 * @param thumbnail Indicates whether the image is a thumbnail or not.
 * @param repository The SectionRepository whose local data source is updated.
 * @param fileName The name of the file where the image is stored.
 * @param sectionId The ID of the section with which the image is associated.
 * @param projectId The ID of the project with which the image is associated.
 */
internal class SectionRepositorySaveInternalImageClosure(
    private val thumbnail: Boolean,
    private val repository: SectionRepository,
    private val fileName: String,
    private val sectionId: Int,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The thumbnail flag alone decides which image column is updated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (thumbnail) {
            // Only the thumbnail reference for this section and project is updated, and the
            // section image is left unchanged.
            repository.localDataSource.updateThumbnailLocalImage(fileName, sectionId, projectId)
        } else {
            // Only the section image reference is updated, and the thumbnail is left unchanged.
            repository.localDataSource.updateSectionLocalImage(fileName, sectionId, projectId)
        }
    }
}
