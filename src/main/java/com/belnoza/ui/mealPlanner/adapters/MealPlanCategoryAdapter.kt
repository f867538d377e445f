/*
 * Shows one row per meal-type category, each row holding a horizontal recipe strip built from
 * mMealPlanRecipes, a map keyed by category id whose first MealTypeCategory carries the recipes
 * and the paging state (type, pageDietary, pageNonDietary, lastResultCount). Selected recipes come
 * from mMealTypes and are marked on the loaded recipes before the strip is refreshed. Scrolling a
 * strip to its end asks mOnRecipeScrollerListener for another page. The answer comes back through
 * updateMealPlanRecipeList, which merges it into the map, stores it in Hawk and may chain a
 * non-dietary request. The single mIsFetchingDataFromAPI flag, shared by every row, blocks new
 * page requests between sending one and receiving its result.
 */
package com.belnoza.ui.mealPlanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.ui.mealPlanner.interfaces.OnMealTypeSelectListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeScrollerListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeSelecteListener
import com.belnoza.ui.mealPlanner.models.MealTypeCategory
import com.belnoza.ui.mealPlanner.models.MealTypeRecipe
import com.belnoza.ui.mealPlanner.models.MealTypeRecipes
import com.belnoza.ui.mealPlanner.models.MealTypes
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils
import com.orhanobut.hawk.Hawk

/**
 * The list and map passed in are kept by reference, so setCategoryList and the page merges change
 * the caller's objects as well.
 */
