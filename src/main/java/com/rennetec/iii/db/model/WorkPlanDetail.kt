package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.WorkPlan.WorkPlanWithData
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import java.io.Serializable

/**
 * Conformación de un itinerario por puntos de venta
 * **/
@Entity(tableName = "work_plan_detail", primaryKeys = ["id", "work_plan_id", "role_id"])
data class WorkPlanDetail(
	var id: Int = -1,
	@ColumnInfo(name = "work_plan_id")
	var workPlanId: Int = -1,
	@ColumnInfo(name = "role_id")
	var roleId: Int = -1,
	@ColumnInfo(name = "start_date")
	var startDate: Int = 0,
	@ColumnInfo(name = "end_date")
	var endDate: Int = 0,
	var progress: Int = 0,
	@ColumnInfo(name = "is_supervision_mode")
	var isSupervisionMode: Boolean = false
) : GenericModel, Serializable {

	/** procesar los detalles de un plan de trabajo **/
	override fun processData(lineArray: List<String>): Boolean {
		// Fields are read by position, not in declaration order: id, endDate, progress, roleId,
		// startDate, workPlanId. Rows shorter than six columns are rejected and leave the object
		// untouched; extra columns are ignored.
		return if (lineArray.size >= 6) {
			// A literal "null" column maps to -1, or 0 for progress; any other non-numeric text
			// makes toInt throw.
			this.id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
			this.endDate = if (lineArray[1] != "null") lineArray[1].toInt() else -1
			this.progress = if (lineArray[2] != "null") lineArray[2].toInt() else 0
			this.roleId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
			this.startDate = if (lineArray[4] != "null") lineArray[4].toInt() else -1
			this.workPlanId = if (lineArray[5] != "null") lineArray[5].toInt() else -1

			// Never taken from the row, so every parsed detail starts out of supervision mode.
			this.isSupervisionMode = false

			true
		} else false
	}

	data class WorkPlanWDetailWithVisits(
		var workPlanDetail: WorkPlanDetail,
		val workPlanWithData: WorkPlanWithData,
		private var visits: List<VisitRoute>
	) {

		init {
			// las visitas se ordenan por el inicio de su primer detalle
			visits = visits.sortedBy { it.firstVisitDetail?.initTimestamp }
		}

		/** progreso de los detalles terminados hasta la fecha de trabajo más las visitas iniciadas o pausadas **/
		fun getSemiProgress(workingDate: Int): Int {
			// Sums progress of every detail in the whole plan whose end date is on or before the
			// working date, e.g. details ending 5 and 9 with progress 2 and 3 give 2 at date 7.
			val progressFromDetails = workPlanWithData.details.filter {
				it.endDate <= workingDate
			}.sumOf {
				it.progress
			}
			// Each grouped route whose visit is initiated or paused adds exactly one.
			return progressFromDetails + getGroupVisitRoutes().count {
				it.fVisit.visitStatusId == VisitStatus.INITIATED.index || it.fVisit.visitStatusId == VisitStatus.PAUSED.index
			}
		}

		fun getStartedVisits() : List<VisitRoute>{
			return visits.filter {
				it.fVisit.visitStatusId > VisitStatus.TO_START.index
			}
		}

		/** agrupo las visitas realizadas de acuerdo al la ruta **/
		fun getGroupVisitRoutes(dateId: Int? = null, ignoreStatusToStart: Boolean = false): List<VisitRoute> {

			val list = FVisitRepository.groupingByVisitRoutes(visits)

			return if (dateId != null) {

				if (ignoreStatusToStart) {
					list.filter {
						it.fVisit.workingDate == dateId && it.fVisit.visitStatusId != VisitStatus.TO_START.index
					}
				} else {
					list.filter {
						// Without ignoreStatusToStart, routes still to start are kept whatever
						// their working date.
						it.fVisit.workingDate == dateId || it.fVisit.visitStatusId == VisitStatus.TO_START.index
					}
				}
			} else {
				list
			}
		}

		/** devuelve todas las visitas **/
		fun allVisits(): List<VisitRoute> {
			return visits
		}

		/** si es un censo se devuelve verdadero **/
		fun isCenso(): Boolean {
			// Only the first visit in start order decides.
			return visits.isNotEmpty() && visits[0].fVisit.frequencyTypeId == FrequencyType.F5.index
		}
	}
}
