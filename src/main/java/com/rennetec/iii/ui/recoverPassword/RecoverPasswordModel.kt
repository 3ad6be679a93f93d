/*
 * Holds the state of one recovery attempt and turns the server's JSON reply into lists of masked
 * contacts. processData reads userId, then each entry of the optional telephones and emails
 * arrays. It wraps each entry in a UserTelephone or UserEmail and pairs it with a label that hides
 * most of its characters. The userEmailsData and userPhonesData lists then feed the option lists
 * that RecoverPasswordActivity shows when isRecoverPasswordOptions is set.
 */
package com.rennetec.iii.ui.recoverPassword

import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.db.model.UserTelephone
import org.json.JSONObject

/**
 * Defaults of -1 and empty strings stand for fields not yet filled; secretKey is sent on to
 * SendSuccessActivity as strReplace.
 */
@Suppress("MemberVisibilityCanBePrivate")
class RecoverPasswordModel (var userId: Int = -1, var email: String = "",
                            var telephone: String = "", var countryId: String = "",
                            var secretKey: String = "", var isRecoverPasswordOptions: Boolean = false) {

    // Variable to store record TelephoneData
    data class TelephoneData (val userTelephone: UserTelephone, var secret: String = "")

    // Variable to store record UserEmail
    data class EmailData (val userEmail: UserEmail, var secret: String = "")

    // Variables Global for Email and Phone Data
    var userEmailsData = ArrayList<EmailData>()
    /**
     * Both lists are only appended to, never cleared, so each processData call adds to the entries
     * left by earlier calls.
     */
    var userPhonesData = ArrayList<TelephoneData>()

    /** Init Records Variable, Records Processor */
    fun processData(response: JSONObject?): Boolean {
        /**
         * Returns false and changes nothing for a null response, otherwise true; a missing userId
         * or a malformed entry makes org.json throw JSONException instead.
         */
        var process = false
        response?.also { responseJSON ->
            process = true
            // This local userId shadows the property, so the model's own userId is left unchanged;
            // the value is copied into every record instead.
            val userId = responseJSON.getInt("userId")
            // Phones
            if (responseJSON.has("telephones")) {
                val telephonesJSONArray = responseJSON.getJSONArray("telephones")
                if (telephonesJSONArray.length() > 0) {
                    for (index in 0 until telephonesJSONArray.length()) {
                        val ob = telephonesJSONArray.getJSONObject(index)

                        val teleNumber = ob.getString("telephone")
                        val countryId = ob.getInt("countryId")
                        val userTelephone = UserTelephone().apply {
                            this.userId = userId
                            telephone = teleNumber
                            this.countryId = countryId
                        }
                        // Create secret sequence of numbers
                        val teleSecret = if (teleNumber.length > 4) {
                            // The star loop runs from 0 to amountCharacters inclusive, giving one
                            // more star than hidden digits. For example, 5551234567 has 6 hidden
                            // digits, so it gets 7 stars and the label ******* 4567. Numbers of 4
                            // characters or fewer become ****.
                            val teleLast4 = teleNumber.takeLast(4)
                            val amountCharacters = teleNumber.length - 4
                            var emailSecureLabel = ""
                            for (index in 0..amountCharacters) {
                                emailSecureLabel += "*"
                            }
                            "$emailSecureLabel $teleLast4"
                        } else {
                            "****"
                        }
                        this.userPhonesData.add(TelephoneData(userTelephone, teleSecret))
                    }
                }
            }
            // Emails
            if (responseJSON.has("emails")) {
                val emailsJSONArray = responseJSON.getJSONArray("emails")
                if (emailsJSONArray.length() > 0) {
                    for (index in 0 until emailsJSONArray.length()) {
                        val ob = emailsJSONArray.getJSONObject(index)

                        val email = ob.getString("email")
                        val userEmail = UserEmail().apply {
                            this.userId = userId
                            this.email = email
                        }

                        // Create secret sequence of characters
                        val emailDividedIntoTwoParts = email.split("@")
                        // The receiver is the text before the first @, and the host is the text
                        // between the first and second @. An address without @ has no index 1 and
                        // throws IndexOutOfBoundsException.
                        val emailReceiver = emailDividedIntoTwoParts[0]
                        val emailHost = emailDividedIntoTwoParts[1]

                        val emailFirstCharacter = emailReceiver.take(1)

                        // Check email host length
                        var emailHost4LastCharacters: String
                        var amountCharacters: Int
                        // Hosts longer than 4 characters keep their last 4 characters, others keep
                        // only their last 1.
                        if (emailHost.length > 4) {
                            emailHost4LastCharacters = emailHost.takeLast(4)
                            amountCharacters = 4
                        } else {
                            emailHost4LastCharacters = emailHost.takeLast(1)
                            amountCharacters = 1
                        }

                        var emailSecureLabel = ""
                        for (index in 0..emailReceiver.length-1) {
                            emailSecureLabel += "*"
                        }
                        emailSecureLabel = "$emailFirstCharacter$emailSecureLabel@"
                        for (index in 0..amountCharacters) {
                            emailSecureLabel += "*"
                        }
                        emailSecureLabel += emailHost4LastCharacters

                        this.userEmailsData.add(EmailData(userEmail, emailSecureLabel))
                    }
                }
            }
        }
        return process
    }
}
