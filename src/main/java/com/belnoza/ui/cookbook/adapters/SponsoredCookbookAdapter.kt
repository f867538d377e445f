/*
 * Supplies the pages of a horizontal pager of sponsored cookbooks, inflating one card per cookbook
 * and filling in its image, brand, name, recipe count and up to six dietary badges. Each page is
 * built from scratch in instantiateItem, added to the container, and removed in destroyItem.
 * isViewFromObject matches the two by identity, so the page view itself is the key object. Clicks
 * report only the page position through the listener, so the caller looks up the cookbook in its
 * own list. Pages are narrower than the pager, so neighbouring cards show at the edges.
 */
package com.belnoza.ui.cookbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.model.CookBook
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils

class SponsoredCookbookAdapter(
    val mContext: Context,
    private val mCookbookList: List<CookBook>,
    private val listener: OnCookBookClickListener
) : PagerAdapter() {

    /**
     * Created once from the constructor context and reused for every page inflation.
     */
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated with attachToRoot false, so the view is added explicitly with addView at the
        // end of this method.
        val itemView = mLayoutInflater.inflate(R.layout.item_cookbook_sponsored, container, false)

        val img: ImageView = itemView.findViewById(R.id.iv_recipe_image)
        val brandImg: ImageView = itemView.findViewById(R.id.iv_brand_logo)
        val name: CustomTextView = itemView.findViewById(R.id.tv_recipe_name)
        val nameFrom: CustomTextView = itemView.findViewById(R.id.tv_recipe_from)
        val brandName: CustomTextView = itemView.findViewById(R.id.tv_brand_name)

        // Each of the six dietary slots is an included layout with the same child ids, so the slot
        // container is found first and the text and image are looked up inside it.
        val dietaryName1: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_1)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage1: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_1).findViewById(R.id.iv_dietary)

        val dietaryName2: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_2)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage2: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_2).findViewById(R.id.iv_dietary)

        val dietaryName3: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_3)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage3: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_3).findViewById(R.id.iv_dietary)

        val dietaryName4: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_4)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage4: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_4).findViewById(R.id.iv_dietary)

        val dietaryName5: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_5)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage5: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_5).findViewById(R.id.iv_dietary)

        val dietaryName6: CustomTextView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_6)
                .findViewById(R.id.tv_dietary_name)
        val dietaryImage6: ImageView =
            itemView.findViewById<LinearLayout>(R.id.item_dietary_6).findViewById(R.id.iv_dietary)

        // A missing recipe image is skipped rather than cleared, so that view keeps whatever the
        // layout defines, while a missing brand logo is hidden entirely.
        if (!Utils.isNullOrEmpty(mCookbookList[position].image)) {
            Glide.with(mContext).load(mCookbookList[position].image).into(img)
        }

        if (!Utils.isNullOrEmpty(mCookbookList[position].brandLogo)) {
            brandImg.visibility = View.VISIBLE
            Glide.with(mContext).load(mCookbookList[position].brandLogo).into(brandImg)

        } else {
            brandImg.visibility = View.GONE
        }

        name.text = mCookbookList[position].name

        if (!Utils.isNullOrEmpty(mCookbookList[position].brandName)) {
            brandName.text = mCookbookList[position].brandName
        } else {
            brandName.text = mCookbookList[position].brandName
        }
        // Counts below 10 get a leading zero, and the suffix is appended with no space: 1 gives
        // "01RECIPE", 7 gives "07RECIPES", 12 gives "12RECIPES", and 0 uses the no_recipe string.
        if (mCookbookList[position].noOfRecipes == 0) {
            nameFrom.text = mContext.getString(R.string.no_recipe)
        } else if (mCookbookList[position].noOfRecipes == 1) {
            nameFrom.text = "0" +  mCookbookList[position].noOfRecipes.toString() +  "RECIPE"
        } else if (mCookbookList[position].noOfRecipes < 10) {
            nameFrom.text = "0" +  mCookbookList[position].noOfRecipes.toString() +  "RECIPES"

        } else {
            nameFrom.text = mCookbookList[position].noOfRecipes.toString() +  "RECIPES"
        }

        // All six slots are blanked first, so any slot without a matching dietary entry shows no
        // text and, with resource id 0, no image.
        dietaryName1.text = ""
        dietaryName2.text = ""
        dietaryName3.text = ""
        dietaryName4.text = ""
        dietaryName5.text = ""
        dietaryName6.text = ""
        dietaryImage1.setImageResource(0)
        dietaryImage2.setImageResource(0)
        dietaryImage3.setImageResource(0)
        dietaryImage4.setImageResource(0)
        dietaryImage5.setImageResource(0)
        dietaryImage6.setImageResource(0)

        // The dietary list must be non-null, and so must each entry. Only the first six entries
        // have a slot; later ones fall through the when without effect.
        val size: Int = mCookbookList[position].cookbookDietaries!!.size

        if (size > 0) {
            for (i in 0 until size) {
                when (i) {
                    0 -> {
                        dietaryName1.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage1)
                    }

                    1 -> {
                        dietaryName2.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage2)
                    }
                    2 -> {
                        dietaryName3.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage3)
                    }
                    3 -> {
                        dietaryName4.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage4)
                    }
                    4 -> {
                        dietaryName5.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage5)
                    }
                    5 -> {
                        dietaryName6.text = mCookbookList[position].cookbookDietaries!![i]!!.dietaryName
                        Glide.with(mContext).load(mCookbookList[position].cookbookDietaries!![i]!!.image)
                            .into(dietaryImage6)
                    }
                }
            }
        }

        // Because getItemPosition returns -2, pages are rebuilt after notifyDataSetChanged, which
        // rebinds this captured position.
        itemView.setOnClickListener {

            listener.onCookbookClicked(position)
        }

        container.addView(itemView)
        return itemView
    }

    /**
     * Expects the object returned by instantiateItem, which must be a CardView root of
     * item_cookbook_sponsored; any other root type would make this cast throw.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as CardView)
    }

    override fun getCount(): Int {
        return mCookbookList.size
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated view itself as the
     * key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as CardView
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE: pages are recreated on every data change
        return -2
    }

    /**
     * Each page takes 83% of the pager width, leaving 17% for the next card to show.
     */
    override fun getPageWidth(position: Int): Float {
        return 0.83f
    }
}
