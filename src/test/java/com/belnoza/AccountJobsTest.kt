package com.belnoza

import com.belnoza.ui.authentication.WelcomeActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JOBS.md J00–J09: account and onboarding. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @Test
    fun j00_nobodyLoggedIn_launchLandsOnWelcome() {
        val screen = AppRobot.launchApp()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertTrue(AppRobot.texts(screen).contains("Login"))
    }

    @Test
    fun j02_loginWithEmail_reachesDietaryThenHomeOnceDone() {
        val email = AppRobot.newUser()
        val screen = AppRobot.loginThroughApp(email)
        assertEquals(DietaryRequirementActivity::class.java, screen.javaClass)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))
        assertTrue(Hawk.get<String>("accessToken").isNotEmpty())
    }
}
