/*
 * Shows a shopping list grouped by recipe: each outer row is a recipe name taken from the map's
 * keys, with a nested list of that recipe's ingredients and an arrow that collapses or expands it.
 * Each holder owns its own ingredient list and nested adapter, which are refilled from the map on
 * every bind. Cart-removal taps in a nested row travel through the holder, which implements the
 * removal callback, up to the listener passed into this adapter.
 */
package com.belnoza.ui.shoppinglist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.R
import com.belnoza.interfaces.OnRemoveFromCartClickListener
import com.belnoza.model.RecipeIngredients
import com.belnoza.ui.widget.CustomTextView

class ShoppingAdapter(
    private val mContext: Context,
    private val mRecipeIngredientMap: LinkedHashMap<String, ArrayList<RecipeIngredients>>,
    private val mRemoveFromCartClickListener: OnRemoveFromCartClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Snapshot of the map's keys in insertion order, indexed by adapter position.
     */
    private lateinit var mRecipeNameList: ArrayList<String>

    init {
        mRecipeNameList = ArrayList<String>(mRecipeIngredientMap.keys)

    }

    /**
     * Rebuilds the key snapshot on every count query so positions stay aligned with the map after
     * entries are added or removed; with keys A, B, C and B removed, position 1 then binds C.
     */
    override fun getItemCount(): Int {
        mRecipeNameList = ArrayList<String>(mRecipeIngredientMap.keys)
        return mRecipeIngredientMap.size
    }

    //override the onCreateViewHolder method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //get the view from the inflation service
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_ingredient_recipe, parent, false)
        //send the view to the Myholder class where it will stored
        return MyHolder(view)
    }

    //override the onBindViewHolder method
    override fun onBindViewHolder(myHolder: RecyclerView.ViewHolder, position: Int) {
        configureItem(myHolder as MyHolder,position)
    }

    private fun configureItem(myHolder: MyHolder, position: Int) {
        myHolder.tvRecipeName.text = mRecipeNameList[position]
        // Clears before refilling because the holder is recycled and may still hold another
        // recipe's ingredients.
        myHolder.ingredientList.clear()
        mRecipeIngredientMap[mRecipeNameList[position]]?.let { myHolder.ingredientList.addAll(it) }
        myHolder.ingredientAdapter.notifyDataSetChanged()
        // Every bind resets the row to expanded, so a collapsed state is not carried into a
        // recycled holder that now shows another recipe.
        myHolder.isIngradientListExpanded = true
        myHolder.recyclerViewRecipeIngredient.visibility = View.VISIBLE
        myHolder.ivRecipeIngredientDrop.setImageResource(R.drawable.ic_arrow_drop_up)

        // Toggles visibility, flag and arrow icon together so the icon matches the list state in
        // both branches.
        myHolder.ivRecipeIngredientDrop.setOnClickListener {
            if (myHolder.isIngradientListExpanded) {
                myHolder.recyclerViewRecipeIngredient.visibility = View.GONE
                myHolder.isIngradientListExpanded = false
                myHolder.ivRecipeIngredientDrop.setImageResource(R.drawable.ic_arrow_drop_down_bottom)
            } else {
                myHolder.recyclerViewRecipeIngredient.visibility = View.VISIBLE
                myHolder.isIngradientListExpanded = true
                myHolder.ivRecipeIngredientDrop.setImageResource(R.drawable.ic_arrow_drop_up)
            }
        }
    }

    //create a MyHolder class that extends the RecyclerView ViewHolder
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnRemoveFromCartClickListener {
        val tvRecipeName: CustomTextView =
            itemView.findViewById<View>(R.id.tv_recipe_name) as CustomTextView
        val ivRecipeIngredientDrop: ImageView =
            itemView.findViewById<View>(R.id.iv_recipe_ingredient_drop) as ImageView
        val recyclerViewRecipeIngredient: RecyclerView =
            itemView.findViewById<View>(R.id.recycler_view_recipe_ingredient) as RecyclerView
        /**
         * Backing list shared with ingredientAdapter; configureItem changes it in place so the
         * nested adapter sees the new items.
         */
        val ingredientList = ArrayList<RecipeIngredients>()
        lateinit var ingredientAdapter: ShoppingIngredientAdapter
        var isIngradientListExpanded = true

        /**
         * Runs after the property initializers above, so the nested RecyclerView already exists
         * when the adapter is attached.
         */
        init {
            setRecipeIngredientAdapter()
        }

        private fun getIngredientList(ingredientId: Int, list: ArrayList<RecipeIngredients>): Int {
            val length = list.size
            if (length > 0) {
                var i = 0
                do {
                    i++
                    if (list[i - 1].ingredientId == ingredientId) {
                        return i - 1
                    }
                } while (i < length)
            }
            return -1
        }

        private fun updateMap(ingredientId: Int, receipeName: String) {
            val list = mRecipeIngredientMap[receipeName]!!
            val newposition = getIngredientList(ingredientId, list)
            if (newposition >= 0) {
                list.removeAt(newposition)
            }
            if (list.size == 0) {
                mRecipeIngredientMap.remove(receipeName)
            } else {
                mRecipeIngredientMap[receipeName] = list
            }
            ingredientAdapter.notifyDataSetChanged()
        }

        /**
         * Passed to the nested adapter as its listener and forwards the tap unchanged to the outer
         * listener.
         */
        override fun removeFromCart(ingredientId: Int, recipeName: String?) {
            mRemoveFromCartClickListener.removeFromCart(ingredientId, recipeName)
        }

        /**
         * Creates a new nested adapter over ingredientList, with this holder as its removal
         * callback and a vertical linear layout.
         */
        fun setRecipeIngredientAdapter() {
            ingredientAdapter =
                ShoppingIngredientAdapter(mContext, ingredientList, this)
            recyclerViewRecipeIngredient.layoutManager = LinearLayoutManager(mContext)
            recyclerViewRecipeIngredient.adapter = ingredientAdapter
        }
    }
}
