// Stand-in for com.otaliastudios.autocomplete.Autocomplete (not served): the app only names the type (a field that is
// never assigned), so the type is all there is.
package com.otaliastudios.autocomplete;

public final class Autocomplete<T> {
    private Autocomplete() {
    }
}
