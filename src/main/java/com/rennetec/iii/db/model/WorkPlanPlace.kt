package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * relacion entre un itinerario y un place
 * */
data class WorkPlanPlace(
	var workPlanId: Int = -1,
	var roleId: Int = -1,
	var placeId: Int = -1
) : GenericModel, Serializable {

	/** procesar la relación entre un plan de trabajo y un place **/
	override fun processData(lineArray: List<String>): Boolean {
		// Columns arrive as placeId, roleId, workPlanId; rows with fewer than three are rejected
		// unchanged.
		return if (lineArray.size >= 3) {
			// A literal "null" maps to -1; other non-numeric text throws.
			this.placeId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
			this.roleId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
			this.workPlanId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
			true
		} else false
	}

	data class WorkPlanPlaceWithPlace(
		var workPlanPlace: WorkPlanPlace,
		val place: Place?
	)
}
