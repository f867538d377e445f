package com.belnoza.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.belnoza.R

class CustomAutoCompleteTextView : AppCompatAutoCompleteTextView {

    protected var mTypefaces: MutableMap<String, Typeface>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    /**
     * Reads the font asset path from the CustomTextView styleable, falling back to AmaticSC-Bold
     * when the XML names none.
     */
    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        if (mTypefaces == null) {
            mTypefaces = HashMap()
        }

        // check if the custom font attribute is set on xml tag
        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // Index 0 is the first attribute of that styleable.
        val customFont: String = if (arr.hasValue(0)) {
            arr.getString(0)!!
        } else {
            "fonts/AmaticSC-Bold.ttf"
        }

        setCustomFont(ctx, customFont)
        arr.recycle()
    }

    /**
     * Typefaces are cached per view by asset path; the map is created on first use if no
     * overload has created it yet.
     */
    fun setCustomFont(ctx: Context, path: String) {
        val typeface: Typeface?
        if (mTypefaces == null) {
            mTypefaces = HashMap()
        }

        if (mTypefaces!!.containsKey(path)) {

            typeface = mTypefaces!![path]
        } else {

            typeface = Typeface.createFromAsset(ctx.assets, path)
            mTypefaces!![path] = typeface!!
        }
        setTypeface(typeface)
    }
}
