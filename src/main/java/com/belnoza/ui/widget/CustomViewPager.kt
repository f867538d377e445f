package com.belnoza.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The ViewPager of the tips carousel on the More screen.
 */
class CustomViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
