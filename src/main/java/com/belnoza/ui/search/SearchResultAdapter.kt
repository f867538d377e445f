/*
 * Binds a list of search results to recipe cards, drawing each item as a recipe when it has a
 * cookbook id and as a cookbook otherwise. onBindViewHolder passes each row to configureItem,
 * which picks setRecipeData or setCookBookDetails. Both methods reset and refill six dietary slots
 * and a price tag, and they hide the price tag when the Hawk "user" has a meal-plan subscription.
 * Taps go to the listeners given to the constructor, and favourite and like taps also change the
 * item in place. A download tap stores the row and recipe id in adapter fields; downloadRecipe
 * passes that id on, and observeApiResponse later reads the same fields to show a progress bar on
 * that row and start DownloadRecipeOperation.
 */
package com.belnoza.ui.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.model.SearchResponse
import com.belnoza.model.User
import com.belnoza.network.LiveResourceStatus
import com.belnoza.ui.mealPlanner.AddToMealPlanDialog
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk

/**
 * Both context and activity are BaseActivity instances. The list is held by reference, so the
 * favourite handler's writes into it land in the caller's list.
 */
class SearchResultAdapter(
    context: BaseActivity,
    activity: BaseActivity,
    searchResultList: ArrayList<SearchResponse>,
    recipeListener: OnRecipeClickListener,
    cookbookListener: OnCookBookClickListener,
    likeListener: OnRecipeLikeListener,
    onRecipeDownloadListener: OnRecipeDownloadListener,
    addMealPlanListener: OnAddMealPlanListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for Glide loads and string lookups. It is the BaseActivity passed as context.
     */
    private val mContext: Context = context
    private val mActivity: BaseActivity = activity
    /**
     * getItemCount reads this list, and every bind indexes into it by adapter position.
     */
    private val mSearchResultList: ArrayList<SearchResponse> = searchResultList
    private val mRecipeListener: OnRecipeClickListener = recipeListener
    private val mCookBookListener: OnCookBookClickListener = cookbookListener
    private val mLikeRecipeListener: OnRecipeLikeListener = likeListener
    private val mOnRecipeDownloadListener: OnRecipeDownloadListener = onRecipeDownloadListener
    /**
     * Set once in init. The meal-plan dialog receives it so it can report back when a recipe is
     * added.
     */
    private lateinit var mOnAddMealPlanListener: OnAddMealPlanListener
    /**
     * The row whose download was last requested. observeApiResponse swaps this row's icon for a
     * progress bar. It must be set by a download tap before a SUCCESS arrives, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mDownloadableViewHolder: MyHolder
    /**
     * Recipe id of the last download tap. A second tap before the first one finishes overwrites
     * it, so only one pending download is tracked at a time.
     */
    private var downloadedRecipeId = 0
    private lateinit var mRecipeViewModel: RecipeViewModel

    init {
        this.mOnAddMealPlanListener = addMealPlanListener
        // The ViewModel is scoped to the activity, so this adapter shares one RecipeViewModel and
        // its recipeDetailsResponse with anything else in that activity that asks for it.
        mRecipeViewModel = ViewModelProviders.of(activity).get(RecipeViewModel::class.java)
    }

    /**
     * Every row uses the same item_recipe layout whatever the item kind, so viewType is ignored.
     * The bind methods show or hide parts of the layout per item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recipe, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return mSearchResultList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        configureItem(viewHolder as MyHolder, i)
    }

    /**
     * Caches every view of an item_recipe row. Because holders are recycled between items, each
     * bind method has to set every view state it relies on.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var imgRecipe: ImageView = itemView.findViewById(R.id.iv_recipe_image)
        internal var tvName: CustomTextView = itemView.findViewById(R.id.tv_recipe_name)
        internal var tvFrom: CustomTextView = itemView.findViewById(R.id.tv_recipe_from)
        internal var tvSubCat: CustomTextView = itemView.findViewById(R.id.tv_recipe_subcategory)
        internal var tvFree: CustomTextView = itemView.findViewById(R.id.tv_is_free)
        internal var layoutRecipe: RelativeLayout = itemView.findViewById(R.id.rl_recipe_container)
        internal var ivDownload: ImageView = itemView.findViewById(R.id.iv_recipe_download)
        internal var ivProgressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        internal var ivRecipeLike: ImageView = itemView.findViewById(R.id.iv_recipe_like)
        internal var tvRecipeLikesCount: CustomTextView = itemView.findViewById(R.id.tv_recipe_like_count)
        internal var rlAddMealPlan: RelativeLayout = itemView.findViewById(R.id.rl_add_meal_plan)
        internal var addMealPlan: CustomTextView = itemView.findViewById(R.id.tv_add_to_meal_plan)
        internal var imgFavourite: ImageView = itemView.findViewById(R.id.iv_favourite)
        /**
         * Recomputed from Realm on each recipe bind. The download click handler reads it to decide
         * between the "already downloaded" toast and starting a download.
         */
        internal var isDownloadaed: Boolean = false
        internal var itemNonDietary: ImageView = itemView.findViewById(R.id.iv_recipe_non_dietary)

        /**
         * Each of the six dietary containers holds the same child ids, so init looks up
         * tv_dietary_name and iv_dietary inside each container instead of in the whole row.
         */
        private var llDietary1: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_1) as LinearLayout
        internal var tvDietaryName1: CustomTextView
        internal var ivDietary1: ImageView

        private var llDietary2: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_2) as LinearLayout
        internal var tvDietaryName2: CustomTextView
        internal var ivDietary2: ImageView

        private var llDietary3: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_3) as LinearLayout
        internal var tvDietaryName3: CustomTextView
        internal var ivDietary3: ImageView

        private var llDietary4: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_4) as LinearLayout
        internal var tvDietaryName4: CustomTextView
        internal var ivDietary4: ImageView

        private var llDietary5: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_5) as LinearLayout
        internal var tvDietaryName5: CustomTextView
        internal var ivDietary5: ImageView

        private var llDietary6: LinearLayout = itemView.findViewById<View>(R.id.item_dietary_6) as LinearLayout
        internal var tvDietaryName6: CustomTextView
        internal var ivDietary6: ImageView


        init {

            tvDietaryName1 = llDietary1.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary1 = llDietary1.findViewById<View>(R.id.iv_dietary) as ImageView


            tvDietaryName2 = llDietary2.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary2 = llDietary2.findViewById<View>(R.id.iv_dietary) as ImageView

            tvDietaryName3 = llDietary3.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary3 = llDietary3.findViewById<View>(R.id.iv_dietary) as ImageView

            tvDietaryName4 = llDietary4.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary4 = llDietary4.findViewById<View>(R.id.iv_dietary) as ImageView

            tvDietaryName5 = llDietary5.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary5 = llDietary5.findViewById<View>(R.id.iv_dietary) as ImageView

            tvDietaryName6 = llDietary6.findViewById<View>(R.id.tv_dietary_name) as CustomTextView
            ivDietary6 = llDietary6.findViewById<View>(R.id.iv_dietary) as ImageView

        }
    }

    private fun configureItem(myHolder: MyHolder, i: Int) {
        // The position indexes mSearchResultList directly. It must be below the list size, which
        // holds while the list and getItemCount stay in step.
        val `object` = mSearchResultList[i]
        if (`object` is SearchResponse) {
            val recipe = `object`
            // A non-null cookbookId marks the item as a recipe that belongs to a cookbook. A null
            // one means the item is itself a cookbook.
            if (recipe.cookbookId != null) {
                setRecipeData(myHolder, recipe, i)
            } else {
                setCookBookDetails(myHolder, recipe, i)
            }
        }

    }

    // observing the recipe details response to start the recipe download
    private fun observeApiResponse() {
        mRecipeViewModel.recipeDetailsResponse.observe(mActivity, Observer { baseResponseResource ->
            if (baseResponseResource != null) {
                when (baseResponseResource.status) {
                    LiveResourceStatus.SUCCESS -> {

                        // Keeps the ids of recipes with a download running in Hawk under
                        // "download_in_progress_recipes". setRecipeData reads this list so a row
                        // keeps its progress bar after scrolling or a rebind.
                        val inProgressRecipes =
                            Hawk.get<ArrayList<Int>>("download_in_progress_recipes", ArrayList())
                        // The !! means a SUCCESS without a result throws here, before the id is
                        // saved and before the download starts.
                        inProgressRecipes.add(baseResponseResource.data?.result!!.id)
                        Hawk.put("download_in_progress_recipes", inProgressRecipes)
                        // Only the row stored by the last download tap is switched to the progress
                        // bar. Other rows pick up the state from the Hawk list on their next bind.
                        mDownloadableViewHolder.ivDownload.visibility = View.GONE
                        mDownloadableViewHolder.ivProgressBar.visibility = View.VISIBLE

                        DownloadRecipeOperation(
                            mActivity,
                            baseResponseResource.data?.result!!,
                            object : OnDownloadSuccessfull {
                                override fun onSuccess() {
                                    // Rebinding every row makes setRecipeData query Realm again,
                                    // so the downloaded recipe's row gets the complete icon.
                                    notifyDataSetChanged()
                                    mActivity.showSnackBarFromTop(mContext.getString(R.string.recipe_success_download_msg))
                                }
                            }).execute()


                    }

                    // Errors leave the row as it is, so no progress bar appears and the Hawk list
                    // is not changed.
                    LiveResourceStatus.ERROR -> {
                    }
                }
            }


        })
    }


    private fun setCookBookDetails(viewHolder: MyHolder, recipe: SearchResponse, position: Int) {
        // A cookbook row hides all recipe-only controls (meal plan, badge, progress, like,
        // favourite, download), because a recycled holder may still show them from a recipe.
        viewHolder.rlAddMealPlan.visibility = View.GONE
        viewHolder.itemNonDietary.visibility = View.GONE
        viewHolder.ivProgressBar.visibility = View.GONE
        Glide.with(mContext).load(recipe.image).into(viewHolder.imgRecipe)
        viewHolder.ivRecipeLike.visibility = View.GONE
        viewHolder.tvRecipeLikesCount.visibility = View.GONE
        viewHolder.tvName.text = recipe.name
        viewHolder.imgFavourite.visibility = View.GONE
        viewHolder.ivDownload.visibility = View.GONE
        // The count is zero-padded to two digits, with a singular label for one: 0 gives the
        // no_recipe string, 1 gives "01 RECIPE", 7 gives "07 RECIPES", and 12 gives "12 RECIPES".
        if (recipe.noOfRecipes == 0) {
            viewHolder.tvFrom.text = mContext.getString(R.string.no_recipe)
        } else if (recipe.noOfRecipes == 1) {
            viewHolder.tvFrom.text = "0" + recipe.noOfRecipes + " RECIPE"
        } else if (recipe.noOfRecipes < 10) {
            viewHolder.tvFrom.text = "0" + recipe.noOfRecipes + " RECIPES"
        } else {
            viewHolder.tvFrom.text = recipe.noOfRecipes.toString() + " RECIPES"
        }

        // Only the first category name is shown. With no categories the label is INVISIBLE rather
        // than GONE, so the row layout keeps its space.
        if (recipe.cookbookCategories == null || recipe.cookbookCategories!!.isEmpty()) {
            viewHolder.tvSubCat.visibility = View.INVISIBLE
        } else {
            viewHolder.tvSubCat.visibility = View.VISIBLE
            viewHolder.tvSubCat.text = recipe.cookbookCategories!![0].categoryName
            // Clears any click listener a recipe bind left on this recycled label, so tapping a
            // cookbook's category does nothing.
            viewHolder.tvSubCat.setOnClickListener(null)
            viewHolder.tvSubCat.isClickable = false
        }

        // isForSale and isPurchased are int flags compared with 1. A cookbook that is for sale and
        // not purchased shows its price, for example price 4.99 gives "$ 4.99".
        if (recipe.isForSale==1) {
            if (recipe.isPurchased==1) {
                viewHolder.tvFree.text = mContext.getString(R.string.text_bought)
            } else {
                viewHolder.tvFree.text = "$ " + recipe.price
            }
        } else {
            viewHolder.tvFree.text = mContext.getString(R.string.text_free)
        }



        // Reads the stored user on every bind. Subscribers never see the free, bought or price
        // tag.
        if (Hawk.get<User>("user").isMealPlanSubscribed==1){
            viewHolder.tvFree.visibility = View.GONE
        }else{
            viewHolder.tvFree.visibility = View.VISIBLE
        }




        // Clears all six slots first, so a cookbook with fewer dietaries than the holder's
        // previous item leaves no old names or icons behind.
        viewHolder.tvDietaryName1.text = ""
        viewHolder.tvDietaryName2.text = ""
        viewHolder.tvDietaryName3.text = ""
        viewHolder.tvDietaryName4.text = ""
        viewHolder.tvDietaryName5.text = ""
        viewHolder.tvDietaryName6.text = ""

        // Cancelling Glide requests on the slot images stops a slow load from an earlier item
        // finishing into this row.
        Glide.with(mContext).clear(viewHolder.ivDietary1)
        Glide.with(mContext).clear(viewHolder.ivDietary2)
        Glide.with(mContext).clear(viewHolder.ivDietary3)
        Glide.with(mContext).clear(viewHolder.ivDietary4)
        Glide.with(mContext).clear(viewHolder.ivDietary5)
        Glide.with(mContext).clear(viewHolder.ivDietary6)
        viewHolder.ivDietary1.setImageResource(0)
        viewHolder.ivDietary2.setImageResource(0)
        viewHolder.ivDietary3.setImageResource(0)
        viewHolder.ivDietary4.setImageResource(0)
        viewHolder.ivDietary5.setImageResource(0)
        viewHolder.ivDietary6.setImageResource(0)

        // cookbookDietaries must not be null for a cookbook item; !! throws if it is. Only indices
        // 0 to 5 match a slot, so with eight dietaries the first six show and the rest are
        // skipped.
        val dietarySize = recipe.cookbookDietaries!!.size
        if (dietarySize > 0) {
            (0 until dietarySize)
                .forEach { index ->
                    when (index) {
                        0 -> {
                            viewHolder.tvDietaryName1.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary1)
                        }
                        1 -> {
                            viewHolder.tvDietaryName2.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary2)
                        }
                        2 -> {
                            viewHolder.tvDietaryName3.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary3)
                        }
                        3 -> {
                            viewHolder.tvDietaryName4.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary4)
                        }
                        4 -> {
                            viewHolder.tvDietaryName5.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary5)
                        }
                        5 -> {
                            viewHolder.tvDietaryName6.text = recipe.cookbookDietaries!![index].dietaryName
                            Glide.with(mContext).load(recipe.cookbookDietaries!![index].image).into(viewHolder.ivDietary6)
                        }
                    }
                }
        }

        // The cookbook row reports only its adapter position. The listener has to look the item up
        // itself.
        viewHolder.layoutRecipe.setOnClickListener { mCookBookListener.onCookbookClicked(position) }
    }

    private fun setRecipeData(viewHolder: MyHolder, recipe: SearchResponse, position: Int) {

        // Sets the default recipe-row state before the per-item checks below override parts of it.
        // The like icon starts GONE here and no later line in this method makes it visible again.
        viewHolder.ivDownload.visibility = View.VISIBLE
        viewHolder.ivProgressBar.visibility = View.GONE
        viewHolder.ivRecipeLike.visibility = View.GONE
        viewHolder.rlAddMealPlan.visibility = View.VISIBLE

        // A recipe counts as downloaded only when Realm has a record for its id. The Hawk
        // in-progress list is checked only when Realm has none.
        val recipeFromRealm = RealmController.with(mActivity).getRecipe(recipe.id)
        if (recipeFromRealm != null) {
            viewHolder.isDownloadaed = true
        } else {
            viewHolder.isDownloadaed = false
        }


        if (viewHolder.isDownloadaed) {
            viewHolder.ivDownload.setImageResource(R.drawable.ic_download_complete)
        } else {
            // Defaults to an empty list when nothing is stored, so a fresh install shows the plain
            // download icon.
            val downloadRecipesArrayList : ArrayList<Int>? = Hawk.get<ArrayList<Int>>("download_in_progress_recipes",ArrayList<Int>())
            if (downloadRecipesArrayList!=null&&downloadRecipesArrayList.contains(recipe.id)) {
                viewHolder.ivDownload.visibility = View.GONE
                viewHolder.ivProgressBar.visibility = View.VISIBLE
            } else {
                viewHolder.ivDownload.visibility = View.VISIBLE
                viewHolder.ivProgressBar.visibility = View.GONE
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
            }

            // Whichever branch ran above, a recipe that is not downloaded ends with the plain
            // download drawable on the icon, even when the icon is hidden behind the progress bar.
            viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
        }




        // A null recipeDietaries makes !! throw. The catch turns that, or any failure inside
        // Utils.isRecipeInDietary, into a hidden badge.
        try {
            if (Utils.isRecipeInDietary(ArrayList(recipe.recipeDietaries!!))) {
                viewHolder.itemNonDietary.visibility = View.GONE
            } else {
                viewHolder.itemNonDietary.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            viewHolder.itemNonDietary.visibility = View.GONE
        }


        Glide.with(mContext).load(recipe.image).into(viewHolder.imgRecipe)
        viewHolder.layoutRecipe.setOnClickListener {
            // The listener receives a fresh Recipe that carries only the accessibility flag, along
            // with the position.
            val clickedRecipe = Recipe()
            clickedRecipe.recipeAccessibleToUser = recipe.recipeAccessibleToUser
            mRecipeListener.onRecipeClicked(position, clickedRecipe)
        }
        viewHolder.imgFavourite.visibility = View.VISIBLE
        if (recipe.isFavourite==1) {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button)
        } else {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
        }

        if (recipe.isLiked==1) {
            viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
        } else {
            viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
        }
        val mealTypeList = recipe.recipeMealType
        // recipeMealType must not be null; !! throws if it is. An empty list hides the meal-plan
        // button. Otherwise the label reads "Edit" when Utils.isRecipeInMealPlan finds the id and
        // "Add" when it does not.
        if (mealTypeList!!.size > 0) {
            if (Utils.isRecipeInMealPlan(recipe.id)) {
                viewHolder.rlAddMealPlan.visibility = View.VISIBLE
                viewHolder.addMealPlan.text = "Edit"
            } else {
                viewHolder.rlAddMealPlan.visibility = View.VISIBLE
                viewHolder.addMealPlan.text = "Add"
            }
        } else {
            viewHolder.rlAddMealPlan.visibility = View.GONE
        }

        // The tap flips the favourite state optimistically. The listener gets a new Recipe with
        // the target state, and the icon and the list item change right away, so a rebind keeps
        // the new state.
        viewHolder.imgFavourite.setOnClickListener {
            if (recipe.isFavourite==1) {
                val _recipe = Recipe()
                _recipe.isFavourite = 0
                _recipe.id = recipe.id
                _recipe.name = recipe.name
                _recipe.cookbook = recipe.cookbook
                mRecipeListener.onRecipeFavClicked(position, _recipe)
                viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
                recipe.isFavourite=0
                mSearchResultList[position] = recipe
            } else {
                val _recipe = Recipe()
                _recipe.isFavourite = 1
                _recipe.id = recipe.id
                _recipe.name = recipe.name
                _recipe.cookbook = recipe.cookbook
                mRecipeListener.onRecipeFavClicked(position, _recipe)
                viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button)
                recipe.isFavourite=1
                mSearchResultList[position] = recipe
            }
        }

        viewHolder.ivRecipeLike.setOnClickListener {
            // The like listener gets only the id and is called before the local toggle. The count
            // text changes by one, so 5 likes and a tap on a liked recipe shows "4 Likes".
            mLikeRecipeListener.likeRecipe(recipe.id)

            if (recipe.isLiked==1) {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
                recipe.isLiked=0
                recipe.likesCount = recipe.likesCount - 1
                viewHolder.tvRecipeLikesCount.text = recipe.likesCount.toString() + " Likes"
            } else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
                recipe.isLiked=1
                recipe.likesCount = recipe.likesCount + 1
                viewHolder.tvRecipeLikesCount.text = recipe.likesCount.toString() + " Likes"
            }
        }


        // Adding to a meal plan needs a subscription and a non-empty "meal_types" list in Hawk.
        // Until that list is stored, the user gets a wait toast instead of the dialog.
        viewHolder.rlAddMealPlan.setOnClickListener {
            val user = Hawk.get<User>("user")
            if (user .isMealPlanSubscribed==1) {
                val mealTypeList = Hawk.get<ArrayList<*>>("meal_types")
                if (mealTypeList == null || mealTypeList.size == 0) {
                    mActivity.showToast("Please wait while initiating your meal plan!")
                } else {
                    AddToMealPlanDialog(
                        mActivity,
                        mContext,
                        recipe.id,
                        ArrayList(recipe.recipeMealType!!),
                        mOnAddMealPlanListener
                    ).show()
                }

            } else {
                // Non-subscribers get an upsell dialog. Proceed opens SubscriptionActivity with
                // isForMealPlan set, and cancel does nothing.
                mActivity.showAlertDialogOkCancel(
                    "Premium Membership",
                    mContext.getString(R.string.procees_now_subs_msg),
                    "Proceed",
                    object : OnOkayClickListener {
                        override fun onOkay() {
                            val intent = Intent(mActivity, SubscriptionActivity::class.java)
                            intent.putExtra("isForMealPlan", true)
                            // The activity gets request code 1108 with the result from this
                            // button, and 1104 from the download button.
                            mActivity.startActivityForResult(intent, 1108)
                        }
                    },
                    object : OnCancelClickListener {
                        override fun onCancel() {}
                    })
            }


        }

        viewHolder.ivDownload.setOnClickListener {
            if (viewHolder.isDownloadaed) {
                mActivity.showToast(mActivity.getString(R.string.recipe_already_downloaded_msg))
            } else {
                // These fields are set before the subscription check, so even when the upsell
                // dialog shows instead, this row and id stay stored for a later downloadRecipe
                // call.
                downloadedRecipeId = recipe.id
                mDownloadableViewHolder = viewHolder


                val user = Hawk.get<User>("user")
                if (user .isMealPlanSubscribed==1) {
                    downloadRecipe()
                } else {
                    mActivity.showAlertDialogOkCancel(
                        "Premium Membership",
                        mContext.getString(R.string.procees_now_subs_msg),
                        "Proceed",
                        object : OnOkayClickListener {
                            override fun onOkay() {
                                val intent = Intent(mActivity, SubscriptionActivity::class.java)
                                intent.putExtra("isForMealPlan", true)
                                mActivity.startActivityForResult(intent, 1104)
                            }
                        },
                        object : OnCancelClickListener {
                            override fun onCancel() {}
                        })
                }

            }

        }

        // A null or empty seller name from Utils.isNullOrEmpty gives an empty label, which clears
        // text left from a recycled row.
        viewHolder.tvName.text = recipe.name
        if (Utils.isNullOrEmpty(recipe.sellerName))
            viewHolder.tvFrom.text = ""
        else
            viewHolder.tvFrom.text = recipe.sellerName
        if (recipe.cookbook != null) {
            viewHolder.tvSubCat.visibility = View.VISIBLE
            viewHolder.tvSubCat.text = recipe.cookbook!!.name
            // The category tap passes null as the second argument, so the listener gets only the
            // position.
            viewHolder.tvSubCat.setOnClickListener { mRecipeListener.onRecipeCateoryClicked(position, null) }

            // The price tag depends on the cookbook's sale flag. If it is for sale, the tag reads
            // bought or buy now from isPurchased. If it is not, a recipeAccessibleToUser other
            // than 1 marks the recipe premium. A recipe without a cookbook is always tagged free.
            if (recipe.cookbook!!.isForSale==1) {
                if (recipe.isPurchased==1) {
                    viewHolder.tvFree.text = mContext.getString(R.string.text_bought)
                } else {
                    viewHolder.tvFree.text = mContext.getString(R.string.text_buy_now)
                }
            } else {
                if (recipe.recipeAccessibleToUser!=1) {
                    viewHolder.tvFree.text = mContext.getString(R.string.text_premium)
                } else {
                    viewHolder.tvFree.text = mContext.getString(R.string.text_free)
                }

            }

        } else {
            viewHolder.tvFree.text = mContext.getString(R.string.text_free)
            viewHolder.tvSubCat.visibility = View.INVISIBLE
        }


            if (Hawk.get<User>("user").isMealPlanSubscribed==1){
                viewHolder.tvFree.visibility = View.GONE
            }else{
                viewHolder.tvFree.visibility = View.VISIBLE
            }



        // Resets the six dietary slots so names and icons from the previous item in this holder do
        // not stay visible.
        viewHolder.tvDietaryName1.text = ""
        viewHolder.tvDietaryName2.text = ""
        viewHolder.tvDietaryName3.text = ""
        viewHolder.tvDietaryName4.text = ""
        viewHolder.tvDietaryName5.text = ""
        viewHolder.tvDietaryName6.text = ""

        viewHolder.ivDietary1.setImageResource(0)
        viewHolder.ivDietary2.setImageResource(0)
        viewHolder.ivDietary3.setImageResource(0)
        viewHolder.ivDietary4.setImageResource(0)
        viewHolder.ivDietary5.setImageResource(0)
        viewHolder.ivDietary6.setImageResource(0)


        // Unlike the cookbook path, a null dietary list is allowed here and simply leaves every
        // slot empty. Entries beyond the sixth are not shown.
        if (recipe.recipeDietaries != null) {
            val dietarySize = recipe.recipeDietaries!!.size
            if (dietarySize > 0) {
                (0 until dietarySize)
                    .forEach { index ->
                        when (index) {
                            0 -> {
                                viewHolder.tvDietaryName1.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary1)
                            }
                            1 -> {
                                viewHolder.tvDietaryName2.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary2)
                            }
                            2 -> {
                                viewHolder.tvDietaryName3.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary3)
                            }
                            3 -> {
                                viewHolder.tvDietaryName4.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary4)
                            }
                            4 -> {
                                viewHolder.tvDietaryName5.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary5)
                            }
                            5 -> {
                                viewHolder.tvDietaryName6.text = recipe.recipeDietaries!![index].dietaryName
                                Glide.with(mContext).load(recipe.recipeDietaries!![index].image)
                                    .into(viewHolder.ivDietary6)
                            }
                        }
                    }
            }
        }
    }



    /**
     * Sends the stored recipe id to the download listener only when Utils.checkStoragePermission
     * passes. If it fails, nothing is sent and the id stays in downloadedRecipeId, so a later call
     * sends the same id.
     */
    fun downloadRecipe() {
        if (Utils.checkStoragePermission(mActivity)) {
            mOnRecipeDownloadListener.onRecipeDownload(downloadedRecipeId)

        }
    }

}
