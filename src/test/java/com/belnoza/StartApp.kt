package com.belnoza

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The start (README): runs the stand-in server, has Robolectric create the application and launch
 *  the launcher activity, then prints the screen it reaches and writes target/start-screen.png.
 *  Not part of the test run (surefire's default patterns leave it out). */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println("Stand-in server: " + AppRobot.server.baseUrl())
        val screen = AppRobot.launchApp()
        println(AppRobot.describe(screen))
        val file = File("target/start-screen.png").absoluteFile
        AppRobot.screenshot(screen, file)
        println("Screenshot: $file")
    }
}
