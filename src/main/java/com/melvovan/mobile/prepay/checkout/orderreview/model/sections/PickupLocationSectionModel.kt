/*
 * Builds display data for a pickup-location section from a shipping address and a list of checkout
 * errors. The secondary constructor fills all four fields in one pass: an address description, the
 * first pickup-address error message, the third address line as the locker name, and locker
 * details parsed from a JSON string. Each helper catches its own exceptions, reports them through
 * HandleExceptionUtils and falls back to null. getLockerIconResource then reads the parsed pickup
 * type to choose a drawable.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import timber.log.Timber

/**
 * The no-argument constructor leaves every field null.
 */
class PickupLocationSectionModel() {
    var lockerDes: String? = null

    var errorMessage: String? = null

    var lockName: String? = null
    var lockerInfo: OrderReviewViewModelR.LockerInfo? = null

    constructor(
        shippingAddress: ShippingAddress,
        checkoutErrors: List<CheckoutErrorsItem?>?,
    ) : this() {
        // The trim removes the trailing space left when the postal code is null, so "1 Main St,
        // Boston " becomes "1 Main St, Boston".
        lockerDes = extractPickUpDesc(shippingAddress)?.trim()
        errorMessage = getPickupAddressError(checkoutErrors)
        lockName = shippingAddress.addressLine3
        lockerInfo = parseLockerInfo(shippingAddress.lockerInfo)
    }

    /**
     * 提取pick up location的描述文本
     *
     * 合并顺序：
     * 1. Address Line 1
     * 2. Address Line 2
     * 3. City
     * 4. Region Name（如：Virginia）放在City后
     * 5. Postal Code（除MENA及HK国家外）
     */
    private fun extractPickUpDesc(shippingAddress: ShippingAddress): String? {
        try {
            // Null or empty parts are dropped, so no blank segments appear between commas. For
            // example, "1 Main St", null, "Boston" and "MA" join to "1 Main St, Boston, MA", and
            // the postal code "02101" is then added after a space to give "1 Main St, Boston, MA
            // 02101".
            val parts = listOf(
                shippingAddress.addressLine1,
                shippingAddress.addressLine2,
                shippingAddress.city,
                shippingAddress.regionName,
            ).filter { !it.isNullOrEmpty() }

            // The config is looked up when this runs, and a lookup failure is caught below,
            // leaving the description null.
            val context = CheckoutKoinContext.get()
            val config: PrepayConfig = context.get()
            if (config.isMENACountryHKCountry(shippingAddress.countryCode)) {
                return parts.joinToString(", ")
            } else {
                return parts.joinToString(", ") + " " + (shippingAddress.postalCode ?: "")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("extractPickUpDesc", e, "Checkout")
            return null
        }
    }


    /**
     * 获取 Pickup 地址相关错误信息
     */
    private fun getPickupAddressError(checkoutErrors: List<CheckoutErrorsItem?>?): String? {
        return try {
            // Only the first matching item counts. A null list or no match gives a null message.
            checkoutErrors?.find {
                CheckoutErrorCode.isPickupAddressError(it?.errorCode)
            }?.errorMessage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPickupAddressError", e, "Checkout")
            null
        }
    }

    /**
     * 1 -> Locker
     * 2 -> Store
     * 3 -> postOffice
     */
    fun getLockerIconResource(): Int {
        return try {
            // A null lockerInfo or an unlisted type falls back to the locker icon. The method
            // returns 0 only when an exception is caught.
            when (lockerInfo?.pickupType) {
                1 -> R.drawable.icon_locker
                2 -> R.drawable.icon_store
                3 -> R.drawable.icon_post_office
                else -> R.drawable.icon_locker // 默认使用 locker 图标
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLockerIconResource", e, "Checkout")
            0
        }
    }

    /**
     * 解析 Locker 信息
     */
    private fun parseLockerInfo(info: String?): OrderReviewViewModelR.LockerInfo? {
        return try {
            if (info.isNullOrBlank()) return null
            // Malformed JSON is logged as a warning and becomes null through getOrNull, so it
            // never reaches the outer catch.
            runCatching {
                Gson().fromJson(info, OrderReviewViewModelR.LockerInfo::class.java)
            }.onFailure { e ->
                Timber.w("locker info is invalid", e)
            }.getOrNull()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parseLockerInfo", e, "Checkout")
            null
        }
    }
}
