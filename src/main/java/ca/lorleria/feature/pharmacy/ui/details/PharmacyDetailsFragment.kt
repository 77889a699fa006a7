/*
 * Shows one pharmacy's details in a bottom sheet over a map, and can hand the chosen store id back
 * to the calling activity. onViewCreated reads the intention, location, store id and dependent id
 * from the arguments, binds the view model and dispatches LoadContent. Each render that carries a
 * pharmacy calls bindPharmacy, which fills the text, the hours lists and the select/link button or
 * a linking message, then posts updateSheetAndMap. The map arrives asynchronously through
 * onMapReady, and updateSheetAndMap runs from both paths; only a call that finds both a store and
 * a map places the marker. The fragment forwards its lifecycle callbacks to the MapView and clears
 * the binding, map and sheet behaviour in onDestroyView.
 */
package ca.lorleria.feature.pharmacy.ui.details

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import ca.lorleria.App
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.pharmacy.ui.adapter.HoursAdapter
import ca.lorleria.feature.pharmacy.ui.adapter.WorkingHoursAdapter
import ca.lorleria.feature.pharmacy.ui.adapter.PharmacyBadge
import ca.lorleria.feature.pharmacy.ui.PharmacyItem
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.DetailsIntention
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsAction
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsState
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.dispatchIntent
import ca.lorleria.network.api.data.HoursOfOperation
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.Preconditions
import ca.lorleria.util.ViewUtils
import ca.lorleria.util.NetworkChecker
import ca.lorleria.util.StringUtils
import ca.lorleria.util.DialerUtils
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

import ui.binding.PharmacyDetailsBinding

import pharmacy.hours.StoreHoursStatus

import javax.inject.Inject

import timber.log.Timber

