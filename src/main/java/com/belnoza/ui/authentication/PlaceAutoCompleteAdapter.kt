/*
 * Backs an autocomplete dropdown with place predictions from a PlacesClient. Filtering does not
 * produce results itself: each non-null constraint starts an asynchronous prediction request and
 * returns empty FilterResults. The success listener then replaces mResultList and calls
 * notifyDataSetChanged. getCount and getItem read mResultList instead of the ArrayAdapter's own
 * storage, and getView fills the text1 and text2 rows from the prediction's primary and secondary
 * text.
 */
package com.belnoza.ui.authentication

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.belnoza.R
import com.belnoza.utils.LogUtils

import java.util.Objects

class PlaceAutoCompleteAdapter(context: Context, private val placesClient: PlacesClient, bounds: LatLngBounds?) :
    ArrayAdapter<AutocompletePrediction?>(context, R.layout.item_loc, R.id.text1) {
    /**
     * Sole source of rows; it is cleared and refilled on each successful response, so the list
     * shows only the latest reply to arrive.
     */
    private val mResultList: ArrayList<AutocompletePrediction> = ArrayList()
    private var mBounds: LatLngBounds? = bounds
    private val mContext : Context = context
    companion object {
        private val TAG = LogUtils.makeLogTag(
            PlaceAutoCompleteAdapter::class.java.name
        )
        /**
         * One shared span; the Places API applies it to the parts of primary and secondary text
         * that match the query.
         */
        private val STYLE_BOLD: CharacterStyle = StyleSpan(Typeface.BOLD)
    }




    override fun getCount(): Int {
        return mResultList.size
    }

    override fun getItem(position: Int): AutocompletePrediction {
        return mResultList[position]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return if (resultValue is AutocompletePrediction) {
                    // Passing null returns the full text with no spans, which is what gets written
                    // into the text field when a suggestion is picked.
                    resultValue.getFullText(null)
                } else {
                    super.convertResultToString(resultValue)
                }
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    // Runs on the filter's worker thread, but the request is asynchronous, so this
                    // returns at once with empty results.
                    getAutocomplete(constraint)
                }
                return filterResults
            }

            /**
             * Left empty because the list is updated and redrawn by the success listener rather
             * than through FilterResults.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
        }
    }

    /**
     * Requests predictions for the given constraint and refreshes the list when they arrive.
     *
     * @param constraint Autocomplete query string
     */
    private fun getAutocomplete(constraint: CharSequence) {
        val results = arrayListOf<AutocompletePrediction>()
        // A new session token is created for every constraint, so each filtering pass starts its
        // own session.
        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build()


        placesClient.findAutocompletePredictions(request).addOnSuccessListener(object : OnSuccessListener<FindAutocompletePredictionsResponse> {
            // Task listeners added without an executor run on the main thread, which allows
            // notifyDataSetChanged to be called here.
            override fun onSuccess(response: FindAutocompletePredictionsResponse?) {
                mResultList.clear()

                mResultList.addAll(response!!.autocompletePredictions)

                notifyDataSetChanged()

            }
        }).addOnFailureListener { exception ->

                exception.printStackTrace()
                if (exception is ApiException) {
                        Log.e(TAG, "Place not found: " + exception.statusCode)
                }



        }
    }

    fun setBounds(bounds: LatLngBounds) {
        mBounds = bounds
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // The superclass inflates item_loc and sets text1 from toString(); both rows are then
        // overwritten below.
        val view: View = super.getView(position, convertView, parent)
        try {
            val textViewPrimary: TextView = view.findViewById<TextView>(R.id.text1)
            val textViewSecondary: TextView = view.findViewById<TextView>(R.id.text2)
            Objects.requireNonNull(item)
            textViewPrimary.text = item.getPrimaryText(STYLE_BOLD)
            textViewSecondary.text = item.getSecondaryText(STYLE_BOLD)
        } catch (ex: Exception) {
            LogUtils.lOGE(TAG!!, ex.message)
        }
        return view
    }
}
