package com.belnoza

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.belnoza.stubserver.StubServer
import com.belnoza.ui.authentication.AddAddressActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Drives the app as a user would: starts it from its launcher entry, follows the screens it opens,
 *  reads and touches their views. The stand-in server runs in this JVM and the app is pointed at it. */
object AppRobot {
    val server: StubServer by lazy {
        StubServer.start(Integer.getInteger("belnoza.port", 0)).also {
            System.setProperty("belnoza.baseUrl", it.baseUrl())
        }
    }

    /** The launcher activity the manifest names, started as a tap on the icon would, then every
     *  screen it hands on to until the app settles. */
    fun launchApp(): Activity {
        server
        val app = RuntimeEnvironment.getApplication()
        return follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    }

    private var users = 0

    /** A new account on the stand-in server (unique per call), returned as its email. */
    fun newUser(name: String = "Tess Tester", password: String = "password9"): String {
        val email = "user${++users}.${System.nanoTime()}@example.com"
        server.state().addUser(name, email, password)
        return email
    }

    /** From the launcher: Welcome → Login → email and password → the screen the app goes to. */
    fun loginThroughApp(email: String, password: String = "password9"): Activity {
        val welcome = launchApp()
        click(welcome, R.id.btn_welcom_login)
        val login = follow(welcome, 300)
        type(login, R.id.et_email, email)
        type(login, R.id.et_password, password)
        click(login, R.id.btn_login)
        return follow(login)
    }

    /** [open] starts the picker; in it: type [query], pick the first suggestion, add it; the result goes back to [caller]. */
    fun pickAddress(caller: Activity, query: String, open: () -> Unit) {
        open()
        val request = shadowOf(caller).nextStartedActivityForResult
        shadowOf(caller).nextStartedActivity // taken here, not by a later follow()
        val picker = start(request.intent)
        check(picker is AddAddressActivity)
        val search = view<AutoCompleteTextView>(picker, R.id.autocomplete_places)
        search.requestFocus()
        search.setText(query)
        waitUntil { search.adapter.count > 0 }
        // On a device the list opens itself here; Robolectric reports the window as not visible, so it stays shut.
        if (!search.isPopupShowing) search.showDropDown()
        idle()
        search.listSelection = 0
        search.performCompletion()
        waitUntil { view<TextView>(picker, R.id.tv_address).text.isNotEmpty() }
        click(picker, R.id.btn_add_address)
        check(picker.isFinishing)
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }

    fun start(intent: Intent): Activity {
        // Test classes with other shadows run in another Robolectric sandbox, with its own server.
        System.setProperty("belnoza.baseUrl", server.baseUrl())
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the app run (clock and network) and follows each activity it starts, until none has
     *  started for [settleMs] of the app's time and a second of real time (replies from the server). */
    fun follow(first: Activity, settleMs: Long = 3000): Activity {
        var current = first
        var quiet = 0L
        var since = System.currentTimeMillis()
        while (quiet < settleMs || System.currentTimeMillis() - since < 1000) {
            idle(100)
            quiet += 100
            val next = shadowOf(current).nextStartedActivity ?: continue
            if (next.component == null) continue
            current = start(next)
            quiet = 0
            since = System.currentTimeMillis()
        }
        return current
    }

    /** Advances the main looper by [ms] of fake time in steps, giving background work real time too. */
    fun idle(ms: Long = 100) {
        var left = ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(100, left)))
            left -= 100
        } while (left > 0)
    }

    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            idle()
        }
    }

    fun visibleViews(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visibleViews(g.getChildAt(it)) } } ?: emptyList())

    fun texts(activity: Activity): List<String> =
        visibleViews(activity.window.decorView).mapNotNull { v ->
            (v as? TextView)?.let { if (it is EditText && it.text.isEmpty()) it.hint?.toString() else it.text.toString() }
        }.filter { it.isNotBlank() }

    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById<T>(id)!!

    fun click(activity: Activity, id: Int) {
        check(view<View>(activity, id).performClick()) { "no click listener" }
        idle()
    }

    fun type(activity: Activity, id: Int, text: String) = view<EditText>(activity, id).setText(text)

    fun describe(activity: Activity): String =
        "Screen: ${activity.javaClass.name}\n" + texts(activity).joinToString("\n") { "  $it" }

    /** A drawing of the screen from its views' bounds, backgrounds and texts (no native graphics). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val image = BufferedImage(maxOf(root.width, 1), maxOf(root.height, 1), BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        val at = IntArray(2)
        for (v in visibleViews(root)) {
            v.getLocationInWindow(at)
            val fill = when (val bg = v.background?.current) {
                is ColorDrawable -> bg.color
                is GradientDrawable -> bg.color?.defaultColor
                else -> v.backgroundTintList?.defaultColor
            }
            fill?.let {
                g.color = Color(it, true)
                g.fillRect(at[0], at[1], v.width, v.height)
            }
            if (v is ImageView) {
                g.color = Color.LIGHT_GRAY
                g.drawRect(at[0], at[1], v.width - 1, v.height - 1)
            }
            if (v is TextView && v.text.isNotEmpty()) {
                g.color = Color(v.currentTextColor, true)
                g.drawString(v.text.toString(), at[0] + v.paddingLeft, at[1] + v.height / 2 + 5)
            }
        }
        g.dispose()
        file.parentFile?.mkdirs()
        ImageIO.write(image, "png", file)
    }
}
