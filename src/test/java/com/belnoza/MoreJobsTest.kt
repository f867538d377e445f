/*
 * Drives the app end to end under Robolectric for the More-tab features, the shopping list and
 * push notifications. Each test creates a fresh account through AppRobot, logs in through the real
 * screens to Home, clicks through views, then checks both what is shown and what the server state
 * recorded. The private helpers wrap the common routes (home, tab, more) and the Robolectric
 * shadows that read dialogs, snackbars, started intents and activity results. Tests read back
 * state from three places: AppRobot.server's state, values stored in Hawk such as the user and the
 * rate-us tracker, and Robolectric's shadows of dialogs, toasts, the package manager and
 * notifications. Tests that seed Hawk or server state do it before home(), so the screens opened
 * there see it.
 */
package com.belnoza

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belnoza.firebase.MyFirebaseMessagingService
import com.belnoza.model.RateUsTrackerInfo
import com.belnoza.model.User
import com.belnoza.ui.chat.BookConsultationActivity
import com.belnoza.ui.home.AboutUsActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.more.EditProfileActivity
import com.belnoza.ui.more.TipsActivity
import com.belnoza.ui.onboarding.SplashActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.shoppinglist.ShoppingListActivity
import com.belnoza.ui.tips.TipsDetailActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import io.intercom.android.sdk.Intercom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale

