/*
 * Shows a paged, pull-to-refresh list of recipes for one category and sort order, and routes the
 * list's taps to detail screens, favourites, likes, downloads and meal-plan saves. Category and
 * sort arrive as arguments through newInstance and are read back in onCreate. onViewCreated then
 * builds the adapter, attaches the scroll pager, creates the view models with their observers and
 * fetches page 1. Each fetched page goes into a list shared with the adapter, while currentPage,
 * totalPages and the loading flag decide when another page may be requested. A download tap first
 * fetches the recipe details; the detail observer then records the id in Hawk and starts a local
 * download operation.
 */
package com.belnoza.ui.recipe

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentRecipeCategoryBinding
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.model.Recipe
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.response.RecipeResponse
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.recipe.adapters.RecipeAdapter
import com.belnoza.utils.LogUtils
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

class RecipeCategoryFragment : BaseFragment(), OnRecipeClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnRecipeLikeListener, OnRecipeDownloadListener, OnAddMealPlanListener {

    companion object {
        /**
         * Packs category and sort under the same keys that onCreate reads back.
         */
        fun newInstance(category: Int, sort: Int): RecipeCategoryFragment {
            val args = Bundle()
            val fragment = RecipeCategoryFragment().also {
                args.putInt("EXTRA_CATEGORY_ID", category)
                args.putInt("EXTRA_SORT", sort)
                it.arguments = args
            }
            return fragment
        }
    }

    private lateinit var mBinding: FragmentRecipeCategoryBinding

    private var mSelectedRecipeId: Int = 0
    private lateinit var mRecipeViewModel: RecipeViewModel
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    /**
     * Set while the recipe view model reports loading status 0; the scroll pager checks it so it
     * never asks for a page during a fetch.
     */
    private var mIsFetchingDataFromAPI: Boolean = false
    /**
     * The adapter is handed this same list, so adapter positions index straight into it; page 1
     * results replace its contents and later pages are appended.
     */
    private val list = ArrayList<Recipe>()
    private lateinit var adapter: RecipeAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    var mCategory: Int = 0
    private var mSort: Int = 0
    /**
     * totalPages is replaced from every list response, and currentPage is the page last requested,
     * stepped back when a request fails.
     */
    private var totalPages: Int = 1
    private var currentPage: Int = 1

