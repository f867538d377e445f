/*
 * Shows recipe method steps as a numbered vertical list, one text per row from the given list of
 * strings. configureItemView labels each row "Step n:" from its position and hides the connector
 * lines at the ends. With three steps, rows 0 to 2 read "Step 1:" to "Step 3:", the first row's
 * top line is invisible and the last row's bottom line is gone. A single step hides both lines.
 */
package com.belnoza.ui.recipe.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belnoza.R
import com.belnoza.ui.widget.CustomTextView

class RecipeMethodAdapter(context: FragmentActivity, list: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var methodList: List<String>
    private val mContext: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_method, parent, false)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyHolder
        configureItemView(viewHolder, position)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        viewHolder.tvMethod.text = methodList[position]
        viewHolder.tvMethodStep.text = "Step " + (position + 1) + ":"
        // GONE removes the bottom line's space after the last step.
        if (position + 1 == methodList.size) viewHolder.viewLineStepBottom.visibility = View.GONE else viewHolder.viewLineStepBottom.visibility = View.VISIBLE
        // INVISIBLE hides the first step's top line but keeps its space, so the row layout stays
        // aligned.
        if (position == 0) viewHolder.viewLineStepTop.visibility = View.INVISIBLE else viewHolder.viewLineStepTop.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return methodList.size
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvMethod: CustomTextView
        internal var tvMethodStep: CustomTextView
        internal var viewLineStepTop: View
        internal var viewLineStepBottom: View

        init {
            tvMethod = itemView.findViewById(R.id.tv_method)
            tvMethodStep = itemView.findViewById(R.id.tv_method_step)
            viewLineStepTop = itemView.findViewById(R.id.view_line_step_top)
            viewLineStepBottom = itemView.findViewById(R.id.view_line_step_bottom)
        }
    }

    init {
        mContext = context
        methodList = list
    }
}
