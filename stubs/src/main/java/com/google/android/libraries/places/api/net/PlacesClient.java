// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net): autocomplete and place
// details, answered as real play-services Tasks. The implementation is PlaceDirectory.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
