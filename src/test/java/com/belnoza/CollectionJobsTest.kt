/*
 * Exercises the favourites, collection, purchase, restore and subscription screens end to end in
 * Robolectric. Each test makes a fresh account on the in-JVM stub server, logs in through the real
 * screens with `home`, then taps views by id or by their shown text and checks screen texts,
 * dialogs and the server's stored state. Purchases made "elsewhere" are posted straight to the
 * server's own HTTP route. Billing results come from BillingTestHook's shared lists, which
 * `forgetPurchases` clears after every test. `tap` and `open` match whole displayed strings, so
 * they depend on the exact wording the app shows.
 */
package com.belnoza

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingTestHook
import com.android.billingclient.api.Purchase
import com.belnoza.firebase.MyFirebaseMessagingService
import com.belnoza.model.User
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.more.FavouritesActivity
import com.belnoza.ui.subscription.SubscriptionActivity
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL

/** JOBS.md J23–J28: favourites, collections, collection detail, buying, restoring, subscription. */
@RunWith(RobolectricTestRunner::class)
class CollectionJobsTest {
    /**
     * A getter, not a stored value: each use asks AppRobot.server, which starts the stub server
     * lazily on first access, for its current state object.
     */
    private val server get() = AppRobot.server.state()

    /**
     * Runs after every test. BillingTestHook.PURCHASES and ACKNOWLEDGED_TOKENS live on the hook
     * itself, so a purchase queued by one test would otherwise still be reported to the next.
     */
    @After
    fun forgetPurchases() = BillingTestHook.reset()

    /** Welcome → Login → Home, for a user whose dietary step (J05/J06) is done on this device. */
    private fun home(email: String): Activity {
        // launchApp must run first: it starts the app that the Hawk write below relies on.
        val welcome = AppRobot.launchApp()
        // Written after launch but before login, so that when login completes the app treats the
        // dietary step as done; without it the follow below would not land on Home and the
        // assertion fails.
        Hawk.put("dietaryDone", true)
        AppRobot.click(welcome, R.id.btn_welcom_login)
        // A 300 ms settle is enough for the local Welcome → Login hop. follow still waits at least
        // a second of real time.
        val login = AppRobot.follow(welcome, 300)
        AppRobot.type(login, R.id.et_email, email)
        AppRobot.type(login, R.id.et_password, "password9")
        AppRobot.click(login, R.id.btn_login)
        // The default 3000 ms settle gives the login request and any screens it hands on to time
        // to finish before the class check.
        return AppRobot.follow(login).also { assertEquals(HomeActivity::class.java, it.javaClass) }
    }

    /**
     * position is the child index in the bottom navigation. Index 1 is the tab listing
     * collections, and index 4 is the tab holding Favourites, Subscription and Restore purchases.
     */
    private fun tab(home: Activity, position: Int) {
        AppRobot.view<ViewGroup>(home, R.id.navigation).getChildAt(position).performClick()
        // Two seconds of app time lets the newly shown tab load its data from the stub server
        // before callers read its texts.
        AppRobot.idle(2000)
    }

    /** A tap on the visible text [text] under [root]: the innermost clickable view holding it takes it. */
    private fun tap(root: View, text: String) {
        // The match is on the whole string, not a substring. first throws NoSuchElementException
        // when no visible TextView shows exactly this text.
        var v: View? = AppRobot.visibleViews(root).first { it is TextView && it.text.toString() == text }
        // Climbs parents until one is clickable, so a label inside a list row hands the tap to the
        // row's listener. If none is clickable, v ends up null.
        while (v != null && !v.isClickable) v = v.parent as? View
        // A null v fails at the !!. check fails when performClick returns false, meaning the view
        // had no click listener.
        check(v!!.performClick()) { "nothing handles a tap on $text" }
        AppRobot.idle()
    }

    /**
     * Same as the View overload, searching the whole window of the activity.
     */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps [text] on [from] and follows the screen it opens. */
    private fun open(from: Activity, text: String, root: View = from.window.decorView): Activity {
        // Passing a narrower root picks one of several places that show the same text, such as a
        // list row versus a carousel card.
        tap(root, text)
        // Follows from the screen the tap was made on, with a 2000 ms settle, and returns whatever
        // activity the app ends on.
        return AppRobot.follow(from, 2000)
    }

