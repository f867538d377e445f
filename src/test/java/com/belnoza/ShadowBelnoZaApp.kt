package com.belnoza

import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Host behaviour Robolectric lacks: Android installs the manifest's content providers (Firebase's,
 *  WorkManager's, Picasso's) before Application.onCreate; Robolectric does not (its issue 8461). */
@Implements(BelnoZaApp::class)
class ShadowBelnoZaApp : ShadowApplication() {
    @RealObject
    lateinit var app: BelnoZaApp

    @Implementation
    protected fun onCreate() {
        // A new process starts with FileProvider's cache of folders empty; here the tests share one JVM
        // and each test has folders of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(it.name) as Class<android.content.ContentProvider>
            Robolectric.buildContentProvider(type).create(it)
        }
        reflector(AppReflector::class.java, app).onCreate()
    }

    @ForType(BelnoZaApp::class)
    interface AppReflector {
        @Direct
        fun onCreate()
    }
}
