/*
 * Groups the notification list with the lookup lists that NotificationsFragment reads from a
 * successful view model result. The fragment passes each list unchanged into a new
 * NotificationAdapter.
 */
package com.rennetec.iii.ui.notifications

import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.VisionCategory
import com.fenvolin.visionlibrary.model.VisionVisit

data class NotificationDataHolder(
    val notificationsWithChildren: List<Notification.NotificationWithChildren>,
    val roles: List<Role>,
    val captureElements: List<CaptureElement>,
    val places: List<Place>,
    val visionCategories: List<VisionCategory>,
    val visionVisits: List<VisionVisit?>,
    val focusTasks: List<FocusTask>,
    val products: List<DProduct>
)
