/*
 * Holds the state behind profile editing: a user record, the email and phone being edited, lists
 * of all emails and phones, a validation record and a password pair, plus the current action code.
 * Server JSON comes in through processData(JSONObject), processData(isEmail, JSONObject) and
 * processDataValidation, which fill these fields. processData(User) and processData() go the other
 * way and turn the user into a JSON request string. Set action before calling processData(Any) or
 * processData(isEmail, JSONObject), because both branch on it and change nothing for a code other
 * than ADD, UPDATE or REMOVE.
 */
package com.rennetec.iii.ui.profile

import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import com.rennetec.iii.db.model.UserValidation
import com.rennetec.iii.enums.EditProfileAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * action and requestType default to the NONE index. statusAdded starts as "0" and later holds
 * either "1" or the server's "add" value.
 */
class ProfileModel(
    var action: Int = EditProfileAction.NONE.index,
    var requestType: Int = EditProfileAction.NONE.index,
    var statusAdded: String = "0",
    var isEmail: Boolean = false,
    var enableUserValidation: Boolean = false,
    var wasChangeAddress: Boolean = false
) {



    /**
     * processEmail appends to this list, while the UPDATE branch of processData(isEmail,
     * JSONObject) clears and refills it.
     */
    var emailList: ArrayList<UserEmail> = arrayListOf()

    var phoneList: ArrayList<UserTelephone> = arrayListOf()

    var credential = AccountCredential()

    var email = UserEmail()

    var phone = UserTelephone()

    var validation = UserValidation()

    var invitation = Invitation()

    var user = User()

    data class AccountCredential(var password: String = "", var oldPassword: String = "")

    /**
     * Stores a UserEmail or UserTelephone as the currently edited entry when action is ADD, UPDATE
     * or REMOVE. ADD also sets statusAdded to "1". This method only ever sets isEmail to true, and
     * only for emails. Any other data type, or any other action, leaves every field unchanged.
     */
    fun processData(data: Any) {

        when (data) {
            is UserEmail -> {
                when (action) {
                    EditProfileAction.ADD.index -> {
                        isEmail = true
                        statusAdded = "1"
                        this.email = data
                    }
                    EditProfileAction.UPDATE.index -> {
                        isEmail = true
                        this.email = data
                    }
                    EditProfileAction.REMOVE.index -> {
                        isEmail = true
                        this.email = data
                    }
                }
            }
            is UserTelephone -> {
                when (action) {
                    EditProfileAction.ADD.index -> {
                        statusAdded = "1"
                        this.phone = data
                    }
                    EditProfileAction.UPDATE.index -> {
                        this.phone = data
                    }
                    EditProfileAction.REMOVE.index -> {
                        this.phone = data
                    }
                }
            }
        }
    }

    /**
     * Each status integer is passed to ValidationType.valueOfEnum and stored as that entry's
     * index. getInt throws a JSONException when a key is missing or not numeric, so all eight keys
     * must be present.
     */
    fun processDataValidation(jsonObject: JSONObject) {

        validation.userId = jsonObject.getInt("userId")
        validation.name = ValidationType.valueOfEnum(jsonObject.getInt("name")).index
        validation.address = ValidationType.valueOfEnum(jsonObject.getInt("address")).index
        validation.birthDate = ValidationType.valueOfEnum(jsonObject.getInt("birthDate")).index
        validation.ssn = ValidationType.valueOfEnum(jsonObject.getInt("ssn")).index
        validation.phone = ValidationType.valueOfEnum(jsonObject.getInt("phone")).index
        validation.email = ValidationType.valueOfEnum(jsonObject.getInt("email")).index
        validation.picture = ValidationType.valueOfEnum(jsonObject.getInt("picture")).index

        // org.json's getString returns the text "null" for a JSON null. That is why both a blank
        // value and "null" leave the previous comment in place. Only these four comment fields are
        // read here.
        var data = jsonObject.getString("nameComment")
        if(data.isNotBlank() && data != "null"){
            validation.nameComment = data
        }

        data = jsonObject.getString("addressComment")
        if(data.isNotBlank() && data != "null"){
            validation.addressComment = data
        }

        data = jsonObject.getString("birthDateComment")
        if(data.isNotBlank() && data != "null"){
            validation.birthDateComment = data
        }

        data = jsonObject.getString("ssnComment")
        if(data.isNotBlank() && data != "null"){
            validation.ssnComment = data
        }
    }

    /**
     * Builds the request body from the given user and returns it as a string. The JSON key for the
     * birth date is written as "birthdate".
     */
    fun processData(user: User): String{
        val data = JSONObject()
        data.put("userId", user.userId)
        data.put("nickname", user.nickname.toString())
        data.put("firstName", user.firstName.toString())
        data.put("lastName", user.lastName.toString())
        // The birth date is sent only when it is exactly 10 characters long. Any other length
        // drops the key from the request.
        if(user.birthDate.length == 10) data.put("birthdate", user.birthDate.toString())
        data.put("idCodeNumber", user.populationId.toString())
        data.put("ssn", user.ssn.toString())
        data.put("taxId", user.taxId.toString())
        // genderId is sent only when positive, so a user with genderId 0 sends no gender key.
        if(user.genderId > 0) data.put("genderId", user.genderId)
        data.put("address", user.address.toString())
        data.put("zipCode", user.zipCode.toString())

        // The location names are nested under politicalLevel, the same shape
        // processData(JSONObject) reads back. The localityId read there is not sent.
        val politicalLevel = JSONObject()
        politicalLevel.put("country", user.country.toString())
        politicalLevel.put("state", user.state.toString())
        politicalLevel.put("locality", user.locality.toString())
        data.put("politicalLevel", politicalLevel)

        data.put("latitude", user.latitude.toString())
        data.put("longitude", user.longitude.toString())
        data.put("picture", user.pictureUrl.toString())
        // These Int flags, set to 1 or 0 when parsed, go out as their string form, so 1 becomes
        // "1". The reader, by contrast, expects a boolean.
        data.put("personalDataIsDifferent", user.checkPersonal.toString())
        data.put("addressIsDifferent", user.checkAddress.toString())

        return data.toString()
    }

    /**
     * Serializes this.user with the overload above.
     */
    fun processData() = processData(this.user)

    /**
     * Appends one UserEmail per array element without clearing first, so two parses add the
     * entries twice. userId comes from user, so user.userId must be assigned before this runs, as
     * processData(JSONObject) does.
     */
    private fun processEmail(json: JSONArray){
        val size = json.length()
        when{
            size > 0 -> {
                for (index in 0 until size) {
                    val obj = json.getJSONObject(index)
                    val email = UserEmail()
                    email.userId = user.userId
                    email.email = obj.getString("email")
                    email.isMain = obj.getInt("isMain")
                    this.emailList.add(email)
                }
            }
        }
    }

    /**
     * Same as processEmail, but for phones, and it also reads countryId. It appends without
     * clearing, and each entry takes user.userId.
     */
    private fun processPhone(json: JSONArray){
        val size = json.length()
        when{
            size > 0 -> {
                for (index in 0 until size) {
                    val obj = json.getJSONObject(index)
                    val phone = UserTelephone()
                    phone.userId = user.userId
                    phone.telephone = obj.getString("telephone")
                    phone.isMain = obj.getInt("isMain")
                    phone.countryId = obj.getInt("countryId")
                    this.phoneList.add(phone)
                }
            }
        }
    }

    /**
     * Applies the server's reply to an email edit (isEmail true) or a phone edit. It returns true
     * only when the reply was applied. A null reply, an action of NONE, or an UPDATE reply without
     * its list key all return false and change nothing.
     */
    fun processData(isEmail: Boolean, jsonObject: JSONObject?): Boolean {
        var result = false
        if (jsonObject != null) {
            when {
                isEmail -> {
                    when (action) {
                        // For ADD and REMOVE, the reply's address overwrites the edited email and
                        // its "add" text replaces statusAdded.
                        EditProfileAction.ADD.index, EditProfileAction.REMOVE.index -> {
                            this.email.email = jsonObject.getString("email")
                            statusAdded = jsonObject.getString("add")
                            result = true
                        }
                        EditProfileAction.UPDATE.index -> {
                            if (jsonObject.has("emails")){
                                val emails = jsonObject.getJSONArray("emails")
                                // emailList is cleared first, so the returned full list replaces
                                // the older entries.
                                this.emailList.clear()
                                for (index in 0 until emails.length()) {
                                    val obj = emails.getJSONObject(index)
                                    val email = UserEmail()
                                    // the list entries belong to the user of the edited email
                                    email.userId = this.email.userId
                                    email.email = obj.getString("email")
                                    email.isMain = obj.getInt("isMain")
                                    this.emailList.add(email)
                                }
                                result = true
                            }
                        }
                    }
                }
                else -> {
                    when (action) {
                        EditProfileAction.ADD.index, EditProfileAction.REMOVE.index -> {
                            // The phone reply names the number "phone" and its country
                            // "phoneCode". The country is stored into countryId.
                            this.phone.telephone = jsonObject.getString("phone")
                            this.phone.countryId = jsonObject.getInt("phoneCode")
                            statusAdded = jsonObject.getString("add")
                            result = true
                        }
                        EditProfileAction.UPDATE.index -> {
                            if (jsonObject.has("telephones")){
                                val phones = jsonObject.getJSONArray("telephones")
                                // Clearing before the loop makes the returned list replace the old
                                // one, as in the email branch.
                                this.phoneList.clear()
                                for (index in 0 until phones.length()) {
                                    val obj = phones.getJSONObject(index)
                                    val phone = UserTelephone()
                                    // the list entries belong to the user of the edited phone
                                    phone.userId = this.phone.userId
                                    phone.telephone = obj.getString("telephone")
                                    phone.isMain = obj.getInt("isMain")
                                    phone.countryId = obj.getInt("countryId")
                                    this.phoneList.add(phone)
                                }
                                result = true
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Fills user and the email and phone lists from a full profile reply. A missing userId gives
     * -1, and so does a userId that is really -1. In both cases the method returns false and user
     * is untouched.
     */
    fun processData(jsonObject: JSONObject): Boolean {

        var result = false

        val userId = jsonObject.optInt("userId", -1)

        if(userId != -1) {
            user.userId = jsonObject.getInt("userId")

            // getString throws when a key is absent, so every key read this way must be present. A
            // blank value or "null" keeps the field's previous value.
            var data = jsonObject.getString("nickname")
            if (data.isNotBlank() && data != "null") {
                user.nickname = data
            }

            data = jsonObject.getString("firstName")
            if (data.isNotBlank() && data != "null") {
                user.firstName = data
            }

            data = jsonObject.getString("lastName")
            if (data.isNotBlank() && data != "null") {
                user.lastName = data
            }

            data = jsonObject.getString("birthDate")
            if (data.isNotBlank() && data != "null") {
                user.birthDate = data
            }

            data = jsonObject.getString("idCodeNumber")
            if (data.isNotBlank() && data != "null") {
                user.populationId = data
            }

            data = jsonObject.getString("ssn")
            if (data.isNotBlank() && data != "null") {
                user.ssn = data
            }

            data = jsonObject.getString("taxId")
            if (data.isNotBlank() && data != "null") {
                user.taxId = data
            }

            // genderId is read as text and then converted, so JSON 2 becomes "2" and then 2.
            // Non-numeric text throws NumberFormatException.
            data = jsonObject.getString("genderId")
            if (data.isNotBlank() && data != "null") {
                user.genderId = data.toInt()
            }

            data = jsonObject.getString("address")
            if (data.isNotBlank() && data != "null") {
                user.address = data
            }

            data = jsonObject.getString("zipCode")
            if (data.isNotBlank() && data != "null") {
                user.zipCode = data
            }

            // Latitude and longitude follow the same pattern. For example, "12.5" becomes 12.5,
            // and non-numeric text throws.
            data = jsonObject.getString("latitude")
            if (data.isNotBlank() && data != "null") {
                user.latitude = data.toDouble()
            }

            data = jsonObject.getString("longitude")
            if (data.isNotBlank() && data != "null") {
                user.longitude = data.toDouble()
            }

            data = jsonObject.getString("picture")
            if (data.isNotBlank() && data != "null") {
                user.pictureUrl = data
            }

            data = jsonObject.getString("automaticTimeSync")
            if (data.isNotBlank() && data != "null") {
                user.timeSync = data
            }

            // politicalLevel is optional. A JSON null reads as "null" and is skipped; any other
            // value must be an object holding id, locality, state and country.
            if(jsonObject.has("politicalLevel")) {
                data = jsonObject.getString("politicalLevel")
                if (data.isNotBlank() && data != "null") {
                    val politicalLevel = jsonObject.getJSONObject("politicalLevel")
                    user.localityId = politicalLevel.getInt("id")
                    user.locality = politicalLevel.getString("locality")
                    user.state = politicalLevel.getString("state")
                    user.country = politicalLevel.getString("country")
                }
            }
            // Both flags are required booleans and are stored as 1 for true and 0 for false.
            user.checkPersonal = if(jsonObject.getBoolean("personalDataIsDifferent")) 1 else 0
            user.checkAddress = if(jsonObject.getBoolean("addressIsDifferent")) 1 else 0

            // The lists are appended to after userId is set, which gives each entry the correct
            // userId.
            if(jsonObject.has("telephones")) {
                val phones = jsonObject.getJSONArray("telephones")
                processPhone(phones)
            }

            if(jsonObject.has("emails")) {
                val emails = jsonObject.getJSONArray("emails")
                processEmail(emails)
            }
            result = true
        }

        return result
    }
}
