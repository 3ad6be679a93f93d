/*
 * Drives, under Robolectric, the photo gallery and viewer of a classic module's picture element
 * and the screen of an exhibition module, and checks the rows they write. The gallery tests write
 * two photo files and a detail row that holds a JSON array of their paths. They open the gallery
 * from the element's picture button and the viewer from the second photo, then trash a photo
 * through the toolbar and a confirm dialog. The exhibition tests seed type and location catalogs
 * with their scope rows and a selected role. They then create an exhibition by picking a type, or
 * bring in a paid exhibition through the work-plan sync step. Screens fill in on background
 * threads, so every check waits through await.
 */
package com.rennetec.iii.ui.capture

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ModuleExhibitionScope
import com.rennetec.iii.db.model.ModuleLocationScope
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.utils.ViewPagerFixed
import com.rennetec.iii.ui.visits.capture.CaptureGalleryFragment
import com.rennetec.iii.ui.visits.capture.CaptureViewerPhotosFragment
import com.rennetec.iii.ui.visits.capture.ExhibitionAndPromotionActivity
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The photo gallery and viewer of a module's photo element, and exhibitions/promotions, from a started visit. */
@RunWith(RobolectricTestRunner::class)
class GalleryExhibitionTest : CaptureSeeded() {

    @Test
    fun theGalleryListsTheStoredPhotosTheViewerShowsOneAndDeletesIt() {
        // The viewer was opened from gallery tile 2, which is the second photo because tile 0 is
        // the add tile, so it starts on page 1.
        val (photos, pictures, viewer) = openTheViewerOnTwoStoredPhotos()
        val pager = viewer.requireView().findViewById<ViewPagerFixed>(R.id.viewPager)
        // The viewer holds both stored paths in the order the detail's JSON array lists them.
        assertEquals(listOf(photos[0].absolutePath, photos[1].absolutePath), viewer.images.map { it.url })
        assertEquals(1, pager.currentItem)

        // the trash of the viewer removes the photo on screen: its file and its path on the detail
        trashThePhotoOnScreen(viewer)
        // After b.jpg is trashed the detail's array must hold only a.jpg's path; the wait ends
        // once the single row no longer mentions b.jpg.
        assertEquals(listOf(JSONArray(listOf(photos[0].absolutePath)).toString()), await {
            seed.rows("SELECT photo_path FROM fact_element_report_detail").takeIf { it.single().contains("b.jpg").not() } })
        // The trash deletes the file on disk as well as its path; the other photo's file must be
        // left alone.
        assertFalse(photos[1].exists())
        assertTrue(photos[0].exists())
        // Two tiles: the add tile plus the photo that is left.
        assertEquals("the gallery shows the one left", 2, await { pictures.adapter?.itemCount?.takeIf { it == 2 } })
    }

    @Test
    fun theViewerDeletesThePhotoSwipedTo() {
        val (photos, _, viewer) = openTheViewerOnTwoStoredPhotos()
        val pager = viewer.requireView().findViewById<ViewPagerFixed>(R.id.viewPager)
        assertEquals("the viewer opens on the second photo", 1, pager.currentItem)

        // Setting currentItem stands in for the swipe; trash must then act on page 0, not on the
        // page the viewer opened on.
        pager.currentItem = 0 // the user swipes back to the first photo, then trashes it
        trashThePhotoOnScreen(viewer)
        assertEquals("the photo on screen is the one removed", listOf(JSONArray(listOf(photos[1].absolutePath)).toString()), await {
            // Waits until the array has shrunk to one path, whichever it is, so the assertion can
            // tell which photo was removed.
            seed.rows("SELECT photo_path FROM fact_element_report_detail").takeIf { JSONArray(it.single()).length() == 1 } })
        assertFalse(photos[0].exists())
        assertTrue(photos[1].exists())
    }

    /** A photo element with two stored photos, its gallery opened and the second photo tapped: the photos, the gallery's list and the viewer. */
    private fun openTheViewerOnTwoStoredPhotos(): Triple<List<File>, RecyclerView, CaptureViewerPhotosFragment> {
        seed.module(1, CaptureModuleType.CLASSIC, listOf(
            element(201, CaptureDataType.PICTURE.index, 1, "Shelf photos").apply { multiplePhotos = 1; photoMandatoryTypeId = CaptureMandatoryType.OPTIONAL.index }))
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        // One element, so the list is ready once its adapter counts one row.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }!!
        // two photos of the element, as the capture code stores them: files and a JSON array of their paths on the detail
        val photos = listOf("a.jpg", "b.jpg").map { File(seed.app.filesDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // The element's fact row is made by the screen, not the seed, so its id and uuid are read
        // back once it exists, joined with a space and split again.
        val (ferId, ferUUID) = await { seed.rows("SELECT f_element_report_id || ' ' || uuid FROM fact_element_report WHERE capture_element_id = 201")
            .firstOrNull() }!!.split(" ")
        // The detail is linked to that fact by both its id and its uuid and carries the visit's
        // uuid.
        seed.io {
            seed.db.factElementReportDetailDAO().insert(FactElementReportDetail(uuid = "detail-1", ferUUID = ferUUID,
                visitUUID = seed.visit.uuid, projectId = PROJECT, fElementReportId = ferId.toInt(), isValid = 1, hasAnswer = 1,
                isNotApplicable = 0, photoPath = JSONArray(photos.map { it.absolutePath }).toString()))
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        // The element's picture button opens the gallery.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.takePicture).performClick()
        val gallery = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureGalleryFragment>().firstOrNull() }
        assertNotNull("the gallery opens", gallery)
        // Three tiles: the add tile and the two stored photos.
        val pictures = await { gallery!!.view?.findViewById<RecyclerView>(R.id.rvListPictures)?.takeIf { it.adapter?.itemCount == 3 } }
        assertNotNull("the add tile and both photos", pictures)
        // Position 2 is b.jpg, the second stored photo.
        pictures!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.pictureElement).performClick()
        val viewer = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureViewerPhotosFragment>().firstOrNull() }!!
        return Triple(photos, pictures, viewer)
    }

