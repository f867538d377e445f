/*
 * Shows a list of Tip items as rows inflated from item_tip. For each row, Glide loads the tip's
 * image into the image view and the title goes into the text view. Taps on the row container are
 * forwarded to the registered listener along with the row's position. The list is fixed at
 * construction and is not replaced anywhere in this class.
 */
package com.belnoza.ui.tips.adapters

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
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.model.Tip
import com.belnoza.ui.widget.CustomTextView

class TipsAdapter(context: FragmentActivity, list: List<Tip>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only as the Glide request context when loading tip images.
     */
    private val mContext: Context = context
    private var tipsList: List<Tip> = list
    /**
     * Null until a listener is set, and the safe call below makes taps do nothing meanwhile.
     */
    internal var listener: OnRecipeClickListener? = null

    override fun getItemCount(): Int {
        return tipsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent lets item_tip's layout params apply, while attachToRoot false leaves
        // attaching the row to RecyclerView.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_tip, parent, false)
        return MyHolder(view)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        Glide.with(mContext).load(tipsList[position].image)
                .into(viewHolder.imgTip)

        viewHolder.tvName.text = tipsList[position].title
        viewHolder.layoutTip.setOnClickListener {
            // Reports the position captured when this row was bound, with null as the second
            // argument.
            listener?.onRecipeClicked(position, null)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MyHolder instances, so the cast holds for every bound
        // row.
        configureItemView(viewHolder as MyHolder, position)
    }

    fun setOnRecipeClickListener(listener: OnRecipeClickListener) {
        this.listener = listener
    }

    // create ViewHolder class
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgTip: ImageView
        internal var tvName: CustomTextView
        internal var layoutTip: RelativeLayout

        init {
            // The three views are looked up once per holder, so each rebind reuses them without
            // searching the row again.
            imgTip = itemView.findViewById(R.id.iv_image)
            tvName = itemView.findViewById(R.id.tv_name)
             layoutTip = itemView.findViewById(R.id.rl_tip_container)
        }
    }
}
