/*
 * For each academy URL value, puts a new AcademyClickListener on the accessToAcademy layout, so a
 * click uses the latest URL; a null URL still installs a listener, which then shows an error.
 */
package com.rennetec.iii.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.db.model.UserEmail

class HomeFragmentClosure4<T>(
    private val fragment: HomeFragment,
    private val userEmail: UserEmail
) : Observer<T> {
    override fun onChanged(value: T) {
        val urlAcademy = value as String?
        fragment.view?.findViewById<ConstraintLayout>(R.id.accessToAcademy)?.setOnClickListener(
            AcademyClickListener(urlAcademy, fragment, userEmail)
        )
    }
}