    /**
     * Waits for the viewer's view and the detail row, presses trash, then confirms. The row is
     * removed later, so callers must await the table.
     */
    private fun trashThePhotoOnScreen(viewer: CaptureViewerPhotosFragment) {
        await { viewer.view?.takeIf { seed.rows("SELECT uuid FROM fact_element_report_detail").isNotEmpty() } }
        viewer.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_trash, 0)
        // getLatestDialog returns the last dialog created; the isShowing check waits until it is
        // actually on screen.
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * A getter, so each use goes through the current seed's application.
     */
    private val dataStore get() = EntryPointAccessors.fromApplication(seed.app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    /** An exhibition module (a photo and a count) with its type and location catalogs, opened from the visit. */
    private fun openExhibitions(): ExhibitionAndPromotionActivity {
        // Unlike the gallery's element, this photo is mandatory; element 302 is a plain integer
        // count.
        seed.module(2, CaptureModuleType.EXHIBITION, listOf(
            element(301, CaptureDataType.PICTURE.index, 1, "Exhibition photo").apply { photoMandatoryTypeId = CaptureMandatoryType.MANDATORY.index },
            element(302, CaptureDataType.INTEGER.index, 2, "Fronts")))
        seed.io {
            dataStore.setRoleSelectedId(CaptureSeed.ROLE) // the role the user works with, picked at home
            // One type catalog and one location catalog, each with a scope row; the type list
            // later expects exactly one entry.
            seed.db.catalogDAO().insert(Catalog(PROJECT, 71, "End cap", CatalogType.EXHIBITION.index, 1))
            seed.db.catalogDAO().insert(Catalog(PROJECT, 81, "Entrance", CatalogType.LOCATION.index, 1))
            seed.db.moduleExhibitionScopeDAO().insert(ModuleExhibitionScope(1, PROJECT, 71, 1, 20))
            seed.db.moduleLocationScopeDAO().insert(ModuleLocationScope(1, PROJECT, 81, 1, 20))
        }
        return enter()
    }

    /** The module as the visit screen (VisitDetailFragment.enterToSection) opens one that is not classic. */
    private fun enter() = Robolectric.buildActivity(ExhibitionAndPromotionActivity::class.java,
        seed.moduleIntent(2, CaptureModuleType.EXHIBITION).setClass(seed.app, ExhibitionAndPromotionActivity::class.java)).setup().get()

    @Test
    fun anExhibitionIsCreatedWithItsPhotoAndOpensForCapture() {
        val activity = openExhibitions()
        val add = await { activity.findViewById<View>(R.id.buttonAddExhibitionPromotion) }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        add.performClick()
        // Waits until the type adapter holds the single type in the module's scope.
        val type = await { activity.findViewById<AutoCompleteTextView>(R.id.typeExhibPromo)?.takeIf { it.adapter?.count == 1 } }
        assertNotNull("the exhibition types of the module are offered", type)
        // With only one location, the screen fills it in without a pick.
        assertEquals("the only location is chosen", "Entrance", activity.findViewById<AutoCompleteTextView>(R.id.locationExhibPromo).text.toString())
        // Down then Enter on the open drop-down selects its first row the way a user's pick does;
        // a typed text is refused, as the next test shows.
        type!!.showDropDown()
        shadowOf(Looper.getMainLooper()).idle()
        listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER).forEach {
            type.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it))
            type.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, it))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("End cap", type.text.toString())

        // the photo: the gallery opens the camera at once (one photo per exhibition), the camera hands back a file
        activity.findViewById<View>(R.id.numberPictures).performClick()
        // The camera launch is only recorded in the shadow's queue of activities started for a
        // result; nothing runs it.
        val camera = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CameraDemoActivity::class.java.name, camera!!.intent.component!!.className)
        val photo = File(seed.app.filesDir, "exhibition.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // receiveResult hands the camera's result to the activity as if CameraDemoActivity had
        // finished, with the file path in the photoPath extra.
        shadowOf(activity).receiveResult(camera.intent, CameraDemoActivity.ACTIVIYT_RESULT_OK, Intent().putExtra("photoPath", photo.absolutePath))

        // Drains the started activities until one targets ModuleActivity, skipping any started
        // before it.
        val capture = await { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ModuleActivity::class.java.name } }
        assertNotNull("the new exhibition opens for capture", capture)
        assertTrue(capture!!.getBooleanExtra("isFromExhibition", false))
        // Worked trace: report 1 is the exhibition itself, with owner 0 and progress 0. Report 2
        // is its capture, owned by report 1, with progress 1 from the stored photo. Both carry
        // type 71 and location 81.
        val reports = seed.rows("SELECT f_module_report_id || ' ' || f_module_report_owner_id || ' ' || type_catalog_id || ' ' || location_catalog_id || ' ' || progress FROM fact_module_report ORDER BY f_module_report_id")
        assertEquals("the exhibition and its capture, which holds the photo", listOf("1 0 71 81 0", "2 1 71 81 1"), reports)
        assertEquals(2, capture.getIntExtra("fModuleReportId", -1))
        // The photo's path is on the detail of element 301 in the capture report, not in the
        // exhibition report.
        assertEquals(listOf(JSONArray(listOf(photo.absolutePath)).toString()), seed.rows("SELECT d.photo_path FROM fact_element_report_detail d " +
            "JOIN fact_element_report e ON e.f_element_report_id = d.f_element_report_id WHERE e.capture_element_id = 301 AND e.f_module_report_id = 2"))
        // Exactly one entry under the unique work name report_work means the reports were queued
        // once.
        assertEquals("the reports are queued", 1, WorkManager.getInstance(seed.app).getWorkInfosForUniqueWork("report_work").get().size)
    }

    @Test
    fun anExhibitionTypeTypedInsteadOfPickedIsRefused() {
        val activity = openExhibitions()
        val add = await { activity.findViewById<View>(R.id.buttonAddExhibitionPromotion) }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        add.performClick()
        val type = await { activity.findViewById<AutoCompleteTextView>(R.id.typeExhibPromo)?.takeIf { it.adapter?.count == 1 } }!!
        type.setText("End cap") // typed by hand, not picked from the list
        activity.findViewById<View>(R.id.saveButton).performClick()

        // A null result means the wait ended with no fact_module_report row at all.
        assertNull("no report is stored without a picked type", StartLauncher.await(looks = 100) {
            seed.rows("SELECT type_catalog_id FROM fact_module_report").takeIf { it.isNotEmpty() } })
        // The type's input layout shows the refusal as its error text.
        assertEquals("Choose the type of exhibition.", activity.findViewById<TextInputLayout>(R.id.inputLayouType).error?.toString())
    }

    @Test
    fun aPaidExhibitionOfThePlaceIsCreatedForTheVisitAndListed() {
        val today = Utilities.getTodayDate()
        // addPaidExhibition returns the id that must show up as paid_exhibition_id; today's date
        // is used as both of its bounds.
        val paid = seed.server.addPaidExhibition(PROJECT, 1, CaptureSeed.PLACE, 2, "Paid end cap", 71, 81, today, today)
        seed.io { // the work-plan step of the sync, as SyncWorker runs it, brings the place's paid exhibition
            val sync = EntryPointAccessors.fromApplication(seed.app, SyncWorker.SynchronizationDependencies::class.java).fieldSynchronization()
            // The step must end at FINAL_STEP before the screen is opened, or the paid exhibition
            // was never stored.
            assertEquals(SynchronizationStep.FINAL_STEP, sync.syncDownloadBySteps(seed.app, arrayListOf(SynchronizationStep.STEP_3)) {})
        }
        openExhibitions().checkPaidExhibitions(seed.visit.uuid) // as the visit screen does for a started visit

        // Laid out like a created exhibition: owner 0 for the exhibition and 1 for its capture,
        // both tied to the paid id.
        assertEquals("the exhibition and its capture, both of the paid exhibition", listOf("0 71 81 $paid", "1 71 81 $paid"), await {
            seed.rows("SELECT f_module_report_owner_id || ' ' || type_catalog_id || ' ' || location_catalog_id || ' ' || paid_exhibition_id " +
                "FROM fact_module_report ORDER BY f_module_report_id").takeIf { it.size == 2 } })
        val screen = enter() // the exhibitions as the screen lists them when entered again
        val list = await { screen.findViewById<RecyclerView>(R.id.rvListExhibition)?.takeIf { it.adapter?.itemCount == 1 } }
        assertNotNull("the paid exhibition is listed", list)
        // The row shows the paid exhibition's name, a dash, then the type catalog's name.
        assertEquals("Paid end cap - End cap", await { list!!.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<TextView>(R.id.exhibitionName).text.toString())
    }
}
