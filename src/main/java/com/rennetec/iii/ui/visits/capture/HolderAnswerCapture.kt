/*
 * Holds one captured answer: its text, optional catalog entry and photo path.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.Catalog

data class HolderAnswerCapture(    val answer: String?,
val catalog: Catalog?,
val photoPath: String ){
    var photosForDeleted = HashMap<Int, String>()
}
