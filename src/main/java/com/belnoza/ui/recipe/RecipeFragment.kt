/*
 * Shows recipe categories as tabs over a pager and adds a search bar with live suggestions.
 * Categories come from CategoryViewModel; on success an "All" tab and a "Featured" tab are added
 * around the server list and every pager page is rebuilt. Choosing a sort rebuilds the pages with
 * the new order and returns to the tab that was open. Typing fetches suggestions through
 * SearchViewModel, or filters the last response locally when the new text extends the fetched key.
 * Submitting the text opens SearchActivity, and picking a suggestion opens RecipeDetailActivity.
 */
package com.belnoza.ui.recipe

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentRecipeBinding
import com.belnoza.model.Category
import com.belnoza.model.RecipeIngredients
import com.belnoza.model.SearchSuggestion
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.request.SearchRequest
import com.belnoza.network.response.SearchListSuggestionResponse
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.recipe.adapters.RecipeTabsAdapter
import com.belnoza.ui.search.CustomSearchSuggestionAdapter
import com.belnoza.ui.search.OnSearchedItemSelectListener
import com.belnoza.ui.search.SearchActivity
import com.belnoza.utils.LogUtils
import com.belnoza.utils.Utils
import com.belnoza.viewmodels.CategoryViewModel
import com.belnoza.viewmodels.SearchViewModel
import com.otaliastudios.autocomplete.Autocomplete

