/*
 * Fills a dropdown of search suggestions from a caller-supplied list, labelling each row as a
 * recipe or a collection, optionally featured. The adapter reads its own dataList rather than the
 * ArrayAdapter's internal storage for count and items, so that list must be non-null. Tapping a
 * recipe row hands its id, accessibility value and dietary flag to the listener. Tapping a
 * collection row opens the collection detail screen directly from the given activity.
 */
package com.belnoza.ui.search

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.model.SearchSuggestion
import com.belnoza.ui.cookbook.CollectionDetailActivity
import com.belnoza.ui.widget.CustomTextView

class CustomSearchSuggestionAdapter(
    private val mContext: Context,
    private val itemLayout: Int,
    private var dataList: List<SearchSuggestion>?,
    private var activity: BaseActivity,
    private var mListener: OnSearchedItemSelectListener
) :
    ArrayAdapter<SearchSuggestion>(mContext, itemLayout, dataList!!) {

    override fun getCount(): Int {
        return dataList!!.size
    }

    override fun getItem(position: Int): SearchSuggestion? {
        return dataList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mView: View
        // Reuses a recycled row when one is offered and inflates a new one only otherwise.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            mView = inflater.inflate(itemLayout, parent, false)
        } else {
            mView = convertView
        }

        val tvItemName = mView.findViewById<View>(R.id.tv_item_name) as CustomTextView
        val tvItemType = mView.findViewById<View>(R.id.tv_item_type) as CustomTextView
        val layout = mView.findViewById<View>(R.id.layout_suggestion) as LinearLayout
        val imgNonDietary = mView.findViewById<View>(R.id.iv_recipe_non_dietary) as ImageView
        val viewItem = mView.findViewById<View>(R.id.view_item)

        tvItemName.text = getItem(position)!!.name
        // A non-null cookbookId marks a recipe and a null one marks a collection; for example,
        // cookbookId set with isFeatured 1 gives the featured recipe label, while isFeatured 0 or
        // null gives the plain recipe label.
        if (getItem(position)!!.cookbookId != null) {
            if (getItem(position)!!.isFeatured != null && getItem(position)!!.isFeatured == 1) {
                tvItemType.text = mContext.getString(R.string.featured_recipe)
            } else {
                tvItemType.text = mContext.getString(R.string.recipe)
            }
        } else {
            if (getItem(position)!!.isFeatured != null && getItem(position)!!.isFeatured == 1) {
                tvItemType.text = mContext.getString(R.string.featured_collection)
            } else {
                tvItemType.text = mContext.getString(R.string.collection)
            }
        }

        // Hides the separator under the last row, so a list of 3 shows it under rows 0 and 1 only.
        if (position == dataList!!.size - 1) {
            viewItem.visibility = View.GONE
        } else {
            viewItem.visibility = View.VISIBLE
        }

        if (dataList!![position].isInDietary) {
            imgNonDietary.visibility = View.GONE
        } else {
            imgNonDietary.visibility = View.VISIBLE
        }


        // Recipes are delegated to the listener, while collections pass their own id under the
        // cookbookId extra.
        layout.setOnClickListener {
            if (getItem(position)!!.cookbookId != null) {
                mListener.getItemId(
                    getItem(position)!!.id!!,
                    getItem(position)!!.recipeAccessibleToUser,
                    getItem(position)!!.isInDietary
                )
            } else {
                val intent = Intent(activity, CollectionDetailActivity::class.java)
                intent.putExtra("cookbookId", getItem(position)!!.id)
                activity.startActivity(intent)
            }
        }
        return mView
    }
}
