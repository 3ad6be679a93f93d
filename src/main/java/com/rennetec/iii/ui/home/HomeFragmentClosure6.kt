/*
 * Turns an AnalyticsReportsModel value into an intent for AnalyticsReportsActivity, copying role,
 * project, user, supervision flag, token and language into extras; a null value shows a toast
 * instead.
 */
package com.rennetec.iii.ui.home

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer

class HomeFragmentClosure6<T>(private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val analyticsInforma = value as AnalyticsReportsModel?
        analyticsInforma?.let {
            val intent = Intent(fragment.requireContext(), AnalyticsReportsActivity::class.java)
            // These extra keys must match the ones AnalyticsReportsActivity reads; note that the
            // language goes under "lang".
            intent.putExtra("roleId", analyticsInforma.roleId)
            intent.putExtra("projectId", analyticsInforma.projectId)
            intent.putExtra("userId", analyticsInforma.userId)
            intent.putExtra("isSupervision", analyticsInforma.isSupervision)
            intent.putExtra("token", analyticsInforma.token)
            intent.putExtra("lang", analyticsInforma.language)
            fragment.startActivity(intent)
        } ?: run {
            Toast.makeText(fragment.context, "Error in getInfoForAnalyticsReports", Toast.LENGTH_SHORT).show()
        }
    }
}
