/*
 * Lets the user choose an address on a map and hands it back to the calling screen as result
 * extras. A location arrives in one of three ways: a LocationEvent delivered over the EventBus
 * while the screen is started, dragging the map marker, or picking a Places autocomplete
 * suggestion, which is then fetched for its coordinates. Each path stores the coordinates in mLat
 * and mLong and runs getGeocodeAddress. That call produces the displayed address line and also
 * fills the shared zipcode, city, state and country fields. The add button calls prepareIntent,
 * which copies those fields into the result. Any map call needs onMapReady to have set mMap first.
 */
package com.belnoza.ui.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.PopupMenu

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.belnoza.R
import com.belnoza.base.BaseActivity
import com.belnoza.databinding.ActivityAddAddressBinding
import com.belnoza.model.LocationEvent
import com.belnoza.utils.LocationUtils
import com.belnoza.utils.LogUtils

import java.io.IOException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The activity is its own listener for clicks, map readiness and marker drags, so all those
 * callbacks share the fields below directly.
 */
class AddAddressActivity : BaseActivity(),PopupMenu.OnMenuItemClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    private lateinit var mBinder: ActivityAddAddressBinding
    /**
     * Stays null until onMapReady runs; addMarker and moveCamera dereference it without checking.
     */
    private  var mMap: GoogleMap?=null
    private var isForStripe:Boolean=false
    /**
     * Only onEvent sets this. Once set, prepareIntent returns a result on every press, carrying
     * whatever coordinates a later drag or place pick stored.
     */
    private var mLocation: Location? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLat: Double = 0.0
    private var mLong: Double = 0.0
    private var mAddressString: String?=null
    private var geocoder: Geocoder? = null
    /**
     * Only getGeocodeAddress writes these. A lookup that finds no address leaves them as they
     * were, so they can describe an earlier location.
     */
    private var mZipcode = "0"
    private var mCity = ""
    private var mState = ""
    private var mCountry = ""
    private var mCountryName = ""
    private var placesClient: PlacesClient?=null
    private var mAutocompleteView: AutoCompleteTextView ?= null
    private var mAdapter: PlaceAutoCompleteAdapter?=null

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        LogUtils.lOGD(TAG!!, "onPointerCaptureChanged")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any listener below is attached to its views.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
        mBinder.btnAddAddress.setOnClickListener(this)
        geocoder = Geocoder(applicationContext, Locale.getDefault())

        /*
        Set up a listener for when a suggestion is clicked, this is in the autocompleteView
        onItemClickListener param.
         */
        mBinder.autocompletePlaces.setOnItemClickListener(mAutocompleteClickListener)
        mBinder.imgClear.setOnClickListener(this)
        mBinder.ivBack.setOnClickListener(this)
        // getMapAsync calls onMapReady later, so mMap is still null when onCreate returns.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        /*create location fragment*/
        LocationUtils.addFragment(this@AddAddressActivity)
        // Places must be initialized before createClient; the client is shared by the suggestion
        // adapter and fetchPlaceDetails.
        Places.initialize(applicationContext, getString(R.string.maps_api_key))
        placesClient = Places.createClient(this)
        mAutocompleteView=findViewById(R.id.autocomplete_places)
        mAutocompleteView!!.onItemClickListener = mAutocompleteClickListener
        // The click listener reads the selected prediction from this adapter by list position.
        mAdapter = PlaceAutoCompleteAdapter(this, placesClient!!, null)
        mAutocompleteView!!.setAdapter(mAdapter)
    }

    override fun isDestroyed(): Boolean {
        return super.isDestroyed()
    }

    // Implementation of OnMenuItemClickListener.
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        TODO("not implemented")
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means location events reach onEvent only
        // while the activity is started.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe
    fun onEvent(event: LocationEvent) {
        LogUtils.lOGD(TAG!!, "onEvent location update...")
        /*set location data*/
        mLocation = event.message

        // moveCamera and addMarker dereference mMap, so they are skipped until onMapReady has
        // run.
        val latLng = LatLng(mLocation!!.latitude, mLocation!!.longitude)
        if (mMap != null) moveCamera(latLng)

        // The coordinates and address are stored even when the map is not ready yet, so a result
        // can be returned without any marker having been shown.
        mLat = mLocation!!.latitude
        mLong = mLocation!!.longitude
        // Besides returning the address line, this refreshes the zipcode, city, state and country
        // fields that prepareIntent sends.
        mAddressString=getGeocodeAddress(mLocation!!.latitude,mLocation!!.longitude)
        mBinder.tvAddress.setText(mAddressString)
        if (mMap != null) addMarker(latLng)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * On success it sets RESULT_OK and finishes the activity. Otherwise it shows a snackbar and
     * the user stays on the screen.
     */
    private fun prepareIntent(){
        val intent= Intent()
            // A result is returned when a device location has arrived, or when the search box
            // still holds text and a picked place has given an address. Both branches send the
            // same extras. Latitude and longitude are whatever was last stored.
            if(mLocation != null){
                intent.putExtra("latitude",mLat)
                intent.putExtra("longitude",mLong)
                intent.putExtra("address",mAddressString)
                intent.putExtra("zipcode",mZipcode)
                intent.putExtra("state",mState)
                intent.putExtra("city",mCity)
                intent.putExtra("country",mCountry)
                intent.putExtra("countryName",mCountryName)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else if(!TextUtils.isEmpty(mAutocompleteView!!.text) && mAddressString != null){
                intent.putExtra("latitude",mLat)
                intent.putExtra("longitude",mLong)
                intent.putExtra("address",mAddressString)
                intent.putExtra("zipcode",mZipcode)
                intent.putExtra("state",mState)
                intent.putExtra("city",mCity)
                intent.putExtra("country",mCountry)
                intent.putExtra("countryName",mCountryName)
                setResult(Activity.RESULT_OK,intent)
                finish()
            } else{
                showSnackBarFromTop(getString(R.string.pls_choose_other_loc))
            }
          LogUtils.lOGD(TAG!!,"Postal Code " + mZipcode)
    }

    val activityName: String?
        get() = null

    /**
     * Only stores the map. When neither fine nor coarse location permission is granted, it just
     * logs; it does not request permission.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        LogUtils.lOGD(TAG!!, "Map is ready")
        mMap = googleMap
        if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            LogUtils.lOGD(TAG!!, "onMapReady() ")
        }
    }

    override fun onMarkerDrag(marker: Marker?) {

    }

    /**
     * Drag end is the only marker callback with work to do: it recentres the map, stores the new
     * coordinates, geocodes them and clears the search text so the box no longer shows an old
     * pick.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        moveCamera( LatLng(marker!!.position.latitude, marker.position.longitude))
        mLat = marker.position.latitude
        mLong = marker.position.longitude
        mAddressString=getGeocodeAddress(marker.position.latitude, marker.position.longitude)
        mBinder.tvAddress.setText(mAddressString)
        mBinder.autocompletePlaces.setText("")
    }

    override fun onMarkerDragStart(marker: Marker?) {

    }

    override fun onConnectionFailed(p0: ConnectionResult) {
        TODO("not implemented")
    }

    companion object {

        private val TAG = LogUtils.makeLogTag(AddAddressActivity::class.java.name)
    }

    /**
     * Marker icons need a bitmap, so the vector drawable is drawn at its intrinsic size into an
     * ARGB_8888 bitmap. A 24 by 24 drawable gives a 24 by 24 icon. The !! throws if the resource
     * resolves to null.
     */
    private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorDrawableResourceId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Listener that handles selections from suggestions from the AutoCompleteTextView that
     * displays Place suggestions.
     * Gets the place id of the selected item and issues a request to the Places API
     * to retrieve more details about the place.
     */
    private val mAutocompleteClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
        /*
             Retrieve the place ID of the selected item from the Adapter.
             The adapter stores each Place suggestion in a AutocompletePrediction from which we
             read the place ID and title.
              */
        val item = mAdapter!!.getItem(i)
        // A prediction without a place id is skipped, but the keyboard is hidden in either case.
        if (item != null && item.placeId != null) {
            // fetchPlace() in PlacesClient retrieves the Place object with a specific ID
            // and you specify which place data you want to return with a List of Place.Field objects.
            val placeId = item.placeId
            val primaryText = item.getPrimaryText(null)
            LogUtils.lOGD(TAG!!, "Autocomplete item selected: $primaryText")

                fetchPlaceDetails(placeId)
        }
        // Hide Keyboard
        hideKeyboard(mBinder.autocompletePlaces)
    }


    /**
     * Markers are added without removing earlier ones; only fetchPlaceDetails clears the map
     * first. Registering this activity as the drag listener is what lets onMarkerDragEnd update
     * the address.
     */
    private fun addMarker(latLng: LatLng) {
        mMap!!.addMarker(MarkerOptions().position(latLng)
                .icon(bitmapDescriptorFromVector(this,R.drawable.ic_location_red))).isDraggable = true
        mMap!!.setOnMarkerDragListener(this)
    }

    private fun fetchPlaceDetails(placeId: String) {
        // Specify the fields to return.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,Place.Field.ADDRESS_COMPONENTS,Place.Field.LAT_LNG)

        // Construct a request object, passing the place ID and fields list.
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()

        // Add a listener to handle the response.
        placesClient!!.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
            val place = response.place
            Log.i(TAG, "Place found: " + place.name)
            var latLng :LatLng = place.latLng!!
            // Removes earlier markers so that only the picked place stays marked.
            mMap!!.clear()
            LogUtils.lOGD(TAG!!,"Place::" + place.address)
            addMarker(latLng)
            moveCamera(latLng)
            mLat=latLng.latitude
            mLong=latLng.longitude
            // The shown address comes from reverse geocoding the place's coordinates;
            // place.address is only logged.
            mAddressString = getGeocodeAddress(mLat,mLong)
            mBinder.tvAddress.setText(mAddressString)
            LogUtils.lOGD(TAG!!,latLng.toString())
            LogUtils.lOGD(TAG!!,"lat/lng"+mLat + " "+ mLong)
        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                val statusCode = exception.statusCode
                Log.e(TAG, "Place not found: " + exception.message)

            }
        }
    }

    /**
     * Creates an address from a given Geographic location
     */
    private fun getGeocodeAddress(latitude: Double, longitude: Double): String? {
        // Asks the geocoder for at most one result. I/O errors and out-of-range coordinates are
        // logged and leave the list null, which produces "Unknown".
        val addressString: String
        var addressList: List<Address>? = null
        try {
            addressList = geocoder!!.getFromLocation(latitude, longitude, 1)
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            LogUtils.lOGE(TAG!!, ioException.message)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            LogUtils.lOGE(TAG!!, illegalArgumentException.message)
        }

        // Handle case where no address was found.
        addressString = if (addressList == null || addressList.size == 0) {
            "Unknown"
        } else {
            val address = addressList[0]

            // Fetch the address lines using getAddressLine
            address.getAddressLine(0)

        }
        // With at most one result, this loop runs no more than once. The first address with a
        // postal code supplies the fields. City falls back from locality to subLocality to
        // adminArea to an empty string. For example, an address with a postal code, no locality
        // and no subLocality gets the same value for city and state.
        if (addressList != null) {
            for (i in 0..addressList.size - 1) {
                val address = addressList[i]
                if (address.postalCode != null) {
                    mZipcode = address.postalCode
                    mCity = if (address.locality != null) {
                        address.locality
                    } else if (address.subLocality != null) {
                        address.subLocality
                    } else {
                        address.adminArea ?: ""
                    }
                    mState = address.adminArea ?: ""
                    mCountry = address.countryCode ?: ""
                    mCountryName = address.countryName ?: ""
                    LogUtils.lOGD(TAG!!, "PostalCode::" + mZipcode)
                    break
                }else{
                    // Without a postal code the zipcode becomes empty, while city, state and
                    // country keep their earlier values.
                    mZipcode = ""
                }
            }
        }

        return addressString
    }


    /**
     * First jumps to the point without animation, then animates the zoom to level 10 over 2000 ms.
     */
    private fun moveCamera(latLng: LatLng){
        mMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        val zoom = 10.0f
        mMap!!.animateCamera(CameraUpdateFactory.zoomTo(zoom), 2000, null)
    }

    /**
     * Routes the add button to prepareIntent, the clear icon to emptying the search box, and the
     * back icon to closing the screen without setting a result.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.btn_add_address->{
                prepareIntent()
            }
            R.id.img_clear->{
                mAutocompleteView!!.setText("")
            }
            com.belnoza.android.R.id.iv_back->{
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