    /**
     * Unlike AppRobot.texts, this works on any subtree, such as a dialog's decor view or a
     * carousel, and does not replace empty EditTexts with their hints.
     */
    private fun texts(v: View) = AppRobot.visibleViews(v).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

    /** The shown dialog holding [text]. */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }

    /**
     * snackbar_text is the message view of a Material Snackbar. The result is null until one is
     * attached to this activity's window.
     */
    private fun snackbar(activity: Activity) = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * Returns the first visible view carrying the id. For list screens this is the top row on
     * screen, and it throws if no such view is shown.
     */
    private fun idOfView(activity: Activity, id: Int) = AppRobot.visibleViews(activity.window.decorView).first { it.id == id }

    /** A purchase the user made on another device, as the server knows it after POST v2/cookbooks/{id}/purchase. */
    private fun boughtElsewhere(email: String, bookId: Int, productId: String) {
        // Posts to the stub server directly, bypassing the app. The purchase then exists only on
        // the server, as if it had been made on another device.
        val c = URL(AppRobot.server.baseUrl() + "v2/cookbooks/$bookId/purchase").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The token is issued by the stub server for this email, so the request counts as that
        // user's.
        c.setRequestProperty("Authorization", "Bearer " + server.issueToken(email))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use {
            // The purchaseToken is built from the book id, for example "t-3" for book 3, so each
            // book gets its own token.
            it.write("""{"receipt":{"productId":"$productId","purchaseToken":"t-$bookId","purchaseState":0},"cookBookId":"$bookId","deviceType":2}""".toByteArray())
        }
        // Reading responseCode sends the request and waits for the reply.
        assertEquals(200, c.responseCode)
        // The server must now hold exactly this one book for the user. Tests that later expect an
        // empty set start from a fresh user instead.
        assertEquals(setOf(bookId), server.purchasedCookbooks(email))
    }

    /** A Play purchase the billing stand-in reports as paid, signed with a signature that is not Play's. */
    private fun unsignedPurchase(productId: String) = BillingTestHook.PURCHASES.add(
        Purchase("""{"orderId":"GPA.1","packageName":"com.belnoza.android","productId":"$productId","purchaseToken":"tok-$productId","purchaseState":0}""",
            "bm90IGEgcGxheSBzaWduYXR1cmU="))

    /**
     * Detects the rejection only through the app's log line under the BillingManager tag, so it
     * depends on that exact message text.
     */
    private fun signatureRejected() = ShadowLog.getLogsForTag("BillingManager").any { it.msg.contains("signature is bad") }

    /**
     * Builds the messaging service through Robolectric and hands it a message whose "data" entry
     * is the given JSON string, as the push provider would deliver it.
     */
    private fun push(json: String) =
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("data", json).build())

    @Test
    fun j23_favourites_listsFavouriteRecipes_unfavouriteRemovesRow_emptyListsShowLabels() {
        val email = AppRobot.newUser()
        val home = home(email)
        // Reads the name of Home's first visible recipe row before favouriting it, so that the
        // same name can be looked for in Favourites.
        val recipe = (idOfView(home, R.id.tv_recipe_name) as TextView).text.toString()
        idOfView(home, R.id.iv_favourite).performClick()
        // Gives the favourite request a second of app time to reach the server.
        AppRobot.idle(1000)
        tab(home, 4)
        val favourites = open(home, "Favourites")
        assertEquals(FavouritesActivity::class.java, favourites.javaClass)
        val shown = AppRobot.texts(favourites)
        assertTrue(shown.toString(), shown.contains(recipe))
        // A new user has bought nothing, so the purchased list shows its empty label next to the
        // favourites list.
        assertTrue(shown.contains("You have not bought anything yet"))

        // On Favourites the first iv_favourite belongs to the only favourited row, so tapping it
        // unfavourites that recipe.
        idOfView(favourites, R.id.iv_favourite).performClick()
        AppRobot.idle(1000)
        assertFalse(AppRobot.texts(favourites).contains(recipe))
        assertTrue(AppRobot.texts(favourites).contains("You have no favourite recipes yet"))
        // Checks the removal reached the server, not just the list on screen.
        assertEquals(emptyList<Int>(), server.favourites(email))
    }

    @Test
    fun j23_purchasedTab_listsBoughtCollection_openingItShowsBoughtWithoutBuying() {
        val email = AppRobot.newUser()
        // Book 3 is recorded on the server before the app logs in, so the app can only learn of it
        // from the server.
        boughtElsewhere(email, 3, "com.belnoza.android.cookbook.sourdough")
        val home = home(email)
        tab(home, 4)
        val favourites = open(home, "Favourites")
        tap(favourites, "Purchased")
        AppRobot.idle(1000)
        assertTrue(AppRobot.texts(favourites).containsAll(listOf("Sourdough & Sweets", "Bought")))
        val detail = open(favourites, "Sourdough & Sweets")
        assertEquals(CollectionDetailActivity::class.java, detail.javaClass)
        assertTrue(AppRobot.texts(detail).contains("Bought"))
        // A bought collection must show no price label on its detail screen.
        assertFalse(AppRobot.texts(detail).contains("$ 4.99"))
        // Tapping the Bought label must not open the buy dialog; dialogWith then finds nothing.
        tap(AppRobot.view<View>(detail, R.id.collection_detail), "Bought")
        assertEquals(null, dialogWith("Buy this collection to unlock all of its recipes."))
    }

    @Test
    fun j24_collections_listAndSponsoredCarousel_withLabels_tapOpensCollection() {
        val home = home(AppRobot.newUser())
        tab(home, 1)
        // The list arrives over the network, so the test waits for a known title rather than
        // trusting the tab's fixed idle.
        AppRobot.waitUntil { "Quick Weeknight Suppers" in AppRobot.texts(home) }
        val shown = AppRobot.texts(home)
        // "07 RECIPES" is a zero-padded recipe count. "$ 4.99" and "Free" are the price labels a
        // non-premium user sees on paid and free collections.
        assertTrue(shown.toString(), shown.containsAll(listOf("Collections", "Quick Weeknight Suppers", "07 RECIPES", "$ 4.99", "Free")))
        val carousel = AppRobot.view<View>(home, R.id.vp_sponsored)
        assertTrue(texts(carousel).containsAll(listOf("Green Valley Dairy", "Olive Grove Co.", "Mediterranean Table")))

        // The search is limited to the list so that the row is tapped and not the same title shown
        // elsewhere on Home.
        val fromList = open(home, "Quick Weeknight Suppers", AppRobot.view(home, R.id.recycler_view))
        assertEquals(CollectionDetailActivity::class.java, fromList.javaClass)
        assertTrue(AppRobot.texts(fromList).containsAll(listOf("Quick Weeknight Suppers", "Dinners on the table in thirty minutes or less.")))
        // Searching only inside the carousel opens the sponsored collection from its card.
        val fromCarousel = open(home, "Green Valley Dairy Favourites", carousel)
        assertTrue(AppRobot.texts(fromCarousel).containsAll(listOf("Green Valley Dairy Favourites", "Strawberry Lassi")))
    }

    @Test
    fun j24_premiumUser_seesNoPriceLabels() {
        val email = AppRobot.newUser()
        // Marked subscribed before login, so the app knows the user as premium from the start. A
        // premium user sees neither price label.
        server.setSubscribed(email, true)
        val home = home(email)
        tab(home, 1)
        val shown = AppRobot.texts(home)
        assertTrue(shown.contains("Sourdough & Sweets"))
        assertFalse(shown.contains("$ 4.99"))
        assertFalse(shown.contains("Free"))
    }

    @Test
    fun j25_collectionDetail_fromRecipeRowCookbookName_showsItsRecipes() {
        val home = home(AppRobot.newUser())
        // On a Home recipe row this view shows the name of the recipe's cookbook, and tapping that
        // text opens the collection.
        val book = (idOfView(home, R.id.tv_recipe_subcategory) as TextView).text.toString()
        val detail = open(home, book)
        assertEquals(CollectionDetailActivity::class.java, detail.javaClass)
        val shown = AppRobot.texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("Everyday Plant Kitchen", "09 RECIPES", "Overnight Oats with Berries", "Mango Chia Pudding")))
    }

    @Test
    fun j25_pushType6_opensCollection_fromNotificationAndFromSplashExtras_unknownIdShowsServerError() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Pushed before anyone has logged in: no notification may appear under id 1002.
        push("""{"title":"New collection","body":"Bake along","type":6,"data_id":3}""")
        assertEquals(null, shadowOf(manager).getNotification(1002))
        home(AppRobot.newUser())
        // The same push after login must post a notification under id 1002.
        push("""{"title":"New collection","body":"Bake along","type":6,"data_id":3}""")
        // Robolectric's shadow exposes the Intent that the notification's PendingIntent wraps.
        // Starting and following it stands in for a tap in the tray.
        val fromTray = AppRobot.follow(AppRobot.start(shadowOf(shadowOf(manager).getNotification(1002)!!.contentIntent).savedIntent))
        assertEquals(CollectionDetailActivity::class.java, fromTray.javaClass)
        assertTrue(AppRobot.texts(fromTray).containsAll(listOf("Sourdough & Sweets", "Banana Bread")))

        // An unknown id reuses notification id 1002, so the lookup below returns this newer
        // notification.
        push("""{"title":"Gone","body":"x","type":6,"data_id":99}""")
        // Started but not followed, so the snackbar with the server's error is read on the screen
        // it appears on.
        val missing = AppRobot.start(shadowOf(shadowOf(manager).getNotification(1002)!!.contentIntent).savedIntent)
        AppRobot.waitUntil { snackbar(missing) != null }
        assertEquals("Collection 99 was not found.", snackbar(missing))

        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The same payload shape passed as a launch-intent extra. The launcher screen reads it and
        // routes straight to collection 5.
        launch.putExtra("data", """{"title":"New","body":"Sun","type":6,"data_id":5}""")
        val fromSplash = AppRobot.follow(AppRobot.start(launch))
        assertEquals(CollectionDetailActivity::class.java, fromSplash.javaClass)
        assertTrue(AppRobot.texts(fromSplash).containsAll(listOf("Mediterranean Table", "Shakshuka")))
    }

    @Test
    fun j26_buyCollection_fromBuyNowLabel_billingEndsUnbought_purchaseCancelled() {
        val email = AppRobot.newUser()
        val home = home(email)
        // Home shows a "Buy now" label on an unbought collection's row. Tapping it opens the
        // collection detail.
        val detail = open(home, "Buy now")
        assertEquals(CollectionDetailActivity::class.java, detail.javaClass)
        // Reached this way, the detail screen opens its buy dialog on its own.
        val buy = dialogWith("Buy this collection to unlock all of its recipes.")!!
        assertTrue(texts(buy.window!!.decorView).containsAll(listOf("Mediterranean Table", "$ 2.99")))
        // After the reset nothing is queued on BillingTestHook, so billing ends with no purchase
        // and the app reports it as cancelled.
        tap(buy.window!!.decorView, "Buy now")
        AppRobot.idle(1000)
        assertTrue(dialogWith("Purchase Cancelled") != null)
        assertTrue(dialogWith("You have cancelled the purchase.") != null)
        // A cancelled flow records nothing on the server.
        assertEquals(emptySet<Int>(), server.purchasedCookbooks(email))
    }

    @Test
    fun j26_paidAnswerWithoutPlaySignature_isNotGranted() {
        val email = AppRobot.newUser()
        // Queued before login so the paid answer is there whenever billing is asked.
        unsignedPurchase("com.belnoza.android.cookbook.sourdough")
        val home = home(email)
        tab(home, 1)
        val detail = open(home, "Sourdough & Sweets", AppRobot.view(home, R.id.recycler_view))
        // Taps the detail screen's own Buy now label first, then the button with the same text
        // inside the dialog it opens.
        tap(AppRobot.view<View>(detail, R.id.collection_detail), "Buy now")
        tap(dialogWith("Buy this collection to unlock all of its recipes.")!!.window!!.decorView, "Buy now")
        // Two seconds of app time for the billing result and the signature check to run.
        AppRobot.idle(2000)
        // A paid purchase with a bad signature is dropped quietly. There is no server record, no
        // acknowledgement and no cancel dialog, and the detail still offers the collection at its
        // price.
        assertTrue(signatureRejected())
        assertEquals(emptySet<Int>(), server.purchasedCookbooks(email))
        assertTrue(BillingTestHook.ACKNOWLEDGED_TOKENS.isEmpty())
        assertEquals(null, dialogWith("Purchase Cancelled"))
        assertTrue(texts(AppRobot.view(detail, R.id.collection_detail)).containsAll(listOf("Buy now", "$ 4.99")))
    }

    @Test
    fun j27_restorePurchases_nothingToRestore_evenWithAnUnsignedPaidAnswer() {
        val email = AppRobot.newUser()
        val home = home(email)
        tab(home, 4)
        // A new user has nothing to restore, so the app shows its "nothing available" dialog.
        tap(home, "Restore purchases")
        AppRobot.idle(1000)
        val first = dialogWith("No product is available for restore!")!!
        assertTrue(texts(first.window!!.decorView).contains("Restore purchase"))
        // OK dismisses the first dialog before the second attempt.
        tap(first.window!!.decorView, "OK")

        // An unsigned paid purchase is queued now. It fails the signature check, so restore still
        // finds nothing.
        unsignedPurchase("com.belnoza.android.cookbook.mediterranean")
        tap(home, "Restore purchases")
        AppRobot.idle(1000)
        assertTrue(dialogWith("No product is available for restore!") != null)
        assertTrue(signatureRejected())
        assertEquals(emptySet<Int>(), server.purchasedCookbooks(email))
    }

    @Test
    fun j28_subscription_fromMore_monthlyPlan_billingEndsUnbought_userStaysNonPremium() {
        val email = AppRobot.newUser()
        val home = home(email)
        tab(home, 4)
        val subscription = open(home, "Subscription")
        assertEquals(SubscriptionActivity::class.java, subscription.javaClass)
        // A non-premium user sees the plan chooser and not the block for a subscription set on the
        // server.
        assertTrue(AppRobot.view<View>(subscription, R.id.ll_choose_plan).isShown)
        assertFalse(AppRobot.view<View>(subscription, R.id.ll_admin_premium).isShown)
        AppRobot.click(subscription, R.id.rl_monthly_subs)
        // Done opens a confirmation dialog whose text begins "Monthly Plan -" for the plan chosen
        // above.
        AppRobot.click(subscription, R.id.rl_done_btn)
        val confirm = dialogWith("Monthly Plan -")!!
        assertTrue(texts(confirm.window!!.decorView).contains("4.99 per month"))
        tap(confirm.window!!.decorView, "Buy now")
        AppRobot.idle(1000)
        assertTrue(dialogWith("Purchase Cancelled") != null)
        // After the cancel the subscription screen stays open.
        assertFalse(subscription.isFinishing)
        // Both the user stored on the device and the server still show no subscription.
        assertEquals(0, Hawk.get<User>("user").isMealPlanSubscribed)
        assertFalse(server.isSubscribed(email))
    }

    @Test
    fun j28_subscriptionDatedByServer_showsPremiumUntilItsEnd() {
        val email = AppRobot.newUser()
        val today = java.time.LocalDate.now()
        // The start is yesterday and the end is thirty days on, passed as ISO dates from
        // LocalDate.toString.
        server.setManualSubscription(email, today.minusDays(1).toString(), today.plusDays(30).toString())
        val home = home(email)
        tab(home, 4)
        val subscription = open(home, "Subscription")
        assertFalse(AppRobot.view<View>(subscription, R.id.ll_choose_plan).isShown)
        // The end date is formatted as two-digit day, short month name and four-digit year in the
        // default locale, the way the screen is expected to show it.
        val end = today.plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM, yyyy", java.util.Locale.getDefault()))
        // Compares the whole message, built from the same string resource with the formatted end
        // date.
        assertEquals(subscription.getString(R.string.admin_premium_msg, end),
                AppRobot.view<TextView>(subscription, R.id.tv_admin_premium_msg).text.toString())
    }

    @Test
    fun j28_upsellPopup_fromRecipeRowAddToMealPlan_opensSubscription_yearlyByDefault() {
        val home = home(AppRobot.newUser())
        // For a non-premium user the recipe row's "Add to meal plan" chip opens the premium upsell
        // popup.
        idOfView(home, R.id.rl_add_meal_plan).performClick()
        AppRobot.idle()
        val popup = dialogWith("Premium Membership")!!
        assertTrue(texts(popup.window!!.decorView).contains(home.getString(R.string.procees_now_subs_msg)))
        // Proceed is tapped inside the popup's own window, and the screen it opens is followed
        // from Home.
        val subscription = open(home, "Proceed", popup.window!!.decorView)
        assertEquals(SubscriptionActivity::class.java, subscription.javaClass)
        // Done is pressed with no plan picked, so the confirmation shows the yearly plan.
        AppRobot.click(subscription, R.id.rl_done_btn)
        val confirm = dialogWith("Yearly Plan -")!!
        assertTrue(texts(confirm.window!!.decorView).contains("49.99 per year"))
        tap(confirm.window!!.decorView, "Buy now")
        AppRobot.idle(1000)
        assertTrue(dialogWith("Purchase Cancelled") != null)
    }
}
