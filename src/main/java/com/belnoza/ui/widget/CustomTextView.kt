/*
 * A text view that applies a typeface loaded from an asset path. The path is taken from the first
 * styleable attribute, or a bundled default applies when that attribute is absent. Unlike the edit
 * field, the path-based loader is public and creates its cache itself. That lets callers use it
 * even on views built with the context-only constructor.
 */
package com.belnoza.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belnoza.R

class CustomTextView: AppCompatTextView {

    protected var mTypefaces: MutableMap<String, Typeface>? = null

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
     {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        if (mTypefaces == null) {
            mTypefaces = HashMap()
        }

        // check if the custom font attribute is set on xml tag
        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // Falls back to a different default asset than the edit field uses.
        val customFont: String
        if (arr.hasValue(0)) {
            customFont = arr.getString(0)!!
        }
        else {
            customFont = "fonts/Lato-Regular.ttf"
        }

        setCustomFont(ctx, customFont)
        arr.recycle()
    }

    /**
     * Caches per view instance, so calling twice with the same path creates the Typeface only
     * once. The second call reads the stored one from the map.
     */
    fun setCustomFont(ctx: Context, path: String) {
        val typeface: Typeface?
        if (mTypefaces == null) {
            mTypefaces = HashMap()
        }

        if (mTypefaces!!.containsKey(path)) {
            typeface = mTypefaces!![path]
        }
        else {
            // Stored under its path so later calls with the same path skip asset loading.
            typeface = Typeface.createFromAsset(ctx.assets, path)
            mTypefaces!![path] = typeface!!
        }


        setTypeface(typeface)
    }
}
