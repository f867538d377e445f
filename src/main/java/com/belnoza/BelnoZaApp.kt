/*
 * Sets up app-wide services once per process: it keeps the application context for static access,
 * initializes Hawk, Intercom, Realm, Mixpanel and Crashlytics, seeds a Hawk key and reads the FCM
 * token property.
 */
package com.belnoza

import android.app.Application
import android.content.Context
import com.crashlytics.android.Crashlytics
import com.belnoza.firebase.FirebaseMessagingTokenGenerator
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.orhanobut.hawk.Hawk
import io.fabric.sdk.android.Fabric
import io.intercom.android.sdk.Intercom
import io.realm.Realm
import io.realm.RealmConfiguration

class BelnoZaApp : Application() {

    companion object {
        /**
         * Being lateinit, reading it through getAppContext before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sAppContext: Context
    @JvmStatic
    fun getAppContext(): Context {
            return sAppContext
       }
    }
    private var sAppInstance: BelnoZaApp? = null
    val YOUR_API_KEY = "YOUR_INTERCOM_API_KEY"
    val YOUR_APP_ID = "YOUR_INTERCOM_APP_ID"
    override fun onCreate() {
        super.onCreate()
        sAppContext = applicationContext
        sAppInstance = this
        Hawk.init(this).build()
        Intercom.initialize(this,YOUR_API_KEY, YOUR_APP_ID)
        Realm.init(getApplicationContext())
        // On a schema change the realm file is deleted instead of migrated, so stored data is
        // lost.
        val defConf = RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name("myrealm.realm").build()
        Realm.setDefaultConfiguration(defConf)
        // Seeds an empty list only when absent, so an existing list survives restarts.
        if (Hawk.get<Any>("download_in_progress_recipes") == null)
            Hawk.put("download_in_progress_recipes", ArrayList<Any>())
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN")
        Fabric.with(this, Crashlytics())

        FirebaseMessagingTokenGenerator.fcmToken
    }

}
