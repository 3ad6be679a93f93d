/*
 * Holds the ticket request as a suspend lambda object, so building it does not run it; the filter
 * values are read from the LiveData only when invoke runs, so changes made before then are sent.
 */
package com.rennetec.iii.communication.remote

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.enums.FilterType
import okhttp3.ResponseBody
import retrofit2.Response

// Requests tickets for the given roles, turning each set filter value into its query parameter.
internal class TicketRemoteDataSourceGetTicketsOnDemandClosure2(
    private val mapFilter: HashMap<FilterType, MutableLiveData<*>>,
    private val source: TicketRemoteDataSource,
    private val roleIds: ArrayList<Int>,
    private val excludeTicketsId: String,
) : suspend () -> Response<ResponseBody> {
    /**
     * Role ids go in as a JSON-style string: roleIds [3, 7] gives {"ids":[3, 7]}, because
     * joinToString separates with a comma and a space. A missing or unset text filter sends an
     * empty string, while the other missing filters send null.
     */
    override suspend fun invoke(): Response<ResponseBody> =
        source.ticketService.getTicketsOnDemand(
            "{\"ids\":[${roleIds.joinToString()}]}",
            excludeTicketsId,
            mapFilter[FilterType.TEXT]?.value?.toString() ?: "",
            mapFilter[FilterType.STATUS]?.value?.let {
                source.transformSatusToInt(it.toString())
            },
            mapFilter[FilterType.ASSIGN_TO_USER]?.value?.let {
                source.transformStringToBoolean(it.toString())
            },
            mapFilter[FilterType.CREATED_BY_USER]?.value?.let {
                source.transformStringToBoolean(
                    it.toString()
                )
            },
            mapFilter[FilterType.RECENT]?.value?.let {
                source.transformStringToBoolean(
                    it.toString()
                )
            },
            mapFilter[FilterType.ASSISTANCE]?.value?.let {
                source.transformStringToBoolean(
                    it.toString()
                )
            }
        )
}
