/*
 * Wraps one default Realm for local storage of recipes and manually downloaded preparation videos.
 * The companion object shares that Realm as a single instance. All reads and writes go through the
 * same realm field. Most methods open a transaction only when none is active, so they can run
 * inside a caller's transaction. The delete methods remove the media files on disk as well as the
 * stored rows.
 */
package com.belnoza.localDatabase

import android.app.Activity
import android.app.Application

import androidx.fragment.app.Fragment

import com.belnoza.BelnoZaApp
import com.belnoza.model.PreparationVideo
import com.belnoza.model.Recipe
import com.belnoza.model.RecipeIngredients
import com.belnoza.utils.DownloadMedia

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

import java.io.File

class RealmController(application: Application) {
    /**
     * Each write method begins a transaction only if none is open. Apart from insertRecipe, each
     * commits in finally whenever the Realm is open, so a transaction the caller already began is
     * committed here.
     */
    var realm: Realm = Realm.getDefaultInstance()

    /**
     * Moves this Realm to the latest committed data, so later queries see writes made through
     * other Realm instances.
     */
    fun refresh() {
        realm.refresh()
    }

    /**
     * Removes every stored object of every class. beginTransaction is unconditional here, so this
     * must not run while a transaction is open.
     */
    fun clearAll() {
        realm.beginTransaction()
        realm.deleteAll()
        realm.commitTransaction()
    }

    fun getAllRecipes(): RealmResults<Recipe> {
        return realm.where(Recipe::class.java).findAll()
    }

    /**
     * Returns null for id 0 without querying, and also when no recipe matches or the query throws.
     */
    fun getRecipe(id: Int): Recipe? {
        var recipe: Recipe? = null
        if (id != 0) {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            try {
                recipe = realm.where(Recipe::class.java).equalTo("id", id).findFirst()
            } catch (e: Exception) {
                return recipe
            } finally {
                if (!realm.isClosed) {
                    realm.commitTransaction()
                }
            }
        }
        return recipe
    }

    /**
     * Matches only videos marked manualDownload, so a stored video with that id but without the
     * flag still yields null.
     */
    fun getVideo(id: Int): PreparationVideo? {
        var video: PreparationVideo? = null
        if (id != 0) {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            try {
                video = realm.where(PreparationVideo::class.java).equalTo("id", id)
                .equalTo("manualDownload", true).findFirst()
            } catch (e: Exception) {
                return video
            } finally {
                if (!realm.isClosed) {
                    realm.commitTransaction()
                }
            }
        }
        return video
    }


    fun insertRecipe(recipe: Recipe): Boolean {
        // If the connected recipe has a manually downloaded video , we need to save its data
        if(recipe.preparationVideo != null && getVideo(recipe.preparationVideo!!.id) != null)
            recipe.preparationVideo = getVideo(recipe.preparationVideo!!.id)
        // When a preparation video is set, getVideo has already run and committed any open
        // transaction, so ownTransaction is then true even inside a caller's transaction.
        val ownTransaction = !realm.isInTransaction
        if (ownTransaction) {
            realm.beginTransaction()
        }
        try {
            realm.insertOrUpdate(recipe)
        } catch (e: Exception) {
            if (ownTransaction && !realm.isClosed && realm.isInTransaction) {
                // Cancelling leaves no open transaction, so the commit in finally is skipped and
                // nothing from the failed insert is written.
                realm.cancelTransaction()
            }
            return false
        } finally {
            if (ownTransaction && !realm.isClosed && realm.isInTransaction) {
                realm.commitTransaction()
            }
        }
        return true
    }
    /**
     * Video Downloads
     */

    fun getAllVideos(): RealmResults<PreparationVideo> {
        // Uses the same manualDownload filter as getVideo.
        return realm.where(PreparationVideo::class.java).equalTo("manualDownload", true).findAll()
    }

    fun insertVideo(preparationVideo: PreparationVideo): Boolean {
        if (!realm.isInTransaction) {
            realm.beginTransaction()
        }
        try {
            realm.insertOrUpdate(preparationVideo)
        } catch (e: Exception) {
            return false
        } finally {
            if (!realm.isClosed) {
                realm.commitTransaction()
            }
        }
        return true
    }

    fun updateRecipeIngredients(recipeId: Int, ingredientList: RealmList<RecipeIngredients>): Boolean {
        if (!realm.isInTransaction) {
            realm.beginTransaction()
        }
        try {
            val recipe = realm.where(Recipe::class.java).equalTo("id", recipeId).findFirst()
            // If no recipe has this id, the !! throws and the catch returns false. The commit in
            // finally still runs.
            recipe!!.recipeIngredients = ingredientList
            realm.insertOrUpdate(recipe)
        } catch (e: Exception) {
            return false
        } finally {
            if (!realm.isClosed) {
                realm.commitTransaction()
            }
        }
        return true
    }

    fun deleteRecipe(recipeId: Int): Boolean {
        // The recipe must exist. For id 0 or an unknown id, getRecipe returns null and the !!
        // throws before anything is deleted.
        val recipe = getRecipe(recipeId)!!
        if (!realm.isInTransaction) {
            realm.beginTransaction()
        }
        // The file paths are read before deleteAllFromRealm, because a deleted Realm object's
        // fields can no longer be accessed.
        DownloadMedia.deleteFile(File(recipe.image))
        DownloadMedia.deleteFile(File(recipe.nutritionalImage))
        realm.where(Recipe::class.java).equalTo("id", recipeId).findAll().deleteAllFromRealm()
        if (!realm.isClosed) {
            realm.commitTransaction()
        }
        return true
    }

    fun deleteVideo(videoId: Int): Boolean {
        // Same precondition as deleteRecipe: the video must exist and be marked manualDownload.
        val video = getVideo(videoId)!!
        if (!realm.isInTransaction) {
            realm.beginTransaction()
        }
        DownloadMedia.deleteFile(File(video.thumbnail))
        DownloadMedia.deleteFile(File(video.video))
        realm.where(PreparationVideo::class.java).equalTo("id", videoId).equalTo("manualDownload",true).findAll().deleteAllFromRealm()
        if (!realm.isClosed) {
            realm.commitTransaction()
        }
        return true
    }

    companion object {

        /**
         * Set by the first with() call. Every overload then returns that same object and ignores
         * its argument.
         */
        var instance: RealmController? = null
            private set

        fun with(fragment: Fragment): RealmController {
            if (instance == null) {
                instance = RealmController(fragment.activity!!.application)
            }
            return instance!!
        }

        fun with(activity: Activity): RealmController {
            if (instance == null) {
                instance = RealmController(BelnoZaApp())
            }
            return instance!!
        }


        fun with(application: BelnoZaApp): RealmController {
            if (instance == null) {
                instance = RealmController(application)
            }
            return instance!!
        }
    }
}
