/*
 * Builds a horizontally paged set of tip cards, each showing the tip's image (loaded with Glide)
 * and its title, looked up by position. The pager calls instantiateItem to inflate and attach a
 * card. destroyItem and isViewFromObject both expect the returned object to be that same CardView.
 * Each card's touch listener records where and when a press starts on ACTION_DOWN, then checks
 * both limits on ACTION_UP to tell a tap from a swipe.
 */
package com.belnoza.ui.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.belnoza.R
import com.belnoza.interfaces.OnRecipeClickListener
import com.belnoza.model.Tip
import com.belnoza.ui.widget.CustomTextView

class NavigationTipsAdapter(
        mContext: Context,
        private val mBannersList: List<Tip>,
        private val listener: OnRecipeClickListener
) :
    PagerAdapter() {
    internal var mContext: Context = mContext
    internal var mLayoutInflater: LayoutInflater
    /**
     * Tap limits: the press must last under 1000 ms and move under 15 dp.
     */
    private val MAX_CLICK_DURATION = 1000
    private val MAX_CLICK_DISTANCE = 15
    /**
     * Set on each ACTION_DOWN and read on the next ACTION_UP; one set of fields serves every card.
     */
    private var pressStartTime: Long = 0
    private var pressedX = 0f
    private var pressedY = 0f

    /**
     * Straight-line distance converted to dp so the 15 limit does not depend on density; e.g.
     * (0,0) to (30,40) is 50 px, or 25 dp at density 2.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        val distanceInPx = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
        return pxToDp(distanceInPx)
    }

    private fun pxToDp(px: Float): Float {
        return px / this.mContext!!.resources.displayMetrics.density
    }

    init {
        this.mLayoutInflater = LayoutInflater.from(this.mContext)
    }

    /**
     * Each page fills 93% of the pager width, leaving part of the next page visible.
     */
    override fun getPageWidth(position: Int): Float {
        return (0.93).toFloat()
    }

    /**
     * The cast fails unless the root of item_tip_pager is a CardView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as CardView)
    }

    override fun getCount(): Int {
        return this.mBannersList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        @SuppressLint("WrongConstant") val itemView = this.mLayoutInflater.inflate(R.layout.item_tip_pager, container, false)

        val image = itemView.findViewById(R.id.iv_image) as ImageView

        Glide.with(mContext!!).load(mBannersList[position].image).into(image)
        val name = itemView.findViewById(R.id.tv_tip_name) as CustomTextView
        name.text = mBannersList[position].title

        itemView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("LongLogTag")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Returning true on ACTION_DOWN consumes the gesture so the later ACTION_UP
                // reaches this listener; unlisted actions return false.
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.d(">>>>>", "ACTION DOWN")
                        pressStartTime = System.currentTimeMillis()
                        pressedX = event.x
                        pressedY = event.y
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_MOVE -> {
                    }

                    MotionEvent.ACTION_UP -> {
                        Log.d(">>>>>", "ACTION UP")
                        val pressDuration = System.currentTimeMillis() - pressStartTime
                        // Both limits must hold; e.g. 300 ms with 25 dp of movement is not a tap
                        // because 25 is not under 15.
                        if (pressDuration < MAX_CLICK_DURATION && distance(
                                pressedX,
                                pressedY,
                                event.x,
                                event.y
                            ) < MAX_CLICK_DISTANCE
                        ) {
                            // a tap is detected here, but no action is attached to it
                        }
                    }

                    else -> return false
                }
                return true
            }
        })
        // The inflated view is itself the key object later passed to destroyItem and
        // isViewFromObject.
        container.addView(itemView)
        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as CardView
    }
}
