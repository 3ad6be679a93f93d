/*
 * Holds one user's personal data as a Room row in table "user" and fills it from a pre-split text
 * record. A caller checks a record with isRightObject, which wants the tag "USER_DATA", and then
 * calls processData, which maps each field by position and turns the literal text "null" into the
 * field's default. A successful parse also stores the app version and sends the id and full name
 * to Crashlytics. The popup helpers each build a PopupMenu and pass the tapped item's id to a
 * callback. The nested UserProfile joins this row with its validation, email and telephone rows by
 * user_id.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Relation
import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennetec.iii.R
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import java.util.Calendar

/**
 * Class User that contains user personal data
 */
@Entity(tableName = "user")
data class User(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id")
    var userId: Int = -1,
    var nickname: String = "",
    @ColumnInfo(name = "first_name")
    var firstName: String = "",
    @ColumnInfo(name = "last_name")
    var lastName: String = "",
    @ColumnInfo(name = "birth_date")
    var birthDate: String = "",
    @ColumnInfo(name = "population_id")
    var populationId: String = "",
    var ssn: String = "",
    @ColumnInfo(name = "tax_id")
    var taxId: String = "",
    @ColumnInfo(name = "gender_id")
    var genderId: Int = -1,
    var address: String = "",
    @ColumnInfo(name = "zip_code")
    var zipCode: String = "",
    @ColumnInfo(name = "locality_id")
    var localityId: Int = 0,
    var locality: String = "",
    var state: String = "",
    var country: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @ColumnInfo(name = "picture_url")
    var pictureUrl: String = "",
    @ColumnInfo(name = "check_personal")
    var checkPersonal: Int = 0,
    @ColumnInfo(name = "check_address")
    var checkAddress: Int = 0,
    @ColumnInfo(name = "version_app")
    var versionApp: String = "",
    @ColumnInfo(name = "time_sync")
    var timeSync: String = ""
) : GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        var isDone = false

        // Only index 20 is needed here, so 21 elements is the smallest accepted record; timeSync
        // is checked on its own further down.
        if (lineArray.size >= 21) {
            userId = if (lineArray[1] != "null") {
                lineArray[1].toInt()
            } else {
                -1
            }

            address =
                if (lineArray[2] != "null") {
                    lineArray[2]
                } else {
                    ""
                }

            // toBoolean is true only for "true" in any letter case, so "TRUE" stores 1 and "yes"
            // or "1" stores 0; the flag is kept as an Int column.
            checkAddress =
                if (lineArray[3] != "null" && (lineArray[3]).toBoolean()) {
                    1
                } else {
                    0
                }

            birthDate =
                if (lineArray[4] != "null") {
                    lineArray[4]
                } else {
                    ""
                }

            firstName =
                if (lineArray[5] != "null") {
                    lineArray[5]
                } else {
                    ""
                }

            // A "null" gender stays at -1, the same value as the constructor default.
            genderId =
                if (lineArray[6] != "null") {
                    lineArray[6].toInt()
                } else {
                    -1
                }

            populationId =
                if (lineArray[7] != "null") {
                    lineArray[7]
                } else {
                    ""
                }

            lastName =
                if (lineArray[8] != "null") {
                    lineArray[8]
                } else {
                    ""
                }

            latitude =
                if (lineArray[9] != "null") {
                    lineArray[9].toDouble()
                } else {
                    0.0
                }

            longitude =
                if (lineArray[10] != "null") {
                    lineArray[10].toDouble()
                } else {
                    0.0
                }

            nickname =
                if (lineArray[11] != "null") {
                    lineArray[11]
                } else {
                    ""
                }

            checkPersonal =
                if (lineArray[12] != "null" && (lineArray[12]).toBoolean()) {
                    1
                } else {
                    0
                }

            pictureUrl =
                if (lineArray[13] != "null") {
                    lineArray[13]
                } else {
                    ""
                }

            // A missing locality falls back to 0, not -1 like userId and genderId.
            localityId =
                if (lineArray[14] != "null") {
                    lineArray[14].toInt()
                } else {
                    0
                }

            country =
                if (lineArray[15] != "null") {
                    lineArray[15]
                } else {
                    ""
                }

            state =
                if (lineArray[16] != "null") {
                    lineArray[16]
                } else {
                    ""
                }

            locality =
                if (lineArray[17] != "null") {
                    lineArray[17]
                } else {
                    ""
                }

            ssn =
                if (lineArray[18] != "null") {
                    lineArray[18]
                } else {
                    ""
                }

            taxId =
                if (lineArray[19] != "null") {
                    lineArray[19]
                } else {
                    ""
                }

            zipCode =
                if (lineArray[20] != "null") {
                    lineArray[20]
                } else {
                    ""
                }

            // timeSync is assigned only when Utilities.isValidIndex accepts index 21 for this list
            // size; otherwise it keeps its earlier value.
            if (Utilities.isValidIndex(lineArray.size, 21)) {
                timeSync =
                    if (lineArray[21] != "null") {
                        lineArray[21]
                    } else {
                        ""
                    }
            }

            // Save version of application
            versionApp = Utilities.applicationVersion

            // Add crashlytics info
            val userId: String = userId.toString()
            // This builds the same string as getFullName, so an empty first name gives a leading
            // space.
            val name = "$firstName $lastName"
            // These calls run on every successful parse, so the Crashlytics identity follows the
            // last USER_DATA record processed.
            FirebaseCrashlytics.getInstance().setUserId(userId)
            FirebaseCrashlytics.getInstance().setCustomKey("FullName", name)
            isDone = true
        }
        return isDone
    }

    /**
     * A list must have at least two elements to match, so a lone "USER_DATA" token is rejected;
     * processData still needs 21 elements.
     */
    override fun isRightObject(lineArray: List<String>): Boolean {
        return if (lineArray.size > 1) {
            lineArray[0] == "USER_DATA"
        } else {
            false
        }
    }

    fun getFullName(): String {
        return "$firstName $lastName"
    }

    fun getHomeName(): String {
        // This keeps the first space-separated word of each name: "Ana María" and "López Pérez"
        // give "Ana López". Empty names give a single space, because split on an empty string
        // returns one empty element.
        return "${firstName.split(" ")[0]} ${lastName.split(" ")[0]}"
    }

    /*********************************************** POPUP MENU ***********************************************/
    /*
     * Methods that allow user to select personal data
     */

    /**
     * Popup menu with male and female gender
     */
    fun popupGender(context: Context?, v: View, callback: (idGender: Int) -> Unit) {
        // Valid if the context isn't null
        if (null != context) {
            val popup = PopupMenu(context, v)
            // Each item id is the GenderEnum index, so the callback gets that index rather than
            // the menu position; female is listed first.
            popup.menu.add(1, GenderEnum.FEMALE.index, 1, Utilities().getTextFromContext(context, R.string.profile_gender_female).toString())
            popup.menu.add(1, GenderEnum.MALE.index, 2, Utilities().getTextFromContext(context, R.string.profile_gender_male).toString())
            // Returning true marks the click as handled; the same pattern is used in every popup
            // below.
            popup.setOnMenuItemClickListener { item ->
                callback(item.itemId)
                true
            }
            popup.show()
        }
    }

    /**
     * Popup menu with list of 70 years in descending order, starting from actual year - 16.
     * Users must have 16+ years
     */
    fun popupYears(context: Context?, v: View, callback: (idYear: Int) -> Unit) {
        // Valid if the context isn't null
        if (null != context) {
            // Popup data
            var year = Calendar.getInstance().get(Calendar.YEAR) - 16
            // If the current year is Y, the loop runs from Y-16 down to Y-85 while year stays
            // above Y-86. That gives 70 items, newest first, and the youngest selectable year is
            // Y-16.
            val startOf = year - 70
            var index = 1
            val popup = PopupMenu(context, v)

            // Creates list of years
            while (year > startOf) {
                // The item id is the year itself, so the callback receives a full year such as
                // Y-20 and not a position.
                popup.menu.add(1, year, index, year.toString())
                index++
                year--
            }

            popup.setOnMenuItemClickListener { item ->
                callback(item.itemId)
                true
            }
            popup.show()
        }
    }

    /**
     * Popup menu with months of the year
     */
    fun popupMonths(context: Context?, v: View, callback: (idMonth: Int) -> Unit) {
        // Valid if the context isn't null
        if (null != context) {
            val popup = PopupMenu(context, v)
            // Insert months names
            popup.menu.add(1, 1, 1, Utilities().getTextFromContext(context, R.string.common_january))
            popup.menu.add(1, 2, 2, Utilities().getTextFromContext(context, R.string.common_february))
            popup.menu.add(1, 3, 3, Utilities().getTextFromContext(context, R.string.common_march))
            popup.menu.add(1, 4, 4, Utilities().getTextFromContext(context, R.string.common_april))
            popup.menu.add(1, 5, 5, Utilities().getTextFromContext(context, R.string.common_may))
            popup.menu.add(1, 6, 6, Utilities().getTextFromContext(context, R.string.common_june))
            popup.menu.add(1, 7, 7, Utilities().getTextFromContext(context, R.string.common_july))
            popup.menu.add(1, 8, 8, Utilities().getTextFromContext(context, R.string.common_august))
            popup.menu.add(1, 9, 9, Utilities().getTextFromContext(context, R.string.common_september))
            popup.menu.add(1, 10, 10, Utilities().getTextFromContext(context, R.string.common_october))
            popup.menu.add(1, 11, 11, Utilities().getTextFromContext(context, R.string.common_november))
            popup.menu.add(1, 12, 12, Utilities().getTextFromContext(context, R.string.common_december))

            popup.setOnMenuItemClickListener { item ->
                callback(item.itemId)
                true
            }
            popup.show()
        }
    }

    /**
     * Popup menu with the days of the month
     */
    fun popupDays(context: Context?, month: String, year: Int, v: View, callback: (idDay: Int) -> Unit) {
        // Valid if the context isn't null
        if (null != context) {
            val popup = PopupMenu(context, v)
            // month must be a two-digit string from "01" to "12". "2" or "13" gives 0.
            val daysOfMonth = daysOfMonth(month, year)

            // Add days names
            var index = 1
            // The do-while adds day 1 before it checks the limit, so a month that yields 0 still
            // shows one item, "1". "02" with a leap year gives 29 items, and their ids run from 1
            // to the last day.
            do {
                popup.menu.add(1, index, index, index.toString())
            } while (++index <= daysOfMonth)

            popup.setOnMenuItemClickListener { item ->
                callback(item.itemId)
                true
            }
            popup.show()
        }
    }

    /**
     * Method that calculates the number of days in a month.
     */
    private fun daysOfMonth(month: String, year: Int): Int {
        // February follows the Gregorian leap rule: divisible by 4 but not by 100, or divisible by
        // 400. So 2000 gives 29, 1900 gives 28 and 2024 gives 29.
        return when (month) {
            "01" -> 31
            "02" -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            "03" -> 31
            "04" -> 30
            "05" -> 31
            "06" -> 30
            "07" -> 31
            "08" -> 31
            "09" -> 30
            "10" -> 31
            "11" -> 30
            "12" -> 31
            else -> 0
        }
    }

    /*
     * Class that contains information of the user profile
     */
    data class UserProfile(
        @Embedded
        var user: User = User(),
        @Relation(parentColumn = "user_id", entityColumn = "user_id")
        var validation: UserValidation? = UserValidation(),
        @Relation(parentColumn = "user_id", entityColumn = "user_id")
        var email: List<UserEmail> = mutableListOf(),
        @Relation(parentColumn = "user_id", entityColumn = "user_id")
        var phone: List<UserTelephone> = mutableListOf()
    )
}
