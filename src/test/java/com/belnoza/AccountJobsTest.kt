package com.belnoza

import com.belnoza.ui.authentication.WelcomeActivity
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
}
