/*
 * Drives the meal planner end to end in Robolectric. Each test makes a fresh user with `home`,
 * which can mark the user premium on the stub server and takes them through login, the dietary
 * step and Home's first-login address sheet. The tests then walk the planner screens and check
 * both what is shown and what the server stored, read back as JSON through `serverPlan` and
 * `userFlag`. Around each test a TaskExecutor delegate is set and removed so that LiveData posts
 * made on the main thread arrive at once, and `runPrefetch` runs the meal-plan WorkManager job by
 * hand. `home` sets the shared `email` field that every server helper reads, so it must run first.
 */
package com.belnoza

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.belnoza.backgroundServices.MealPlanRecipeWorker
import com.belnoza.ui.chat.BookConsultationActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.home.UpdateAddressInfoDialog
import com.belnoza.ui.mealPlanner.MealIntroActivity
import com.belnoza.ui.mealPlanner.MealPlanActivity
import com.belnoza.ui.mealPlanner.MyMealPlanActivity
import com.belnoza.ui.mealPlanner.PersonalDetailActivity
import com.belnoza.ui.mealPlanner.PreferenceFilterActivity
import com.belnoza.ui.mealPlanner.RepeatRecipeDialog
import com.belnoza.ui.onboarding.DietaryRequirementActivity
import com.belnoza.ui.subscription.SubscriptionActivity
import com.google.gson.JsonParser
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.concurrent.FutureTask

/** JOBS.md J29–J35: the meal planner (premium: tests mark their user subscribed on the server). */
@RunWith(RobolectricTestRunner::class)
class MealPlanJobsTest {
    /**
     * Set by home. serverPlan, userFlag and savedEarlier all read it, so none of them may be
     * called before home.
     */
    private lateinit var email: String
    /**
     * In ISO form, the same form as the date keys serverPlan returns and the dates the tests send
     * to the server.
     */
    private val today = LocalDate.now().toString()

