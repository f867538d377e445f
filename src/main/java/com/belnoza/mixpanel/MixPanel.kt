/*
 * Wraps one shared Mixpanel client in a lazily created singleton. Callers get it through
 * getMixPanelInstance, then track named events (with or without JSON properties) and flush queued
 * events.
 */
package com.belnoza.mixpanel

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixPanel private constructor(context: Context) {

    var mixPanelAPI: MixpanelAPI =
        MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_PROJECT_TOKEN")

    companion object {
        lateinit var mixPanel: MixPanel

        @JvmStatic
        fun getMixPanelInstance(context: Context): MixPanel {
            // Only the first call builds the object, so only the context passed on that call is
            // used; later contexts are ignored.
            if (!::mixPanel.isInitialized)
                mixPanel = MixPanel(context)
            return mixPanel
        }
    }

    fun getMixPanelApiInstance(): MixpanelAPI {
        return mixPanelAPI
    }

    fun postEvents(eventName: String) {
        mixPanelAPI.track(eventName)
    }

    fun postEventsWithProps(eventName: String, props: JSONObject) {
        mixPanelAPI.track(eventName, props)
    }

    fun flushEvents(){
        // Asks the Mixpanel library to send queued events now rather than waiting for its own
        // batching.
        mixPanelAPI.flush()
    }

}
