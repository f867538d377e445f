// Stand-in for the Places service behind PlacesClient (com.google.android.libraries.places.api.net): answers
// autocomplete (a case-insensitive substring match of the query on a place's name or address, at most 5 predictions)
// and place details from the short list of made-up addresses below. Results are real play-services Tasks.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class PlaceDirectory implements PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    /** The made-up addresses: id, house number, street, locality, region (long, short), postcode, country (long, short), lat, lng. */
    private static final Object[][] ADDRESSES = {
            {"stub-gb-1", "14", "Juniper Mews", "London", "England", "ENG", "NW3 7QT", "United Kingdom", "GB", 51.5560, -0.1780},
            {"stub-us-1", "220", "Larkspur Avenue", "Portland", "Oregon", "OR", "97214", "United States", "US", 45.5152, -122.6484},
            {"stub-fr-1", "8", "Rue des Tilleuls", "Lyon", "Auvergne-Rhône-Alpes", "ARA", "69003", "France", "FR", 45.7597, 4.8422},
            {"stub-de-1", "31", "Lindenstraße", "Berlin", "Berlin", "BE", "10969", "Germany", "DE", 52.5030, 13.3920},
            {"stub-in-1", "45", "Jasmine Road", "Bengaluru", "Karnataka", "KA", "560038", "India", "IN", 12.9719, 77.6412},
            {"stub-au-1", "7", "Wattle Street", "Fitzroy", "Victoria", "VIC", "3065", "Australia", "AU", -37.7989, 144.9784},
            {"stub-ca-1", "318", "Maple Crescent", "Toronto", "Ontario", "ON", "M4M 2B1", "Canada", "CA", 43.6596, -79.3490},
            {"stub-nz-1", "19", "Kowhai Terrace", "Wellington", "Wellington", "WGN", "6011", "New Zealand", "NZ", -41.2890, 174.7760},
    };

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        for (Object[] a : ADDRESSES) {
            String number = (String) a[1], street = (String) a[2], locality = (String) a[3], region = (String) a[4],
                    regionShort = (String) a[5], postcode = (String) a[6], country = (String) a[7], countryShort = (String) a[8];
            boolean numberFirst = !"DE".equals(countryShort);
            String name = numberFirst ? number + " " + street : street + " " + number;
            String address;
            switch (countryShort) {
                case "US": case "CA": case "AU":
                    address = name + ", " + locality + ", " + regionShort + " " + postcode + ", " + country;
                    break;
                case "GB":
                    address = name + ", " + locality + " " + postcode + ", " + country;
                    break;
                case "IN":
                    address = name + ", " + locality + ", " + region + " " + postcode + ", " + country;
                    break;
                default:
                    address = name + ", " + postcode + " " + locality + ", " + country;
            }
            AddressComponents components = new AddressComponents(Arrays.asList(
                    new AddressComponent(number, number, "street_number"),
                    new AddressComponent(street, street, "route"),
                    new AddressComponent(locality, locality, "locality", "political"),
                    new AddressComponent(region, regionShort, "administrative_area_level_1", "political"),
                    new AddressComponent(postcode, postcode, "postal_code"),
                    new AddressComponent(country, countryShort, "country", "political")));
            PLACES.add(new Place((String) a[0], name, address, components, new LatLng((Double) a[9], (Double) a[10])));
        }
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The session token is ignored and no service is called. Matches come only from the fixed
        // list, unlike the real client, which queries the Places service over the network.
        String query = request.query == null ? "" : request.query.trim();
        List<AutocompletePrediction> found = new ArrayList<>();
        if (!query.isEmpty()) {
            String q = query.toLowerCase(Locale.ROOT);
            for (Place p : PLACES) {
                if (found.size() == MAX_PREDICTIONS) break;
                if (p.getName().toLowerCase(Locale.ROOT).contains(q) || p.getAddress().toLowerCase(Locale.ROOT).contains(q)) {
                    String secondary = p.getAddress().substring(p.getName().length() + 2);
                    found.add(new AutocompletePrediction(p.getId(), p.getName(), secondary, query));
                }
            }
        }
        // The Task is already complete when returned, unlike the real client's, which completes
        // later, after the network reply.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place p : PLACES) {
            if (p.getId().equals(request.placeId)) return Tasks.forResult(new FetchPlaceResponse(p.only(request.placeFields)));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)));
    }
}
