/*
 * Shows the profile screen by inflating its layout and looking up the navigation controller of its
 * host fragment; it leaves connection changes unhandled.
 */
package com.rennetec.iii.ui.profile

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection

class ProfileActivity : BaseActivity() {
    private lateinit var navController: NavController

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile)

        // This must run after setContentView, because the host fragment's view exists only once
        // the layout is inflated.
        navController = this.findNavController(R.id.navigation_host_fragment_profile)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
