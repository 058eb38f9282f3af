/*
 * Builds the carrier display data for one shipment: a logo URL, the carrier name, and the delivery
 * estimate both with a localized label and without one. The companion makeETA functions turn an
 * optional date range into text through DateFormatUtil. On an exception they log it through
 * HandleExceptionUtils and return null, which the secondary constructor turns into empty strings.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderExt
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.java.KoinJavaComponent

data class ShipmentDelivery(
    val logo: String,
    val name: String,
    val eta: String,
    val etaRaw: String = "",
    val shipmentType: String = "",
    val shipmentLogoUrl: String = "",
    val isClimateControl: Boolean = false
) {
    /**
     * The JvmName stops this property's getter from clashing on the JVM with the
     * getDisplayLogoUrl() function below, which has the same name and no parameters.
     */
    @get:JvmName("displayLogoUrlValue")
    val displayLogoUrl: String
        get() = shipmentLogoUrl.ifBlank { logo }

    companion object {
        fun makeETA(deliveryRangeFrom: String?, deliveryRangeTo: String?): String? {
            // With no bounds at all the result is an empty string rather than null; null is kept
            // only for a thrown exception.
            if (deliveryRangeFrom == null && deliveryRangeTo == null) {
                return ""
            }
            return try {
                // With only one bound, that date is formatted on its own. For example, a null from
                // and a set to give just the formatted to date, or an empty string if formatting
                // yields null.
                if (deliveryRangeFrom == null) {
                    val date = DateFormatUtil.formatShippingDate(deliveryRangeTo)
                    return if (date == null) {
                        ""
                    } else {
                         date
                    }
                }
                if (deliveryRangeTo == null) {
                    val date = DateFormatUtil.formatShippingDate(deliveryRangeFrom)
                    return if (date == null) {
                        ""
                    } else {
                        date
                    }
                }


                // When both bounds are present, DateFormatUtil formats them together as one
                // from–to span.
                DateFormatUtil.formatShippingDateFromTo(deliveryRangeFrom, deliveryRangeTo)

            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("makeETA", exception, "Checkout")
                null
            }
        }

        /**
         * If the range part fails, its text is left out rather than making this return null.
         */
        fun makeETA(orderExt: OrderExt): String? {
            return try {
                // The Application is fetched from Koin to read the label string; if the lookup
                // fails, control lands in the catch and the function yields null.
                val context = KoinJavaComponent.getKoin().get<Application>()
                val estimatedDelivery = context.getString(R.string.ids_lbl_estimated_delivery)
                "$estimatedDelivery ${
                    makeETA(
                        orderExt.deliveryRangeFrom,
                        orderExt.deliveryRangeTo
                    ) ?: ""
                }"
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("makeETA", exception, "Checkout")
                null
            }
        }
    }

    /**
     * If either makeETA call returns null after an exception, that field falls back to an empty
     * string.
     */
    constructor(orderExt: OrderExt) : this(
        logo = (if (orderExt.hideServiceLogo == true) "" else orderExt.shippingServiceLogoURL)
            ?: "",
        name = orderExt.carrierDisplayName ?: "",
        eta = makeETA(orderExt) ?: "",
        etaRaw = makeETA(orderExt.deliveryRangeFrom, orderExt.deliveryRangeTo) ?: ""
    )

    /**
     * 优先使用 shipmentLogoUrl，为空时使用 logo
     */
    fun getDisplayLogoUrl(): String? {
        return try {
            // Gives the same result as displayLogoUrl. The secondary constructor leaves
            // shipmentLogoUrl empty, so objects built from an OrderExt always return the carrier
            // logo here.
            shipmentLogoUrl.takeIf { it.isNotNullOrBlank() } ?: logo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayLogoUrl", e, "Checkout")
            null
        }
    }
}
