package com.rennetec.iii.ui.visits.capture

import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection

/**
 * Listener para la selección de un una seccion en el recyclerview de navegación
 *
 * @param fragment para poder acceder a los métodos del fragment matriz
 */
class CaptureSingleAnswerFragmentSetTypeCaptureClosure11x3 internal constructor(private val fragment: CaptureSingleAnswerFragment):
    IRNavigationAdapter.ImageRecognitionNavigationListener {

    /**
     * This throws if the fragment has no view. It assumes the navigation position matches the
     * item's position in the sections list.
     */
    override fun selectIRSection(selected: ImageRecognitionSection, adapterPosition: Int, scene: ImageRecognitionScene) {
        // hace scroll hasta el item seleccionado en el recyclerview de las secciones de la escena
        fragment.view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.scrollToPosition(adapterPosition)
    }

}// end class
