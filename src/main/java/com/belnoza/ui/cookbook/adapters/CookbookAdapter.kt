/*
 * Shows a list of cookbooks as RecyclerView rows built from the item_cookbook layout.
 * onCreateViewHolder inflates a row, and MyHolder looks up its views once, including six repeated
 * dietary slots. onBindViewHolder hands each position to configureItemView, which reads the shared
 * cookbookList to fill in the image, name, recipe count, first category, price label, dietary
 * icons and click handler. The price label also depends on the stored "user" read from Hawk on
 * every bind. A click is reported only if a listener was set through setOnCookbookClickListener.
 */
package com.belnoza.ui.cookbook.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.interfaces.OnCookBookClickListener
import com.belnoza.model.CookBook
import com.belnoza.model.User
import com.belnoza.ui.widget.CustomTextView
import com.orhanobut.hawk.Hawk
import java.util.ArrayList

/**
 * The activity is kept as mContext so Glide loads and string lookups can run during binding; the
 * list passed in becomes the data source directly.
 */
class CookbookAdapter(context: FragmentActivity, list: List<CookBook>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var cookbookList: List<CookBook> = ArrayList()
    private val mContext: Context
    /**
     * Stays null until setOnCookbookClickListener is called, and row clicks do nothing while it is
     * null.
     */
    internal var listener: OnCookBookClickListener? = null

    init {
        this.cookbookList = list
        mContext = context
    }

    fun setOnCookbookClickListener(listener: OnCookBookClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; viewType
        // is ignored, so every row uses the same layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cookbook, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return cookbookList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder instances.
        configureItemView(viewHolder as MyHolder, position)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {

        Glide.with(mContext).load(cookbookList[position].image).into(viewHolder.imgRecipe)

        viewHolder.tvName.text = cookbookList[position].name
        // Builds the recipe count label: 0 uses the no_recipe string, 1 gives "01 RECIPE", 2 to 9
        // are zero-padded (7 gives "07 RECIPES"), and 10 or more are shown as is (12 gives "12
        // RECIPES").
        if ((cookbookList[position].noOfRecipes) == 0) {
            viewHolder.tvFrom.text = mContext.getString(R.string.no_recipe)
        } else if ((cookbookList[position].noOfRecipes) == 1) {
            viewHolder.tvFrom.text = "0" + (cookbookList[position].noOfRecipes) + " RECIPE"
        } else {
            if ((cookbookList[position].noOfRecipes) < 10) {
                viewHolder.tvFrom.text = "0" + (cookbookList[position].noOfRecipes) + " RECIPES"
            } else {
                viewHolder.tvFrom.text = (cookbookList[position].noOfRecipes).toString() + " RECIPES"
            }
        }
        // Only the first category is shown. INVISIBLE, rather than GONE, keeps the label's space,
        // so rows without a category keep the same layout.
        if (cookbookList[position].cookbookCategories != null && !cookbookList[position].cookbookCategories!!.isEmpty()) {
            viewHolder.tvSubCat.visibility = View.VISIBLE
            viewHolder.tvSubCat.text = (cookbookList[position].cookbookCategories!![0])!!.categoryName
        } else {
            viewHolder.tvSubCat.visibility = View.INVISIBLE
        }
        // Picks the price label: for sale and purchased shows the bought text, for sale and not
        // purchased shows "$ " plus the price (a price of 4.99 gives "$ 4.99"), and any other
        // isForSale value shows the free text.
        if (cookbookList[position].isForSale == 1) {
            if (cookbookList[position].isPurchased == 1) {
                viewHolder.tvFree.text = mContext.getString(R.string.text_bought)
            } else
                viewHolder.tvFree.text = "$ " + cookbookList[position].price
        } else {
            viewHolder.tvFree.text = mContext.getString(R.string.text_free)
        }

        // The user is read from Hawk on each bind rather than cached. When isMealPlanSubscribed is
        // 1 the price label is removed with GONE, and any other value shows it.
        val user = Hawk.get<User>("user")
        if (user.isMealPlanSubscribed != 1)
            viewHolder.tvFree.visibility = View.VISIBLE
        else
            viewHolder.tvFree.visibility = View.GONE

        // Rows are recycled, so every dietary slot is blanked first. Without this, a row with
        // fewer dietaries would still show text and icons left over from the item it was last
        // bound to.
        viewHolder.tvDietaryName1.text = ""
        viewHolder.tvDietaryName2.text = ""
        viewHolder.tvDietaryName3.text = ""
        viewHolder.tvDietaryName4.text = ""
        viewHolder.tvDietaryName5.text = ""
        viewHolder.tvDietaryName6.text = ""
        // Clearing cancels any Glide request still pending for the reused ImageView, so an old
        // load cannot finish late and overwrite the new row's icon.
        Glide.with(mContext).clear(viewHolder.ivDietary1)
        Glide.with(mContext).clear(viewHolder.ivDietary2)
        Glide.with(mContext).clear(viewHolder.ivDietary3)
        Glide.with(mContext).clear(viewHolder.ivDietary4)
        Glide.with(mContext).clear(viewHolder.ivDietary5)
        Glide.with(mContext).clear(viewHolder.ivDietary6)
        // Resource id 0 removes whatever drawable is still set on each icon.
        viewHolder.ivDietary1.setImageResource(0)
        viewHolder.ivDietary2.setImageResource(0)
        viewHolder.ivDietary3.setImageResource(0)
        viewHolder.ivDietary4.setImageResource(0)
        viewHolder.ivDietary5.setImageResource(0)
        viewHolder.ivDietary6.setImageResource(0)
        // Only the first six dietary entries have a slot in the item layout
        val itemCount = cookbookList[position].cookbookDietaries!!.size
        // Index i fills slot i + 1; for example, the entry at index 2 sets tvDietaryName3 and
        // ivDietary3. An empty list leaves all six slots blank.
        if (itemCount > 0)
            for (i in 0 until itemCount) {
                when (i) {
                    0 -> {
                        viewHolder.tvDietaryName1.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary1)
                    }
                    1 -> {
                        viewHolder.tvDietaryName2.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary2)
                    }
                    2 -> {
                        viewHolder.tvDietaryName3.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary3)
                    }
                    3 -> {
                        viewHolder.tvDietaryName4.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary4)
                    }
                    4 -> {
                        viewHolder.tvDietaryName5.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary5)
                    }
                    5 -> {
                        viewHolder.tvDietaryName6.text = (cookbookList[position].cookbookDietaries!![i])!!.dietaryName
                        Glide.with(mContext).load((cookbookList[position].cookbookDietaries!![i])!!.image)
                                .into(viewHolder.ivDietary6)
                    }
                }
            }
        // The lambda keeps the position it was bound with and passes that index to
        // onCookbookClicked.
        viewHolder.layoutRecipe.setOnClickListener {
            if (listener != null) {
                listener?.onCookbookClicked(position)
            }
        }
    }

    /**
     * Resolves every child view once per inflated row, so binding only assigns values and never
     * searches the view tree.
     */
    internal inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgRecipe: ImageView = itemView.findViewById(R.id.iv_recipe_image);
        internal var layoutRecipe: RelativeLayout = itemView.findViewById(R.id.rl_recipe_container)
        internal var tvFree: CustomTextView = itemView.findViewById(R.id.tv_is_free)
        internal var tvName: CustomTextView = itemView.findViewById(R.id.tv_recipe_name)
        internal var tvFrom: CustomTextView = itemView.findViewById(R.id.tv_recipe_from)
        internal var tvSubCat: CustomTextView = itemView.findViewById(R.id.tv_recipe_subcategory)

        /**
         * The six dietary slots reuse the same child ids (tv_dietary_name, iv_dietary), so each
         * lookup is scoped to its own slot container. Searching itemView directly would return the
         * first slot's children every time.
         */
        private var llDietary1: LinearLayout = itemView.findViewById(R.id.item_dietary_1)
        internal var tvDietaryName1: CustomTextView = llDietary1.findViewById(R.id.tv_dietary_name)
        internal var ivDietary1: ImageView = llDietary1.findViewById(R.id.iv_dietary)

        private var llDietary2: LinearLayout = itemView.findViewById(R.id.item_dietary_2)
        internal var tvDietaryName2: CustomTextView = llDietary2.findViewById(R.id.tv_dietary_name)
        internal var ivDietary2: ImageView = llDietary2.findViewById(R.id.iv_dietary)

        private var llDietary3: LinearLayout = itemView.findViewById(R.id.item_dietary_3)
        internal var tvDietaryName3: CustomTextView = llDietary3.findViewById(R.id.tv_dietary_name)
        internal var ivDietary3: ImageView = llDietary3.findViewById(R.id.iv_dietary)
        private var llDietary4: LinearLayout = itemView.findViewById(R.id.item_dietary_4)
        internal var tvDietaryName4: CustomTextView = llDietary4.findViewById(R.id.tv_dietary_name)
        internal var ivDietary4: ImageView = llDietary4.findViewById(R.id.iv_dietary)
        private var llDietary5: LinearLayout = itemView.findViewById(R.id.item_dietary_5)
        internal var tvDietaryName5: CustomTextView = llDietary5.findViewById(R.id.tv_dietary_name)
        internal var ivDietary5: ImageView = llDietary5.findViewById(R.id.iv_dietary)

        private var llDietary6: LinearLayout = itemView.findViewById(R.id.item_dietary_6)
        internal var tvDietaryName6: CustomTextView = llDietary6.findViewById(R.id.tv_dietary_name)
        internal var ivDietary6: ImageView = llDietary6.findViewById(R.id.iv_dietary)

    }
}
