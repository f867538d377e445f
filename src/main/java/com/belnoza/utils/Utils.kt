/*
 * Gathers the app's shared helpers in one object with no fields: date parsing and formatting,
 * dp/sp to pixel conversion, storage-permission checks, picking images from camera or gallery, and
 * URI and bitmap handling. It also filters recipes against user preferences. Preference and
 * meal-plan state is read from and written to Hawk under the keys "selectedDietaries",
 * "healthBenefits", "meal_plan_recipes", "selected_meal_plan" and "user", so these helpers share
 * state with any other code that uses those keys. The image helpers work as a pair:
 * getPickImageChooserIntent tells camera apps to write to one fixed cache file, and
 * getPickImageResultUri returns that same file's URI when the result came from a camera. The
 * permission helpers only start a request and return at once; whether access was granted arrives
 * later in the caller's permission callback.
 */
package com.belnoza.utils

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.system.ErrnoException
import android.util.TypedValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnoza.R
import com.belnoza.backgroundServices.MealPlanRecipeWorker
import com.belnoza.model.Dietary
import com.belnoza.model.DietaryModel
import com.belnoza.model.HealthBenefitPreference
import com.belnoza.model.PreferenceFilter
import com.belnoza.model.User
import com.belnoza.ui.authentication.WelcomeActivity
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.orhanobut.hawk.Hawk
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Utils {

    // Parses "yyyy-MM-dd", retrying once on failure; any remaining failure yields null
    fun convertMealPlanStringToDate(date: String): Date? {
        // Starts as null and stays null when parsing fails, because the outer catch swallows every
        // Throwable, including a second ParseException.
        var d: Date? = null
        try {
            try {
                // A new formatter is built on each call, so no SimpleDateFormat and its mutable
                // parse state is shared between threads; the default locale is used.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Parsing is lenient by default, so an out-of-range field rolls over instead of
                // failing: "2024-13-01" gives 1 January 2025. Text after a valid date is ignored.
                d = simpleDateFormat.parse(date)
            } catch (e: ParseException) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                d = simpleDateFormat.parse(date)
                // Runs only when the second parse succeeds, so the trace it prints belongs to the
                // first attempt.
                e.printStackTrace()
            }
        } catch (e: Throwable) {
        }
        return d
    }

    // Parses "dd-MM-yyyy", retrying once on failure; any remaining failure yields null
    fun convertStringToDate(date: String): Date? {
        var d: Date? = null
        try {
            try {
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
                // This is the day-first counterpart of convertMealPlanStringToDate, so
                // "05-03-2024" reads as 5 March 2024; it is lenient in the same way.
                d = simpleDateFormat.parse(date)
            } catch (e: ParseException) {
                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
                d = simpleDateFormat.parse(date)
                e.printStackTrace()
            }
        } catch (e: Throwable) {
        }
        return d
    }

    /**
     * Writes the same yyyy-MM-dd pattern that convertMealPlanStringToDate reads, so the two
     * round-trip a date at day precision in the default time zone; for example, 5 March 2024
     * becomes "2024-03-05".
     */
    fun convertDateToString(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    //convert date format
    fun convertDateFormat(format: String?, timeInMillis: Long): String? {
        // A null or malformed pattern makes the SimpleDateFormat constructor throw,
        // NullPointerException or IllegalArgumentException. The millis are shown in the default
        // time zone.
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(Date(timeInMillis))
    }

    /**
     * Returns true only when write access is already granted. Otherwise it starts a request for
     * both write and read and returns false at once, so the caller must handle the outcome in
     * onRequestPermissionsResult with request code 1021. The context must be an Activity, or the
     * cast throws ClassCastException.
     */
    fun checkStoragePermission(context: Context): Boolean {
        var isPermitted = true
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermitted = false
            //requesting permission
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1021)
        }
        return isPermitted
    }

    fun clearDataAndGotoLogin(activity: Activity) {
        // Every Hawk key is deleted before navigating, so nothing read after this point sees the
        // previous session's user, meal plan or filters.
        Hawk.deleteAll()
        ExplicitIntent.getsInstance().clearPreviousNavigateTo(activity, WelcomeActivity::class.java)
    }

    //Util method to get pixel from dp
    fun getPxFromDp(dp: Int, context: Context): Float {
        // Scales by screen density: at density 3.0, 16 dp gives 48.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
    }

    //Util method to get font pixels from sp
    fun getPxFromSp(dp: Int, context: Context): Float {
        // Scales by density and by the user's font-size setting: at density 2.0 and font scale
        // 1.3, 14 gives 36.4 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp.toFloat(), context.resources.displayMetrics)
    }

    /**
     * This method is used to check whether string is null or empty
     *
     * @param value
     *
     * @return true if string is null or empty else false
     */
    fun isNullOrEmpty(value: String?): Boolean {
        var result = value == null
        if (!result) {
            // The trim drops every character at or below a space from both ends, so tabs and
            // newlines also count as blank.
            val `val` = value!!.trim { it <= ' ' }
            // The literal text "null" in any case also counts as empty, so "NULL" returns true.
            // This check uses the untrimmed value, so " null " returns false.
            result = `val`.isEmpty() || value.equals("null", ignoreCase = true)
        }
        return result
    }

    /**
     * This method is used to open camera/ gallery picker chooser and file manager
     *
     * @param context pass [Context]
     *
     * @return [Intent]
     */
    fun getPickImageChooserIntent(context: Context): Intent {

        // Determine Uri of camera image to  save.
        val outputFileUri = getCaptureImageOutputUri(context)
        // Camera intents are added before gallery intents, and this order decides which intent
        // becomes the default main intent below.
        val allIntents: MutableList<Intent> = ArrayList()
        val packageManager = context.packageManager

        // collect all camera intents
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Builds one intent per installed camera activity, each pinned to its component so the
        // chooser lists it as a separate entry.
        val listCam = packageManager.queryIntentActivities(captureIntent, 0)
        for (res in listCam) {
            val intent = Intent(captureIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            // When there is no external cache, camera apps get no EXTRA_OUTPUT target.
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            }
            allIntents.add(intent)
        }

        // collect all gallery intents
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.type = "image/*"
        // Asks pickers to offer only content that is already on the device.
        galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        val listGallery = packageManager.queryIntentActivities(galleryIntent, 0)
        for (res in listGallery) {
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            allIntents.add(intent)
        }

        // the main intent defaults to the last in the list; prefer the documents UI activity
        var mainIntent = allIntents[allIntents.size - 1]
        for (intent in allIntents) {
            // The !! cannot fail, because every intent in the list was given an explicit component
            // above.
            if (intent.component!!.className == "com.android.documentsui.DocumentsActivity") {
                mainIntent = intent
                break
            }
        }
        // Removing the main intent keeps it from appearing twice, once as the chooser target and
        // once among the initial intents.
        allIntents.remove(mainIntent)

        // Create a chooser from the main  intent
        val chooserIntent = Intent.createChooser(mainIntent, "Select From")

        // Add all other intents
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())
        return chooserIntent
    }

    /**
     * Both the chooser and the result lookup call this, so they agree on one fixed file,
     * pickImageResult.jpeg in the external cache, and each new capture overwrites it. Returns null
     * when there is no external cache directory. getUriForFile throws IllegalArgumentException
     * unless a FileProvider with this authority is declared for the app.
     */
    private fun getCaptureImageOutputUri(context: Context): Uri? {
        var outputFileUri: Uri? = null
        val cacheDir = context.externalCacheDir
        if (cacheDir != null) {
            outputFileUri = FileProvider.getUriForFile(context, "com.belnoza.android.fileprovider", File(cacheDir.path, "pickImageResult.jpeg"))
        }
        return outputFileUri
    }


    /**
     * This method is used to get actual image path for chooser intent
     *
     * @param data      pass [Intent]
     * @param context pass [Context]
     */
    fun getPickImageResultUri(data: Intent?, context: Context): Uri? {
        // Starts by assuming a camera capture: a null result, or one with no data URI, is read
        // from the cache file that the chooser named.
        var isCamera = true
        if (data != null) {
            if (data.data != null) {
                val action = data.action
                // When a data URI is present, only an explicit ACTION_IMAGE_CAPTURE action counts
                // as a camera result; any other action, or none, returns the picked URI itself.
                isCamera = action != null && action == MediaStore.ACTION_IMAGE_CAPTURE
            }
        }
        // The !! holds because isCamera becomes false only inside the branch where data is
        // non-null.
        return if (isCamera) getCaptureImageOutputUri(context) else data!!.data
    }

    /**
     * This method is used to get real path of the file
     *
     * @param ctx
     * @param contentURI
     *
     * @return String file path
     */
    fun getRealPathFromURI(ctx: Context?, contentURI: Uri?): String? {
        val contentResolver = ctx?.contentResolver
        // A null context gives no resolver and so no cursor, and the URI's own path is returned. A
        // null URI with a non-null context throws on the !!.
        val cursor: Cursor? = contentResolver?.query(contentURI!!, null, null, null, null)
        return if (cursor == null) {
            contentURI?.path
        } else {
            val hasRow = cursor.moveToFirst()
            // "_data" is the MediaStore file-path column. Providers without it give -1, and the
            // method then returns null, as it does for an empty cursor.
            val idx = cursor.getColumnIndex("_data")
            if (idx == -1 || !hasRow) {
                // The cursor is closed on both branches before returning.
                cursor.close()
                null
            } else {
                val result = cursor.getString(idx)
                cursor.close()
                result
            }
        }
    }

    /**
     * openFileDescriptor throws FileNotFoundException, an IOException, when the URI cannot be
     * opened. decodeFileDescriptor returns null for data it cannot decode and can throw
     * OutOfMemoryError on large images. The finally block closes the descriptor even when decoding
     * throws.
     */
    @Throws(IOException::class, OutOfMemoryError::class)
    fun getBitmapFromUri(ctx: Context, uri: Uri): Bitmap? {
        val parcelFileDescriptor = ctx.contentResolver.openFileDescriptor(uri, "r")
        var image: Bitmap? = null
        if (parcelFileDescriptor != null) {
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            try {
                image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            } finally {
                parcelFileDescriptor.close()
            }
        }
        return image
    }

    fun getImageUri(ctx: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage adds the bitmap to the shared image collection, titled with the app name
        // followed by Calendar's toString text. It returns the new entry's content URI as a
        // string, or null on failure, and null is passed straight back to the caller.
        val path = MediaStore.Images.Media.insertImage(ctx.contentResolver, inImage, ctx.getString(R.string.app_name) + Calendar.getInstance(), null)
                ?: return null
        return Uri.parse(path)
    }


    /**
     * This method is used to check whether uri requires permissions
     *
     * @param uri
     * @param context
     *
     * @return boolean
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun isUriRequiresPermissions(uri: Uri, context: Context): Boolean {
        // Probes access by opening and closing a stream; success means the URI is readable now,
        // and the result is false.
        return try {
            val resolver = context.contentResolver
            val stream = resolver.openInputStream(uri)
            stream!!.close()
            false
        } catch (e: FileNotFoundException) {
            // Only a FileNotFoundException caused by an ErrnoException counts as needing
            // permission. ErrnoException exists from API 21, hence the target annotation.
            if (e.cause is ErrnoException) {
                true
            } else false
        } catch (e: Exception) {
            // Any other failure, including a null stream hitting the !!, is logged and treated as
            // not needing permission.
            LogUtils.lOGE("tag", "Permission>>" + e.message)
            false
        }
    }

    /**
     * Passes when every selected dietary id appears among the recipe's dietaries; extra dietaries
     * on the recipe are ignored.
     */
    fun isRecipeInDietary(recipeDietaries: ArrayList<Dietary>): Boolean {
        var isInDietary = false
        val dietaries = Hawk.get("selectedDietaries", java.util.ArrayList<Int>())
        if (dietaries != null && dietaries.size != 0) {
            if (dietaries.size > 0) {
                var matchedDietaryCount = 0
                for (i in dietaries.indices) {
                    if (recipeDietaries.size > 0) {
                        for (j in recipeDietaries.indices) {
                            // The break counts each selected id at most once, even if the recipe
                            // lists it twice. A null dietaryId throws on the !!.
                            if (recipeDietaries[j].dietaryId!! == dietaries[i]) {
                                matchedDietaryCount++
                                break
                            }
                        }
                    }
                }
                // Example: selected [1, 4] and recipe ids [1, 4, 7] give matchedDietaryCount = 2,
                // which matches; recipe ids [1] give 1 and fail.
                if (matchedDietaryCount == dietaries.size) {
                    isInDietary = true
                }
            }

        } else {
            // No stored selection means no dietary restriction, so every recipe passes.
            isInDietary = true
        }
        return isInDietary
    }

    /**
     * Passes only when every selected dietary and every health-benefit filter marked selected is
     * present on the recipe. Unselected filters are skipped entirely. An empty dietary selection
     * passes, since a count of 0 equals a size of 0.
     */
    fun isRecipeInDietaryModel(recipeDietaries: ArrayList<DietaryModel>, healthBenefits: ArrayList<HealthBenefitPreference>): Boolean {
        var isInDietary = false
        var dietaryCount = 0
        var selectedBenefitCount = 0
        var bodyIssueCount = 0
        val dietaries = Hawk.get("selectedDietaries", java.util.ArrayList<Int>())
        var healthBenefitsFilter = Hawk.get("healthBenefits", java.util.ArrayList<PreferenceFilter>())
        if (dietaries != null) {
            if (dietaries.size > 0) {
                for (i in dietaries.indices) {
                    if (recipeDietaries.size > 0) {
                        for (j in recipeDietaries.indices) {
                            if (recipeDietaries[j].dietaryId == dietaries[i]) {
                                dietaryCount++
                                break
                            }
                        }
                    }
                }
            }
        }

        if (healthBenefitsFilter != null) {
            if (healthBenefitsFilter.size > 0) {
                var bodyIssuePrefIndex: Int
                var preferenceIndex = 0

                while (preferenceIndex < healthBenefitsFilter.size) {
                    // A filter whose selected flag is null throws on the !!.
                    if (healthBenefitsFilter[preferenceIndex].selected!!) {
                        selectedBenefitCount++
                        if (healthBenefits.size > 0) {
                            bodyIssuePrefIndex = 0
                            while (bodyIssuePrefIndex < healthBenefits.size) {
                                if (healthBenefitsFilter[preferenceIndex].id == healthBenefits[bodyIssuePrefIndex].healthBenefitsId) {
                                    bodyIssueCount++
                                    break
                                }
                                ++bodyIssuePrefIndex
                            }
                        }
                    }
                    ++preferenceIndex

                }

            }
        }
        if (dietaries != null) {
            // Example: selected dietaries [3] and benefit filters A (selected), B (selected) and C
            // (not selected), with a recipe holding dietary 3 and benefits A and B. This gives
            // dietaryCount 1 of 1 and bodyIssueCount 2 of 2, so the recipe passes; without B it
            // would fail.
            if (dietaryCount == dietaries.size && bodyIssueCount == selectedBenefitCount) {
                isInDietary = true
            }
        } else {
            if (bodyIssueCount == selectedBenefitCount) {
                isInDietary = true
            }
        }
        return isInDietary
    }

    /**
     * Counts the selected health-benefit filters and how many of them the recipe carries, and
     * passes only when the two counts are equal. A null recipe list skips counting and leaves both
     * counts at 0, so it passes.
     */
    fun isRecipeInHealthBenefits(healthBenefits: ArrayList<HealthBenefitPreference>?): Boolean {
        var isInHBenefits = false
        val healthBenefitsFilter = Hawk.get("healthBenefits", java.util.ArrayList<PreferenceFilter>())
        var selectedBenefitCount = 0
        var matchedBenefitCount = 0
        if (healthBenefitsFilter != null && healthBenefits != null) {
            if (healthBenefitsFilter.size > 0) {
                var bodyIssuePrefIndex: Int
                var preferenceIndex = 0
                while (preferenceIndex < healthBenefitsFilter.size) {
                    if (healthBenefitsFilter[preferenceIndex].selected!!) {
                        selectedBenefitCount++
                        if (healthBenefits.size > 0) {
                            bodyIssuePrefIndex = 0
                            while (bodyIssuePrefIndex < healthBenefits.size) {
                                if (healthBenefitsFilter[preferenceIndex].id == healthBenefits[bodyIssuePrefIndex].healthBenefitsId) {
                                    matchedBenefitCount++
                                    break
                                }
                                bodyIssuePrefIndex++
                            }
                        }
                    }
                    preferenceIndex++
                }

            }
        }
        // Example: selected filter ids 2 and 5 against recipe benefits 5 and 9 give selected 2 and
        // matched 1, so the result is false.
        if (matchedBenefitCount != selectedBenefitCount) return false
        isInHBenefits = true
        return isInHBenefits
    }

    /**
     * Sets isFavourite to status on the first occurrence of recipeId within each category, across
     * every meal type stored under "meal_plan_recipes".
     */
    fun markRecipeFavStatus(recipeId: Int, status: Int) {
        // Each value is a JSON array of MealTypeCategory keyed by its meal type id. The map is
        // copied, every entry is decoded, updated and re-encoded, then the whole map is written
        // back.
        var map = LinkedHashMap(Hawk.get<LinkedHashMap<String, String>>("meal_plan_recipes", linkedMapOf()))
        var mealTypeKeys = ArrayList(map.keys)
        var recipeCatList = LinkedHashMap<String, String>()
        var recipeCategory: ArrayList<MealTypeCategory>
        if (mealTypeKeys.size > 0) {
            for (i in mealTypeKeys.indices) {

                var categories: String? = map.get(mealTypeKeys.get(i))
                val type = object : TypeToken<ArrayList<MealTypeCategory>>() {

                }.getType()
                recipeCategory = Gson().fromJson(categories, type)

                if (recipeCategory.size > 0) {
                    for (j in recipeCategory.indices) {
                        if (recipeCategory[j].mealTypeRecipes.size > 0) {
                            for (k in recipeCategory[j].mealTypeRecipes.indices) {
                                // The break ends the search in this category only; other
                                // categories and meal types are still updated.
                                if (recipeCategory[j].mealTypeRecipes.get(k).recipes.id == recipeId) {
                                    recipeCategory[j].mealTypeRecipes.get(k).recipes.isFavourite = status
                                    break
                                }
                            }

                        }
                    }

                }
                // Every entry is re-encoded, including ones that did not change, because the whole
                // map is written back as one value.
                var updatedCatList = Gson().toJson(recipeCategory)
                map.put(mealTypeKeys.get(i), updatedCatList)
            }

        }
        Hawk.put("meal_plan_recipes", map)
    }

    /**
     * Searches only the first meal plan in the stored response, across all of its dates and meal
     * types.
     */
    fun isRecipeInMealPlan(recipeId: Int): Boolean {
        var isInMealPlan = false
        val mealPlanResponse: MealPlanResponse? = Hawk.get("selected_meal_plan")
        if (mealPlanResponse != null) {
            if (mealPlanResponse.mealPlan != null) {
                if (mealPlanResponse.mealPlan.size > 0) {
                    if (mealPlanResponse.mealPlan.get(0).mealPlanDate.size > 0) {
                        for (j in mealPlanResponse.mealPlan.get(0).mealPlanDate.indices) {
                            if (mealPlanResponse.mealPlan.get(0).mealPlanDate.get(j).mealTypes.size > 0) {
                                for (i in mealPlanResponse.mealPlan.get(0).mealPlanDate.get(j).mealTypes.indices) {
                                    if (mealPlanResponse.mealPlan.get(0).mealPlanDate.get(j).mealTypes.get(i).recipes.size > 0) {
                                        for (k in mealPlanResponse.mealPlan.get(0).mealPlanDate.get(j).mealTypes.get(i).recipes.indices) {
                                            if (mealPlanResponse.mealPlan.get(0).mealPlanDate.get(j).mealTypes.get(i).recipes.get(k).recipeId == recipeId) {
                                                isInMealPlan = true
                                                // The break leaves only the innermost loop; the
                                                // outer loops keep running, but the flag stays true,
                                                // so the result is the same.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isInMealPlan
    }

    fun startMealPlanRecipeWorker() {
        // A User must already be stored under "user"; with none, reading the property throws
        // NullPointerException. Only the value 1 enqueues work.
        var isMealPlanSubscribed = Hawk.get<User>("user").isMealPlanSubscribed
        if (isMealPlanSubscribed == 1) {
            val builder = Constraints.Builder()
            val constraints: Constraints = builder.setRequiredNetworkType(NetworkType.CONNECTED).build()
            // Builds a single run that WorkManager holds until a network connection exists. No
            // unique work name is used, so each call enqueues another independent request.
            val periodicWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                    MealPlanRecipeWorker::class.java).setConstraints(constraints).build()
            WorkManager.getInstance().enqueue(periodicWorkRequest)
        }

    }

    /**
     * Works like the one-argument version, but the caller chooses the request code that comes back
     * to onRequestPermissionsResult.
     */
    fun checkStoragePermission(context: Context, requestCode: Int): Boolean
    {
        var isPermitted = true
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            isPermitted = false
            //Requesting permission
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
        }
        return isPermitted
    }

    /**
     * This method is used to check storage permission
     *
     * @param context
     * @param fragment
     *
     * @return boolean
     */
    fun checkStoragePermission(context: Context, fragment: Fragment): Boolean {
        // Requests through the fragment, so the result arrives in the fragment's
        // onRequestPermissionsResult with code 1021; the context is used only for the grant check,
        // so it need not be an Activity.
        var isPermitted = true
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            isPermitted = false
            //requesting permission from Fragment
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1021)
        }
        return isPermitted
    }
}