class PharmacyDetailsFragment @Inject constructor() :
    MviScreen<PharmacyDetailsState, PharmacyDetailsAction>(), OnMapReadyCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    private var binding: PharmacyDetailsBinding? = null
    /**
     * Null until onMapReady delivers the map and again after onDestroyView; updateSheetAndMap
     * checks it before touching the camera.
     */
    private var map: GoogleMap? = null
    /**
     * Created in onViewCreated from the bottomSheet view; toggleSheet and updateChevron
     * dereference it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Created in setupHoursList; bindHours needs it to be non-null.
     */
    private var hoursAdapter: WorkingHoursAdapter? = null
    /**
     * Created in setupCustomHoursList for entries whose day type is "Custom".
     */
    private var customHoursAdapter: HoursAdapter? = null

    /**
     * Last store bound by render; null until then, and read by the call, directions, map and
     * result actions.
     */
    private var store: Store? = null
    /**
     * Taken from the arguments; a non-empty value makes bindPharmacy treat the entry as linking
     * for a child rather than for the adult.
     */
    private var dependentId: String? = null
    /**
     * Passed to the badge, and any value above 0 selects the highlighted map pin.
     */
    private var rank: Int = 0
    /**
     * Taken from the arguments; SELECT_GENERIC bypasses the registration logic, and
     * SELECT_FOR_LINKING can turn on a linking message.
     */
    private var intention: DetailsIntention? = null

    /**
     * Returns early when the fragment is detached, so requireContext and resources are not reached
     * without a host.
     */
    private fun bindPharmacy(pharmacy: PharmacyItem) {
        if (!isAdded) return

        store = pharmacy.store

        rank = pharmacy.rank

        // holiday hours are in use when the current day type is custom
        val dayType = StoreHoursStatus.fromOperationList(
            requireContext(),
            store!!.hoursOfOperations,
            store!!.getTimeZone(),
            resources
        ).dayType
        // Holiday mode holds only when today's computed day type equals "Custom" in any letter
        // case.
        val isHoliday: Boolean = dayType.equals("Custom", ignoreCase = true)

        // The store's entries are split into regular and custom lists; isHoliday reaches the
        // regular adapter inverted.
        bindHours(
            store!!.hoursOfOperations,
            store!!.getTimeZone(),
            isHoliday
        )

        // The badge also decides its own visibility: it is shown only when isLinked is true.
        val badge = PharmacyBadge.create(requireContext(), rank, pharmacy.selected)

        binding!!.badge.text = badge.text
        binding!!.badge.setTextColor(badge.textColor)
        binding!!.badge.visibility =
            (if (badge.isLinked) View.VISIBLE else View.GONE)
        binding!!.badge.background = badge.badgeDrawable

        // Basic pharmacy information
        binding!!.pharmacyName.text = store!!.name
        // Every optional text view here is shown or hidden by ViewUtils according to the same
        // string it displays.
        val address1: String = store!!.address1
        val address2: String = store!!.address2
        binding!!.pharmacyAddress.text = address1
        binding!!.pharmacyAddress2.text = address2
        binding!!.pharmacyAddress.visibility =
            ViewUtils.getVisibilityForString(address1)
        binding!!.pharmacyAddress2.visibility =
            ViewUtils.getVisibilityForString(address2)

        val city: String = store!!.city
        val province: String = store!!.province
        val postal: String = store!!.postal

        // City, province and postal code are merged into one line, and that merged result alone
        // controls the view's visibility.
        val cityProvinceAndPostal: String = TextFormatUtils.joinCityProvincePostal(city, province, postal)
        binding!!.pharmacyCity.text = cityProvinceAndPostal
        binding!!.pharmacyCity.visibility =
            ViewUtils.getVisibilityForString(cityProvinceAndPostal)

        // The phone text is formatted, but the label, the text and the call container all take
        // their visibility from the raw phone1 value.
        binding!!.pharmacyPhone.text = TextFormatUtils.formatNationalPhone(store!!.phone1)
        binding!!.pharmacyPhone.visibility =
            ViewUtils.getVisibilityForString(store!!.phone1)
        binding!!.pharmacyPhoneLabel.visibility =
            ViewUtils.getVisibilityForString(store!!.phone1)
        binding!!.containerCall.visibility =
            ViewUtils.getVisibilityForString(store!!.phone1)

        val fax1: String = store!!.fax1
        binding!!.pharmacyFax.text = TextFormatUtils.formatNationalPhone(fax1)
        binding!!.pharmacyFax.visibility =
            ViewUtils.getVisibilityForString(fax1)
        binding!!.pharmacyFaxLabel.visibility =
            ViewUtils.getVisibilityForString(fax1)

        val email: String = store!!.email
        binding!!.pharmacyEmail.text = email
        binding!!.pharmacyEmail.visibility =
            ViewUtils.getVisibilityForString(email)
        binding!!.pharmacyEmailLabel.visibility =
            ViewUtils.getVisibilityForString(email)

        // A fresh status is built here for the open/closed text, its colour and the formatted
        // hours line.
        val hoursStatus: StoreHoursStatus = StoreHoursStatus.fromOperationList(
            requireContext(),
            store!!.hoursOfOperations,
            store!!.getTimeZone(),
            resources
        )
        binding!!.pharmacyWorkingStatus
            .text = hoursStatus.statusText

        binding!!.pharmacyWorkingStatus.setTextColor(
            resources.getColor(
                hoursStatus.textColorRes,
                getThemeForContext()
            )
        )
        binding!!.pharmacyWorkingHours.text = TextFormatUtils.formatHours(hoursStatus, resources)

        val website: String? = store!!.website
        binding!!.pharmacyWebsite.text = website
        binding!!.pharmacyWebsite.visibility =
            ViewUtils.getVisibilityForString(website)

        // With no distance, the text is cleared and the view removed, so no stale value from an
        // earlier render stays visible.
        val distance: Float? = pharmacy.distance
        if (distance != null) {
            binding!!.txtPharmacyDistance.text =
                getString(R.string.pharmacy_distance_short, distance)
            binding!!.txtPharmacyDistance.visibility = View.VISIBLE
        } else {
            binding!!.txtPharmacyDistance.text = ""
            binding!!.txtPharmacyDistance.visibility = View.GONE
        }

        /* Always hide linking/select button and message by default to avoid
       button content flickering on screen */
        binding!!.btnPrimaryActionContainer.visibility = View.GONE
        binding!!.pharmacyLinkingMessageAlertCard.visibility = View.GONE
        binding!!.pharmacyLinkingMessageWarningCard.visibility = View.GONE

        // Turn on/off linking section if feature is off or not supported by pharmacy
        val existingPatientRegEnabled: Boolean =
            ApiEndpoints.featureFlags.isSelfRegistrationEnabled
        // Each registration path needs both the global feature flag and the store's own support
        // flag.
        val newPatientRegEnabled: Boolean =
            ApiEndpoints.featureFlags.isNewPatientRegistrationEnabled

        val pharmacySupportsExistingPatientRegistration: Boolean =
            existingPatientRegEnabled && store!!.supportsPatientSelfRegistration
        val pharmacySupportsNewPatientRegistration: Boolean =
            newPatientRegEnabled && store!!.supportsNewPatientRegistration

        // Select button is shown directly for generic selection
        var whichButtonActionPresent = DetailsIntention.SELECT_GENERIC == intention

        // SELECT_GENERIC always gets the select button, whatever the registration flags say;
        // otherwise, with both flags off, the button and both cards stay hidden.
        if (whichButtonActionPresent) {
            // Bind button for intention == SELECT_GENERIC with its label and click listener
            bindActionButton(intention)
        } else {

            // If registration features are enabled
            if (existingPatientRegEnabled || newPatientRegEnabled) {
                // Determine pharmacy linking stage
                // Adult patient has dependentID empty or null, child patients populate this value
                val linkingEntryForAChild: Boolean =
                    !StringUtils.isEmpty(dependentId)

                // Adults count as ready when the pharmacy is selected, children when it is
                // expanded. For example, an adult with selected = true is ready.
                val ready: Boolean =
                    ((!linkingEntryForAChild && pharmacy.selected)
                        || (linkingEntryForAChild && pharmacy.expanded))

                // Adults count as in progress when the pharmacy is pinned, children when it is
                // visible.
                val inProgress: Boolean =
                    ((!linkingEntryForAChild && pharmacy.pinned)
                        || (linkingEntryForAChild && pharmacy.visible))

                // Determine which button action allowed
                var showButton =
                    ((pharmacySupportsExistingPatientRegistration || pharmacySupportsNewPatientRegistration)
                        && !ready
                        && !inProgress)

                // Decide whether a linking message is shown instead of the button
                whichButtonActionPresent = (intention == DetailsIntention.SELECT_FOR_LINKING
                    || inProgress
                    || (!pharmacySupportsExistingPatientRegistration && !pharmacySupportsNewPatientRegistration && !ready))

                // Example: the store supports existing-patient registration, and the entry is for
                // an adult with selected and pinned both false, so the link button shows. The same
                // adult with selected = true is ready: the button is suppressed, and a message
                // appears only under SELECT_FOR_LINKING, during progress, or when the store
                // supports neither registration.
                if (showButton) {
                    // Show button if the pharmacy supports either registration and patient is
                    // not linked with this pharmacy
                    bindActionButton(intention)
                } else {
                    // Ready is checked before in progress, so when both hold, the "already linked"
                    // alert wins over the warning card.
                    if (whichButtonActionPresent) {
                        // show a linking message

                        if (ready) {
                            // Patient is fully linked to the pharmacy already - don't allow
                            // to link again
                            binding!!.pharmacyLinkingMessageAlertCard.visibility = View.VISIBLE
                            binding!!.pharmacyLinkingMessageAlertCardText
                                .setText(R.string.link_patient_you_are_already_linked_to_pharmacy)
                        } else if (inProgress) {
                            // Tell patient that linking to this pharmacy is in progress
                            binding!!.pharmacyLinkingMessageWarningCard.visibility = View.VISIBLE
                            binding!!.pharmacyLinkingMessageWarningCardText
                                .setText(R.string.link_patient_you_are_link_in_progress_to_pharmacy)
                        } else {
                            // Patient is not linked, but pharmacy does not support either patient registration - let them know to contact pharmacy for support
                            binding!!.pharmacyLinkingMessageWarningCard.visibility = View.VISIBLE
                            binding!!.pharmacyLinkingMessageWarningCardText
                                .setText(R.string.link_patient_call_pharmacy_to_get_registration_code)
                        }
                    }
                }
            }
        }

        // scroll back to top; do this to avoid scrolling stale content
        binding!!.bottomSheet.fullScroll(View.FOCUS_UP)

        // wait for the view to be laid out, then update the sheet and map
        requireView().postDelayed(Runnable { updateSheetAndMap() }, 0)
    }

    /**
     * This method will set up the button to show the correct text and click action. All the button behaviour
     * logic should be done before calling this method. The button uses string resources but that could be changed
     * to allow dynamic buttons.
     */
    private fun bindActionButton(intention: DetailsIntention?) {

        // SELECT_GENERIC gets the select label; every other intention, including null, gets the
        // link label. Both finish with returnStoreResult.
        val whichButtonLabelId = if (intention == DetailsIntention.SELECT_GENERIC) {
            R.string.pharmacy_select_this_pharmacy
        } else {
            R.string.pharmacy_link_to_this_pharmacy
        }

        binding!!.btnPrimaryActionContainer.visibility = View.VISIBLE
        binding!!.btnPrimaryAction.setText(whichButtonLabelId)
        binding!!.btnPrimaryAction.setOnClickListener { v: View? ->
            returnStoreResult(
                v
            )
        }
    }

    /**
     * A fixed screen name from the companion object.
     */
    override val title2: String get() {
        return SCREEN_NAME
    }

    private fun addStoreMarker(latitude: Double, longitude: Double) {
        val latLng: LatLng = LatLng(latitude, longitude)

        val options: MarkerOptions = MarkerOptions()
        options.position(latLng)

        val resource: Int
        // A positive rank picks the highlighted pin; rank 0 or below picks the plain pin.
        if (rank > 0) {
            resource = R.drawable.ic_map_highlighted_pin
        } else {
            resource = R.drawable.ic_map_pin
        }

        // The icon is drawn at twice its bitmap size, with filtering off. For example, a 24×32
        // bitmap becomes 48×64.
        val device: Bitmap = ViewUtils.loadBitmap(context, resource)
        val scale: Float = (2.0f)

        val bitmapDescriptor: BitmapDescriptor? = BitmapDescriptorFactory.fromBitmap(
            Bitmap.createScaledBitmap(
                device,
                (Math.round(device.width * scale).toInt()),
                (Math.round(device.height * scale).toInt()),
                false
            )
        )
        // The marker is added to the map and the camera then centres on it at zoom 15.
        options.icon(bitmapDescriptor)

        // add marker
        map!!.addMarker(options)

        // center on the marker
        map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * The peek height is the bottom edge of the info container plus the button container's height.
     * For example, a top of 40 + a height of 300 + a button of 120 gives 460 px. The same value
     * pads the bottom of the map so the marker sits above the sheet.
     */
    private fun updateSheetAndMap() {
        // offset the map by the sheet peek height
        val paddingBottom: Int = ((binding!!.containerPharmacyInfo.top
                + binding!!.containerPharmacyInfo.height)
                + binding!!.btnPrimaryActionContainer.height)
        bottomSheetBehavior!!.setPeekHeight(paddingBottom)
        // Safe-call, because this can run from the posted runnable before the map has been
        // delivered.
        map?.setPadding(0, 0, 0, paddingBottom)

        // With no map yet, only the sheet is updated; onMapReady calls this method again once
        // store is set.
        if (map == null) {
            // onMapReady runs this again once the map is delivered
        } else if (store!!.latitude != null && store!!.longitude != null) {
            addStoreMarker(store!!.latitude!!, store!!.longitude!!)
        } else {
            // move the camera to a default location in case the pharmacy
            // has no coordinates
            moveMapCamera(57.817203, -102.133614)
        }


        // The sheet's bottom padding matches the button container's height while it is visible, so
        // the content can scroll clear of the button; otherwise the padding is fixed at 20 px.
        if (binding!!.btnPrimaryActionContainer.visibility == View.VISIBLE) {
            binding!!.bottomSheet.setPadding(
                0, 0, 0, binding!!.btnPrimaryActionContainer.height
            )
        } else {
            binding!!.bottomSheet.setPadding(0, 0, 0, 20)
        }
    }

    /**
     * Must run before any bindHours call, which dereferences customHoursAdapter.
     */
    private fun setupCustomHoursList() {
        customHoursAdapter = HoursAdapter() // custom hours adapter

        // Setup recycler view
        binding!!.recyclerHolidayHours.layoutManager = LinearLayoutManager(context)
        // Fixed size means that changes to the list contents do not make the RecyclerView
        // re-measure itself.
        binding!!.recyclerHolidayHours.setHasFixedSize(true)
        // Supply the adapter instance
        binding!!.recyclerHolidayHours.adapter = customHoursAdapter
    }

    /**
     * Must run before any bindHours call, which dereferences hoursAdapter.
     */
    private fun setupHoursList() {
        hoursAdapter = WorkingHoursAdapter()

        // Setup recycler view
        binding!!.recyclerWorkingHours.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerWorkingHours.setHasFixedSize(true)
        // Supply the adapter instance
        binding!!.recyclerWorkingHours.adapter = hoursAdapter
    }

    /**
     * Unlike addStoreMarker, this keeps the current zoom and places no marker.
     */
    private fun moveMapCamera(latitude: Double, longitude: Double) {
        val latLng: LatLng = LatLng(latitude, longitude)

        // center on the point
        map!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    /**
     * Only STATE_COLLAPSED shows the down chevron; every other sheet state, including dragging and
     * settling, shows the up chevron.
     */
    private fun updateChevron() {
        if (bottomSheetBehavior!!.state == STATE_COLLAPSED) {
            binding!!.iconCaret
                .setBackgroundResource(R.drawable.ic_chevron_down)
        } else {
            // STATE_EXPANDED
            binding!!.iconCaret
                .setBackgroundResource(R.drawable.ic_chevron_up)
        }
        // The tint is set again after each background change, using the secondary icon colour.
        binding!!.iconCaret.backgroundTintList = requireContext().resources.getColorStateList(
            R.color.icons_secondary,
            null
        )
    }

    /**
     * Does nothing before the first bind, when store is still null.
     */
    private fun callPharmacy() {
        if (store == null) return  // nothing to do.


        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        val intent: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + store!!.phone1))
        // The intent is started only if something can handle it; otherwise an
        // ActivityNotFoundException is logged rather than thrown.
        if (DialerUtils.isIntentResolvable(intent, requireContext().packageManager)) {
            startActivity(intent)
        } else {
            // Log the error and track it
            Timber.e(ActivityNotFoundException("PharmacyAllFragment: Call screen without call intent."))
        }
    }

    /**
     * Does nothing unless the store has both coordinates. For example, 43.65 and -79.38 produce
     * "...destination=43.65,-79.38".
     */
    private fun openDirections() {
        if (store != null && store!!.latitude != null && store!!.longitude != null) {
            val uri: String = (("https://www.google.com/maps/dir/?api=1&destination="
                    + store!!.latitude.toString()) + "," + store!!.longitude)
            val gmmIntentUri: Uri = Uri.parse(uri)
            val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        }
    }

    /**
     * Returns early when the fragment is detached.
     */
    private fun toggleSheet() {
        if (!isAdded) return  // nothing to do


        // Any state other than collapsed, such as dragging or settling, is treated as expanded and
        // collapses.
        if (bottomSheetBehavior!!.state == STATE_COLLAPSED) {
            bottomSheetBehavior!!.state = STATE_EXPANDED
        } else {
            bottomSheetBehavior!!.state = STATE_COLLAPSED
        }
        // The chevron is refreshed here as well as in the sheet callback, so it matches the
        // requested state at once.
        updateChevron()
    }

    /**
     * Splits the store's hours by day type: "Custom" entries, in any letter case, go to the
     * holiday list and all other entries to the regular list. A null entry throws at item!!.
     */
    private fun bindHours(
        itemHours: List<HoursOfOperation?>,
        timeZone: String?, isHoliday: Boolean
    ) {
        val workingDays: MutableList<HoursOfOperation?> =
            ArrayList<HoursOfOperation?>()
        val customDays: MutableList<HoursOfOperation?> =
            ArrayList<HoursOfOperation?>()

        for (item in itemHours) {
            // A store with only "Custom" entries leaves the regular list empty, and that list is
            // then hidden below.
            if (item!!.operatingDayType.equals("Custom", ignoreCase = true)) {
                customDays.add(item)
            } else {
                workingDays.add(item)
            }
        }

        // bind
        hoursAdapter!!.setHours(workingDays, timeZone, !isHoliday)
        // The custom adapter gets no holiday flag, only the items and the time zone.
        customHoursAdapter!!.setItems(customDays, timeZone)

        // turn off if no items
        if (workingDays.isEmpty()) {
            // Hidden when empty; shown again when a later render has items.
            binding!!.recyclerWorkingHours.visibility = View.GONE
        } else {
            // Both lists are shown or hidden on every bind, so a later store with entries brings a
            // hidden list back.
            binding!!.recyclerWorkingHours.visibility = View.VISIBLE
        }

        if (customDays.isEmpty()) {
            binding!!.recyclerHolidayHours.visibility = View.GONE
        } else {
            binding!!.recyclerHolidayHours.visibility = View.VISIBLE
        }
    }

    /**
     * A state with no pharmacy leaves the current view exactly as it was.
     */
    override fun render(state: PharmacyDetailsState) {
        if (state.pharmacy != null) {
            bindPharmacy(state.pharmacy!!)
        }
    }

    /**
     * Requires arguments to be present; the flag defaults to false when it is absent.
     */
    val isUsingSystemCredentials: Boolean
        get() {
            val args: Bundle? = arguments
            Preconditions.checkNotNull(args)
            return args!!.getBoolean("extra_using_system_credentials", false)
        }

    /**
     * When this returns true, the screen is exempt from login.
     */
    override fun isLoginExempt(): Boolean =
        // login is not required when using system credentials
        this.isUsingSystemCredentials

    /**
     * Creates the binding, wires the click handlers and starts asynchronous map loading.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it; the fragment attaches the returned root
        // itself.
        binding = PharmacyDetailsBinding.inflate(inflater, container, false)

        // Wire views
        binding!!.containerDirections
            .setOnClickListener { v: View? -> onDirectionsClicked(v) }
        binding!!.containerWorkingHours.setOnClickListener { v: View? ->
            onSheetToggleClicked(
                v
            )
        }
        binding!!.containerCall.setOnClickListener { v: View? ->
            onCallClicked(
                v
            )
        }

        // Wire up map
        val mapView: MapView = this.mapView
        // The MapView must receive onCreate, with the saved state, before getMapAsync. The map is
        // delivered later through onMapReady.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        return binding!!.getRoot()
    }

    /**
     * mapView reads it from the binding, so it must be destroyed before the binding is nulled.
     */
    override fun onDestroyView() {
        mapView.onDestroy()

        bottomSheetBehavior = null
        map = null
        binding = null

        super.onDestroyView()
    }

    /**
     * Forwarded so the MapView can release memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    /**
     * Stores the map, enables zoom controls and applies the style from raw resources.
     */
    public override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        map!!.getUiSettings().setZoomControlsEnabled(true)
        // Supply map styling
        val style: MapStyleOptions = MapStyleOptions.loadRawResourceStyle(
            requireContext(),
            R.raw.mapstyle
        )
        map!!.setMapStyle(style)

        // A non-null store means a render has already happened, so the marker and padding are
        // applied now.
        if (store != null) {
            updateSheetAndMap()
        }
    }

    /**
     * The MapView pauses before the fragment and resumes after it, matching the pairing in onStop
     * and onStart.
     */
    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Lets the MapView save its own state into the fragment's bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    /**
     * The order matters here. Arguments fill intention and dependentId before anything is bound,
     * and the sheet behaviour and adapters are created here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds this screen to the StoreDetailsViewModel; what the boolean controls is decided in
        // the MVI base code.
        bind(StoreDetailsViewModel::class, true)

        // required
        val args: Bundle = requireNotNull(arguments)

        // A missing extra yields null, which bindPharmacy handles like any intention other than
        // SELECT_GENERIC.
        this.intention = args.getSerializable("extra_pharmacy_details_intention") as DetailsIntention?

        val currentLocation: Location? = args.getParcelable<Location>("extra_current_location")

        // required-ish, pharmacy ID
        val pharmacyId: String? = args.getString("extra_store_id")

        // required-ish, dependent linked to this pharmacy for linking
        this.dependentId =
            args.getString("extra_dependent_id")

        // The store id and dependent id may be null here; LoadContent receives them as they are.
        dispatchIntent(
            PharmacyDetailsAction.LoadContent(
                pharmacyId,
                currentLocation,
                dependentId,
                this.isUsingSystemCredentials
            )
        )

        // setup hours section
        setupHoursList()
        // Both adapters are created in this method, and bindHours relies on them.
        setupCustomHoursList()

        // BottomSheetBehavior.from throws unless the view has a bottom sheet behaviour in its
        // layout params. The sheet starts collapsed.
        bottomSheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheet)
        bottomSheetBehavior!!.state = STATE_COLLAPSED
        // Only state changes are handled, and they refresh the chevron; slide offsets are ignored.
        bottomSheetBehavior!!.setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    refreshChevron(this@PharmacyDetailsFragment)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })


        // hidden until the pharmacy is bound
        binding!!.containerCall.visibility = View.GONE

        // Network state is read only once, when the view is created; the directions button keeps
        // that enabled state afterwards.
        val hasNetwork: Boolean = NetworkChecker.isNetworkConnected(App.appContext)
        binding!!.containerDirections.setEnabled(hasNetwork)
    }

    private fun onDirectionsClicked(v: View?) {
        openDirections()
    }

    private fun onSheetToggleClicked(v: View?) {
        toggleSheet()
    }

    private fun onCallClicked(v: View?) {
        callPharmacy()
    }

    /**
     * Reached only from the action button, which is wired only inside bindPharmacy, so store is
     * already set by then. Returns RESULT_OK with the store id and finishes the host activity.
     */
    private fun returnStoreResult(v: View?) {
        if (!isAdded) {
            return
        }

        val result: Intent = Intent()
        result.putExtra("extra_store_id", store!!.storeId)
        requireActivity().setResult(Activity.RESULT_OK, result)
        requireActivity().finish()
    }

    /**
     * Valid only while the binding exists, that is, between onCreateView and onDestroyView.
     */
    private val mapView: MapView
        get() = binding!!.mapView

    companion object {
        private const val SCREEN_NAME: String = "Pharmacy Details"

        /**
         * Called from the sheet callback to refresh the chevron on the fragment it belongs to.
         */
        private fun refreshChevron(fragment: PharmacyDetailsFragment) {
            (fragment).updateChevron()
        }
    }
}
