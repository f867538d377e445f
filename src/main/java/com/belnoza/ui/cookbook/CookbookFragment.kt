/*
 * Shows a paged list of cookbooks, with a pager of sponsored cookbooks above it, and a toolbar
 * search box that offers recipe suggestions as the user types. onViewCreated wires the toolbar
 * listeners, builds both adapters over the shared list and sponsoredList, adds the scroll pager
 * and registers the CookbookViewModel observers before requesting page 1. Those observers fill
 * both lists and keep currentPage, totalPages and mIsFetchingDataFromAPI up to date, and the
 * scroll listener reads them to decide when to load the next page. Typed text goes through
 * callSearchSuggestionApi, which either asks SearchViewModel for fresh suggestions or narrows the
 * last fetched set locally into mTempResultList, the list behind the suggestion dropdown.
 * Submitting a search opens SearchActivity, and picking a suggestion opens RecipeDetailActivity.
 */
package com.belnoza.ui.cookbook

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentCookbookBinding
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.model.CookBook
import com.belnoza.model.SearchSuggestion
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.SearchRequest
import com.belnoza.network.response.CookbookResponse
import com.belnoza.network.response.SearchListSuggestionResponse
import com.belnoza.ui.cookbook.adapters.CookbookAdapter
import com.belnoza.ui.cookbook.adapters.SponsoredCookbookAdapter
import com.belnoza.ui.recipe.RecipeDetailActivity
import com.belnoza.ui.search.CustomSearchSuggestionAdapter
import com.belnoza.ui.search.OnSearchedItemSelectListener
import com.belnoza.ui.search.SearchActivity
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.CookbookViewModel
import com.belnoza.viewmodels.SearchViewModel

import java.util.Locale

/**
 * Acts as its own swipe-refresh listener and as the selection listener handed to the suggestion
 * adapter.
 */
class CookbookFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    OnSearchedItemSelectListener {

    private lateinit var mBinding: FragmentCookbookBinding
    private lateinit var adapter: CookbookAdapter
    private lateinit var sposoredAdapter: SponsoredCookbookAdapter
    private lateinit var mCookbookViewModel: CookbookViewModel
    /**
     * Mirrors the cookbook view model's loading status, true while it reports 0; the scroll
     * listener requests no further page while it is set.
     */
    private var mIsFetchingDataFromAPI = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Lets onResume bring the keyboard back if the search bar was open when the fragment paused.
     */
    private var isSearchVisible = false

    //search

    private lateinit var mSearchViewModel: SearchViewModel
    private lateinit var mSearchSuggestionAdapter: CustomSearchSuggestionAdapter

    /**
     * Every suggestion from the last API response, dietary first; local filtering always reads
     * from this list.
     */
    private var mSuggestionList: ArrayList<SearchSuggestion> = ArrayList()
    /**
     * The key that produced mSuggestionList. Empty means nothing is cached, so the next key of
     * three or more characters triggers a request.
     */
    private var mSearchKey: String = ""
    /**
     * Latest raw text from the search box, used to re-filter a response that arrives after the
     * user has kept typing.
     */
    private var mUpdateSearchKey: String = ""
    /**
     * Filtered subset shown in the dropdown; the suggestion adapter is constructed on this list.
     */
    private var mTempResultList: ArrayList<SearchSuggestion> = ArrayList()
    /**
     * Kept so a later tap on the search icon can remove this watcher before adding a new one;
     * otherwise watchers would pile up and one keystroke would run several lookups.
     */
    private var mSearchTextWatcher: TextWatcher? = null

    /**
     * The position indexes sponsoredList, the same list the sponsored adapter was built on.
     */
    private val mSponsoredCookbookListener = object : OnCookBookClickListener {
        override fun onCookbookClicked(position: Int) {
            val intent = Intent(activity, CollectionDetailActivity::class.java)
            intent.putExtra("cookbookId", sponsoredList[position].id)
            startActivity(intent)
        }
    }

    /**
     * The position indexes list, the list the main CookbookAdapter displays.
     */
    private val mCookbookListener = object : OnCookBookClickListener {
        override fun onCookbookClicked(position: Int) {
            val intent = Intent(activity, CollectionDetailActivity::class.java)
            intent.putExtra("cookbookId", list[position].id)
            startActivity(intent)
        }
    }

    /**
     * Loads the next page once the last item is on screen. For example, 5 visible children
     * starting at position 15 out of 20 items gives 5 + 15 == 20, so if currentPage < totalPages
     * and no fetch is running, currentPage becomes 2 and getCookbooks requests it.
     */
    private fun setupPagination() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val linearLayoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                val totalItemCount = linearLayoutManager.itemCount