    /** On a device the main looper handles each message as it comes, so a LiveData.postValue made on the
     *  main thread reaches its observers before the next network response is handled. Robolectric's
     *  paused looper handles the responses that came in meanwhile in one batch, and postValue would then
     *  hand the observers only the last one (the planner's per-meal-type loads share one LiveData):
     *  deliver main-thread posts at once, as an idle device does. */
    @Before
    fun deliverPostsAsADeviceDoes() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        // Bound to the main looper, so posts from other threads still wait for the looper to be
        // idled.
        private val main = Handler(Looper.getMainLooper())
        // Each disk task gets its own new thread rather than a shared pool.
        override fun executeOnDiskIO(runnable: Runnable) = Thread(runnable).start()
        // isCurrentThread checks the calling thread against the main looper's thread.
        override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        // Runs at once on the main thread and otherwise queues on the main looper. Background
        // posts are still delivered one message at a time when the looper is idled.
        override fun postToMainThread(runnable: Runnable) { if (isMainThread) runnable.run() else main.post(runnable) }
    })

    /**
     * A null delegate puts back the default executor, so the next test class starts from the
     * normal behaviour.
     */
    @After
    fun restore() = ArchTaskExecutor.getInstance().setDelegate(null)

    /** A new account logged in through the app, dietary step done (J06), and the address that Home's
     *  first-login sheet asks for (J07, place picked) — PersonalDetail sends the stored address. */
    private fun home(premium: Boolean): Activity {
        // A fresh account per call, stored in the shared field for the server helpers.
        email = AppRobot.newUser()
        // Set before login so the user is premium from the first server answer.
        if (premium) AppRobot.server.state().setSubscribed(email, true)
        // Unlike CollectionJobsTest, no dietaryDone flag is set, so login ends on the dietary
        // screen.
        val dietary = AppRobot.loginThroughApp(email)
        AppRobot.click(dietary, R.id.bt_next)
        val home = AppRobot.follow(dietary)
        assertEquals(HomeActivity::class.java, home.javaClass)
        // Home shows the address sheet after the first login. first throws if no dialog of that
        // type was shown.
        val sheet = ShadowDialog.getShownDialogs().first { it is UpdateAddressInfoDialog }
        // Tapping the address field starts the place picker. The picker is not driven here; its
        // result is fed back directly instead.
        sheet.findViewById<View>(R.id.et_address).performClick()
        // Hands the intent the field started back to Home with RESULT_OK and these extras, as if
        // the picker had returned them.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra("address", "1 Test Street, Springfield").putExtra("zipcode", "12345").putExtra("countryName", "Testland"))
        // Submits the address. The sheet closes only after the server answers, hence the wait of
        // up to ten seconds.
        sheet.findViewById<View>(R.id.rl_add_address).performClick()
        AppRobot.waitUntil { !sheet.isShowing }
        return home
    }

    private fun mealPlanTab(home: Activity): Activity {
        // Child 2 of the bottom navigation is the meal plan tab.
        AppRobot.view<ViewGroup>(home, R.id.navigation).getChildAt(2).performClick()
        // Returns the screen the tab ends on. This is Home itself when the tab only shows a
        // dialog, as for a lapsed member.
        return AppRobot.follow(home)
    }

    /** The "Add" (to meal plan) chip of the first recipe row Home shows. */
    private fun addChip(home: Activity): View {
        // Recipe rows arrive over the network, so the wait lasts until a chip is laid out and
        // visible.
        AppRobot.waitUntil { AppRobot.visibleViews(home.window.decorView).any { it.id == R.id.rl_add_meal_plan } }
        return AppRobot.visibleViews(home.window.decorView).first { it.id == R.id.rl_add_meal_plan }
    }

    /**
     * Reads the most recently created dialog, whether or not it is still showing. It throws if
     * that dialog lacks the id.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    private fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        // One idle step lets the click's effects run before the caller checks.
        AppRobot.idle()
    }

    private fun snackbar(a: Activity): String? = a.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * Waits up to five seconds for the snackbar to show exactly this text.
     */
    private fun awaitSnackbar(a: Activity, text: String) = AppRobot.waitUntil(5000) { snackbar(a) == text }

    /** J30's path from the intro: disclaimer OK, gender, Next; dietary Next; preferences Done. */
    private fun setUpPlan(intro: Activity): Activity {
        AppRobot.click(intro, R.id.rl_meal_plan_btn)
        val personal = AppRobot.follow(intro)
        // PersonalDetail opens with its disclaimer dialog, which must be accepted before the form.
        dialogClick(R.id.btn_ok)
        // Index 2 of the gender spinner is stored on the server as gender 2, as the j30 test
        // checks.
        AppRobot.view<Spinner>(personal, R.id.spinner_gender).setSelection(2)
        AppRobot.idle()
        AppRobot.click(personal, R.id.rl_next_btn)
        val dietary = AppRobot.follow(personal)
        AppRobot.click(dietary, R.id.bt_next)
        val preferences = AppRobot.follow(dietary)
        // Done is pressed with no preference toggled.
        AppRobot.click(preferences, R.id.rl_done_btn)
        return AppRobot.follow(preferences).also { assertEquals(MealPlanActivity::class.java, it.javaClass) }
    }

    /** The meal-type row at [position] of a planner screen, laid out. */
    private fun mealTypeRow(a: Activity, position: Int): View {
        val rows = AppRobot.view<RecyclerView>(a, R.id.rv_recipe_category)
        // A RecyclerView binds only rows it has laid out, so the row is scrolled to and the looper
        // idled first.
        rows.scrollToPosition(position)
        AppRobot.idle()
        // Null here means the row was not laid out, and the !! then throws.
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Toggles the first recipe card of the first meal type (Breakfast); returns the recipe's name. */
    private fun toggleFirstBreakfast(plan: Activity): String {
        // Waits until the Breakfast row's inner list holds a card. The row is fetched again below
        // so that the current holder is used.
        AppRobot.waitUntil { mealTypeRow(plan, 0).findViewById<RecyclerView>(R.id.rv_category_recipe).childCount > 0 }
        val card = mealTypeRow(plan, 0).findViewById<RecyclerView>(R.id.rv_category_recipe).getChildAt(0)
        // The selection toggle on the card picks or unpicks the recipe.
        card.findViewById<View>(R.id.toggle_recipe_selection).performClick()
        AppRobot.idle()
        // The name is read from the same card after the click, so the caller can look for it
        // elsewhere.
        return card.findViewById<TextView>(R.id.tv_recipe_name).text.toString()
    }

    /** date -> (meal type id -> recipe ids) of the user's plan on the server. */
    private fun serverPlan(): Map<String, Map<Int, List<Int>>> {
        // The server's JSON nests as mealPlan[] → mealPlanDate[] → {date, mealTypes[]}, where each
        // meal type has mealType.id and recipes[].recipeId.
        val plan = JsonParser.parseString(AppRobot.server.state().mealPlanJson(email)).asJsonObject.getAsJsonArray("mealPlan")
        // Flattens every entry into one map. A date listed twice keeps its last entry. For
        // example, today with recipe 7 under meal type 1 becomes {today: {1: [7]}}.
        return plan.flatMap { it.asJsonObject.getAsJsonArray("mealPlanDate") }.associate { d ->
            d.asJsonObject["date"].asString to d.asJsonObject.getAsJsonArray("mealTypes").associate { t ->
                t.asJsonObject["mealType"].asJsonObject["id"].asInt to t.asJsonObject.getAsJsonArray("recipes").map { it.asJsonObject["recipeId"].asInt }
            }
        }
    }

    /**
     * Reads one top-level integer from the server's user JSON, such as disclaimerPopup, isMealPlan
     * or isMealPlanSaved.
     */
    private fun userFlag(name: String) = JsonParser.parseString(AppRobot.server.state().userJson(email)).asJsonObject[name].asInt

    /** A plan saved earlier (e.g. on another device) through the server's own route: Breakfast [recipeId] on [date]. */
    private fun savedEarlier(date: String, recipeId: Int) {
        // Uses the server's save route directly, so the plan exists before the app ever loads it.
        val c = URL(AppRobot.server.baseUrl() + "v2/mealplan/save-meal-plan").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The token the stub server issues for this email makes the save count as this user's.
        c.setRequestProperty("Authorization", "Bearer " + AppRobot.server.state().issueToken(email))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use {
            // One date, meal type id 1 with one recipe, and an empty repeatedDate list.
            it.write("""{"mealPlan":[{"mealPlanDate":[{"date":"$date","mealTypes":[{"recipes":[{"recipeId":$recipeId}],"mealType":{"id":1},"repeatedDate":[]}]}]}]}""".toByteArray())
        }
        // Reading the response code sends the request, and the save must succeed before the test
        // goes on.
        assertEquals(200, c.responseCode)
    }

    /**
     * WorkManager tags each request with its worker class name by default. Only ENQUEUED requests
     * are kept, and get() blocks until the query returns.
     */
    private fun prefetchRequests() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag(MealPlanRecipeWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }

    /** Runs an enqueued MealPlanRecipeWorker the way WorkManager does once its network constraint is met
     *  (here it never is: Robolectric's network is not "validated"): the worker built by the configured
     *  factory with the request's parameters, doWork on the background executor. */
    private fun runPrefetch(request: WorkInfo): androidx.work.ListenableWorker.Result {
        // These requests never run by themselves, so the worker is built and run here by hand.
        val app = RuntimeEnvironment.getApplication()
        val wm = WorkManagerImpl.getInstance(app)
        val factory = wm.configuration.workerFactory
        // The parameters carry the request's id and tags, empty input data, run attempt 0, and
        // WorkManager's own executors and progress and foreground updaters.
        val params = WorkerParameters(request.id, Data.EMPTY, request.tags, WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, factory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // The configured factory builds the worker, falling back to reflection on the class name.
        // It is cast to Worker because Worker's doWork runs synchronously.
        val worker = factory.createWorkerWithDefaultFallback(app, MealPlanRecipeWorker::class.java.name, params) as Worker
        // Wrapped so that doWork runs on the configuration's background executor and not on the
        // test's thread.
        val run = FutureTask { worker.doWork() }
        wm.configuration.executor.execute(run)
        // Blocks until doWork returns and passes its Result back unchanged.
        return run.get()
    }

    @Test
    fun j29_mealPlanTab_routesToIntroEditorOrSavedPlan_andAskLapsedMembersToSubscribe() {
        val home = home(premium = true)
        val intro = mealPlanTab(home)
        assertEquals(MealIntroActivity::class.java, intro.javaClass)
        // Sets up a plan without saving it, which changes where the tab leads next time.
        setUpPlan(intro)

        // Set up, nothing saved: reopening the app and the tab goes straight to the editor.
        val editor = mealPlanTab(AppRobot.launchApp())
        assertEquals(MealPlanActivity::class.java, editor.javaClass)
        // Picks one Breakfast recipe so that the save below is accepted.
        toggleFirstBreakfast(editor)
        AppRobot.click(editor, R.id.rl_save_meal_plan_btn)
        // Following the editor lets the save reach the server before the app is launched again.
        AppRobot.follow(editor)

        // Saved: the tab opens the saved plan.
        assertEquals(MyMealPlanActivity::class.java, mealPlanTab(AppRobot.launchApp()).javaClass)

        // Membership lapsed: Home asks to subscribe, and Proceed opens the subscription screen.
        AppRobot.server.state().setSubscribed(email, false)
        val lapsed = AppRobot.launchApp()
        // The tab leaves the user on Home: follow returns the same activity because only a dialog
        // opened.
        assertEquals(lapsed, mealPlanTab(lapsed))
        assertEquals("Premium Membership", dialogText(R.id.tv_title))
        dialogClick(R.id.btn_ok)
        // OK starts the subscription screen. The test checks the intent it starts instead of
        // starting the screen.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(lapsed).nextStartedActivity.component!!.className)
    }

    @Test
    fun j30_setUpMealPlan_personalDetailsDietaryAndPreferences_openTheEditor() {
        val intro = mealPlanTab(home(premium = true))
        AppRobot.click(intro, R.id.rl_meal_plan_btn)
        val personal = AppRobot.follow(intro)
        assertEquals(PersonalDetailActivity::class.java, personal.javaClass)
        // The disclaimer dialog greets the user on arrival at PersonalDetail.
        assertEquals("Disclaimer", dialogText(R.id.tv_title))
        dialogClick(R.id.btn_ok)
        // Accepting the disclaimer is recorded on the server as disclaimerPopup = 1.
        AppRobot.waitUntil { userFlag("disclaimerPopup") == 1 }

        // Checks, first failure only: name, then gender (the birth date starts as today's date).
        AppRobot.type(personal, R.id.et_name, "  ")
        // A name of spaces only counts as missing.
        AppRobot.click(personal, R.id.rl_next_btn)
        awaitSnackbar(personal, "Please enter your Name")
        AppRobot.type(personal, R.id.et_name, "Tess Planner")
        AppRobot.click(personal, R.id.rl_next_btn)
        // The gender error shows as a toast, not a snackbar like the name error.
        assertEquals("Please select Gender", ShadowToast.getTextOfLatestToast())
        AppRobot.view<Spinner>(personal, R.id.spinner_gender).setSelection(2)
        AppRobot.idle()
        AppRobot.click(personal, R.id.rl_next_btn)

        val dietary = AppRobot.follow(personal)
        assertEquals(DietaryRequirementActivity::class.java, dietary.javaClass)
        // PersonalDetail has sent the profile: the typed name, gender 2 and the address stored
        // from Home's sheet.
        val profile = JsonParser.parseString(AppRobot.server.state().userJson(email)).asJsonObject
        assertEquals("Tess Planner", profile["name"].asString)
        assertEquals(2, profile["gender"].asInt)
        assertEquals("1 Test Street, Springfield", profile["address"].asString)

        AppRobot.click(dietary, R.id.bt_next)
        val preferences = AppRobot.follow(dietary)
        assertEquals(PreferenceFilterActivity::class.java, preferences.javaClass)
        // The filter list loads over the network, so the test waits for one of its labels.
        AppRobot.waitUntil { AppRobot.texts(preferences).contains("Heart Health") }
        val toggles = AppRobot.view<RecyclerView>(preferences, R.id.rv_preference_filter)
        // Toggles only the first filter of the list.
        toggles.getChildAt(0).findViewById<View>(R.id.toggle_btn_prefernce_filter).performClick()
        AppRobot.click(preferences, R.id.rl_done_btn)

        val plan = AppRobot.follow(preferences)
        assertEquals(MealPlanActivity::class.java, plan.javaClass)
        assertEquals("Your preferences saved successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(1, userFlag("isMealPlan"))
        // The device keeps all five filters with only the first one selected.
        assertEquals(listOf(true, false, false, false, false), Hawk.get<List<com.belnoza.model.PreferenceFilter>>("healthBenefits").map { it.selected })
        // The set-up screens were closed by the editor's broadcast.
        assertTrue(listOf(intro, personal, dietary, preferences).all { it.isFinishing })
    }

    @Test
    fun j31_createMealPlan_pickTodaysRecipeAndSave_emptyPlanIsRefused() {
        val plan = setUpPlan(mealPlanTab(home(premium = true)))
        // Recipe cards show a like count ending in " Likes", so its presence means the cards have
        // loaded.
        AppRobot.waitUntil { AppRobot.texts(plan).any { it.endsWith(" Likes") } }
        assertTrue(AppRobot.texts(plan).containsAll(listOf("Breakfast", "Repeat", "Save Meal Plan")))

        AppRobot.click(plan, R.id.rl_save_meal_plan_btn)
        // With nothing picked, saving is refused with a snackbar.
        awaitSnackbar(plan, "Add a recipe to your meal plan before saving it")

        val recipe = toggleFirstBreakfast(plan)
        // Leaving for another screen and coming back keeps the picks not saved yet.
        Instrumentation().run { callActivityOnPause(plan); callActivityOnResume(plan) }
        // Follow briefly so that anything the resume starts has run before saving.
        AppRobot.follow(plan, 1000)
        AppRobot.click(plan, R.id.rl_save_meal_plan_btn)
        val saved = AppRobot.follow(plan)
        assertEquals("Meal Plan saved successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(MyMealPlanActivity::class.java, saved.javaClass)
        // Today's Breakfast, meal type id 1, holds exactly one recipe on the server.
        assertEquals(1, serverPlan()[today]!![1]!!.size)
        // The server also flags the user as having saved a plan.
        assertEquals(1, userFlag("isMealPlanSaved"))
        // The saved-plan screen loads its recipes, so the test waits for the picked name.
        AppRobot.waitUntil { AppRobot.texts(saved).contains(recipe) }
    }

    @Test
    fun j31_editorIsRotated_afterItsMealTypesAndPlanLoaded_andStaysOpen() {
        val plan = setUpPlan(mealPlanTab(home(premium = true)))
        AppRobot.waitUntil { AppRobot.texts(plan).any { it.endsWith(" Likes") } }
        // The editor is recreated after its meal types and plan have loaded. The test passes as
        // long as recreate and the idle after it raise nothing.
        plan.recreate()
        AppRobot.idle()
    }

    @Test
    fun j31_pastDay_refusesPicks_andThePlanStaysAsSaved() {
        val home = home(premium = true)
        val yesterday = LocalDate.now().minusDays(1).toString()
        // Yesterday's Breakfast is saved on the server before the editor opens, with recipe 1.
        savedEarlier(yesterday, 1)
        val plan = setUpPlan(mealPlanTab(home))

        // The saved plan's past day is prepended to the 14-day strip; choose it.
        val strip = AppRobot.view<RecyclerView>(plan, R.id.rv_calender)
        // Fourteen days plus the past saved day makes 15 items.
        AppRobot.waitUntil { strip.adapter!!.itemCount == 15 }
        strip.scrollToPosition(0)
        AppRobot.idle()
        // Item 0 is the prepended past day.
        strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_calendar_item).performClick()
        AppRobot.idle()

        AppRobot.waitUntil { mealTypeRow(plan, 0).findViewById<RecyclerView>(R.id.rv_category_recipe).childCount > 0 }
        val cards = mealTypeRow(plan, 0).findViewById<RecyclerView>(R.id.rv_category_recipe)
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_recipe_name).text.toString() == "Overnight Oats with Berries" }
        val toggle = card.findViewById<android.widget.CompoundButton>(R.id.toggle_recipe_selection)
        // The recipe is shown as selected because it was saved for that day.
        assertTrue(toggle.isChecked)
        toggle.performClick()
        AppRobot.idle()
        assertEquals("You can't select/unselect recipe(s) for past dates.", ShadowToast.getTextOfLatestToast())
        // The tap is refused with a toast, and the toggle stays checked.
        assertTrue(toggle.isChecked)

        // Saving sends the plan as it was: the past day still holds its recipe.
        AppRobot.click(plan, R.id.rl_save_meal_plan_btn)
        assertEquals(MyMealPlanActivity::class.java, AppRobot.follow(plan).javaClass)
        // The past day still holds recipe 1 under Breakfast after saving.
        assertEquals(listOf(1), serverPlan()[yesterday]!![1])
    }

    @Test
    fun j32_repeatBreakfastOnTomorrow_thenSave_needsARecipeFirst() {
        val plan = setUpPlan(mealPlanTab(home(premium = true)))
        AppRobot.waitUntil { mealTypeRow(plan, 0).findViewById<RecyclerView>(R.id.rv_category_recipe).childCount > 0 }
        // Repeating with no recipe picked is refused with a snackbar.
        mealTypeRow(plan, 0).findViewById<View>(R.id.tv_repeat).performClick()
        awaitSnackbar(plan, "Please select a Recipe")

        toggleFirstBreakfast(plan)
        mealTypeRow(plan, 0).findViewById<View>(R.id.tv_repeat).performClick()
        AppRobot.idle()
        // The repeat dialog opens only once a recipe is picked.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RepeatRecipeDialog)
        assertEquals("Repeat Breakfast", dialogText(R.id.tv_repeat_cat))
        // Child 0 is today and child 1 is tomorrow, as the final comparison of today's and
        // tomorrow's recipes shows.
        dialog.findViewById<RecyclerView>(R.id.rv_repeat_calender).getChildAt(1).performClick()
        dialogClick(R.id.rl_repeat_done_btn)
        // Done closes the dialog.
        assertFalse(dialog.isShowing)

        AppRobot.click(plan, R.id.rl_save_meal_plan_btn)
        assertEquals(MyMealPlanActivity::class.java, AppRobot.follow(plan).javaClass)
        val tomorrow = LocalDate.now().plusDays(1).toString()
        val saved = serverPlan()
        assertEquals(1, saved[today]!![1]!!.size)
        // Tomorrow's Breakfast holds the same recipe list as today's.
        assertEquals(saved[today]!![1], saved[tomorrow]!![1])
    }

    @Test
    fun j33_viewSavedPlan_emailIt_editIt_andEmptyPlanExportIsRefusedByServer() {
        val plan = setUpPlan(mealPlanTab(home(premium = true)))
        val recipe = toggleFirstBreakfast(plan)
        AppRobot.click(plan, R.id.rl_save_meal_plan_btn)
        val saved = AppRobot.follow(plan)
        AppRobot.waitUntil { AppRobot.texts(saved).contains(recipe) }
        assertTrue(AppRobot.texts(saved).containsAll(listOf("My meal plan", "Breakfast", "Edit meal plan")))

        // The export button asks for confirmation in a dialog titled Export.
        AppRobot.click(saved, R.id.iv_export)
        assertEquals("Export", dialogText(R.id.tv_title))
        dialogClick(R.id.btn_ok)
        // The server answers with a message naming the user's email, shown in a snackbar.
        awaitSnackbar(saved, "Your meal plan has been emailed to $email.")

        // Edit opens the editor on the shown day with the saved recipe selected; unselect it and save.
        AppRobot.click(saved, R.id.rl_save_meal_plan_btn)
        val editor = AppRobot.follow(saved)
        assertEquals(MealPlanActivity::class.java, editor.javaClass)
        // The editor marks saved recipes as "Selected" once its data loads.
        AppRobot.waitUntil { AppRobot.texts(editor).contains("Selected") }
        // The same name shows that the first Breakfast card is the saved recipe. Toggling it here
        // unpicks it.
        assertEquals(recipe, toggleFirstBreakfast(editor))
        AppRobot.click(editor, R.id.rl_save_meal_plan_btn)
        val empty = AppRobot.follow(editor)
        assertEquals(MyMealPlanActivity::class.java, empty.javaClass)
        AppRobot.waitUntil { AppRobot.view<View>(empty, R.id.tv_no_recipe_selected).isShown }
        // Today's Breakfast entry still exists on the server but is now empty.
        assertEquals(emptyList<Int>(), serverPlan()[today]!![1])

        AppRobot.click(empty, R.id.iv_export)
        dialogClick(R.id.btn_ok)
        // With nothing planned, the server refuses the export and the app shows its message.
        awaitSnackbar(empty, "You have no meal plan to export yet.")
    }

    @Test
    fun j34_addRecipeFromListRow_waitsForTheMealTypes_thenSavesItInThePlan() {
        // Requests that existed before this login are noted, so the one enqueued by this Home can
        // be singled out.
        val before = prefetchRequests().map { it.id }
        val home = home(premium = true)
        // No meal types are cached yet, because the prefetch has not run.
        assertFalse(Hawk.contains("meal_types"))
        addChip(home).performClick()
        AppRobot.idle()
        // Without cached meal types, the Add chip only shows a wait toast.
        assertEquals("Please wait while initiating your meal plan!", ShadowToast.getTextOfLatestToast())

        // single throws unless exactly one new request was enqueued.
        runPrefetch(prefetchRequests().single { it.id !in before })
        // The worker fills the meal_types cache; the chip works once it is not empty.
        AppRobot.waitUntil { Hawk.get<List<*>>("meal_types", emptyList<Any>()).isNotEmpty() }

        val chip = addChip(home)
        val label = chip.findViewById<TextView>(R.id.tv_add_to_meal_plan)
        assertEquals("Add", label.text.toString())
        chip.performClick()
        AppRobot.idle()
        val types = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_meal_types)
        // Picks the first meal type whose checkbox is enabled.
        val type = (0 until types.childCount).map { types.getChildAt(it).findViewById<CheckBox>(R.id.cv_mealtype) }.first { it.isEnabled }
        type.performClick()
        dialogClick(R.id.rl_add_meal_done_btn)

        AppRobot.waitUntil { ShadowToast.getTextOfLatestToast() == "Meal Plan saved successfully" }
        // Today's plan on the server has exactly one meal type holding one recipe.
        assertEquals(1, serverPlan()[today]!!.values.single().size)
        // Once the save succeeds, the row's chip label changes from Add to Edit.
        AppRobot.waitUntil { label.text.toString() == "Edit" }
    }

    @Test
    fun j35_homeEnqueuesPrefetchForMembers_workerFillsMealTypesAndRecipes() {
        val before = prefetchRequests().map { it.id }
        home(premium = true)
        // Exactly one request must have been enqueued by a premium login.
        val request = prefetchRequests().single { it.id !in before }

        // The worker reports success.
        assertEquals(androidx.work.ListenableWorker.Result.success(), runPrefetch(request))
        // One cached recipe list per meal type, so five entries are expected.
        AppRobot.waitUntil { Hawk.get<Map<Int, String>>("meal_plan_recipes", emptyMap()).size == 5 }
        val types = Hawk.get<List<com.belnoza.ui.mealPlanner.models.MealTypeCategory>>("meal_types")
        assertEquals(listOf("Breakfast", "Lunch", "Dinner", "Snack", "Dessert"), types.map { it.name })
        val recipes = Hawk.get<Map<Int, String>>("meal_plan_recipes")
        // The recipe cache is keyed by the same ids as the cached meal types.
        assertEquals(types.map { it.id }.toSet(), recipes.keys)
        // Each cached value is raw JSON text holding recipe entries.
        assertTrue(recipes.values.all { it.contains("\"recipeId\"") })
    }

    @Test
    fun j38_mealIntroConsultation_sendsTheBookingRequest_andOpensBookConsultation() {
        val intro = mealPlanTab(home(premium = true))
        assertEquals(MealIntroActivity::class.java, intro.javaClass)
        AppRobot.click(intro, R.id.rl_consultation_btn)
        // The consultation button starts the next screen for a result with request code 1102 and
        // the meal-plan flag set.
        val started = shadowOf(intro).nextStartedActivityForResult
        assertEquals(1102, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("isForMealPlan", false))
        // The intent is started by hand so that the booking screen's own request is made.
        assertEquals(BookConsultationActivity::class.java, AppRobot.start(started.intent).javaClass)
        // The stub server counts exactly one consultation request for this user.
        AppRobot.waitUntil { AppRobot.server.state().consultRequests(email) == 1 }
    }

    @Test
    fun j29_j34_j35_nonMember_isAskedToSubscribe_andGetsNoPrefetch() {
        val before = prefetchRequests().size
        val home = home(premium = false)
        // Logging in a non-member enqueues no prefetch request.
        assertEquals(before, prefetchRequests().size)

        // Recipe row "Add" (J34).
        addChip(home).performClick()
        AppRobot.idle()
        assertEquals("Premium Membership", dialogText(R.id.tv_title))
        // Cancel closes the upsell without leaving Home.
        dialogClick(R.id.btn_cancel)

        // Meal plan tab → intro → "Start Meal Plan" (J29/J30).
        val intro = mealPlanTab(home)
        assertEquals(MealIntroActivity::class.java, intro.javaClass)
        AppRobot.click(intro, R.id.rl_meal_plan_btn)
        // For a non-member, "Start Meal Plan" opens the upsell instead of PersonalDetail.
        assertEquals("Premium Membership", dialogText(R.id.tv_title))
        dialogClick(R.id.btn_ok)
        // OK starts the subscription screen, checked through the intent the intro started.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
