/*
 * Inflates the login layout's data binding under Robolectric and binds a handler that records
 * which of its four callbacks run. It then clicks the login button and checks that only the login
 * callback fired, and only once.
 */
package com.rennetec.iii.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.rennetec.iii.R
import com.rennetec.iii.ui.login.LoginHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    @Test
    fun loginButtonReachesTheBoundHandler() {
        // The app theme is wrapped around the application context so the layout's theme attributes
        // resolve when it is inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityLoginBinding.inflate(LayoutInflater.from(context))
        val clicks = mutableListOf<String>()
        binding.handler = object : LoginHandler {
            override fun onLoginClicked() { clicks.add("login") }
            override fun onRegisterUserClicked() { clicks.add("register") }
            override fun onForgotPasswordClicked() { clicks.add("forgot") }
            override fun onNeedHelpClicked() { clicks.add("help") }
        }
        // Bindings are applied lazily, and without this step the click listener would not yet see
        // the handler.
        binding.executePendingBindings()

        binding.loginDone.performClick()

        assertEquals(listOf("login"), clicks)
    }
}
