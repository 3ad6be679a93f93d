package com.rennetec.iii.ui.visits.capture

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.repository.ImageRecognitionRepository

/**
 * Listener para el evento scroll del recyclerview de las secciones (bloques)
 * Al hacer scroll busca la primera sección completamente visible y la selecciona
 * en el recyclerview de navegación
 *
 * @param scene la escena a la  que pertenece el recyclerview, necesaria saber su orientación
 * @param fragment para poder actualizar elementos de su interfaz
 */
class CaptureSingleAnswerFragmentSetTypeCaptureClosure11x1 internal constructor(private val scene: ImageRecognitionScene?, private val fragment: CaptureSingleAnswerFragment):
    RecyclerView.OnScrollListener() {

    /**
     * Both orientations take the first completely visible item, so only the scroll direction
     * differs between scenes.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Dependiendo de la orientación de la escena, obtenemos la informacion del primer by*-completely-visible-item
        // Si encontramos algun bloque visible, seleccionamos el que lo sea en el navigation-rv
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> {
                // Scene must be non-null whenever the layout manager is a LinearLayoutManager, or
                // this throws.
                val position =  if (scene!!.orientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id) {
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                } else {
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                }

                // A negative position (NO_POSITION) means no item is fully visible, for example
                // when a block is larger than the viewport. The navigation selection then stays as
                // it was.
                if (position >= 0){
                    // se selecciona el bloque visible
                    fragment.view?.findViewById<RecyclerView>(R.id.rvOptionsIRNavigation)?.scrollToPosition(position)
                    // The navigation list is indexed the same way as the sections list, so the
                    // same position is reused for both.
                    fragment.imageRecognitionNavigationAdapter?.updateSelectedItemByPosition(position)
                }
            }

        }

        // Runs after the selection has been synchronised. Any other registered scroll behaviour
        // still gets called.
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

}// end class
