/*
 * Supplies the pages of a ViewPager, one per Tip, each showing the tip's image (loaded by Glide)
 * and its title, and reporting a tap to the listener by page position. instantiateItem inflates a
 * page, adds it to the container and returns the view itself as the page key. isViewFromObject and
 * destroyItem then compare and remove that same view.
 */
package com.belnoza.ui.more.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.interfaces.OnTipsItemClickListener
import com.belnoza.model.Tip
import com.belnoza.ui.widget.CustomTextView

class TipsAdapter(

        val mContext: Context,
        private val mTipsList: List<Tip>,
        private val listener: OnTipsItemClickListener
) : PagerAdapter() {
    /**
     * Built once in init from mContext and reused for every page inflated.
     */
    val mLayoutInflater: LayoutInflater


    /**
     * The cast requires the key from instantiateItem, the inflated root view, to be a CardView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as CardView)
    }

    override fun getCount(): Int {
        return mTipsList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mLayoutInflater.inflate(R.layout.item_tip_pager, container, false)
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        Glide.with(mContext).load(mTipsList[position].image).into(ivImage)
        val tvTipName = view.findViewById<CustomTextView>(R.id.tv_tip_name)
        tvTipName.text = mTipsList[position].title
        val tipLayout = view.findViewById<RelativeLayout>(R.id.tip_layout)
        // The position is captured when the page is built; because getItemPosition returns
        // POSITION_NONE, pages are rebuilt after a data change, so the captured index stays in
        // step with the list.
        tipLayout.setOnClickListener { listener.tipItemClicked(position) }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as CardView
    }

    // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each page takes 83% of the pager width, so a 1000px pager gives 830px pages and the next
     * page partly shows.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.83f
    }


    init {
        mLayoutInflater = LayoutInflater.from(mContext)
    }
}
