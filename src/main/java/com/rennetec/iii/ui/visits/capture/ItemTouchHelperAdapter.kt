/*
 * Declares callbacks for an item moved between positions or dismissed at one.
 */
package com.rennetec.iii.ui.visits.capture

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}
