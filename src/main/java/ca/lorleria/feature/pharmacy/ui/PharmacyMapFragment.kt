/*
 * Shows pharmacies on a map and in a bottom-sheet list, loading them around the device location or
 * by a typed search. Lifecycle callbacks forward to the embedded MapView, gate location updates on
 * a three-state permission flag, and start one initial load once both the permission decision and
 * the map exist. Load and search requests go out as MVI intents, and render feeds returned
 * pharmacies into two cluster managers and the list adapter. Camera-idle events then re-filter the
 * list to the visible region. The views, the bottom sheet and the cluster managers are only valid
 * between onCreateView or onMapReady and onDestroyView.
 */
package ca.lorleria.feature.pharmacy.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.PharmacyAllBinding
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.pharmacy.ui.adapter.PharmacyListAdapter
import ca.lorleria.mvi.FragmentIntents
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtil
import ca.walmart.pharmacy.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Presents a map view of nearby pharmacies, including search, filtering, and
 * pharmacy selection actions.
 */
class PharmacyMapFragment @Inject constructor() :
    MviScreen<PharmacyView.PharmacyState, PharmacyView.PharmacyIntent>(),
    PharmacyListAdapter.PharmacyListCallbacks,
    OnMapReadyCallback {
    /**
     * Kinds of load request handled by dispatchEvent: INIT waits briefly for a location fix, LOAD
     * reloads without a query, and SEARCH sends the typed query.
     */
    private enum class MapEvent {
        INIT, LOAD, SEARCH
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws if it is read outside
     * that window.
     */
    private var binding: PharmacyAllBinding? = null
    private val getBinding: PharmacyAllBinding
        get() = binding!!

    /**
     * Created in setupBottomSheet from onViewCreated and dropped in onDestroyView, so
     * getBottomSheet throws after the view is gone.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private val getBottomSheet: BottomSheetBehavior<*>
        get() = bottomSheetBehavior!!

    private var pharmacyAdapter: PharmacyListAdapter? = null
    private val getMapView: MapView
        get() = getBinding.mapBottomSheet.mapView

    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var lastLocation: Location? = null
    private var retryCount = 0

    /**
     * Three states: null means the user has not answered the permission request yet, true means
     * both location permissions are held, false means they were refused.
     */
    private var hasLocationPermission: Boolean? = null
    /**
     * Holds the pharmacies with rank 0 or below; linkedClusterManager holds those with rank above
     * 0. Both share one MarkerManager and are created in onMapReady.
     */
    private var unlinkedClusterManager: ClusterManager<PharmacyClusterItem>? = null
    private var linkedClusterManager: ClusterManager<PharmacyClusterItem>? = null

    /**
     * Set by showPharmacies so that the next camera-idle event reveals the hidden bottom sheet
     * once, then cleared there.
     */
    private var awaitingResults = false
    private var searchRunnable: Runnable? = null
    private var initialLoadDone = false
    /**
     * True while a delayed search runnable is queued, so further keystrokes in that window do not
     * queue another.
     */
    private var searchPending = false

    var ready: Boolean = false
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private var locationAvailable = true

    /**
     * Last pharmacies received from render; onCameraIdle filters this list down to the visible map
     * region.
     */
    private val pharmacies: MutableList<PharmacyItem> = ArrayList<PharmacyItem>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; results go to onPermissionsResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { p: Map<String, Boolean> -> this.onPermissionsResult(p) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices
            .getFusedLocationProviderClient(requireContext())
        // The request and callback are built once here and reused by every start and stop of
        // updates in onResume and onPause.
        locationRequest = this.createLocationRequest()
        locationCallback = this.createLocationCallback()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PharmacyAllBinding.inflate(inflater, container, false)

        getBinding.mapBottomSheet.handle.setOnClickListener { this.expandBottomSheet() }
        getBinding.btnCancel.setOnClickListener { this.clearSearch() }
        searchRunnable = Runnable { this.onSearchTextSettled() }
        // Keystrokes are batched: the first change posts onSearchTextSettled 500 ms ahead, and
        // changes inside that window only update the cancel button. Typing three letters within
        // 300 ms therefore triggers one search, which reads the full text when it runs.
        getBinding.textFilter
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int, count: Int,
                    after: Int
                ) {
                    // The cancel button's visibility follows the current field text on every
                    // change.
                    getBinding.btnCancel.setVisibility(
                        ViewUtil.getVisibilityForString(getBinding.textFilter.getText().toString())
                    )
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int,
                    count: Int
                ) {
                    getBinding.btnCancel.setVisibility(
                        ViewUtil.getVisibilityForString(getBinding.textFilter.getText().toString())
                    )
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!searchPending) {
                        searchPending = true
                        requireView().postDelayed(searchRunnable, 500)
                    }
                }
            })


        getBinding.textFilter
            .setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                this.onSearchEditorAction(
                    v,
                    actionId, event
                )
            }

        getBinding.textFilter.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            this.onSearchFocusChanged(
                v,
                hasFocus
            )
        }

        // The MapView needs its lifecycle forwarded by hand; getMapAsync later delivers the map to
        // onMapReady.
        getMapView.onCreate(savedInstanceState)
        getMapView.getMapAsync(/* callback = */ this)
        return getBinding.getRoot()
    }

    /**
     * Listeners are detached and references dropped so the map and cluster managers do not outlive
     * the view; binding is nulled last because getMapView reads through it.
     */
    override fun onDestroyView() {
        getBinding.mapBottomSheet.recyclerPharmacies.setAdapter(null)
        // Assumes setupRecyclerView ran in onViewCreated.
        pharmacyAdapter!!.clear()
        bottomSheetBehavior = null

        getMapView.onDestroy()
        if (googleMap != null) {
            googleMap!!.setOnCameraIdleListener(null)
            googleMap!!.setOnMarkerClickListener(null)
            googleMap = null
        }

        if (linkedClusterManager != null) {
            linkedClusterManager!!.setOnClusterItemClickListener(null)
            linkedClusterManager!!.setOnClusterClickListener(null)
            linkedClusterManager = null
        }

        if (unlinkedClusterManager != null) {
            unlinkedClusterManager!!.setOnClusterItemClickListener(null)
            unlinkedClusterManager!!.setOnClusterClickListener(null)
            unlinkedClusterManager = null
        }

        this.fusedLocationClient = null
        binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getMapView.onLowMemory()
    }

    /**
     * Builds the marker pipeline: one MarkerManager is the map's marker click listener and routes
     * each tap to whichever of the two cluster managers owns the marker. The two managers differ
     * only in cluster colour.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Clears any markers left on the map before new ones are added.
        googleMap!!.clear()

        val style: MapStyleOptions =
            MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.mapstyle)
        googleMap!!.setMapStyle(style)

        val manager =
            MarkerManager(googleMap)

        unlinkedClusterManager =
            ClusterManager(requireContext(), googleMap, manager)

        // Cluster taps zoom to the cluster's extent; single-item taps select the pharmacy. The
        // same handlers serve both managers.
        unlinkedClusterManager!!.setOnClusterClickListener(
            ClusterManager.OnClusterClickListener { cluster ->
            this.onUnlinkedClusterTapped(cluster)
            })
        unlinkedClusterManager!!.setOnClusterItemClickListener(
            ClusterManager.OnClusterItemClickListener { marker: PharmacyClusterItem ->
        this.onUnlinkedItemTapped(marker)
        })

        linkedClusterManager =
            ClusterManager(requireContext(), googleMap, manager)
        linkedClusterManager!!.setOnClusterClickListener(
            ClusterManager.OnClusterClickListener { cluster ->
            this.onLinkedClusterTapped(cluster)
            }
        )
        linkedClusterManager!!.setOnClusterItemClickListener(
            ClusterManager.OnClusterItemClickListener { marker: PharmacyClusterItem ->
        this.onLinkedItemTapped(marker)
        }
        )

        val unlinkedRenderer = PharmacyClusterRenderer(
            requireContext(),
            googleMap, unlinkedClusterManager!!,
            requireContext().getColor(R.color.color_theme_map_pin_unlinked_background)
        )
        unlinkedClusterManager!!.renderer = unlinkedRenderer

        val linkedRenderer = PharmacyClusterRenderer(
            requireContext(),
            googleMap, linkedClusterManager!!,
            requireContext().getColor(R.color.color_theme_map_pin_linked_background)
        )
        linkedClusterManager!!.renderer = linkedRenderer

        // The MarkerManager must own marker clicks, or the cluster managers' click listeners never
        // fire.
        googleMap!!
            .setOnMarkerClickListener(manager)
        googleMap!!.setOnCameraIdleListener {this.onMapIdle() }
        googleMap!!.getUiSettings().setZoomControlsEnabled(true)
        // Bottom padding equal to the sheet's peek height keeps camera fits and zoom controls
        // clear of the collapsed sheet; this relies on setupBottomSheet having run before the map
        // is ready.
        googleMap!!.setPadding(0, 0, 0, getBottomSheet.peekHeight)
        // One of two entry points to the initial load; onResume is the other, and whichever comes
        // second actually starts it.
        this.maybeStartInitialLoad()
    }

    override fun onPause() {
        getMapView.onPause()
        // Stops updates only when onResume could have started them, so start and stop stay paired.
        if (hasLocationPermission != null && hasLocationPermission == true) {
            this.setLocationUpdatesActive(false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices
                .getFusedLocationProviderClient(requireContext())
        }

        // While the permission answer is still pending (null), neither updates nor the initial
        // load start; the answer is acted on at a later onResume.
        if (hasLocationPermission != null) {
            if (hasLocationPermission == true) {
                this.setLocationUpdatesActive(true)
            }
            this.maybeStartInitialLoad()
        }
        getMapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start so that permission changes made outside the app are seen.
        this.checkLocationPermission()
        getMapView.onStart()
    }

    override fun onStop() {
        getMapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Connects this screen to its view model so render receives state.
        this.bind(PharmacySearchViewModel::class, true)
        val args: Bundle? = this.getArguments()
        if (args != null) {
            // The dependent id may be absent from the arguments, in which case the Initialize
            // intent carries null.
            FragmentIntents.dispatchIntent<PharmacyView.PharmacyIntent>(
                this,
                PharmacyView.PharmacyIntent.Initialize(args.getString("extra_dependent_id"))
            )
        }
        // Starts hidden; the text watcher shows it again once text is entered.
        getBinding.btnCancel.setVisibility(View.GONE)
        this.setupRecyclerView()
        this.setupBottomSheet()
    }

    /**
     * Called from the list and from marker taps. The selection mode comes from the arguments and
     * stays null when there are no arguments or no such entry, and the current fix is sent along,
     * possibly null.
     */
    override fun onSelected(item: PharmacyItem) {
        val args: Bundle? = this.getArguments()
        var intention: PharmacyView.SelectionMode? = null
        if (args != null) {
            intention =
                args.getSerializable("extra_pharmacies_map_intention") as PharmacyView.SelectionMode?
        }
        FragmentIntents.dispatchIntent<PharmacyView.PharmacyIntent>(
            this,
            PharmacyView.PharmacyIntent.PharmacySelected(
                item, intention, lastLocation,
                this.isUsingSystemCredentials
            )
        )
    }

    private fun onMapIdle() {
        this.onCameraIdle()
    }

    /**
     * Intervals are in milliseconds: updates are wanted every 2 minutes, but fixes arriving as
     * often as every second are accepted.
     */
    private fun createLocationRequest(): LocationRequest {
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setInterval(120000)
        locationRequest.setFastestInterval(1000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        return locationRequest
    }

    /**
     * Keeps only the latest fix and the availability flag; nothing reacts at once, and later loads
     * and comparisons read these fields.
     */
    private fun createLocationCallback(): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // When the provider reports no location, INIT stops waiting for a fix.
                locationAvailable = locationAvailability.isLocationAvailable
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                Timber.d("received location %s", locationResult.lastLocation)
                lastLocation = locationResult.lastLocation
            }
        }
    }

    /**
     * The lint check is suppressed because callers only enable updates after hasLocationPermission
     * is true.
     */
    @SuppressLint("MissingPermission")
    private fun setLocationUpdatesActive(active: Boolean) {
        if (active) {
            // With a null Looper the callback runs on the calling thread's looper, here the main
            // thread, so the fields it writes are only touched on the main thread.
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest, locationCallback,
                null
            )
        } else {
            fusedLocationClient!!.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Does nothing when detached, before the map exists, or when the layer is already in the
     * requested state. A SecurityException from missing permission is logged rather than thrown.
     */
    private fun updateMyLocationEnabled(enabled: Boolean) {
        if (!this.isAdded) {
            return
        }
        if (googleMap == null || enabled == googleMap!!.isMyLocationEnabled) {
            return
        }
        try {
            googleMap!!.setMyLocationEnabled(enabled)
            googleMap!!.getUiSettings().setMyLocationButtonEnabled(enabled)
        } catch (x: SecurityException) {
            Timber.e("Exception: %s", x.message)
        }
    }

    private fun onUnlinkedClusterTapped(cluster: Cluster<PharmacyClusterItem>): Boolean {
        return this.zoomToCluster(cluster)
    }

    private fun onUnlinkedItemTapped(marker: PharmacyClusterItem): Boolean {
        return this.onClusterItemTapped(marker)
    }

    private fun onLinkedClusterTapped(cluster: Cluster<PharmacyClusterItem>): Boolean {
        return this.zoomToCluster(cluster)
    }

    private fun onLinkedItemTapped(marker: PharmacyClusterItem): Boolean {
        return this.onClusterItemTapped(marker)
    }

    /**
     * Both coarse and fine location must be granted. Without them, the system dialog is launched
     * only while no answer has been recorded; after an answer the flag becomes false, and location
     * is marked unavailable so INIT does not wait for a fix.
     */
    private fun checkLocationPermission() {
        val hasCoarsePermission = (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)
        val hasFinePermission = (ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
                == PackageManager.PERMISSION_GRANTED)

        if (hasCoarsePermission && hasFinePermission) {
            hasLocationPermission = true
        } else if (hasLocationPermission == null) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        } else {
            hasLocationPermission = false
            locationAvailable = false
        }
    }

    /**
     * The sheet starts hidden and is first shown by onCameraIdle after results arrive, or by the
     * search controls.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(getBinding.mapBottomSheet.bottomSheet)
        getBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun setupRecyclerView() {
        pharmacyAdapter = PharmacyListAdapter(this)

        getBinding.mapBottomSheet.recyclerPharmacies
            .setLayoutManager(LinearLayoutManager(this.getContext()))
        getBinding.mapBottomSheet.recyclerPharmacies
            .setAdapter(pharmacyAdapter)
    }

    /**
     * Sends the intent for the event, then positions the camera: zoom 7 on the last fix when there
     * is one, otherwise an instant move to a fixed position at zoom 3. An INIT retry returns early
     * and leaves the camera alone.
     */
    private fun dispatchEvent(eventType: MapEvent, queryText: String?) {
        if (!this.isAdded) {
            return
        }
        when (eventType) {
            MapEvent.INIT -> {
                // Give the first location fix a few chances to arrive before loading.
                if (lastLocation == null && locationAvailable) {
                    // With five retries one second apart, the load waits at most about five
                    // seconds for a fix and then goes ahead with a null location.
                    if (retryCount < 5) {
                        retryCount++
                        this.showLoading(true)
                        requireView().postDelayed(
                            { this.dispatchEvent(eventType, queryText) },
                            1000L
                        )
                        return
                    }
                }
                this.showLoading(false)
                FragmentIntents.dispatchIntent<PharmacyView.PharmacyIntent>(
                    this,
                    PharmacyView.PharmacyIntent.LoadPharmacies(
                        lastLocation,
                        this.isUsingSystemCredentials
                    )
                )
            }

            MapEvent.LOAD -> {
                val location: Location? = lastLocation
                val isUsingSystemCredentials: Boolean = this.isUsingSystemCredentials
                FragmentIntents.dispatchIntent<PharmacyView.PharmacyIntent>(
                    this,
                    PharmacyView.PharmacyIntent.LoadPharmacies(
                        location,
                        isUsingSystemCredentials
                    )
                )
            }

            MapEvent.SEARCH -> {
                FragmentIntents.dispatchIntent<PharmacyView.PharmacyIntent>(
                    this,
                    PharmacyView.PharmacyIntent.SearchPharmacy(
                        queryText,
                        lastLocation,
                        this.isUsingSystemCredentials
                    )
                )
            }
        }
        // The my-location layer is turned on only once a fix exists.
        updateMyLocationEnabled(lastLocation != null)
        if (lastLocation != null) {
            val position: LatLng = LatLng(
                lastLocation!!.latitude,
                lastLocation!!.longitude
            )
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(position, 7.0f)
            this.animateOrMoveCamera(cameraUpdate)
        } else {
            val position: LatLng = LatLng(57.817203, -102.133614)
            // This path relies on the map being ready; INIT is only dispatched once the map
            // exists.
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 3.0f))
        }
    }

    /**
     * True only when every requested permission was granted. An empty result map gives false.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Any refusal also marks location unavailable, so the initial load does not wait for a fix
        // that cannot come.
        hasLocationPermission = permissions.isNotEmpty() &&
            permissions.values.all { p -> this.isGranted(p) }
        if (!hasLocationPermission!!) {
            locationAvailable = false
        }
    }

    /**
     * False when there are no arguments or the flag is missing from them.
     */
    val isUsingSystemCredentials: Boolean
        get() {
            val args: Bundle? = this.getArguments()
            return if (args != null) args.getBoolean(
                "extra_using_system_credentials",
                false
            ) else false
        }

    /**
     * Runs after every camera movement settles. The cluster managers recluster for the new zoom,
     * and when no search text is present the list is rebuilt from the pharmacies inside the
     * visible bounds. During a search the list keeps the full result set, so panning does not
     * filter it.
     */
    private fun onCameraIdle() {
        if (!this.isAdded) {
            return
        }
        unlinkedClusterManager!!.onCameraIdle()
        linkedClusterManager!!.onCameraIdle()

        val inSearch = !StringUtils.isBlank(getBinding.textFilter.getText().toString())
        // Picks the empty-state text for the current mode; the adapter receives it through
        // setSearchQuery.
        val stringId =
            if (inSearch) R.string.pharmacy_search_no_results else R.string.pharmacy_map_no_results_in_view
        if (!inSearch) {
            val bounds: LatLngBounds = googleMap!!.getProjection().getVisibleRegion().latLngBounds
            pharmacyAdapter!!.updateItems(bounds, pharmacies)
            this.updateResultsCount(false)
        }
        pharmacyAdapter!!.setSearchQuery(this.getString(stringId))
        // Shows the sheet once for each new batch of results, only when it is still hidden.
        if (getBottomSheet.state == BottomSheetBehavior.STATE_HIDDEN && awaitingResults) {
            getBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
            awaitingResults = false
        }
    }

    /**
     * Collapses the sheet, hides the result count and the keyboard, then reloads around the
     * current location without a query.
     */
    private fun clearSearch() {
        getBinding.textFilter.getText().clear()
        getBinding.btnCancel.setVisibility(View.INVISIBLE)
        getBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        this.updateResultsCount(false)

        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(getBinding.textFilter.getWindowToken(), 0)
        this.dispatchEvent(MapEvent.LOAD, null)
    }

    private fun onSearchTextSettled() {
        // Cleared before the isAdded check so a runnable that fires after detachment still lets
        // later keystrokes schedule again.
        searchPending = false
        if (!this.isAdded) {
            return
        }
        val queryText = getBinding.textFilter.getText().toString()
        // Blank text (only whitespace) counts as no search: the sheet collapses and nearby
        // pharmacies reload. Otherwise the sheet expands to show the search results.
        if (StringUtils.isBlank(queryText)) {
            getBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
            this.dispatchEvent(MapEvent.LOAD, null)
        } else {
            getBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
            this.dispatchEvent(MapEvent.SEARCH, queryText)
        }
    }

    /**
     * Replaces every marker and the stored list with the new results, then moves the camera. In
     * search mode the list is filled at once; otherwise onCameraIdle fills it from the visible
     * region.
     */
    private fun showPharmacies(newPharmacies: List<PharmacyItem>) {
        awaitingResults = true
        unlinkedClusterManager!!.clearItems()
        linkedClusterManager!!.clearItems()
        pharmacies.clear()
        pharmacies.addAll(newPharmacies)
        pharmacyAdapter!!.clear()

        val hasQuery = !StringUtils.isBlank(getBinding.textFilter.getText().toString())
        if (hasQuery) {
            pharmacyAdapter!!.addItems(pharmacies)
            this.updateResultsCount(true)
        }

        // When any item has rank above 0 and no query is active, the camera frames only those
        // ranked items.
        val highlightFirst = newPharmacies.any { p: PharmacyItem -> p.rank > 0 }

        val bounds = LatLngBounds.builder()
        var validBounds = 0
        for (item in newPharmacies) {
            val lat = item.store.latitude
            val lng = item.store.longitude
            var pos: LatLng? = null
            if (item.rank > 0) {
                // Ranked items get the highlighted pin drawn at 1.5 times its size, rounded: a 40
                // by 40 pin becomes 60 by 60. They go to the linked manager, and all other items
                // go to the unlinked one.
                val pin = ViewUtil.getBitmap(
                    this.getContext(),
                    R.drawable.ic_map_highlighted_pin
                )
                val upscaledIcon = BitmapDescriptorFactory.fromBitmap(
                    Bitmap.createScaledBitmap(
                        pin,
                        (pin.width * 1.5f).roundToInt(),
                        (pin.height * 1.5f).roundToInt(), false
                    )
                )
                val marker = this.addLinkedMarker(lat, lng, upscaledIcon, item)

                if (marker != null) {
                    pos = marker.position
                }
            } else {
                val icon = BitmapDescriptorFactory.fromBitmap(
                    ViewUtil.getBitmap(
                        this.getContext(),
                        R.drawable.ic_map_pin
                    )
                )
                val marker = this.addUnlinkedMarker(lat, lng, icon, item)
                if (marker != null) {
                    pos = marker.position
                }
            }
            // Items without coordinates produce no marker and stay out of the bounds.
            if (pos != null) {
                if (!highlightFirst || hasQuery) {
                    bounds.include(pos)
                    validBounds++
                } else if (item.rank > 0) {
                    bounds.include(pos)
                    validBounds++
                }
            }
        }
        // Items added above are not shown until cluster() runs.
        unlinkedClusterManager!!.cluster()
        linkedClusterManager!!.cluster()

        // Zooms two levels in from the current zoom, but never below 14: from zoom 7 the result is
        // 14, from 13 it is 15.
        val zoom = max(14.0f, googleMap!!.cameraPosition.zoom + 2.0f)
        // With a known location, no ranked items and no query, the camera centres on the user
        // rather than framing the results.
        if (lastLocation != null && !highlightFirst && !hasQuery) {
            val position: LatLng = LatLng(
                lastLocation!!.latitude,
                lastLocation!!.longitude
            )
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(position, zoom)
            this.animateOrMoveCamera(cameraUpdate)
        } else if (validBounds > 0) {
            val latLngBounds: LatLngBounds = bounds.build()
            // A single point gives zero-size bounds, so it is centred at the computed zoom instead
            // of being fitted.
            if (validBounds == 1) {
                val cameraUpdate: CameraUpdate =
                    CameraUpdateFactory.newLatLngZoom(latLngBounds.center, zoom)
                this.animateOrMoveCamera(cameraUpdate)
            } else {
                val cameraUpdate: CameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 100)
                this.animateOrMoveCamera(cameraUpdate)
            }
        } else {
            // No camera move is started on this path, so the idle handler is called directly to
            // refresh the list and reveal the sheet.
            this.onCameraIdle()
        }
    }

    /**
     * Every state that carries data rebuilds all markers; both error kinds show a toast only for a
     * non-empty message.
     */
    override fun render(viewState: PharmacyView.PharmacyState) {
        this.showLoading(viewState.isLoading)
        val data = viewState.data
        if (data != null) {
            this.showPharmacies(data)
        }

        val error = viewState.error
        if (error != null) {
            if (error is PharmacyView.PharmacyState.Error.MessageError) {
                if (error.message.length > 0) {
                    this.showToast(error.message)
                }
            } else if (error is PharmacyView.PharmacyState.Error.StoreSelectedForLinkingError) {
                if (error.message.length > 0) {
                    this.showToast(error.message)
                }
            }
        }
    }

    /**
     * Runs the INIT load at most once for the fragment, and only after the permission answer is
     * known and the map is ready.
     */
    private fun maybeStartInitialLoad() {
        if (hasLocationPermission == null) {
            return
        }
        if (googleMap == null) {
            return
        }
        if (initialLoadDone) {
            return
        }
        this.dispatchEvent(MapEvent.INIT, null)
        // Set after the dispatch, but a pending INIT retry still counts as done, so no second INIT
        // is queued.
        initialLoadDone = true
    }

    private fun updateResultsCount(isSearchContext: Boolean) {
        // The count row shows only in search context with at least one visible item; 3 items
        // passes 3 both as the plural selector and as the format argument.
        if (!isSearchContext || pharmacyAdapter!!.visibleCount <= 0) {
            getBinding.mapBottomSheet.phamaciesCountContainer
                .setVisibility(View.GONE)
        } else {
            val countText: String = this.getResources()
                .getQuantityString(
                    R.plurals.results_count_plural,
                    pharmacyAdapter!!.visibleCount, pharmacyAdapter!!.visibleCount
                )
            getBinding.mapBottomSheet.phamaciesCountTextview
                .setText(countText)
            getBinding.mapBottomSheet.phamaciesCountContainer
                .setVisibility(View.VISIBLE)
        }
    }

    private fun onSearchEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still runs.
        if ((actionId == EditorInfo.IME_ACTION_DONE)) {
            val query: String = getBinding.textFilter.getText().toString()
            if (!StringUtils.isBlank(query)) {
                getBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
                getBinding.textFilter.clearFocus()
            }
        }
        return false
    }

    /**
     * Returning to the field with a query already typed reopens the expanded results.
     */
    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val query: String = getBinding.textFilter.getText().toString()
            if (!StringUtils.isBlank(query)) {
                getBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    private fun expandBottomSheet() {
        getBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * A feature flag chooses between animated and instant camera moves.
     */
    private fun animateOrMoveCamera(cu: CameraUpdate) {
        if (ApiEndpoints.getFeatureFlags().isAnimationEnabled()) {
            googleMap!!.animateCamera(cu)
        } else {
            googleMap!!.moveCamera(cu)
        }
    }

    /**
     * Frames every item of the tapped cluster with 100 px padding and returns true to consume the
     * tap.
     */
    private fun zoomToCluster(cluster: Cluster<PharmacyClusterItem>): Boolean {
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        for (item in cluster.getItems()) {
            builder.include(item.getPosition())
        }
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        this.animateOrMoveCamera(cameraUpdate)
        return true
    }

    /**
     * Markers whose tag is not a PharmacyItem return false, leaving the tap to the map's default
     * marker handling.
     */
    private fun onClusterItemTapped(marker: PharmacyClusterItem): Boolean {
        val tag: Any = marker.tag
        if (tag is PharmacyItem) {
            this.onSelected(tag)
            return true
        }
        return false
    }

    /**
     * Returns null, and adds nothing, when either coordinate is missing.
     */
    private fun addUnlinkedMarker(
        lat: Double?,
        lng: Double?,
        icon: BitmapDescriptor,
        tag: Any
    ): PharmacyClusterItem? {
        if (lat != null && lng != null) {
            val position: LatLng = LatLng(lat, lng)
            val item = PharmacyClusterItem(position, icon, tag)
            unlinkedClusterManager!!.addItem(item)
            return item
        }
        return null
    }

    /**
     * Same as addUnlinkedMarker but adds to the linked manager, which draws clusters in the linked
     * colour.
     */
    private fun addLinkedMarker(
        lat: Double?,
        lng: Double?,
        icon: BitmapDescriptor,
        tag: Any
    ): PharmacyClusterItem? {
        if (lat != null && lng != null) {
            val position: LatLng = LatLng(lat, lng)
            val item = PharmacyClusterItem(position, icon, tag)
            linkedClusterManager!!.addItem(item)
            return item
        }
        return null
    }

    /**
     * Login is skipped exactly when the arguments request system credentials.
     */
    override fun isLoginExempt(): Boolean {
        return this.isUsingSystemCredentials
    }

    override val title2: String get() {
        return TAG
    }

    fun showLoading(isLoading: Boolean) {
        getBinding.mapBottomSheet.loadingIndicatorView
            .setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    private fun showToast(message: String) {
        ToastHelper.showMessageLength(message, requireContext())
    }

    private fun isGranted(permissionStatus: Boolean?): Boolean {
        return permissionStatus!!
    }

    /**
     * Ordering depends on the last fix, which may be null, so list order can shift once a location
     * arrives.
     */
    override fun compare(a: PharmacyItem, b: PharmacyItem): Int {
        return PharmacyItem.compare(a, b, lastLocation)
    }

    /**
     * Draws each item with its own icon and every cluster in one fixed colour per manager.
     */
    private class PharmacyClusterRenderer(
        context: Context?, map: GoogleMap?,
        clusterManager: ClusterManager<PharmacyClusterItem>,
        clusterColor: Int
    ) :
        DefaultClusterRenderer<PharmacyClusterItem>(
            context,
            map, clusterManager
        ) {
        private val clusterColor: Int

        init {
            this.clusterColor = clusterColor
        }

        override fun onClusterItemUpdated(
            item: PharmacyClusterItem,
            marker: Marker
        ) {
            // An already visible marker keeps its current icon; only hidden markers get the item's
            // icon set again.
            if (marker.isVisible) {
                return
            }

            marker.setIcon(item.icon)
        }

        override fun onBeforeClusterItemRendered(
            item: PharmacyClusterItem,
            markerOptions: MarkerOptions
        ) {
            markerOptions.icon(item.icon)
        }

        override fun getColor(clusterSize: Int): Int {
            return clusterColor
        }

        /**
         * Two or more items form a cluster, so even a pair of overlapping pins is merged.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<PharmacyClusterItem>): Boolean {
            return (cluster.getSize() > 1)
        }
    }

    /**
     * Map point for one pharmacy: its position, the icon chosen in showPharmacies, and the tag
     * that marker taps use to select it.
     */
    private class PharmacyClusterItem(
        private val latLng: LatLng,
        icon: BitmapDescriptor, tag: Any
    ) : ClusterItem {
        val icon: BitmapDescriptor

        val tag: Any

        init {
            this.icon = icon
            this.tag = tag
        }

        override fun getPosition(): LatLng {
            return latLng
        }

        /**
         * Title and snippet are empty, so these items carry no info-window text.
         */
        override fun getTitle(): String {
            return ""
        }

        override fun getSnippet(): String {
            return ""
        }
    }

    companion object {
        private const val TAG = "PharmaciesMap"
    }
}
