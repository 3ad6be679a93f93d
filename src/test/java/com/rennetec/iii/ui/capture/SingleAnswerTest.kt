/*
 * Robolectric tests that drive ModuleActivity through a seeded module and check what the capture
 * screens store and show. Each test seeds a module through `seed` and builds the activity from
 * `seed.moduleIntent`. It then taps views and polls with `await`, using `takeIf` inside the block
 * so the block gives null until the wanted view, fragment or query result is there. The image
 * recognition tests all start from `shelfPhotoTaken`, which keeps the ActivityController in
 * `module` so that later steps can recreate the activity. `sceneFinished` and `networkValidated`
 * only make sense after it, since they act on the photos list and scene that it creates.
 */
package com.rennetec.iii.ui.capture

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.IRResultsPlanorama
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.visits.capture.CaptureProductFragment
import com.rennetec.iii.ui.visits.capture.CaptureSingleAnswerFragment
import com.rennetec.iii.ui.visits.capture.IRResultsDialogFragment
import com.rennetec.iii.ui.visits.capture.ImageRecognitionHelpDialogFragment
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.ui.visits.capture.OpenCameraModesBottomSheet
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Elements answered on their own screen (CaptureSingleAnswerFragment), opened from a module of a started visit. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingleAnswerTest : CaptureSeeded() {

    /**
     * Set only by shelfPhotoTaken. The recreation tests call recreate on it, so reading it before
     * that helper has run throws UninitializedPropertyAccessException.
     */
    private lateinit var module: ActivityController<ModuleActivity>

    @Test
    fun aSingleAnswerElementOpensItsScreenAndSavesTheChosenOption() {
        // Module 2 holds one unique-answer element. Its answerCatalogId 7 ties it to the two
        // catalog options 71 "Good" and 72 "Bad", and elementOrder 1 and 2 give their order in the
        // options list.
        seed.module(2, CaptureModuleType.CLASSIC, listOf(
            element(201, CaptureDataType.LIST_UNIQUE_ANSWER.index, 1, "Display").apply { answerCatalogId = 7 },
        ), listOf(AnswerCatalogOption(71, answerCatalogId = 7, answerOptionDsc = "Good", elementOrder = 1),
            AnswerCatalogOption(72, answerCatalogId = 7, answerOptionDsc = "Bad", elementOrder = 2)))
        // setup takes the activity through create, start and resume, so the element list can be
        // laid out before the first await.
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(2, CaptureModuleType.CLASSIC)).setup().get()
        // Position 0 is the module's only element row. The click goes on its card view, which is
        // what opens the single answer screen.
        await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.findViewHolderForAdapterPosition(0) }!!
            .itemView.findViewById<View>(R.id.cardElement).performClick()

        // The block stays null until the fragment's options list has both children laid out,
        // because takeIf rejects a list holding fewer than 2.
        val options = await {
            activity.supportFragmentManager.fragments.filterIsInstance<CaptureSingleAnswerFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvOptions)?.takeIf { list -> list.childCount == 2 } }
        }
        assertNotNull("the single answer screen lists the options", options)
        // The option is found by its text rather than by position, so the test does not depend on
        // the adapter's order. single fails if no child, or more than one, reads "Bad".
        val bad = (0 until 2).map { options!!.getChildAt(it) }.single { it.findViewById<TextView>(R.id.answer).text == "Bad" }
        bad.performClick()

        // The choice is stored as the option's id, so tapping "Bad" must leave exactly one detail
        // row, holding 72.
        assertEquals(listOf("72"), await { seed.rows("SELECT catalog_answer_id FROM fact_element_report_detail").takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anImageRecognitionPhotoBecomesTheFirstSectionOfTheFurnituresScene() {
        val activity = shelfPhotoTaken()
        // The three columns are joined with spaces into one string per row and split apart again
        // below. This relies on none of the three values containing a space.
        val scene = await { seed.rows("SELECT uuid || ' ' || ir_engine_id || ' ' || ir_category_id FROM ir_scene").firstOrNull() }
        assertNotNull("a scene is made for the element's category", scene)
        val (uuid, engine, category) = scene!!.split(" ")
        // Category 9 is the category_id given in the element's extras in shelfPhotoTaken.
        assertEquals("3 9", "$engine $category")
        // The scene's first photo is stored as the section at sequence 1,1, the same position the
        // camera intent carried in its extraIRBundle.
        assertEquals(listOf("1,1"), await { seed.rows("SELECT sequence_x || ',' || sequence_y FROM ir_section WHERE ir_scene_uuid = ?", uuid).takeIf { it.isNotEmpty() } })
        // The detail row links product 601, the furniture tile tapped on the grid, to the new
        // scene's uuid.
        assertEquals(listOf("601 $uuid"), seed.rows("SELECT product_element_id || ' ' || trax_scene_uuid FROM fact_element_report_detail"))
        // the screen now lists the scene's photos in place of opening the camera again
        val photos = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureSingleAnswerFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.recyclerIR)?.adapter?.takeIf { it.itemCount > 0 } }
        assertNotNull("the scene's photos are listed", photos)
        // The camera request was already taken off the queue in shelfPhotoTaken, so null here
        // means the screen did not start the camera a second time.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aSentScenesResultsComeFromTheServerAndOpenFromSeeResults() {
        val activity = shelfPhotoTaken()
        val screen = sceneFinished(activity)
        // the finished scene goes out with the reports (ReportWorker): its section, then its FINISH; the sent
        // package's broadcast reloads the screen, which asks the server for the scene's results
        assertEquals(listOf("1"), await { seed.rows("SELECT status FROM ir_section").takeIf { it == listOf("1") } })
        assertEquals(listOf("1"), await { seed.rows("SELECT status FROM ir_scene").takeIf { it == listOf("1") } })
        val seeResults = await { screen().findViewById<View>(R.id.irSeeResults).takeIf { it.visibility == View.VISIBLE } }
        assertNotNull("the results link shows once the server has results", seeResults)
        // Read without polling, since the link only shows once the results have arrived and been
        // stored.
        assertEquals(listOf("1"), seed.rows("SELECT has_results FROM ir_scene"))

        seeResults!!.performClick()
        val results = await { activity.supportFragmentManager.fragments.filterIsInstance<IRResultsDialogFragment>().firstOrNull()
            ?.view?.findViewById<ExpandableListView>(R.id.listIRResults)?.expandableListAdapter }
        assertNotNull("the results dialog lists the results", results)
        // The dialog has one group for the category and one for each section. With a single photo,
        // that gives the labels "category 9" and "section 1,1".
        assertEquals(listOf("category 9", "section 1,1"), (0 until results!!.groupCount).map { (results.getGroup(it) as IRResultsPlanorama).parent })
        // The category group's children count the scene's one section and one photo, both coming
        // from the single photo taken.
        assertEquals(listOf("sections" to "1", "photos" to "1"), (results.getGroup(0) as IRResultsPlanorama).children)
    }

    /** A rotation while the help of the scene's photos is open brings it back with the photo's place. */
    @Test
    fun theHelpOfTheScenesPhotosComesBackWhenTheScreenIsRecreated() {
        val activity = shelfPhotoTaken()
        // Waiting for both isShown and a click listener keeps the tap from landing before the
        // screen has wired the info view.
        await { activity.findViewById<View>(R.id.photos_info)?.takeIf { it.isShown && it.hasOnClickListeners() } }!!.performClick()
        await { activity.supportFragmentManager.findFragmentByTag(ImageRecognitionHelpDialogFragment.TAG) }

        // The dialog must come back from the fragment manager's saved state under the same tag.
        // The cast fails if nothing, or another fragment type, is found.
        val help = module.recreate().get().supportFragmentManager.findFragmentByTag(ImageRecognitionHelpDialogFragment.TAG) as DialogFragment
        // The message starts with the photo's number and then its sequence position (1, 1).
        assertEquals("1. (1, 1) \u2026", await { help.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() })
    }

    /** A rotation while the camera options of a sent scene are open brings them back with the scene's count of photos. */
    @Test
    fun theCameraOptionsOfASentSceneComeBackWhenTheScreenIsRecreated() {
        val activity = shelfPhotoTaken()
        val screen = sceneFinished(activity)
        // the camera permission is checked in Dexter's own screen, which the system starts
        shadowOf(seed.app).grantPermissions(Manifest.permission.CAMERA)
        await { screen().findViewById<View>(R.id.irReopenPlanorama).takeIf { it.isShown } }!!.performClick()
        // Robolectric only records started activities without running them. The recorded Dexter
        // intent is therefore built and set up here, so the permission check can complete and the
        // bottom sheet can open.
        Robolectric.buildActivity(DexterActivity::class.java, await {
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == DexterActivity::class.java.name } }).setup()
        await { activity.supportFragmentManager.findFragmentByTag(OpenCameraModesBottomSheet.TAG) }

        val options = module.recreate().get().supportFragmentManager.findFragmentByTag(OpenCameraModesBottomSheet.TAG) as DialogFragment
        // "1" is the sent scene's count of photos, as shown in the sheet's section text.
        assertEquals("1", await { options.view?.findViewById<TextView>(R.id.textSectionDsc)?.text?.toString() })
    }

    /** Finishes the scene of the photo taken, once its photos are listed, on a validated network; gives the screen's view. */
    private fun sceneFinished(activity: ModuleActivity): () -> View {
        // A lambda rather than a view: each call looks the fragment up again and returns its
        // current view, even after the screen reloads.
        val screen = { activity.supportFragmentManager.fragments.filterIsInstance<CaptureSingleAnswerFragment>().first().view!! }
        // Waits for the photos list before tapping finish, so the tap acts on a scene that already
        // holds its photo.
        await { screen().findViewById<RecyclerView>(R.id.recyclerIR).adapter?.takeIf { it.itemCount > 0 } }
        // Must come before the tap, so that the report work queued by finishing the scene finds
        // its network constraint met.
        networkValidated()
        screen().findViewById<View>(R.id.finishVisitVision).performClick()
        return screen
    }

    /** The device's network reports itself validated, which the report work's network constraint waits for. */
    private fun networkValidated() {
        val connectivity = seed.app.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi transport plus the internet and validated capabilities describe a connected
        // network that has been checked.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Setting the capabilities covers code that asks ConnectivityManager directly. Calling
        // each registered callback below covers listeners that registered before this change.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
    }

    /** Opens the furniture of a Planorama element (module row -> products grid -> tile); the screen's camera hands back one photo. */
    private fun shelfPhotoTaken(): ModuleActivity {
        // PLANORAMA as the product option and category_id 9 in the extras make this element open
        // the furniture grid and tag its scene with category 9.
        seed.module(3, CaptureModuleType.CLASSIC, listOf(
            element(301, CaptureDataType.IMAGE_RECOGNITION.index, 1, "Shelf").apply {
                productOptionId = ProductOption.PLANORAMA.index
                extras = "{\"category_id\": 9}"
            }))
        // These rows link element 301 to furniture 601, which is what the products grid lists.
        // They are written before the activity is built, so the first load already sees them.
        seed.io {
            seed.db.dProductDAO().insert(DProduct(dProductId = 601, projectId = CaptureSeed.PROJECT, productId = 601, productDsc = "Cooler", productShortDsc = "Cooler"))
            seed.db.captureProductScopeDAO().insert(CaptureProductScope(captureProductScopeId = 1, projectId = CaptureSeed.PROJECT,
                productOptionId = ProductOption.PLANORAMA.index, captureElementId = 301, productElementId = 601))
        }
        // The controller is kept in `module`, so the recreation tests can rebuild this same
        // activity.
        module = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(3, CaptureModuleType.CLASSIC)).setup()
        val activity = module.get()
        val row = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.findViewHolderForAdapterPosition(0) }!!.itemView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        row.findViewById<View>(R.id.go_to_subelements).performClick()
        // firstOrNull keeps the block null until the products fragment has been added and its
        // first tile is bound.
        val grid = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureProductFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rvListElement)?.findViewHolderForAdapterPosition(0) }
        assertNotNull("the furniture of the element's scope is listed", grid)
        // Another one-second wait, so the tile tap is not taken as a double tap of the row tap
        // just before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        grid!!.itemView.findViewById<View>(R.id.cardElement).performClick()

        // the screen opens the camera by itself for the first photo of the scene
        val camera = await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CameraDemoActivity::class.java.name, camera!!.intent.component?.className)
        // The camera intent carries the section's position in a nested bundle. Handing the same
        // bundle back with the result tells the screen where the photo belongs.
        val position = camera.intent.getBundleExtra("extras")!!.getBundle("extraIRBundle")!!
        assertEquals(1 to 1, position.getInt("sequenceX") to position.getInt("sequenceY"))

        // the camera's answer, as its gallery step returns a taken photo
        val photo = File(seed.app.filesDir, "shelf.jpg").also { file ->
            file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // receiveResult delivers the result to the activity as if the camera had finished with
        // this result code and these extras.
        shadowOf(activity).receiveResult(camera.intent, CameraDemoActivity.ACTIVIYT_RESULT_OK, Intent()
            .putExtra("photoPath", photo.absolutePath).putExtra("isPhotoCapture", false).putExtra("retake", false)
            .putExtra("extraIRBundle", position))

        return activity
    }
}
