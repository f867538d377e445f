// Stand-in for the Places SDK's AddressComponent (com.google.android.libraries.places.api.model): one part of an
// address (its long and short name and its types, e.g. "postal_code", "country").
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    public AddressComponent(String name, String shortName, String... types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(Arrays.asList(types));
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
