/*
 * Lists the user's purchased cookbooks in a paged, pull-to-refresh list and opens a cookbook's
 * detail screen on tap. onViewCreated binds the adapter to the shared list and attaches the scroll
 * pager. It then gets CookbookViewModel, observes its purchased-list and loading-status data, and
 * requests page 1. Each request passes currentPage, and the observer reads that same value to
 * decide whether to replace the list or append to it. The loading status drives the refresh
 * spinner and mIsFetchingDataFromAPI, which stops the scroll listener from asking for another page
 * while one is loading.
 */
package com.belnoza.ui.favourites

import android.content.Intent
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
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.model.CookBook
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.response.CookbookResponse
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.cookbook.adapters.CookbookAdapter
import com.belnoza.utils.LogUtils
import com.belnoza.viewmodels.CookbookViewModel

class PurchasedListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnCookBookClickListener {

    private lateinit var mBinding: FragmentRecipeCategoryBinding
    private lateinit var mCookViewModel: CookbookViewModel

    /**
     * The single list shared with CookbookAdapter; the observer changes it in place and then
     * notifies the adapter.
     */
    private val list = ArrayList<CookBook>()

    /**
     * Starting at 1 keeps the scroll listener from fetching until a successful response sets the
     * real page count.
     */
    private var totalPages = 1
    private var currentPage = 1

    private lateinit var adapter: CookbookAdapter

    private var mIsFetchingDataFromAPI = false
    private var linearLayoutManager: LinearLayoutManager? = null

    companion object {
        fun newInstance(): PurchasedListFragment {
            return PurchasedListFragment()
        }
    }

    override val fragmentName: String get() {
        return PurchasedListFragment::class.java.name
    }

    /**
     * position indexes the shared list, which is the adapter's data, and its id goes to the detail
     * screen as "cookbookId".
     */
    override fun onCookbookClicked(position: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", list[position].id)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.lOGD("RecipeCategoryFragment", "onCreateView")
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_category, container, false)
        return mBinding.getRoot()
    }

    /**
     * Resetting to page 1 makes the next success clear the list instead of appending to it.
     */
    override fun onRefresh() {
        currentPage = 1
        getPurchasedCookBooks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtils.lOGD("RecipeCategoryFragment", "onViewCreated")

        setAdapter(list)
        setupPagination()
        setupPurchasedCookbooks()
    }

    private fun getPurchasedCookBooks() {
        // The cast throws unless the host activity is a BaseActivity.
        val activity = activity as BaseActivity
        mCookViewModel.retrievePurchasedCookBooks(activity, currentPage)
    }


    private fun setAdapter(list: ArrayList<CookBook>) {
        mBinding.tvNoData.text = getString(R.string.no_purchases)

        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.isDrawingCacheEnabled = true
        mBinding.recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        adapter = CookbookAdapter(activity!!, list)
        adapter.setOnCookbookClickListener(this)
        mBinding.recyclerView.adapter = adapter

        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }


    private fun setupPagination() {
        mBinding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                val total = layoutManager.itemCount
                // Load the next page once the last item is on screen
                if (currentPage < totalPages && !mIsFetchingDataFromAPI && visibleItemCount + pastVisiblesItems == total) {
                    // Incremented before the request so the observer sees the page being loaded.
                    currentPage++

                    getPurchasedCookBooks()
                }
            }
        })
    }

    private fun setupPurchasedCookbooks() {
        mCookViewModel = ViewModelProviders.of(this).get(CookbookViewModel::class.java)
        mCookViewModel.purchasedCookBookListResponse.observe(this, Observer { listResource ->
            if (listResource != null) {
                when (listResource.status) {
                    LiveResourceStatus.SUCCESS -> {
                        val response = if (listResource.data == null) null else listResource.data!!.result as CookbookResponse
                        // currentPage is still the page just requested, so page 1 replaces the
                        // contents and later pages are appended.
                        if (currentPage == 1) {
                            list.clear()
                        }
                        // Refreshed from every response so paging stops once currentPage reaches
                        // the server's page count.
                        totalPages = response!!.totalPages
                        list.addAll(response.data)
                        // The empty-state text shows only when the list holds nothing after
                        // merging.
                        if (list.size == 0){
                            mBinding.tvNoData.visibility = View.VISIBLE
                        } else {
                            mBinding.tvNoData.visibility = View.INVISIBLE
                        }
                        adapter.notifyDataSetChanged()
                    }

                    LiveResourceStatus.ERROR -> {
                        // Undoes the scroll listener's increment so the next scroll to the end
                        // retries the same page; page 1 is never decremented.
                        if (currentPage > 1) currentPage--

                    }

                    else -> {

                    }
                }
            }
        })
        mCookViewModel.getLoadingStatus().observe(this, Observer<Int> { loadingStatus ->
            mBinding.swipeRefreshLayout.isRefreshing = loadingStatus != null && loadingStatus == 0
            mIsFetchingDataFromAPI = loadingStatus != null && loadingStatus == 0
        })
        // The first page is requested only after both observers are registered.
        getPurchasedCookBooks()
    }


}
