/*
 * Shows the recipes of a meal plan as cards in a RecyclerView, one row per MealTypeRecipes entry.
 * The constructor and updateRecipeList both build the row list, filtered to selected rows in view
 * mode, then optionally shuffle it and sort it so selected rows lead and unselected non-dietary
 * rows trail. Binding checks the Realm store to decide whether a recipe is downloaded and reads a
 * Hawk-stored id list to show a spinner for downloads in progress. Click handlers change the bound
 * recipe or row model in place, update the card directly and report the change to the injected
 * listeners, so the models stay the source of truth for the next rebind.
 */
package com.belnoza.ui.mealPlanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ToggleButton

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.localDatabase.RealmController
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeSelecteListener
import com.belnoza.ui.mealPlanner.models.MealTypeRecipe
import com.belnoza.ui.mealPlanner.models.MealTypeRecipes
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.ui.widget.roundedimageview.RoundedImageView
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk

import java.io.File
import java.util.Collections

/**
 * Receives the row models, the ids already chosen for the day and mode flags. isEditable decides
 * whether selection toggles are accepted, isInViewMode hides unselected rows and the toggle, and
 * isGreyOut dims unselected cards.
 */
class MealPlanRecipeAdapter(
    context: Context,
    activity: BaseActivity,
    list: ArrayList<MealTypeRecipes>,
    selectedRecipeList: ArrayList<MealTypeRecipe>,
    isEditable: Boolean,
    isInViewMode: Boolean,
    isGreyOut: Boolean,
    recipeClickListener: OnRecipeClickListener,
    onRecipeSelectedListener: OnRecipeSelecteListener,
    likeListener: OnRecipeLikeListener,
    onRecipeDownloadListener: OnRecipeDownloadListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows actually displayed, in display order; positions passed to listeners index into this
     * list.
     */
    private var recipeList = ArrayList<MealTypeRecipes>()
    /**
     * Holds the same list object the caller passed in, so updateRecipeList's clear and addAll also
     * change the caller's list.
     */
    private var mSelectedRecipeList: ArrayList<MealTypeRecipe>
    private val mContext: Context
    private var mActivity: BaseActivity
    private var isEditable = false
    private var mRecipeClickListener: OnRecipeClickListener? = null
    private var mOnRecipeSelectListener: OnRecipeSelecteListener
    private var mLikeRecipeListener: OnRecipeLikeListener
    private var mOnRecipeDownloadListener: OnRecipeDownloadListener
    /**
     * The holder of the row whose download icon was last tapped while not yet downloaded.
     */
    private var mDownloadableViewHolder: MyHolder? = null

    private var mIsInViewMode = false
    private var mIsGreyOut = false

    private var mRecipeViewModel: RecipeViewModel

    /**
     * mIsInViewMode must be assigned before makeRecipeSetBasedOnView runs, because that method
     * reads it to decide whether to filter.
     */
    init {
        mIsInViewMode = isInViewMode
        mIsGreyOut = isGreyOut
        recipeList = ArrayList<MealTypeRecipes>()
        mSelectedRecipeList = selectedRecipeList
        makeRecipeSetBasedOnView(list)
        // Shuffling before sorting gives a random order within each group, since the sort only
        // moves rows between the groups.
        Collections.shuffle(recipeList)
        sortRecipeList()

        mContext = context
        mActivity = activity
        this.isEditable = isEditable
        mRecipeClickListener = recipeClickListener
        mOnRecipeSelectListener = onRecipeSelectedListener
        mLikeRecipeListener = likeListener
        mOnRecipeDownloadListener = onRecipeDownloadListener
        // Obtained with the activity as owner, so every component asking the same activity for
        // RecipeViewModel gets this same instance.
        mRecipeViewModel =
            ViewModelProviders.of(activity).get(RecipeViewModel::class.java)
    }

    /**
     * Linear scan of the selected-recipe list, returning true at the first entry whose recipeId
     * matches; an empty list gives false.
     */
    private fun isRecipeSelected(recipeId: Int): Boolean {
        for (i in mSelectedRecipeList.indices) {
            if (recipeId == mSelectedRecipeList.get(i).recipeId) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds recipeList in place. In view mode only rows flagged isSelected are kept, so a list
     * with no selected rows gives an empty adapter; otherwise every row is copied.
     */
    private fun makeRecipeSetBasedOnView(list: ArrayList<MealTypeRecipes>) {
        recipeList.clear()
        if (mIsInViewMode) {
            for (i in 0 until list.size) {
                if (list.get(i).isSelected) {
                    recipeList.add(list.get(i))
                }
            }
        } else {
            recipeList.addAll(list)
        }
    }

    /**
     * The first pass swaps each selected row forward to the next free front slot. For [U1, S1, U2,
     * S2], i=1 gives [S1, U1, U2, S2] and i=3 gives [S1, S2, U2, U1]. An empty list is skipped
     * here, and end becomes -1 so the loop below does not run either.
     */
    private fun sortRecipeList() {
        // Selected recipes first, then unselected non-dietary recipes are moved to the end.
        if (recipeList.size > 0) {
            var selectedRecipeIndex = 0
            for (i in 0 until recipeList.size) {
                if (recipeList.get(i).isSelected) {
                    Collections.swap(recipeList, selectedRecipeIndex, i)
                    selectedRecipeIndex++
                }
            }
        }

        // Two pointers narrow toward each other. start skips dietary rows and selected rows. When
        // start holds an unselected non-dietary row, it is swapped with end only if end is
        // dietary, and end moves left in either case. For [S, Unon, Udiet], start reaches 1, swaps
        // with 2 to give [S, Udiet, Unon], then start=2 and end=1 end the loop.
        var start = 0
        var end = recipeList.size - 1

        while (start != end && start < end) {
            if (recipeList.get(start).recipes.isInDietary) {
                start++
            } else if (!recipeList.get(start).recipes.isInDietary && recipeList.get(start).isSelected) {
                start++
            } else if (!recipeList.get(start).recipes.isInDietary && !recipeList.get(start).isSelected) {
                if (recipeList.get(end).recipes.isInDietary) {
                    Collections.swap(recipeList, start, end)
                    start++
                }
                end--
            }

        }

    }

    /**
     * Redraws every row, with no item-level change information.
     */
    private fun updateView() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only MyHolder and the adapter has a single
     * view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItemView(viewHolder as MyHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the layout params are resolved.
        var itemView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_meal_plan_recipe_item, parent, false)
        return MyHolder(itemView)
    }

    /**
     * Holders are recycled, so every view state is set again on each bind: download icon shown,
     * spinner and like icon hidden. The listeners at the end capture this position and recipe, so
     * they act on the row as it was bound.
     */
    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        var recipe = recipeList.get(position).recipes

        viewHolder.ivDownload.visibility = View.VISIBLE
        viewHolder.ivProgressBar.visibility = View.GONE
        viewHolder.ivRecipeLike.visibility = View.GONE

        if (recipe != null) {
            // A recipe counts as downloaded exactly when the local Realm store returns a record
            // for its id; the flag is kept on the holder so the download click handler can read
            // it.
            val recipeRealm = RealmController.with(mActivity).getRecipe(recipe.id)

            if (recipeRealm != null) {
                viewHolder.isDownloadaed = true
            } else {
                viewHolder.isDownloadaed = false
            }

            if (viewHolder.isDownloadaed) {
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download_complete)
            } else {
                // Ids whose downloads have started are kept in Hawk under this key; a missing key
                // yields the empty default list.
                val downloadingReicpes = Hawk.get<ArrayList<Int>>("download_in_progress_recipes", ArrayList<Int>())

                // While a download for this id is in progress, the spinner replaces the download
                // icon.
                if (downloadingReicpes != null && downloadingReicpes.contains(recipe.id)) {
                    viewHolder.ivDownload.visibility = View.GONE
                    viewHolder.ivProgressBar.visibility = View.VISIBLE
                } else {
                    viewHolder.ivDownload.visibility = View.VISIBLE
                    viewHolder.ivProgressBar.visibility = View.GONE
                    viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
                }
                viewHolder.ivDownload.setImageResource(R.drawable.ic_download)
            }

            // A downloaded recipe's image field is treated as a local file path and loaded as a
            // File; otherwise it is passed to Glide as a remote location.
            if (viewHolder.isDownloadaed) {
                val localImage = File(recipe.image)
                Glide.with(mContext).load(localImage).into(viewHolder.imgRecipe)
            } else {
                Glide.with(mContext).load(recipe.image).into(viewHolder.imgRecipe)
            }

            // The non-dietary badge appears only for recipes outside the user's dietary set.
            if (recipe != null && recipe.isInDietary) {
                viewHolder.itemNonDietary.visibility = View.GONE
            } else {
                viewHolder.itemNonDietary.visibility = View.VISIBLE
            }
            if (recipe.isLiked == 1) {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
            } else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
            }
            // The label is built by string concatenation; for likesCount 12 it reads "12 Likes".
            viewHolder.tvRecipeLikesCount.text = "" + recipe.likesCount + " Likes"
            Glide.with(mContext).load(recipe.image)
                .into(viewHolder.imgRecipe)
            if (recipe.isLiked == 1) {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
            } else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
            }
            // The toggle mirrors the row model, not the selected-id list passed in at
            // construction.
            viewHolder.toggleRecipeSelecteor.isChecked = recipeList.get(position).isSelected

            // With grey-out on, unselected cards get the shadow overlay and half opacity; both
            // branches restore the opposite state because the holder may come from another row.
            if (mIsGreyOut) {
                if (viewHolder.toggleRecipeSelecteor.isChecked) {
                    viewHolder.viewShadow.visibility = View.GONE
                    viewHolder.layoutRecipe.alpha = 1f
                } else {
                    viewHolder.viewShadow.visibility = View.VISIBLE
                    viewHolder.layoutRecipe.alpha = 0.5f
                }
            } else {
                viewHolder.viewShadow.visibility = View.GONE
                viewHolder.layoutRecipe.alpha = 1f
            }
            // In view mode only selected rows are listed, so the selection toggle is hidden.
            if (mIsInViewMode) {
                viewHolder.toggleRecipeSelecteor.visibility = View.GONE
            } else {
                viewHolder.toggleRecipeSelecteor.visibility = View.VISIBLE
            }
            if (recipe.isFavourite == 1) {
                viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button)
            } else {
                viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
            }
            viewHolder.tvName.text = recipe.name
            // A null or empty seller name clears the text so a recycled holder does not show the
            // previous seller.
            if (Utils.isNullOrEmpty(recipe.sellerName)) {
                viewHolder.tvFrom.setText("")
            } else {
                viewHolder.tvFrom.text = recipe.sellerName
            }

            // INVISIBLE, not GONE, keeps the subcategory's space in the layout when there is no
            // cookbook name.
            if (recipe.cookbook != null) {
                var cookbook = recipe.cookbook!!
                if (!cookbook.name.isNullOrEmpty()) {
                    viewHolder.tvSubCat.visibility = View.VISIBLE
                    viewHolder.tvSubCat.text = recipe.cookbook!!.name
                } else {
                    viewHolder.tvSubCat.visibility = View.INVISIBLE
                }
            } else {
                viewHolder.tvSubCat.visibility = View.INVISIBLE
            }

            // All six dietary slots are cleared first, and resource id 0 removes the image, so a
            // recycled holder never keeps labels from another recipe.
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
            if (recipe.dietaryRecipes != null) {

                // Only indices 0 to 5 match a when branch, so a recipe with more than six dietary
                // entries shows only its first six.
                var count = recipe.dietaryRecipes!!.size
                for (k in 0 until count) {
                    when (k) {
                        0 -> {
                            viewHolder.tvDietaryName1.text = recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary1)
                        }
                        1 -> {
                            viewHolder.tvDietaryName2.text =
                                recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary2)
                        }
                        2 -> {
                            viewHolder.tvDietaryName3.text =
                                recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary3)
                        }
                        3 -> {
                            viewHolder.tvDietaryName4.text =
                                recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary4)
                        }
                        4 -> {
                            viewHolder.tvDietaryName5.text =
                                recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary5)
                        }
                        5 -> {
                            viewHolder.tvDietaryName6.text =
                                recipe.dietaryRecipes!!.get(k)!!.dietary!!.dietaryName
                            Glide.with(mContext).load(recipe.dietaryRecipes!![k]!!.dietary!!.imageWhite)
                                .into(viewHolder.ivDietary6)
                        }
                    }
                }
            }
        }

        // The category listener is set on every bind and replaces the holder's previous one; it
        // passes the bound position and recipe.
        viewHolder.tvSubCat.setOnClickListener(View.OnClickListener {
            if (null != mRecipeClickListener) {
                mRecipeClickListener!!.onRecipeCateoryClicked(position, recipe)
            }
        })
        // Flips isFavourite on the recipe object and swaps the icon at once, then reports the new
        // state, so the listener sees the already-updated value.
        viewHolder.imgFavourite.setOnClickListener(View.OnClickListener {
            if (null != mRecipeClickListener) {
                if (recipe.isFavourite == 1) {
                    viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button_inactive)
                    recipe.isFavourite = 0
                } else {
                    viewHolder.imgFavourite.setImageResource(R.drawable.ic_fav_button)
                    recipe.isFavourite = 1
                }

                if (null != mRecipeClickListener) {
                    mRecipeClickListener!!.onRecipeFavClicked(position, recipe)
                }
            }
        })
        viewHolder.layoutRecipe.setOnClickListener(View.OnClickListener {
            if (null != mRecipeClickListener) {
                mRecipeClickListener!!.onRecipeClicked(position, recipe)
            }
        })
        // ToggleButton flips its checked state before this listener runs, so isChecked here is the
        // new state the user asked for.
        viewHolder.toggleRecipeSelecteor.setOnClickListener(View.OnClickListener {
            if (recipe == null) {
                return@OnClickListener
            }

            // On an editable day the row model is flipped to match, and the listener gets the new
            // checked state with the recipe id. The grey-out styling is then reapplied using the
            // same rules as in binding.
            if (isEditable) {
                recipeList.get(position).isSelected = !recipeList.get(position).isSelected
                mOnRecipeSelectListener.onRecipeSelect(
                    viewHolder.toggleRecipeSelecteor.isChecked,
                    recipe.id,
                    0
                )
                if (mIsGreyOut) {
                    if (viewHolder.toggleRecipeSelecteor.isChecked) {
                        viewHolder.viewShadow.visibility = View.GONE
                        viewHolder.layoutRecipe.alpha = 1f
                    } else {
                        viewHolder.viewShadow.visibility = View.VISIBLE
                        viewHolder.layoutRecipe.alpha = 0.5f
                    }
                } else {
                    viewHolder.viewShadow.visibility = View.GONE
                    viewHolder.layoutRecipe.alpha = 1f
                }

            } else {
                // On a day that can't be edited, the toggle has already flipped, so it is reset
                // from the unchanged row model before the toast explains why.
                if (recipeList.get(position).isSelected) {
                    viewHolder.toggleRecipeSelecteor.setChecked(true)
                } else {
                    viewHolder.toggleRecipeSelecteor.setChecked(false)
                }

                mActivity.showToast("You can't select/unselect recipe(s) for past dates.")
            }
        })


        // The listener is told first, then the like state and count are flipped locally. A liked
        // recipe with 12 likes becomes unliked with 11, and tapping again returns it to liked with
        // 12.
        viewHolder.ivRecipeLike.setOnClickListener {
            mLikeRecipeListener.likeRecipe(recipe.id)
            if (recipe.isLiked == 1) {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_unlike)
                recipe.isLiked = 0
                recipe.likesCount--
                viewHolder.tvRecipeLikesCount.text = "" + recipe.likesCount + " Likes"
            } else {
                viewHolder.ivRecipeLike.setImageResource(R.drawable.ic_like)
                recipe.isLiked = 1
                recipe.likesCount++
                viewHolder.tvRecipeLikesCount.text = "" + recipe.likesCount + " Likes"
            }
        }

        // A download starts only if the recipe isn't already downloaded and the storage permission
        // check passes. The id is read from the row at the bound position.
        viewHolder.ivDownload.setOnClickListener {
            if (viewHolder.isDownloadaed) {
                mActivity.showToast(mActivity.getString(R.string.recipe_already_downloaded_msg))
            } else {
                mDownloadableViewHolder = viewHolder

                if (Utils.checkStoragePermission(mActivity)) {
                    // Initiate download process
                    mOnRecipeDownloadListener.onRecipeDownload(recipeList.get(position).recipes.id)
                }
            }
        }
    }

    /**
     * Replaces the click listener. The row lambdas read the field when clicked, so existing rows
     * use the new listener without rebinding.
     */
    fun setOnRecipeClickListener(listener: OnRecipeClickListener) {
        mRecipeClickListener = listener
    }

    /**
     * Rebuilds the rows from new data. Shuffling happens only when isDateChange is true, so
     * refreshing the same day keeps the order within each group, while the sort still puts
     * selected rows first. The view mode and grey-out flags set at construction are kept.
     */
    fun updateRecipeList(
        list: ArrayList<MealTypeRecipes>,
        selectedRecipeList: ArrayList<MealTypeRecipe>,
        isEditable: Boolean,
        isDateChange: Boolean
    ) {
        makeRecipeSetBasedOnView(list)
        // The selected list is refilled in place rather than replaced, keeping the reference
        // shared with the caller.
        mSelectedRecipeList.clear()
        mSelectedRecipeList.addAll(selectedRecipeList)
        if (isDateChange) {
            Collections.shuffle(recipeList)
        }
        sortRecipeList()

        this.isEditable = isEditable
        notifyDataSetChanged()
    }

    /**
     * Looks up all child views once per inflated item so binding doesn't search the view tree
     * again.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var imgFavourite: ImageView
        internal var imgRecipe: RoundedImageView
        internal var layoutRecipe: RelativeLayout
        internal var tvName: CustomTextView
        internal var tvFrom: CustomTextView
        internal var tvSubCat: CustomTextView
        internal var toggleRecipeSelecteor: ToggleButton
        internal var ivRecipeLike: ImageView
        internal var tvRecipeLikesCount: CustomTextView
        internal var ivDownload: ImageView
        internal var ivProgressBar: ProgressBar
        internal var itemNonDietary: ImageView
        internal var viewShadow: View

        internal var llDietary1: LinearLayout
        internal var tvDietaryName1: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary1: ImageView

        internal var llDietary2: LinearLayout
        internal var tvDietaryName2: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary2: ImageView

        internal var llDietary3: LinearLayout
        internal var tvDietaryName3: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary3: ImageView

        internal var llDietary4: LinearLayout
        internal var tvDietaryName4: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary4: ImageView

        internal var llDietary5: LinearLayout
        internal var tvDietaryName5: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary5: ImageView

        internal var llDietary6: LinearLayout
        internal var tvDietaryName6: com.belnoza.ui.widget.CustomTextView
        internal var ivDietary6: ImageView

        /**
         * Set on every bind from the Realm lookup; read by the download click handler.
         */
        internal var isDownloadaed = false

        /**
         * Fade between half and full opacity over 100 ms; fillAfter keeps the final alpha after
         * the animation ends.
         */
        internal var alphaSelected: AlphaAnimation
        internal var alphaUnSelected: AlphaAnimation

        init {
            alphaSelected = AlphaAnimation(0.5f, 1.0f)
            alphaSelected.duration = 100
            alphaSelected.fillAfter = true

            alphaUnSelected = AlphaAnimation(1.0f, 0.5f)
            alphaUnSelected.duration = 100
            alphaUnSelected.fillAfter = true

            imgFavourite = itemView.findViewById(R.id.iv_favourite)
            imgRecipe = itemView.findViewById(R.id.iv_recipe_image)
            layoutRecipe = itemView.findViewById(R.id.rl_recipe_container)
            tvName = itemView.findViewById(R.id.tv_recipe_name)
            tvFrom = itemView.findViewById(R.id.tv_recipe_from)
            tvSubCat = itemView.findViewById(R.id.tv_recipe_subcategory)
            toggleRecipeSelecteor = itemView.findViewById(R.id.toggle_recipe_selection)
            ivRecipeLike = itemView.findViewById(R.id.iv_recipe_like)
            tvRecipeLikesCount = itemView.findViewById(R.id.tv_recipe_like_count)
            ivDownload = itemView.findViewById(R.id.iv_recipe_download)
            ivProgressBar = itemView.findViewById(R.id.progress_bar)
            itemNonDietary = itemView.findViewById(R.id.iv_recipe_non_dietary)
            viewShadow = itemView.findViewById(R.id.view_shadow)

            // Each dietary slot reuses the same child ids, so the name and icon are looked up
            // inside their own slot's LinearLayout to get the right pair.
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
