/*
 * Confirmation screen shown after validation. It puts the "strReplace" argument into its title.
 * Both the back button and the continue button navigate to the profile screen.
 */
package com.rennetec.iii.ui.profile.validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rennetec.iii.R

class ValidateSuccessFragment : Fragment() {

    private var isEmail: Boolean = false
    private var strReplace: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_validate_success, container, false)
        // The argument is required; without it the !! throws NullPointerException.
        strReplace = (arguments?.getString("strReplace"))!!
        val strSendTitle = requireContext().getString(R.string.success_validate_title)
        // The fragment's view is not attached yet, so look up the children on the inflated root
        root.findViewById<TextView>(R.id.sendTitle).text = strSendTitle.replace("%", strReplace)
        root.findViewById<ImageButton>(R.id.sendBack).setOnClickListener { clicked ->
            if (clicked != null) returnScreen()
        }
        root.findViewById<Button>(R.id.sendContinue).setOnClickListener { clicked ->
            if (clicked != null) returnScreen()
        }
        return root
    }

    private fun returnScreen(){
        // Uses the navigation action to the profile screen, so back and continue behave the same.
        findNavController().navigate(R.id.action_validate_success_to_profile)
    }

}
