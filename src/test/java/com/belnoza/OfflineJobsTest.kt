/*
 * Drives the app under Robolectric from a logged-in home screen through recipe and video
 * downloads, then checks the screens, the Realm records and the files on external storage. Each
 * test builds a fresh account with home() and usually grants storage permission first. It finds
 * list rows by scrolling with row(), taps icons, and waits for a confirmation text before
 * inspecting stored objects and files. Realm is shared across tests, so emptyDownloads clears it
 * before each one. Premium gating is checked by reading the latest dialog's title and message and
 * answering it with its OK or Cancel button.
 */
package com.belnoza

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.more.HowToVideosActivity
import com.belnoza.ui.more.VideoViewActivity
import com.belnoza.ui.more.downloads.DownloadsActivity
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.subscription.SubscriptionActivity
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** JOBS.md J19, J20, J22, J40: offline downloads and videos. */
@RunWith(RobolectricTestRunner::class)
class OfflineJobsTest {
    /**
     * Both storage permissions, granted together by grantStorage and passed as the permission
     * array when j19 replays the detail screen's permission result by hand.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * A getter, so the server's base URL is read on each use. Replacing the /api/ segment with
     * /media/ gives the prefix the player streams from, e.g. the expected path for video 525 is
     * this prefix followed by video-525.mp4.
     */
    private val media get() = AppRobot.server.baseUrl().replace("/api/", "/media/")

    @Before
    fun emptyDownloads() {
        // Deletes every Realm object before each test, so one test's downloads never show up in
        // the next; checks such as assertNull(stored(30)) depend on this. Files on external
        // storage are not touched here.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
    }

    /** A fresh account, premium or not, logged in through the app and past the dietary step. */
    private fun home(premium: Boolean): Activity {
        val email = AppRobot.newUser()
        // The subscription state is set on the server before logging in, so the account already
        // has the requested premium state when the app first fetches it.
        AppRobot.server.state().setSubscribed(email, premium)
        val dietary = AppRobot.loginThroughApp(email)
        AppRobot.click(dietary, R.id.bt_next)
        // Fails at once if Next led anywhere but HomeActivity, instead of letting a later row()
        // search run until its ten-second limit.
        return AppRobot.follow(dietary).also { assertEquals(HomeActivity::class.java, it.javaClass) }
    }

