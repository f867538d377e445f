/*
 * Renders one recipe's ingredients in the shopping list, each row showing quantity text, an
 * optional shop link and a cart icon. The adapter uses the list the caller holds, so it shows the
 * caller's changes after notifyDataSetChanged. Cart taps are passed to the listener with the
 * ingredient id and recipe name, but only while the host activity reports a network connection.
 */
package com.belnoza.ui.shoppinglist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.model.RecipeIngredients
import com.belnoza.ui.widget.CustomTextView
import com.belnoza.utils.Utils

class ShoppingIngredientAdapter(
    private val mContext: Context,
    private val mRecipeIngredientList: ArrayList<RecipeIngredients>,
    private val mRemoveFromCartClickListener:OnRemoveFromCartClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mRecipeIngredientList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cart_ingredients, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItem(viewHolder as MyHolder,position)
    }

    private fun configureItem(mHolder: MyHolder, position: Int) {
        val item = mRecipeIngredientList[position]

        // Without a number only the name is shown; otherwise number, unit and name are joined with
        // spaces, so 2, cups and flour give 2 cups flour.
        if (Utils.isNullOrEmpty(item.ingredientNumber)) {
            mHolder.tvIngredient.text = item.ingredient
        } else {
            mHolder.tvIngredient.text =
                "${item.ingredientNumber} ${item.ingredientUnit} ${item.ingredient}"
        }

        // The link row is hidden when there is no link; its click opens the link with ACTION_VIEW,
        // so any app that handles the URL may take it.
        if(Utils.isNullOrEmpty(item.shoppingLink)){
            mHolder.tvAvailableOn.visibility = View.GONE
        }else{
            mHolder.tvAvailableOn.visibility = View.VISIBLE
            mHolder.tvAvailableOn.text = "Available on ".plus(item.availableOn)
            mHolder.tvAvailableOn.setOnClickListener {
                val url: String = item.shoppingLink.toString()
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                mContext.startActivity(i)
            }
        }

        mHolder.ivIngredientCart.setOnClickListener {
            // Requires mContext to be a BaseActivity, since the cast throws otherwise; when
            // offline the tap does nothing.
            if((mContext as BaseActivity).isNetworkConnected()) {
                mRemoveFromCartClickListener.removeFromCart(
                    item.ingredientId!!,
                    item.recipeName!!
                )
            }
        }

    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvIngredient: CustomTextView
        internal var ivIngredientCart: ImageView
        internal var tvAvailableOn:CustomTextView

        /**
         * Looks up the three views once per holder so later binds reuse them.
         */
        init {
            tvIngredient = itemView.findViewById(R.id.tv_ingredient)
            ivIngredientCart = itemView.findViewById(R.id.iv_add_to_cart)
            tvAvailableOn = itemView.findViewById(R.id.tv_available_on)
        }
    }
}
