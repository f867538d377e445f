/*
 * Binds a list of Recipe objects into RecyclerView rows for a collection screen. Each row shows
 * the image, name, cookbook name, favourite and like state, a price or access label, up to six
 * dietary badges, and buttons to download the recipe or add it to a meal plan. Row state is
 * rebuilt on every bind from three sources: the Realm store (already downloaded), the Hawk list
 * "download_in_progress_recipes" (download pending) and the stored Hawk "user" (meal plan
 * subscription). A download click records the recipe id and holder in adapter fields, then either
 * calls downloadRecipe or offers SubscriptionActivity. observeApiResponse reacts to a
 * recipe-details result from the shared RecipeViewModel by swapping that row to a progress bar and
 * running DownloadRecipeOperation, which rebinds every row when it succeeds.
 */
package com.belnoza.ui.cookbook.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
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
import java.util.ArrayList

/**
 * The context is used for Glide and string lookups, and the activity for dialogs, toasts, Realm
 * and the view model scope. The list is kept by reference, so favourite toggles write straight
 * into the caller's list. isForsale equal to 1 selects purchase labels, and any other value
 * selects free or premium labels.
 */
class CollectionDetailRecipeAdapter(
    context: FragmentActivity,
    activity: BaseActivity,
    list: ArrayList<Recipe>,
    listener: OnRecipeClickListener,
    private var isForsale: Int,
    likeListener: OnRecipeLikeListener,
    onRecipeDownloadListener: OnRecipeDownloadListener,
    addMealPlanListener: OnAddMealPlanListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mRecipeList: ArrayList<Recipe> = list
    private val mContext: Context = context
    private var mRecipeClickListener: OnRecipeClickListener = listener
    private var mActivity: BaseActivity = activity
    private var mLikeRecipeListener: OnRecipeLikeListener = likeListener
    private var mOnRecipeDownloadListener: OnRecipeDownloadListener = onRecipeDownloadListener
    private var mOnAddMealPlanListener = addMealPlanListener

    /**
     * Scoped to the activity, so this RecipeViewModel instance is the one other holders of the
     * same activity receive.
     */
    private lateinit var mRecipeViewModel: RecipeViewModel

    /**
     * Only one pending download is tracked. A second download click before the response arrives
     * replaces both this id and the holder, so the progress UI follows the last clicked row.
     */
    private var downloadedRecipeId = 0
    /**
     * Set only by a download click. It must be assigned before the success branch of
     * observeApiResponse touches it, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mDownloadableViewHolder: MyHolder

    init {
        mRecipeViewModel = ViewModelProviders.of(activity)[RecipeViewModel::class.java]
    }


    /**
     * Holders are recycled, so every visible state is reset or reassigned here on each bind
     * instead of relying on what the holder showed before.
     */
    private fun configureItemView(myHolder: MyHolder, position: Int) {
        myHolder.ivDownload.visibility = View.VISIBLE
        myHolder.ivProgressBar.visibility = View.GONE
        myHolder.ivRecipeLike.visibility = View.GONE
        val recipe = mRecipeList[position]

        // A recipe counts as downloaded when Realm returns a stored row for its id. This flag is
        // later read by the download click handler.
        if (RealmController.with(mActivity).getRecipe(recipe.id) != null)
            myHolder.isDownloadaed = true
        else myHolder.isDownloadaed = false

        if (myHolder.isDownloadaed) {
            myHolder.ivDownload.setImageResource(R.drawable.ic_download_complete)
        } else {
            // The default of an empty list means that, when nothing has been stored yet, every
            // undownloaded row shows the plain download icon.
            val downlodedRecipeIds =
                Hawk.get<ArrayList<Int>>("download_in_progress_recipes", arrayListOf())

            if (downlodedRecipeIds != null && downlodedRecipeIds.contains(recipe.id)) {
                myHolder.ivDownload.visibility = View.GONE
                myHolder.ivProgressBar.visibility = View.VISIBLE
            } else {
                myHolder.ivDownload.visibility = View.VISIBLE
                myHolder.ivProgressBar.visibility = View.GONE
                myHolder.ivDownload.setImageResource(R.drawable.ic_download)
            }

            // This runs after either branch, so an undownloaded row always carries ic_download as
            // its image, even while the icon is hidden behind the progress bar.
            myHolder.ivDownload.setImageResource(R.drawable.ic_download)
        }


        Glide.with(mContext).load(recipe.image).into(myHolder.recipeIv)
        myHolder.recipeNameTv.text = recipe.name

        // The !! throws a NullPointerException when the recipe has no cookbook, so every recipe
        // bound here must carry one. An empty or null name uses INVISIBLE rather than GONE, which
        // keeps the label's space in the layout.
        val cookbook = recipe.cookbook!!
        cookbook.let {
            if (it.name != null && it.name!!.length > 0) {
                myHolder.subCatNameTv.visibility = View.VISIBLE
                myHolder.subCatNameTv.text = it.name
            } else myHolder.subCatNameTv.visibility = View.INVISIBLE
        }

        if (recipe.isFavourite == 1)
            myHolder.favIv.setImageResource(R.drawable.ic_fav_button)
        else myHolder.favIv.setImageResource(R.drawable.ic_fav_button_inactive)

        // The non-dietary marker appears only when Utils.isRecipeInDietary returns false. Any
        // exception, including a NullPointerException from null recipeDietaries, hides the marker.
        try {
            if (Utils.isRecipeInDietary(ArrayList(recipe.recipeDietaries!!)))
                myHolder.itemNonDietary.visibility = View.GONE
            else myHolder.itemNonDietary.visibility = View.VISIBLE
        } catch (e: Exception) {
            myHolder.itemNonDietary.visibility = View.GONE
        }

        // The like icon was hidden at the top of this method, so this only prepares its image for
        // when it is shown.
        if (recipe.isLiked == 1)
            myHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
        else myHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)

        // The !! requires recipeMealType to be non-null. An empty list hides the meal plan button
        // entirely.
        if (recipe.recipeMealType!!.size > 0) {
            myHolder.rlAddMealPlan.visibility = View.VISIBLE
            if (Utils.isRecipeInMealPlan(recipe.id)) {
                myHolder.addMealPlan.text = "Edit"
            } else myHolder.addMealPlan.text = "Add"
        } else myHolder.rlAddMealPlan.visibility = View.GONE

        // This is applied outside the meal-type check, so the label is set even when its button is
        // hidden.
        if (Utils.isRecipeInMealPlan(recipe.id)) {
            myHolder.addMealPlan.text = "Edit"
        } else myHolder.addMealPlan.text = "Add"

        // Example: with isForsale 0 and recipeAccessibleToUser 0 the label reads premium. With
        // isForsale 1 and isPurchased 1 it reads bought.
        if (isForsale == 1) {
            if (recipe.isPurchased == 1)
                myHolder.isFreeTv.text = mContext.getString(R.string.text_bought)
            else myHolder.isFreeTv.text = mContext.getString(R.string.text_buy_now)
        } else {
            if (recipe.recipeAccessibleToUser != 1)
                myHolder.isFreeTv.text = mContext.getString(R.string.text_premium)
            else myHolder.isFreeTv.text = mContext.getString(R.string.text_free)
        }

        // Meal plan subscribers see no price or access label at all, whichever text was chosen
        // above.
        if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
            myHolder.isFreeTv.visibility = View.GONE
        } else myHolder.isFreeTv.visibility = View.VISIBLE

        // All six slots are cleared first, so a recycled holder does not keep badges from a longer
        // dietary list of an earlier recipe. setImageResource(0) removes the drawable.
        myHolder.tvDietaryName1.text = ""
        myHolder.tvDietaryName2.text = ""
        myHolder.tvDietaryName3.text = ""
        myHolder.tvDietaryName4.text = ""
        myHolder.tvDietaryName5.text = ""
        myHolder.tvDietaryName6.text = ""


        myHolder.ivDietary1.setImageResource(0)
        myHolder.ivDietary2.setImageResource(0)
        myHolder.ivDietary3.setImageResource(0)
        myHolder.ivDietary4.setImageResource(0)
        myHolder.ivDietary5.setImageResource(0)
        myHolder.ivDietary6.setImageResource(0)

        // A null dietary list becomes empty, so no badges are filled and all six slots stay blank.
        val dietaries =
            recipe.recipeDietaries ?: listOf()

        val dietarySize = dietaries.size
        if (dietarySize > 0) {
            // Only indices 0 to 5 match a branch. With eight dietaries the first six are shown and
            // the remaining two are skipped. A null element makes the !! throw.
            for (i in 0..(dietarySize - 1)) {
                when (i) {
                    0 -> {
                        myHolder.tvDietaryName1.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary1)
                    }
                    1 -> {
                        myHolder.tvDietaryName2.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary2)
                    }
                    2 -> {
                        myHolder.tvDietaryName3.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary3)
                    }
                    3 -> {
                        myHolder.tvDietaryName4.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary4)
                    }
                    4 -> {
                        myHolder.tvDietaryName5.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary5)
                    }
                    5 -> {
                        myHolder.tvDietaryName6.text = dietaries[i]!!.dietaryName
                        Glide.with(mContext)
                            .load(dietaries[i]!!.image)
                            .into(myHolder.ivDietary6)
                    }
                }
            }
        }

        // The lambda captures this bind's position and recipe, and passes both to the listener.
        myHolder.recipeLayout.setOnClickListener {
            mRecipeClickListener.onRecipeClicked(position, recipe)
        }
        // A subscriber with cached "meal_types" gets the add-to-meal-plan dialog. A subscriber
        // without them gets a waiting toast. A non-subscriber gets a subscription prompt that
        // starts SubscriptionActivity with isForMealPlan and request code 1108. Cancelling that
        // prompt does nothing.
        myHolder.rlAddMealPlan.setOnClickListener {

            if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {

                val mealTypes =
                    Hawk.get<ArrayList<*>>("meal_types")

                if (mealTypes != null && mealTypes.size != 0) {
                    val dialog = AddToMealPlanDialog(
                        mActivity,
                        mContext,
                        recipe.id,
                        ArrayList(recipe.recipeMealType!!),
                        mOnAddMealPlanListener
                    )
                    dialog.show()
                } else
                    mActivity.showToast("Please wait while initiating your meal plan!")
            } else {
                mActivity.showAlertDialogOkCancel(
                    "Premium Membership",
                    mContext.getString(R.string.procees_now_subs_msg),
                    "Proceed",
                    object : OnOkayClickListener {
                        override fun onOkay() {

                            mActivity.startActivityForResult(
                                Intent(
                                    mActivity,
                                    SubscriptionActivity::class.java
                                ).apply {
                                    putExtra("isForMealPlan", true)
                                }, 1108
                            )
                        }
                    },
                    object : OnCancelClickListener {
                        override fun onCancel() {

                        }
                    })
            }

        }
        // An already downloaded recipe only produces a toast. Otherwise the row is recorded as the
        // pending download, and then the download starts at once for subscribers, or the
        // subscription prompt opens with request code 1104.
        myHolder.ivDownload.setOnClickListener {
            if (myHolder.isDownloadaed)
                mActivity.showToast(mActivity.getString(R.string.recipe_already_downloaded_msg))
            else {

                // These fields are assigned before the subscription check, so the public
                // downloadRecipe uses this recipe id whenever it is called next.
                downloadedRecipeId = recipe.id
                mDownloadableViewHolder = myHolder

                if (Hawk.get<User>("user").isMealPlanSubscribed == 1) {
                    downloadRecipe()
                } else {
                    mActivity.showAlertDialogOkCancel(
                        "Premium Membership",
                        mContext.getString(R.string.procees_now_subs_msg),
                        "Proceed",
                        object : OnOkayClickListener {
                            override fun onOkay() {

                                mActivity.startActivityForResult(
                                    Intent(
                                        mActivity,
                                        SubscriptionActivity::class.java
                                    ).apply {
                                        putExtra("isForMealPlan", true)
                                    }, 1104
                                )
                            }
                        },
                        object : OnCancelClickListener {
                            override fun onCancel() {

                            }
                        })

                }
            }
        }

        // The icon and the flag are flipped locally before the listener is told. The screen
        // therefore changes immediately, and the caller's list already holds the new value when
        // onRecipeFavClicked runs.
        myHolder.favIv.setOnClickListener {
            if (recipe.isFavourite == 1) {
                myHolder.favIv.setImageResource(R.drawable.ic_fav_button_inactive)
                recipe.isFavourite = 0
            } else {
                myHolder.favIv.setImageResource(R.drawable.ic_fav_button)
                recipe.isFavourite = 1
            }
            mRecipeList[position] = recipe
            mRecipeClickListener.onRecipeFavClicked(position, recipe)
        }


        // likeRecipe is called before the local toggle, and the local toggle does not depend on
        // its outcome. Example: a liked recipe with 5 likes becomes unliked and shows "4 Likes".
        myHolder.ivRecipeLike.setOnClickListener {
            mLikeRecipeListener.likeRecipe(recipe.id)
            if (recipe.isLiked == 1) {
                myHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
                recipe.isLiked = 0
                recipe.likesCount -= 1
                myHolder.tvRecipeLikesCount.text = "${recipe.likesCount} Likes"
            } else {
                myHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
                recipe.isLiked = 1
                recipe.likesCount += 1

                myHolder.tvRecipeLikesCount.text = "${recipe.likesCount} Likes"
            }
        }
    }

    /**
     * The activity is the lifecycle owner, so updates are delivered only while it is active. A
     * null value and the ERROR status leave the UI unchanged.
     */
    private fun observeApiResponse() {
        mRecipeViewModel.recipeDetailsResponse.observe(mActivity, Observer {

            if (it != null) {

                if (it.status == LiveResourceStatus.SUCCESS) {
                    // The id is appended without a presence check, so repeated successes for one
                    // recipe store it more than once. Once Realm holds the recipe, this entry no
                    // longer affects the row, because configureItemView checks Realm first.
                    var downlodedRecipeIds =
                        Hawk.get<ArrayList<Int>>("download_in_progress_recipes", arrayListOf())

                    // This assumes the data is a BaseResponse whose result is a Recipe. Any other
                    // type throws a ClassCastException.
                    val recipe = (it.data as BaseResponse<*>).result as Recipe
                    downlodedRecipeIds.add(recipe.id)

                    Hawk.put("download_in_progress_recipes", downlodedRecipeIds)
                    mDownloadableViewHolder.ivDownload.visibility = View.GONE
                    mDownloadableViewHolder.ivProgressBar.visibility = View.VISIBLE
                    DownloadRecipeOperation(
                        mActivity,
                        (it.data as BaseResponse<*>).result as Recipe,
                        object : OnDownloadSuccessfull {
                            override fun onSuccess() {

                                // The whole list is rebound, so the finished row picks up the
                                // completed icon from the Realm check.
                                notifyDataSetChanged()
                                mActivity.showSnackBarFromTop(mContext.getString(R.string.recipe_success_download_msg))
                            }
                        }).execute()
                } else if (it.status == LiveResourceStatus.ERROR) {

                }
            }
        })
    }

    /**
     * There is a single view type, and every row uses the same item layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_collection_detail_recipe_item, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return mRecipeList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItemView(viewHolder as MyHolder, position)
    }

    /**
     * holder for displaying recipe item
     */
    inner class MyHolder : RecyclerView.ViewHolder {
        internal var recipeIv: ImageView
        internal var isFreeTv: CustomTextView
        internal var favIv: ImageView
        internal var recipeNameTv: CustomTextView
        internal var subCatNameTv: CustomTextView
        /**
         * This is recomputed from Realm on each bind, so a recycled holder never keeps a previous
         * recipe's value.
         */
        internal var isDownloadaed: Boolean = false
        internal var recipeLayout: RelativeLayout
        internal var ivDownload: ImageView
        internal var ivProgressBar: ProgressBar
        internal var ivRecipeLike: ImageView

        internal var tvRecipeLikesCount: CustomTextView
        internal var rlAddMealPlan: RelativeLayout
        internal var addMealPlan: CustomTextView
        internal var itemNonDietary: ImageView

        /**
         * Each dietary slot is its own container, and the name and image views are looked up
         * inside it because the inner view ids repeat across all six slots.
         */
        private lateinit var llDietary1: LinearLayout
        internal lateinit var tvDietaryName1: CustomTextView
        internal lateinit var ivDietary1: ImageView

        private lateinit var llDietary2: LinearLayout
        internal lateinit var tvDietaryName2: CustomTextView
        internal lateinit var ivDietary2: ImageView

        private lateinit var llDietary3: LinearLayout
        internal lateinit var tvDietaryName3: CustomTextView
        internal lateinit var ivDietary3: ImageView

        private lateinit var llDietary4: LinearLayout
        internal lateinit var tvDietaryName4: CustomTextView
        internal lateinit var ivDietary4: ImageView


        private lateinit var llDietary5: LinearLayout
        internal lateinit var tvDietaryName5: CustomTextView
        internal lateinit var ivDietary5: ImageView

        private lateinit var llDietary6: LinearLayout
        internal lateinit var tvDietaryName6: CustomTextView
        internal lateinit var ivDietary6: ImageView

        /**
         * All views are looked up once per holder here, so binding does no view searches.
         */
        constructor(itemView: View) : super(itemView) {

            recipeIv = itemView.findViewById(R.id.iv_recipe_image)
            isFreeTv = itemView.findViewById(R.id.tv_is_free)
            favIv = itemView.findViewById(R.id.iv_favourite)
            recipeNameTv = itemView.findViewById(R.id.tv_recipe_name)
            subCatNameTv = itemView.findViewById(R.id.tv_recipe_subcategory)
            recipeLayout = itemView.findViewById(R.id.rl_recipe_container)
            ivDownload = itemView.findViewById(R.id.ic_recipe_download)
            ivProgressBar = itemView.findViewById(R.id.progress_bar)
            ivRecipeLike = itemView.findViewById(R.id.iv_recipe_like)
            tvRecipeLikesCount = itemView.findViewById(R.id.tv_recipe_like_count)

            rlAddMealPlan = itemView.findViewById(R.id.rl_add_meal_plan)
            addMealPlan = itemView.findViewById(R.id.tv_add_to_meal_plan)
            itemNonDietary = itemView.findViewById(R.id.iv_recipe_non_dietary)

            llDietary1 = itemView.findViewById(R.id.item_dietary_1)
            tvDietaryName1 = llDietary1.findViewById(R.id.tv_dietary_name)
            ivDietary1 = llDietary1.findViewById(R.id.iv_dietary)


            llDietary2 = itemView.findViewById(R.id.item_dietary_2)
            tvDietaryName2 = llDietary2.findViewById(R.id.tv_dietary_name)
            ivDietary2 = llDietary2.findViewById(R.id.iv_dietary)

            llDietary3 = itemView.findViewById(R.id.item_dietary_3)
            tvDietaryName3 = llDietary3.findViewById(R.id.tv_dietary_name)
            ivDietary3 = llDietary3.findViewById(R.id.iv_dietary)

            llDietary4 = itemView.findViewById(R.id.item_dietary_4)
            tvDietaryName4 = llDietary4.findViewById(R.id.tv_dietary_name)
            ivDietary4 = llDietary4.findViewById(R.id.iv_dietary)

            llDietary5 = itemView.findViewById(R.id.item_dietary_5)
            tvDietaryName5 = llDietary5.findViewById(R.id.tv_dietary_name)
            ivDietary5 = llDietary5.findViewById(R.id.iv_dietary)

            llDietary6 = itemView.findViewById(R.id.item_dietary_6)
            tvDietaryName6 = llDietary6.findViewById(R.id.tv_dietary_name)
            ivDietary6 = llDietary6.findViewById(R.id.iv_dietary)
        }
    }

    /**
     * The id is forwarded only when Utils.checkStoragePermission returns true. Otherwise this
     * method itself does nothing further.
     */
    fun downloadRecipe() {
        if (Utils.checkStoragePermission(mActivity)) {
            mOnRecipeDownloadListener.onRecipeDownload(downloadedRecipeId)
        }
    }

    /**
     * No notify call is made, so the new label mode shows only on rows bound after this call.
     */
    fun setIsForSale(isForSale: Int) {
        this.isForsale = isForSale
    }

}