/** JOBS.md J36–J43 (without J40): shopping list, profile, consultation, tips, about, rating, push. */
@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    /**
     * A getter rather than a stored field, so each use calls AppRobot.server.state() afresh
     * instead of keeping the object from when the test class was built.
     */
    private val state get() = AppRobot.server.state()

    /** Login, then the dietary screen's Next, to Home. */
    private fun home(email: String): Activity {
        val dietary = AppRobot.loginThroughApp(email)
        // The Next click on the dietary screen starts Home; the also-check fails here rather than
        // later if login landed on another screen.
        AppRobot.click(dietary, R.id.bt_next)
        return AppRobot.follow(dietary).also { assertEquals(HomeActivity::class.java, it.javaClass) }
    }

    private fun tab(home: Activity, position: Int) {
        // The bottom navigation's children are indexed in order; the tests use 3 for the shopping
        // list and 4 for More.
        AppRobot.view<ViewGroup>(home, R.id.navigation).getChildAt(position).performClick()
        // The returned screen is dropped because switching tabs stays within Home, and callers
        // keep using home itself.
        AppRobot.follow(home, 1000)
    }

    /** More tab, then one of its menu entries; the screen it opens. */
    private fun more(home: Activity, entry: Int): Activity {
        tab(home, 4)
        AppRobot.click(home, entry)
        return AppRobot.follow(home, 1000)
    }

    /**
     * Robolectric keeps every dialog ever shown, so filtering on isShowing drops dismissed ones; a
     * null from dialogWith then means no open dialog holds that view.
     */
    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }
    /**
     * lastOrNull picks the most recently shown matching dialog, since more than one can be open at
     * once.
     */
    private fun dialogWith(id: Int): Dialog? = dialogs().lastOrNull { it.findViewById<View>(id) != null }
    private fun snack(a: Activity): String? =
        AppRobot.visibleViews(a.window.decorView).filter { it.id == R.id.snackbar_text }.map { (it as TextView).text.toString() }.lastOrNull()

    private fun shown(root: View, id: Int): List<View> = AppRobot.visibleViews(root).filter { it.id == id }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    private fun returnResult(caller: Activity, callee: Activity) {
        // A result is only delivered once the callee has finished, so that is asserted before the
        // callee's result code and data are passed to the caller's onActivityResult; idle lets the
        // caller's reaction run.
        assertTrue(callee.isFinishing)
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        AppRobot.idle()
    }

    /**
     * Each call takes the next intent off the shadow's started-activity queue, so a second call
     * returns a different intent or null.
     */
    private fun nextView(a: Activity): Intent? = shadowOf(a).nextStartedActivity

    @Test
    fun j36_shoppingList_groupedByRecipe_collapse_remove_reload_emptyLabel() {
        val email = AppRobot.newUser()
        // Three ingredient ids are seeded before Home opens; the assertions below expect them
        // grouped under two recipes.
        state.addToShoppingList(email, 101, 102, 201)
        val home = home(email)
        tab(home, 3)
        val list = AppRobot.view<RecyclerView>(home, R.id.recycler_view)
        // The outer adapter holds one row per recipe, so the three ingredients give two rows.
        assertEquals(2, list.adapter!!.itemCount)
        val texts = AppRobot.texts(home)
        assertTrue(texts.containsAll(listOf("Overnight Oats with Berries", "Chickpea & Spinach Curry", "100 g rolled oats", "3")))
        val group = list.getChildAt(0)
        val nested = group.findViewById<RecyclerView>(R.id.recycler_view_recipe_ingredient)
        // The drop arrow toggles the nested ingredient list: the first click hides it and the
        // second shows it again.
        group.findViewById<View>(R.id.iv_recipe_ingredient_drop).performClick()
        assertEquals(View.GONE, nested.visibility)
        group.findViewById<View>(R.id.iv_recipe_ingredient_drop).performClick()
        assertEquals(View.VISIBLE, nested.visibility)
        // Lets the nested list lay out its rows again after being made visible, before its first
        // child is read.
        AppRobot.idle()
        // On the shopping list the cart icon removes that ingredient; removing the first row of
        // the first group leaves 102 and 201 on the server and the shown count falls from 3 to 2.
        nested.getChildAt(0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        AppRobot.waitUntil { state.shoppingList(email) == listOf(102, 201) && AppRobot.texts(home).contains("2") }
        assertFalse(AppRobot.texts(home).contains("100 g rolled oats"))
        // The two remaining items are removed the same way; the views are looked up afresh each
        // round because the list rebinds after every removal.
        for (i in 0 until 2) {
            AppRobot.idle(300)
            list.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view_recipe_ingredient).getChildAt(0)
                .findViewById<View>(R.id.iv_add_to_cart).performClick()
            AppRobot.follow(home, 500)
        }
        AppRobot.waitUntil { AppRobot.texts(home).contains("Your shopping list is empty") }
        assertEquals(emptyList<Int>(), state.shoppingList(email))
    }

    @Test
    fun j36_shoppingListActivity_fromRecipeDetailCartBadge() {
        val email = AppRobot.newUser()
        val home = home(email)
        // The first visible recipe card on Home; its name is kept to check that the cart later
        // lists the item under it.
        val card = shown(home.window.decorView, R.id.rl_recipe_container).first()
        val recipe = card.findViewById<TextView>(R.id.tv_recipe_name).text.toString()
        card.performClick()
        val detail = AppRobot.follow(home, 1000)
        assertEquals(RecipeDetailActivity::class.java, detail.javaClass)
        // After tab 1 is selected the cart icons shown are the ingredient rows', and clicking the
        // first adds one ingredient.
        AppRobot.view<TabLayout>(detail, R.id.tab_layout).getTabAt(1)!!.select()
        AppRobot.idle(300)
        shown(detail.window.decorView, R.id.iv_add_to_cart).first().performClick()
        AppRobot.waitUntil { state.shoppingList(email).size == 1 }
        // The cart badge opens ShoppingListActivity, a screen of its own rather than Home's tab.
        AppRobot.click(detail, R.id.layout_cart)
        val cart = AppRobot.follow(detail, 1000)
        assertEquals(ShoppingListActivity::class.java, cart.javaClass)
        assertTrue(AppRobot.texts(cart).containsAll(listOf(recipe, "1")))
        // single() also asserts that exactly one cart row is shown.
        shown(cart.window.decorView, R.id.iv_add_to_cart).single().performClick()
        AppRobot.waitUntil { AppRobot.texts(cart).contains("Your shopping list is empty") }
        assertEquals(emptyList<Int>(), state.shoppingList(email))
    }

    /** The map and geocoder a device has (AccountJobsTest's shadows), answering for the stand-in place picked here. */
    @Test
    @Config(shadows = [ShadowReadyMapFragment::class, ShadowAnsweringGeocoder::class])
    fun j37_editProfile_nameGenderDobPhoneAddress_savedAndBackOnMore() {
        // The geocoder's answers are kept on the shadow class and shared between tests, so they
        // are cleared before this test's one address is added.
        ShadowAnsweringGeocoder.answers.clear()
        ShadowAnsweringGeocoder.answers += Address(Locale.UK).apply {
            setAddressLine(0, "14 Juniper Mews, London NW3 7QT, United Kingdom"); latitude = 51.5560; longitude = -0.1780
            postalCode = "NW3 7QT"; locality = "London"; adminArea = "England"; countryCode = "GB"; countryName = "United Kingdom"
        }
        val email = AppRobot.newUser("Ann Old")
        val home = home(email)
        val edit = more(home, R.id.tv_my_profile)
        assertEquals(EditProfileActivity::class.java, edit.javaClass)
        AppRobot.type(edit, R.id.et_name, "Ann New")
        // Position 2 reaches the server as gender 2, as checked below.
        AppRobot.view<Spinner>(edit, R.id.spinner_gender).setSelection(2)
        AppRobot.click(edit, R.id.et_dob)
        val picker = dialogs().last() as DatePickerDialog
        // DatePicker months start at 0, so month 4 is May and the app saves the date as
        // 17-05-1990.
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRobot.idle()
        AppRobot.type(edit, R.id.et_contact_no, "0123456789")
        // The lambda opens the address picker; the postal code check below shows the geocoder's
        // Address reached the form.
        AppRobot.pickAddress(edit, "Juniper") { AppRobot.click(edit, R.id.et_address) }
        assertEquals("NW3 7QT", AppRobot.view<TextView>(edit, R.id.et_postal_code).text.toString())
        AppRobot.click(edit, R.id.rl_next_btn)
        AppRobot.waitUntil { edit.isFinishing }
        // EditProfileActivity was started for a result from Home, and handing that result back is
        // what makes Home show the success snackbar.
        returnResult(home, edit)
        assertEquals("Your profile has been updated successfully", snack(home))
        val user = JsonParser.parseString(state.userJson(email)).asJsonObject
        assertEquals("Ann New", user.get("name").asString)
        assertEquals(2, user.get("gender").asInt)
        assertEquals("17-05-1990", user.get("dob").asString)
        assertEquals("0123456789", user.get("phoneNo").asString)
        assertEquals("14 Juniper Mews, London NW3 7QT, United Kingdom", user.get("address").asString)
        assertEquals("United Kingdom", user.get("country").asString)
        // The user stored locally in Hawk is updated as well as the server copy.
        assertEquals("Ann New", Hawk.get<User>("user").name)
    }

    @Test
    fun j37_editProfile_photoFromGallery_croppedAndUploaded() {
        val email = AppRobot.newUser()
        val home = home(email)
        val edit = more(home, R.id.tv_my_profile)
        val app = RuntimeEnvironment.getApplication()
        // A device with a gallery app, and the user granting the permissions the screen asks for.
        val gallery = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.gallery"; name = "com.example.gallery.Pick" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        AppRobot.click(edit, R.id.rl_edit_profile_btn)
        // The photo button starts a chooser for a result; its intent is read here so the result
        // can be sent back against it.
        val chooser = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val image = File(app.cacheDir, "picked.png")
        // A 40 by 30 PNG is written to the cache dir and returned as the chooser's data Uri.
        FileOutputStream(image).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        AppRobot.idle()
        // The crop dialog opens once the result is handled; its crop button produces the image
        // shown on the form.
        dialogWith(R.id.button_crop)!!.findViewById<View>(R.id.button_crop).performClick()
        AppRobot.idle()
        val shown = (AppRobot.view<ImageView>(edit, R.id.iv_profile_pic).drawable as BitmapDrawable).bitmap
        // The crop comes out square on the shorter side: a 40 by 30 image is shown as 30 by 30.
        assertEquals(30 to 30, shown.width to shown.height)
        // A gender must be chosen before saving, as the validation test shows, so one is set here.
        AppRobot.view<Spinner>(edit, R.id.spinner_gender).setSelection(1)
        AppRobot.idle()
        AppRobot.click(edit, R.id.rl_next_btn)
        AppRobot.waitUntil { edit.isFinishing }
        val user = JsonParser.parseString(state.userJson(email)).asJsonObject
        // Only the stored name's .jpg ending is checked, though the picked file was a PNG.
        assertTrue(user.get("profileImage").asString.endsWith(".jpg"))
    }

    @Test
    fun j37_editProfile_photoFromCamera_savedThroughAContentUri_croppedAndShown() {
        val edit = more(home(AppRobot.newUser()), R.id.tv_my_profile)
        val app = RuntimeEnvironment.getApplication()
        // A device with a camera app only, and the user granting the permissions the screen asks for.
        val camera = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE)
        AppRobot.click(edit, R.id.rl_edit_profile_btn)
        val chooser = shadowOf(edit).nextStartedActivityForResult.intent
        // The camera intent sits inside the chooser as EXTRA_INTENT and carries in EXTRA_OUTPUT
        // the Uri the camera is to write to.
        val output = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Android 7 and later refuse to hand a file Uri to another app; the camera gets a content Uri.
        assertEquals("content", output.scheme)
        // The test acts as the camera by writing the image to that Uri through the content
        // resolver.
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A camera result carries no data Intent; the screen must read the image from the Uri it
        // handed out.
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, null)
        AppRobot.idle()
        dialogWith(R.id.button_crop)!!.findViewById<View>(R.id.button_crop).performClick()
        AppRobot.idle()
        val shown = (AppRobot.view<ImageView>(edit, R.id.iv_profile_pic).drawable as BitmapDrawable).bitmap
        assertEquals(30 to 30, shown.width to shown.height)
    }

    @Test
    fun j37_editProfile_validationMessages() {
        val email = AppRobot.newUser()
        val home = home(email)
        val edit = more(home, R.id.tv_my_profile)
        // A single space counts as an empty name, and that message shows as a snackbar.
        AppRobot.type(edit, R.id.et_name, " ")
        AppRobot.click(edit, R.id.rl_next_btn)
        assertEquals("Please enter your Name", snack(edit))
        AppRobot.type(edit, R.id.et_name, "Tess")
        AppRobot.click(edit, R.id.rl_next_btn)
        // Gender is checked next and reported as a toast rather than a snackbar.
        assertEquals("Please select Gender", ShadowToast.getTextOfLatestToast())
        AppRobot.view<Spinner>(edit, R.id.spinner_gender).setSelection(3)
        AppRobot.idle()
        // Five digits fail the ten-digit length check before any request is made.
        AppRobot.type(edit, R.id.et_contact_no, "12345")
        AppRobot.click(edit, R.id.rl_next_btn)
        assertEquals("Please enter 10 digit contact number", ShadowToast.getTextOfLatestToast())
        // Ten characters pass the app's length check; the server refuses them and its message shows.
        AppRobot.type(edit, R.id.et_contact_no, "12345abcde")
        AppRobot.click(edit, R.id.rl_next_btn)
        AppRobot.waitUntil { snack(edit) == "Please enter a valid contact number." }
        assertFalse(edit.isFinishing)
    }

    @Test
    fun j38_bookConsultation_disclaimer_intercomChat_website() {
        val email = AppRobot.newUser()
        val home = home(email)
        val consult = more(home, R.id.tv_book_consultation)
        assertEquals(BookConsultationActivity::class.java, consult.javaClass)
        // Opening the consultation screen identifies the user to Intercom by their email.
        assertEquals(email, Intercom.client().identifiedUser.userId)
        // The disclaimer dialog shows on this first visit; accepting it sets
        // consultaionDisclaimerPopup to 1 both in Hawk and on the server.
        val ok = dialogWith(R.id.btn_ok)!!
        ok.findViewById<View>(R.id.btn_ok).performClick()
        AppRobot.waitUntil { Hawk.get<User>("user").consultaionDisclaimerPopup == 1 }
        assertEquals(1, JsonParser.parseString(state.userJson(email)).asJsonObject.get("consultaionDisclaimerPopup").asInt)
        // The counter is read before and after, so only this click's opening of the conversation
        // list is counted.
        val before = Intercom.client().conversationsListOpenings
        AppRobot.click(consult, R.id.rl_chat_with_us_btn)
        assertEquals(before + 1, Intercom.client().conversationsListOpenings)
        AppRobot.click(consult, R.id.rl_visit_website_btn)
        val web = nextView(consult)!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://wellness-store.example/consultations/", web.dataString)
        // Once accepted, the disclaimer is not shown again.
        consult.finish()
        val again = more(home, R.id.tv_book_consultation)
        assertEquals(BookConsultationActivity::class.java, again.javaClass)
        assertNull(dialogWith(R.id.btn_ok))
    }

    @Test
    fun j39_tips_carousel_seeAll_paged_detailWebPage() {
        val email = AppRobot.newUser()
        val home = home(email)
        tab(home, 4)
        val pager = AppRobot.view<ViewPager>(home, R.id.vp_tips)
        // The More tab's carousel holds ten tips.
        assertEquals(10, pager.adapter!!.count)
        assertTrue(AppRobot.texts(home).contains("Keep herbs fresh for longer"))
        // The second tip card, index 1, opens the detail screen for tip 2, whose page loads in a
        // WebView.
        shown(pager, R.id.tip_layout)[1].performClick()
        val detail = AppRobot.follow(home, 500)
        assertEquals(TipsDetailActivity::class.java, detail.javaClass)
        assertEquals("https://prod.tips-app.example/app/tip/2", shadowOf(AppRobot.view<WebView>(detail, R.id.webview)).lastLoadedUrl)
        AppRobot.click(home, R.id.tv_see_all)
        val tips = AppRobot.follow(home, 1000)
        assertEquals(TipsActivity::class.java, tips.javaClass)
        val list = AppRobot.view<RecyclerView>(tips, R.id.recycler_view)
        assertEquals(10, list.adapter!!.itemCount)
        // Scrolling to the last of the first ten rows makes the list load the next page, which
        // brings the count to 12.
        list.scrollToPosition(9)
        AppRobot.waitUntil { list.adapter!!.itemCount == 12 }
        list.scrollToPosition(11)
        AppRobot.idle(300)
        // Position 11 is the twelfth tip, so its detail page is tip/12.
        val row = list.findViewHolderForAdapterPosition(11)!!.itemView
        row.findViewById<View>(R.id.rl_tip_container).performClick()
        val detail12 = AppRobot.follow(tips, 500)
        assertEquals("https://prod.tips-app.example/app/tip/12", shadowOf(AppRobot.view<WebView>(detail12, R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun j41_aboutUs_webPage_and_visitWebsite() {
        val email = AppRobot.newUser()
        val home = home(email)
        val about = more(home, R.id.tv_about)
        assertEquals(AboutUsActivity::class.java, about.javaClass)
        assertEquals("https://prod.example/app/about-us", shadowOf(AppRobot.view<WebView>(about, R.id.webview)).lastLoadedUrl)
        // The visit-website entry sits on Home's More tab, so its intent is read from Home's
        // started queue, not the About screen's.
        AppRobot.click(home, R.id.tv_visit_website)
        val web = nextView(home)!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.app-website.example/", web.dataString)
    }

    @Test
    fun j42_rateAndReview_fromMore_opensStore() {
        val email = AppRobot.newUser()
        val home = home(email)
        tab(home, 4)
        AppRobot.click(home, R.id.tv_rate_review)
        val store = nextView(home)!!
        // The store link is built from the running package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, store.dataString)
        assertTrue(Hawk.get<RateUsTrackerInfo>("rate_us_tracker").isRated)
    }

    /**
     * 86,400,000 ms is one day, so daysAgo(8) is eight days before now.
     */
    private fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 86_400_000L)

    @Test
    fun j42_rateUsPrompt_after7Days_rateUsOpensStore() {
        val email = AppRobot.newUser()
        // A tracker for this email, not rated and last shown eight days ago, is old enough for
        // Home to show the prompt.
        Hawk.put("rate_us_tracker", RateUsTrackerInfo(email, false, daysAgo(8)))
        val home = home(email)
        dialogWith(R.id.btn_rate_us)!!.findViewById<View>(R.id.btn_rate_us).performClick()
        AppRobot.idle()
        // Other intents may have been started before the store one, so the queue is drained up to
        // the first VIEW intent; if none is found, first fails the test.
        val store = generateSequence { nextView(home) }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=com.belnoza", store.dataString)
        assertTrue(Hawk.get<RateUsTrackerInfo>("rate_us_tracker").isRated)
        // The prompt closes once Rate us is chosen.
        assertNull(dialogWith(R.id.btn_rate_us))
    }

    @Test
    fun j42_rateUsPrompt_later_notAgainWithin7Days_otherEmailResets() {
        val email = AppRobot.newUser()
        Hawk.put("rate_us_tracker", RateUsTrackerInfo(email, false, daysAgo(8)))
        home(email)
        // Later leaves isRated false and moves lastShownDate to now, so a launch within seven days
        // shows no prompt.
        dialogWith(R.id.btn_rate_us)!!.findViewById<View>(R.id.btn_later).performClick()
        AppRobot.idle()
        val later = Hawk.get<RateUsTrackerInfo>("rate_us_tracker")
        assertFalse(later.isRated)
        assertTrue(later.lastShownDate.after(daysAgo(1)))
        // With lastShownDate now recent, the relaunch reaches Home without the dialog.
        assertEquals(HomeActivity::class.java, AppRobot.launchApp().javaClass)
        assertNull(dialogWith(R.id.btn_rate_us))
        // A tracker left by another account is restarted for this one, without a prompt.
        Hawk.put("rate_us_tracker", RateUsTrackerInfo("someone.else@example.com", false, daysAgo(30)))
        AppRobot.launchApp()
        assertNull(dialogWith(R.id.btn_rate_us))
        // The tracker is rewritten for the signed-in email, and although its date was thirty days
        // old no prompt appears.
        assertEquals(email, Hawk.get<RateUsTrackerInfo>("rate_us_tracker").emailId)
    }

    @Test
    fun j43_push_type5_notificationOpensRecipe_otherOpensHome_loggedOutOrNoDataNothing() {
        val app = RuntimeEnvironment.getApplication()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The service is built directly and fed messages by calling onMessageReceived itself.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push(5, 1))
        // With no one logged in, a message posts nothing.
        assertEquals(0, shadowOf(nm).allNotifications.size)
        val email = AppRobot.newUser()
        home(email)
        service.onMessageReceived(push(5, 1))
        // Notifications are found by id 1002; later messages reuse that id, which is why the count
        // at the end is still 1.
        val n = shadowOf(nm).getNotification(1002)!!
        assertEquals("notify_001", n.channelId)
        assertEquals("New recipe", shadowOf(n).contentTitle)
        // savedIntent is the Intent inside the PendingIntent; for type 5 it targets
        // RecipeDetailActivity with data_id passed as recipeId.
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals(RecipeDetailActivity::class.java.name, open.component!!.className)
        assertEquals(1, open.getIntExtra("recipeId", 0))
        val recipe = AppRobot.follow(AppRobot.start(open), 1000)
        assertEquals(RecipeDetailActivity::class.java, recipe.javaClass)
        assertTrue(AppRobot.texts(recipe).contains("Overnight Oats with Berries"))
        // Type 3 opens Home instead, and its notification replaces the earlier one under the same
        // id.
        service.onMessageReceived(push(3, 0))
        val other = shadowOf(shadowOf(nm).getNotification(1002)!!.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, other.component!!.className)
        // A message with no data entry posts nothing, so the count stays at 1.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Plain").build())
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }

    @Test
    fun j43_trayNotification_splashToHomeRedirectsToRecipe() {
        val email = AppRobot.newUser()
        home(email)
        val app = RuntimeEnvironment.getApplication()
        // A tray notification launches Splash with the payload JSON as the data extra; the screen
        // follow ends on must be the recipe, with data_id 2 passed as recipeId.
        val launch = Intent(app, SplashActivity::class.java).putExtra("data", message(5, 2))
        val end = AppRobot.follow(AppRobot.start(launch))
        assertEquals(RecipeDetailActivity::class.java, end.javaClass)
        assertEquals(2, end.intent.getIntExtra("recipeId", 0))
        assertTrue(AppRobot.texts(end).contains("Chickpea & Spinach Curry"))
    }

    /**
     * The payload the app reads: type picks the screen to open, data_id the recipe, and title
     * becomes the notification title.
     */
    private fun message(type: Int, id: Int) =
        """{"title":"New recipe","body":"Try it today","sound":"default","type":$type,"data_id":$id}"""

    /**
     * Wraps that JSON under the data key of a data-only message.
     */
    private fun push(type: Int, id: Int): RemoteMessage =
        RemoteMessage.Builder("sender@fcm.googleapis.com").addData("data", message(type, id)).build()

}
