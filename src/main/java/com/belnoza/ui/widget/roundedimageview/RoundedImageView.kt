/*
 * Sets, once when built from a layout, an outline provider that reports a rounded rectangle the
 * size of the view, and turns on outline clipping so all drawing is cut to that shape.
 */
package com.belnoza.ui.widget.roundedimageview

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose content is clipped to rounded corners of 8dp.
 */
class RoundedImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        clipToRoundedCorners()
    }

    private fun clipToRoundedCorners() {
        // The radius in pixels is 8dp times the screen density, e.g. 24 at density 3.
        val radius = 8 * resources.displayMetrics.density
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }
}
