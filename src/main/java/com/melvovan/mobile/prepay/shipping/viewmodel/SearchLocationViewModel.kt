/*
 * Turns a typed place name or a map coordinate into up to five Android Geocoder addresses and
 * publishes them through a single LiveData as a SUCCESS ViewData holding a (label, addresses)
 * pair. A name lookup runs first, then its top match's coordinates are reverse-geocoded, so
 * observers get addresses near that point labelled with the typed name. Failures are logged and
 * reported to analytics, but never posted.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.LocationSearchException
import com.melvovan.mobile.service.prepay.model.ViewData
import timber.log.Timber
import java.util.Locale

open class SearchLocationViewModel : LifecycleViewModel() {
    /**
     * Output shared by both lookups: observers get either (locationName, addresses) or ("", empty
     * list), which means there is nothing to show.
     */
    private var addressLiveData: MutableLiveData<ViewData<Pair<String, List<Address>>, String>> = MutableLiveData<ViewData<Pair<String, List<Address>>, String>>()
    /**
     * Result cap passed to both the forward and the reverse Geocoder query.
     */
    private val maxResult = 5

    fun getAddressLiveData(): MutableLiveData<ViewData<Pair<String, List<Address>>, String>>? = try {
        addressLiveData
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAddressLiveData", e, "Checkout")
        null
    }

    /**
     * Observers of the replaced instance receive no later posts, so observe the LiveData returned
     * by getAddressFromLatLng callers after swapping.
     */
    fun setAddressLiveData(addressLiveData: MutableLiveData<ViewData<Pair<String, List<Address>>, String>>) {
        try {
            this.addressLiveData = addressLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAddressLiveData", e, "Checkout")
        }
    }

    fun getAddressFromLatLng(context: Context, latLng: LatLng, locationName: String) {
        try {
            // Uses the listener overload, which delivers results asynchronously; postValue accepts
            // calls from any thread, unlike setValue.
            Geocoder(context, Locale.getDefault()).getFromLocation(
                latLng.latitude,
                latLng.longitude,
                maxResult,
            ) { addresses ->
                try {
                    runCatching {
                        addresses.forEach { address ->
                            Timber.i("GSearch address on getAddressFromLatLng : $address")
                        }
                        // The typed name labels the result, not the geocoder's text; e.g. "Central
                        // Park" with three matches posts Pair("Central Park", those three).
                        addressLiveData.postValue(ViewData(ViewData.Status.SUCCESS, Pair(locationName, addresses)))
                    }.onFailure {
                        // Nothing is posted here, so observers keep whatever value they last had.
                        Timber.i("GSearch error on getAddressFromLatLng: $it")
                        AnalyticsUtil.getInstance().logNewRelicException(LocationSearchException("getAddressFromLatLng $it"))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getAddressFromLatLng\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFromLatLng", e, "Checkout")
        }
    }

    fun getAddressFromLocation(context: Context, locationName: String?) {
        try {
            // Null, empty or whitespace-only input posts the empty result without calling the
            // Geocoder.
            if (locationName.isNullOrBlank()) {
                addressLiveData.postValue(ViewData(ViewData.Status.SUCCESS, Pair("", emptyList())))
                return
            }
            Geocoder(context, Locale.getDefault()).getFromLocationName(locationName, maxResult) { addresses ->
                try {
                    Timber.i("GSearch getAddressFromLocation tot size = ${addresses.size}, locationName=$locationName")
                    runCatching {
                        addresses.forEach { address ->
                            Timber.i("GSearch getAddressFromLocation with: $address")
                        }
                        // Only the first forward match is used; its coordinates feed a reverse
                        // lookup that posts later. With no match, the empty pair is posted at
                        // once.
                        addresses.firstOrNull()?.let { addressItem ->
                            getAddressFromLatLng(
                                context,
                                LatLng(addressItem.latitude, addressItem.longitude),
                                locationName,
                            )
                        } ?: addressLiveData.postValue(ViewData(ViewData.Status.SUCCESS, Pair("", emptyList())))
                    }.onFailure {
                        Timber.i("GSearch error on getAddressFromLocation: $it")
                        AnalyticsUtil.getInstance().logNewRelicException(LocationSearchException("getAddressFromLocation $it"))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getAddressFromLocation\$lambda\$0", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFromLocation", e, "Checkout")
        }
    }
}
