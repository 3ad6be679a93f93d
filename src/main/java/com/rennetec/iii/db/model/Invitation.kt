/*
 * Holds one invitation as a Room row in the "invitation" table, as a Gson object whose JSON keys
 * differ from the property names where @SerializedName is set, and as a java.io.Serializable
 * value. Instances get their values from Room, from Gson or from processData, which reads a list
 * of text columns in its own index order. equals, hashCode and toString are written out by hand
 * over every constructor property, so a property added to the constructor must also be added to
 * all three.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.GenderEnum
import com.rennetec.iii.enums.InvitationStatus
import java.io.Serializable

@Entity(tableName = "invitation")
data class Invitation constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "invitation_id")
    var invitationId: Int = 0,
    @ColumnInfo(name = "first_name")
    var firstName: String? = "",
    @ColumnInfo(name = "last_name")
    var lastName: String? = "",

    @SerializedName("birthdate")
    @ColumnInfo(name = "birth_date")
    var birthDate: String? = "",

    @SerializedName("userIdCodeNumber")
    var identifier: String? = "",

    var ssn: String? = "",
    @ColumnInfo(name = "tax_id")
    var taxId: String? = "",
    @ColumnInfo(name = "gender_id")
    var genderId: Int = GenderEnum.NONE.index,

    @SerializedName("phoneCodeCountryId")
    @ColumnInfo(name = "code_phone_id")
    var codePhoneId: Int? = 0,

    @ColumnInfo(name = "code_phone")
    var codePhone: String? = "",
    @ColumnInfo(name = "mobile_phone")
    var mobilePhone: String? = "",
    var address: String? = "",
    @ColumnInfo(name = "municipality_dsc")
    var municipalityDsc: String? = "",
    @ColumnInfo(name = "state_dsc")
    var stateDsc: String? = "",
    @ColumnInfo(name = "country_dsc")
    var countryDsc: String? = "",
    @ColumnInfo(name = "zip_code")
    var zipCode: String? = "",
    var comment: String? = "",
    var email: String? = "",
    @ColumnInfo(name = "invited_role")
    var invitedRole: String? = "",
    @ColumnInfo(name = "sender_role")
    var senderRole: String? = "",
    @ColumnInfo(name = "expiring_date")
    var expiringDate: String? = "",
    @SerializedName("invitationStatusId")
    @ColumnInfo(name = "status_id")
    var statusId: Int? = InvitationStatus.EXPIRED.index,
    @ColumnInfo(name = "sender_name")
    var senderName: String? = "",
    @ColumnInfo(name = "validation_code")
    var inviteCode: String? = "",

    @SerializedName("crateionDate")
    @ColumnInfo(name = "creating_date")
    var creatingDate: String? = "",

    @ColumnInfo(name = "sender_email")
    var senderEmail: String? = "",

    @SerializedName("roleScope")
    @ColumnInfo(name = "direct_reach")
    var directReach: String? = "",

    @ColumnInfo(name = "invited_profile_id")
    var invitedProfileId: Int? = -1,
    @ColumnInfo(name = "invited_role_id")
    var invitedRoleId: Int? = -1,
    @ColumnInfo(name = "profile_dsc")
    var profileDsc: String? = ""
) : GenericModel,
    Serializable {
    // Fills the fields from a row of at least 30 columns; the text "null" marks a missing value.
    override fun processData(lineArray: List<String>): Boolean {
        // Stays true unless the row is too short; no other check in the method sets it to false.
        var processed = true
        // A row under 30 entries returns false and leaves every field unchanged. Index 29 is the
        // highest column read, so 30 is the smallest row that can be read.
        if (lineArray.size >= 30) {

            // The id uses -1 for the text "null", not the constructor default of 0. Any other
            // non-numeric text makes toInt throw NumberFormatException out of processData.
            invitationId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // Column positions do not follow property order. First name is column 6 and last name
            // is column 10. processData never writes identifier, codePhoneId, invitedRoleId or
            // profileDsc, so they keep their current values, and columns 16, 18, 23 and 24 are
            // never read.
            firstName = if (lineArray[6] != "null") lineArray[6].toString() else ""
            lastName = if (lineArray[10] != "null") lineArray[10].toString() else ""
            birthDate = if (lineArray[2] != "null") lineArray[2].toString() else ""
            ssn = if (lineArray[13] != "null") lineArray[13].toString() else ""
            taxId = if (lineArray[15] != "null") lineArray[15].toString() else ""
            codePhone = if (lineArray[12] != "null") lineArray[12].toString() else ""
            mobilePhone = if (lineArray[11] != "null") lineArray[11].toString() else ""
            address = if (lineArray[1] != "null") lineArray[1].toString() else ""
            municipalityDsc = if (lineArray[21] != "null") lineArray[21].toString() else ""
            stateDsc = if (lineArray[20] != "null") lineArray[20].toString() else ""
            countryDsc = if (lineArray[19] != "null") lineArray[19].toString() else ""
            zipCode = if (lineArray[17] != "null") lineArray[17].toString() else ""
            comment = if (lineArray[3] != "null") lineArray[3].toString() else ""
            email = if (lineArray[4] != "null") lineArray[4].toString() else ""
            invitedRole = if (lineArray[22] != "null") lineArray[22].toString() else ""
            senderRole = if (lineArray[29] != "null") lineArray[29].toString() else ""
            expiringDate = if (lineArray[5] != "null") lineArray[5].toString() else ""
            senderName = if (lineArray[28] != "null") lineArray[28].toString() else ""
            inviteCode = if (lineArray[8] != "null") lineArray[8].toString() else ""
            creatingDate = if (lineArray[14] != "null") lineArray[14].toString() else ""
            senderEmail = if (lineArray[27] != "null") lineArray[27].toString() else ""
            directReach = if (lineArray[26] != "null") lineArray[26].toString() else ""

            // Reads the raw gender code first and falls back to 0 for "null", so the when below
            // can turn it into an enum index.
            genderId =
                if (lineArray[7] != "null") lineArray[7].toInt() else 0
            // Maps the raw code to an enum index. For example, "2" becomes MALE.index, while 0,
            // "null" and any code other than 1 or 2 become NONE.index.
            genderId = when (genderId) {
                1 -> GenderEnum.FEMALE.index
                2 -> GenderEnum.MALE.index
                else -> GenderEnum.NONE.index
            }
            // A missing status reads as 0 and so becomes CANCELED below, not the EXPIRED that the
            // constructor uses as its default.
            statusId =
                if (lineArray[9] != "null") lineArray[9].toInt() else 0
            // Raw codes 1 to 5 map to PENDING, ACCEPTED, REJECTED, CANCELED and EXPIRED. Any other
            // code, such as 7, also becomes CANCELED.index.
            statusId = when (statusId) {
                1 -> InvitationStatus.PENDING.index
                2 -> InvitationStatus.ACCEPTED.index
                3 -> InvitationStatus.REJECTED.index
                4 -> InvitationStatus.CANCELED.index
                5 -> InvitationStatus.EXPIRED.index
                else -> InvitationStatus.CANCELED.index
            }
            // Column 25 fills invitedProfileId, which is -1 when the text is "null".
            invitedProfileId =
                if (lineArray[25] != "null") lineArray[25].toInt() else -1

        } else {
            // Tells the caller the row was rejected, so it can tell an untouched object from a
            // filled one.
            processed = false
        }

        return processed
    }

    // Two invitations are equal only if every constructor property matches. An empty string and
    // null count as different, so a row from processData ("" for missing) can differ from a
    // Gson-built copy (possibly null) that holds the same data.
    override fun equals(other: Any?): Boolean {

        // The same instance returns true at once, so no fields are compared.
        if (this === other) return true

        // This also handles null, since null is not an Invitation.
        if (other !is Invitation) return false

        if (invitationId != other.invitationId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthDate != other.birthDate) return false
        if (identifier != other.identifier) return false
        if (ssn != other.ssn) return false
        if (taxId != other.taxId) return false
        if (genderId != other.genderId) return false
        if (codePhoneId != other.codePhoneId) return false
        if (codePhone != other.codePhone) return false
        if (mobilePhone != other.mobilePhone) return false
        if (address != other.address) return false
        if (municipalityDsc != other.municipalityDsc) return false
        if (stateDsc != other.stateDsc) return false
        if (countryDsc != other.countryDsc) return false
        if (zipCode != other.zipCode) return false
        if (comment != other.comment) return false
        if (email != other.email) return false
        if (invitedRole != other.invitedRole) return false
        if (senderRole != other.senderRole) return false
        if (expiringDate != other.expiringDate) return false
        if (statusId != other.statusId) return false
        if (senderName != other.senderName) return false
        if (inviteCode != other.inviteCode) return false
        if (creatingDate != other.creatingDate) return false
        if (senderEmail != other.senderEmail) return false
        if (directReach != other.directReach) return false
        if (invitedProfileId != other.invitedProfileId) return false
        if (invitedRoleId != other.invitedRoleId) return false
        if (profileDsc != other.profileDsc) return false

        return true
    }

    // Folds the same properties that equals compares into one value, each step doing result times
    // 31 plus the next hash, with a null property adding 0. Equal objects therefore always get
    // equal hashes. Because every property is a var, changing one after the object is placed in a
    // HashSet or used as a HashMap key changes its hash, and the collection will no longer find
    // it.
    override fun hashCode(): Int {
        // The hash of an Int is the value itself, so an invitationId of 5 starts result at 5.
        var result = invitationId.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthDate?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (ssn?.hashCode() ?: 0)
        result = 31 * result + (taxId?.hashCode() ?: 0)
        result = 31 * result + genderId.hashCode()
        result = 31 * result + (codePhoneId?.hashCode() ?: 0)
        result = 31 * result + (codePhone?.hashCode() ?: 0)
        result = 31 * result + (mobilePhone?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (municipalityDsc?.hashCode() ?: 0)
        result = 31 * result + (stateDsc?.hashCode() ?: 0)
        result = 31 * result + (countryDsc?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (invitedRole?.hashCode() ?: 0)
        result = 31 * result + (senderRole?.hashCode() ?: 0)
        result = 31 * result + (expiringDate?.hashCode() ?: 0)
        result = 31 * result + (statusId?.hashCode() ?: 0)
        result = 31 * result + (senderName?.hashCode() ?: 0)
        result = 31 * result + (inviteCode?.hashCode() ?: 0)
        result = 31 * result + (creatingDate?.hashCode() ?: 0)
        result = 31 * result + (senderEmail?.hashCode() ?: 0)
        result = 31 * result + (directReach?.hashCode() ?: 0)
        result = 31 * result + (invitedProfileId?.hashCode() ?: 0)
        result = 31 * result + (invitedRoleId?.hashCode() ?: 0)
        result = 31 * result + (profileDsc?.hashCode() ?: 0)

        return result
    }

    // Prints every constructor property in declaration order, with null values shown as the text
    // "null".
    override fun toString(): String {
        return "Invitation(invitationId=$invitationId, firstName=$firstName, lastName=$lastName, birthDate=$birthDate, identifier=$identifier, ssn=$ssn, taxId=$taxId, genderId=$genderId, codePhoneId=$codePhoneId, codePhone=$codePhone, mobilePhone=$mobilePhone, address=$address, municipalityDsc=$municipalityDsc, stateDsc=$stateDsc, countryDsc=$countryDsc, zipCode=$zipCode, comment=$comment, email=$email, invitedRole=$invitedRole, senderRole=$senderRole, expiringDate=$expiringDate, statusId=$statusId, senderName=$senderName, inviteCode=$inviteCode, creatingDate=$creatingDate, senderEmail=$senderEmail, directReach=$directReach, invitedProfileId=$invitedProfileId, invitedRoleId=$invitedRoleId, profileDsc=$profileDsc)"
    }
}
