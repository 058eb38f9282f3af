/*
 * A full-screen map dialog for picking a delivery point. Map taps, camera gestures, device
 * location fixes and search picks all follow one path: set currentLatLng, move the camera, then
 * emit into reverseFlow. The one-second debounce on reverseFlow turns a burst of moves into a
 * single reverseGeocodeAndShow call. On the view side, setConfirmLocationView keeps the last
 * resolved address and enables confirm only for countryCode's country; confirming passes that
 * address to the OnAddressConfirmListener and closes the dialog. newInstance sets countryCode
 * before the dialog is shown.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import com.melvovan.mobile.prepay.compose.common.PopupTitleLayout
import com.melvovan.mobile.prepay.databinding.DialogFragmentCurrentLocationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.domain.convertor.getFullLine
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.search.SearchLocationFragment
import com.melvovan.mobile.service.prepay.model.Address
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.get
import timber.log.Timber

/**
 * Dialog form of the map screen used by the revamped checkout address form: the camera centre is
 * reverse-geocoded (see reverseGeocodeAndShow) and confirming is allowed only when the resolved
 * country matches countryCode.
 */
class CurrentLocationDialogFragment :
    DialogFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    CheckoutComponent {
    /**
     * Gets the address when the user confirms. It is cleared in onDestroy, so nothing is passed on
     * after that.
     */
    private var listener: OnAddressConfirmListener? = null

    private var locationManager: LocationManager? = null
    /**
     * Handles one fix only. The first update moves the camera without animation and then
     * unregisters the listener; onDestroyView also unregisters it in case no fix ever came.
     */
    private val locationUpdateListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            handleLocation(location.latitude, location.longitude, false)
            locationManager?.removeUpdates(this)
        }
    }
    private var map: GoogleMap? = null
    /**
     * The last point set by a tap, gesture, location fix or search pick. While it is null, latLng
     * falls back to defaultLatLng.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Follows the camera when it settles after a gesture, moves in steps with the zoom buttons,
     * and is reset to DEFAULT_ZOOM by findCurrentLocation.
     */
    private var zoomLevel = DEFAULT_ZOOM
    /**
     * True while a zoom-button animation runs, so the idle that follows does not trigger a lookup.
     * Only the start of a gesture sets it back to false.
     */
    private var isZoomChanging = false
    /**
     * The last non-null resolved address. A failed lookup keeps it, and it is what confirm returns
     * and what search is opened with.
     */
    private var address: Address? = null

    /**
     * Non-null only from onCreateView to onDestroyView. Every use in this class goes through ?.,
     * so camera, location or lookup callbacks that arrive after the view is gone change nothing.
     */
    internal var _binding: DialogFragmentCurrentLocationBinding? = null
    /**
     * The looping flip of the loader. It is cancelled when an address is shown, when a new
     * detection starts, and in onDestroyView.
     */
    internal var animatorSet: AnimatorSet? = null

    /** The point to reverse-geocode: the last picked point, or the default one until a point is known. */
    internal val latLng: LatLng
        get() = currentLatLng ?: defaultLatLng

    // Reverse geocoding requests, debounced so a burst of camera moves makes one lookup
    private val reverseFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The country the picked point must be in. It is compared with the resolved address's
     * countryCode and is also sent to search and to analytics.
     */
    var countryCode: String? = null

    var showAddressComment = false

    /**
     * Resolved through Koin when the fragment is built; only enableSearchOnMap is read from it.
     */
    private val config: PrepayConfig = get()

    fun setOnAddressConfirmListener(onAddressConfirmListener: OnAddressConfirmListener) {
        listener = onAddressConfirmListener
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to the full screen, so the map is not limited to the default
        // dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogFragmentCurrentLocationBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected in the view lifecycle scope, so pending lookups stop with the view. With
        // debounce(1000), a lookup runs only after a full second with no new request: three
        // requests 300 ms apart give one lookup about a second after the last.
        reverseFlow
            .debounce(1000)
            .onEach { reverseGeocodeAndShow() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // If the service is missing, this stays null; every location call is null-safe, so no fix
        // is requested and the camera is not moved to a device location.
        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        _binding?.apply {
            // Disposes the Compose title together with the fragment's view tree rather than with
            // the window.
            cvTitleBar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            cvTitleBar.setContent {
                PopupTitleLayout(
                    title = getString(R.string.ids_title_find_location),
                    onClose = { dismissAllowingStateLoss() },
                )
            }
            // Taps on the detail card must not fall through to the map
            cvLocationDetail.setOnClickListener {}

            // Reuses a map fragment that is already in the container, for example one restored
            // after recreation. A new one is added with commitNow only when there is none, so
            // getMapAsync always has a fragment to call and maps never stack.
            val mapFragment = mapContainer2.getFragment<SupportMapFragment?>()
                ?: SupportMapFragment.newInstance().also {
                    childFragmentManager.beginTransaction().replace(mapContainer2.id, it).commitNow()
                }
            mapFragment.getMapAsync(this@CurrentLocationDialogFragment)

            // The zoom buttons change the zoom by one level, kept within MIN_ZOOM_LEVEL to
            // MAX_ZOOM_LEVEL, so zooming in at 21 stays at 21. The flag keeps the resulting camera
            // idle from looking up the same centre again.
            ibZoomIn.setOnClickListener {
                isZoomChanging = true
                zoomLevel = (zoomLevel + 1).coerceAtMost(MAX_ZOOM_LEVEL)
                map?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
            }
            ibZoomOut.setOnClickListener {
                isZoomChanging = true
                zoomLevel = (zoomLevel - 1).coerceAtLeast(MIN_ZOOM_LEVEL)
                map?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
            }
            // Re-locating also resets the zoom to DEFAULT_ZOOM and shows the detection loader.
            ibFindCurrentLocation.setOnClickListener { findCurrentLocation() }

            // Search is shown only when the config enables it. Both the icon and the bar open
            // SearchLocationFragment with the current address and country, and a picked place goes
            // through handleLocation like a device fix. If showing the search screen fails, the
            // error is only logged.
            if (config.enableSearchOnMap()) {
                cvSearch.visibility = View.VISIBLE
                listOf(ibSearch, llSearch).forEach { v ->
                    v.setOnClickListener(
                        object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                runCatching {
                                    val bundle = Bundle().apply {
                                        putParcelable(KEY_ADDRESS, address)
                                        putString(SELECTED_COUNTRY_CODE, countryCode)
                                    }
                                    SearchLocationFragment
                                        .newInstance(bundle) { picked -> handleLocation(picked.latitude, picked.longitude) }
                                        .show(childFragmentManager, "SearchLocationFragment")
                                }.exceptionOrNull()?.let { Timber.i("throwable: $it") }
                            }
                        },
                    )
                }
            } else {
                cvSearch.visibility = View.GONE
            }
        }

        // Logs the screen view once per view creation, tagged with the country the point must be
        // in.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_screen_view")
                .withBundle(
                    Bundle().apply {
                        putString("label", "find location")
                        putString("country_code", countryCode)
                    },
                ).build(),
        )
    }

    override fun onDestroyView() {
        // Location updates and the animation are stopped before the binding is dropped, so no fix
        // or animation frame arrives for a view that is gone.
        locationManager?.removeUpdates(locationUpdateListener)
        animatorSet?.cancel()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Styles the map to match the app's dark or light mode, limits zoom to the same bounds as the
     * buttons, and registers this fragment for camera and tap events. The built-in locate button
     * is turned off; ibFindCurrentLocation replaces it. The first locate runs without the
     * detection loader.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        context?.let {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    if (Config.isDarkMode.value) R.raw.raw_style_dark else R.raw.raw_style_light,
                ),
            )
        }
        googleMap.apply {
            setMaxZoomPreference(MAX_ZOOM_LEVEL)
            setMinZoomPreference(MIN_ZOOM_LEVEL)
            setOnCameraIdleListener(this@CurrentLocationDialogFragment)
            setOnMapClickListener(this@CurrentLocationDialogFragment)
            setOnCameraMoveStartedListener(this@CurrentLocationDialogFragment)
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
        }
        findCurrentLocation(false)
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only a user gesture clears isZoomChanging, so moves started by the zoom buttons keep the
        // flag set until they settle. While the camera moves, the marker turns into a dot.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isZoomChanging = false
        }
        _binding?.icMapMaker?.setImageResource(R.drawable.ic_vector_map_dot)
    }

    override fun onCameraIdle() {
        _binding?.icMapMaker?.setImageResource(R.drawable.ic_map_marker)
        // Zoom-button moves never trigger a lookup; a gesture clears the flag again.
        if (!isZoomChanging) {
            // Takes the zoom level from the camera, and looks up the centre only if it differs
            // from currentLatLng; a zoom that kept the same centre causes no lookup.
            val target = map?.cameraPosition?.target ?: return
            zoomLevel = map?.cameraPosition?.zoom ?: zoomLevel
            if (target != currentLatLng) {
                currentLatLng = target
                reverseGeocoding()
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // A tap recentres the camera on the tapped point and looks it up, showing the loader.
        currentLatLng = latLng
        moveToCurrentPlace()
        reverseGeocoding()
    }

    /**
     * Shows the resolved address; confirming is possible only when its country is countryCode.
     * A null result keeps the previously resolved address.
     */
    internal fun setConfirmLocationView(newAddress: Address?) {
        if (newAddress != null) address = newAddress
        _binding?.apply {
            ivLocation.visibility = View.VISIBLE
            tvAddress.visibility = View.VISIBLE
            ivLoading.visibility = View.GONE
            animatorSet?.cancel()
            tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)

            // For example, a resolved address in a different country than countryCode disables the
            // button and leads to the out-of-area text further down.
            val isEnableConfirm = address?.countryCode == countryCode
            tvConfirmLocation.isEnabled = isEnableConfirm
            setConfirmLocationColor(isEnableConfirm)
            // The click handler is set again on every call, so it always confirms the address
            // current at that time. The dialog closes even when no address has been resolved.
            tvConfirmLocation.setOnClickListener {
                address?.let { listener?.onAddressConfirm(it) }
                dismissAllowingStateLoss()
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("checkout_button_click")
                        .withBundle(
                            Bundle().apply {
                                putString("label", "confirm location")
                                putString("country_code", countryCode)
                            },
                        ).build(),
                )
            }

            when {
                // Branch order matters. A matching country shows the address line; no address at
                // all shows try-again; any other country shows the out-of-area text, naming
                // countryCode's country in the device language, or CountryRegion.SaudiArabia's
                // code when countryCode is null.
                isEnableConfirm -> {
                    val fullLine = address?.getFullLine()
                    tvAddress.text = fullLine.orEmpty()
                    // The pin icon is hidden when the address has no printable line.
                    ivLocation.visibility = if (fullLine.isNullOrBlank()) View.GONE else View.VISIBLE
                    ivLocation.setImageResource(R.drawable.ic_checkout_google_map_location)
                }

                address == null -> {
                    tvAddress.text = getString(R.string.ids_global_app_try_again)
                    ivLocation.setImageResource(R.drawable.ic_map_error)
                }

                else -> {
                    tvAddress.text = CMSUtils.parameterReplace(
                        getString(R.string.ids_txt_location_oos),
                        Locale(Locale.getDefault().language, countryCode ?: CountryRegion.SaudiArabia.code).displayCountry,
                    )
                    ivLocation.setImageResource(R.drawable.ic_map_error)
                }
            }
        }
    }

    private fun setConfirmLocationColor(isEnabled: Boolean) {
        val ctx = context ?: return
        _binding?.tvConfirmLocation?.apply {
            setTextColor(ContextCompat.getColor(ctx, if (isEnabled) R.color.White else R.color.ColorTextDisabled))
            setBackgroundResource(if (isEnabled) R.drawable.bg_btn_enable_corner_8dp else R.drawable.bg_btn_disable_corner_8dp)
        }
    }

    /**
     * Disables confirm and replaces the address with a spinning loader until the next result is
     * shown.
     */
    private fun setDetectingLocationView() {
        _binding?.apply {
            tvConfirmLocation.isEnabled = false
            setConfirmLocationColor(false)
            tvConfirmLocation.text = getString(R.string.ids_btn_detect_location)
            ivLocation.visibility = View.GONE
            tvAddress.visibility = View.GONE
            ivLoading.visibility = View.VISIBLE

            // The previous animation is cancelled first, so only one loop runs at a time.
            animatorSet?.cancel()
            animatorSet = AnimatorSet().apply {
                play(
                    ObjectAnimator.ofFloat(ivLoading, "rotationY", 0f, 180f).apply {
                        duration = 500
                        interpolator = AccelerateInterpolator()
                    },
                ).after(
                    ObjectAnimator.ofFloat(ivLoading, "rotationY", 180f, 0f).apply {
                        duration = 500
                        interpolator = AccelerateInterpolator()
                    },
                )
                // Loops until cancelled
                addListener(DetectingLocationAnimatorListener(this))
                start()
            }
        }
    }

    @Suppress("MissingPermission")
    private fun findCurrentLocation(showDetectionAnimation: Boolean = true) {
        zoomLevel = DEFAULT_ZOOM
        // Uses the network provider when it is enabled; otherwise the passive provider, which only
        // hears fixes that other apps request.
        val provider =
            if (locationManager?.getProviders(true)?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                LocationManager.NETWORK_PROVIDER
            } else {
                LocationManager.PASSIVE_PROVIDER
            }
        runCatching {
            // A cached fix is shown at once, and a fresh single update is still requested. A
            // missing permission or a provider error is caught and only logged, and the camera
            // stays where it is.
            locationManager?.getLastKnownLocation(provider)?.let {
                handleLocation(it.latitude, it.longitude, showDetectionAnimation)
            }
            locationManager?.requestLocationUpdates(
                provider,
                0,
                0f,
                locationUpdateListener,
            )
        }.exceptionOrNull()?.let { Timber.d(it.message.toString()) }
    }

    /**
     * The shared entry point for device fixes and search picks. With showDetectionAnimation set to
     * false the camera jumps instead of animating and the loader is skipped, as for the first fix
     * after the map opens.
     */
    private fun handleLocation(lat: Double, lng: Double, showDetectionAnimation: Boolean = true) {
        currentLatLng = LatLng(lat, lng)
        moveToCurrentPlace(showDetectionAnimation)
        reverseGeocoding(showDetectionAnimation)
    }

    private fun moveToCurrentPlace(showDetectionAnimation: Boolean = true) {
        // Goes through latLng, so with no point picked yet the camera frames defaultLatLng at the
        // current zoom.
        val update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        if (showDetectionAnimation) map?.animateCamera(update) else map?.moveCamera(update)
    }

    /**
     * Only shows the loader and queues a request; the lookup itself runs after the debounce.
     * tryEmit never suspends, so a request that does not fit the one-slot buffer is dropped.
     */
    private fun reverseGeocoding(showDetectionAnimation: Boolean = true) {
        if (showDetectionAnimation) {
            setDetectingLocationView()
        }
        reverseFlow.tryEmit(Unit)
    }

    /**
     * Implemented by the caller. It is called only when confirm is pressed and an address has been
     * resolved.
     */
    interface OnAddressConfirmListener {
        fun onAddressConfirm(address: Address)
    }

    companion object {
        /**
         * The zoom bounds 1 to 21 and the default of 15 apply both to the map's zoom preferences
         * and to the button steps.
         */
        private const val MIN_ZOOM_LEVEL = 1F
        private const val MAX_ZOOM_LEVEL = 21F
        private const val DEFAULT_ZOOM = 15F
        // Same keys as CurrentLocationFragment's; SearchLocationFragment reads them
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val SELECTED_COUNTRY_CODE = "SELECTED_COUNTRY_CODE"
        private val defaultLatLng = LatLng(24.72237680201772, 46.670895516872406)

        /**
         * Sets countryCode and showAddressComment as plain properties on a new instance, not
         * through a Bundle.
         */
        fun newInstance(
            countryCode: String?,
            showAddressComment: Boolean,
        ): CurrentLocationDialogFragment =
            CurrentLocationDialogFragment().apply {
                this.countryCode = countryCode
                this.showAddressComment = showAddressComment
            }
    }
}
