/*
 * Lets the user pick a delivery point on a map and turns that point into an address the caller can
 * confirm. A GPS fix, a map tap, a camera pan or a search result sets currentLatLng and calls
 * reverseGeocoding. reverseGeocoding emits into a shared flow that is debounced for one second,
 * and the collector then calls the checkout API and shows either the address or an error.
 * Confirming is allowed only when the returned country code matches selectedCountry; the address
 * then goes to OnAddressConfirmListener and the fragment is popped. Camera position, point and
 * address are kept in the saved-state bundle and restored in onCreate and onViewStateRestored.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.mobile.base.legacy.base.BaseCenterTitleWithoutBottomNavActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import com.melvovan.mobile.prepay.databinding.FragmentCurrentLocationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.fragment.pop
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.GeocodingParams
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.shipping.domain.convertor.getFullLine
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.search.SearchLocationFragment
import com.melvovan.mobile.prepay.util.getParcelableWithCompat
import com.melvovan.mobile.service.prepay.model.Address

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.component.get

import timber.log.Timber

class CurrentLocationFragment :
    BaseFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraIdleListener,
    CheckoutComponent,
    GoogleMap.OnCameraMoveStartedListener {
    /**
     * Receives the confirmed address; set through setOnAddressConfirmListener and cleared in
     * onDestroy, so a confirm after destruction reaches nobody.
     */
    private var listener: OnAddressConfirmListener? = null

    private var geocoder: Geocoder? = null
    private var locationManager: LocationManager? = null
    /**
     * Fallback point returned by getLatLng whenever currentLatLng is null, so requests and camera
     * moves always have coordinates.
     */
    private val defaultLatLng = LatLng(24.72237680201772, 46.670895516872406)
    /**
     * Zoom the fragment intends to use, shared by the zoom buttons, moveToCurrentPlace and
     * onCameraIdle. findCurrentLocation resets it to DEFAULT_ZOOM.
     */
    private var zoomLevel = DEFAULT_ZOOM
    private var animatorSet: AnimatorSet? = null
    /**
     * True after a zoom-button press, which makes onCameraIdle skip reverse geocoding; reset to
     * false only when the user starts a gesture.
     */
    private var isZoomChanging = false
    /**
     * Point last chosen by tap, fix, search or pan. onCameraIdle compares it with the camera
     * target to decide whether a new lookup is needed.
     */
    private var currentLatLng: LatLng? = null
    private var map: GoogleMap? = null
    /**
     * Camera restored from saved state; onMapReady applies it instead of looking up the device
     * location.
     */
    private var savedPosition: CameraPosition? = null
    /**
     * Latest geocoded address; kept when a lookup returns none, passed to the search sheet and
     * handed to the listener on confirm.
     */
    private var address: Address? = null

    // Reverse geocoding requests, debounced in initReverseGeocoding
    private var reverseFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * In-flight geocoding request; reverseGeocoding cancels it so a stale response cannot replace
     * a newer one.
     */
    private var job: Job? = null
    /**
     * Collector started in initReverseGeocoding and cancelled in onDestroyView; onViewCreated
     * starts a new one each time the view is built.
     */
    private var reverseCollector: Job? = null
    /**
     * Only one update listener is kept; requestLocation removes the previous one before
     * registering another.
     */
    private var locationListener: LocationListener? = null

    fun setOnAddressConfirmListener(onAddressConfirmListener: OnAddressConfirmListener) {
        listener = onAddressConfirmListener
    }

    /**
     * Country code the picked address must match to enable confirming; also sent to search and
     * analytics.
     */
    var selectedCountry: String? = null

    var isSAShortAddressEnabled = false

    companion object {
        private const val MIN_ZOOM_LEVEL = 1F
        private const val MAX_ZOOM_LEVEL = 21F
        private const val KEY_CAMERA_POSITION = "KEY_CAMERA_POSITION"
        private const val KEY_LOCATION = "KEY_LOCATION"
        const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val DEFAULT_ZOOM = 15F
        const val SELECTED_COUNTRY_CODE = "SELECTED_COUNTRY_CODE"

        /**
         * Sets the two options as properties on the new instance rather than in a Bundle.
         */
        fun newInstance(
            selectedCountry: String?,
            isSAShortAddressEnabled: Boolean,
        ): CurrentLocationFragment {
            val fragment =
                CurrentLocationFragment().apply {
                    this.selectedCountry = selectedCountry
                    this.isSAShortAddressEnabled = isSAShortAddressEnabled
                }
            return fragment
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every UI update goes through a safe
     * call so late callbacks do nothing.
     */
    private var binding: FragmentCurrentLocationBinding? = null

    /**
     * A user gesture clears isZoomChanging, so the idle event after a drag triggers a lookup
     * again. The marker shows a dot while moving and goes back to the pin in onCameraIdle.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isZoomChanging = false
        }
        safelyInvoke {
            binding?.icMapMaker?.setImageResource(R.drawable.ic_vector_map_dot)
        }
    }

    /**
     * Resolved through Koin when the fragment is constructed; decides whether the search entry is
     * shown.
     */
    val config: PrepayConfig = get()

    /**
     * debounce(1000) lets only the last request within a one-second quiet period through. For
     * example, emissions at 0 ms and 400 ms produce a single request at about 1400 ms. Only the
     * "reverse" command is handled.
     */
    private fun initReverseGeocoding() {
        reverseCollector = reverseFlow
            .debounce(1000)
            .onEach { cmd ->
                when (cmd) {
                    "reverse" -> {
                        // debounceTime is used only for this log line, which records the gap since
                        // the previous debounced request.
                        Timber.tag("ReverseGeocoding").i("debounce interval: ${System.currentTimeMillis() - debounceTime}")
                        debounceTime = System.currentTimeMillis()

                        // Launched in the cart scope, not a lifecycle scope, and stored in job so
                        // the next reverseGeocoding call can cancel it.
                        job = CartUtils.cartCoroutineScope.launch {
                            kotlin
                                .runCatching {
                                    // A request slower than 15 s throws a timeout exception, which
                                    // runCatching turns into the onFailure branch.
                                    withTimeout(15000) {
                                        val api = CheckoutKoinContext.get().get<CheckoutPALApi>()
                                        // getLatLng is read after the debounce, so the newest
                                        // point is used; longitude is passed first, then latitude.
                                        val params = GeocodingParams(getLatLng().longitude, getLatLng().latitude)
                                        val r = api.reverseGeocoding(params)
                                        r.data
                                    }
                                }.onSuccess { response ->
                                    val responseAddress = response?.address
                                    // A successful call can still carry no address; that case
                                    // shows the same error UI as a failure.
                                    if (response != null && responseAddress != null) {
                                        setConfirmLocationView(responseAddress)
                                    } else {
                                        binding?.let { binding ->
                                            binding.ivLocation.visibility = View.VISIBLE
                                            binding.tvAddress.visibility = View.VISIBLE
                                            binding.ivLoading.visibility = View.GONE
                                            binding.tvConfirmLocation.isEnabled = false
                                            binding.tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)
                                            animatorSet?.cancel()
                                            // With no exception to hand, the message comes from
                                            // getBusinessError on a new Throwable.
                                            val msg = Throwable().getBusinessError()
                                            Timber.tag("CurrentLocationMap").i("error: $msg")
                                            binding.tvAddress.text = msg
                                            binding.ivLocation.setImageResource(R.drawable.ic_map_error)
                                        }
                                    }
                                }.onFailure {
                                    // runCatching also catches the cancellation from
                                    // job?.cancel(); a cancelled coroutine is no longer active, so
                                    // it returns here and leaves the newer request's UI alone. A
                                    // timeout keeps the coroutine active, so that error is shown.
                                    if (!isActive) return@onFailure
                                    binding?.apply {
                                        animatorSet?.cancel()
                                        this.ivLocation.visibility = View.VISIBLE
                                        this.tvAddress.visibility = View.VISIBLE
                                        this.ivLoading.visibility = View.GONE
                                        this.tvConfirmLocation.isEnabled = false
                                        this.tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)
                                        val msg = it.getBusinessError()
                                        Timber.tag("CurrentLocationMap").i("error: $msg")
                                        this.tvAddress.text = msg
                                        this.ivLocation.setImageResource(R.drawable.ic_map_error)
                                    }
                                }
                        }
                    }
                }
            }.launchIn(CartUtils.cartCoroutineScope)
    }

    /**
     * Timestamp of the previous debounced request, used only for logging.
     */
    private var debounceTime: Long = System.currentTimeMillis()

    /**
     * Writes map state into outState before the superclass saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * restoreState runs here and again in onCreate; a null bundle sets currentLatLng,
     * savedPosition and address all to null.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        restoreState(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        FragmentCurrentLocationBinding
            .inflate(inflater)
            .apply {
                // The binding is stored for use by the callbacks and released in onDestroyView.
                binding = this
            }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the map exists, so lookups emitted from onMapReady already have a
        // collector.
        initReverseGeocoding()
        // An empty listener makes the card clickable, so taps on it are consumed and do not pass
        // to views behind it.
        binding?.cvLocationDetail?.setOnClickListener {}
        // getFragment finds the SupportMapFragment hosted by the container; the !! throws if it is
        // absent.
        val mapFragment = binding?.mapContainer?.getFragment<SupportMapFragment>()!!
        // Must run before getMapAsync, because onMapReady may call findCurrentLocation, which
        // needs locationManager.
        initLocationStuff()
        mapFragment.getMapAsync(this)

        binding?.apply {
            ibZoomIn.setOnClickListener {
                // Setting the flag first keeps the idle event after this zoom from starting a
                // lookup. The level is clamped to 1..21, so pressing at 21 stays at 21.
                isZoomChanging = true
                zoomLevel = (zoomLevel + 1).coerceAtMost(MAX_ZOOM_LEVEL)
                map?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
            }

            ibZoomOut.setOnClickListener {
                isZoomChanging = true
                zoomLevel = (zoomLevel - 1).coerceAtLeast(MIN_ZOOM_LEVEL)
                map?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
            }

            ibFindCurrentLocation.setOnClickListener {
                findCurrentLocation()
            }

            if (config.enableSearchOnMap()) {
                cvSearch.visibility = View.VISIBLE
                listOf(
                    ibSearch,
                    llSearch,
                ).forEach { view ->
                    view.setOnClickListener(
                        object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                val throwable =
                                    kotlin.runCatching {
                                        Bundle()
                                            .apply {
                                                // The sheet gets the current address and country; a
                                                // picked result goes through handleLocation with the
                                                // loading animation.
                                                putParcelable(KEY_ADDRESS, address)
                                                putString(SELECTED_COUNTRY_CODE, selectedCountry)
                                            }.let { bundle ->
                                                val searchLocationFragment =
                                                    SearchLocationFragment
                                                        .newInstance(bundle) { address ->
                                                            handleLocation(address.latitude, address.longitude)
                                                        }
                                                searchLocationFragment.show(childFragmentManager, "SearchLocationFragment")
                                            }
                                    }.exceptionOrNull()

                                // Failures opening the sheet are only logged.
                                throwable?.let { Timber.i("throwable: $it") }
                            }
                        },
                    )
                }
            } else {
                cvSearch.visibility = View.GONE
            }
        }

        AnalyticsUtil.getInstance().apply {
            logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_SHIPPING_ADDRESS_FORM_PAGE_VIEW).build())
            logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName("checkout_screen_view")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "find location")
                            putString("country_code", selectedCountry)
                        },
                    ).build(),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseCenterTitleWithoutBottomNavActivity)
            ?.updateTitle(getString(R.string.ids_title_find_location))
    }

    /**
     * When the last fragment in the parent manager is AddressFormFragmentR, this returns the
     * activity title to it.
     */
    override fun onStop() {
        super.onStop()
        (parentFragmentManager.fragments.lastOrNull() as? AddressFormFragmentR)?.updateActivityTitle()
    }

    override fun onDestroyView() {
        // The collector, the loading loop and GPS updates are stopped before the binding is
        // dropped.
        reverseCollector?.cancel()
        animatorSet?.cancel()
        locationListener?.let { locationManager?.removeUpdates(it) }
        binding = null
        super.onDestroyView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        initMapSettings()
        // safelyInvoke returns null both when there is no saved position and when moveCamera
        // throws. Either case falls back to the device location without animation.
        val result =
            safelyInvoke {
                savedPosition?.let { savedPosition ->
                    map?.moveCamera(CameraUpdateFactory.newCameraPosition(savedPosition))
                }
            }

        if (result == null) {
            findCurrentLocation(false)
        }
    }

    override fun onCameraIdle() {
        safelyInvoke {
            binding?.icMapMaker?.setImageResource(R.drawable.ic_map_marker)
        }
        // After a button zoom nothing is checked, because zoomLevel already holds the new value.
        if (isZoomChanging.not()) {
            val latestZoom = map?.cameraPosition?.zoom ?: zoomLevel
            val latestLatLng = map?.cameraPosition?.target
            // Missing values count as 0.0, so the first idle with no currentLatLng compares
            // against (0, 0).
            val oldLat = currentLatLng?.latitude ?: 0.0
            val oldLng = currentLatLng?.longitude ?: 0.0
            val newLat = latestLatLng?.latitude ?: 0.0
            val newLng = latestLatLng?.longitude ?: 0.0
            // Coordinates are rounded half-up to 6 decimals before comparing, so tiny drift does
            // not refetch. For example, 24.7223768 and 24.7223771 both become 24.722377.
            val newFormatLat = BigDecimal(oldLat).setScale(6, RoundingMode.HALF_UP)
            val newFormatLng = BigDecimal(oldLng).setScale(6, RoundingMode.HALF_UP)
            val oldFormatLat = BigDecimal(newLat).setScale(6, RoundingMode.HALF_UP)
            val oldFormatLng = BigDecimal(newLng).setScale(6, RoundingMode.HALF_UP)
            // Only reverse-geocode when the zoom or the position (to 6 decimals) has changed
            if (BigDecimal(zoomLevel.toDouble()) != BigDecimal(latestZoom.toDouble()) ||
                newFormatLat != oldFormatLat || newFormatLng != oldFormatLng
            ) {
                // The new zoom and target are stored before the lookup so the next idle compares
                // against them.
                zoomLevel = latestZoom
                currentLatLng = LatLng(newLat, newLng)
                reverseGeocoding()
            }
        }
    }

    override fun onMapClick(latLng: LatLng) {
        // Setting the point before the camera moves lets the following idle event compare against
        // the tapped point.
        currentLatLng = latLng
        moveToCurrentPlace()
        reverseGeocoding()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener lives until onDestroy, longer than the view.
        listener = null
    }

    private fun saveState(outState: Bundle) {
        // Nothing is saved while the map is null; any exception while reading the camera or
        // parcelling is swallowed.
        safelyInvoke {
            map?.let {
                safelyInvoke {
                    outState.apply {
                        putParcelable(KEY_CAMERA_POSITION, it.cameraPosition)
                        // getLatLng may store the fallback point when none was chosen.
                        putParcelable(KEY_LOCATION, getLatLng())
                        putParcelable(KEY_ADDRESS, address)
                    }
                }
            }
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        safelyInvoke {
            // Each field reads its own key; on any exception the remaining fields keep their old
            // values.
            currentLatLng = savedInstanceState?.getParcelableWithCompat(KEY_LOCATION, LatLng::class.java)
            savedPosition =
                savedInstanceState
                    ?.getParcelableWithCompat(KEY_CAMERA_POSITION, CameraPosition::class.java)
            address = savedInstanceState?.getParcelableWithCompat(KEY_ADDRESS, Address::class.java)
        }
    }

    private fun initMapSettings() {
        // The raw style resource is chosen by the app's dark-mode flag.
        map?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                if (Config.isDarkMode.value) R.raw.raw_style_dark else R.raw.raw_style_light,
            ),
        )
        map?.apply {
            setMaxZoomPreference(MAX_ZOOM_LEVEL)
            setMinZoomPreference(MIN_ZOOM_LEVEL)
            setOnCameraIdleListener(this@CurrentLocationFragment)
            setOnMapClickListener(this@CurrentLocationFragment)
            setOnCameraMoveStartedListener(this@CurrentLocationFragment)
        }

        map?.uiSettings?.apply {
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
            // The built-in location button is off; ibFindCurrentLocation does that job.
            isMyLocationButtonEnabled = false
        }
    }

    private fun initLocationStuff() {
        context?.let {
            val language = MelvoVanAccountManager.getLanguageCode()
            // Any language code containing "ar" gets an Arabic Geocoder; all others get English.
            geocoder =
                if (language.lowercase().contains("ar")) Geocoder(it, Locale("ar")) else Geocoder(it, Locale.ENGLISH)
            locationManager = it.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
    }

    /**
     * Text colour and background are switched together so the button looks enabled or disabled in
     * line with its state.
     */
    private fun setConfirmLocationColor(isEnabled: Boolean) {
        context?.let {
            binding?.tvConfirmLocation?.setTextColor(
                ContextCompat.getColor(
                    it,
                    if (isEnabled) R.color.White else R.color.ColorTextDisabled,
                ),
            )

            binding?.tvConfirmLocation?.setBackgroundResource(
                if (isEnabled) R.drawable.bg_btn_enable_corner_8dp else R.drawable.bg_btn_disable_corner_8dp,
            )
        }
    }

    /**
     * Disables confirming and swaps the address row for a spinning loading icon. The loop runs
     * until setConfirmLocationView, an error path or onDestroyView cancels it.
     */
    private fun setDetectingLocationView() {
        binding?.apply {
            tvConfirmLocation.isEnabled = false
            setConfirmLocationColor(false)
            tvConfirmLocation.text = getString(R.string.ids_btn_detect_location)
            ivLocation.visibility = View.GONE
            tvAddress.visibility = View.GONE
            ivLoading.visibility = View.VISIBLE

            // The previous set is cancelled first so only one loop drives ivLoading.
            animatorSet?.cancel()

            animatorSet =
                AnimatorSet().apply {
                    // play(a).after(b) runs b first, so one cycle flips 180 to 0 and then 0 to
                    // 180, about 1000 ms in total.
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

                    // Restarts the flip animation until it is cancelled
                    addListener(
                        object : Animator.AnimatorListener {
                            // cancel() reports onAnimationCancel before onAnimationEnd; this flag
                            // keeps onAnimationEnd from restarting the set.
                            private var isCancel = false

                            override fun onAnimationStart(animation: Animator) {
                                Timber.d("detecting location onAnimationStart")
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                if (isCancel.not()) {
                                    animation.start()
                                }
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                removeListener(this)
                                isCancel = true
                                Timber.d("detecting location onAnimationRepeat")
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                                Timber.d("detecting location onAnimationRepeat")
                            }
                        },
                    )

                    start()
                }
        }
    }

    /**
     * A null argument keeps the previous address, so the view then reflects the last known result.
     */
    private fun setConfirmLocationView(newAddress: Address?) {
        if (newAddress != null) address = newAddress

        binding?.apply {
            this.ivLocation.visibility = View.VISIBLE
            this.tvAddress.visibility = View.VISIBLE
            this.ivLoading.visibility = View.GONE

            animatorSet?.cancel()

            tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)

            // The country code must equal selectedCountry; when both are null the comparison is
            // also true.
            val isEnableConfirm = (address?.countryCode == selectedCountry)

            this.tvConfirmLocation.isEnabled = isEnableConfirm

            setConfirmLocationColor(isEnableConfirm)

            // Confirming forwards the address if there is one, pops the fragment whether or not
            // there is, and logs the click.
            this.tvConfirmLocation.setOnClickListener {
                address?.let {
                    listener?.onAddressConfirm(it)
                }
                this@CurrentLocationFragment.pop(parentFragmentManager)
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent
                        .Builder()
                        .asName("checkout_button_click")
                        .withBundle(
                            Bundle().apply {
                                putString("label", "confirm location")
                                putString("country_code", selectedCountry)
                            },
                        ).build(),
                )
            }

            safelyInvoke {
                // Branch order matters: a matching country shows the full line; no address shows a
                // retry message; otherwise an out-of-service message names the country.
                when {
                    isEnableConfirm -> {
                        val fullLine = address?.getFullLine()
                        this.tvAddress.text = fullLine.orEmpty()
                        // The pin is hidden when the formatted line is blank.
                        this.ivLocation.visibility = if (fullLine.isNullOrBlank()) View.GONE else View.VISIBLE
                        this.ivLocation.setImageResource(R.drawable.ic_checkout_google_map_location)
                    }

                    address == null -> {
                        this.tvAddress.text = getString(R.string.ids_global_app_try_again)
                        this.ivLocation.setImageResource(R.drawable.ic_map_error)
                    }

                    else -> {
                        this.tvAddress.text =
                            CMSUtils.parameterReplace(
                                getString(R.string.ids_txt_location_oos),
                                Locale(
                                    Locale.getDefault().language,
                                    selectedCountry ?: CountryRegion.SaudiArabia.code,
                                ).displayCountry,
                            )
                        this.ivLocation.setImageResource(R.drawable.ic_map_error)
                    }
                }
            }
        }
    }

    private fun findCurrentLocation(showDetectionAnimation: Boolean = true) {
        // Zoom goes back to 15 so the fix is shown at a fixed level whatever the user zoomed to
        // before.
        zoomLevel = DEFAULT_ZOOM
        val provider =
            if (locationManager?.getProviders(true)?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                LocationManager.NETWORK_PROVIDER
            } else {
                LocationManager.PASSIVE_PROVIDER
            }

        val location =
            locationManager?.getLastKnownLocation(provider)

        // A cached fix moves the map at once; requestLocation may refine it later.
        location?.let {
            handleLocation(location.latitude, location.longitude, showDetectionAnimation)
        }

        requestLocation(provider)
    }

    private fun requestLocation(provider: String) {
        // The previous listener is removed so only one set of updates is active.
        locationListener?.let { locationManager?.removeUpdates(it) }
        // Zero time and distance ask for the next fix as soon as possible. The listener removes
        // itself after the first one and applies it without animation.
        locationManager?.requestLocationUpdates(
            provider,
            0,
            0f,
            object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    handleLocation(location.latitude, location.longitude, false)
                    locationManager?.removeUpdates(this)
                }
            }.also { locationListener = it },
        )
    }

    /**
     * Shared by GPS fixes, cached fixes and search results: it stores the point, moves the camera
     * and starts a lookup.
     */
    private fun handleLocation(
        lat: Double,
        lng: Double,
        showDetectionAnimation: Boolean = true,
    ) {
        currentLatLng = LatLng(lat, lng)
        moveToCurrentPlace(showDetectionAnimation)
        reverseGeocoding(showDetectionAnimation)
    }

    private fun moveToCurrentPlace(showDetectionAnimation: Boolean = true) {
        // Nothing happens before onMapReady. With animation the camera glides; without it the
        // camera jumps.
        safelyInvoke {
            map?.let {
                if (showDetectionAnimation) {
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(getLatLng(), zoomLevel))
                } else {
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(getLatLng(), zoomLevel))
                }
            }
        }
    }

    /**
     * The in-flight request is cancelled at once, but the new one only starts after the one-second
     * debounce. showDetectionAnimation=false leaves the current view up until the result arrives.
     */
    private fun reverseGeocoding(showDetectionAnimation: Boolean = true) {
        job?.cancel()
        if (showDetectionAnimation) {
            setDetectingLocationView()
        }
        // The one-slot extra buffer lets tryEmit succeed without suspending; the debounce keeps
        // only the latest value.
        reverseFlow.tryEmit("reverse")
    }

    private fun getLatLng(): LatLng = currentLatLng ?: defaultLatLng

    /**
     * Catches every Throwable, logs its message and returns null. A null result therefore means
     * either a failure or a block that itself returned null, and onMapReady relies on both meaning
     * "no saved camera".
     */
    private fun <T> safelyInvoke(func: () -> T): T? =
        try {
            func()
        } catch (e: Throwable) {
            Timber.d(e.message.toString())
            null
        }

    /**
     * Implemented by the caller to receive the address the user confirmed.
     */
    interface OnAddressConfirmListener {
        fun onAddressConfirm(address: Address)
    }
}
