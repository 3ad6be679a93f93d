package com.rennetec.iii.ui.visits

import com.rennetec.iii.db.model.FocusTaskCreated

/**
 * Clicks on the action-plan parts of the sections list (SectionWithModulesAdapter): create an
 * action plan for the visit, or show the information of a focus-task element.
 */
interface PlanActionListener {
    fun onClickCreateActionPlan()
    /**
     * Receives the clicked element's image holder so its information can be shown.
     */
    fun onClickInfoElement(focusTaskHolder: FocusTaskCreated.FocusImageHolder)
}
