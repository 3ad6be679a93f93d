/*
 * Keeps the location-update request flag in default shared preferences, builds notification texts,
 * and decides whether tracking is needed. needTracking looks up today's open visit by a
 * year-month-day number and requires it to have started more than five minutes ago. It then
 * requires a required workday for the visit's role and the TRACKING feature for that role's
 * profile.
 */
package com.rennetec.iii.utilities

import android.content.Context
import android.location.Location
import android.preference.PreferenceManager
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.Features
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.ParameterRepository
import java.text.DateFormat
import java.util.Date

object TrackingUtils {
    val KEY_REQUESTING_LOCATION_UPDATES = "requesting_locaction_updates"
    fun requestingLocationUpdates(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_REQUESTING_LOCATION_UPDATES,false)
    }

    fun setRequestingLocationUpdates(context: Context, requestingLocationUpdates: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
            .apply()
    }

    fun getLocationText(context: Context, location: Location?): String {
        // The text is built from the current time only, formatted with the default locale's
        // date-time style.
        return context.getString(
            R.string.location_updated,
            DateFormat.getDateTimeInstance().format(Date())
        )
    }

    fun getLocationTitle(context: Context): String {
        return Utilities().getTextFromContext(context, R.string.tracking_notification_title)
    }

    fun needTracking(fVisitRepository: FVisitRepository,parameterRepository:ParameterRepository,featureRepository:FeatureRepository):Boolean{
        val timeNow = Date().time
        // The date is turned into an eight-digit year-month-day integer, which serves as the
        // lookup key for the open visit.
        val visit = fVisitRepository.getOpenFVisitByDate(Integer.parseInt(Utilities.timestampToDate(timeNow,"yyyyMMdd",true)))
        // With no open visit the elapsed time is 0, which never exceeds the limit, so the result
        // is false.
        val initCalling = visit?.howLongAgoDidVisitStartInMinutes() ?:0
        FieldLog.d("STOIII_CAPTURE_TEMP","Minutes after visit start $initCalling ")
        val minuteLimit = 5

        var openVisit:FVisit.VisitRoute? = null
        var fVisit:FVisit? = null
        var role:Role? = null
        var needTracking = false
        // Only a visit open longer than the limit is considered for tracking
        if(initCalling > minuteLimit) openVisit = visit
        if(openVisit != null){
            // A visit that passed the time check must have a first detail, or the non-null
            // assertion below throws.
            val firstVisitDetail = openVisit.firstVisitDetail
            Utilities.timestampToDate(firstVisitDetail!!.initTimestamp, "hh:mm aa")
            fVisit = openVisit.fVisit
            role = openVisit.role
        }
        if(fVisit != null && role != null){
            val requiredWorkday = parameterRepository.isRequiredWorkday(role.id)
            // Both conditions must hold; for example, a role without a required workday gets false
            // even when the feature exists.
            needTracking = featureRepository.getFeature(Features.TRACKING,role.profileId) != null && requiredWorkday
        }

        return needTracking
    }


}
