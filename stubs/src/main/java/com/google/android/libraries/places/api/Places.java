// Stand-in for the Places SDK's Places (com.google.android.libraries.places.api, the old 2.x API, not served): a small
// working replacement that answers from the short list of made-up addresses in net/PlaceDirectory.java.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlaceDirectory;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlaceDirectory();
    }
}
