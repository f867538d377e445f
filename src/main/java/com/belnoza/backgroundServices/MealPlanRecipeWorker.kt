/*
 * Fills Hawk with meal plan recipes in the background. doWork empties the "meal_types" and
 * "meal_plan_recipes" keys, starts the meal type request and returns success at once, without
 * waiting for the asynchronous calls. Each returned category gets a type 1, page 0 recipe request.
 * Each recipe response that checkIsRepeatedData does not flag is merged into the
 * "meal_plan_recipes" map, which may start a type 2 request. That map is keyed by category id and
 * holds a JSON list of MealTypeCategory whose first element carries the accumulated recipes and
 * loadedRecipeIds.
 */
package com.belnoza.backgroundServices

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnoza.injector.module.NetworkModule
import com.belnoza.model.Recipe
import com.belnoza.network.BaseCallback
import com.belnoza.network.BaseResponse
import com.belnoza.network.request.GetMealPlanRecipeRequest
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.belnoza.ui.mealPlanner.models.MealTypeRecipes
import com.belnoza.utils.Utils
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MealPlanRecipeWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        Log.d("DoWork","WorkStarted")
        // Clearing both keys first lets the empty check in onSuccess pass and keeps old recipes
        // from being merged with new ones.
        Hawk.put("meal_plan_recipes", LinkedHashMap<Int, String>())
        Hawk.put("meal_types", ArrayList<MealTypeCategory>())
        callGetMealTypeApi()
        return Result.success()
    }

    private fun callGetMealTypeApi() {
        val baseApi = NetworkModule.providePostApi(NetworkModule.provideRetrofitInterface())
        // Results are observed on the main thread, so the Hawk reads and writes in the callbacks
        // below run there.
        baseApi.getMealTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }.doAfterTerminate {
                }
                .subscribe(object : BaseCallback<BaseResponse<ArrayList<MealTypeCategory>>>(null) {
                    override fun onSuccess(t: BaseResponse<ArrayList<MealTypeCategory>>?) {
                        if(Hawk.get("meal_types", ArrayList<MealTypeCategory>()).size == 0) {
                            Hawk.put("meal_types", t!!.result)
                            // Load the first recipes page of every meal type
                            t.result!!.forEachIndexed { index, _ ->
                                getMealTypeRecipes(t.result?.get(index)!!.id, 0, 1)
                            }
                        }

                    }

                    override fun onFail(baseResponse: BaseResponse<*>?) {
                    }
                })
    }

    /**
     * Compares only the first element of the stored and new lists. With the same type, type 1
     * compares page and type 2 compares pageNonDietary; for example, stored type 1 page 0 against
     * new type 1 page 0 gives true and the response is dropped. With different types, it returns
     * true only when the stored type is 2 and the new type is 1. If nothing is stored, it returns
     * false.
     */
    private fun checkIsRepeatedData(result: ArrayList<MealTypeCategory>): Boolean {
        val mealPlanHawk = LinkedHashMap(Hawk.get<LinkedHashMap<Int, String>>("meal_plan_recipes", LinkedHashMap()))
        val gson = Gson()
        val arrayListType = object : TypeToken<ArrayList<MealTypeCategory>>() {

        }.type
        var oldResult = ArrayList<MealTypeCategory>()
        if (mealPlanHawk[result[0].id] != null) {
            oldResult = gson.fromJson<ArrayList<MealTypeCategory>>(mealPlanHawk[result[0].id], arrayListType)
            if (oldResult[0].type == result[0].type) {
                if (oldResult[0].page == result[0].page && result[0].type == 1)
                    return true
                else if (oldResult[0].pageNonDietary == result[0].pageNonDietary && result[0].type == 2)
                    return true
                else
                    return false
            } else {
                return if (oldResult[0].type == 1 && result[0].type == 2) {
                    false
                } else oldResult[0].type == 2 && result[0].type == 1
            }
        } else
            return false
    }

    private fun getMealTypeRecipes(catId: Int, pageNo: Int, type: Int) {
        val mealPlanHawk = LinkedHashMap(Hawk.get<LinkedHashMap<Int, String>>("meal_plan_recipes", LinkedHashMap()))
        val gson = Gson()
        val arrayListType = object : TypeToken<ArrayList<MealTypeCategory>>() {

        }.type
        var allIds = ArrayList<Int>()
        // The ids already stored for this category go into the request; the list is empty when
        // nothing is stored.
        if (mealPlanHawk[catId] != null) {
            allIds = gson.fromJson<ArrayList<MealTypeCategory>>(mealPlanHawk[catId], arrayListType)[0].loadedRecipeIds
        }
        val mealRecipe = GetMealPlanRecipeRequest(catId, pageNo, type, allIds)
        val baseApi = NetworkModule.providePostApi(NetworkModule.provideRetrofitInterface())
        baseApi.getMealTypeRecipes(mealRecipe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }.doAfterTerminate {
                }
                .subscribe(object : BaseCallback<BaseResponse<ArrayList<MealTypeCategory>>>(null) {
                    override fun onSuccess(t: BaseResponse<ArrayList<MealTypeCategory>>?) {
                        if (!checkIsRepeatedData(t!!.result!!))
                            updateMealPlanRecipeList(t.result)
                    }

                    override fun onFail(baseResponse: BaseResponse<*>?) {
                    }
                })
    }

    private fun updateMealPlanRecipeList(result: ArrayList<MealTypeCategory>?) {
        result!!
        // This is computed before the merge below replaces mealTypeRecipes, so it counts only this
        // page; for example, a type 1 page with 6 recipes sets it.
        val needsNonDietary = result[0].mealTypeRecipes.size < 10 && result[0].type == 1
        // Type 1 copies page into pageDietary and sets pageNonDietary to -1, an empty type 2 page
        // sets -1, and any other page copies page into pageNonDietary, which checkIsRepeatedData
        // compares.
        if (result[0].type == 1) {
            result[0].pageDietary = result[0].page
            result[0].pageNonDietary = -1
        } else if (result[0].type == 2 && result[0].mealTypeRecipes.size == 0) {
            result[0].pageNonDietary = -1
        } else {
            result[0].pageNonDietary = result[0].page
        }
        // Each recipe's isInDietary flag comes from its dietaryRecipes and healthBenefitsRecipes
        // lists, both of which must be non-null.
        result[0].mealTypeRecipes.forEachIndexed { index, _ ->
            result[0].mealTypeRecipes[index].recipes.isInDietary = Utils.isRecipeInDietaryModel(ArrayList(result[0].mealTypeRecipes[index].recipes.dietaryRecipes!!), ArrayList(result[0].mealTypeRecipes[index].recipes.healthBenefitsRecipes!!))
        }

        result[0].lastResultCount = result[0].mealTypeRecipes!!.size
        result[0].loadedRecipeIds = ArrayList()

        val mealPlanHawk = Hawk.get<Map<Int, String>>("meal_plan_recipes", LinkedHashMap())
        val hashMap = LinkedHashMap(mealPlanHawk)
        val gson = Gson()
        val arrayListType = object : TypeToken<ArrayList<MealTypeCategory>>() {

        }.type
        var oldResult = ArrayList<MealTypeRecipes>()
        var allIds = ArrayList<Int>()
        if (hashMap[result[0].id] != null) {
            val storedCategories = gson.fromJson<ArrayList<MealTypeCategory>>(hashMap[result[0].id], arrayListType)
            oldResult = ArrayList(storedCategories[0].mealTypeRecipes)
            allIds = storedCategories[0].loadedRecipeIds
        }
        // New ids are appended to the stored ones; with 4 stored recipes and a 3-recipe page, both
        // the recipe list and loadedRecipeIds end with 7 entries.
        result[0].mealTypeRecipes.forEach {
            allIds.add(it.recipeId)
        }
        // Append the new page to the recipes already stored for this meal type
        val allResult = ArrayList<MealTypeRecipes>()
        allResult.addAll(oldResult)
        allResult.addAll(result[0].mealTypeRecipes)
        result[0].mealTypeRecipes = allResult
        result[0].loadedRecipeIds = allIds
        // The whole list is serialized, but this class reads back only its first element.
        val localJson = gson.toJson(result)
        hashMap[result[0].id] = localJson

        Hawk.put("meal_plan_recipes", hashMap)
        // This runs after the map is saved, so the type 2 request sends this page's ids from
        // loadedRecipeIds.
        if (needsNonDietary)
            getMealTypeRecipes(result[0].id, 0, 2)

    }
}
