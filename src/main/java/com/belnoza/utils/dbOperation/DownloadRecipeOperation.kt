package com.belnoza.utils.dbOperation

import android.os.AsyncTask
import android.os.Environment
import com.belnoza.base.BaseActivity
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.utils.DownloadMedia
import com.belnoza.utils.util.RecipeIngredientSortComparator
import com.orhanobut.hawk.Hawk
import java.io.File
import java.util.Collections

class DownloadRecipeOperation(var activity: BaseActivity, var mRecipe: Recipe, var mListener: OnDownloadSuccessfull) : AsyncTask<Void, Void, Recipe>() {
    override fun onPostExecute(result: Recipe) {
        // sort recipe ingredients
        val recipeIngredients = result.recipeIngredients
        // recipeIngredients must not be null here. Unless the recipe keeps its own order (sorting
        // flag 1), the list is sorted in place before the recipe is saved.
        if (recipeIngredients!!.isNotEmpty() && result.isRecipeIngredientsSorting == 0) {
            Collections.sort(recipeIngredients, RecipeIngredientSortComparator())
            result.recipeIngredients = recipeIngredients
        }

        // set recipe accessible to user
        result.recipeAccessibleToUser = 1

        // save recipe in realm
        RealmController.with(activity).insertRecipe(result)

        mListener.onSuccess()

        // The recipe id leaves the in-progress list only after the insert and the listener call
        // have both run.
        val downloadRecipeIds = Hawk.get<ArrayList<Int>>("download_in_progress_recipes", ArrayList())
        downloadRecipeIds.remove(result.id)
        Hawk.put("download_in_progress_recipes", downloadRecipeIds)
    }

    override fun doInBackground(vararg params: Void?): Recipe {

        // Images go to one shared folder on external storage. Each field keeps its remote URL
        // unless its download succeeds.
        val folderPath = Environment.getExternalStorageDirectory().path + "/belnoza-images/"

        var file = File(folderPath)
        if (!file.exists()) {
            file.mkdir()
        }

        // download actual recipe image
        val newRecipePathActualImage = folderPath + mRecipe.id + ".jpg"
        file = File(newRecipePathActualImage)
        // The main image must be non-null. Its file is named by recipe id, so a repeat download
        // overwrites it.
        if (DownloadMedia.downloadFile(mRecipe.image!!, file)) {
            mRecipe.image = newRecipePathActualImage
        }

        // download nutritional image
        val nutritionalImagePath = folderPath + System.currentTimeMillis() + ".jpg"
        file = File(nutritionalImagePath)
        if (!mRecipe.nutritionalImage.isNullOrEmpty() && DownloadMedia.downloadFile(mRecipe.nutritionalImage!!, file)) {
            mRecipe.nutritionalImage = nutritionalImagePath
        }

        val dietaryCount = mRecipe.recipeDietaries!!.size

        var i = 0
        while (i < dietaryCount) {
            val imageUrl = mRecipe.recipeDietaries!![i]!!.image

            if (!imageUrl.isNullOrEmpty()) {
                // The file name is the last path segment, e.g. ".../icons/vegan.png" gives
                // "vegan.png". An existing file is not downloaded again, but the icon still points
                // at it.
                val imageName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1)

                val dietaryDestinationPath = folderPath + imageName

                file = File(dietaryDestinationPath)

                if (file.exists() || DownloadMedia.downloadFile(imageUrl, file)) {
                    mRecipe.recipeDietaries!![i]!!.image = dietaryDestinationPath
                }
            }

            i++
        }

        return mRecipe
    }
}
