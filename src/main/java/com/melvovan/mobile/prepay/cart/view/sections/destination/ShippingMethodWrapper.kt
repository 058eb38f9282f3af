/*
 * Turns one cart shipping method into display-ready values: an id, estimated delivery text,
 * availability, price strings, a name, notes and flags, each computed once when the object is
 * built. The companion functions hold the derivation logic, so callers can also apply it to a
 * shipping method without building a wrapper. getEstimatedDate and getShippingTotal both check
 * getAvailableStatus first, so an unavailable method gets a fixed message and an empty total. Each
 * companion function catches exceptions, reports them through HandleExceptionUtils and returns
 * null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ui.views.AvailableStatus
import com.melvovan.mobile.prepay.util.DateFormatUtil
import kotlin.jvm.JvmStatic
import org.koin.core.context.GlobalContext

class ShippingMethodWrapper(private val shippingMethodV2: Cart.ShippingMethodV2) {

    val id: String = shippingMethodV2?.serviceId ?: ""

    val estimatedDate: String? = shippingMethodV2?.let {
        getEstimatedDate(it)
    }

    companion object {

        @JvmStatic
        fun getEstimatedDate(shippingMethodV2: Cart.ShippingMethodV2?): String? = try {
            // Unavailability takes precedence: a method with status 2 shows the unavailable
            // message even when both dates are present.
            if (getAvailableStatus(shippingMethodV2) == AvailableStatus.Unavailable) {
                GlobalContext.get().get<Application>().getString(R.string.ids_cart_carrier_unavailable)
            } else {
                with(shippingMethodV2) {
                    // Unless both PST dates are non-blank, the result is the "estimated date
                    // unavailable" string rather than an empty string.
                    if (this?.fromDatePst.isNotNullOrBlank() && this?.toDatePst.isNotNullOrBlank()) {
                        makeETA(
                            fromDate = this?.fromDatePst,
                            toDate = this?.toDatePst
                        )
                    } else {
                        GlobalContext.get().get<Application>().getString(R.string.ids_cart_carrier_est_date_unavailable)
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getEstimatedDate", ex)
            null
        }

        private fun makeETA(fromDate: String?, toDate: String?): String? = try {
            // Formats only when both dates survive the null and empty filters, leaving two
            // entries; otherwise returns an empty string.
            if (listOf(fromDate, toDate).filterNotNull().filterNot { it.isEmpty() }
                    .size == 2) {
                val fromDateFormatted = DateFormatUtil.formatShippingDate(fromDate)
                val toDateFormatted = DateFormatUtil.formatShippingDate(toDate)
                // Equal formatted dates collapse to one value, and different ones join as "from -
                // to". A side whose formatting yields null becomes empty, giving for example "from
                // - ".
                if (fromDateFormatted == toDateFormatted) {
                    fromDateFormatted ?: ""
                } else {
                    "${fromDateFormatted ?: ""} - ${toDateFormatted ?: ""}"
                }
            } else {
                ""
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("makeETA", ex)
            null
        }

        // Status codes: 0 available, 1 error, 2 unavailable; anything else counts as available
        fun getAvailableStatus(shippingMethodV2: Cart.ShippingMethodV2?): AvailableStatus? = try {
            when (shippingMethodV2?.availableStatus) {
                0 -> AvailableStatus.Available
                1 -> AvailableStatus.Error
                2 -> AvailableStatus.Unavailable
                else -> AvailableStatus.Available
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getAvailableStatus", ex)
            null
        }

        fun getShippingTotal(shippingMethodV2: Cart.ShippingMethodV2?): String? = try {
            // An unavailable method returns an empty total, not a placeholder, so its price shows
            // as blank.
            if (getAvailableStatus(shippingMethodV2) == AvailableStatus.Unavailable) {
                ""
            } else {
                // A missing or blank cost shows "--".
                shippingMethodV2?.prepaidShippingCost?.ifBlank { "--" } ?: "--"
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getShippingTotal", ex)
            null
        }
    }

    val availableStatus: AvailableStatus? = shippingMethodV2?.let {
        getAvailableStatus(it)
    }

    val shippingTotal: String? = shippingMethodV2?.let {
        getShippingTotal(it)
    }

    val originalShippingTotal: String? = shippingMethodV2?.originalShippingTotal

    /**
     * Trims only newline, space, tab and carriage return from both ends.
     */
    val name: String = shippingMethodV2?.displayName?.trim('\n', ' ', '\t', '\r') ?: ""

    val errorMessage: String = shippingMethodV2?.unavailNotes?.message ?: ""

    val isSelected: Boolean = shippingMethodV2?.isSelected ?: false

    /**
     * Drops null and blank reasons and falls back to an empty list when there are no notes.
     */
    val reasons = shippingMethodV2?.unavailNotes?.reasons?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()

    val shippingRules = shippingMethodV2?.shippingRules?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()

    val shippingPromoMessage = shippingMethodV2?.shippingFreeDisplayName ?: ""

    val dutiesAndTaxes = shippingMethodV2?.shippingDutyAndTax?.let {
        // Appends " - content" only when the content is not blank, so a label "Duties" with
        // content "Included" gives "Duties - Included", and with blank content gives just
        // "Duties".
        it.label + (if (it.content.isNullOrBlank().not()) " - " + it.content else "")
    } ?: ""

    val isTaxCollectedOnDelivery = shippingMethodV2?.shippingDutyAndTax?.isTaxCollectedOnDelivery ?: false

    val additionalInfo = shippingMethodV2?.additionalInfoList?.filterNotNull()?.filter { it.isNotBlank() } ?: emptyList()

    val cost = shippingMethodV2?.shippingCost?.let {
        it.label + (if (it.content.isNullOrBlank().not()) " - " + it.content else "")
    } ?: ""

    val hideLogo = shippingMethodV2?.hideServiceLogo ?: false

    val logo = shippingMethodV2?.imageUrl ?: ""

    val isClimateControl = shippingMethodV2?.isClimateControl ?: false

    /**
     * Unlike the other text fields, which fall back to an empty string, a missing service name
     * becomes "unknown".
     */
    val serviceName = shippingMethodV2?.serviceName ?: "unknown"

}
