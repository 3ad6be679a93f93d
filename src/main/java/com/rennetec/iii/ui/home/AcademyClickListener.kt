/*
 * Opens the academy URL through an ACTION_VIEW intent when the view it is attached to is clicked.
 * The URL is fixed when the listener is built, and HomeFragmentClosure4 builds a new listener for
 * each URL value.
 */
package com.rennetec.iii.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.rennetec.iii.R
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.utilities.FieldLog

class AcademyClickListener(
    private val urlAcademy: String?,
    private val fragment: HomeFragment,
    private val userEmail: UserEmail
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null or blank URL shows a generic error and logs the user email
        // with the URL.
        if (!urlAcademy.isNullOrBlank()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAcademy))
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // parsed URI.
            fragment.startActivity(intent)
        } else {
            Toast.makeText(fragment.activity, R.string.error_generic_dsc, Toast.LENGTH_SHORT).show()
            FieldLog.e(
                "ACADEMY",
                "Access - $userEmail token $urlAcademy "
            )
        }
    }
}
