package com.rennetec.iii.res

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import com.rennetec.iii.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Every layout, menu and navigation graph in src/main/res (app and both libraries) loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * One created AppCompatActivity gives every inflation its themed context, fragment manager and
     * menu inflater.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    /**
     * The path is relative to the working directory, so the test must run from the module
     * directory; a missing directory throws on !!. The resource name is the file name without its
     * extension.
     */
    private fun names(dir: String) =
        File("src/main/res/$dir").list()!!.map { it.substringBefore('.') }.sorted()

    private fun id(type: Class<*>, name: String) = type.getField(name).getInt(null)

    /**
     * Through the binding class where one exists, so its ids, view classes and tags are checked too.
     * The two screens that host the app's Hilt fragments inflate only in their own activities
     * (the start test reaches activity_main).
     */
    @Test
    fun everyLayoutInflates() {
        val failures = ArrayList<String>()
        for (name in names("layout") - listOf("activity_main", "activity_profile")) {
            // A fresh parent for each layout, so one layout's failure leaves nothing behind for
            // the next.
            val parent = FrameLayout(activity)
            try {
                // For example, activity_login becomes ActivityLoginBinding.
                val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
                val binding = try {
                    Class.forName("com.rennetec.iii.databinding.${camel}Binding")
                } catch (e: ClassNotFoundException) {
                    null
                }
                // Only this name takes the two-argument inflate. Any other <merge> layout with a
                // binding fails the three-argument lookup below.
                if (binding != null && name == "barcode_scanner_capture") {
                    // a <merge> layout: its binding inflates into the parent
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, LayoutInflater.from(activity), parent)
                } else if (binding != null) {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, LayoutInflater.from(activity), parent, false)
                } else {
                    // Layouts without a binding class are inflated by resource id.
                    LayoutInflater.from(activity).inflate(id(R.layout::class.java, name), parent, false)
                }
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the innermost cause is
                // recorded. Failures are collected so that one run lists every broken layout.
                failures.add("$name: ${generateSequence(e) { it.cause }.last()}")
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    @Test
    fun everyMenuAndNavigationGraphLoads() {
        for (name in names("menu")) {
            // A PopupMenu supplies a Menu to inflate into without needing an action bar.
            val popup = PopupMenu(activity, FrameLayout(activity))
            activity.menuInflater.inflate(id(R.menu::class.java, name), popup.menu)
            assertTrue(name, popup.menu.size() > 0)
        }
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(activity))
        // One navigator for each destination kind the graphs use. Container id 1 is never touched,
        // because the graphs are only inflated.
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        for (graph in R.navigation::class.java.fields) {
            val nav = NavInflater(activity, provider).inflate(graph.getInt(null))
            // Fails when a graph's start destination is not one of its nodes.
            assertTrue(graph.name, nav.findNode(nav.startDestination) != null)
        }
    }

    /** The ticket list names its week titles by number (AddSectionTitlesCollector). */
    @Test
    fun numberedStringIdsKeepTheirValues() {
        // Code elsewhere uses these generated ids as literals. Adding or renaming resources can
        // shift them, and these assertions catch that.
        assertEquals("This week", activity.getString(2131953310))
        assertEquals(2131363873, R.id.visitTime)
    }
}
