/*
 * Binds recipe ingredients into RecyclerView rows. Each row shows an optional category header, the
 * ingredient text, an optional shopping link and a cart toggle icon. onBindViewHolder passes each
 * MyHolder to configureItemView, which looks up the row's RecipeIngredients by position and sets
 * every view state again, because holders are recycled. Clicks leave the adapter through three
 * listeners given at construction: the link listener fires after the shopping link opens, and the
 * add or remove cart listener fires after the icon flips. The offline flag hides the cart icon,
 * and the sort flag decides how often category headers appear.
 */
package com.belnoza.ui.recipe.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnAddToCartClickListener
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.model.RecipeIngredients
import com.belnoza.ui.recipe.OnIngredientLinkClickListener
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils

class RecipeIngredientsAdapter(context: FragmentActivity, isListSorted: Int, list: List<RecipeIngredients>, addCartListener: OnAddToCartClickListener, removeCartListener: OnRemoveFromCartClickListener, ingredientLinkListener: OnIngredientLinkClickListener, isOffLineMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var ingredientList: List<RecipeIngredients> = ArrayList()
    private val mContext: Context
    /**
     * When 0, a header appears only where the category id changes from the previous row. Any other
     * value puts a header on every row that has a category name.
     */
    private var mIsListSorted: Int

    private var mIsOffLineMode = false

    private var mOnAddToCartClickListener: OnAddToCartClickListener
    private var mOnRemoveFromCartClickListener: OnRemoveFromCartClickListener
    private var mIngredientLinkListener: OnIngredientLinkClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ingredient, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder only ever creates MyHolder instances.
        val viewHolder = holder as MyHolder
        configureItemView(viewHolder, position)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        if (!Utils.isNullOrEmpty(ingredientList[position].ingredientCategoryName)) {
            // Example with mIsListSorted 0 and category ids A, A, B at positions 0, 1, 2: headers
            // show at 0 and 2 and are hidden at 1. Position 0 always shows its header.
            if (mIsListSorted == 0 && position > 0) {
                if (ingredientList[position - 1].ingredientCategoryId != ingredientList[position].ingredientCategoryId) {
                    viewHolder.tvIngredientCategory.visibility = View.VISIBLE
                    viewHolder.tvIngredientCategory.text = ingredientList[position].ingredientCategoryName
                } else {
                    viewHolder.tvIngredientCategory.visibility = View.GONE
                }
            } else {
                viewHolder.tvIngredientCategory.visibility = View.VISIBLE
                viewHolder.tvIngredientCategory.text = ingredientList[position].ingredientCategoryName
            }
        } else {
            viewHolder.tvIngredientCategory.visibility = View.GONE
        }
        if (Utils.isNullOrEmpty(ingredientList[position].ingredientNumber)) {
            viewHolder.tvIngredient.text = ingredientList[position].ingredient
        } else {
            // With number "2", unit "cups" and ingredient "flour", the row reads "2 cups flour".
            // Without a number, only the ingredient name is shown.
            viewHolder.tvIngredient.text = ("" + ingredientList[position].ingredientNumber + " " + ingredientList[position].ingredientUnit + " " + ingredientList[position].ingredient)
        }
        if (Utils.isNullOrEmpty(ingredientList[position].shoppingLink)) {
            viewHolder.tvAvailableOn.visibility = View.GONE
        } else {
            viewHolder.tvAvailableOn.visibility = View.VISIBLE
            viewHolder.tvAvailableOn.text = "Available on " + ingredientList[position].availableOn
            // The click reads the list entry at click time using the position captured at bind. It
            // opens the link with an ACTION_VIEW intent first and only then notifies the link
            // listener with that ingredient.
            viewHolder.tvAvailableOn.setOnClickListener {
                val url = "" + ingredientList[position].shoppingLink
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                mContext.startActivity(i)
                mIngredientLinkListener.onIngredientClickListener(ingredientList[position])
            }
        }
        // The holder's inShoppingList is true while the ingredient can still be added to the cart
        if (ingredientList[position].inShoppingList != null) {
            // A non-zero value shows the remove icon and clears the holder flag. A value of 0
            // shows the add icon and sets the flag.
            if (ingredientList[position].inShoppingList == null || ingredientList[position].inShoppingList != 0) {
                viewHolder.inShoppingList = false
                viewHolder.ivCart.setImageResource(R.drawable.ic_remove_from_cart)
            } else {
                viewHolder.inShoppingList = true
                viewHolder.ivCart.setImageResource(R.drawable.ic_add_to_cart)
            }
        } else {
            viewHolder.inShoppingList = true
            viewHolder.ivCart.setImageResource(R.drawable.ic_add_to_cart)
        }
        // Visibility is set in both branches so a recycled holder never keeps the previous row's
        // state.
        if (mIsOffLineMode) {
            viewHolder.ivCart.visibility = View.GONE
        } else {
            viewHolder.ivCart.visibility = View.VISIBLE
        }
        // The click casts mContext to BaseActivity, so the FragmentActivity passed in must be a
        // BaseActivity. With no network the click does nothing and the icon stays as it is.
        viewHolder.ivCart.setOnClickListener {
            val baseActivity = mContext as BaseActivity
            if (baseActivity.isNetworkConnected()) {
                // The icon and holder flag flip before the listener is called, and the ingredient
                // id must be non-null or the !! throws. The model's inShoppingList is not changed
                // here, so a later rebind shows whatever the model holds.
                if (viewHolder.inShoppingList) {
                    viewHolder.inShoppingList = false
                    viewHolder.ivCart.setImageResource(R.drawable.ic_remove_from_cart)
                    val ingredientId = ingredientList[position].id
                    mOnAddToCartClickListener.addCartClick(ingredientId!!)
                } else {
                    viewHolder.inShoppingList = true
                    viewHolder.ivCart.setImageResource(R.drawable.ic_add_to_cart)
                    val ingredientId = ingredientList[position].id
                    mOnRemoveFromCartClickListener.removeFromCart(ingredientId!!, ingredientList[position].recipeName)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return ingredientList.size
    }

    /**
     * Caches the four view lookups from item_ingredient. inShoppingList is per-holder state that
     * configureItemView resets on every bind.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvIngredientCategory: CustomTextView
        internal var tvIngredient: CustomTextView
        internal var ivCart: ImageView
        internal var tvAvailableOn: CustomTextView
        internal var inShoppingList = false

        init {
            tvIngredient = itemView.findViewById(R.id.tv_ingredient)
            tvIngredientCategory = itemView.findViewById(R.id.tv_category)
            tvAvailableOn = itemView.findViewById(R.id.tv_available_on)
            ivCart = itemView.findViewById(R.id.iv_add_to_cart)
        }
    }

    init {
        mContext = context
        ingredientList = list
        mIsListSorted = isListSorted
        mOnAddToCartClickListener = addCartListener
        mOnRemoveFromCartClickListener = removeCartListener
        mIngredientLinkListener = ingredientLinkListener
        mIsOffLineMode = isOffLineMode
    }
}
