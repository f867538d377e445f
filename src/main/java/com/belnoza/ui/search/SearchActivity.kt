/*
 * Runs a recipe search screen: it fetches results for a typed key of at least three characters and
 * narrows them locally while the user keeps typing. Each text change goes through
 * searchResultByKey, which either starts a fresh API walk or filters results already fetched. The
 * walk requests result types 1 to 4 in order, paging within each type and moving to the next type
 * whenever a page returns fewer than 10 items. The search observer appends each page to
 * mSearchResultList, the full fetched set, and to mTempResultList, the list the adapter shows.
 * Adapter callbacks open, favourite, like and download recipes and save meal plans, with download
 * progress and meal-plan state kept in Hawk.
 */
package com.belnoza.ui.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivitySearchBinding
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.interfaces.OnRecipeDownloadListener
import com.belnoza.model.Recipe
import com.belnoza.model.SearchResponse
import com.belnoza.model.SearchSuggestion
import com.belnoza.model.User
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.FavouriteRequest
import com.belnoza.network.request.SearchRequest
import com.belnoza.network.request.SearchResultRequest
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.mealPlanner.interfaces.OnAddMealPlanListener
import com.belnoza.ui.mealPlanner.interfaces.OnRecipeLikeListener
import com.belnoza.ui.mealPlanner.models.MealPlanResponse
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.utils.Utils
import com.belnoza.utils.dbOperation.DownloadRecipeOperation
import com.belnoza.utils.dbOperation.OnDownloadSuccessfull
import com.belnoza.viewmodels.MealPlanViewModel
import com.belnoza.viewmodels.RecipeViewModel
import com.belnoza.viewmodels.SearchViewModel
import com.orhanobut.hawk.Hawk
import org.json.JSONObject