class RecipeFragment : BaseFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener,
    OnSearchedItemSelectListener {
    /**
     * True while the search toolbar replaces the normal toolbar; onResume reads it to bring the
     * keyboard back.
     */
    private var isSearchVisible = false
    private lateinit var mSearchViewModel: SearchViewModel

    private var isTabLoaded = false
    private var productAutoComplete: Autocomplete<*>? = null
    private var mRecipeCategoryFragment: RecipeCategoryFragment? = null
    /**
     * Every suggestion from the last successful response. filterList reads it and never changes
     * it.
     */
    private val mSuggestionList = ArrayList<SearchSuggestion>()
    private lateinit var mSearchSuggestionAdapter: CustomSearchSuggestionAdapter

    /**
     * The key the last suggestion request was sent with. Empty means the next key of three or more
     * characters triggers a fetch.
     */
    private var mSearchKey: String = ""
    /**
     * The latest text typed. The response observer filters by this rather than by the key the
     * request was sent with.
     */
    private var mUpdateSearchKey: String = ""
    private var mSuggestion: SearchSuggestion? = null
    /**
     * The filtered subset of mSuggestionList. It is also the list the suggestion adapter is built
     * on.
     */
    private val mTempResultList = ArrayList<SearchSuggestion>()
    private var mSelectedRecipeId = 0
    /**
     * Kept so that a later tap on the search icon can remove the old watcher before adding a new
     * one.
     */
    private var mSearchTextWatcher: TextWatcher? = null

    /*
     Sort by: 0=New to old, 1=Popularity, 2=Old to new
     */
    private var mSort = 0

    /**
     * The pager position to restore after a sort choice rebuilds the pages.
     */
    private var mCurrentTab = 0

    private lateinit var adapter: RecipeTabsAdapter
    private lateinit var mBinding: FragmentRecipeBinding
    /**
     * Replaced by a new list on each successful category response, so it is uninitialised until
     * the first one arrives.
     */
    private lateinit var categoryArrayList: ArrayList<Category>
    private lateinit var mCategoryViewModel: CategoryViewModel

    companion object {
        fun newInstance(): RecipeFragment {
            return RecipeFragment()
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Restyles only the text of the tab being left. The tab layout's first child is taken as the
     * strip of tab views, and the tab's position indexes into that strip.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabStrip = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabViewChild = tabStrip.getChildAt(tab!!.position) as ViewGroup
        for (j in 0 until tabViewChild.childCount) {
            val tabView = tabViewChild.getChildAt(j)
            if (tabView is TextView) {
                tabView.setTextSize(
                    12F
                )
                (tabView as TextView).typeface =
                    Typeface.createFromAsset(
                        activity!!.assets,
                        "fonts/JosefinSans-Regular.ttf"
                    )
            }
        }
    }

    /**
     * Styles the newly selected tab the same way as the unselected tab, at size 12, but with the
     * bold face. Tab changes after setup therefore switch between these two faces, not the ones
     * setCustomFont applies.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        val tabStrip = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabViewChild = tabStrip.getChildAt(tab!!.position) as ViewGroup
        val tabViewChildCount = tabViewChild.childCount
        for (j in 0 until tabViewChildCount) {
            val tabView = tabViewChild.getChildAt(j)
            if (tabView is TextView) {

                tabView.setTextSize(
                    12F
                )
                val medium =
                    activity!!.assets
                tabView.typeface =
                    Typeface.createFromAsset(
                        medium,
                        "fonts/JosefinSans-Bold.ttf"
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.lOGD("RecipeFragment", "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.lOGD("RecipeFragment", "onCreateView")
        mBinding = DataBindingUtil.inflate<FragmentRecipeBinding>(
            inflater,
            R.layout.fragment_recipe,
            container,
            false
        )

        // Scoped to this fragment, so the suggestion observers registered later with this fragment
        // share this one instance.
        mSearchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.lOGD("RecipeFragment", "onViewCreated")

        // Categories must load before the tabs exist; setListeners only wires the toolbars and
        // does not depend on them.
        prepareCategories()
        setListeners()
    }

    override fun onResume() {
        super.onResume()

        // Brings the keyboard back if the search bar was open when the fragment paused. onPause
        // always hides it.
        if (isSearchVisible) {
            (activity as BaseActivity).showKeyboardAutocompleteTextView()
        }
    }

    override fun onPause() {
        super.onPause()
        val baseActivity = activity as BaseActivity
        baseActivity.hideKeyboard(mBinding.toolbarTopSearch!!.autoCompleteTextView)
    }

    /**
     * RecipeFragment.javaClass resolves through the companion object, so this returns the
     * companion's class name.
     */
    override val fragmentName: String get() {
        return RecipeFragment.javaClass.name
    }

    /**
     * The adapter must be set on the pager before setupWithViewPager so the tabs are built from
     * its pages. The fonts can only be applied once those tab views exist.
     */
    private fun setupTabs() {
        setupViewPager()
        val tabLayout = mBinding.tabLayout
        tabLayout.setupWithViewPager(mBinding.viewPager)

        setCustomFont()
    }

    /**
     * The selected tab gets its own font and all the others get the regular one. Only the TextView
     * inside each tab view is restyled.
     */
    fun setCustomFont() {
        // The first child of the tab layout is treated as the strip; each of its children is one
        // tab whose TextView gets restyled.
        val tabStrip = mBinding.tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabViewChild = tabStrip.getChildAt(i) as ViewGroup
            for (j in 0 until tabViewChild.childCount) {
                val tabView = tabViewChild.getChildAt(j)
                if (tabView is TextView) {
                    (tabView as TextView).typeface =
                        Typeface.createFromAsset(
                            activity!!.assets,
                            if (i == mBinding.tabLayout.selectedTabPosition) "fonts/Freight-Big-Pro-Bold.otf" else "fonts/Lato-Regular.ttf"
                        )
                    tabView.setTextSize(
                        12F
                    )
                }
            }

        }
        // Registers this fragment for tab changes, so later selections use onTabSelected and
        // onTabUnselected instead of this method.
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }

    private fun setupViewPager() {
        // A new adapter on every call, so a sort change discards the old pages instead of reusing
        // them.
        adapter = RecipeTabsAdapter(childFragmentManager, categoryArrayList)
        // One page per category, in list order, each given the category id and the sort in force
        // now. With "All", three server categories and "Featured", that is five pages.
        for (category in categoryArrayList) {
            adapter.addFrag(
                RecipeCategoryFragment.newInstance(
                    category.id,
                    mSort
                )
            )
        }
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = adapter
        // Returns to the tab that was open before a sort choice; on the first load mCurrentTab is
        // 0, the "All" tab.
        mBinding.viewPager.currentItem = mCurrentTab

    }

    private fun showSortPopUp(iv: View) {
        val hostActivity = context as Activity
        val menu = PopupMenu(hostActivity, iv)
        val inflater = menu.menuInflater
        inflater.inflate(R.menu.sort_menu, menu.menu)
        menu.show()

        // The checked item index is not the mSort value: sort 1 checks item 2 and sort 2 checks
        // item 1. The popup is already shown when the check mark is set.
        if (mSort == 0) {
            menu.menu.getItem(0).isChecked = true
        } else if (mSort == 1) {
            menu.menu.getItem(2).isChecked = true
        } else if (mSort == 2) {
            menu.menu.getItem(1).isChecked = true
        }
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {

            override fun onMenuItemClick(item: MenuItem?): Boolean {
                isTabLoaded = true
                menu.dismiss()
                // Each sort branch saves the current pager position before prepareCategories, so
                // setupViewPager can restore it after the rebuild. Unknown items return false and
                // leave the popup's event unhandled.
                return when (item!!.itemId) {
                    R.id.new_to_old_sort -> {
                        mSort = 0
                        mCurrentTab = mBinding.viewPager.currentItem
                        prepareCategories()
                        item.isChecked = !item.isChecked
                        true
                    }
                    R.id.old_to_new_sort -> {
                        mSort = 2
                        mCurrentTab = mBinding.viewPager.currentItem
                        prepareCategories()
                        item.isChecked = !item.isChecked
                        true
                    }
                    R.id.popularity -> {
                        mSort = 1
                        mCurrentTab = mBinding.viewPager.currentItem
                        item.isChecked = !item.isChecked
                        prepareCategories()
                        true
                    }
                    else -> false
                }
            }
        })
    }

    /**
     * Called on first view creation and again after every sort choice. Each call re-fetches the
     * categories and rebuilds the tabs when the response succeeds.
     */
    private fun prepareCategories() {
        mCategoryViewModel = ViewModelProviders.of(this).get(
            CategoryViewModel::class.java
        )
        // Drops this fragment's earlier observer so repeated calls do not stack observers that
        // would each rebuild the tabs.
        mCategoryViewModel.categoryResponse.removeObservers(this)
        mCategoryViewModel.categoryResponse.observe(
            this,
            Observer { resource ->
                if (resource != null) {
                    when (resource.status) {
                        LiveResourceStatus.SUCCESS -> {
                            // A fresh list each time, so a repeated success does not append to the
                            // tabs of the previous one.
                            categoryArrayList = ArrayList()
                            val baseResponse: BaseResponse<*>? = resource.data

                            // The unchecked cast trusts the response to hold a category list; a
                            // null result throws on the !! here.
                            val list: MutableList<Category> =
                                (baseResponse?.result as MutableList<Category>?)!!
                            // Fixed first tab with id 0. For example, a result of [Soups, Salads]
                            // yields All, Soups, Salads, Featured.
                            categoryArrayList.add(0, Category(0, "All"))
                            categoryArrayList.addAll(list)
                            // Fixed last tab with id 6, placed after every server category.
                            categoryArrayList.add(Category(6, "Featured"))
                            setupTabs()
                        }
                        LiveResourceStatus.ERROR -> {
                            resource.status
                        }
                    }
                }
            })

        // Registered with an empty body, so the loading status is observed but changes nothing
        // here.
        mCategoryViewModel.getLoadingStatus().observe(
            this,
            Observer {
            })
        // Issues the request; results reach only the categoryResponse observer registered above.
        mCategoryViewModel.retrieveCategories(activity as BaseActivity)
    }

    private fun setListeners() {
        mBinding.toolbarTop!!.ivSort.setOnClickListener { view ->
            showSortPopUp(mBinding.toolbarTop!!.ivSort)
        }

        // Each tap rebuilds the adapter, swaps the toolbars, focuses the field and rewires its
        // listeners, so repeated taps replace the earlier handlers rather than adding to them.
        mBinding.toolbarTop!!.ivSearch.setOnClickListener { v ->
            isSearchVisible = true

            // The adapter is given mTempResultList and this fragment as the selection callback,
            // which makes getItemId the handler for picked suggestions.
            mSearchSuggestionAdapter = CustomSearchSuggestionAdapter(
                context!!,
                R.layout.item_search_suggestion,
                mTempResultList,
                activity as BaseActivity,
                this
            )

            mBinding.toolbarTopSearch!!.autoCompleteTextView.setAdapter(mSearchSuggestionAdapter)

            mBinding.toolbarTop!!.root.visibility = View.GONE
            mBinding.toolbarTopSearch!!.root.visibility = View.VISIBLE

            mBinding.toolbarTopSearch!!.autoCompleteTextView.requestFocus()
            //show keyboard
            (activity as BaseActivity).showKeyboardAutocompleteTextView()
            mBinding.toolbarTopSearch!!.autoCompleteTextView.setDropDownAnchor(
                mBinding.toolbarTopSearch!!.layoutToolbarSearch.id
            )
            // Starts each search session with an empty filtered list.
            mTempResultList.clear()

            // Without this removal, a second tap would attach a second watcher and fire two
            // suggestion lookups per keystroke.
            mSearchTextWatcher?.let {
                mBinding.toolbarTopSearch!!.autoCompleteTextView.removeTextChangedListener(it)
            }
            val searchTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        //no need
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Called before mUpdateSearchKey is set, so inside callSearchSuggestionApi
                        // that field still holds the previous text.
                        callSearchSuggestionApi(s.toString())
                        mUpdateSearchKey = s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {
                        //no need
                    }
                }
            mSearchTextWatcher = searchTextWatcher
            mBinding.toolbarTopSearch!!.autoCompleteTextView
                .addTextChangedListener(searchTextWatcher)

            mBinding.toolbarTopSearch!!.autoCompleteTextView
                .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // Only the keyboard's search action is handled. A blank or whitespace-only
                        // entry still returns true, consuming the action without leaving the
                        // search bar.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            val searchText: String? = mBinding.toolbarTopSearch!!.autoCompleteTextView
                                .getText()
                                .toString()
                            if (searchText!!.trim().length > 0) {
                                // The text was already read into searchText, so clearing here does
                                // not affect what is sent. The attached watcher sees the empty
                                // text and resets mSearchKey and mTempResultList.
                                mBinding.toolbarTopSearch!!.autoCompleteTextView.setText("")
                                openSearchActivity(searchText)
                                mBinding.toolbarTop!!.root.visibility = View.VISIBLE
                                mBinding.toolbarTopSearch!!.root.visibility = View.GONE
                                isSearchVisible = false
                                (activity as BaseActivity).hideKeyboard(
                                    mBinding.toolbarTopSearch!!.autoCompleteTextView
                                )
                            }
                            return true
                        }
                        return false
                    }
                })

            mBinding.toolbarTopSearch!!.ivSearchCancel.setOnClickListener(View.OnClickListener { v ->
                mBinding.toolbarTop!!.root.visibility = View.VISIBLE
                mBinding.toolbarTopSearch!!.root.visibility = View.GONE
                // Clearing fires the watcher with empty text, which resets the suggestion key and
                // filtered list for the next session.
                mBinding.toolbarTopSearch!!.autoCompleteTextView.setText("")
                (activity as BaseActivity).hideKeyboard(
                    mBinding.toolbarTopSearch!!.autoCompleteTextView
                )
                isSearchVisible = false
            })
        }
    }

    /**
     * The raw text goes under the "searchKey" extra, untrimmed.
     */
    private fun openSearchActivity(searchText: String?) {
        val intent = Intent(activity, SearchActivity::class.java)
        intent.putExtra("searchKey", searchText)
        startActivity(intent)
    }

    /**
     * Chooses between a network fetch and a local filter. With mSearchKey empty, "chi" is fetched
     * and becomes the key. "chick" then contains "chi", so it is filtered locally. "chx" does not
     * contain "chi", so it is fetched. "ch", shorter than three after trimming, clears the key and
     * the filtered list.
     */
    private fun callSearchSuggestionApi(key: String?) {
        val request: SearchRequest = SearchRequest()
        request.search = key
        if (!Utils.isNullOrEmpty(key)) {
            // Only the length test uses the trimmed text; the key stored and sent keeps its
            // spaces.
            if (key!!.trim().length >= 3) {
                if (Utils.isNullOrEmpty(mSearchKey)) {
                    mSearchKey = key

                    getSearchSuggestions(request)
                } else if (key.length >= mSearchKey.length) {
                    if (key.lowercase()
                            .contains(mSearchKey.lowercase())
                    ) {
                        filterList(key)
                        mSearchSuggestionAdapter.clear()
                        mSearchSuggestionAdapter.addAll(mTempResultList)
                        mSearchSuggestionAdapter.notifyDataSetInvalidated()
                    } else {
                        // Same length or longer but not an extension, for example "chx" after
                        // "chi", needs fresh results.
                        mSearchKey = key

                        getSearchSuggestions(request)
                    }
                } else {
                    // A shorter key of three or more characters, for example "chic" after "chick",
                    // may match items the earlier response lacked, so it is fetched again.
                    mSearchKey = key

                    getSearchSuggestions(request)
                }
            } else {
                mSearchKey = ""
                mTempResultList.clear()
            }
        } else {
            mSearchKey = ""
            mTempResultList.clear()
        }
    }

    /**
     * Re-registers the response observer on each call, fills both lists from the response, filters
     * by the latest text and shows the progress indicator until a response arrives.
     */
    private fun getSearchSuggestions(request: SearchRequest) {
        // Removing first keeps a single observer, so one response refills the lists once instead
        // of once per earlier search.
        mSearchViewModel.searchSuggestionListResponse.removeObservers(this)
        mSearchViewModel.searchSuggestionListResponse.observe(
            this,
            Observer { resource ->
                if (resource != null) {
                    when (resource.status) {
                        LiveResourceStatus.SUCCESS -> {
                            val baseResponse: BaseResponse<*>? = resource.data
                            val searchSuggestionResponse =
                                baseResponse?.result as SearchListSuggestionResponse?

                            val dietaryList = searchSuggestionResponse?.dietary
                            // A missing non-dietary list becomes empty. Its items are flagged
                            // isInDietary = false; the dietary items keep the flag they arrive
                            // with.
                            val nonDietaryList = searchSuggestionResponse?.nonDietary
                                ?: ArrayList()
                            for (i in nonDietaryList.indices) {
                                nonDietaryList[i].isInDietary = false
                            }
                            // Both lists are rebuilt from this response alone. Dietary items come
                            // first, so they lead the list whenever filtering keeps them.
                            mTempResultList.clear()
                            mSuggestionList.clear()

                            if (dietaryList != null) {
                                mSuggestionList.addAll(dietaryList)

                                mTempResultList.addAll(dietaryList)
                            }
                            mSuggestionList.addAll(nonDietaryList)
                            mTempResultList.addAll(nonDietaryList)

                            // Filters by the newest typed text, which may be longer than the key
                            // this request was sent with.
                            filterList(mUpdateSearchKey)

                            mSearchSuggestionAdapter.clear()
                            mSearchSuggestionAdapter.addAll(mTempResultList)
                            mSearchSuggestionAdapter.notifyDataSetChanged()
                            mBinding.toolbarTopSearch!!.progressSearch.visibility = View.GONE
                        }
                        // An error leaves the lists as they were and only hides the progress
                        // indicator.
                        LiveResourceStatus.ERROR -> {
                            resource.status
                            mBinding.toolbarTopSearch!!.progressSearch.visibility = View.GONE
                        }
                    }
                }
            })

        // Registered with an empty body, so loading changes do nothing here; the indicator is
        // driven by the lines below and the response branches.
        mSearchViewModel.getLoadingStatus().observe(
            this,
            Observer {})
        val activity = getActivity() as BaseActivity
        // Visible until a response, successful or not, hides it.
        mBinding.toolbarTopSearch!!.progressSearch.visibility = View.VISIBLE
        mSearchViewModel.getSearchSuggestionList(activity, request)
    }

    /**
     * Rebuilds mTempResultList from mSuggestionList and keeps a suggestion when the query appears
     * in its name or in any ingredient, ignoring case. An empty query matches every entry. A null
     * query, or a null name or ingredient text, throws on the !! checks.
     */
    private fun filterList(query: String?) {
        mTempResultList.clear()
        val suggestionsize: Int = mSuggestionList.size
        if (suggestionsize > 0) {
            for (j in 0 until suggestionsize) {
                val suggestion: SearchSuggestion = mSuggestionList[j]
                if (suggestion.name!!.lowercase()
                        .contains(query!!.lowercase())
                ) {
                    mTempResultList.add(suggestion)
                } else {
                    // Reached only when the name does not match. Suggestions without an ingredient
                    // list are left out.
                    if (mSuggestionList[j].recipeIngredients != null) {

                        val recipeIngredientList: ArrayList<RecipeIngredients>? =
                            mSuggestionList[j].recipeIngredients
                        val isPresent =
                            recipeIngredientList!!.size
                        if (isPresent > 0) {
                            for (i in 0 until isPresent) {
                                if (mSuggestionList[j].recipeIngredients!![i].ingredient!!
                                        .lowercase()
                                        .contains(query.lowercase())
                                ) {
                                    mTempResultList.add(suggestion)
                                    // Stops at the first matching ingredient, so a recipe is added
                                    // once even when several ingredients match; "egg" keeps an
                                    // "Omelette" listing "Eggs" once.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openRecipeDetailActivity(recipeId: Int) {
        val intent = Intent(activity, RecipeDetailActivity::class.java)
        intent.putExtra("recipeId", recipeId)
        startActivity(intent)
    }

    private fun openCollectionDetailActivity(cookbookId: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    /**
     * Called by the suggestion adapter when a suggestion is picked. isAccessibleToUser is not
     * used.
     */
    override fun getItemId(
        id: Int,
        isAccessibleToUser: Int,
        isInDietary: Boolean
    ) {
        val intent = Intent(activity, RecipeDetailActivity::class.java)
        intent.putExtra("recipeId", id)
        // The isInDietary value is sent under the "is_in_non_dietary" key, next to "recipeId".
        intent.putExtra("is_in_non_dietary", isInDietary)
        startActivity(intent)
    }
}
