/*
 * Shows tips in a paged, swipe-to-refresh list and opens a tapped tip in TipsDetailActivity.
 * onViewCreated builds the adapter over the shared list, attaches the scroll pager, then
 * subscribes to TipsViewModel and requests the first page. Each successful response either
 * replaces the list (page 1) or appends to it, then refreshes the adapter. The view model's
 * loading status drives the refresh spinner and blocks new page requests while one is running.
 * While attached, the host HomeActivity's bottom tabs are hidden, and they are shown again on
 * detach.
 */
package com.belnoza.ui.tips

import android.content.Context
import android.content.Intent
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
import com.belnoza.databinding.FragmentTipsBinding
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.model.Recipe
import com.belnoza.model.Tip
import com.belnoza.network.BaseResponse
import com.belnoza.network.LiveResourceStatus
import com.belnoza.network.response.TipsData
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.home.HomeActivity
import com.belnoza.ui.tips.adapters.TipsAdapter
import com.belnoza.utils.LogUtils
import com.belnoza.viewmodels.TipsViewModel

class TipsFragment : BaseFragment(), OnRecipeClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds every tip loaded so far across pages. The response observer fills it in place, and it
     * is cleared only when a page-1 response arrives.
     */
    private val list: ArrayList<Tip> = ArrayList()
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * This starts at 1, so the scroll pager requests nothing more until the first success reports
     * the real page count.
     */
    private var totalPages = 1
    /**
     * This is the page most recently requested. The scroll pager raises it, a refresh resets it to
     * 1, and an error steps it back.
     */
    private var currentPage = 1
    /**
     * This mirrors "loading" from the view model's status, so scrolling cannot send overlapping
     * page requests.
     */
    private var mIsFetchingDataFromAPI: Boolean = false

    private var adapter: TipsAdapter? = null
    private lateinit var mBinding: FragmentTipsBinding

    private lateinit var mTipsViewModel: TipsViewModel
    override val fragmentName: String get() {
        return TipsFragment.javaClass.name
    }

    /**
     * The host must be a HomeActivity, or the cast fails. The tabs hidden here are restored in
     * onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as HomeActivity).showHideBottomTabs(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tips, container, false)

        mBinding.toolbarTop!!.tvTitle.text = getString(R.string.text_tips)
        mBinding.toolbarTop!!.ivBack.setOnClickListener {
            activity!!.onBackPressed()
        }

        return mBinding.root
    }


    companion object {
        fun newInstance(): TipsFragment {
            return TipsFragment()
        }
    }

    override fun onDetach() {
        (activity as HomeActivity).showHideBottomTabs(true)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the observers in setupTips run, since the success
        // branch calls adapter!!.
        setAdapter(list)
        setupPagination()
        setupTips()
    }

    /**
     * The recipe argument is not used. The tip is taken from list by position and passed under the
     * key TipsDetailActivity reads.
     */
    override fun onRecipeClicked(position: Int, recipe: Recipe?) {

        val intent = Intent(activity, TipsDetailActivity::class.java)
        intent.putExtra("tip", list[position])
        startActivity(intent)

    }

    override fun onRecipeFavClicked(position: Int, recipe: Recipe?) {
    }

    /**
     * This requires a non-null recipe, since its cookbookId is read through a non-null assertion.
     */
    override fun onRecipeCateoryClicked(position: Int, recipe: Recipe?) {
        navigateToCollectionDetail(recipe!!.cookbookId)
    }

    private fun navigateToCollectionDetail(cookbookId: Int) {
        val intent = Intent(activity, CollectionDetailActivity::class.java)
        intent.putExtra("cookbookId", cookbookId)
        startActivity(intent)
    }

    private fun setAdapter(list: ArrayList<Tip>) {
        linearLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.isDrawingCacheEnabled = true
        mBinding.recyclerView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        // The adapter gets this fragment's list, which the response observer later refills before
        // calling notifyDataSetChanged.
        adapter = TipsAdapter(activity!!, list)
        adapter!!.setOnRecipeClickListener(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    private fun setupTips() {
        // The view model is scoped to this fragment. Both observers below are tied to the
        // fragment's lifecycle.
        mTipsViewModel = ViewModelProviders.of(this).get(TipsViewModel::class.java)

        mTipsViewModel.tipsResponse.observe(this, androidx.lifecycle.Observer { resource ->
            if (resource != null) {
                when {
                    resource.status === LiveResourceStatus.SUCCESS -> {
                        val baseResp: BaseResponse<*>? = resource.data
                        val tipsData: TipsData? = baseResp?.result as TipsData?
                        if (currentPage == 1) {
                            list.clear()
                        }
                        // A success is expected to carry a TipsData result. A null result throws
                        // here. The page count updated here bounds the scroll pager.
                        totalPages = tipsData!!.totalPages
                        val dataList: List<Tip> = tipsData.data
                        list.addAll(dataList)

                        LogUtils.lOGD(">>", "LIST SIZE : " + list.size)

                        adapter!!.notifyDataSetChanged()
                    }
                    resource.status === LiveResourceStatus.ERROR -> {
                        // Step back so the failed page is requested again on the next scroll.
                        if (currentPage > 1) currentPage--
                        showSnackBarFromTop(resource.message.toString())
                    }
                }
            }
        })

        // A status of 0 means a request is in progress
        mTipsViewModel.getLoadingStatus().observe(this, androidx.lifecycle.Observer { status ->
            mBinding.swipeRefreshLayout.isRefreshing = status == 0
            mIsFetchingDataFromAPI = status == 0
        })

        // This is the first request. currentPage is still 1 here, so the response fills an empty
        // list.
        getTips()

    }

    private fun getTips() {
        mTipsViewModel.getTips(activity as BaseActivity, currentPage)
    }

    private fun setupPagination() {
        mBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                // This loads the next page once the last item is on screen. For example, with 10
                // items, the first visible at position 6 and 4 visible children, 6 + 4 = 10
                // matches the total. The page then advances, but only if more pages remain and no
                // request is in flight.
                if (currentPage < totalPages && !mIsFetchingDataFromAPI && visibleItemCount + pastVisiblesItems == totalItemCount) {
                    currentPage++
                    getTips()
                }
            }
        })
    }

    /**
     * The old items stay visible until the page-1 response arrives and clears the list in the
     * observer.
     */
    override fun onRefresh() {
        currentPage = 1
        getTips()
    }

}
