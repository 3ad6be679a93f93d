/*
 * Validation calls: sending a proof with its type id, requesting email or phone validation,
 * submitting a phone code, and listing countries. Each returns the raw Response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserDataValidationService {
    @FormUrlEncoded
    @POST("3.0/validation/setProof")
    suspend fun getValidationFile(
        @Field("proof") url: String,
        @Field("proofId") fileTypeId: String
    ): Response<ResponseBody>
    /**
     * These POSTs take no parameters and send no form fields.
     */
    @POST("3.0/validation/email")
    suspend fun getEmailValidation(): Response<ResponseBody>
    @POST("3.0/validation/phone")
    suspend fun getPhoneValidation(): Response<ResponseBody>
    /**
     * This getPhoneValidation overload takes a code and targets validatePhone; the version without
     * arguments targets phone.
     */
    @FormUrlEncoded
    @POST("3.0/validation/validatePhone")
    suspend fun getPhoneValidation(
        @Field("code") code: String
    ): Response<ResponseBody>
    @POST("3.0/country/countries")
    suspend fun getCountry(): Response<ResponseBody>
}
