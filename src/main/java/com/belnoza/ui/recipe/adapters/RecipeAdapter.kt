/*
 * Binds a list of recipes into RecyclerView rows, each showing the image, name, seller, a price
 * label, likes, favourite state, a meal-plan button, up to six dietary badges and a download or
 * delete control. The mIsOffline flag sets the mode. Online rows load remote images and offer
 * likes, favourites and meal planning. Offline rows are replaced by their stored Realm copy, load
 * the image from a file path and offer removal. Download state comes from Realm and from the Hawk
 * list "download_in_progress_recipes": a click stores the row, downloadRecipe asks the listener,
 * and observeApiResponse starts the download when recipe details arrive.
 */
package com.belnoza.ui.recipe.adapters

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
import com.belnoza.base.BaseFragment
import com.belnoza.interfaces.OnCancelClickListener
import com.belnoza.interfaces.OnOkayClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.AddToMealPlanDialog
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.more.downloads.RecipeDownloadedFragment
import com.belnoza.ui.subscription.SubscriptionActivity
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DeleteRecipeOperation
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import java.io.File

/**
 * mIsOffline is fixed for the adapter's life. recipeList is changed in place, both by
 * setRecipeList and, in offline mode, by configureItemView when it swaps in stored copies.
 */
class RecipeAdapter(context: FragmentActivity, val mActivity: BaseActivity, var mFragment: BaseFragment,
                    private var recipeList: ArrayList<Recipe>, private val mIsOffline: Boolean,
                    private val mLikeRecipeListener: OnRecipeLikeListener,
                    private val mOnrecipeDownloadListener: OnRecipeDownloadListener,
                    private val mOnAddMealPlanListener: OnAddMealPlanListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The FragmentActivity passed in, used as the Glide context and for string lookups.
     */
    val mContext: Context = context
    /**
     * Optional. Every row, category and favourite click checks it first, so with no listener set
     * those clicks do nothing.
     */
    internal var listener: OnRecipeClickListener? = null
    /**
     * Scoped to mActivity, so any component that asks ViewModelProviders for RecipeViewModel on
     * the same activity gets this same instance and its recipeDetailsResponse.
     */
    private var mRecipeViewModel: RecipeViewModel = ViewModelProviders.of(mActivity).get(RecipeViewModel::class.java)
    /**
     * Id of the row whose download was last requested. downloadRecipe reads it, so a download
     * click must set it before that call.
     */
    var downloadedRecipeId = 0
    /**
     * Assigned only by a download click on a row that is not downloaded. The success branch of
     * observeApiResponse reads it, so it must be assigned before that branch runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mDownloadableViewHolder: MyHolder

    /**
     * One row per recipe in the list.
     */
    override fun getItemCount(): Int = recipeList.size

    /**
     * Holders are recycled, so every view state is set again on each bind. The order is: download
     * control, non-dietary icon, image, favourite, likes, texts, price label, badges, and last the
     * click listeners.
     */
    private fun configureItemView(viewHolder: RecipeAdapter.MyHolder, position: Int) {
        // set up Progress Bar
        viewHolder.ivDownload.visibility = View.VISIBLE
        // Defaults for a recycled holder. The branches below then switch the icon or the spinner
        // on as needed.
        viewHolder.ivProgressBar.visibility = View.GONE
        viewHolder.ivRecipeLike.visibility = View.GONE
        // A recipe counts as downloaded when Realm holds a record with its id.
        if (RealmController.with(mActivity).getRecipe(recipeList[position].id) != null) {
            if (mIsOffline) {
                // In offline mode the list entry is replaced with the stored copy, so every later
                // read for this row (its image path, for example) uses Realm's data.
                recipeList[position] = RealmController.with(mActivity).getRecipe(recipeList[position].id)!!
            }
            viewHolder.isDownloadaed = true
        } else {
            viewHolder.isDownloadaed = false
        }

        // A downloaded row shows a delete icon offline and a completed icon online.
        if (viewHolder.isDownloadaed) {
            if (mIsOffline)
                viewHolder.ivDownload.setImageResource(R.drawable.ic_delete)
            else
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download_complete)
        } else {
            // Hawk returns the empty default when the key is absent. An id found in this list
            // means its download has started, so a spinner replaces the icon.
            val downloadInprogressRecipesList: ArrayList<Int> = Hawk.get("download_in_progress_recipes", ArrayList())
            if (downloadInprogressRecipesList != null && downloadInprogressRecipesList.contains(recipeList[position].id)) {
                viewHolder.ivDownload.visibility = View.GONE
                viewHolder.ivProgressBar.visibility = View.VISIBLE
            } else {
                viewHolder.ivDownload.visibility = View.VISIBLE
                viewHolder.ivProgressBar.visibility = View.GONE
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
            }
            viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
        }

        //Non dietary icon
        if (Utils.isRecipeInDietary(ArrayList(recipeList[position].recipeDietaries!!)))
            // recipeDietaries must be non-null here, because the !! above throws otherwise. The
            // icon is hidden when Utils.isRecipeInDietary returns true for this recipe's
            // dietaries.
            viewHolder.itemNonDietary.visibility = View.GONE
        else
            viewHolder.itemNonDietary.visibility = View.VISIBLE

        if (mIsOffline) {
            // In offline mode the image field is read as a local file path.
            val imgUrl = recipeList[position].image
            val localFile = File(imgUrl)
            Glide.with(mContext).load(localFile)
                    .into(viewHolder.imgRecipe)
        } else {
            // The Glide load is skipped when the URL is null or empty.
            if (!recipeList[position].image.isNullOrEmpty())
                Glide.with(mContext).load(recipeList[position].image)
                        .into(viewHolder.imgRecipe)
        }
        // The favourite icon is hidden offline, but its image is still chosen below.
        if (mIsOffline)
            viewHolder.imgFavourite.visibility = View.GONE
        else
            viewHolder.imgFavourite.visibility = View.VISIBLE

        // Only a value of 1 counts as favourite. Any other value shows the inactive icon.
        if (recipeList[position].isFavourite == 1)
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button)
        else {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
        }

        // Online, the like icon's image follows isLiked. Offline, the like count text is hidden as
        // well.
        if (!mIsOffline) {
            viewHolder.ivRecipeLike.visibility = View.GONE
            if (recipeList[position].isLiked == 1)
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
            else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
            }
        } else {
            viewHolder.ivRecipeLike.visibility = View.GONE
            viewHolder.tvRecipeLikesCount.visibility = View.GONE

        }


        // For example, likesCount 12 gives "12 Likes". The text is set even when the view is
        // hidden.
        viewHolder.tvRecipeLikesCount.text = "${recipeList[position].likesCount} Likes"

        viewHolder.tvName.text = recipeList[position].name
        val recipe = recipeList[position]
        // The meal-plan button appears only online and only when recipeMealType has at least one
        // entry. The label is "Edit" when Utils.isRecipeInMealPlan reports the id as already
        // planned, and "Add" otherwise.
        if (recipe != null && recipe.recipeMealType != null && recipe.recipeMealType != null && recipe.recipeMealType!!.size > 0 && !mIsOffline) {
            viewHolder.rlAddMealPlan.visibility = View.VISIBLE
            if (Utils.isRecipeInMealPlan(recipeList[position].id))
                viewHolder.addMealPlan.text = "Edit"
            else
                viewHolder.addMealPlan.text = "Add"
        } else {
            viewHolder.rlAddMealPlan.visibility = View.GONE
        }

        // A blank seller is written as an empty string, so a recycled row never shows the previous
        // seller.
        if (Utils.isNullOrEmpty(recipeList[position].sellerName))
            viewHolder.tvFrom.text = ""
        else
            viewHolder.tvFrom.text = recipeList[position].sellerName

        // Price label rules. For a cookbook that is for sale, the label is "bought" if purchased,
        // or "buy now" (which opens the cookbook) if not. For a cookbook not for sale, it is
        // "free" when recipeAccessibleToUser is 1 and "premium" otherwise. With no cookbook, it is
        // "free" and the subcategory is INVISIBLE, which keeps its layout space.
        if (recipeList[position].cookbook != null) {
            viewHolder.tvSubCat.visibility = View.VISIBLE
            viewHolder.tvSubCat.text = recipeList[position].cookbook!!.name

            if (recipeList[position].cookbook!!.isForSale == 1) {
                if (recipeList[position].isPurchased == 1)
                    viewHolder.tvFree.text = mContext.getString(R.string.text_bought)
                else {
                    viewHolder.tvFree.text = mContext.getString(R.string.text_buy_now)
                    // Opens the collection detail screen for this recipe's cookbookId.
                    viewHolder.tvFree.setOnClickListener { navigateToCollectionDetailActivity(recipeList[position].cookbookId) }
                }
            } else if (recipeList[position].recipeAccessibleToUser == 1)
                viewHolder.tvFree.text = mContext.getString(R.string.text_free)
            else
                viewHolder.tvFree.text = mContext.getString(R.string.text_premium)
        } else {
            viewHolder.tvFree.text = mContext.getString(R.string.text_free)
            viewHolder.tvSubCat.visibility = View.INVISIBLE
        }

        // The value stored under "user" is cast to a non-null User, so the cast throws if none is
        // stored. Meal-plan subscribers never see the price label.
        if ((Hawk.get("user") as User).isMealPlanSubscribed == 1)
            viewHolder.tvFree.visibility = View.GONE
        else
            viewHolder.tvFree.visibility = View.VISIBLE


        // All six badge slots are cleared first, so a recipe with fewer dietaries does not keep
        // labels from the row shown before.
        viewHolder.tvDietaryName1.text = ""
        viewHolder.tvDietaryName2.text = ""
        viewHolder.tvDietaryName3.text = ""
        viewHolder.tvDietaryName4.text = ""
        viewHolder.tvDietaryName5.text = ""
        viewHolder.tvDietaryName6.text = ""

        // Resource id 0 clears each badge image.
        viewHolder.ivDietary1.setImageResource(0)
        viewHolder.ivDietary2.setImageResource(0)
        viewHolder.ivDietary3.setImageResource(0)
        viewHolder.ivDietary4.setImageResource(0)
        viewHolder.ivDietary5.setImageResource(0)
        viewHolder.ivDietary6.setImageResource(0)

        // Only the first six dietaries fit in the slots. For example, with eight entries, indices
        // 0 to 5 fill slots 1 to 6, and 6 and 7 match no branch. Each entry is read with !!, so a
        // null entry throws.
        if (recipeList[position].recipeDietaries != null && recipeList[position].recipeDietaries!!.size > 0) {
            val size = recipeList[position].recipeDietaries!!.size
            for (i in 0 until size) {
                when (i) {
                    0 -> {
                        viewHolder.tvDietaryName1.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary1)
                    }
                    1 -> {
                        viewHolder.tvDietaryName2.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary2)
                    }
                    2 -> {
                        viewHolder.tvDietaryName3.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary3)
                    }
                    3 -> {
                        viewHolder.tvDietaryName4.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary4)
                    }
                    4 -> {
                        viewHolder.tvDietaryName5.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary5)
                    }
                    5 -> {
                        viewHolder.tvDietaryName6.text = recipeList[position].recipeDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(recipeList[position].recipeDietaries!![i]!!.image)
                                .into(viewHolder.ivDietary6)
                    }
                }
            }
        }

        // Category clicks go to the listener only online.
        viewHolder.tvSubCat.setOnClickListener {
            if (listener != null && !mIsOffline) {
                listener?.onRecipeCateoryClicked(position, recipeList[position])
            }
        }

        // Subscribers get the meal-plan dialog once Hawk holds a non-empty "meal_types" list, and
        // a wait toast before that. Others get a subscription prompt. Its Proceed button starts
        // SubscriptionActivity through the activity with request code 1108, so the result arrives
        // in the activity's onActivityResult.
        viewHolder.rlAddMealPlan.setOnClickListener {
            if ((Hawk.get("user") as User).isMealPlanSubscribed == 1) {
                val list: ArrayList<*>? = Hawk.get("meal_types")
                if (list != null && list.size != 0) {
                    AddToMealPlanDialog(mActivity, mContext, recipeList[position].id, ArrayList(recipeList[position].recipeMealType!!), mOnAddMealPlanListener).show()
                } else
                    mActivity.showToast("Please wait while initiating your meal plan!")
            } else {
                mActivity.showAlertDialogOkCancel("Premium Membership",
                        mContext.getString(R.string.procees_now_subs_msg),
                        "Proceed", object : OnOkayClickListener {
                    override fun onOkay() {
                        val intent = Intent(mActivity, SubscriptionActivity::class.java)
                        intent.putExtra("isForMealPlan", true)
                        mActivity.startActivityForResult(intent, 1108)
                    }

                },
                        object : OnCancelClickListener {
                            override fun onCancel() {

                            }

                        })
            }
        }

        // Favourite clicks are ignored offline and when no listener is set.
        viewHolder.imgFavourite.setOnClickListener {
            if (!mIsOffline && listener != null) {
                listener?.onRecipeFavClicked(position, recipeList[position])
            }
        }

        // The listener is told the id, then the row flips its local state without waiting for any
        // answer. For example, isLiked 1 with a count of 5 becomes isLiked 0, the unlike icon and
        // "4 Likes".
        viewHolder.ivRecipeLike.setOnClickListener {
            mLikeRecipeListener.likeRecipe(recipeList[position].id)
            if (recipeList[position].isLiked == 1) {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
                recipeList[position].isLiked = 0
                recipeList[position].likesCount = recipeList[position].likesCount - 1
                viewHolder.tvRecipeLikesCount.text = "${recipeList[position].likesCount} Likes"
            } else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
                recipeList[position].isLiked = 1
                recipeList[position].likesCount = recipeList[position].likesCount + 1
                viewHolder.tvRecipeLikesCount.text = "${recipeList[position].likesCount} Likes"
            }
        }

        // A tap anywhere on the row container reports the recipe to the listener, in both modes.
        viewHolder.layoutRecipe.setOnClickListener {
            if (listener != null) {
                listener?.onRecipeClicked(position, recipeList[position])
            }
        }

        // Three cases. Downloaded and offline asks to confirm removal. Downloaded and online only
        // shows a toast. Not downloaded starts the download flow.
        viewHolder.ivDownload.setOnClickListener {
            if (viewHolder.isDownloadaed) {
                if (mIsOffline) {
                    // After confirmation, the Realm copy's id is deleted. The list refresh and the
                    // snackbar happen only when the hosting fragment is a
                    // RecipeDownloadedFragment.
                    mActivity.showAlertDialogOkCancel("REMOVE", "Are you sure you want to remove this recipe from downloads?", "OK",
                            object : OnOkayClickListener {
                                override fun onOkay() {
                                    val recipe = RealmController.with(mActivity).getRecipe(recipeList[position].id)
                                    DeleteRecipeOperation(mActivity, recipe!!.id, object : OnDownloadSuccessfull {
                                        override fun onSuccess() {
                                            if (mFragment is RecipeDownloadedFragment) {
                                                (mFragment as RecipeDownloadedFragment).refreshList()
                                                mActivity.showSnackBarFromTop(mContext.getString(R.string.recipe_success_delete_msg))
                                            }
                                        }
                                    }).execute()
                                }
                            },
                            object : OnCancelClickListener {
                                override fun onCancel() {

                                }

                            })
                } else {
                    // Online, an already downloaded recipe cannot be downloaded again from here.
                    mActivity.showToast(mActivity.getString(R.string.recipe_already_downloaded_msg))
                }
            } else {
                // The id and holder are kept so that downloadRecipe and observeApiResponse can act
                // on this row later.
                downloadedRecipeId = recipeList[position].id
                mDownloadableViewHolder = viewHolder
                // Subscribers download straight away. Others get a prompt that starts
                // SubscriptionActivity through the fragment with request code 1104, so that result
                // arrives in the fragment rather than the activity.
                if ((Hawk.get("user") as User).isMealPlanSubscribed == 1) {
                    downloadRecipe()
                } else {
                    mActivity.showAlertDialogOkCancel("Premium Membership",
                            mContext.getString(R.string.procees_now_subs_msg),
                            "Proceed", object : OnOkayClickListener {
                        override fun onOkay() {
                            val intent = Intent(mActivity, SubscriptionActivity::class.java)
                            intent.putExtra("isForMealPlan", true)
                            mFragment.startActivityForResult(intent, 1104)
                        }

                    },
                            object : OnCancelClickListener {
                                override fun onCancel() {

                                }

                            })
                }
            }
        }
    }

    /**
     * Adds the cookbook id and an inAppPurchase flag of true to the intent for the detail screen.
     */
    private fun navigateToCollectionDetailActivity(cookBookId: Int) {
        val intent = Intent(mActivity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookBookId)
        intent.putExtra("inAppPurchase", true)
        mActivity.startActivity(intent)
    }

    /**
     * Observes for as long as mActivity's lifecycle allows. Null resources and statuses other than
     * SUCCESS and ERROR are ignored.
     */
    private fun observeApiResponse() {
        mRecipeViewModel.recipeDetailsResponse.observe(mActivity, Observer {
            if (it != null) {
                when (it.status) {
                    LiveResourceStatus.SUCCESS -> {

                        // The id is persisted as in progress before the download starts, so any
                        // rebind while it runs shows a spinner for this recipe.
                        val downloadInprogressRecipesList: ArrayList<Int> = Hawk.get("download_in_progress_recipes", ArrayList())
                        // Both casts assume the response wraps a Recipe. The !! on the next line
                        // throws when the result is null.
                        val recipe = (it.data as BaseResponse<*>?)?.result as Recipe?

                        downloadInprogressRecipesList.add(recipe!!.id)

                        Hawk.put("download_in_progress_recipes", downloadInprogressRecipesList)

                        // The spinner is switched on directly in the remembered holder, because no
                        // rebind happens until the operation finishes.
                        mDownloadableViewHolder.ivDownload.visibility = View.GONE
                        mDownloadableViewHolder.ivProgressBar.visibility = View.VISIBLE
                        DownloadRecipeOperation(mActivity, ((it.data as BaseResponse<*>?)?.result as Recipe?)!!, object : OnDownloadSuccessfull {
                            override fun onSuccess() {
                                // The rebind runs configureItemView again, which now finds the
                                // recipe in Realm and shows the completed icon.
                                notifyDataSetChanged()
                                mActivity.showSnackBarFromTop(mContext.getString(R.string.recipe_success_download_msg))
                            }
                        }).execute()
                    }

                    LiveResourceStatus.ERROR -> {
                        // An error rebinds every row, so each control is drawn again from Realm
                        // and the in-progress list.
                        notifyDataSetChanged()
                    }
                }
            }
        })
    }


    /**
     * Nothing happens unless Utils.checkStoragePermission returns true. The id sent to the
     * listener is the one stored by the last download click.
     */
    fun downloadRecipe() {
        if (Utils.checkStoragePermission(mActivity, mFragment)) {
            mOnrecipeDownloadListener.onRecipeDownload(downloadedRecipeId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recipe, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // MyHolder is the only holder type this adapter creates, so the cast holds.
        configureItemView(viewHolder as MyHolder, position)
    }

    fun setOnRecipeClickListener(listener: OnRecipeClickListener) {
        this.listener = listener
    }

    /**
     * The adapter keeps its own list object and copies the given entries into it. Passing
     * recipeList itself would empty it at clear() before addAll had anything to copy.
     */
    fun setRecipeList(list: ArrayList<Recipe>) {
        recipeList.clear()
        recipeList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Looks up every row view once, so binds reuse the references.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layoutRecipe: RelativeLayout
        internal var imgFavourite: ImageView
        internal var imgRecipe: ImageView
        internal var tvName: CustomTextView
        internal var tvFrom: CustomTextView
        internal var tvSubCat: CustomTextView
        internal var tvFree: CustomTextView
        internal var ivDownload: ImageView
        /**
         * Set again on every bind from Realm. The download click handler branches on it.
         */
        internal var isDownloadaed = false
        internal var ivProgressBar: ProgressBar
        internal var ivRecipeLike: ImageView
        internal var tvRecipeLikesCount: CustomTextView
        internal var rlAddMealPlan: RelativeLayout
        internal var addMealPlan: CustomTextView
        internal var itemNonDietary: ImageView

        /**
         * The six badge blocks share the child ids tv_dietary_name and iv_dietary. Each lookup is
         * therefore scoped to its own LinearLayout to reach the right copy.
         */
        private var llDietary1: LinearLayout
        internal var tvDietaryName1: CustomTextView
        internal var ivDietary1: ImageView

        private var llDietary2: LinearLayout
        internal var tvDietaryName2: CustomTextView
        internal var ivDietary2: ImageView

        private var llDietary3: LinearLayout
        internal var tvDietaryName3: CustomTextView
        internal var ivDietary3: ImageView

        private var llDietary4: LinearLayout
        internal var tvDietaryName4: CustomTextView
        internal var ivDietary4: ImageView

        private var llDietary5: LinearLayout
        internal var tvDietaryName5: CustomTextView
        internal var ivDietary5: ImageView

        private var llDietary6: LinearLayout
        internal var tvDietaryName6: CustomTextView
        internal var ivDietary6: ImageView

        /**
         * The ids come from R.layout.item_recipe, the layout inflated in onCreateViewHolder.
         */
        init {
            imgFavourite = itemView.findViewById(R.id.iv_favourite)
            imgRecipe = itemView.findViewById(R.id.iv_recipe_image)
            layoutRecipe = itemView.findViewById(R.id.rl_recipe_container)
            tvFree = itemView.findViewById(R.id.tv_is_free)
            tvName = itemView.findViewById(R.id.tv_recipe_name)
            tvFrom = itemView.findViewById(R.id.tv_recipe_from)
            tvSubCat = itemView.findViewById(R.id.tv_recipe_subcategory)
            ivDownload = itemView.findViewById(R.id.iv_recipe_download)
            ivProgressBar = itemView.findViewById(R.id.progress_bar)
            ivRecipeLike = itemView.findViewById(R.id.iv_recipe_like)
            tvRecipeLikesCount = itemView.findViewById(R.id.tv_recipe_like_count)
            rlAddMealPlan = itemView.findViewById(R.id.rl_add_meal_plan)
            addMealPlan = itemView.findViewById(R.id.tv_add_to_meal_plan)
            itemNonDietary = itemView.findViewById<ImageView>(R.id.iv_recipe_non_dietary)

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
}
