/*
 * Shows a paged list of tips from TipsViewModel, loading the next page when the user scrolls to
 * the end and reloading from page 1 on swipe-to-refresh. onCreate sets things up in a fixed order:
 * adapter, then scroll listener, then the view-model observers, then the first request. The tip
 * list, currentPage, totalPages and the fetching flag are shared by the scroll listener, the
 * response observer and the refresh callback. A loading status of 0 marks a request in progress,
 * and that status drives both the refresh spinner and the paging guard.
 */
package com.belnoza.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityTipsBinding
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.model.Recipe
import com.belnoza.model.Tip
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.response.TipsData
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.tips.TipsDetailActivity
import com.belnoza.ui.tips.TipsFragment
import com.belnoza.ui.tips.adapters.TipsAdapter
import com.belnoza.utils.LogUtils
import com.belnoza.viewmodels.TipsViewModel

class TipsActivity : BaseActivity(), OnRecipeClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    //ViewModels
    private lateinit var mTipsViewModel: TipsViewModel

    //Adapter
    private lateinit var adapter: TipsAdapter
    /**
     * The adapter keeps this same list instance, so the observer changes it in place and then
     * notifies the adapter; replacing the list would leave the adapter showing stale data.
     */
    private val list = ArrayList<Tip>()
    private lateinit var mBinding: ActivityTipsBinding
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set only by the loading-status observer; it stops the scroll listener from asking for
     * another page while a request is still running.
     */
    private var mIsFetchingDataFromAPI = false
    /**
     * Updated from each successful response; starting at 1 means no scroll paging happens until a
     * response reports more pages.
     */
    private var totalPages: Int = 1
    /**
     * One-based page index; it is advanced before a request and moved back if that request fails.
     */
    private var currentPage = 1

    companion object {
        fun newInstance(): TipsFragment {
            return TipsFragment()
        }
    }

    /**
     * Requests whatever currentPage holds, so callers must set the page before calling this.
     */
    private fun getTips() {
        //get tips for the current page
        mTipsViewModel.getTips(this, currentPage)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val collectionDetailIntent = Intent(this, CollectionDetailActivity::class.java)
        collectionDetailIntent.putExtra("cookbookId", cookbookId)
        startActivity(collectionDetailIntent)
    }

    /**
     * Sets up the layout manager and adapter and registers this activity for item clicks and
     * pull-to-refresh.
     */
    private fun setAdapter(list: ArrayList<Tip>) {
        linearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setLayoutManager(linearLayoutManager)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.setDrawingCacheEnabled(true)
        mBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        adapter = TipsAdapter(this, list)
        adapter.setOnRecipeClickListener(this)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupPagination() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager =
                        mBinding.recyclerView.layoutManager as LinearLayoutManager
                val childCount = mLayoutManager.childCount
                val firstpos = mLayoutManager.findFirstVisibleItemPosition()
                val itemCount = mLayoutManager.itemCount

                if ((currentPage < totalPages))
                    // The end is reached when the visible count plus the first visible index
                    // equals the total, e.g. 10 visible from index 30 of 40 items gives 40 == 40,
                    // so page 2 loads if totalPages is at least 2.
                    if (!mIsFetchingDataFromAPI && childCount + firstpos == itemCount) {
                        // Incremented before the request so the observer knows which page arrived
                        // and whether to clear the list.
                        currentPage++
                        getTips()
                    }
            }
        })
    }

    private fun setupTips() {
        mTipsViewModel = ViewModelProviders.of(this).get(TipsViewModel::class.java)
        mTipsViewModel.tipsResponse.observe(this, Observer { liveResource ->
            liveResource?.let {
                if (it.status === LiveResourceStatus.SUCCESS) {
                    // A successful response is expected to carry a TipsData result; the non-null
                    // assertion below throws if it is absent.
                    val response = it.data as BaseResponse<*>?
                    val tipsData = response?.result as TipsData?
                    if (currentPage == 1) {
                        list.clear()
                    }
                    totalPages = tipsData!!.totalPages
                    list.addAll(tipsData.data)

                    LogUtils.lOGD(
                            ">>",
                            "LIST SIZE : " + list.size
                    )
                    // Rebinds the whole list, covering both the cleared and the appended case.
                    adapter.notifyDataSetChanged()

                } else if (it.status === LiveResourceStatus.ERROR) {
                    // Rolls back the page advanced by the scroll listener so the next scroll
                    // retries it; page 1 is never decremented.
                    if (currentPage > 1) currentPage--
                    showSnackBarFromTop(it.message.toString())
                }
            }
        })

        // Only status 0 counts as loading; any other value hides the spinner and re-enables
        // paging.
        mTipsViewModel.getLoadingStatus().observe(this, Observer { status ->
            mBinding.swipeRefreshLayout.setRefreshing(status == 0)
            mIsFetchingDataFromAPI = status == 0
        })
        // First request, for page 1.
        getTips()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tips)
        //Toolbar
        mBinding.toolbarTop!!.tvTitle.setText(getString(R.string.text_tips))
        mBinding.toolbarTop!!.ivBack.setOnClickListener { onBackPressed() }
        // The adapter must exist before setupTips(), whose observer calls
        // adapter.notifyDataSetChanged(). The layout manager must also be set before the scroll
        // listener casts it.
        setAdapter(list)
        setupPagination()
        setupTips()
    }

    override fun onRecipeClicked(position: Int, recipe: Recipe?) {
        var intent = Intent(this, TipsDetailActivity::class.java)
        // Opens the tip at the tapped position from the local list; the recipe argument is not
        // used here.
        intent.putExtra("tip", list.get(position))
        startActivity(intent)
    }

    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        // Requires a non-null recipe, whose cookbookId is passed as the "cookbookId" extra.
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {

    }

    override fun onRefresh() {
        // Resetting to page 1 makes the observer clear the list before adding the fresh results.
        currentPage = 1
        getTips()
    }
}
