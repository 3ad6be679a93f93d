/*
 * Exposes user, profile, invitation and validation requests as suspend functions. Each function
 * hands one call on the injected UserService or UserDataValidationService to getResult, inherited
 * from BaseDataSource, and returns whatever getResult produces. No state is kept between calls, so
 * the functions can be called in any order.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.UserDataValidationService
import com.rennetec.iii.communication.service.UserService
import com.rennetec.iii.enums.LoadingType
import javax.inject.Inject

/**
 * Both services come from injection; userService is public, while userDataValidationService stays
 * private to this class.
 */
class UserRemoteDataSource @Inject constructor(
    val userService: UserService,
    private val userDataValidationService: UserDataValidationService

) : BaseDataSource() {

    /**
     * This overload forwards timeZoneId to the service, while the no-argument overload below calls
     * the service's getData without it.
     */
    suspend fun getUserData(timeZoneId: String) =
        getResult { userService.getData(timeZoneId) }

    suspend fun getUserData() =
        getResult { userService.getData() }

    /**
     * The service takes these arguments in the opposite order, so supervisorRoleId is passed first
     * and date second.
     */
    suspend fun getSubordinates(date: String, supervisorRoleId: Int) =
        getResult { userService.getSubordinatesRoles(supervisorRoleId, date) }

    suspend fun getSubordinatesByRoleId(roleIds: String) =
        getResult { userService.getSubordinatesRolesByRoleId(roleIds) }

    suspend fun getCountries() =
        getResult { userDataValidationService.getCountry() }

    suspend fun getEmailValidation() =
        getResult { userDataValidationService.getEmailValidation() }

    suspend fun getPhoneValidation() =
        getResult { userDataValidationService.getPhoneValidation() }

    /**
     * This overload forwards a code to the validation service, while the no-argument version above
     * calls it without one.
     */
    suspend fun getPhoneValidation(code: String) =
        getResult { userDataValidationService.getPhoneValidation(code) }

    /**
     * The LoadingType is sent as the decimal string of its index, so an index of 2 goes out as
     * "2".
     */
    suspend fun getValidationFile(filePath: String, fileTypeDsc: LoadingType) =
        getResult { userDataValidationService.getValidationFile(filePath, fileTypeDsc.index.toString()) }

    suspend fun login(auth: String, specifications: String) =
        getResult { userService.login(auth, specifications) }

    suspend fun confirmLogin(auth: String, specifications: String, confirmationCode: String) =
        getResult { userService.confirmLogin(auth, specifications, confirmationCode) }

    /**
     * The fixed value 3000 is always passed to the service, and callers cannot change it.
     */
    suspend fun logout() =
        getResult { userService.logout(3000) }

    suspend fun getProfileData() =
        getResult { userService.getProfileData() }

    suspend fun getProfileDataValidation() =
        getResult { userService.getProfileDataValidation() }

    suspend fun getUpdateProfileCredential(authBasic: String, auth: String) =
        getResult { userService.getUpdateProfileCredential(authBasic, auth) }

    suspend fun getUpdateProfileData(user: String) =
        getResult{ userService.getUpdateProfileData(user) }

    /**
     * With add, the request goes to getUpdatePhone; the two-argument overload below goes to
     * getUpdatePrimaryPhone instead.
     */
    suspend fun getUpdatePhoneData(phone: String, phoneCode: String, add: String) =
        getResult { userService.getUpdatePhone(phone, phoneCode, add) }

    suspend fun getUpdatePhoneData(phone: String, phoneCode: String) =
        getResult { userService.getUpdatePrimaryPhone(phone, phoneCode) }

    /**
     * With add, the request goes to getUpdateEmail; the one-argument overload below goes to
     * getUpdatePrimaryEmail instead.
     */
    suspend fun getUpdateEmailData(email: String, add: String) =
        getResult { userService.getUpdateEmail(email, add) }

    suspend fun getUpdateEmailData(email: String) =
        getResult { userService.getUpdatePrimaryEmail(email) }

    /**
     * Unlike the other functions, this one passes getResult an instance of
     * UserRemoteDataSourceRegisterClosure2 built from this data source and every argument,
     * including the nullable invitationId.
     */
    suspend fun register(
        auth: String,
        user: String,
        specifications: String,
        invitationId: String?
    ) = getResult(UserRemoteDataSourceRegisterClosure2(invitationId, this, auth, user, specifications))

    suspend fun invitation(email: String, code: String) =
        getResult { userService.invitation(email, code) }

    suspend fun recoverPassword(userId: Int, sentTo: String, countryId: String) =
        getResult { userService.recoverPassword(userId, sentTo, countryId) }

    suspend fun getPendingInvitations() =
        getResult { userService.pendingInvitations() }

    suspend fun acceptInvite(inviteId: Int) =
        getResult { userService.acceptInvitation(inviteId) }

    suspend fun rejectInvite(inviteId: Int, rejectComment: String) =
        getResult { userService.rejectInvitation(inviteId, rejectComment) }

    suspend fun getForeignRole(roleId: Int) =
        getResult { userService.getForeignRole(roleId) }

    suspend fun associateInvite(email: String, code: String) =
        getResult { userService.associateInvitation(email, code) }

    suspend fun recoverPasswordOptions(email: String) =
        getResult { userService.recoverPasswordOption(email) }

}
