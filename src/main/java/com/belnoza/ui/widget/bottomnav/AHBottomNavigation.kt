package com.belnoza.ui.widget.bottomnav

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import com.belnoza.databinding.BottomNavigationItemBinding

/**
 * The app's bottom bar: one tab per menu item (set through AHBottomNavigationAdapter), drawn with
 * the bottom_navigation_item layout. The current tab shows in the accent colour, the others in
 * the inactive colour.
 */
class AHBottomNavigation : LinearLayout {

    /**
     * Returns whether the tab becomes the current one; wasSelected is true when it already was.
     */
    fun interface OnTabSelectedListener {
        fun onTabSelected(position: Int, wasSelected: Boolean): Boolean
    }

    enum class TitleState { ALWAYS_SHOW }

    private val mItems = ArrayList<BottomNavigationItemBinding>()
    private var mTabSelectedListener: OnTabSelectedListener? = null
    private var mTitleTypeface: Typeface? = null
    private var mCurrentItem = 0

    var titleState = TitleState.ALWAYS_SHOW

    /**
     * Kept for callers; the bar never hides itself on scroll.
     */
    var isBehaviorTranslationEnabled = true

    var defaultBackgroundColor = 0
        set(value) {
            field = value
            setBackgroundColor(value)
        }

    var accentColor = 0
        set(value) {
            field = value
            updateItems()
        }

    var inactiveColor = 0
        set(value) {
            field = value
            updateItems()
        }

    /**
     * Setting it selects that tab and tells the listener, as a tap on the tab does.
     */
    var currentItem: Int
        get() = mCurrentItem
        set(value) = selectTab(value)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        orientation = HORIZONTAL
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mTabSelectedListener = listener
    }

    fun setTitleTypeface(typeface: Typeface) {
        mTitleTypeface = typeface
        updateItems()
    }

    /**
     * Replaces the tabs with one per menu item, in menu order.
     */
    internal fun setItems(menuItems: List<MenuItem>) {
        removeAllViews()
        mItems.clear()
        val inflater = LayoutInflater.from(context)
        for ((position, menuItem) in menuItems.withIndex()) {
            val item = BottomNavigationItemBinding.inflate(inflater, this, false)
            item.bottomNavigationItemIcon.setImageDrawable(menuItem.icon?.mutate())
            item.bottomNavigationItemTitle.text = menuItem.title
            item.bottomNavigationNotification.visibility = View.GONE
            item.root.setOnClickListener { selectTab(position) }
            addView(item.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            mItems.add(item)
        }
        updateItems()
    }

    private fun selectTab(position: Int) {
        val wasSelected = position == mCurrentItem
        if (mTabSelectedListener?.onTabSelected(position, wasSelected) == false) {
            return
        }
        mCurrentItem = position
        updateItems()
    }

    private fun updateItems() {
        for ((position, item) in mItems.withIndex()) {
            val color = if (position == mCurrentItem) accentColor else inactiveColor
            item.bottomNavigationItemIcon.setColorFilter(color)
            item.bottomNavigationItemTitle.setTextColor(color)
            if (mTitleTypeface != null) {
                item.bottomNavigationItemTitle.typeface = mTitleTypeface
            }
            item.root.isSelected = position == mCurrentItem
        }
    }
}
