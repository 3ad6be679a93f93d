/*
 * When the observed flag is true, sections are reloaded and reports are sent; false does nothing.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer

class VisitDetailFragmentClosure11<T>(private val fragment: VisitDetailFragment) : Observer<T>{

    override fun onChanged(value: T) {
       val isUpdated = value as Boolean
        if(isUpdated){
            fragment.reloadSections()
            fragment.sendReports(true)
        }
    }

}
