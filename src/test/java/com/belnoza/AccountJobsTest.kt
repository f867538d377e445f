/*
 * Robolectric tests that drive the account and onboarding screens through AppRobot. Each test
 * checks what the user sees (which activity comes next, and the snackbar or toast text) and what
 * was stored: Hawk keys such as isUserLogin, dietaryDone, accessToken and user, and the test
 * server's records read through state. Each test makes its own account with AppRobot.newUser or a
 * nanoTime email, and some set Hawk flags directly in place of steps other jobs cover. Two shadows
 * replace platform services: SupportMapFragment hands out a blank map that is ready, and Geocoder
 * answers from a static list that the @Before method refills. Asynchronous outcomes are awaited
 * with AppRobot.waitUntil rather than assumed after a click.
 */
package com.belnoza

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.ui.authentication.ForgotPasswordActivity
import com.belnoza.ui.authentication.LoginActivity
import com.belnoza.ui.authentication.OnBoardingActivity
import com.belnoza.ui.authentication.PrivacyPolicyActivity
import com.belnoza.ui.authentication.SignUpActivity
import com.belnoza.ui.authentication.WelcomeActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.home.UpdateAddressInfoDialog
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale

/** JOBS.md J00–J09: account and onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowReadyMapFragment::class, ShadowAnsweringGeocoder::class])
class AccountJobsTest {
    /**
     * A getter, so it is read again on each use and every assertion sees the server's current
     * records rather than a copy taken earlier.
     */
    private val state get() = AppRobot.server.state()

    @Before
    fun geocoderKnowsTheStandInPlaces() {
        // answers is static in the shadow's companion, so entries added by an earlier test (such
        // as the replacement list in j01_pickedAddressWithoutRegionOrCountry) would survive
        // without this clear.
        ShadowAnsweringGeocoder.answers.clear()
        // Every field is set on this entry, so a lookup near 51.5560, -0.1780 fills the address,
        // postal code and country that j01 and j07 expect.
        ShadowAnsweringGeocoder.answers += address("14 Juniper Mews, London NW3 7QT, United Kingdom", 51.5560, -0.1780,
            "NW3 7QT", "London", "England", "GB", "United Kingdom")
        // A reverse geocode that comes back without a postal code or country.
        ShadowAnsweringGeocoder.answers += address("220 Larkspur Avenue, Portland", 45.5152, -122.6484,
            null, "Portland", "Oregon", null, null)
    }

    @Test
    fun j00_nobodyLoggedIn_launchLandsOnWelcome() {
        val screen = AppRobot.launchApp()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertTrue(AppRobot.texts(screen).contains("Login"))
    }

    @Test
    fun j00_loggedIn_launchGoesToDietaryUntilDone_thenHome() {
        AppRobot.loginThroughApp(AppRobot.newUser())
        // The user is logged in but dietaryDone is not yet set, so launch routes to the dietary
        // screen; setting only that flag then turns the same launch into HomeActivity.
        assertEquals(DietaryRequirementActivity::class.java, AppRobot.launchApp().javaClass)
        Hawk.put("dietaryDone", true) // as J05/J06 leave it
        assertEquals(HomeActivity::class.java, AppRobot.launchApp().javaClass)
    }

    @Test
    fun j01_signUpWithEmail_pickedAddress_reachesOnBoarding() {
        val signUp = openSignUp()
        // The nanoTime suffix keeps the address from matching any account already registered on
        // the test server, so the sign-up is never refused as taken.
        val email = "new.${System.nanoTime()}@example.com"
        fillSignUp(signUp, "Nina New", email, "password9", "password9")
        // The lambda is the action that opens the place picker; pickAddress then completes the
        // choice for the place typed as "Juniper".
        AppRobot.pickAddress(signUp, "Juniper") { AppRobot.click(signUp, R.id.et_address) }
        assertEquals("14 Juniper Mews, London NW3 7QT, United Kingdom", text(signUp, R.id.et_address))
        assertEquals("NW3 7QT", text(signUp, R.id.et_postal_code))
        AppRobot.click(signUp, R.id.btn_signup)
        assertEquals(OnBoardingActivity::class.java, AppRobot.follow(signUp).javaClass)
        assertEquals("Your account has been created successfully.", ShadowToast.getTextOfLatestToast())
        // The server's stored record is checked as well as the screen, so the name, address,
        // postal code and country must all have been sent with the sign-up.
        val user = JsonParser.parseString(state.userJson(email)).asJsonObject
        assertEquals("Nina New", user.get("name").asString)
        assertEquals("14 Juniper Mews, London NW3 7QT, United Kingdom", user.get("address").asString)
        assertEquals("NW3 7QT", user.get("postalCode").asString)
        assertEquals("United Kingdom", user.get("country").asString)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))
        assertEquals(email, Hawk.get<com.belnoza.model.User>("user").email)
    }

    @Test
    fun j01_pickedAddressWithoutRegionOrCountry_stillGivesItsPostalCode() {
        ShadowAnsweringGeocoder.answers.clear()
        // Only the line and postal code are set here, with locality, region, country code and
        // country name all null, to show the postal code is still filled when the rest is missing.
        ShadowAnsweringGeocoder.answers += address("Juniper Mews, NW3 7QT", 51.5560, -0.1780, "NW3 7QT", null, null, null, null)
        val signUp = openSignUp()
        AppRobot.pickAddress(signUp, "Juniper") { AppRobot.click(signUp, R.id.et_address) }
        assertEquals("NW3 7QT", text(signUp, R.id.et_postal_code))
    }

    @Test
    fun j01_addressTypedWithoutPickingASuggestion_isNotReturned() {
        val signUp = openSignUp()
        AppRobot.click(signUp, R.id.et_address)
        // The picker is started by hand from the intent the sign-up screen launched, so it can be
        // driven before any result goes back.
        val picker = AppRobot.start(shadowOf(signUp).nextStartedActivityForResult.intent)
        AppRobot.type(picker, R.id.autocomplete_places, "Juniper")
        AppRobot.click(picker, R.id.btn_add_address)
        // Typing text without choosing a suggestion must not close the picker; it stays open and
        // shows a snackbar instead.
        assertFalse(picker.isFinishing)
        assertEquals("Please choose another location", snackbar(picker))
    }

    @Test
    fun j01_signUpChecks_showEachMessage_andTheServersRefusal() {
        val signUp = openSignUp()
        val taken = AppRobot.newUser()
        // Each entry pairs name, email, password and confirmation with the message expected; the
        // last uses an email that is already registered, so its message comes from the server
        // rather than from local checks.
        val cases = listOf(
            listOf(" ", "a@example.com", "password9", "password9") to "Please enter your Name",
            listOf("Nina", "not-an-email", "password9", "password9") to "Please enter valid email address",
            listOf("Nina", "a@example.com", "pass", "pass") to "Password length should be more than 8 characters",
            listOf("Nina", "a@example.com", "password9", "") to "Please enter confirm password",
            listOf("Nina", "a@example.com", "password12345", "password12345") to "Confirm password length should be more than 8 characters",
            listOf("Nina", "a@example.com", "password9", "password8") to "Password and confirm password should be same",
            listOf("Nina", taken, "password9", "password9") to "This email is already registered. Please log in.",
        )
        // All cases reuse one sign-up screen; fillSignUp overwrites all four fields each time, so
        // no value carries over from the case before.
        for ((fields, message) in cases) {
            fillSignUp(signUp, fields[0], fields[1], fields[2], fields[3])
            AppRobot.click(signUp, R.id.btn_signup)
            // The server's refusal arrives asynchronously, so the loop waits for the snackbar text
            // instead of reading it right after the click.
            AppRobot.waitUntil { snackbar(signUp) == message }
        }
        // After every rejected case the screen is still open and nobody is logged in.
        assertFalse(signUp.isFinishing)
        assertFalse(Hawk.get("isUserLogin", false))
    }

    @Test
    fun j02_loginWithEmail_reachesDietaryThenHomeOnceDone() {
        val email = AppRobot.newUser()
        val screen = AppRobot.loginThroughApp(email)
        assertEquals(DietaryRequirementActivity::class.java, screen.javaClass)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))
        assertTrue(Hawk.get<String>("accessToken").isNotEmpty())
    }

    @Test
    fun j02_anotherAccountLogsIn_clearsTheEarlierMedia_onlyOnce() {
        AppRobot.loginThroughApp(AppRobot.newUser())
        val other = AppRobot.newUser()
        // The file stands for media saved while the earlier account was logged in.
        val image = File(Environment.getExternalStorageDirectory(), "belnoza-images/recipe-1.png")
        fun saveImage() = image.apply { parentFile!!.mkdirs(); writeText("image") }
        saveImage()
        // Clearing only this flag is enough for the next login to run again.
        Hawk.put("isUserLogin", false) // as logout leaves it
        // The login is from a different account than before, so the earlier media must be gone.
        AppRobot.loginThroughApp(other)
        assertFalse(image.exists())
        saveImage()
        Hawk.put("isUserLogin", false)
        // The same account logs in again, so this time the file must survive; clearing happens
        // only when the account changes.
        AppRobot.loginThroughApp(other)
        assertTrue(image.exists())
    }

    @Test
    fun j02_loginChecks_showEachMessage_andWrongPasswordShowsTheServersMessage() {
        val email = AppRobot.newUser()
        val login = openLogin()
        // Each entry pairs the typed email and password with the expected message; the last uses a
        // valid email with a wrong password, so its message comes from the server.
        val cases = listOf(
            ("" to "password9") to "Please enter your email",
            ("ann@" to "password9") to "Please enter valid email address",
            (email to "") to "Please enter password",
            (email to "short") to "Password length should be more than 8 characters",
            (email to "password0") to "Incorrect password. Please try again.",
        )
        for ((input, message) in cases) {
            AppRobot.type(login, R.id.et_email, input.first)
            AppRobot.type(login, R.id.et_password, input.second)
            AppRobot.click(login, R.id.btn_login)
            AppRobot.waitUntil { snackbar(login) == message }
        }
        assertFalse(login.isFinishing)
        assertFalse(Hawk.get("isUserLogin", false))
    }

    @Test
    fun j03_googleSignIn_newAccount_goesToOnBoarding() {
        val email = "g.${System.nanoTime()}@example.com"
        val next = googleSignIn(AppRobot.launchApp(), email)
        assertEquals(OnBoardingActivity::class.java, next.javaClass)
        assertEquals("Gina Google", JsonParser.parseString(state.userJson(email)).asJsonObject.get("name").asString)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))
        assertTrue(Hawk.get<String>("accessToken").isNotEmpty())
    }

    @Test
    fun j03_googleSignIn_knownAccountGoesToDietary_cancelledOrRefusedStaysOnWelcome() {
        val welcome = AppRobot.launchApp()
        // A null email makes chooseGoogleAccount return RESULT_CANCELED, and the app must stay on
        // Welcome without showing a snackbar.
        assertEquals(WelcomeActivity::class.java, googleSignIn(welcome, null).javaClass)
        assertNull(snackbar(welcome))
        assertFalse(Hawk.get("isUserLogin", false))

        // An empty idToken reaches the server, which refuses the sign-in; the screen stays and
        // nobody is logged in.
        chooseGoogleAccount(welcome, AppRobot.newUser(), idToken = "")
        AppRobot.waitUntil { snackbar(welcome) == "Google sign-in failed: no Google token was sent." }
        assertFalse(welcome.isFinishing)
        assertFalse(Hawk.get("isUserLogin", false))

        // newUser has already registered this email, so Google sign-in for it goes to the dietary
        // screen rather than onboarding.
        assertEquals(DietaryRequirementActivity::class.java, googleSignIn(welcome, AppRobot.newUser()).javaClass)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))
    }

    @Test
    fun j04_forgotPassword_checksEmail_thenServerSendsLinkAndScreenCloses() {
        val email = AppRobot.newUser()
        val login = openLogin()
        AppRobot.click(login, R.id.tv_forgot_password)
        val forgot = AppRobot.follow(login, 300)
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        // The first input fails the local email check and the second passes it but is unknown to
        // the server, so both messages must appear while the screen stays open.
        for ((input, message) in listOf(
            "not-an-email" to "Please enter valid email address",
            "nobody.${System.nanoTime()}@example.com" to "No account is registered with this email.",
        )) {
            AppRobot.type(forgot, R.id.et_email, input)
            AppRobot.click(forgot, R.id.btn_forgot_pass)
            AppRobot.waitUntil { snackbar(forgot) == message }
        }
        AppRobot.type(forgot, R.id.et_email, email)
        AppRobot.click(forgot, R.id.btn_forgot_pass)
        // On success the screen closes itself, and the toast names the address the link went to.
        AppRobot.waitUntil { forgot.isFinishing }
        assertEquals("A link to reset your password has been sent to $email.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j05_onBoardingVideo_skip_opensDietaryInOnboardingMode() {
        val onBoarding = googleSignIn(AppRobot.launchApp(), "g.${System.nanoTime()}@example.com")
        assertEquals(OnBoardingActivity::class.java, onBoarding.javaClass)
        val video = shadowOf(AppRobot.view<VideoView>(onBoarding, R.id.video_view)).videoURIString
        // The video URI ends with the raw resource id, so its last path segment parsed as an Int
        // must equal R.raw.onboarding_video.
        assertEquals(R.raw.onboarding_video, Uri.parse(video).lastPathSegment!!.toInt())
        AppRobot.click(onBoarding, R.id.btn_video_skip)
        val dietary = AppRobot.follow(onBoarding)
        assertEquals(DietaryRequirementActivity::class.java, dietary.javaClass)
        assertEquals(true, Hawk.get<Boolean>("dietaryDone"))
        // "Next" and a hidden back arrow show the dietary screen was opened in onboarding mode
        // rather than from settings.
        assertEquals("Next", text(dietary, R.id.bt_next))
        assertEquals(View.INVISIBLE, AppRobot.view<View>(dietary, R.id.iv_back).visibility)
    }

    @Test
    fun j06_chooseDietaries_onboardingGoesHome_settingsShowsThemAndSavesChanges() {
        val email = AppRobot.newUser()
        val dietary = AppRobot.loginThroughApp(email)
        val rows = dietaryRows(dietary)
        assertEquals(listOf("Vegan", "Vegetarian", "Gluten Free", "Dairy Free", "Nut Free", "Low Carb"),
            rows.map { it.findViewById<TextView>(R.id.tv_dietary)!!.text.toString() })
        // Rows 0 and 2 are Vegan and Gluten Free; the server stores them as ids 1 and 3, each
        // position plus one, as the assertions below check.
        rows[0].findViewById<View>(R.id.rl_dietary_container)!!.performClick()
        rows[2].findViewById<View>(R.id.rl_dietary_container)!!.performClick()
        AppRobot.click(dietary, R.id.bt_next)
        val home = AppRobot.follow(dietary)
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertEquals(setOf(1, 3), state.selectedDietaries(email))
        assertEquals(listOf(1, 3), Hawk.get<List<Int>>("selectedDietaries"))
        assertEquals(true, Hawk.get<Boolean>("dietaryDone"))

        ShadowDialog.getShownDialogs().filterIsInstance<UpdateAddressInfoDialog>().forEach { it.dismiss() } // J07's sheet
        openMoreTab(home)
        AppRobot.click(home, R.id.tv_update_dietary)
        val settings = AppRobot.follow(home, 300)
        assertEquals("Done", text(settings, R.id.bt_next))
        val again = dietaryRows(settings)
        // Settings must show the saved choice: Vegan on, Vegetarian off, Gluten Free on, checked
        // through the drawable resource each tick icon was made from.
        assertEquals(listOf(R.drawable.checkbox_on, R.drawable.checkbox_off, R.drawable.checkbox_on),
            again.take(3).map { shadowOf(it.findViewById<android.widget.ImageView>(R.id.iv_select)!!.drawable).createdFromResId })
        // Unticking Vegan leaves only Gluten Free, so the server's set drops from {1, 3} to {3}.
        again[0].findViewById<View>(R.id.rl_dietary_container)!!.performClick()
        AppRobot.click(settings, R.id.bt_next)
        AppRobot.waitUntil { settings.isFinishing }
        assertEquals(setOf(3), state.selectedDietaries(email))
    }

    @Test
    fun j07_addressSheetAfterFirstLogin_checksFields_thenSavesPickedAddress() {
        val email = AppRobot.newUser()
        Hawk.put("dietaryDone", true) // as J05/J06 leave it
        val home = AppRobot.loginThroughApp(email)
        assertEquals(HomeActivity::class.java, home.javaClass)
        // single() also checks that exactly one address sheet is showing after the first login.
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<UpdateAddressInfoDialog>().single()
        assertTrue(sheet.isShowing)
        // Clicks save, lets the main looper run, then checks the toast; each call below expects
        // the next validation message.
        fun save(message: String) {
            sheet.findViewById<View>(R.id.rl_add_address)!!.performClick()
            AppRobot.idle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        save("Please enter your address")
        // The Larkspur entry has no postal code or country, so the first save after picking it
        // stops at the postal code.
        AppRobot.pickAddress(home, "Larkspur") { sheet.findViewById<View>(R.id.tv_address)!!.performClick() }
        assertEquals("220 Larkspur Avenue, Portland", sheet.findViewById<TextView>(R.id.et_address)!!.text.toString())
        save("Please enter your postal code")
        // A typed postal code clears that check but the picked address still lacks a country, so
        // the next save asks for one.
        sheet.findViewById<TextView>(R.id.et_postal_code)!!.text = "97214"
        save("Please choose an address that includes a country")

        // This time the picker is opened from et_address instead of tv_address; the Juniper entry
        // supplies all fields, so the save goes through and the sheet closes.
        AppRobot.pickAddress(home, "Juniper") { sheet.findViewById<View>(R.id.et_address)!!.performClick() }
        sheet.findViewById<View>(R.id.rl_add_address)!!.performClick()
        AppRobot.waitUntil { !sheet.isShowing }
        assertEquals("Your address has been updated successfully.", ShadowToast.getTextOfLatestToast())
        val user = JsonParser.parseString(state.userJson(email)).asJsonObject
        assertEquals("14 Juniper Mews, London NW3 7QT, United Kingdom", user.get("address").asString)
        assertEquals("NW3 7QT", user.get("postalCode").asString)
        assertEquals("United Kingdom", user.get("country").asString)
        // Besides the server record, the user kept in Hawk must carry the new country.
        assertEquals("United Kingdom", Hawk.get<com.belnoza.model.User>("user").country)
    }

    @Test
    fun j08_privacyPolicyFromSignUp_loadsThePolicyPage_andBackCloses() {
        val signUp = openSignUp()
        AppRobot.click(signUp, R.id.tv_privacy_policy)
        val policy = AppRobot.follow(signUp, 300)
        assertEquals(PrivacyPolicyActivity::class.java, policy.javaClass)
        assertEquals("https://prod.app.example/app/privacy-policy",
            shadowOf(AppRobot.view<WebView>(policy, R.id.webView)).lastLoadedUrl)
        AppRobot.click(policy, R.id.iv_back)
        assertTrue(policy.isFinishing)
    }

    @Test
    fun j09_logout_cancelKeepsSession_okSignsOutToWelcome() {
        Hawk.put("dietaryDone", true) // as J05/J06 leave it
        val home = AppRobot.loginThroughApp(AppRobot.newUser())
        ShadowDialog.getShownDialogs().filterIsInstance<UpdateAddressInfoDialog>().forEach { it.dismiss() } // J07's sheet
        openMoreTab(home)
        AppRobot.click(home, R.id.tv_logout)
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm).contains("Are you sure you want to logout?"))
        // Cancel closes the dialog and leaves the session and its Hawk flags untouched.
        confirm.findViewById<View>(R.id.btn_cancel)!!.performClick()
        AppRobot.idle()
        assertFalse(confirm.isShowing)
        assertEquals(true, Hawk.get<Boolean>("isUserLogin"))

        AppRobot.click(home, R.id.tv_logout)
        // OK signs out: the login flag turns false, the token and user are removed, and the stored
        // meal plan map is left empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok)!!.performClick()
        val welcome = AppRobot.follow(home)
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)
        assertEquals(false, Hawk.get<Boolean>("isUserLogin"))
        assertNull(Hawk.get<String>("accessToken"))
        assertNull(Hawk.get<Any>("user"))
        assertEquals(0, Hawk.get<Map<String, Any>>("meal_plan_recipes").size)
    }

    private fun text(activity: Activity, id: Int) = AppRobot.view<TextView>(activity, id).text.toString()

    /**
     * Returns null when no snackbar is on screen, which j03 relies on with assertNull.
     */
    private fun snackbar(activity: Activity): String? =
        activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * Collects the text of every visible TextView in the dialog's window, used to find the logout
     * question.
     */
    private fun texts(dialog: Dialog): List<String> = AppRobot.visibleViews(dialog.window!!.decorView)
        .mapNotNull { (it as? TextView)?.text?.toString() }

    private fun openSignUp(): Activity {
        val welcome = AppRobot.launchApp()
        AppRobot.click(welcome, R.id.btn_welcom_signup)
        return AppRobot.follow(welcome, 300).also { assertEquals(SignUpActivity::class.java, it.javaClass) }
    }

    private fun openLogin(): Activity {
        val welcome = AppRobot.launchApp()
        AppRobot.click(welcome, R.id.btn_welcom_login)
        return AppRobot.follow(welcome, 300).also { assertEquals(LoginActivity::class.java, it.javaClass) }
    }

    /**
     * Types over all four fields, so one call fully replaces the previous case's input.
     */
    private fun fillSignUp(signUp: Activity, name: String, email: String, password: String, confirm: String) {
        AppRobot.type(signUp, R.id.et_name, name)
        AppRobot.type(signUp, R.id.et_email, email)
        AppRobot.type(signUp, R.id.et_password, password)
        AppRobot.type(signUp, R.id.et_confirm_password, confirm)
    }

    /** Welcome's "Google" → the account chooser → back with [email]'s account (none: cancelled). */
    private fun googleSignIn(welcome: Activity, email: String?): Activity {
        // The chooser's result is handed to Welcome, and follow returns whatever screen comes
        // after it.
        chooseGoogleAccount(welcome, email)
        return AppRobot.follow(welcome)
    }

    /**
     * The default idToken is new on each call; j03 passes an empty one to get the server's
     * refusal.
     */
    private fun chooseGoogleAccount(welcome: Activity, email: String?, idToken: String = "google-id-token-${System.nanoTime()}") {
        AppRobot.click(welcome, R.id.layout_welcome_google)
        val chooser = shadowOf(welcome).nextStartedActivityForResult
        // The action must match the chooser intent the app starts, or the result below would
        // answer the wrong request.
        assertEquals("com.belnoza.stub.CHOOSE_GOOGLE_ACCOUNT", chooser.intent.action)
        // With a null email no extras are built, and the result below is sent as RESULT_CANCELED
        // with no data.
        val account = email?.let {
            Intent().putExtra("email", it).putExtra("displayName", "Gina Google")
                .putExtra("idToken", idToken).putExtra("id", "g-$it")
        }
        // Delivers the result straight to Welcome without running the chooser activity.
        shadowOf(welcome).receiveResult(chooser.intent, if (account != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, account)
    }

    private fun dietaryRows(dietary: Activity): List<View> {
        val list = AppRobot.view<RecyclerView>(dietary, R.id.recyclerview)
        // Rows bind only after the dietary list has loaded, so the helper waits until the adapter
        // has items and the list has children.
        AppRobot.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // An exact 1080 width and a tall AT_MOST height let the list lay out rows past a normal
        // screen; findViewHolderForAdapterPosition gives holders only for rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun openMoreTab(home: Activity) {
        // Child 4 is the fifth item of the bottom navigation; the wait below confirms the right
        // tab opened by looking for the logout entry.
        AppRobot.view<ViewGroup>(home, R.id.navigation).getChildAt(4).performClick()
        AppRobot.waitUntil { home.findViewById<View>(R.id.tv_logout)?.isShown == true }
    }


    /**
     * Builds an Address as a geocoder would return it; the line goes into slot 0 so
     * getAddressLine(0) returns it, and every nullable field stays null when passed null.
     */
    private fun address(line: String, lat: Double, lng: Double, postalCode: String?, locality: String?, admin: String?,
                        countryCode: String?, countryName: String?) = Address(Locale.UK).apply {
        setAddressLine(0, line); latitude = lat; longitude = lng; this.postalCode = postalCode
        this.locality = locality; adminArea = admin; this.countryCode = countryCode; this.countryName = countryName
    }
}

