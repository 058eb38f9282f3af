/*
 * Lists pickup shipping methods inside the shipping information screen. It reads the zip code and
 * country from the arguments its parent builds. When a method is chosen, it opens
 * HybridLockerMapActivity with the address id, service name, checkout domain, country, locker zip
 * code and service id. It then logs a continue click. Its country override prefers the country
 * from the arguments over the inherited value.
 */
package com.melvovan.mobile.prepay.shipping.shippinginfo

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.hybrid.HybridLockerMapActivity
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.view.MethodListFragment
import timber.log.Timber

class ShippingInfoMethodFragment : MethodListFragment() {

    var countryCode: String? = null
    var selectedServiceId: String? = null
    var zipCode: String? = null

    override fun onViewCreated(view: View, saveInstanceState: Bundle?) {
        super.onViewCreated(view, saveInstanceState)
        // Read after super.onViewCreated, so until then the country override falls back to the
        // inherited value.
        zipCode = arguments?.getString("EXTRA_ZIP_CODE")
        countryCode = arguments?.getString("EXTRA_COUNTRY_CODE")
    }

    override fun exitActivityWithMethodId(service: ShippingMethodModel?) {
        // Nothing happens while the fragment has no context; a null service passes a null service
        // id along.
        context?.let { context ->
            val serviceName = shippingMethodViewModel.getServiceNameByServiceId(service?.serviceId)
            Timber.d("launch HybridLockerMapActivity exitActivityWithMethodId HybridLockerMapActivity")
            // Recorded before the map activity starts, so the choice is kept even if no intent is
            // built.
            selectedServiceId = service?.serviceId
            val intent = HybridLockerMapActivity.newIntent(
                context,
                arguments?.getString("EXTRA_SHIPPING_ADDRESS_ID") ?: "",
                serviceName,
                PreferenceManager.getInstance().checkoutApiDomain,
                countryCode,
                arguments?.getString("EXTRA_ZIP_CODE_FOR_LOCKER"),
                true,
                service?.serviceId,
            )
            // Request code 8 marks the locker map launch; a null intent launches nothing.
            intent?.let { startActivityForResult(it, 8) }
            countryCode?.let { countryCode ->
                OrderReviewViewModelR.logClickEvent("continue", "shipping information", countryCode, service?.serviceName)
            }
        }
    }

    override val country: String
        get() = if (countryCode?.isNotNullOrBlank() == true) countryCode!! else super.country

    companion object {
        fun newInstance(bundle: Bundle?, shippingMethodList: List<ShippingMethodModel>): ShippingInfoMethodFragment =
            ShippingInfoMethodFragment().apply {
                // The list is stored as a field and is not placed in the arguments bundle.
                this.shippingMethodList = shippingMethodList
                arguments = bundle
            }
    }
}
