/*
 * Binds a list of Dietary items to rows that show a name, an image loaded with Glide and a
 * checkbox for the item's selected state. Tapping a row only reports its position to the listener,
 * and the adapter never changes the selection itself. The caller has to update the item's selected
 * value and notify the adapter before the checkbox changes. If no listener has been set, taps are
 * ignored.
 */
package com.belnoza.ui.onboarding.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.interfaces.OnDietarySelectListener
import com.belnoza.model.Dietary
import com.belnoza.ui.widget.CustomTextView

class DietaryAdapter(context: FragmentActivity, list: List<Dietary>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal var listener: OnDietarySelectListener? = null
    private var dietaryList: List<Dietary> = ArrayList()
    private val mContext: Context

    init {
        this.dietaryList = list
        this.mContext = context
    }

    // Configuration of viewHolder
    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        viewHolder.tvDietary.text = dietaryList[position].dietaryName
        Glide.with(mContext).load(dietaryList[position].image)
            .into(viewHolder.imgDietary)
        // A null selected value counts as unselected.
        if (dietaryList[position].selected == true) {
            viewHolder.imgSelected.setImageResource(R.drawable.checkbox_on)
        } else {
            viewHolder.imgSelected.setImageResource(R.drawable.checkbox_off)
        }
        viewHolder.layoutDietary.setOnClickListener {
            // The position is captured at bind time, so when the list changes the adapter must be
            // notified to rebind and keep the reported index current.
            listener?.onDietarySelected(position)
        }

    }

    override fun getItemCount(): Int {
        return dietaryList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        val itemHolder = viewHolder as MyHolder
        configureItemView(itemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_dietary_req, parent, false)
        return MyHolder(v)
    }

    fun setOnDietarySelectListener(listener: OnDietarySelectListener) {
        this.listener = listener
    }


    /**
     * Looks up the row's views once per inflated row, so binding a recycled row does no further
     * findViewById calls.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgSelected: ImageView
        internal var imgDietary: ImageView
        internal var layoutDietary: RelativeLayout
        internal var tvDietary: CustomTextView


        init {
            imgSelected = itemView.findViewById(R.id.iv_select)
            imgDietary = itemView.findViewById(R.id.iv_image)
            layoutDietary = itemView.findViewById(R.id.rl_dietary_container)
            tvDietary = itemView.findViewById(R.id.tv_dietary)
        }
    }
}
