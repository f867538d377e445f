// Stand-in for Fabric (io.fabric.sdk.android), the crash-reporting service's launcher: it keeps the kits it is given.
// Nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
    private static volatile Fabric singleton;
    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = Collections.unmodifiableList(kits);
    }

    public static Fabric with(Context context, Kit... kits) {
        if (context == null) throw new IllegalArgumentException("Context must not be null.");
        synchronized (Fabric.class) {
            if (singleton == null) singleton = new Fabric(Arrays.asList(kits.clone()));
            return singleton;
        }
    }
}
