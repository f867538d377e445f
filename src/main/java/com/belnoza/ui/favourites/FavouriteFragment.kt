/*
 * Shows a two-page pager, a favourites list and a purchased list, under a tab strip whose labels
 * switch between bold for the selected tab and regular for the others. onCreateView inflates the
 * binding, sets the toolbar title and hides its search and sort icons. onViewCreated then runs
 * setupTabs, which fills the adapter, links the tabs to the pager and styles the labels.
 * setCustomFont must run after setupWithViewPager, because it walks the tab views that call
 * creates. It also registers this fragment as the listener that restyles labels on later selection
 * changes.
 */
package com.belnoza.ui.favourites

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseFragment
import com.belnoza.databinding.FragmentRecipeBinding
import com.belnoza.ui.favourites.adapters.FavouriteTabsAdapter
import com.belnoza.utils.Utils

class FavouriteFragment : BaseFragment(), TabLayout.OnTabSelectedListener, View.OnClickListener {

    private lateinit var mBinding: FragmentRecipeBinding

    companion object {
        fun newInstance(): FavouriteFragment {
            return FavouriteFragment()
        }
    }

    /**
     * Walks the tab strip, the TabLayout's first child with one view group per tab, and gives
     * every TextView in each tab 12sp text. The font is chosen by tab index, so with two tabs
     * index 0 gets bold and index 1 gets regular.
     */
    fun setCustomFont() {
        val cLinearLayout = mBinding.tabLayout.getChildAt(0) as ViewGroup

        val tabsCount = cLinearLayout.childCount
        if (tabsCount > 0) {
            for (j in 0..( tabsCount - 1 )) {
                val cViewTab = cLinearLayout.getChildAt(j)

                val cViewLayout = cViewTab as ViewGroup
                for (i in 0..(cViewLayout.childCount - 1 )) {
                    val childView = cViewLayout.getChildAt(i)
                    if (childView is TextView) {
                        // The first tab starts selected, so it gets the bold font
                        childView.typeface = Typeface.createFromAsset(activity!!.assets, if (j == 0) "fonts/JosefinSans-Bold.ttf" else "fonts/JosefinSans-Regular.ttf")
                        childView.textSize = 12f
                    }
                }
            }
        }
        // From here on, selection changes restyle labels through onTabSelected and
        // onTabUnselected.
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }

    override val fragmentName: String get() { return FavouriteFragment::class.java.name }

    /**
     * Finds the tab's view group by its position in the same strip and makes its TextView bold at
     * 12sp; each call loads the typeface from assets again.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        var mViewTabLayout = mBinding.tabLayout.getChildAt(0)
        val linearLayout = mViewTabLayout as ViewGroup
        mViewTabLayout = linearLayout.getChildAt(tab!!.position)
        val tabView = mViewTabLayout as ViewGroup
        var child: View? = null
        val tabChildCount = tabView.childCount
        if (tabChildCount > 0) {
            for (j in 0..(tabChildCount - 1)) {
                child = tabView.getChildAt(j)
                if (child is TextView) {
                    val mTvTab = child

                    mTvTab.textSize = 12f
                    mTvTab.typeface = Typeface.createFromAsset(activity!!.assets,
                            "fonts/JosefinSans-Bold.ttf")
                }
            }
        }
    }

    /**
     * Same walk as onTabSelected, restoring the regular font on the tab that lost selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        var mViewTabLayout = mBinding.tabLayout.getChildAt(0)
        val linearLayout = mViewTabLayout as ViewGroup
        mViewTabLayout = linearLayout.getChildAt(tab!!.position)
        val tabView = mViewTabLayout as ViewGroup
        var child: View? = null
        val tabChildCount = tabView.childCount
        if (tabChildCount > 0) {
            for (j in 0..(tabChildCount - 1)) {
                child = tabView.getChildAt(j)
                if (child is TextView) {
                    val mTvTab = child

                    mTvTab.textSize = 12f
                    mTvTab.typeface = Typeface.createFromAsset(activity!!.assets,
                            "fonts/JosefinSans-Regular.ttf")
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is assigned here, and onViewCreated and the tab callbacks all read it
        // afterwards.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe, container, false)

        mBinding.toolbarTop.tvTitle.text = getString(R.string.favourites)
        mBinding.toolbarTop.ivSearch.visibility = View.GONE
        mBinding.toolbarTop.ivSort.visibility = View.GONE
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
    }

    private fun setupTabs(){
        setupViewPager()
        // Fixed mode spreads both tabs evenly across the width instead of letting them scroll.
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Creates one tab per adapter page, so setupViewPager must have set the adapter first.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        setCustomFont()
    }

    private fun setupViewPager() {
        // The child fragment manager makes the two page fragments belong to this fragment.
        val tabsAdapter = FavouriteTabsAdapter(childFragmentManager)
        tabsAdapter.addFrag(FavouriteListFragment.newInstance(), getString(R.string.favourites))
        tabsAdapter.addFrag(PurchasedListFragment.newInstance(), getString(R.string.text_purchased))
        // ViewPager treats values below 1 as 1, so with two pages both stay created.
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = tabsAdapter
    }

    override fun onClick(v: View?) {
        when(v!!.id){

        }
    }

}
