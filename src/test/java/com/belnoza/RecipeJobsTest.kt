/*
 * Walks a user from login through the home lists, search, recipe detail, favourites, shopping
 * list, sharing and nutrition. It asserts on screens, on values in Hawk and on the fake server's
 * state. home() logs a fresh account in and passes the dietary step. list() and row() reach the
 * current pager page's RecyclerView and its rows, and open() and detail() take a row to a
 * RecipeDetailActivity once its four tabs exist. pull() completes a pull-to-refresh by calling
 * View.onAnimationEnd through reflection, and lifecycle() reads ShadowActivity's private
 * controller to drive pause and resume.
 */
package com.belnoza

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.belnoza.AppRobot.click
import com.belnoza.AppRobot.follow
import com.belnoza.AppRobot.idle
import com.belnoza.AppRobot.server
import com.belnoza.AppRobot.texts
import com.belnoza.AppRobot.type
import com.belnoza.AppRobot.view
import com.belnoza.AppRobot.waitUntil
import com.belnoza.model.User
import com.belnoza.network.request.DeviceInfoRequest
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.imagezoomer.ImageZoomerActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.search.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** JOBS.md J10–J18, J21: browsing recipes, search and the recipe detail, from the launcher on. */
@RunWith(RobolectricTestRunner::class)
class RecipeJobsTest {
    /** Launcher → Login → Dietary (optionally ticking the first one, Vegan) → Next → Home. */
    private fun home(email: String, vegan: Boolean = false): Activity {
        val dietary = AppRobot.loginThroughApp(email)
        if (vegan) {
            // The first dietary row is clicked through its container view. Its view holder must
            // already be laid out, or the !! fails.
            val rows = view<RecyclerView>(dietary, R.id.recyclerview)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_dietary_container).performClick()
        }
        click(dietary, R.id.bt_next)
        return follow(dietary)
    }

    /** The recipe list of the tab the pager shows, once it has rows. */
    private fun list(home: Activity): RecyclerView {
        // Each try takes the fragment for the pager's current item from its
        // FragmentStatePagerAdapter and reassigns rv. The wait ends only once that list has a row,
        // so the list returned belongs to the page current at that moment.
        val pager = view<ViewPager>(home, R.id.view_pager)
        var rv: RecyclerView? = null
        waitUntil {
            val page = (pager.adapter as FragmentStatePagerAdapter?)?.getItem(pager.currentItem)
            rv = page?.view?.findViewById(R.id.recycler_view)
            (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    private fun row(rv: RecyclerView, pos: Int): View {
        // Scrolls and idles first so the holder at pos is laid out.
        // findViewHolderForAdapterPosition returns null for positions not laid out, which the !!
        // turns into a failure.
        rv.scrollToPosition(pos)
        idle()
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun name(rv: RecyclerView, pos: Int) = row(rv, pos).findViewById<TextView>(R.id.tv_recipe_name).text.toString()

    /** Taps a row and returns the detail it opens, once its tabs are drawn. */
    private fun open(host: Activity, rv: RecyclerView, pos: Int): Activity {
        row(rv, pos).findViewById<View>(R.id.rl_recipe_container).performClick()
        // follow(host, 300) supplies the started activity, and detail() checks its type and waits
        // for its tabs.
        return detail(follow(host, 300))
    }

    private fun detail(d: Activity): Activity {
        assertEquals(RecipeDetailActivity::class.java, d.javaClass)
        // Waits for four tabs, since the tests index up to tab 3.
        waitUntil { view<TabLayout>(d, R.id.tab_layout).tabCount == 4 }
        return d
    }

    private fun tab(a: Activity, i: Int) {
        // Clicks the tab's own view instead of calling select(), so the tab change goes through a
        // real click.
        view<TabLayout>(a, R.id.tab_layout).getTabAt(i)!!.view.performClick()
        idle()
    }

    private fun selectedTab(a: Activity) = view<TabLayout>(a, R.id.tab_layout).selectedTabPosition

    /** The message of the ok/cancel pop-up on screen, closing it; null when none shows. */
    private fun popUp(): String? {
        // Returns null when no dialog was ever shown or the latest one is closed.
        val d = ShadowDialog.getLatestDialog() as Dialog? ?: return null
        if (!d.isShowing) return null
        // Dismisses the dialog after reading it, so a later popUp() returns null unless a new
        // dialog appeared. A dialog without tv_message also gives null.
        return d.findViewById<TextView>(R.id.tv_message)?.text?.toString()?.also { d.dismiss() }
    }

    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun sortBy(home: Activity, item: Int) {
        // The sort button opens a PopupWindow whose content is a ListView. item picks one of its
        // rows, which must be laid out for getChildAt to find it.
        click(home, R.id.iv_sort)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // performItemClick gets the row view, its position and the adapter's id, as a real tap
        // would. In j11, sortBy(home, 2) puts Roasted Tomato Soup first.
        menu.performItemClick(menu.getChildAt(item), item, menu.adapter.getItemId(item))
        idle(500)
    }

    /** A downward drag on the list's SwipeRefreshLayout. Robolectric runs view animations without
     *  calling View.onAnimationEnd, which is where the layout hands the pull to its listener. */
    private fun pull(swipe: SwipeRefreshLayout) {
        val t0 = SystemClock.uptimeMillis()
        // Every event reuses t0 as its down time, so all of them belong to one gesture.
        fun ev(action: Int, y: Float) = MotionEvent.obtain(t0, SystemClock.uptimeMillis(), action, 100f, y, 0)
        swipe.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100f))
        // Twenty moves of 30 px drag the touch from y=100 to y=700, a 600 px pull, before
        // ACTION_UP is sent at 700.
        for (step in 1..20) swipe.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 100f + step * 30))
        swipe.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 700f))
        idle(500)
        // The release must have put the layout into the refreshing state.
        assertTrue(swipe.isRefreshing)
        // The spinner child is found by its simple class name, CircleImageView.
        val circle = (0 until swipe.childCount).map { swipe.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        // Calls the protected View.onAnimationEnd on the spinner by reflection, in place of the
        // call the doc comment above says Robolectric skips, so the pull reaches the refresh
        // listener.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(circle)
        idle()
    }

    /** Opens the toolbar search of the Home tab on screen, types [text] and returns the suggestion
     *  rows (name, label, non-dietary marker shown) once [ready] holds for them. */
    private fun suggest(home: Activity, text: String, ready: (List<View>) -> Boolean): List<View> {
        val field = view<AutoCompleteTextView>(home, R.id.auto_complete_text_view)
        // The search field is opened only when hidden, so repeated calls on one screen just
        // replace its text.
        if (!field.isShown) click(home, R.id.iv_search)
        field.setText(text)
        var rows = emptyList<View>()
        waitUntil {
            idle()
            // Each try idles, then builds every suggestion row anew from the field's adapter with
            // getView and a throwaway FrameLayout parent. These are fresh views, not the ones in
            // the dropdown.
            rows = (0 until field.adapter.count).map { field.adapter.getView(it, null, FrameLayout(home)) }
            ready(rows)
        }
        return rows
    }

    /**
     * The base URL without its trailing api/, e.g. a base ending in /api/ gives the root that
     * share, shop and media links are built on.
     */
    private fun host() = server.baseUrl().removeSuffix("api/")

    private fun label(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Reads the private controller field of the activity's shadow by reflection to get the
     * ActivityController that created it, so a test can call pause() and resume() on it.
     */
    private fun lifecycle(a: Activity): ActivityController<*> =
        ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(a)) as ActivityController<*>

    /** Lets answers still on their way land in this test rather than in the next one. */
    @After
    fun settle() = repeat(20) { idle() }

    @Test
    fun j10_home_storesDeviceInfoBenefitsPlan_andRefreshesProfileOnResume() {
        val email = AppRobot.newUser()
        val home = home(email)
        // Waits until all three Hawk keys exist, since they are written only after home appears.
        waitUntil { Hawk.contains("deviceInfo") && Hawk.contains("healthBenefits") && Hawk.contains("selected_meal_plan") }
        assertEquals("4.0.0", Hawk.get<DeviceInfoRequest>("deviceInfo").appVersion)
        assertEquals(5, Hawk.get<List<*>>("healthBenefits").size)
        // A new account starts with isMealPlanSubscribed at 0.
        assertEquals(0, Hawk.get<User>("user").isMealPlanSubscribed)

        server.state().setSubscribed(email, true)
        // After the server marks the account subscribed, pausing and resuming home must fetch the
        // profile again and store isMealPlanSubscribed as 1.
        lifecycle(home).pause().resume()
        waitUntil { Hawk.get<User>("user").isMealPlanSubscribed == 1 }
        assertEquals(email, Hawk.get<User>("user").email)
    }

    @Test
    fun j11_browseRecipes_tabsPagingPullAndSort() {
        val home = home(AppRobot.newUser())
        val tabs = view<TabLayout>(home, R.id.tab_layout)
        // Seven tabs in this order. The indexes used later follow it: 6 is Featured and 3 is
        // Soups.
        assertEquals(listOf("All", "Mains", "Bowls & Salads", "Soups", "Baking & Desserts", "Drinks & Smoothies", "Featured"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        var rv = list(home)
        // The first page of the All list holds 10 rows, and Mango Chia Pudding is first.
        assertEquals(10, rv.adapter!!.itemCount)
        assertEquals("Mango Chia Pudding", name(rv, 0))

        rv.scrollToPosition(9)
        idle()
        // Scrolling 100 px past the last of the 10 rows must load the next page, making 20.
        rv.scrollBy(0, 100)
        waitUntil { rv.adapter!!.itemCount == 20 }
        rv.scrollToPosition(0)
        idle()
        // The list's parent is the SwipeRefreshLayout. A pull from the top brings the list back to
        // its first page of 10.
        pull(rv.parent as SwipeRefreshLayout)
        waitUntil { rv.adapter!!.itemCount == 10 }

        tab(home, 6)
        rv = list(home)
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals("Greek Salad", name(rv, 0))

        tab(home, 3)
        assertEquals("Minestrone Soup", name(list(home), 0))
        // Sorting keeps the pager on Soups (index 3) and reorders its list. Menu item 2 and menu
        // item 1 give the two orders asserted.
        sortBy(home, 2)
        assertEquals(3, view<ViewPager>(home, R.id.view_pager).currentItem)
        assertEquals("Roasted Tomato Soup", name(list(home), 0))
        assertEquals("Chicken Noodle Soup", name(list(home), 2))
        sortBy(home, 1)
        assertEquals("Lentil & Carrot Soup", name(list(home), 1))
    }

    @Test
    fun j12_searchSuggestions_dietaryFirst_underThreeLettersNone_tapOpensRecipe() {
        val home = home(AppRobot.newUser(), vegan = true)
        // With Vegan chosen at login, the three soups with a matching dietary come before Chicken
        // Noodle Soup. Only that last row shows the non-dietary marker.
        val rows = suggest(home, "soup") { it.size == 4 }
        assertEquals(listOf("Roasted Tomato Soup", "Lentil & Carrot Soup", "Minestrone Soup", "Chicken Noodle Soup"),
            rows.map { label(it, R.id.tv_item_name) })
        assertEquals(listOf("Recipe"), rows.map { label(it, R.id.tv_item_type) }.distinct())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.iv_recipe_non_dietary).visibility })

        // The wait accepts any count under four, so it ends once the narrower query's results
        // replace the four.
        assertEquals(listOf("Roasted Tomato Soup"), suggest(home, "tomato soup") { it.size < 4 }.map { label(it, R.id.tv_item_name) })
        // Two letters must give no suggestions. ready always holds, so the rows after the first
        // idle are returned.
        assertTrue(suggest(home, "so") { true }.isEmpty())

        suggest(home, "chicken noodle") { it.size == 1 }[0].findViewById<View>(R.id.layout_suggestion).performClick()
        val d = detail(follow(home, 300))
        // Tapping a non-dietary suggestion opens its detail, which shows the non-dietary message.
        assertTrue(texts(d).containsAll(listOf("Chicken Noodle Soup", str(R.string.non_dietary_recipe_msg))))
    }

    @Test
    fun j12_collectionsTabSearch_labelsCollectionsAndRecipes() {
        val home = home(AppRobot.newUser())
        // The second navigation child switches home to the tab whose suggestions are labelled
        // Featured collection or Featured recipe.
        view<ViewGroup>(home, R.id.navigation).getChildAt(1).performClick()
        idle(500)
        val kitchen = suggest(home, "kitchen") { it.size == 1 }[0]
        assertEquals("Everyday Plant Kitchen", label(kitchen, R.id.tv_item_name))
        assertEquals("Featured collection", label(kitchen, R.id.tv_item_type))
        kitchen.findViewById<View>(R.id.layout_suggestion).performClick()
        // A collection suggestion starts CollectionDetailActivity; only the started intent is
        // checked.
        assertEquals(CollectionDetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // The wait also checks the name, so a row left over from the kitchen query cannot satisfy
        // it.
        val salmon = suggest(home, "salmon") { it.size == 1 && label(it[0], R.id.tv_item_name) == "Lemon Garlic Salmon" }[0]
        assertEquals("Featured recipe", label(salmon, R.id.tv_item_type))
        salmon.findViewById<View>(R.id.layout_suggestion).performClick()
        assertTrue(texts(detail(follow(home, 300))).contains("Lemon Garlic Salmon"))
    }

    @Test
    fun j13_fullSearch_imeOpensResults_rowOpensDetail_noDataLabel() {
        val home = home(AppRobot.newUser())
        // Waits for the two suggestions, so the field holds the full query before the search key
        // fires.
        suggest(home, "chicken") { it.size == 2 }
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key and
        // opens SearchActivity with the typed text.
        view<AutoCompleteTextView>(home, R.id.auto_complete_text_view).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = follow(home, 300)
        assertEquals(SearchActivity::class.java, search.javaClass)
        assertEquals("chicken", view<TextView>(search, R.id.tv_search).text.toString())
        val rv = view<RecyclerView>(search, R.id.rv_search_result)
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("Chicken Fajita Traybake", "Chicken Noodle Soup"), listOf(name(rv, 0), name(rv, 1)))
        // Typing into the results screen's own field runs the search again there.
        type(search, R.id.tv_search, "chicken noodle")
        waitUntil { rv.adapter!!.itemCount == 1 }
        assertTrue(texts(open(search, rv, 0)).contains("Chicken Noodle Soup"))

        val noData = view<TextView>(search, R.id.tv_no_data)
        type(search, R.id.tv_search, "zzzq")
        waitUntil { noData.isShown }
        assertEquals("No recipes found", noData.text.toString())
        type(search, R.id.tv_search, "soup")
        waitUntil { rv.adapter!!.itemCount == 4 }
        // Waits until no dialog owned by the search screen is showing before checking that the
        // no-data label is hidden.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.ownerActivity === search } }
        assertFalse(noData.isShown)
        // Two letters show the no-data label and hide the list.
        type(search, R.id.tv_search, "so")
        idle()
        assertTrue(noData.isShown)
        assertFalse(rv.isShown)
    }

    @Test
    fun j14_recipeDetail_freeRecipe_headerAndAllTabsForNonPremium() {
        val home = home(AppRobot.newUser())
        val d = open(home, list(home), 0)
        val header = texts(d)
        // Each expected header string is passed as the assertion message, so a failure names the
        // text that was missing.
        for (t in listOf("Mango Chia Pudding", "Belnoza Kitchen", "Everyday Plant Kitchen", "Free", "Vegan", "10 min", "4 hrs",
            "Coconut chia pudding layered with fresh mango.")) assertTrue(t, header.contains(t))

        tab(d, 1)
        // For a free recipe, changing tabs raises no prompt even without premium.
        assertNull(popUp())
        assertTrue(texts(d).containsAll(listOf("2 Serving", "4 tbsp chia seeds", "Available on Pantry Store")))
        tab(d, 2)
        assertNull(popUp())
        assertTrue(texts(d).contains("Step 1:"))
        assertEquals(2, selectedTab(d))
    }

    @Test
    fun j14_gating_nonPremiumGetsUpsellOnLockedTabs() {
        val home = home(AppRobot.newUser())
        val rv = list(home)
        // Row 2 is a recipe sold in a collection: share is invisible, and tapping its price label
        // starts CollectionDetailActivity for cookbook 5 with inAppPurchase set.
        val forSale = open(home, rv, 2)
        assertTrue(texts(forSale).containsAll(listOf("Orange & Almond Cake", "Buy now", str(R.string.this_recipe_belongs_text))))
        assertEquals(View.INVISIBLE, view<View>(forSale, R.id.iv_share).visibility)
        click(forSale, R.id.tv_is_free)
        val buy = shadowOf(forSale).nextStartedActivity
        assertEquals(CollectionDetailActivity::class.java.name, buy.component!!.className)
        assertEquals(5, buy.getIntExtra("cookbookId", 0))
        assertTrue(buy.getBooleanExtra("inAppPurchase", false))
        // Each of tabs 1 to 3 shows the prompt, which popUp closes, and keeps the belongs-to text
        // on screen.
        for (t in 1..3) {
            tab(forSale, t)
            assertEquals(str(R.string.new_content_recipe_non_premium_user_msg), popUp())
            assertTrue(texts(forSale).contains(str(R.string.this_recipe_belongs_text)))
        }

        // Row 8 is premium-only. Tab 1 shows the prompt, tab 0 stays selected and the ingredients
        // never appear.
        val premiumOnly = open(home, rv, 8)
        assertTrue(texts(premiumOnly).containsAll(listOf("Baked Mac and Cheese", "Premium")))
        tab(premiumOnly, 1)
        assertEquals(str(R.string.new_content_recipe_non_premium_user_msg), popUp())
        assertTrue(view<TabLayout>(premiumOnly, R.id.tab_layout).getTabAt(0)!!.view.isSelected)
        assertFalse(texts(premiumOnly).contains("300 g macaroni"))
    }

    @Test
    fun j14_premiumUser_seesAllTabsOfPremiumRecipe_noPriceLabel() {
        val email = AppRobot.newUser()
        server.state().setSubscribed(email, true)
        val home = home(email)
        val d = open(home, list(home), 8)
        // A premium user sees no price label, and tabs 1 and 2 open without a prompt.
        assertEquals(View.GONE, view<View>(d, R.id.tv_is_free).visibility)
        tab(d, 1)
        assertTrue(texts(d).contains("300 g macaroni"))
        tab(d, 2)
        assertTrue(texts(d).contains("Cook the macaroni."))
        assertNull(popUp())
    }

    @Test
    fun j15_favourite_fromRowAndDetail_changesServerState() {
        val email = AppRobot.newUser()
        val home = home(email)
        val rv = list(home)
        row(rv, 0).findViewById<View>(R.id.iv_favourite).performClick()
        // The server's favourites must be exactly recipe 30 after the first heart tap on row 0,
        // and empty after the second.
        waitUntil { server.state().favourites(email) == listOf(30) }
        row(rv, 0).findViewById<View>(R.id.iv_favourite).performClick()
        waitUntil { server.state().favourites(email).isEmpty() }

        // Row 1 is recipe 29, favourited and then unfavourited from the detail's own heart.
        val d = open(home, rv, 1)
        click(d, R.id.iv_favourite)
        waitUntil { server.state().favourites(email) == listOf(29) }
        click(d, R.id.iv_favourite)
        waitUntil { server.state().favourites(email).isEmpty() }
    }

    @Test
    fun j17_share_sendsTheRecipeLink() {
        val home = home(AppRobot.newUser())
        val d = open(home, list(home), 0)
        click(d, R.id.iv_share)
        val share = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text is the host root plus share/recipe/ and the recipe id, 30.
        assertEquals(host() + "share/recipe/30", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun j18_ingredientToShoppingList_addAndRemove_updatesServerAndBadge() {
        val email = AppRobot.newUser()
        val home = home(email)
        val d = open(home, list(home), 0)
        tab(d, 1)
        val badge = view<TextView>(d, R.id.tv_cart_count)
        // The badge starts at 0. Two adds make 2 on the server and on the badge, and tapping the
        // first again removes it, leaving 1.
        assertEquals("0", badge.text.toString())
        val ingredients = view<RecyclerView>(d, R.id.recyclerview)
        row(ingredients, 0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        row(ingredients, 1).findViewById<View>(R.id.iv_add_to_cart).performClick()
        waitUntil { server.state().shoppingList(email).size == 2 }
        assertEquals("2", badge.text.toString())
        row(ingredients, 0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        waitUntil { server.state().shoppingList(email).size == 1 }
        assertEquals("1", badge.text.toString())

        // A new detail screen for the same recipe must read the count 1.
        val again = open(home, list(home), 0)
        tab(again, 1)
        assertEquals("1", view<TextView>(again, R.id.tv_cart_count).text.toString())
    }

    @Test
    fun j18_removingAnIngredientNoLongerListed_showsServerMessage() {
        val email = AppRobot.newUser()
        val home = home(email)
        val first = open(home, list(home), 0)
        tab(first, 1)
        row(view(first, R.id.recyclerview), 0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        waitUntil { server.state().shoppingList(email).size == 1 }
        // A second detail on the same recipe removes the ingredient there. The first screen's next
        // tap then meets an ingredient the server no longer lists, and the server's message shows
        // in a snackbar.
        val second = open(home, list(home), 0)
        tab(second, 1)
        row(view(second, R.id.recyclerview), 0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        waitUntil { server.state().shoppingList(email).isEmpty() }

        row(view(first, R.id.recyclerview), 0).findViewById<View>(R.id.iv_add_to_cart).performClick()
        waitUntil { first.findViewById<TextView>(R.id.snackbar_text) != null }
        assertEquals("This ingredient is not in your shopping list.", first.findViewById<TextView>(R.id.snackbar_text).text.toString())
    }

    @Test
    fun j18_shopLink_opensTheBrowserOnTheServersLink() {
        val home = home(AppRobot.newUser())
        val d = open(home, list(home), 0)
        tab(d, 1)
        val link = row(view(d, R.id.recyclerview), 0).findViewById<TextView>(R.id.tv_available_on)
        assertEquals("Available on Fresh Market", link.text.toString())
        assertTrue(link.performClick())
        val browse = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        // The browser intent's data is the host root plus the shop path from the ingredient's
        // link.
        assertEquals(host() + "shop/mango", browse.dataString)
    }

    @Test
    fun j21_nutrition_nonPremium_gradientAndPopup_noZoom() {
        val home = home(AppRobot.newUser())
        val d = open(home, list(home), 0)
        tab(d, 3)
        // Without premium, opening nutrition shows a subscription prompt, and the facts show under
        // a gradient.
        assertEquals(str(R.string.procees_now_subs_msg), popUp())
        assertTrue(texts(d).containsAll(listOf("Nutrition per serving", "For premium members")))
        assertTrue(view<TextView>(d, R.id.tv_nutritional_facts).text.startsWith("Energy 250 kcal"))
        assertTrue(view<View>(d, R.id.ll_nutritional_info_gradient).isShown)
        // Idles a second before checking, so a click listener attached late would still be caught.
        idle(1000)
        assertFalse(view<View>(d, R.id.iv_nutritional_image).hasOnClickListeners())
    }

    @Test
    fun j21_nutrition_premium_tapZoomsTheImage() {
        val email = AppRobot.newUser()
        server.state().setSubscribed(email, true)
        val home = home(email)
        val d = open(home, list(home), 0)
        tab(d, 3)
        assertNull(popUp())
        assertFalse(view<View>(d, R.id.ll_nutritional_info_gradient).isShown)
        val image = view<View>(d, R.id.iv_nutritional_image)
        // Waits for the listener, since it is not attached at once.
        waitUntil { image.hasOnClickListeners() }
        image.performClick()
        val zoom = shadowOf(d).nextStartedActivity
        assertEquals(ImageZoomerActivity::class.java.name, zoom.component!!.className)
        assertEquals(host() + "media/nutrition-30.png", zoom.getStringExtra("image_path"))
        // Launches the zoom intent to check that ImageZoomerActivity starts with it.
        assertTrue(AppRobot.start(zoom) is ImageZoomerActivity)
    }

}
