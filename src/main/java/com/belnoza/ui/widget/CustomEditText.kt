/*
 * An edit field whose typeface comes from an asset path. The path is read from the first attribute
 * of the CustomTextView styleable, with a bundled default when that attribute is absent. Typefaces
 * are cached per view in a map keyed by path.
 */
package com.belnoza.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.belnoza.R

class CustomEditText : AppCompatEditText {

    /**
     * Keyed by asset path and created only by the attribute-based overload.
     */
    private var mTypefaces: MutableMap<String, Typeface>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setCustomFont(context, attrs)
    }

    private fun setCustomFont(ctx: Context, attrs: AttributeSet) {
        if (mTypefaces == null) {
            mTypefaces = HashMap()
        }

        // check if the custom font attribute is set on xml tag
        val arr = ctx.obtainStyledAttributes(attrs, R.styleable.CustomTextView)
        // Index 0 is the first attribute declared in the CustomTextView styleable.
        val customFont: String = if (arr.hasValue(0)) {
            arr.getString(0)!!
        } else {
            "fonts/AmaticSC-Bold.ttf"
        }

        setCustomFont(ctx, customFont)
        // Recycled only after the font path has been read out and applied.
        arr.recycle()
    }

    /**
     * Relies on the attribute overload having created the map first, so it runs only from the two
     * attribute constructors.
     */
    private fun setCustomFont(ctx: Context, path: String) {
        val typeface: Typeface?

        if (mTypefaces!!.containsKey(path)) {

            typeface = mTypefaces!![path]
        } else {

            typeface = Typeface.createFromAsset(ctx.assets, path)
            mTypefaces!![path] = typeface!!
        }
        setTypeface(typeface)
    }
}
