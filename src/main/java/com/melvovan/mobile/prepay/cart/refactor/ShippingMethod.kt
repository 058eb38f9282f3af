/*
 * Turns either of two source models, ShipMethod or Cart.ShippingMethodV2, into one display-ready
 * shipping option whose strings and flags are never null, apart from the free-shipping gap, the
 * local-currency threshold and the logo flag. Each secondary constructor delegates to the primary
 * one and calls the companion's makeCost and makeETA to precompute the combined name-and-cost
 * label and the estimated-delivery text. makeETA resolves the Application from Koin's
 * GlobalContext to read a string resource, so Koin must be started before either constructor runs.
 * A helper that catches an exception reports it through HandleExceptionUtils and returns null, and
 * the constructor's !! then throws NullPointerException.
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.parsePSCToLocal
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ShipMethod
import org.koin.core.context.GlobalContext

/**
 * freeShippingLocalCurrencyThreshold defaults to null and is only filled by the ShippingMethodV2
 * constructor.
 */
data class ShippingMethod(
    val id: String,
    val name: String,
    val icon: String,
    val isFree: Boolean,
    val cost: String,
    val nameAndCost: String,
    val eta: String,
    val shippingFreeDisplayName: String,
    val shippingDiscount: String,
    val shippingPromoMessage: String,
    val isAvailable: Boolean,
    val freeShippingGap: String?,
    val freeShippingThreshold: String?,
    val freeShippingLocalCurrencyThreshold: String? = null,
    val hideServiceLogo: Boolean?,
) {

    /**
     * A missing threshold becomes "", while freeShippingGap and hideServiceLogo keep their nulls.
     */
    constructor(method: ShipMethod) : this(
        id = method.serviceID.orEmpty(),
        name = method.name.orEmpty(),
        icon = method.logoUrl.orEmpty(),
        isFree = method.isFree ?: false,
        cost = method.methodShippingCost.orEmpty(),
        nameAndCost = makeCost(method)!!,
        eta = makeETA(method)!!,
        shippingFreeDisplayName = method.shippingFreeDisplayName.orEmpty(),
        shippingDiscount = method.shippingDiscount.orEmpty(),
        shippingPromoMessage = method.shippingPromoMessage.orEmpty(),
        isAvailable = method.isAvailable ?: false,
        freeShippingGap = method.freeShippingGap,
        freeShippingThreshold = method.freeShippingThreshold.orEmpty(),
        hideServiceLogo = method.hideServiceLogo,
    )

    /**
     * This source has no discount or promo text, so both are "". The option counts as available
     * only when availableStatus is exactly 0; null or any other status gives false.
     */
    constructor(method: Cart.ShippingMethodV2) : this(
        id = method.serviceId.orEmpty(),
        name = method.displayName.orEmpty(),
        icon = method.imageUrl.orEmpty(),
        isFree = method.isFree ?: false,
        cost = method.prepaidShippingCost.orEmpty(),
        nameAndCost = makeCost(method)!!,
        eta = makeETA(method)!!,
        shippingFreeDisplayName = method.shippingFreeDisplayName.orEmpty(),
        shippingDiscount = "",
        shippingPromoMessage = "",
        isAvailable = method.availableStatus == 0,
        freeShippingGap = method.freeShippingGap,
        freeShippingThreshold = method.freeShippingThreshold.orEmpty(),
        freeShippingLocalCurrencyThreshold = method.freeShippingLocalCurrencyThreshold,
        hideServiceLogo = method.hideServiceLogo,
    )

    /**
     * Both constructors replace a null threshold with "", so in practice this is a non-empty
     * check.
     */
    fun supportsFreeShipping(): Boolean {
        return try {
            !freeShippingThreshold.isNullOrEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("supportsFreeShipping", e)
            false
        }
    }

    companion object {
        /**
         * A display name "Standard" and a cost "5.00" give "Standard - 5.00". A missing part
         * leaves its side blank, as in " - 5.00". A null method gives "".
         */
        fun makeCost(method: ShipMethod?): String? {
            return try {
                if (method == null) return ""
                val methodServiceDisplayName = method.methodServiceDisplayName.orEmpty()
                val methodShippingCost = method.methodShippingCost.orEmpty()
                "$methodServiceDisplayName - $methodShippingCost"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makeCost", e)
                null
            }
        }

        fun makeCost(method: Cart.ShippingMethodV2?): String? {
            return try {
                if (method == null) return ""
                val methodServiceDisplayName = method.displayName.orEmpty()
                val methodShippingCost = method.prepaidShippingCost.orEmpty()
                "$methodServiceDisplayName - $methodShippingCost"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makeCost", e)
                null
            }
        }

        /**
         * Formats the date with pattern "MMMdd". Any exception is reported and turned into null so
         * that makeETA can fall back to another value.
         */
        private fun parseDate(date: String?): String? {
            return try {
                parsePSCToLocal(date, "MMMdd")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("parseDate", e)
                null
            }
        }

        fun makeETA(method: ShipMethod): String? {
            return try {
                val application: Application = GlobalContext.get().get()
                // An ETA is built only when both PST dates are present and non-empty. If either is
                // missing, the result is "", not null.
                val dates = listOf(method.fromDatePst, method.toDatePst).filter { !it.isNullOrEmpty() }
                if (dates.size == 2) {
                    // When formatting fails, the delivery-range fields are used instead of the raw
                    // dates.
                    val fromDate = parseDate(method.fromDatePst) ?: method.methodOrderDeliveryRangeFrom
                    val toDate = parseDate(method.toDatePst) ?: method.methodOrderDeliveryRangeTo

                    // If both dates format to the same text, it is shown once; otherwise the
                    // result is "from - to". Either side may be blank if its fallback was null.
                    @Suppress("ReplaceCallWithBinaryOperator")
                    val deliveryDate =
                        if (fromDate.equals(toDate)) toDate.orEmpty() else "${fromDate.orEmpty()} - ${toDate.orEmpty()}"

                    "${application.getString(R.string.ids_lbl_estimated_delivery)} $deliveryDate"
                } else {
                    ""
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makeETA", e)
                null
            }
        }

        fun makeETA(method: Cart.ShippingMethodV2): String? {
            return try {
                val application: Application = GlobalContext.get().get()
                val dates = listOf(method.fromDatePst, method.toDatePst).filter { !it.isNullOrEmpty() }
                if (dates.size == 2) {
                    // Unlike the ShipMethod overload, a failed parse falls back to the raw PST
                    // string itself.
                    val fromDate = parseDate(method.fromDatePst) ?: method.fromDatePst
                    val toDate = parseDate(method.toDatePst) ?: method.toDatePst
                    @Suppress("ReplaceCallWithBinaryOperator")
                    val deliveryDate =
                        if (fromDate.equals(toDate)) toDate.orEmpty() else "${fromDate.orEmpty()} - ${toDate.orEmpty()}"
                    "${application.getString(R.string.ids_lbl_estimated_delivery)} $deliveryDate"
                } else {
                    ""
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("makeETA", e)
                null
            }
        }
    }
}
