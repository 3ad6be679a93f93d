/*
 * Maps a Room row linking a work plan, role and place, filled from a split text line by
 * processData, and pairs it with its Place.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Relation
import androidx.room.Embedded
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * relacion entre un itinerario y un place
 * */
@Entity(tableName = "work_plan_place", primaryKeys = ["work_plan_id", "role_id", "place_id"])
data class WorkPlanPlace(
	@ColumnInfo(name = "work_plan_id")
	var workPlanId: Int = -1,
	@ColumnInfo(name = "role_id")
	var roleId: Int = -1,
	@ColumnInfo(name = "place_id")
	var placeId: Int = -1
) : GenericModel, Serializable {

	/** procesar la relación entre un plan de trabajo y un place **/
	override fun processData(lineArray: List<String>): Boolean {
		// With fewer than three fields the object stays unchanged and false is returned; extra
		// fields are ignored.
		return if (lineArray.size >= 3) {
			// Field order is place, role, then work plan; the text "null" becomes -1, and other
			// non-numeric text makes toInt throw.
			this.placeId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
			this.roleId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
			this.workPlanId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
			true
		} else false
	}

	/**
	 * Room loads the embedded row plus the Place whose id equals place_id; place is null when none
	 * matches.
	 */
	data class WorkPlanPlaceWithPlace(
		@Embedded
		var workPlanPlace: WorkPlanPlace,
		@Relation(parentColumn = "place_id", entityColumn = "id")
		val place: Place?
	)
}
