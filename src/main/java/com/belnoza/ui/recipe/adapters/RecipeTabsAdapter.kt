/*
 * Feeds a ViewPager with one fragment per category, titled by categoryName. The page count comes
 * from mCategoryList, but the pages come from mFragmentList. For that reason addFrag must be
 * called once per category, in category order, before the pager asks for pages. The
 * FragmentManager must be non-null.
 */
package com.belnoza.ui.recipe.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.belnoza.model.Category

class RecipeTabsAdapter(manager: FragmentManager?, var mCategoryList: ArrayList<Category>) : FragmentStatePagerAdapter(manager!!) {
    private var mFragmentList: ArrayList<Fragment> = ArrayList()

    fun addFrag(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mCategoryList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mCategoryList[position].categoryName.toString()
    }
}