                if (currentPage < totalPages) {
                    if (!mIsFetchingDataFromAPI) {
                        if (visibleItemCount + firstVisibleItem == totalItemCount) {
                            currentPage++
                            getCookbooks()
                        }
                    }
                }
            }
        })
    }

    /**
     * Replaced from each successful cookbook response; starting at 1 means no paging happens
     * before the first response arrives.
     */
    private var totalPages = 1
    private var currentPage = 1

    /**
     * Chooses between a network request and local narrowing. An empty key, or one under three
     * characters after trimming, clears the cache. With no cached key it fetches. A key at least
     * as long as the cached one that contains it, ignoring case, is filtered locally: cached "chi"
     * then "chick" filters, while "chi" then "beef" or a shorter key fetches again.
     */
    private fun callSearchSuggestionApi(key: String) {
        val request = SearchRequest()
        request.search = key
        if (!Utils.isNullOrEmpty(key)) {
            if (key.trim().length >= 3) {
                if (Utils.isNullOrEmpty(mSearchKey)) {
                    mSearchKey = key
                    getSearchSuggestions(request)
                } else if (key.length >= mSearchKey.length) {
                    if (key.lowercase(Locale.getDefault()).contains(mSearchKey.lowercase(Locale.getDefault()))) {
                        filterList(key)
                        mSearchSuggestionAdapter.clear()
                        mSearchSuggestionAdapter.addAll(mTempResultList)
                        mSearchSuggestionAdapter.notifyDataSetInvalidated()
                    } else {
                        mSearchKey = key
                        getSearchSuggestions(request)
                    }
                } else {
                    mSearchKey = key
                    getSearchSuggestions(request)
                }
            } else {
                // Forgetting the key makes the next key of three or more characters fetch afresh
                // rather than filter stale results.
                mSearchKey = ""
                mTempResultList.clear()
            }
        } else {
            mSearchKey = ""
            mTempResultList.clear()
        }
    }

    /**
     * Rebuilds mTempResultList from mSuggestionList, keeping order. An entry matches if its name
     * contains the key, ignoring case, or failing that if any ingredient does; the break stops at
     * the first matching ingredient, so an entry is added at most once. Name and ingredient
     * strings are unwrapped with !! and must be non-null.
     */
    private fun filterList(key: String) {
        mTempResultList.clear()
        if (mSuggestionList.size > 0) {
            for (i in 0 until mSuggestionList.size) {
                if (mSuggestionList[i].name!!.lowercase(Locale.getDefault()).contains(key.lowercase(Locale.getDefault())))
                    mTempResultList.add(mSuggestionList[i])
                else {
                    if (mSuggestionList[i].recipeIngredients != null) {
                        for (j in 0 until mSuggestionList[i].recipeIngredients!!.size) {
                            if (mSuggestionList[i].recipeIngredients!![j].ingredient!!.lowercase(Locale.getDefault())
                                    .contains(key.lowercase(Locale.getDefault()))
                            ) {
                                mTempResultList.add(mSuggestionList[i])
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both requests use the same currentPage, so scrolling and refreshing move the sponsored list
     * in step with the main list.
     */
    private fun getCookbooks() {
        mCookbookViewModel.retrieveCookbooks(activity as BaseActivity, currentPage)
        mCookbookViewModel.retrieveSponsoredCookbook(activity as BaseActivity, currentPage)
    }

    /**
     * Shared by reference with the adapters; the observers mutate these lists and then notify the
     * adapters.
     */
    private val list = ArrayList<CookBook>()
    private val sponsoredList = ArrayList<CookBook>()

    override fun onClick(view: View?) {
        when (view!!.id) {

        }
    }

    override val fragmentName: String
        get() = CookbookFragment::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only inflates and sets up the toolbar; listeners, adapters and data loading wait for
        // onViewCreated.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_cookbook, container, false)
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.collection_s)
        mBinding.toolbarTop!!.ivSort.visibility = View.GONE
        mBinding.toolbarTop!!.vBottomLine.visibility = View.INVISIBLE

        return mBinding.root

    }

    /**
     * Everything inside the click handler runs on each tap of the search icon: a fresh suggestion
     * adapter over mTempResultList, a replacement text watcher and new editor-action and cancel
     * listeners.
     */
    private fun setListener() {
        mBinding.toolbarTop!!.ivSearch.setOnClickListener {
            isSearchVisible = true
            mSearchSuggestionAdapter = CustomSearchSuggestionAdapter(
                context!!, R.layout.item_search_suggestion,
                mTempResultList, activity as BaseActivity, this
            )
            mBinding.toolbarTopSearch!!.autoCompleteTextView.setAdapter(mSearchSuggestionAdapter)
            mBinding.toolbarTop!!.root.visibility = View.GONE
            mBinding.toolbarTopSearch!!.root.visibility = View.VISIBLE
            mBinding.toolbarTopSearch!!.autoCompleteTextView.requestFocus()
            (activity as BaseActivity).showKeyboardAutocompleteTextView()
            // Anchoring the dropdown to the search toolbar layout places the suggestions below the
            // whole bar rather than below the text field alone.
            mBinding.toolbarTopSearch!!.autoCompleteTextView.dropDownAnchor =
                mBinding.toolbarTopSearch!!.layoutToolbarSearch.id
            mTempResultList.clear()
            mSearchTextWatcher?.let { mBinding.toolbarTopSearch!!.autoCompleteTextView.removeTextChangedListener(it) }
            mSearchTextWatcher = object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // The lookup runs before mUpdateSearchKey is updated; a response observer that
                    // fires later filters with mUpdateSearchKey, which by then holds the newest
                    // text.
                    callSearchSuggestionApi(s.toString())
                    mUpdateSearchKey = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            mBinding.toolbarTopSearch!!.autoCompleteTextView.addTextChangedListener(mSearchTextWatcher)

            mBinding.toolbarTopSearch!!.autoCompleteTextView.setOnEditorActionListener(object :
                TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                    // A search action is reported as handled even when the text is blank; other
                    // actions return false so the default handling still applies.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val text = mBinding.toolbarTopSearch!!.autoCompleteTextView.text.toString()
                        if (text.trim().isNotEmpty()) {
                            // Clearing the field fires the watcher with empty text, which also
                            // resets the cached search key.
                            mBinding.toolbarTopSearch!!.autoCompleteTextView.setText("")
                            openSearchActivity(text)
                            mBinding.toolbarTop!!.root.visibility = View.VISIBLE
                            mBinding.toolbarTopSearch!!.root.visibility = View.GONE
                            isSearchVisible = false
                        }
                        return true
                    }
                    return false
                }

            })

            mBinding.toolbarTopSearch!!.ivSearchCancel.setOnClickListener {
                mBinding.toolbarTop!!.root.visibility = View.VISIBLE
                mBinding.toolbarTopSearch!!.root.visibility = View.GONE
                mBinding.toolbarTopSearch!!.autoCompleteTextView.setText("")
                isSearchVisible = false
                (activity as BaseActivity).hideKeyboard(mBinding.toolbarTopSearch!!.autoCompleteTextView)
            }
        }
    }

    private fun openSearchActivity(key: String) {
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra("searchKey", key)
        startActivity(intent)
    }

    /**
     * removeObservers runs first, so each response is handled by a single observer even though
     * this method runs for every fetch; the fragment itself, not its view, is the lifecycle owner.
     * On success, dietary suggestions come first and non-dietary ones are marked isInDietary =
     * false. Both are stored in mSuggestionList, then filtered by the latest typed text before the
     * adapter is refilled.
     */
    private fun getSearchSuggestions(searchRequest: SearchRequest) {
        mSearchViewModel.searchSuggestionListResponse.removeObservers(this)
        mSearchViewModel.searchSuggestionListResponse.observe(this) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse: BaseResponse<SearchListSuggestionResponse>? = it.data
                    val response: SearchListSuggestionResponse? = baseResponse?.result

                    val dietaryList: ArrayList<SearchSuggestion>? = response?.dietary
                    val nonDietaryList = response?.nonDietary ?: ArrayList()
                    if (nonDietaryList.size > 0) {
                        for (j in 0 until nonDietaryList.size) {
                            nonDietaryList[j].isInDietary = false
                        }
                    }
                    mTempResultList.clear()

                    mSuggestionList.clear()
                    if (dietaryList != null) {
                        mSuggestionList.addAll(dietaryList)
                        mTempResultList.addAll(dietaryList)
                    }
                    mSuggestionList.addAll(nonDietaryList)
                    mTempResultList.addAll(nonDietaryList)
                    filterList(mUpdateSearchKey)
                    mSearchSuggestionAdapter.clear()
                    mSearchSuggestionAdapter.addAll(mTempResultList)
                    mSearchSuggestionAdapter.notifyDataSetChanged()
                    mBinding.toolbarTopSearch!!.progressSearch.visibility = View.GONE

                } else if (it.status == LiveResourceStatus.ERROR) {
                    mBinding.toolbarTopSearch!!.progressSearch.visibility = View.GONE

                }
            }
        }

        mSearchViewModel.getLoadingStatus().removeObservers(this)
        mSearchViewModel.getLoadingStatus().observe(this) {

        }

        val activity = activity as BaseActivity
        // The spinner stays visible until the observer sees SUCCESS or ERROR.
        mBinding.toolbarTopSearch!!.progressSearch.visibility = View.VISIBLE
        mSearchViewModel.getSearchSuggestionList(activity, searchRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setAdapter(list)
        setSponsoredAdapter(sponsoredList)
        setupPagination()
        setupCookbooks()
    }

    private fun setupCookbooks() {
        mCookbookViewModel =
            ViewModelProviders.of(this)[CookbookViewModel::class.java]
        // A page-1 result replaces list, while later pages append to it. The "no data" text
        // appears only when both list and sponsoredList are empty, and the sponsored observer
        // below runs the same check.
        mCookbookViewModel.cookbookListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse: BaseResponse<CookbookResponse>? = it.data
                    val response: CookbookResponse? = baseResponse?.result
                    if(currentPage == 1){
                        list.clear()
                    }
                    totalPages = response!!.totalPages
                    list.addAll(response.data)
                    if (list.size == 0 && sponsoredList.size == 0) {
                        mBinding.tvNoData.visibility = View.VISIBLE
                    } else {
                        mBinding.tvNoData.visibility = View.INVISIBLE
                    }
                    adapter.notifyDataSetChanged()
                } else if (it.status == LiveResourceStatus.ERROR) {
                    // A failed later page steps currentPage back, so the next scroll to the end
                    // asks for the same page again.
                    if (currentPage > 1) currentPage--

                }
            }
        }
        mCookbookViewModel.sponsoredCookbookListResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == LiveResourceStatus.SUCCESS) {
                    val baseResponse: BaseResponse<CookbookResponse>? = it.data
                    val response: CookbookResponse? = baseResponse?.result
                    // Like the main list, the sponsored list is replaced on page 1 and appended to
                    // on later pages.
                    if(currentPage == 1){
                        sponsoredList.clear()
                    }
                    sponsoredList.addAll(response!!.data)
                    if (list.size == 0 && sponsoredList.size == 0) {
                        mBinding.tvNoData.visibility = View.VISIBLE
                    } else {
                        mBinding.tvNoData.visibility = View.INVISIBLE
                    }
                    sposoredAdapter.notifyDataSetChanged()
                } else if (it.status == LiveResourceStatus.ERROR) {

                }
            }
        }
        // A status of 0 means loading; it drives both the swipe spinner and the pagination guard.
        mCookbookViewModel.getLoadingStatus().observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = it != null && it == 0
            mIsFetchingDataFromAPI = it != null && it == 0
        }
        getCookbooks()
    }

    /**
     * The parameter shadows the field; the fragment's own list object is passed in, so the adapter
     * and the observers share it.
     */
    private fun setAdapter(list: ArrayList<CookBook>) {
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.isNestedScrollingEnabled = false
        adapter = CookbookAdapter(activity!!, list)
        adapter.setOnCookbookClickListener(mCookbookListener)
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setSponsoredAdapter(list: ArrayList<CookBook>){
        sposoredAdapter = SponsoredCookbookAdapter(activity!!,list,mSponsoredCookbookListener)
        mBinding.vpSponsored.adapter = sposoredAdapter
        mBinding.vpSponsored.clipToPadding = false
        // ViewPager takes this margin in pixels, so the gap between pages changes with screen
        // density.
        mBinding.vpSponsored.pageMargin = 12
    }

    /**
     * Resetting to page 1 makes both observers clear their lists before adding the fresh results.
     */
    override fun onRefresh() {
        currentPage = 1
        getCookbooks()
    }

    /**
     * Called by the suggestion adapter when a suggestion is chosen; the dietary flag is forwarded
     * to RecipeDetailActivity under the "is_in_non_dietary" key.
     */
    override fun getItemId(id: Int, isAccessibleToUser: Int,isInDietary: Boolean) {
        val intent = Intent(activity, RecipeDetailActivity::class.java)
        intent.putExtra("is_in_non_dietary", isInDietary)
        intent.putExtra("recipeId", id)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).hideKeyboard(mBinding.toolbarTopSearch!!.autoCompleteTextView)
    }

    override fun onResume() {
        super.onResume()
        // Brings the keyboard back only when the search bar was still open at pause, matching the
        // hide in onPause.
        if (isSearchVisible) (activity as BaseActivity).showKeyboardAutocompleteTextView()
    }

    companion object {

        /**
         * Creates the fragment with no arguments; all state starts at its field defaults.
         */
        fun newInstance(): CookbookFragment {
            return CookbookFragment()
        }
    }
}