    /**
     * Granting through the application shadow makes the app's permission checks pass, so downloads
     * start without a runtime request. The detail-screen j19 test grants only later, so it can see
     * the request being made.
     */
    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*storage)

    private fun shown(a: Activity) = AppRobot.visibleViews(a.window.decorView)

    /** The list row showing [name] (the lists are scrolled to it), as the RecyclerView holds it. */
    private fun row(a: Activity, name: String, nameId: Int = R.id.tv_recipe_name): View {
        // Polls for up to ten seconds of wall-clock time. On each miss it scrolls every visible
        // RecyclerView down 300 pixels and idles 300 ms, so rows far down a list come into view
        // before the error is raised.
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            // Matches both the view id and the exact text, which lets the same helper find video
            // rows when called with R.id.tv_prep_video.
            shown(a).firstOrNull { it.id == nameId && (it as TextView).text.toString() == name }?.let { v ->
                var r = v
                // Walks up from the matched TextView until the parent is a RecyclerView. The view
                // reached is the row's item view, which holds the icons that tap() and icon() look
                // up. The name must sit inside a RecyclerView.
                while (r.parent !is RecyclerView) r = r.parent as View
                return r
            }
            shown(a).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 300) }
            AppRobot.idle(300)
        }
        error("no row $name in ${AppRobot.describe(a)}")
    }

    private fun tap(v: View, id: Int) {
        // performClick returns false when no click listener is set, so the assertion proves the
        // tap reached a handler. idle() then lets the handler's work run.
        assertTrue(v.findViewById<View>(id).performClick())
        AppRobot.idle()
    }

    /**
     * Returns the resource id Robolectric recorded for the image's drawable, which can be compared
     * with ids such as R.drawable.ic_download or R.drawable.ic_download_complete.
     */
    private fun icon(v: View, id: Int) = shadowOf(v.findViewById<ImageView>(id).drawable).createdFromResId

    private fun waitForText(a: Activity, text: String) = AppRobot.waitUntil { AppRobot.texts(a).contains(text) }

    /**
     * Text of the most recent toast, so a check made right after a tap sees that tap's message
     * only if the tap produced one.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The app's OK/Cancel pop-up that is showing: its title and message. */
    private fun popup(): List<String> = ShadowDialog.getLatestDialog().takeIf { it.isShowing }
        ?.let { d -> listOf(R.id.tv_title, R.id.tv_message).map { d.findViewById<TextView>(it).text.toString() } } ?: emptyList()

    /**
     * Clicks a button by id in the most recent dialog, e.g. R.id.btn_ok to confirm a removal or
     * R.id.btn_cancel to decline the premium prompt. The click must hit a listener.
     */
    private fun answerPopup(id: Int) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
        AppRobot.idle()
    }

    /**
     * The title followed by the message, in the order popup() returns them, compared as one list.
     */
    private val premiumPopup = listOf("Premium Membership", "This is part of the premium membership. Would you like to subscribe now?")

    /** The activity [a] started for a result (taken from both of Robolectric's lists). */
    private fun startedForResult(a: Activity) = shadowOf(a).nextStartedActivityForResult.also { shadowOf(a).nextStartedActivity }

    /**
     * Also used on the detail and downloads screens, which have their own tab_layout. The 300 ms
     * idle lets the newly selected page lay out its list.
     */
    private fun recipeTab(a: Activity, index: Int) {
        AppRobot.view<TabLayout>(a, R.id.tab_layout).getTabAt(index)!!.select()
        AppRobot.idle(300)
    }

    /**
     * Waits until the detail's name view shows the tapped name, so later assertions do not run
     * against a detail still loading its recipe.
     */
    private fun openRecipe(home: Activity, name: String): Activity {
        tap(row(home, name), R.id.rl_recipe_container)
        val detail = AppRobot.follow(home, 500)
        assertEquals(RecipeDetailActivity::class.java, detail.javaClass)
        AppRobot.waitUntil { AppRobot.view<TextView>(detail, R.id.tv_recipe_name).text.toString() == name }
        return detail
    }

    private fun more(home: Activity, item: Int): Activity {
        // Taps the fifth child of the bottom navigation. That reveals the menu holding the item
        // ids passed in, such as R.id.tv_downloads or R.id.tv_how_to_videos.
        assertTrue(AppRobot.view<ViewGroup>(home, R.id.navigation).getChildAt(4).performClick())
        AppRobot.idle(300)
        AppRobot.click(home, item)
        return AppRobot.follow(home, 1000)
    }

    /**
     * Looks up a recipe by id in the default Realm; null means it was never saved or has been
     * deleted.
     */
    private fun stored(id: Int): Recipe? = Realm.getDefaultInstance().where(Recipe::class.java).equalTo("id", id).findFirst()

    /**
     * Only videos with manualDownload set count, so a video stored without that flag reads as not
     * downloaded.
     */
    private fun storedVideo(id: Int): PreparationVideo? =
        Realm.getDefaultInstance().where(PreparationVideo::class.java).equalTo("id", id).equalTo("manualDownload", true).findFirst()

    /**
     * Builds paths under the external storage directory, in the same string form the app stores in
     * recipe.image and video.video.
     */
    private fun sdcard(path: String) = File(Environment.getExternalStorageDirectory(), path)

    @Test
    fun j19_downloadRecipe_fromListRow_savesImagesAndRecipe_secondTapSaysAlreadyDownloaded_sharedDietaryIconStaysLocal() {
        grantStorage()
        val home = home(premium = true)
        val row = row(home, "Mango Chia Pudding")
        // The icon must start as ic_download. After the save it is read from a fresh row() call,
        // so the check sees the row as it is bound now.
        assertEquals(R.drawable.ic_download, icon(row, R.id.iv_recipe_download))
        tap(row, R.id.iv_recipe_download)
        waitForText(home, "Recipe downloaded")

        // The recipe named Mango Chia Pudding is stored under id 30. Its image path must point
        // into belnoza-images, and the file must hold bytes.
        val recipe = stored(30)!!
        assertEquals(sdcard("belnoza-images/30.jpg").path, recipe.image)
        assertTrue(File(recipe.image!!).length() > 0)
        assertTrue(File(recipe.nutritionalImage!!).exists())
        assertEquals(sdcard("belnoza-images/dietary-vg.png").path, recipe.recipeDietaries!![0]!!.image)
        assertTrue(sdcard("belnoza-images/dietary-vg.png").exists())
        assertEquals(1, recipe.recipeAccessibleToUser)
        val again = row(home, "Mango Chia Pudding")
        assertEquals(R.drawable.ic_download_complete, icon(again, R.id.iv_recipe_download))

        tap(again, R.id.iv_recipe_download)
        // A second tap on an already downloaded recipe only shows this toast.
        assertEquals("This recipe is already downloaded", toast())

        // Another recipe with the same dietary finds its icon on file: both keep the local icon.
        tap(row(home, "Berry Oat Smoothie"), R.id.iv_recipe_download)
        // Waits on Realm rather than on text, since "Recipe downloaded" may still be on screen
        // from the first download.
        AppRobot.waitUntil { stored(29) != null }
        for (id in listOf(29, 30)) assertEquals(sdcard("belnoza-images/dietary-vg.png").path, stored(id)!!.recipeDietaries!![0]!!.image)
    }

    @Test
    fun j19_downloadRecipe_fromDetail_asksStoragePermissionFirst() {
        val home = home(premium = true)
        val detail = openRecipe(home, "Mango Chia Pudding")
        // Without granted storage, the tap only requests permissions, with request code 1021.
        // Robolectric shows no system dialog, so the test replays the result by hand.
        AppRobot.click(detail, R.id.ic_recipe_download)
        val asked = shadowOf(detail).lastRequestedPermission
        assertEquals(1021, asked.requestCode)
        // With both permissions denied, the download icon must stay visible and nothing may be
        // saved.
        detail.onRequestPermissionsResult(1021, storage, IntArray(2) { PackageManager.PERMISSION_DENIED })
        AppRobot.idle(1000)
        assertTrue(AppRobot.view<View>(detail, R.id.ic_recipe_download).isShown)
        assertNull(stored(30))

        grantStorage()
        // IntArray(2) holds zeros, and zero is PERMISSION_GRANTED, so replaying the same request
        // after granting starts the download.
        detail.onRequestPermissionsResult(1021, storage, IntArray(2))
        waitForText(detail, "Recipe downloaded")
        assertEquals(sdcard("belnoza-images/30.jpg").path, stored(30)!!.image)
        assertEquals(sdcard("belnoza-images/dietary-vg.png").path, stored(30)!!.recipeDietaries!![0]!!.image)
        assertEquals(R.drawable.ic_download_complete, icon(detail.window.decorView, R.id.ic_recipe_download))
        AppRobot.click(detail, R.id.ic_recipe_download)
        assertEquals("This recipe is already downloaded", toast())
    }

    @Test
    fun j20_prepVideo_playsFromServer_thenDownloadsForOffline() {
        grantStorage()
        val home = home(premium = true)
        // Shakshuka is found after switching home to tab 1. On the detail, tab 2 holds the
        // preparation video.
        recipeTab(home, 1)
        val detail = openRecipe(home, "Shakshuka")
        recipeTab(detail, 2)
        assertTrue(AppRobot.texts(detail).contains("Poaching eggs in sauce"))

        AppRobot.click(detail, R.id.iv_prep_video_play)
        val player = AppRobot.follow(detail, 300)
        assertEquals(VideoViewActivity::class.java, player.javaClass)
        // Before any download, the player is given the server's media URL as its path.
        assertEquals("${media}video-525.mp4", shadowOf(AppRobot.view<VideoView>(player, R.id.videoView)).videoPath)

        AppRobot.click(detail, R.id.iv_video_download)
        waitForText(detail, "Video downloaded")
        val video = storedVideo(525)!!
        assertEquals(sdcard("belnoza-videos/video-525.mp4").path, video.video)
        assertTrue(File(video.video!!).length() > 0)
        // Both the video file and its thumbnail must exist on storage.
        assertTrue(File(video.thumbnail!!).exists())
        assertEquals(R.drawable.ic_download_complete, icon(detail.window.decorView, R.id.iv_video_download))
        AppRobot.click(detail, R.id.iv_video_download)
        assertEquals("This video is already downloaded", toast())

        // After the download, the same play button opens the player in offline mode with the local
        // file path as the video URI.
        AppRobot.click(detail, R.id.iv_prep_video_play)
        val offline = AppRobot.follow(detail, 300)
        assertTrue(offline.intent.getBooleanExtra("is_offline_mode", false))
        assertEquals(video.video, shadowOf(AppRobot.view<VideoView>(offline, R.id.videoView)).videoURIString)
    }

    @Test
    fun j22_downloads_listSearchOpenOfflineAndDelete() {
        grantStorage()
        val home = home(premium = true)
        tap(row(home, "Mango Chia Pudding"), R.id.iv_recipe_download)
        waitForText(home, "Recipe downloaded")

        val downloads = more(home, R.id.tv_downloads)
        assertEquals(DownloadsActivity::class.java, downloads.javaClass)
        // A premium account gets no prompt when opening downloads.
        assertTrue(popup().isEmpty())
        row(downloads, "Mango Chia Pudding")
        AppRobot.click(downloads, R.id.iv_search)
        // "CHIAX" matches nothing. "CHIA" matches "Mango Chia Pudding" despite the different case.
        AppRobot.type(downloads, R.id.auto_complete_text_view, "CHIAX")
        AppRobot.idle()
        assertTrue(AppRobot.texts(downloads).contains("No recipes found"))
        AppRobot.type(downloads, R.id.auto_complete_text_view, "CHIA")
        AppRobot.idle()
        assertFalse(AppRobot.texts(downloads).contains("No recipes found"))

        val offline = openRecipe(downloads, "Mango Chia Pudding")
        assertTrue(offline.intent.getBooleanExtra("is_offline_mode", false))
        // Opened from downloads, the detail runs in offline mode with its download icon hidden.
        assertFalse(AppRobot.view<View>(offline, R.id.ic_recipe_download).isShown)

        // The path is read before deleting, because the Realm object is gone afterwards.
        val image = File(stored(30)!!.image!!)
        val listed = row(downloads, "Mango Chia Pudding")
        assertEquals(R.drawable.ic_delete, icon(listed, R.id.iv_recipe_download))
        tap(listed, R.id.iv_recipe_download)
        // Element 0 of popup() is the dialog title.
        assertEquals("REMOVE", popup()[0])
        answerPopup(R.id.btn_ok)
        waitForText(downloads, "Recipe deleted from your downloads")
        assertNull(stored(30))
        assertFalse(image.exists())
        // After its only recipe is removed, the downloads list shows its empty text.
        assertTrue(AppRobot.texts(downloads).contains("No recipes found"))
    }

    @Test
    fun j22_downloads_videosTab_playOpensTheLocalFile() {
        grantStorage()
        val home = home(premium = true)
        val title = "How to use the shopping list"
        val videos = more(home, R.id.tv_how_to_videos)
        // Video rows are found by their tv_prep_video title. This download saves the how-to video
        // with id 2.
        tap(row(videos, title, R.id.tv_prep_video), R.id.iv_video_download)
        waitForText(videos, "Video downloaded")
        val file = storedVideo(2)!!.video!!
        assertEquals(sdcard("belnoza-videos/video-2.mp4").path, file)

        val downloads = more(home, R.id.tv_downloads)
        recipeTab(downloads, 1)
        // Index 1 of the downloads tabs lists videos. Play there must open the stored local file
        // in offline mode.
        tap(row(downloads, title, R.id.tv_prep_video), R.id.iv_prep_video_play)
        val player = AppRobot.follow(downloads, 300)
        assertEquals(VideoViewActivity::class.java, player.javaClass)
        assertTrue(player.intent.getBooleanExtra("is_offline_mode", false))
        assertEquals(file, shadowOf(AppRobot.view<VideoView>(player, R.id.videoView)).videoURIString)
    }

    @Test
    fun j40_howToVideos_listPlaySave_thenInDownloadsAndDeleted() {
        grantStorage()
        val home = home(premium = true)
        val videos = more(home, R.id.tv_how_to_videos)
        assertEquals(HowToVideosActivity::class.java, videos.javaClass)
        val title = "How to plan your week of meals"
        val row = row(videos, title, R.id.tv_prep_video)

        // The same row view is tapped for play and then for download.
        tap(row, R.id.iv_prep_video_play)
        val player = AppRobot.follow(videos, 300)
        assertEquals(VideoViewActivity::class.java, player.javaClass)
        // Before download, this how-to video streams from the server's media path.
        assertEquals("${media}video-1.mp4", shadowOf(AppRobot.view<VideoView>(player, R.id.videoView)).videoPath)

        tap(row, R.id.iv_video_download)
        waitForText(videos, "Video downloaded")
        assertEquals(sdcard("belnoza-videos/video-1.mp4").path, storedVideo(1)!!.video)
        // The row is fetched again so the icon is read from its current binding.
        assertEquals(R.drawable.ic_download_complete, icon(row(videos, title, R.id.tv_prep_video), R.id.iv_video_download))

        val downloads = more(home, R.id.tv_downloads)
        recipeTab(downloads, 1)
        AppRobot.click(downloads, R.id.iv_search)
        // "onion" matches no saved video, then "WEEK" finds the saved one despite the different
        // case.
        AppRobot.type(downloads, R.id.auto_complete_text_view, "onion")
        AppRobot.idle()
        assertTrue(AppRobot.texts(downloads).contains("No videos found"))
        AppRobot.type(downloads, R.id.auto_complete_text_view, "WEEK")
        AppRobot.idle()
        val saved = row(downloads, title, R.id.tv_prep_video)
        assertEquals(R.drawable.ic_delete, icon(saved, R.id.iv_video_download))
        tap(saved, R.id.iv_video_download)
        answerPopup(R.id.btn_ok)
        waitForText(downloads, "Video deleted from your downloads")
        assertNull(storedVideo(1))
        assertFalse(sdcard("belnoza-videos/video-1.mp4").exists())
        // After deletion, the title is gone and the videos tab shows its empty text.
        assertFalse(AppRobot.texts(downloads).contains(title))
        assertTrue(AppRobot.texts(downloads).contains("No videos found"))
    }

    @Test
    fun notPremium_recipeDownloadsShowPremiumPopup_proceedOpensSubscription() {
        grantStorage()
        val home = home(premium = false)
        tap(row(home, "Mango Chia Pudding"), R.id.iv_recipe_download)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_cancel)
        // Cancel must start no activity.
        assertNull(shadowOf(home).nextStartedActivity)

        val detail = openRecipe(home, "Mango Chia Pudding")
        AppRobot.click(detail, R.id.ic_recipe_download)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_ok)
        // OK starts SubscriptionActivity for a result with request code 1104. startedForResult
        // also takes the same start off the plain started list.
        val started = startedForResult(detail)
        assertEquals(SubscriptionActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1104, started.requestCode)
        // Idles a second so that any download begun anyway would have time to reach Realm.
        AppRobot.idle(1000)
        assertNull(stored(30))
    }

    @Test
    fun notPremium_videosShowPremiumPopup_andDownloadsScreenIsLeftOnCancel() {
        grantStorage()
        val home = home(premium = false)
        recipeTab(home, 1)
        val detail = openRecipe(home, "Lemon Garlic Salmon")
        recipeTab(detail, 2)
        // Playing a video raises the prompt too, not only downloading it.
        AppRobot.click(detail, R.id.iv_prep_video_play)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_cancel)
        AppRobot.click(detail, R.id.iv_video_download)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_ok)
        // The video download prompt's OK uses request code 1105, and nothing is stored.
        assertEquals(1105, startedForResult(detail).requestCode)
        assertNull(storedVideo(508))

        val videos = more(home, R.id.tv_how_to_videos)
        tap(row(videos, "How to chop an onion", R.id.tv_prep_video), R.id.iv_video_download)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_cancel)
        // After cancel, the how-to row still shows the plain download icon.
        assertEquals(R.drawable.ic_download, icon(row(videos, "How to chop an onion", R.id.tv_prep_video), R.id.iv_video_download))

        val downloads = more(home, R.id.tv_downloads)
        assertEquals(premiumPopup, popup())
        answerPopup(R.id.btn_cancel)
        // Opening downloads without premium shows the prompt itself, and cancelling finishes that
        // screen.
        assertTrue(downloads.isFinishing)
    }
}
