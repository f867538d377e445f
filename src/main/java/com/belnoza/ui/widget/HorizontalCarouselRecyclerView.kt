package com.belnoza.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoza.ui.cookbook.adapters.CookbookAdapter

class HorizontalCarouselRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returns offset + factor * e^(-d²/(2·spread²)), where d is the child's distance from this
     * view's horizontal center. With 1, 1 and 150: d=0 gives 2.0, d=150 about 1.61, d=300 about
     * 1.14.
     */
    private fun getGaussianScale(childCenterX: Int, minScaleOffest: Float, scaleFactor: Float, spreadFactor: Double): Float {
        return (minScaleOffest + scaleFactor * Math.pow(Math.E,
                -Math.pow((childCenterX - (left + right) / 2).toDouble(), 2.0) / (2 * Math.pow(spreadFactor, 2.0)))).toFloat()
    }

    private fun onScrollChanged() {
        // Posted so the scaling reads child positions after the current layout pass.
        post {
            // Set scale for children
            for (i in 0 until childCount) {
                val mChild: View = getChildAt(i)
                val mChildCenterX: Int = (mChild.left + mChild.right) / 2
                val mScale: Float = getGaussianScale(mChildCenterX, 1.0f, 1.0f, 150.0)

                mChild.scaleX = mScale
                mChild.scaleY = mScale
            }
        }
    }

    /**
     * Initializes some internal properties.
     */
    fun initialize(newAdapter: CookbookAdapter) {
        // Set LinearLayoutManager as a horizontal orientation
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Add an AdapterDataObserver to wait for the layout to finish, and then calculate padding to center items
        newAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Wait for the layout to finish
                post {
                    // Get the padding by calculating half of the layouts width
                    // and then subtracting half of the width of an item
                    val padding = width / 2 - (getChildAt(0) ?: return@post).width / 2

                    // Set the paddings
                    setPadding(padding, 0, padding, 0)
                    scrollToPosition(0)

                    // Add a scroll listener
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            onScrollChanged()
                        }
                    })
                }
            }
        })

        adapter = newAdapter
    }
}
