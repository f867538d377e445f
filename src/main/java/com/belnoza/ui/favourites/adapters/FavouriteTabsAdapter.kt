/*
 * Backs a tabbed pager: addFrag appends each fragment together with its title, and the pager reads
 * count, page and title at the same index.
 */
package com.belnoza.ui.favourites.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FavouriteTabsAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {

    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Public and mutable, so it must stay index-aligned with mFragmentList or titles stop matching
     * their pages.
     */
    var mTabsTitleList: ArrayList<String> = ArrayList()

    fun addFrag(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mTabsTitleList.add(title)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTabsTitleList[position]
    }
}
