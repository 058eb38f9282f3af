/*
 * Asks the reverse-geocoding API for the address at the fragment's latLng, with a 15-second limit,
 * and updates the dialog with the result. A response that carries an address goes to
 * setConfirmLocationView. A response without one, and any exception or timeout, both lead to the
 * same error view: the loading indicator is hidden, the confirm button is disabled, animatorSet is
 * cancelled, and a message is shown with the error icon.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.core.view.isVisible
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.GeocodingParams
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

// Resolves the address of the current position and shows it, or an error state when none is found.
internal suspend fun CurrentLocationDialogFragment.reverseGeocodeAndShow() {
    // runCatching routes the timeout's cancellation exception and any API exception into onFailure
    // instead of letting them propagate out of this suspend function.
    kotlin.runCatching {
        // The limit is 15000 ms; if it expires, the result goes to onFailure like any other error.
        withTimeout(15000) {
            // The API instance is fetched from the Koin context on each call.
            val checkoutPALApi: CheckoutPALApi = CheckoutKoinContext.get().get()
            checkoutPALApi.reverseGeocoding(
                GeocodingParams(
                    latLng.longitude,
                    latLng.latitude
                )
            ).data
        }
    }.onSuccess { response ->
        val address = response?.address
        // Both the response and its address must be present; if either is missing, the code falls
        // through to the error view.
        if (response != null && address != null) {
            setConfirmLocationView(address)
        } else {
            // The view may already be gone, in which case _binding is null and no UI is touched.
            _binding?.apply {
                ivLocation.isVisible = true
                tvAddress.isVisible = true
                ivLoading.isVisible = false
                tvConfirmLocation.isEnabled = false
                tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)

                animatorSet?.cancel()

                // No exception exists on this path, so a bare Throwable is passed in to get a
                // message from the same helper the failure branch uses.
                val msg = Throwable().getBusinessError()
                Timber.tag("CurrentLocationMap").i("error: $msg")

                tvAddress.text = msg
                ivLocation.setImageResource(R.drawable.ic_map_error)
            }
        }
    }.onFailure { exception ->
        _binding?.apply {
            // This branch cancels the animation before changing the views, while the branch above
            // cancels it after.
            animatorSet?.cancel()

            ivLocation.isVisible = true
            tvAddress.isVisible = true
            ivLoading.isVisible = false
            tvConfirmLocation.isEnabled = false
            tvConfirmLocation.text = getString(R.string.ids_btn_confirm_location)

            val msg = exception.getBusinessError()
            Timber.tag("CurrentLocationMap").i("error: $msg")

            tvAddress.text = msg
            ivLocation.setImageResource(R.drawable.ic_map_error)
        }
    }
}