    private lateinit var mMealPlanResponse: MealPlanResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // Arguments must be set, as newInstance does, or this throws; a missing key reads as 0.
        this.mCategory = args?.getInt("EXTRA_CATEGORY_ID")!!
        this.mSort = args.getInt("EXTRA_SORT")
        LogUtils.lOGD("RecipeCategoryFragment", "onCreate:Categry Id : $mCategory")
    }

    override val fragmentName: String get() {
        return RecipeCategoryFragment.javaClass.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.lOGD("RecipeCategoryFragment", "onCreateView")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_category, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.lOGD("RecipeCategoryFragment", "onViewCreated")
        // The order matters: the adapter must exist before the observers call
        // notifyDataSetChanged, and setupRecipes creates the view models that getRecipes and
        // observeApiResponse use.
        setAdapter(list)
        setupPagination()
        setupRecipes()
        observeApiResponse()
    }

    private fun getRecipes() {
        // Category id 6 goes to the featured-recipes call and every other id to the general one,
        // both with the current sort and page.
        if (mCategory == 6)
            mRecipeViewModel.retrieveFeaturedRecipe(activity as BaseActivity, mSort, mCategory, currentPage)
        else
            mRecipeViewModel.retrieveRecipe(activity as BaseActivity, mSort, mCategory, currentPage)
    }

    /**
     * Handles the detail response that onRecipeDownload asks for.
     */
    private fun observeApiResponse() {
        // This observer is tied to the fragment's view lifecycle.
        mRecipeViewModel.recipeDetailsResponse.observe(viewLifecycleOwner, Observer { liveData ->
            if (liveData != null) {
                when (liveData.status) {
                    LiveResourceStatus.SUCCESS -> {
                        // The recipe id is appended to the list stored in Hawk under
                        // download_in_progress_recipes before the adapter redraws; a missing entry
                        // starts as an empty list, and a null result throws.
                        val recipeIdsList: ArrayList<Int> = Hawk.get("download_in_progress_recipes", arrayListOf<Int>())
                        recipeIdsList.add(((liveData.data as BaseResponse<*>?)?.result as Recipe?)!!.id)
                        Hawk.put("download_in_progress_recipes", recipeIdsList)
                        adapter.notifyDataSetChanged()
                        // Receives the same detail recipe; on success it redraws the adapter again
                        // and shows the message only while the fragment is still attached to an
                        // activity.
                        DownloadRecipeOperation(activity as BaseActivity,
                                ((liveData.data as BaseResponse<*>?)?.result as Recipe?)!!,
                                object : OnDownloadSuccessfull {
                                    override fun onSuccess() {
                                        adapter.notifyDataSetChanged()
                                        if (activity != null) {
                                            (activity as BaseActivity).showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
                                        }
                                    }
                                }).execute()
                    }
                    LiveResourceStatus.ERROR -> {
                        // A failed detail fetch only redraws the adapter and leaves the stored
                        // in-progress ids as they are.
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Opens the collection named by the recipe's cookbookId; a null recipe throws.
     */
    override fun onRecipeCateoryClicked(pos: Int, recipe: Recipe?) {
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    override fun onRecipeClicked(pos: Int, recipe: Recipe?) {
        // A null recipe is ignored.
        recipe?.let {
            val intent = Intent(activity as BaseActivity, RecipeDetailActivity::class.java)
            intent.putExtra("recipeId", it.id)
            startActivity(intent)
        }
    }

    override fun onRecipeDownload(recipeId: Int) {
        // Only requests details; the download itself starts in observeApiResponse once this
        // response succeeds.
        mRecipeViewModel.retrieveRecipeDetail(activity as BaseActivity, recipeId)
    }

    override fun onRecipeFavClicked(position: Int, favRecipe: Recipe?) {
        // Toggles at once: 1 becomes 0 and any other value becomes 1, the row is redrawn, and the
        // new value is sent to the server, e.g. 0 turns to 1 and the request carries 1.
        list[position].isFavourite = if (list[position].isFavourite == 1) 0 else 1
        adapter.notifyItemChanged(position)
        val favouriteRequest = FavouriteRequest(list[position].isFavourite)
        mRecipeViewModel.setFavourite(activity as BaseActivity, list[position].id, favouriteRequest)

        // The analytics event uses the recipe passed in, not list[position]; a null recipe or name
        // throws.
        val favRecipe = favRecipe!!
        sendMixPanelFavRecipeEvent(favRecipe,favRecipe.id, favRecipe.name!!)
    }

    override fun likeRecipe(recipeId: Int) {
        mRecipeViewModel.setLikeRecipe(activity as BaseActivity, recipeId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every RESULT_OK reloads page 1 through onRefresh; request 1104 first resumes the
        // adapter's download when the storage permission check passes.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1104 -> {
                    if (Utils.checkStoragePermission(activity as BaseActivity, this)) {
                        adapter.downloadRecipe()
                    }
                }
            }
            onRefresh()
        }
    }

    private fun sendMixPanelFavRecipeEvent(fvRecipe: Recipe, recipeId: Int, recipeName: String) {
        val props = JSONObject()
        props.put("Recipe Id", recipeId)
        props.put("Recipe Name", recipeName)
        // Recipes whose cookbook has isSponsored 1 post the featured-collection event; all others,
        // including those with no cookbook, post the plain favourite event, both with id and name.
        if (fvRecipe.cookbook?.isSponsored == 1) {
            (activity as BaseActivity).mixPanelEventPost("Featured Collection Recipe As Favourite", props)
        } else {
            (activity as BaseActivity).mixPanelEventPost("Favourite Recipe", props)
        }
    }

    private fun navigateToCollectionDetail(collectionId: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", collectionId)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1021 -> run {
                // Request 1021 resumes the download only when write and then read storage come
                // back in that order and both are granted.
                if (permissions.isNotEmpty()) {
                    // getting permission result for write and read external storage
                    if (permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                            && permissions[1] == Manifest.permission.READ_EXTERNAL_STORAGE
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        adapter.downloadRecipe()
                    }
                }
            }
        }
    }

    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {
        // Stored first because the save-success observer writes this response to Hawk as the
        // selected meal plan.
        mMealPlanResponse = mealPlanResponse
        saveMealPlan()
    }

    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(activity as BaseActivity, mMealPlanResponse)
    }

    private fun setAdapter(list : ArrayList<Recipe>){
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView?.setItemViewCacheSize(20)
        mBinding.recyclerView.isDrawingCacheEnabled = true
        mBinding.recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // This fragment serves as every listener the adapter takes, and the shared list is passed
        // by reference.
        adapter = RecipeAdapter(activity!!, activity as BaseActivity,this, list, false, this, this, this)
        adapter.setOnRecipeClickListener(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the list observer clear old items before adding the fresh
        // page.
        currentPage = 1
        getRecipes()
    }

    private fun setupPagination() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The next page loads when the last item comes into view: 5 visible rows starting
                // at position 15 out of 20 items give 5 + 15 == 20, so currentPage goes up by one
                // and getRecipes runs.
                val layoutManager: LinearLayoutManager = mBinding.recyclerView.layoutManager  as LinearLayoutManager
                val visibleItemCount: Int = layoutManager.childCount
                val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()
                val toatalItemCount: Int = layoutManager.itemCount
                // Nothing is requested on the last page or while a fetch is running.
                if (currentPage < totalPages) {
                    if (!mIsFetchingDataFromAPI && (visibleItemCount + pastVisibleItems) == toatalItemCount) {
                        currentPage++
                        getRecipes()
                    }
                }
            }
        })
    }

    private fun setupRecipes() {

        // Both view models are scoped to this fragment.
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        // Page 1 replaces the list and later pages are appended to it, after which the whole
        // adapter is redrawn.
        mRecipeViewModel.recipeListResponse.observe(viewLifecycleOwner, Observer { liveData ->
            when (liveData?.status) {
                LiveResourceStatus.SUCCESS -> {
                    val response: RecipeResponse? = (liveData?.data as BaseResponse<*>?)?.result as RecipeResponse?
                    if (currentPage == 1) {
                        list.clear()
                    }
                    // A null response throws here.
                    this.totalPages = response?.totalPages!!
                    list.addAll(response.data)
                    LogUtils.lOGD(">>", "LIST SIZE : " + list.size)
                    adapter.notifyDataSetChanged()
                }
                LiveResourceStatus.ERROR -> {
                    // Undoes the scroll pager's increment so the next scroll to the bottom asks
                    // for the same page again; page 1 never drops below 1.
                    if (currentPage > 1) currentPage--
                }
                else -> {
                }
            }
        })

        // This observer and the two loading observers use the fragment as owner, while the recipe
        // observers use viewLifecycleOwner.
        mMealPlanViewModel.saveMealPlanResponse.observe(this, Observer { liveData ->
            when (liveData?.status) {
                LiveResourceStatus.SUCCESS -> {
                    showToast("Meal Plan saved successfully")
                    // Marks the stored user as having a saved meal plan; the plan itself is stored
                    // only when onAddMealPlanListener has set it.
                    val storedUser = Hawk.get<User>("user")
                    storedUser.isMealPlanSaved = 1
                    Hawk.put("user", storedUser)
                    if (::mMealPlanResponse.isInitialized)
                        Hawk.put("selected_meal_plan", mMealPlanResponse)
                    adapter.notifyDataSetChanged()
                }
                LiveResourceStatus.ERROR -> {
                    // A null error message throws.
                    showSnackBarFromTop(liveData?.message!!)
                }
                else -> {
                }
            }
        })

        // loading status 0 means a request is in progress
        mMealPlanViewModel.getLoadingStatus().observe(this, Observer { loadingStatus ->
            if (loadingStatus == null || loadingStatus != 0) {
                // Any status other than 0, null included, hides the progress indicator.
                hidePrgress()
            } else {
                showProgress()
            }
        })

        // One status drives both the refresh spinner and the pager's fetch flag; null and every
        // non-zero value clear both.
        mRecipeViewModel.getLoadingStatus().observe(this, Observer { loadingStatus ->
            when {
                loadingStatus == null -> {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    mIsFetchingDataFromAPI = false
                }
                loadingStatus == 0 -> {
                    mBinding.swipeRefreshLayout.isRefreshing = true
                    mIsFetchingDataFromAPI = true
                }
                else -> {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                    mIsFetchingDataFromAPI = false
                }
            }
        })
        // Requests the first page once the view models and observers are in place.
        getRecipes()
    }
}