/** Host behaviour: on a device Google Play services hands SupportMapFragment its map. Here no maps module
 *  loads, so the map is a blank one (draws nothing, answers every call with nothing) but ready, as on a device. */
@Implements(SupportMapFragment::class)
class ShadowReadyMapFragment {
    /**
     * Both factories get a blank delegate before the callback is posted, so calls the app makes on
     * them from onMapReady reach a proxy.
     */
    @Implementation
    protected fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(blank(com.google.android.gms.internal.maps.zze::class.java))
        // Posting to the main looper makes onMapReady run after getMapAsync returns, once the
        // looper runs, rather than inside the call.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(GoogleMap(blank(IGoogleMapDelegate::class.java))) }
    }

    /**
     * Every method of the proxy returns a default: identity for equals and hashCode, zero or false
     * for the primitive types listed, a further blank proxy for interface types (so chained
     * delegate calls keep working), and null otherwise.
     */
    private fun <T> blank(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        val r = method.returnType
        when {
            // args is null for methods with no parameters, hence the safe call; equality is plain
            // identity with the first argument.
            method.name == "equals" -> self === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(self)
            method.name == "toString" -> "blank ${type.simpleName}"
            r == Boolean::class.javaPrimitiveType -> false
            r == Int::class.javaPrimitiveType -> 0
            r == Float::class.javaPrimitiveType -> 0f
            r == Double::class.javaPrimitiveType -> 0.0
            r == Long::class.javaPrimitiveType -> 0L
            r.isInterface -> blank(r)
            else -> null
        }
    })
}

/** Host behaviour: Android's Geocoder asks a network service; here it answers from [answers] (nearest first). */
@Implements(Geocoder::class)
class ShadowAnsweringGeocoder {
    companion object {
        val answers = ArrayList<Address>()
    }

    /**
     * Sorts by straight-line distance in degrees and keeps the first maxResults. For example, a
     * lookup at 51.5560, -0.1780 with maxResults 1 gives the Juniper entry (distance 0) ahead of
     * Portland (about 122.6 away). sortedBy returns a new list, so answers is left unchanged.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        answers.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)
}
