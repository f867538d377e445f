/*
 * Shows the user's favourite recipes in a paged, pull-to-refresh list and handles row actions:
 * opening details, unfavouriting, liking, downloading and saving meal plans. Setup builds the
 * adapter over the shared list, attaches scroll paging, obtains the view models and their
 * observers, then requests page one. Requests return nothing directly; results arrive through
 * LiveData observers that update the list, the page counters and the fetching flag that gates
 * further loads. Downloading takes two steps: a detail request first, then the detail observer
 * records the id in Hawk and runs the download operation. A chosen meal plan is kept in a field
 * before saving, so the success observer can persist it.
 */
package com.belnoza.ui.favourites

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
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
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.recipe.adapters.RecipeAdapter
import com.belnoza.utils.LogUtils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

/**
 * Acts as the adapter's click, like, download and meal plan listener and as the swipe refresh
 * listener, so row callbacks come straight back to the methods below.
 */
class FavouriteListFragment : BaseFragment(),OnRecipeClickListener, SwipeRefreshLayout.OnRefreshListener,
    OnRecipeLikeListener,OnRecipeDownloadListener,OnAddMealPlanListener {
    private lateinit var mBinding: FragmentRecipeCategoryBinding
    private lateinit var adapter: RecipeAdapter
    private lateinit var mRecipeViewModel: RecipeViewModel
    /**
     * One-based page index sent with each list request. Scrolling raises it, an error lowers it
     * again and refresh resets it to 1.
     */
    private var currentPage: Int = 1
    /**
     * Replaced by each successful page response; paging stops once currentPage reaches it.
     */
    private var totalPages: Int = 1
    /**
     * Mirrors the recipe view model's loading status (true only for 0) so scrolling cannot start a
     * second request while one is running.
     */
    private var mIsFetchingDataFromAPI: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * The same instance is handed to RecipeAdapter, so changes here alter the rows once
     * notifyDataSetChanged runs; positions from adapter callbacks index into it.
     */
    private val list = ArrayList<Recipe>()
    private lateinit var mMealPlanViewModel: MealPlanViewModel
    /**
     * Assigned only in onAddMealPlanListener, which is why the save observer checks isInitialized
     * before reading it.
     */
    private lateinit var mMealPlanResponse: MealPlanResponse

    override val fragmentName: String get() {
        return FavouriteListFragment::class.java.name
    }

    companion object {

        fun newInstance(): FavouriteListFragment {
            return FavouriteListFragment()
        }


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.lOGD("RecipeCategoryFragment", "onCreateView")
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recipe_category,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.lOGD("RecipeCategoryFragment","onViewCreated")
        // Order matters: the adapter must exist before any observer calls notifyDataSetChanged,
        // and setupRecipes creates mRecipeViewModel, which observeApiResponse needs.
        setAdapter(list)
        setupPagination()
        setupRecipes()
        observeApiResponse()
    }


    /**
     * Requests page currentPage; the response is handled by the recipeListResponse observer in
     * setupRecipes.
     */
    private fun getRecipes() {
        mRecipeViewModel.retrieveFavouriteRecipes(
            activity as BaseActivity,
            currentPage)
    }


    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        // Throws if the adapter passes a null recipe.
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        val intent = Intent(activity, RecipeDetailActivity::class.java)
        // Reads the id from list by position rather than from the recipe argument, so position
        // must be in range for the current list.
        intent.putExtra("recipeId", list[position].id)
        startActivity(intent)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }


    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        // Flips 1 to 0 and any other value to 1; the new value is sent as the request body.
        // Example: a row at 1 becomes 0, is sent as 0 and is removed below.
        list[position].isFavourite = if (list[position].isFavourite == 1) 0 else 1
        val favouriteRequest = FavouriteRequest(list[position].isFavourite)
        mRecipeViewModel.setFavourite(
            activity as BaseActivity, list[position].id,
            favouriteRequest
        )
        // Sent before the row can be removed; recipe and its name must be non-null.
        sendMixPanelFavRecipeEvent(recipe!!,recipe.id,recipe.name!!)
        // Only unfavouriting removes the row, since the screen lists favourites only. Later
        // positions shift down by one, so the whole list is redrawn.
        if (list[position].isFavourite == 0) {
            list.removeAt(position)
        }
        adapter.notifyDataSetChanged()
        // Shows the empty message when the last row goes; nothing here hides it again.
        if (list.size == 0) {
            mBinding.tvNoData.visibility = View.VISIBLE
        }
    }

    override fun onRecipeDownload(recipeId: Int) {
            // Only starts the detail request; the download itself runs from the
            // recipeDetailsResponse observer.
            mRecipeViewModel.retrieveRecipeDetail(activity as BaseActivity, recipeId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        // Request code 1104 with RESULT_OK retries the adapter's pending download.
        if (resultCode == Activity.RESULT_OK && requestCode == 1104)  {
            adapter.downloadRecipe()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1021-> {
                // For request 1021 the download goes ahead only when the first two permissions are
                // write and then read external storage and both were granted; the loop body checks
                // those fixed indices on each pass and stops after the first match.
                if (!(0 until permissions.size).isEmpty()) {
                    for (i in 0 until permissions.size) {
                        if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            &&
                            permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED
                            &&
                            grantResults[1] == PackageManager.PERMISSION_GRANTED
                        ) {
                            adapter.downloadRecipe()
                            break
                        }
                    }
                }
            }
            else -> {
            }
        }
    }


    //Observe response of download recipe api
    private fun observeApiResponse() {
        // Observed with the fragment's view lifecycle as owner, unlike the fragment-scoped
        // observers in setupRecipes.
        mRecipeViewModel.recipeDetailsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    LiveResourceStatus.SUCCESS -> {
                        // Reads the stored in-progress id list (empty if missing), appends this
                        // recipe's id and writes it back before the adapter redraws; no id is
                        // removed here.
                        var progressRecipeList=Hawk.get("download_in_progress_recipes",java.util.ArrayList<Int>())

                        progressRecipeList.add((it.data as BaseResponse<Recipe>?)?.result!!.id)

                        Hawk.put("download_in_progress_recipes",progressRecipeList)
                        adapter.notifyDataSetChanged()
                            // Runs the download for the fetched recipe; on success the rows are
                            // redrawn and a confirmation snackbar is shown.
                            DownloadRecipeOperation(activity as BaseActivity,
                                (it.data as BaseResponse<Recipe>?)?.result!!,
                                object : OnDownloadSuccessfull {
                                    override fun onSuccess() {
                                        adapter.notifyDataSetChanged()
                                        (activity as BaseActivity).showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
                                    }
                                }).execute()
                    }
                    LiveResourceStatus.ERROR -> {
                        // On error the adapter is only redrawn; the in-progress list is not
                        // changed.
                        adapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
        }
    }


    private fun setAdapter(recipeList: ArrayList<Recipe>) {
        mBinding.tvNoData.setText(getString(R.string.no_fav_recipes))
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        // Keeps up to 20 off-screen rows bound to cut rebinding while scrolling.
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.setDrawingCacheEnabled(true)
        mBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // The fragment is passed for several listener roles, and the shared list is the data
        // source.
        adapter = RecipeAdapter(
            activity!!,
            activity as BaseActivity,
            this,
            recipeList,
            false,
            this,
            this,
            this
        )
        adapter.setOnRecipeClickListener(this)
        mBinding.recyclerView.adapter = adapter
        // A pull-down gesture calls onRefresh, which reloads from page one.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }


    private fun setupPagination() {

        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = mBinding.recyclerView.layoutManager!!.childCount
                val pastVisiblesItems =
                    (mBinding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                val total =
                    (mBinding.recyclerView.layoutManager as LinearLayoutManager).itemCount


                // Loads the next page when more pages exist, no request is running and the last
                // item is visible. Example: 5 children, first visible position 15, 20 items gives
                // 5 + 15 = 20, so page currentPage + 1 is requested.
                if (currentPage < totalPages
                    && !mIsFetchingDataFromAPI
                    && visibleItemCount + pastVisiblesItems == total
                ) {
                    // Raised before the request; the error branch of the list observer lowers it
                    // again.
                    currentPage++
                    getRecipes()

                }
            }
        })
    }

    override fun onRefresh() {
        // Resetting to 1 makes the list observer clear old rows before adding the new ones.
        currentPage = 1
        getRecipes()
    }


    private fun setupRecipes() {

        //Observe for viewmodel data
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mMealPlanViewModel= ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mRecipeViewModel.recipeListResponse.observe(this) {
            if (it != null) {
                when (it.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val recipeResponse = (it.data as BaseResponse<RecipeResponse>?)?.result
                        // Page one replaces the list; later pages append to it.
                        if (currentPage == 1) {
                            list.clear()
                        }
                        // Throws if the response has no result.
                        totalPages = recipeResponse!!.totalPages
                        list.addAll(recipeResponse.data)
                        if(list.size==0){
                            mBinding.tvNoData.visibility=View.VISIBLE
                        }
                        else{
                            // INVISIBLE hides the message but keeps its space in the layout.
                            mBinding.tvNoData.visibility=View.INVISIBLE
                        }
                        adapter.notifyDataSetChanged()
                    }
                    LiveResourceStatus.ERROR -> {
                        // Undoes the scroll increment so the same page is requested again on the
                        // next scroll; page one stays at 1.
                        if (currentPage > 1) currentPage--

                    }
                    else -> {

                    }
                }

            }
        }

        mMealPlanViewModel.saveMealPlanResponse.observe(this) {
            if (it != null) {
                when (it.status) {
                    LiveResourceStatus.SUCCESS -> {
                        showToast("Meal Plan saved successfully")
                        // Casts the stored user directly, so a missing entry fails here; the
                        // updated flag is written back to Hawk.
                        val user=Hawk.get("user") as User
                        user.isMealPlanSaved=1
                        Hawk.put("user",user)
                        if (::mMealPlanResponse.isInitialized)
                            Hawk.put("selected_meal_plan",mMealPlanResponse)
                        adapter.notifyDataSetChanged()
                    }
                    LiveResourceStatus.ERROR -> {
                        // Assumes an error status carries a message.
                        showSnackBarFromTop(it.message!!)
                    }
                    else -> {

                    }
                }
            }
        }


        // Loading status 0 means a request is in progress
        mMealPlanViewModel.getLoadingStatus().observe(this) {
            // Any value other than 0, null included, hides the progress indicator.
            when (it) {
                0 -> {
                    showProgress()
                }
                else -> {
                    hidePrgress()
                }
            }
        }


        mRecipeViewModel.getLoadingStatus().observe(this) {
            // The refresh spinner and the fetching flag are both true only while the status is 0;
            // null counts as idle.
            mBinding.swipeRefreshLayout.isRefreshing = it != null && it == 0
            mIsFetchingDataFromAPI = it != null && it == 0
        }

        // First load runs only after the observers are registered, so its response is not missed.
        getRecipes()
    }
    override fun likeRecipe(recipeId: Int) {
        // The like request's result is not observed in this fragment.
        mRecipeViewModel.setLikeRecipe(activity as BaseActivity, recipeId)
    }

    private fun sendMixPanelFavRecipeEvent(recipe: Recipe, id: Int, name: String) {
        val mixPanelParams = JSONObject()

        mixPanelParams.put("Recipe Id", id)
        mixPanelParams.put("Recipe Name", name)

        // Cookbooks with isSponsored equal to 1 log "Favourite Recipe"; any other value, or no
        // cookbook, logs the featured collection event.
        if (recipe.cookbook?.isSponsored==1) {
            (activity as BaseActivity).mixPanelEventPost(
                "Favourite Recipe",
                mixPanelParams
            )
        }else{
            (activity as BaseActivity).mixPanelEventPost(
                "Featured Collection Recipe As Favourite",
                mixPanelParams
            )
        }

    }
    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {
        // Stored before saving so the save observer can persist this plan as the selected one.
        mMealPlanResponse=mealPlanResponse
        saveMealPlan()
    }

    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(activity as BaseActivity,mMealPlanResponse)
    }



}
