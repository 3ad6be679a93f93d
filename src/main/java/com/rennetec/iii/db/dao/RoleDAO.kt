/*
 * Room access to ap_role. Most reads use the "active" set, meaning statusId 1 or roleTypeId 2, and
 * return lists, LiveData or Flow, sometimes with related profile, project, feature or visit data
 * loaded under @Transaction. Other queries look roles up by id, type, profile, project or feature,
 * count subordinates, and delete by id list. Flow and LiveData forms re-emit on every ap_role
 * change.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.flow.Flow

@Dao
interface RoleDAO : BaseDao<Role> {
    @Query("DELETE FROM ap_role")
    fun deleteAll()

    /**
     * No filter: returns every row of ap_role.
     */
    @Query("SELECT * FROM ap_role")
    fun getForeignRoles(): List<Role>

    /**
     * Filters on typeId, a column separate from the roleTypeId used by the active set.
     */
    @Query("SELECT * FROM ap_role WHERE typeId = 6")
    fun getForeignRolesForDownload(): List<Role>

    /**
     * Wider than the active set because it adds roleTypeId 6. SQLite column names ignore case, so
     * roletypeid matches roleTypeId.
     */
    @Query("SELECT * FROM ap_role WHERE statusId = 1 OR roleTypeId = 2 OR roletypeid = 6")
    fun getFlowActiveRoles(): Flow<List<Role>>

    /**
     * Nullable one-time lookup; getRoleLiveData observes the same id.
     */
    @Query("SELECT * FROM ap_role WHERE id = :roleId")
    fun getRole(roleId: Int): Role?

    @Query("SELECT * FROM ap_role WHERE id = :roleId")
    fun getRoleLiveData(roleId: Int): LiveData<Role>

    /**
     * Sorted by tenantId, then genericTypeId descending, then newest timelineDate.
     */
    @Query("SELECT * FROM ap_role where statusId = 1 or roleTypeId = 2 ORDER BY tenantId ASC, genericTypeId DESC, timelineDate DESC")
    fun getActiveRolesLiveData(): LiveData<List<Role>>

    /**
     * One-time read with the same filter and order as the LiveData form.
     */
    @Query("SELECT * FROM ap_role where statusId = 1 or roleTypeId = 2 ORDER BY tenantId ASC, genericTypeId DESC, timelineDate DESC")
    fun getActiveRoles(): List<Role>

    @Transaction
    @Query("SELECT * FROM ap_role where statusId = 1 or roleTypeId = 2 ORDER BY genericTypeId DESC, timelineDate DESC")
    fun getActiveRolesWithProfileLiveData(): LiveData<List<Role.RoleWithProfile>>

    /**
     * One-time form of the profile-joined read.
     */
    @Transaction
    @Query("SELECT * FROM ap_role where statusId = 1 or roleTypeId = 2 ORDER BY genericTypeId DESC, timelineDate DESC")
    fun getActiveRolesWithProfile(): List<Role.RoleWithProfile>

    /**
     * Non-null return type, unlike getRole.
     */
    @Query("SELECT * FROM ap_role where id = :roleId")
    fun getRoleById(roleId: Int): Role

    /**
     * Null when the id exists but typeId differs.
     */
    @Query("SELECT * FROM ap_role WHERE id =:roleId and typeId =:roleType")
    fun getRoleByIdAndType(roleId: Int, roleType: Int): Role?

    @Query("SELECT * FROM ap_role WHERE profileId =:profileId")
    fun getRoleByProfileId(profileId: Int): List<Role>

    /**
     * Streams one role with its project, reloaded on table changes.
     */
    @Transaction
    @Query("SELECT * FROM ap_role where id = :roleId")
    fun getRoleWithProjectLiveData(roleId: Int): LiveData<Role.RoleWithProject>

    /**
     * One-time form of the project-joined read.
     */
    @Transaction
    @Query("SELECT * FROM ap_role where id = :roleId")
    fun getRoleWithProjectById(roleId: Int): Role.RoleWithProject

    /**
     * Deletes only the listed ids. An empty list deletes nothing.
     */
    @Query("DELETE FROM ap_role WHERE id IN (:ids)")
    fun deleteRolesByIds(ids: List<Int>)

    /**
     * Keeps only the listed ids. In SQLite, NOT IN () is true for every row, so an empty list
     * clears the table.
     */
    @Query("DELETE FROM ap_role WHERE id NOT IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)

    /**
     * COUNT(*) always returns one row, so the result is the number of ap_role_subordinates rows
     * for the role, 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM ap_role_subordinates WHERE roleId = :roleId LIMIT 1")
    fun getSubordinatesByRoleId(roleId: Int) : Int

    /**
     * DISTINCT ids of the active set.
     */
    @Query("SELECT DISTINCT(id) FROM ap_role WHERE statusId = 1 OR roleTypeId = 2")
    fun getActiveRolesIds(): List<Int>

    /**
     * Flow form of the active id list, re-emitted on each ap_role change.
     */
    @Query("SELECT DISTINCT(id) FROM ap_role WHERE statusId = 1 OR roleTypeId = 2")
    fun flowGetActiveRoleIds(): Flow<List<Int>>

    /**
     * Active roles linked to the given project, ordered by name.
     */
    @Query("SELECT * FROM ap_role WHERE id IN (SELECT roleId FROM ap_project_role WHERE w_projectsId = :projectId) AND (statusId = 1 or roleTypeId = 2) ORDER BY name ASC")
    fun getRolesByProject(projectId: Int): Array<Role>

    /**
     * Same project link as getRolesByProject but with no status filter or ordering.
     */
    @Query("SELECT * FROM ap_role WHERE id IN (SELECT roleId FROM ap_project_role WHERE w_projectsId = :projectId)")
    fun getOwnRolesByProject(projectId: Int): Array<Role>

    /**
     * Active roles with no featureId, oldest timelineDate first.
     */
    @Query("SELECT * FROM ap_role WHERE featureId is null AND (statusId = 1 or roleTypeId = 2) ORDER BY timelineDate ASC")
    fun getRolesTimeline(): List<Role>

    /**
     * Flow form of the timeline query.
     */
    @Query("SELECT * FROM ap_role WHERE featureId is null AND (statusId = 1 or roleTypeId = 2) ORDER BY timelineDate ASC")
    fun getRolesTimelineLiveData(): Flow<List<Role>>

    @Transaction
    @Query("SELECT * FROM ap_role WHERE featureId is null AND (statusId = 1 or roleTypeId = 2) ORDER BY timelineDate ASC")
    fun getRolesWithFVisitAsWorkday(objectiveDate: Int): List<Role.RoleWithFVisitAsWorkday>

    /**
     * Flow form, re-emitted when the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM ap_role WHERE featureId is null AND (statusId = 1 or roleTypeId = 2) ORDER BY timelineDate ASC")
    fun getRolesWithFVisitAsWorkdayFlow(objectiveDate: Int): Flow<List<Role.RoleWithFVisitAsWorkday>>

    /**
     * Same query and result as getRolesWithFVisitAsWorkday, with no parameter.
     */
    @Transaction
    @Query("SELECT * FROM ap_role WHERE featureId is null AND (statusId = 1 or roleTypeId = 2) ORDER BY timelineDate ASC")
    fun getRolesWithFVisitAsWorkdayNODate(): List<Role.RoleWithFVisitAsWorkday>

    /**
     * Roles linked to the feature through ap_role_feature, oldest timelineDate first.
     */
    @Query("SELECT * FROM ap_role WHERE id IN (SELECT roleId FROM ap_role_feature WHERE featureId = :featureId AND (statusId = 1 or roleTypeId = 2)) ORDER BY timelineDate ASC")
    fun getRolesByFeature(featureId: Int): Flow<List<Role>>

    /**
     * The join returns the given role only if it links to the feature, so the list is empty when
     * there is no link.
     */
    @Query("SELECT r.* FROM ap_role r INNER JOIN ap_role_feature rf ON r.id = rf.roleId WHERE rf.featureId =:featureId and r.id = :roleId")
    fun getRolesByFeatureAndId(featureId: Int, roleId: Int): List<Role>

    @Transaction
    @Query("SELECT * FROM ap_role WHERE id IN (SELECT roleId FROM ap_role_feature WHERE featureId = :featureId AND (statusId = 1 or roleTypeId = 2)) ORDER BY timelineDate ASC")
    fun getRolesWithFeature(featureId: Int): Flow<List<Role.RoleWithFVisitAsWorkday>>

    /**
     * academyId of one role with averageVisitSent 1. Null when no such row exists or its academyId
     * is null.
     */
    @Query("SELECT academyId FROM ap_role WHERE averageVisitSent = 1 LIMIT 1")
    fun hasAcademy(): Int?

}
