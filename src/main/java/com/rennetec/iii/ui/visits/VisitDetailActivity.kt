package com.rennetec.iii.ui.visits

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ActivityVisitDetailBinding

/**
 * Screen of one visit, opened from the place search (extra visit) and from supervision. It shows
 * VisitDetailFragment in content_frame with the intent's extras as its arguments, through the main
 * navigation graph started at navigation_visit_detail, so the fragment's options menu actions
 * (VisitDetailFragmentDirections) work here too. The fragment's own screens (reprogram, visit
 * information) are added over it and closed with dismissFragment.
 */
class VisitDetailActivity : BaseActivity() {

    lateinit var binding: ActivityVisitDetailBinding
    private lateinit var navController: NavController
    private var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This works without a titleToolbar view, and a missing title extra shows an empty title.
        findViewById<TextView>(R.id.titleToolbar)?.text = intent.getStringExtra("title") ?: ""

        navController = NavController(this)
        // The navigator must be added before the graph is set, so fragment destinations are placed
        // in content_frame.
        navController.navigatorProvider.addNavigator(FragmentNavigator(this, supportFragmentManager, R.id.content_frame))
        // This lets views inside the frame find this controller through
        // Navigation.findNavController.
        Navigation.setViewNavController(binding.contentFrame, navController)
        if (savedInstanceState != null) {
            // The state is restored before setGraph so the saved back stack is rebuilt instead of
            // starting over.
            navController.restoreState(savedInstanceState.getBundle(KEY_NAV_STATE))
        }
        val graph = navController.navInflater.inflate(R.navigation.mobile_navigation)
        // The visit detail replaces the graph's own start destination, and the intent extras
        // become its arguments.
        graph.startDestination = R.id.navigation_visit_detail
        navController.setGraph(graph, intent.extras)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState may return null, and then no bundle is stored.
        navController.saveState()?.let { outState.putBundle(KEY_NAV_STATE, it) }
    }

    /** The screen shown over the visit, closed by dismissFragment. */
    fun setCurrentFragment(fragment: Fragment) {
        currentFragment = fragment
    }

    /** Closes the last screen shown over the visit (it was added to the back stack). */
    fun dismissFragment() {
        // This pops the fragment manager's back stack, not the navigation controller's, so only
        // screens added over the visit are closed.
        currentFragment = null
        supportFragmentManager.popBackStack()
    }

    companion object {
        private const val KEY_NAV_STATE = "visitDetailNavState"
    }
}
