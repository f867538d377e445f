/*
 * Lists PreferenceFilter entries, each as a name beside a toggle whose checked state comes from
 * its selected field. A tap on a toggle only reports the row position to
 * OnPreferenceSelectListener. The adapter never changes selected itself, so the model keeps its
 * value until the list is supplied again. setPreferenceList refills the list it already holds
 * instead of replacing it.
 */
package com.belnoza.ui.mealPlanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.belnoza.R
import com.belnoza.interfaces.OnPreferenceSelectListener
import com.belnoza.model.PreferenceFilter
import com.belnoza.ui.widget.CustomTextView

import java.util.ArrayList

class PreferenceFilterAdapter(
    context: FragmentActivity, list: ArrayList<PreferenceFilter>,
    listener: OnPreferenceSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context
    private val mPreferenceSelectListener: OnPreferenceSelectListener
    /**
     * Starts as the caller's list by reference, so the clear in setPreferenceList also empties the
     * list first passed to the constructor.
     */
    private var preferenceFilterList: ArrayList<PreferenceFilter> = ArrayList()

    init {
        mContext = context
        preferenceFilterList = list
        mPreferenceSelectListener = listener
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tvPrefernceName: CustomTextView = itemView.findViewById(R.id.tv_prefernce_filter)
        internal var togglePreference: ToggleButton = itemView.findViewById(R.id.toggle_btn_prefernce_filter)
    }

    private fun configureItemView(viewHolder: MyHolder, position: Int) {
        viewHolder.tvPrefernceName.setText(preferenceFilterList[position].name)
        // Setting isChecked from code does not fire the click listener, so binding a row never
        // reports a selection.
        viewHolder.togglePreference.isChecked = preferenceFilterList[position].selected

        viewHolder.togglePreference.setOnClickListener {
            // Only the position is passed, and the next bind resets the toggle from the model's
            // selected value.
            mPreferenceSelectListener.onPreferenceSelected(position)
        }
    }

    override fun getItemCount(): Int {
        return preferenceFilterList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        configureItemView((viewHolder as MyHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_prefernce_filter_item, parent, false)
        return MyHolder(view)
    }

    fun setPreferenceList(list: ArrayList<PreferenceFilter>) {
        // Clear runs before addAll, so passing the same list instance this adapter holds leaves it
        // empty.
        preferenceFilterList.clear()
        preferenceFilterList.addAll(list)
        notifyDataSetChanged()
    }
}
