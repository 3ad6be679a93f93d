/*
 * Maps one role, with its project, manager, distributor and customer details, to the Room table
 * "role" and to Gson JSON keys, and can also fill itself from a pre-split text line. processData
 * overwrites the fields in place, so callers build a Role with defaults and then feed it one line.
 * The nested classes pair a Role's embedded columns with extra columns returned by joined queries.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.utilities.booleanToInt
import java.io.Serializable

@Entity(tableName = "role")
data class Role(

    @ColumnInfo(name = "id")
    @SerializedName("roleId")
    @PrimaryKey(autoGenerate = false) var id: Int = -1,

    @ColumnInfo(name = "role_dsc")
    @SerializedName("dsc")
    var roleDsc: String = "",

    @ColumnInfo(name = "project_id")
    var projectId: Int = 0,

    @ColumnInfo(name = "project_dsc")
    @SerializedName("projectDsc")
    var projectDsc: String = "",

    @ColumnInfo(name = "relation_name")
    var relationName: String = "",

    @ColumnInfo(name = "start_date")
    var startDate: String = "",

    @ColumnInfo(name = "end_date")
    var endDate: String? = "",

    @ColumnInfo(name = "manager_name")
    var managerName: String = "",

    @ColumnInfo(name = "manager_dsc")
    var managerDsc: String = "",

    @ColumnInfo(name = "manager_contact")
    var managerContact: String = "",

    @ColumnInfo(name = "direct_reach")
    var directReach: String = "",

    @ColumnInfo(name = "profile_id")
    var profileId: Int = -1,

    @Expose(deserialize = false, serialize = false)
    @ColumnInfo(name = "is_own")
    var isOwn: Int = 1,

    @Expose(deserialize = false, serialize = false)
    @ColumnInfo(name = "parent_role_id")
    var parenRoleId: Int = 0,

    @SerializedName("distributorId")
    @ColumnInfo(name = "dist_id")
    var distId: Int = -1,

    @SerializedName("subdistributorId")
    @ColumnInfo(name = "sub_dist_id")
    var subDistId: Int = -1,

    @ColumnInfo(name = "customer_id")
    var customerId: Int = -1,

    @ColumnInfo(name = "academy_activated")
    var academyActivated: Int = -1,

    @ColumnInfo(name = "project_picture")
    var projectPicture: String = "",

    @ColumnInfo(name = "mobile_app_theme")
    var mobileAppTheme: String = ""

) : Serializable, GenericModel {

    companion object{
        /**
         * Minimum field count: processData reads fixed indexes 0 through 16, so a line needs at
         * least 17 entries.
         */
        const val ROLE_LINE_SIZE =  17
    }

    // Returns false without touching any field when the line is too short; otherwise it assigns
    // every parsed field and returns true. Each entry equal to the text "null" is swapped for a
    // default, and numeric entries go through Integer.parseInt, which throws NumberFormatException
    // on non-numeric text.
    override fun processData(lineArray: List<String>):Boolean {
        if (lineArray.size.compareTo(ROLE_LINE_SIZE) >= 0) {

            id = if (lineArray[0] == "null") -1 else Integer.parseInt(lineArray[0])
            endDate = if (lineArray[2] == "null") "" else lineArray[2]
            projectDsc = if (lineArray[6] == "null") "" else lineArray[6]
            projectId = if (lineArray[7] == "null") 0 else Integer.parseInt(lineArray[7])
            relationName = if (lineArray[8] == "null") "" else lineArray[8]
            managerContact = if (lineArray[9] == "null") "" else lineArray[9]
            managerName = if (lineArray[10] == "null") "" else lineArray[10]
            managerDsc = if (lineArray[11] == "null") "" else lineArray[11]
            roleDsc = if (lineArray[12] == "null") "" else lineArray[12]
            // A missing direct reach falls back to a fixed label rather than an empty string.
            directReach = if (lineArray[13] == "null") "Storecheck III" else lineArray[13]
            startDate = if (lineArray[14] == "null") "" else lineArray[14]
            profileId = if (lineArray[5] == "null") -1 else Integer.parseInt(lineArray[5])
            // isOwn is forced to 1 for every parsed line, whatever the line holds.
            isOwn = 1
            // Missing distributor and subdistributor ids become 1 here, unlike the constructor
            // default of -1.
            subDistId = if (lineArray[15] == "null") 1 else Integer.parseInt(lineArray[15])
            distId = if (lineArray[1] == "null") 1 else Integer.parseInt(lineArray[1])
            customerId = if (lineArray[16] == "null") -1 else Integer.parseInt(lineArray[16])
            // Trailing columns are optional in older line formats
            projectPicture = if (lineArray.size > 17 && lineArray[17] != "null") lineArray[17] else ""
            // Only "true", in any letter case, counts as true for toBoolean. Any other text, such
            // as "yes", becomes false before conversion. With a 17-entry line, indexes 17 to 19
            // are absent, so the picture and theme stay empty and this stays -1.
            academyActivated =
                if (lineArray.size > 18 && lineArray[18] != "null") (lineArray[18]
                    .toBoolean()).booleanToInt() else -1
            mobileAppTheme = if (lineArray.size > 19 && lineArray[19] != "null") lineArray[19] else ""

            // A line of exactly 17 entries also succeeds here, since entries from index 17 on are
            // optional.
            return true
        }
        else
            return false
    }

    // Query result holding all Role columns plus a nullable profile_dsc column from a joined
    // query.
    data class RoleWithProfile(
        @Embedded
        val role: Role,

        @ColumnInfo(name = "profile_dsc")
        val profileDsc: String?
    )

    // Query result pairing the embedded Role columns with a Project read from the project_picture
    // column.
    data class RoleWithProject(
        @Embedded
        val role: Role,

        @ColumnInfo(name = "project_picture")
        val project: Project

    )

    // Query result adding a nullable workday status and a nullable FVisit read from fvisit_on to
    // the Role and Project columns.
    data class RoleWithFVisitAsWorkday(
        @Embedded
        val role: Role,

        @ColumnInfo(name = "workday_status")
        val workDayStatus: Int?,

        @ColumnInfo(name = "fvisit_on")
        val fVisit: FVisit?,

        @ColumnInfo(name = "project_picture")
        val project: Project

    )
}