class MealPlanCategoryAdapter(
    private var mContext: Context,
    private var mActivity: BaseActivity,
    private var mCategoryList: ArrayList<MealTypeCategory>,
    private var mMealTypes: ArrayList<MealTypes>,
    private var isEditable: Boolean,
    private var mIsInViewMode: Boolean,
    private var mIsGreyOut: Boolean,
    private var mMealPlanRecipes: LinkedHashMap<Int, ArrayList<MealTypeCategory>>,
    private var mRecipeClickListener: OnRecipeClickListener,
    private var mOnRecipeSelectListener: OnRecipeSelecteListener,
    private var mOnRepeatSelectListener: OnMealTypeSelectListener,
    private var mLikeRecipeListener: OnRecipeLikeListener,
    private var mOnRecipeDownloadListener: OnRecipeDownloadListener,
    private var mOnRecipeScrollerListener: OnRecipeScrollerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One flag for the whole adapter, not per row: true lets a scrolled-to-end row send a request.
     * It is cleared when a request goes out and set again in updateMealPlanRecipeList.
     */
    private var mIsFetchingDataFromAPI = false
    /**
     * Passed to each row's recipe adapter on bind and cleared after every merged page.
     */
    private var isDateChange = false

    /**
     * The repeat action is hidden in view mode. updateList needs adapterPosition, which is valid
     * here because binding happens after the holder is attached to this position.
     */
    private fun configureItem(viewHolder: MyHolder, position: Int) {
        if (mIsInViewMode) {
            viewHolder.categoryRepeat.visibility = View.GONE
        } else {
            viewHolder.categoryRepeat.visibility = View.VISIBLE
        }
        viewHolder.categoryName.text = mCategoryList[position].name
        viewHolder.updateList()
        viewHolder.categoryRepeat.setOnClickListener {
            mOnRepeatSelectListener.repeatCatSelect(mCategoryList[position].id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_meal_plan_category_item, parent, false)
        return MyHolder(view)
    }

    /**
     * Copies the new contents into the existing list object instead of replacing it, then redraws
     * every row.
     */
    fun setCategoryList(list: ArrayList<MealTypeCategory>) {
        mCategoryList.clear()
        mCategoryList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The new flags only reach the recipe strips on the next bind, through updateList, which the
     * full notify triggers.
     */
    fun setMealTypes(
        mealTypes: ArrayList<MealTypes>,
        isEditable: Boolean,
        isDateChange: Boolean
    ) {
        mMealTypes = mealTypes
        this.isEditable = isEditable
        this.isDateChange = isDateChange
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder: MyHolder = holder as MyHolder
        configureItem(myHolder, position)
    }

    override fun getItemCount(): Int {
        return mCategoryList.size
    }

    /**
     * Acts as the selection listener of its own recipe adapter so it can pass selections up with
     * this row's category id.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        OnRecipeSelecteListener {
        internal lateinit var categoryName: CustomTextView
        internal lateinit var categoryRecipeRv: RecyclerView
        internal lateinit var categoryRepeat: CustomTextView
        internal lateinit var rlMealType: RelativeLayout
        internal lateinit var noRecipeFound: CustomTextView
        internal lateinit var mNoDataLayout: RelativeLayout
        /**
         * Counts the end-of-strip triggers seen by this holder. At 0, the next trigger always asks
         * for a dietary page.
         */
        internal var scrollCount = 0

        internal lateinit var mealRecipeAdapter: MealPlanRecipeAdapter

        /**
         * The recipe adapter starts with empty lists and gets its data in updateList. In view mode
         * no scroll listener is added, so no further pages are loaded.
         */
        init {
            this.categoryName = itemView.findViewById(R.id.tv_category_name)
            this.categoryRepeat = itemView.findViewById(R.id.tv_repeat)
            this.noRecipeFound = itemView.findViewById(R.id.tv_no_recipe_found)
            this.categoryRecipeRv = itemView.findViewById(R.id.rv_category_recipe)
            this.mNoDataLayout = itemView.findViewById(R.id.rl_no_recipe_data)
            this.rlMealType = itemView.findViewById(R.id.rl_meal_type)
            setAdapter()

            if (!mIsInViewMode) {
                setupPagination()
            }

        }

        /**
         * The categoryId argument is ignored and replaced by the id of the category at this
         * holder's current position.
         */
        override fun onRecipeSelect(isSelected: Boolean, recipeId: Int, categoryId: Int) {
            mOnRecipeSelectListener.onRecipeSelect(
                isSelected,
                recipeId,
                mCategoryList[adapterPosition].id
            )
        }

        /**
         * Reads pageDietary from the first entry for mealType. The !! throws if the map has no
         * entry for that id.
         */
        private fun getLastPage(mealType: Int): Int {
            val recipeList: ArrayList<MealTypeCategory> = mMealPlanRecipes?.get(mealType)!!
            return recipeList[0].pageDietary
        }

        /**
         * Returns the recipes of the first meal type whose id matches. It returns a new empty list
         * when none matches, so a category with no selections shows nothing as selected.
         */
        private fun getSelectedRecipeListByCatId(catId: Int): ArrayList<MealTypeRecipe> {
            for (i in mMealTypes.indices) {
                if (mMealTypes[i].mealType.id == catId) {
                    return mMealTypes[i].recipes
                }
            }
            return ArrayList()
        }

        /**
         * Works in place on the given objects: it clears every flag first, so recipes deselected
         * since the last bind lose their mark. For example, with loaded ids [5, 7, 9] and selected
         * [7], only 7 ends up selected. The break marks only the first loaded entry with a
         * matching id.
         */
        private fun setRecipesSelected(
            mealTyperecipeList: ArrayList<MealTypeRecipes>,
            selectedRecipeList: ArrayList<MealTypeRecipe>
        ): ArrayList<MealTypeRecipes> {
            for (i in mealTyperecipeList.indices) {
                mealTyperecipeList[i].isSelected = false
            }
            for (i in selectedRecipeList.indices) {
                for (j in mealTyperecipeList.indices) {
                    if (selectedRecipeList[i].recipeId == mealTyperecipeList[j].recipeId) {
                        mealTyperecipeList[j].isSelected = true
                        break
                    }
                }
            }
            return mealTyperecipeList
        }

        /**
         * Re-enables the shared flag each time a holder is created, even if another row's request
         * is still pending.
         */
        private fun setupPagination() {
            mIsFetchingDataFromAPI = true
            categoryRecipeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager: LinearLayoutManager =
                        categoryRecipeRv.layoutManager as LinearLayoutManager
                    val visibleItemCount: Int = layoutManager.childCount
                    val firstVisibleItemPosition: Int =
                        layoutManager.findFirstVisibleItemPosition()
                    val totalItemCount: Int = layoutManager.itemCount

                    // An adapterPosition of -1 means the holder is no longer bound. A category with
                    // no entry in the map yet counts as having no recipes.
                    if (adapterPosition >= 0 && mMealPlanRecipes != null && mMealPlanRecipes.size > 0 && (mMealPlanRecipes[mCategoryList[adapterPosition].id]?.size ?: 0) > 0
                        && mIsFetchingDataFromAPI
                    ) {
                        // The end is reached when the visible count plus the first visible
                        // position equals the item count. For example, 3 visible from position 7
                        // of 10 items gives 3 + 7 = 10, which sends a request.
                        if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount) {

                            // This is the size of the last page merged for this category, which
                            // decides whether another page of the same kind may exist.
                            val recipeListSize: Int =
                                mMealPlanRecipes[mCategoryList[adapterPosition].id]!![0].lastResultCount
                            // The stored type is read only after the first trigger. The first
                            // trigger is treated as dietary regardless.
                            val type: Int = if (scrollCount > 0) {
                                mMealPlanRecipes[mCategoryList[adapterPosition].id]!![0].type
                            } else {
                                0
                            }
                            // Cleared before the request so further scroll events cannot send
                            // duplicates until the result arrives.
                            mIsFetchingDataFromAPI = false
                            // type 1 pages through dietary recipes, type 2 through non-dietary ones
                            if (scrollCount == 0) {
                                // The first trigger asks for the page after the stored dietary
                                // page.
                                mOnRecipeScrollerListener.loadMoreRecipes(
                                    mCategoryList[adapterPosition].id,
                                    mMealPlanRecipes[mCategoryList[adapterPosition].id]!![0].pageDietary + 1,
                                    1
                                )
                            } else if ((type == 1) && (recipeListSize >= 10)) {
                                // A full dietary page (10 or more) suggests more exist, so the
                                // next dietary page is requested.
                                mOnRecipeScrollerListener.loadMoreRecipes(
                                    mCategoryList[adapterPosition].id,
                                    mMealPlanRecipes[mCategoryList[adapterPosition].id]!![0].pageDietary + 1,
                                    type
                                )
                            } else if ((type == 2) && (recipeListSize >= 10)) {
                                // A full non-dietary page continues with the next non-dietary
                                // page.
                                mOnRecipeScrollerListener.loadMoreRecipes(
                                    mCategoryList[adapterPosition].id,
                                    mMealPlanRecipes[mCategoryList[adapterPosition].id]!![0].pageNonDietary + 1,
                                    type
                                )
                            } else if (((type == 1) || (type == 2)) && (recipeListSize < 10)) {
                                // A short dietary page switches this category to non-dietary
                                // recipes, starting from page 0.
                                if (type == 1) {
                                    mOnRecipeScrollerListener.loadMoreRecipes(
                                        mCategoryList[adapterPosition].id,
                                        0, type + 1
                                    )
                                } else {
                                    // A short non-dietary page means both kinds are exhausted. No
                                    // request is sent, and the flag is restored so other rows can
                                    // still page.
                                    mIsFetchingDataFromAPI = true
                                }
                            }
                            // Counts the trigger even when no request was sent.
                            scrollCount += 1
                        }
                    }
                }
            })
        }

        /**
         * Disabling change animations lets the row's items refresh in place without a cross-fade.
         * The cast assumes the RecyclerView still uses a SimpleItemAnimator.
         */
        fun setAdapter() {
            val selectedRecipeList: ArrayList<MealTypeRecipe> =
                ArrayList()
            val recipeList: ArrayList<MealTypeRecipes> = ArrayList()
            mealRecipeAdapter = MealPlanRecipeAdapter(
                mContext,
                mActivity,
                recipeList,
                selectedRecipeList,
                isEditable,
                mIsInViewMode,
                mIsGreyOut,
                mRecipeClickListener,
                this,
                mLikeRecipeListener,
                mOnRecipeDownloadListener
            )
            categoryRecipeRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            (categoryRecipeRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            categoryRecipeRv.adapter = mealRecipeAdapter
        }

        /**
         * addAll copies only references, so the isSelected flags set below are also written onto
         * the recipe objects stored in mMealPlanRecipes.
         */
        fun updateList() {
            var selectedRecipeList: ArrayList<MealTypeRecipe> =
                getSelectedRecipeListByCatId(
                    mCategoryList[this.adapterPosition].id
                )
            var recipeList: ArrayList<MealTypeRecipes> =
                ArrayList()
            var totalCount: Int = 0
            if (mMealPlanRecipes != null) {
                if (mMealPlanRecipes[mCategoryList[this.adapterPosition].id] != null) {
                    recipeList.addAll(mMealPlanRecipes[mCategoryList[this.adapterPosition].id]!![0].mealTypeRecipes)
                    totalCount = mMealPlanRecipes[mCategoryList[this.adapterPosition].id]!![0].totalCount
                }
            }

            // Must run before filtering, because the filter keeps non-dietary recipes only when
            // they are selected.
            recipeList = setRecipesSelected(recipeList, selectedRecipeList)

            // Non-dietary recipes are only shown when selected, unless the category is on non-dietary pages
            val finalRecipeList: ArrayList<MealTypeRecipes> =
                ArrayList()
            // For example, on a type 1 category with A (dietary), B (non-dietary, unselected) and
            // C (non-dietary, selected), the strip shows A and C. With no map entry the strip is
            // empty.
            if (mMealPlanRecipes[mCategoryList[this.adapterPosition].id] != null) {
                if (mMealPlanRecipes[mCategoryList[this.adapterPosition].id]?.get(0)?.type != 2) {
                    for (i in recipeList.indices) {
                        if (!recipeList[i].recipes.isInDietary) {
                            if (recipeList[i].isSelected)
                                finalRecipeList.add(recipeList[i])
                        } else {
                            finalRecipeList.add(recipeList[i])
                        }
                    }
                } else {
                    finalRecipeList.addAll(recipeList)
                }
            }
            mealRecipeAdapter.updateRecipeList(
                finalRecipeList,
                selectedRecipeList,
                isEditable,
                isDateChange
            )

            // View mode shows the empty state when nothing is selected. Edit mode checks the
            // unfiltered recipeList, not finalRecipeList.
            if (mIsInViewMode) {
                if (selectedRecipeList.size == 0) {
                    mNoDataLayout.visibility = View.VISIBLE
                } else {
                    mNoDataLayout.visibility = View.GONE
                }
            } else {
                if (recipeList.size == 0) {
                    mNoDataLayout.visibility = View.VISIBLE
                } else {
                    mNoDataLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Gives the key's index in the map's insertion order. A missing id returns 0, the same as the
     * first key.
     */
    private fun findPositionById(id: Int): Int {
        val keys: ArrayList<Int> = ArrayList(mMealPlanRecipes.keys)
        for (i in keys.indices) {
            if (keys[i] == id) {
                return i
            }
        }
        return 0
    }

    /**
     * Replaces the category list with the stored "meal_types" and overwrites each map entry from
     * its JSON string. Keys absent from storage keep their current value. It does not call notify.
     */
    private fun prepareMealPlanRecipes() {
        mCategoryList = Hawk.get("meal_types")
        val recipes: LinkedHashMap<Int, String> =
            LinkedHashMap(Hawk.get<Map<Int, String>>("meal_plan_recipes"))
        val keys: ArrayList<Int> = ArrayList(recipes.keys)
        for (i in keys.indices) {
            val strData: String? = recipes[keys[i]]
            val result = Gson().fromJson<ArrayList<MealTypeCategory>>(
                strData,
                object : TypeToken<ArrayList<MealTypeCategory>>() {}.type
            )
            mMealPlanRecipes[keys[i]] = result
        }
    }

    /**
     * The adapter then shares the caller's map, and later page merges write into it.
     */
    fun getUpdatedMealPlanRecipes(mealPlanRecipe: LinkedHashMap<Int, ArrayList<MealTypeCategory>>) {
        mMealPlanRecipes = mealPlanRecipe
        notifyDataSetChanged()
    }

    /**
     * Only result[0] is used. The flag is restored first, so scrolling can request again once this
     * page is merged.
     */
    fun updateMealPlanRecipeList(result: ArrayList<MealTypeCategory>?) {
        mIsFetchingDataFromAPI = true

        if (result != null && result.size > 0) {
            var mealPlanRecipeList: ArrayList<MealTypeCategory>? =
                mMealPlanRecipes[result[0].id]

            // A category seen for the first time gets a header copy with empty lists. Setting
            // pageNonDietary to -1 makes the first non-dietary request below ask for page 0.
            if (mealPlanRecipeList == null || mealPlanRecipeList.size == 0) {
                mealPlanRecipeList = ArrayList()
                mealPlanRecipeList.add(
                    MealTypeCategory(
                        result[0].id,
                        result[0].name,
                        result[0].totalCount,
                        result[0].type,
                        result[0].page,
                        result[0].pageDietary,
                        result[0].pageNonDietary,
                        result[0].lastResultCount,
                        ArrayList(),
                        ArrayList()
                    )
                )
                mealPlanRecipeList[0].pageNonDietary = -1
            }

            // Marks whether each recipe is dietary before merging. The !! throws if either source
            // list is null.
            if (result[0].mealTypeRecipes.size > 0) {
                for (i in 0 until result[0].mealTypeRecipes.size) {
                    result[0].mealTypeRecipes[i].recipes.isInDietary =
                        Utils.isRecipeInDietaryModel(
                            ArrayList(result[0].mealTypeRecipes[i].recipes.dietaryRecipes!!),
                            ArrayList(result[0].mealTypeRecipes[i].recipes.healthBenefitsRecipes!!)
                        )
                }
            }

            // New recipes are appended. An empty page leaves the stored page and type unchanged.
            if (result[0].mealTypeRecipes.size > 0) {
                mealPlanRecipeList[0].mealTypeRecipes.addAll(result[0].mealTypeRecipes)
                mealPlanRecipeList[0].page = result[0].page
                mealPlanRecipeList[0].type = result[0].type
            }

            // Keeps a separate page counter for each kind, chosen by the page's type.
            if (result[0].mealTypeRecipes.size > 0) {
                if (result[0].type == 1) {
                    mealPlanRecipeList[0].pageDietary = result[0].page
                } else {
                    mealPlanRecipeList[0].pageNonDietary = result[0].page
                }
            }

            // Stored even when 0, so an empty page counts as short and stops or switches paging on
            // the next scroll.
            mealPlanRecipeList[0].lastResultCount = result[0].mealTypeRecipes.size
            // Ids accumulate across pages without any duplicate check.
            var loadedRecipeIds: ArrayList<Int>? =
                mealPlanRecipeList[0].loadedRecipeIds
            if (loadedRecipeIds == null)
                loadedRecipeIds = ArrayList()

            if (result[0].mealTypeRecipes.size > 0) {
                for (i in 0 until result[0].mealTypeRecipes.size) {
                    loadedRecipeIds.add(result[0].mealTypeRecipes[i].recipeId)
                }
            }
            mealPlanRecipeList[0].loadedRecipeIds = loadedRecipeIds
            // Needed when the list was newly created above. For an existing entry it puts back the
            // same object.
            mMealPlanRecipes[result[0].id] = mealPlanRecipeList
            notifyDataSetChanged()
            // notifyDataSetChanged only schedules the rebind, so rows rebound for this change
            // already see isDateChange as false.
            isDateChange = false

            updateLocally(result)
            // A short dietary page means the dietary recipes ran out, so continue with non-dietary ones
            if ((result[0].mealTypeRecipes.size < 10) && (result[0].type == 1)) {
                // Cleared so scrolling cannot add an overlapping request while the chained one is
                // pending. For example, a dietary page of 4 recipes on a new category chains page
                // -1 + 1 = 0 of type 2.
                mIsFetchingDataFromAPI = false
                mOnRecipeScrollerListener.loadMoreRecipes(
                    result[0].id,
                    mealPlanRecipeList[0].pageNonDietary + 1,
                    2
                )
            }
        }

    }

    /**
     * Reads the stored map, replaces only this category's JSON with the merged list and writes the
     * map back, so other categories stay as stored.
     */
    private fun updateLocally(result: ArrayList<MealTypeCategory>) {
        val mealPlanCatList = mMealPlanRecipes[result[0].id]
        val recipeData: String = Gson().toJson(mealPlanCatList)
        var recipes: LinkedHashMap<Int, String> =
            LinkedHashMap(Hawk.get<Map<Int, String>>("meal_plan_recipes"))
        recipes[result[0].id] = recipeData
        Hawk.put("meal_plan_recipes", recipes)
    }
}
