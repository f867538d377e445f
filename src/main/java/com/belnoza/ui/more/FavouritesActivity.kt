/*
 * Shows favourites and purchased items as two tabs over a ViewPager, with a back button. onCreate
 * inflates the layout, wires the back button and then builds the tabs in a set order. The adapter
 * is filled and attached first, then the TabLayout is bound to the pager, and only after that are
 * tab labels restyled, because the tab views exist only after binding. Styling reaches each label
 * by walking the TabLayout's first child, which holds one ViewGroup per tab. The selection
 * listener is registered last, so later tab changes swap between bold and regular fonts.
 */
package com.belnoza.ui.more

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityFavouritesBinding
import com.belnoza.ui.favourites.FavouriteListFragment
import com.belnoza.ui.favourites.PurchasedListFragment
import com.belnoza.ui.favourites.adapters.FavouriteTabsAdapter
import com.belnoza.utils.Utils

class FavouritesActivity : BaseActivity(), TabLayout.OnTabSelectedListener, View.OnClickListener {

    private lateinit var mBinding: ActivityFavouritesBinding
    private lateinit var mFavouritesFragment: FavouriteListFragment


    private fun setupTabs() {
        setupViewPager()
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        setCustomFont()
    }

    private fun setupViewPager() {
        val adapter = FavouriteTabsAdapter(supportFragmentManager)
        mFavouritesFragment = FavouriteListFragment.newInstance()
        adapter.addFrag(mFavouritesFragment, getString(R.string.favourites))
        adapter.addFrag(PurchasedListFragment.newInstance(), getString(R.string.text_purchased))
        // ViewPager treats limits below 1 as 1, so one neighbouring page stays loaded.
        mBinding.viewPager.offscreenPageLimit = 0
        mBinding.viewPager.adapter = adapter
    }

    override fun onClick(v: View?) {
        // Throws on a null view, and any id other than the back button is ignored.
        when (v!!.id) {
            com.belnoza.android.R.id.iv_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favourites)
        mBinding.ivBack.setOnClickListener(this)
        setupTabs()
    }

    /**
     * Reselecting a tab leaves its font unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {


    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

        // Assumes the TabLayout's first child holds one ViewGroup per tab, indexed by tab
        // position; any other structure fails the cast.
        val vg: ViewGroup = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab: ViewGroup = vg.getChildAt(tab!!.position) as ViewGroup
        val tabChildCount: Int = vgTab.childCount
        for (i in 0 until tabChildCount) {
            val tabViewChild: View = vgTab.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.textSize = 12f
                // The typeface is loaded from assets again on every unselect and is not cached.
                tabViewChild.typeface = Typeface.createFromAsset(assets, "fonts/JosefinSans-Regular.ttf")
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val vg: ViewGroup = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val vgTab: ViewGroup = vg.getChildAt(tab!!.position) as ViewGroup
        val tabChildCount: Int = vgTab.childCount
        for (i in 0 until tabChildCount) {
            val tabViewChild: View = vgTab.getChildAt(i)
            if (tabViewChild is TextView) {
                tabViewChild.textSize = 12f
                tabViewChild.typeface = Typeface.createFromAsset(assets, "fonts/JosefinSans-Bold.ttf")
            }
        }
    }


    fun setCustomFont() {
        val vg: ViewGroup = mBinding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount: Int = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildCount: Int = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // The starting fonts differ from the selection fonts: tab 0 gets one face and
                    // every other tab gets another, so with two tabs the purchased tab uses the
                    // Lato file until a tab change restyles it.
                    tabViewChild.typeface = Typeface.createFromAsset(assets, if (j == 0) "fonts/Freight-Big-Pro-Bold.otf" else "fonts/Lato-Regular.ttf")
                    tabViewChild.textSize = 12f
                }
            }
        }
        // Added after the initial styling, so the fonts set above stay until the user changes
        // tabs.
        mBinding.tabLayout.addOnTabSelectedListener(this)
    }
}