class SearchActivity : BaseActivity(), OnRecipeClickListener, OnCookBookClickListener,
    OnRecipeLikeListener, OnRecipeDownloadListener, OnAddMealPlanListener {

    /**
     * Key last sent to the API. An empty value means no search is active, so the next key of three
     * or more characters triggers a fetch rather than a local filter.
     */
    private var mSearchKey = ""

    private lateinit var mBinding: ActivitySearchBinding

    private lateinit var mRecipeViewModel: RecipeViewModel

    private lateinit var mSearchViewModel: SearchViewModel

    private lateinit var mMealPlanViewModel: MealPlanViewModel

    /**
     * The key from the launching intent.
     */
    private lateinit var searchKey: String

    /**
     * Every result fetched for mSearchKey, across all pages and types; filterList reads from it
     * and callSearchResultApi clears it.
     */
    private lateinit var mSearchResultList: ArrayList<SearchResponse>

    private lateinit var mSearchSuggestionList: ArrayList<SearchSuggestion>

    private lateinit var mSearchResultAdapter: SearchResultAdapter

    private var mSelectedRecipeId = 0

    /**
     * Page number within mCurrentType; it is set to 1 for each new search and each type change,
     * then raised by the scroll listener.
     */
    private var mPage = 0

    /**
     * Result types, requested in this numeric order. mCurrentType walks from mDType up to
     * mNDIngredientType, and each fetched item is tagged with the type it came from.
     */
    private var mDType = 1
    private var mDIngredientType = 2
    private var mNDType = 3
    private var mNDIngredientType = 4
    private var mCurrentType = 1

    /**
     * True while a search request is out; the scroll listener asks for no further page while it is
     * set.
     */
    private var mIsFetchingDataFromAPI = false

    /**
     * Size of the last page received; 10 or more counts as a full page, which lets scrolling load
     * the next page of the same type.
     */
    private var lastResultCount = 0

    /**
     * Results currently shown. The adapter is built on this list, so each change to it needs
     * notifyDataSetChanged before it appears.
     */
    private lateinit var mTempResultList: ArrayList<SearchResponse>

    /**
     * Set only by onAddMealPlanListener; saveMealPlan reads it, and the save observer checks
     * isInitialized before storing it.
     */
    private lateinit var mMealPlanResponse: MealPlanResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        init()
    }

    /**
     * Puts the launch key into the search field, with the cursor at the end, when it has at least
     * three characters after trimming, then starts the search directly.
     */
    private fun getIntentData() {
        searchKey = "${intent.getStringExtra("searchKey")}"
        if (!Utils.isNullOrEmpty(searchKey)) {
            if (searchKey.trim().length >= 3) {
                mBinding.toolbarTop!!.tvSearch.setText(searchKey)
                mBinding.toolbarTop!!.tvSearch.setSelection(mBinding.toolbarTop!!.tvSearch.text!!.length)
                searchResultByKey(searchKey)
            }
        }
    }

    /**
     * Order matters: the binding and lists must exist before the launch key starts a search. The
     * text watcher is attached only after getIntentData, so its setText does not fire a second
     * search.
     */
    private fun init() {
        initVariables()
        getIntentData()
        setSearchResultAdapter()
        setupPagination()
        setViewListeners()
        observeApiResponse()
    }

    private fun initVariables() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        mRecipeViewModel = ViewModelProviders.of(this).get(RecipeViewModel::class.java)
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mMealPlanViewModel = ViewModelProviders.of(this).get(MealPlanViewModel::class.java)
        mSearchResultList = ArrayList()
        mSearchSuggestionList = ArrayList()
        mTempResultList = ArrayList()
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    private fun observeApiResponse() {
        mSearchViewModel.searchResultListResponse.observe(this, Observer { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse = resource.data as BaseResponse<*>?
                    val searchResultList = (baseResponse?.result as ArrayList<SearchResponse>?)!!
                    Log.d("new count", searchResultList.size.toString())
                    // Tags the page with the type it was fetched as; onRecipeClicked later reads
                    // this tag.
                    val mSearchList = setFilterType(searchResultList, mCurrentType)
                    this.lastResultCount = mSearchList.size
                    // fewer than a full page: move on to the next result type
                    if (lastResultCount < 10) {
                        // Example: page 2 of type 1 returns 4 items, so lastResultCount is 4, the
                        // type becomes 2 and page 1 of type 2 is requested at once. A short page
                        // of type 4 ends the walk. The short page itself is still added below.
                        if (mCurrentType < mNDIngredientType) {
                            mCurrentType++
                            mPage = 1
                            getDataByPageAndType()
                        }
                    }
                    // New pages go into the full list used for local filtering and into the
                    // adapter's list, filtered when the typed key extends mSearchKey.
                    mSearchResultList.addAll(mSearchList)
                    val typedKey = "${mBinding.toolbarTop!!.tvSearch.text}"
                    // The request used mSearchKey while the field may already hold a longer key.
                    // Example: mSearchKey "chi", field "chick": the new items join
                    // mSearchResultList, then filterList rebuilds the shown list from all of it
                    // with "chick", so new items that do not match stay hidden.
                    if (mSearchKey.isNotEmpty() && typedKey.length > mSearchKey.length
                        && typedKey.lowercase().contains(mSearchKey.lowercase())
                    ) {
                        filterList(typedKey)
                    } else {
                        mTempResultList.addAll(mSearchList)
                    }
                    Log.d("total count", mTempResultList.size.toString())
                    // Clearing the flag lets the scroll listener ask for the next page.
                    mIsFetchingDataFromAPI = false
                    mBinding.rvSearchResult.visibility = View.VISIBLE
                    mSearchResultAdapter.notifyDataSetChanged()
                } else if (resource.status == LiveResourceStatus.ERROR) {

                    // Only a failure of the first request of a search (type 1, page 1) shows the
                    // error text; failures of later pages or types leave the current list as it
                    // is.
                    if (mCurrentType == mDType && mPage == 1) {
                        mBinding.tvNoData.visibility = View.VISIBLE
                        mBinding.tvNoData.text = getString(R.string.something_went_wrong)
                    }

                }
            }
        })

        // While loading, the empty message is hidden; once loading ends it shows exactly when the
        // displayed list is empty.
        mSearchViewModel.getLoadingStatus().observe(this, Observer {
            if (it != null && it == View.VISIBLE) {
                mBinding.tvNoData.visibility = View.GONE
                showProgress()
            } else {
                hidePrgress()
                if (mTempResultList.size == 0) {
                    mBinding.tvNoData.visibility = View.VISIBLE
                } else {
                    mBinding.tvNoData.visibility = View.GONE
                }
            }
        })

        mRecipeViewModel.recipeDetailsResponse.observe(this, Observer
        { resource ->
            if (resource != null) {
                if (resource.status == LiveResourceStatus.SUCCESS) {

                    // Adds the recipe id to the stored "download_in_progress_recipes" list, read
                    // as empty when nothing is stored, and refreshes the rows before the download
                    // starts. Ids are not checked for duplicates.
                    val mInProgressList: ArrayList<Int> =
                        Hawk.get("download_in_progress_recipes", ArrayList())
                    mInProgressList.add(((resource.data as BaseResponse<*>?)?.result as Recipe?)!!.id)
                    Hawk.put("download_in_progress_recipes", mInProgressList)
                    mSearchResultAdapter.notifyDataSetChanged()

                    // Downloads the fetched recipe; the success callback refreshes the rows again
                    // and shows the download message.
                    DownloadRecipeOperation(
                        this,
                        ((resource.data as BaseResponse<*>?)?.result as Recipe?)!!, object : OnDownloadSuccessfull {
                            override fun onSuccess() {
                                mSearchResultAdapter.notifyDataSetChanged()
                                showSnackBarFromTop(getString(R.string.recipe_success_download_msg))
                            }
                        }
                    ).execute()
                } else if (resource.status == LiveResourceStatus.ERROR) {
                    // On error the rows are refreshed and no id is recorded.
                    mSearchResultAdapter.notifyDataSetChanged()
                }
            }
        })

        mMealPlanViewModel.saveMealPlanResponse
            .observe(this, Observer { resource ->
                if (resource != null) {
                    // On success the stored user is marked as having a saved meal plan and written
                    // back; the plan itself is stored only if onAddMealPlanListener has set it.
                    if (resource.status == LiveResourceStatus.SUCCESS) {
                        showToast("Meal Plan saved successfully")
                        val user: User = Hawk.get("user")
                        user.isMealPlanSaved = 1
                        Hawk.put("user", user)
                        if (::mMealPlanResponse.isInitialized)
                            Hawk.put("selected_meal_plan", mMealPlanResponse)
                        mSearchResultAdapter.notifyDataSetChanged()
                    } else if (resource.status == LiveResourceStatus.ERROR) {
                        // The error message must be non-null here because of the !!.
                        showSnackBarFromTop(resource.message!!)
                    }
                }
            })

        mMealPlanViewModel.getLoadingStatus()
            .observe(this, Observer {
                if (it != null && it == View.VISIBLE) {
                    showProgress()
                } else {
                    hidePrgress()
                }
            })
    }

    private fun saveMealPlan() {
        mMealPlanViewModel.saveMealPlan(this, mMealPlanResponse)
    }

    /**
     * Cases, with mSearchKey "egg": "Eggs" and "beggar" both contain it ignoring case, so they
     * filter locally; "beef" refetches. A key shorter than mSearchKey refetches even when
     * contained. Local filtering never changes mSearchKey, so deleting back to "egg" still
     * filters. Under three characters after trimming, mSearchKey is cleared and the list hidden;
     * the fetched lists themselves are kept.
     */
    private fun searchResultByKey(key: String) {
        val searchRequest = SearchRequest()
        searchRequest.search = key
        if (!Utils.isNullOrEmpty(key)) {
            if (key.trim().length >= 3) {
                if (Utils.isNullOrEmpty(mSearchKey)) {
                    mSearchKey = key
                    callSearchResultApi()
                } else {
                    // a longer key that extends the previous one is filtered locally
                    if (key.length >= mSearchKey.length) {
                        if (key.lowercase().contains(mSearchKey.lowercase())) {
                            filterList(key)
                            mSearchResultAdapter.notifyDataSetChanged()
                            if (mTempResultList.size == 0) {
                                mBinding.tvNoData.visibility = View.VISIBLE
                            } else {
                                mBinding.tvNoData.visibility = View.GONE
                            }
                        } else {
                            mSearchKey = key
                            callSearchResultApi()
                        }
                    } else {
                        mSearchKey = key
                        callSearchResultApi()
                    }
                }
            } else {
                mSearchKey = ""
                mBinding.tvNoData.visibility = View.VISIBLE
                mBinding.rvSearchResult.visibility = View.GONE
            }
        } else {
            mSearchKey = ""
            mBinding.tvNoData.visibility = View.VISIBLE
            mBinding.rvSearchResult.visibility = View.GONE
        }
    }

    /**
     * Rebuilds mTempResultList from mSearchResultList, keeping results whose name or any
     * ingredient contains key, ignoring case. The break stops a result being added twice when
     * several of its ingredients match. Names and ingredient names must be non-null. The adapter
     * is not notified here; callers do that.
     */
    private fun filterList(key: String) {
        mTempResultList.clear()
        val size = mSearchResultList.size
        if (size > 0) {
            for (i in 0 until size) {
                if (mSearchResultList[i].name!!.lowercase().contains(key.lowercase())) {
                    mTempResultList.add(mSearchResultList[i])
                } else {
                    if (mSearchResultList[i].recipeIngredients != null) {
                        val ingredientSize = mSearchResultList[i].recipeIngredients!!.size
                        if (ingredientSize > 0) {
                            for (j in 0 until ingredientSize) {
                                if (mSearchResultList[i].recipeIngredients!![j].ingredient!!.lowercase()
                                        .contains(key.lowercase())
                                ) {
                                    mTempResultList.add(mSearchResultList[i])
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a fresh search for mSearchKey: both lists are cleared and the walk restarts at page 1
     * of type 1. The rows are refreshed when the response arrives.
     */
    private fun callSearchResultApi() {
        mSearchResultList.clear()
        mTempResultList.clear()
        mPage = 1
        mCurrentType = mDType
        getDataByPageAndType()
    }

    /**
     * Sends mSearchKey, not the field text, so later pages match the key that started the walk and
     * the observer narrows them to the typed key. The type check means nothing is sent once the
     * type passes mNDIngredientType.
     */
    private fun getDataByPageAndType() {
        val searchResultRequest = SearchResultRequest()
        searchResultRequest.search = mSearchKey
        searchResultRequest.type = mCurrentType
        searchResultRequest.page = mPage
        if (mCurrentType <= mNDIngredientType) {
            mIsFetchingDataFromAPI = true
            mSearchViewModel.getSearchResultList(this, searchResultRequest)
        }
    }


    /**
     * Recipes whose cookbook has isSponsored equal to 1 add the collection name and use their own
     * event name; all others, including a recipe with no cookbook, post "Favourite Recipe".
     */
    private fun sendMixPanelFavRecipeEvent(
        recipe: Recipe,
        id: Int,
        name: String,
        cookbookName: String
    ) {
        val eventProps = JSONObject()
        eventProps.put("Recipe Id", id)
        eventProps.put("Recipe Name", name)

        if (recipe.cookbook?.isSponsored == 1) {
            eventProps.put("Collection Name", cookbookName)
            mixPanelEventPost("Featured Collection Recipe As Favourite", eventProps)
        } else {
            mixPanelEventPost("Favourite Recipe", eventProps)
        }
    }

    /**
     * Writes the type into every item in place and returns the same list object; an empty list
     * comes back unchanged. The parameter shadows the field of the same name.
     */
    private fun setFilterType(
        searchResultList: ArrayList<SearchResponse>, mCurrentType: Int
    ): ArrayList<SearchResponse> {
        val size = searchResultList.size
        if (size > 0) {
            for (i in 0 until size) {
                searchResultList[i].itemFilterType = mCurrentType
            }
        }
        return searchResultList
    }

    private fun setSearchResultAdapter() {
        // The adapter is handed mTempResultList, the list that the other methods change before
        // notifyDataSetChanged, plus this activity for each listener argument.
        mSearchResultAdapter = SearchResultAdapter(
            this,
            this,
            mTempResultList,
            this,
            this,
            this,
            this,
            this
        )
        mBinding.rvSearchResult.layoutManager = LinearLayoutManager(applicationContext)
        mBinding.rvSearchResult.setHasFixedSize(true)
        mBinding.rvSearchResult.adapter = mSearchResultAdapter
    }

    private fun setViewListeners() {
        mBinding.toolbarTop!!.tvSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // The search key only hides the keyboard; returning false leaves the action to default
            // handling. Searching itself runs on each text change below.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    hideKeyboard(mBinding.toolbarTop!!.tvSearch)
                    return false
                }
                return false
            }
        })

        mBinding.toolbarTop!!.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every keystroke, paste or setText reruns the search with the whole field text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchResultByKey("$s")
            }
        })

        mBinding.toolbarTop!!.ivSearchCancel.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Loads the next page when the last row is reached. Example: 10 items, 6 attached rows
     * starting at position 4: 6 + 4 = 10 equals itemCount, so if the last page was full and no
     * request is out, mPage rises and the page is requested. A list shrunk by local filtering
     * reaches this point sooner.
     */
    private fun setupPagination() {
        mBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount =
                    (mBinding.rvSearchResult.layoutManager as LinearLayoutManager).childCount
                val pastVisibleItems =
                    (mBinding.rvSearchResult.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val total = (mBinding.rvSearchResult.layoutManager as LinearLayoutManager).itemCount
                if (!mIsFetchingDataFromAPI && (visibleItemCount + pastVisibleItems == total) && (lastResultCount >= 10)) {
                    mPage++
                    getDataByPageAndType()
                }
            }
        })
    }

    /**
     * Position indexes mTempResultList and the recipe argument is not used. Items tagged mDType or
     * mDIngredientType send true for "is_in_non_dietary"; types 3 and 4 send false.
     */
    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        val intent = Intent(this, RecipeDetailActivity::class.java)
        intent.putExtra("recipeId", mTempResultList[position].id)
        when (mTempResultList[position].itemFilterType) {
            mDType -> {
                intent.putExtra("is_in_non_dietary", true)
            }
            mDIngredientType -> {
                intent.putExtra("is_in_non_dietary", true)
            }
            else -> {
                intent.putExtra("is_in_non_dietary", false)
            }
        }
        startActivity(intent)
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        // Opens the collection named by the result's cookbookId, which must be non-null.
        val cookbookId = mTempResultList[position].cookbookId!!
        navigateToCollectionDetail(cookbookId)
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
        // Sends the recipe's current isFavourite value unchanged. The analytics event is posted
        // right after the request, without waiting for its response; name and cookbook name must
        // be non-null.
        val isFavourite = recipe!!.isFavourite
        val favouriteRequest = FavouriteRequest(isFavourite)
        mRecipeViewModel.setFavourite(this, recipe.id, favouriteRequest)
        sendMixPanelFavRecipeEvent(
            recipe,
            recipe.id,
            recipe.name!!,
            recipe.cookbook!!.name!!
        )
    }

    override fun likeRecipe(recipeId: Int) {
        mRecipeViewModel.setLikeRecipe(this, recipeId)
    }

    override fun onCookbookClicked(position: Int) {
        val intent = Intent(this, CollectionDetailActivity::class.java)
        // Passes the result's own id as cookbookId, unlike onRecipeCateoryClicked, which passes
        // the result's cookbookId field.
        intent.putExtra("cookbookId", mTempResultList[position].id)
        startActivity(intent)
    }

    override fun onRecipeDownload(recipeId: Int) {
        // Only fetches the recipe details; the recipeDetailsResponse observer records progress and
        // runs the download.
        mRecipeViewModel.retrieveRecipeDetail(this, recipeId)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Retries the download only when at least two results came back, the first two being
            // write then read external storage, and both were granted.
            1021 -> {
                val size = permissions.size
                if (size > 1 && grantResults.size > 1) {
                    for (i in 0 until size) {
                        if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && permissions[1].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        ) {
                            mSearchResultAdapter.downloadRecipe()
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // With an OK result for request 1104, the download is retried if storage permission is
            // now held.
            if (requestCode == 1104) {
                if (Utils.checkStoragePermission(this)) {
                    mSearchResultAdapter.downloadRecipe()
                }
            }
            // Every OK result reruns the field's current text through the normal path. It refetches
            // only when that text does not extend the current mSearchKey.
            searchResultByKey("${mBinding.toolbarTop!!.tvSearch.text}")
        }
    }

    override fun onAddMealPlanListener(mealPlanResponse: MealPlanResponse) {
        // Stored before saving, because saveMealPlan and the save observer both read this field.
        this.mMealPlanResponse = mealPlanResponse
        saveMealPlan()
    }

}
