// Stand-in for Crashlytics (com.crashlytics.android), the crash-reporting kit: it keeps the user identifier crash
// reports would carry, and reports nothing anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static volatile String userIdentifier;

    public Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.d("Crashlytics", "user identifier set");
    }
}
