package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository

/**
 * Listener para las acciones que se pueden realizar sobre una sección de una Image Recognition
 *
 * @param fragment para poder acceder a los métodos del fragment matriz
 * @param detail el detalle del elemento al que pertenecen las secciones
 */
class CaptureSingleAnswerFragmentSetTypeCaptureClosure11x2 internal constructor(private val fragment: CaptureSingleAnswerFragment,
                             private val detail: FactElementReportDetail): IRGroupSectionsAdapter.ImageRecognitionActionsListener {

    /**
     * The empty string is passed as the extra argument. Position and scene are ignored because the
     * section alone identifies what to repeat.
     */
    override fun repeatSection(selected: ImageRecognitionSection, adapterPosition: Int, scene: ImageRecognitionScene) {
        // repetir el bloque
        fragment.repeatImageRecognitionSection(selected, "")
    }

    /**
     * The adapter position is passed through and 0 is sent as the last argument. The scene is not
     * used.
     */
    override fun deleteSection(selected: ImageRecognitionSection, adapterPosition: Int, scene: ImageRecognitionScene) {
        // eliminar el bloque
        fragment.deleteImageRecognitionSection(selected, adapterPosition, 0)
    }

    /**
     * The element detail is passed along, so the new photo block is attached to this element in
     * the chosen direction.
     */
    override fun addSection(direction: ImageRecognitionRepository.AddPhotoDirection) {
        // añadir 1 bloque en una de las direcciones a partir de la seccion seleccionada
        fragment.takePhotoIR(detail, direction)
    }

    /**
     * The isScene flag tells the fragment whether the popup targets a whole scene or a single
     * section. The scene object itself is not forwarded.
     */
    override fun showOptions(selected: ImageRecognitionSection, adapterPosition: Int, offsetY: Int, isScene: Boolean, scene: ImageRecognitionScene) {
        // mostrar las opciones: repetir, borrar...
        fragment.visiblePopupOptionsIRSection(true, selected, adapterPosition, offsetY, isScene)
    }

}// end class
