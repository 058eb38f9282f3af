/*
 * Derives checkout display values from an OrderReviewModel: promo banner messages keyed on coupon
 * status codes, shipping-method filters and the selected method's id. It also converts cart and
 * saved-address data into the shipping models checkout uses. getPromoMessageType classifies the
 * coupon status, and both banner getters compare that result against one message type. Each
 * function catches any Exception, reports it to HandleExceptionUtils under its own name with
 * "Checkout", and returns null, so callers must treat null as a possible failure as well as an
 * absent value.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.shipto

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.parseLockerInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingPromoBannerMessage
import com.melvovan.mobile.prepay.checkout.revamp.common.PromoMessageType
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.Address

/**
 * 测试有没有shipping promo message
 */
internal fun OrderReviewModel.getShippingPromoBannerMessage(): ShippingPromoBannerMessage? {
    return try {
        val promoMessage = invalidPromoCodeMessage
        val hasShippingPromoMessage =
            promoMessage != null && getPromoMessageType(this) == PromoMessageType.ShippingPromoMessage
        // A null reason or any reason other than 31 yields true and banner type 0; only reason 31
        // yields type 1.
        val hideShippingWordingsIneligibleReason = couponCodeIneligibleReason?.let {
            it != 31
        } ?: true
        // The elvis return exits the whole function with null when there is no message. Otherwise
        // the banner is kept only when the status is classified as a shipping promo, so status 22
        // with a message still gives null.
        ShippingPromoBannerMessage(
            type = if (hideShippingWordingsIneligibleReason) 0 else 1,
            message = promoMessage ?: return null
        ).takeIf { hasShippingPromoMessage }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getShippingPromoBannerMessage",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * 测试有没有payment promo message
 */
internal fun OrderReviewModel.getPaymentPromoBannerMessage(): List<String?>? {
    return try {
        val promoMessage = invalidPromoCodeMessage
        val hasPaymentPromoMessage =
            promoMessage != null && getPromoMessageType(this) == PromoMessageType.PaymentPromoMessage
        // Always two entries on success. The first is the promo message only for a payment-type
        // status, else null; the second is invalidShippingPromoMessage as-is, so both entries can
        // be null.
        listOf(
            promoMessage.takeIf { hasPaymentPromoMessage },
            invalidShippingPromoMessage
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getPaymentPromoBannerMessage",
            e,
            "Checkout"
        )
        null
    }
}

/**
 * 测试promocode的信息类型
 */
internal fun getPromoMessageType(model: OrderReviewModel): PromoMessageType? {
    return try {
        // The ranges are checked in order: status 33 or 39 gives the shipping type, 22 gives the
        // payment type, and 36 or 0 falls through to Ignore.
        val shippingWordingsIneligibleReasonRange: IntRange = 31..35
        fun hideShippingWordingsIneligibleReason(): Boolean {
            return model.couponCodeStatus == 39
        }

        fun showShippingMessage(): Boolean {
            // A null status is treated as 0, which lies outside 21..25.
            return (model.couponCodeStatus ?: 0) in 21..25
        }
        when {
            (model.couponCodeStatus in shippingWordingsIneligibleReasonRange) || hideShippingWordingsIneligibleReason() -> {
                PromoMessageType.ShippingPromoMessage
            }

            showShippingMessage() -> {
                PromoMessageType.PaymentPromoMessage
            }

            else -> {
                PromoMessageType.Ignore
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getPromoMessageType",
            e,
            "Checkout"
        )
        null
    }
}

/* ====================== Shipping method ====================== */

/** 从 checkoutErrors 中提取 SHIPPING_METHOD_ERROR 的错误文案 */
fun OrderReviewModel.getShippingMethodError(): String? {
    return try {
        // Takes the message of the first error whose code equals the SHIPPING_METHOD_ERROR code.
        // It returns null when there is no error list, no match, or the match has no message.
        checkoutErrors?.firstOrNull { it?.errorCode == CheckoutErrorCode.SHIPPING_METHOD_ERROR.code }?.errorMessage
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getShippingMethodError",
            e,
            "Checkout"
        )
        null
    }
}

/** 仅抽取 home 的 shipping methods */
fun OrderReviewModel.homeMethods(): List<ShippingMethod>? {
    return try {
        // A missing method list gives an empty list, but a thrown exception gives null, so callers
        // can tell the two apart.
        shippingMethods?.filter { it.isHome() }?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "homeMethods",
            e,
            "Checkout"
        )
        null
    }
}

/** 仅抽取 pickup 的 shipping methods */
fun OrderReviewModel.pickupMethods(): List<ShippingMethod>? {
    return try {
        // Same contract as homeMethods, filtered with isPickup instead.
        shippingMethods?.filter { it.isPickup() }?.filterNotNull() ?: emptyList()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "pickupMethods",
            e,
            "Checkout"
        )
        null
    }
}

/** 返回当前选中的 shipping method 的 serviceID（按地址类型区分） */
fun OrderReviewModel.getShippingMethodId(): String? {
    return try {
        // The id is returned only when the address and the method agree on type, both home or both
        // pickup. A home address with a pickup method yields null even if the method has a
        // serviceID.
        when {
            this.shippingAddress.isHome() && this.shippingMethod.isHome() -> {
                shippingMethod?.serviceID?.toString()
            }

            this.shippingAddress.isPickup() && this.shippingMethod.isPickup() -> {
                shippingMethod?.serviceID?.toString()
            }

            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getShippingMethodId",
            e,
            "Checkout"
        )
        null
    }
}

internal fun Cart.ShippingMethodV2.toShippingMethodModel(): ShippingMethodModel? {
    return try {
        // isAvailable is false only when availableStatus is exactly 2, so a null status counts as
        // available. imageUrl feeds both logo fields, and a non-numeric actualServiceId becomes
        // null.
        ShippingMethodModel(
            serviceDisplayName = displayName,
            serviceName = serviceName,
            deliveryRangeFrom = fromDatePst,
            deliveryRangeTo = toDatePst,
            isAvailable = availableStatus == null || availableStatus != 2,
            isFree = isFree,
            logoFullyQualifiedURL = imageUrl,
            actualLogoFullyQualifiedUrl = imageUrl,
            cost = shippingTotal,
            serviceId = serviceId,
            serviceType = serviceType?.name,
            shippingFreeDisplayName = shippingFreeDisplayName,
            hideServiceLogo = hideServiceLogo,
            actualServiceId = actualServiceId?.toIntOrNull(),
            isClimateControl = isClimateControl,
            additionalInfoList = additionalInfoList?.filterNotNull(),
            shippingRules = shippingRules?.filterNotNull()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "toShippingMethodModel",
            e,
            "Checkout"
        )
        null
    }
}

/*
在这个 Shipping Method 的一坨列表中，找一个和 shippingAddress 对应的提货点 “方式”（非地址）。
本地.取 shippingAddress.lockerInfo 解析出 carrier 信息。
本地.按照 carrier 名称相等且 isPickup 的规则，在 shippingMethods 中查找第一条匹配的 ShippingMethod。
返回：
 - 找到 → 该 ShippingMethod（代表同一 carrier 下的提货类型）。
 - 找不到或发生异常 → null。
 */
fun OrderReviewModel.getPickupMethodFromAddress(): ShippingMethod? {
    return try {
        // Both the locker info and the parsed carrier may be null.
        val info = shippingAddress?.lockerInfo.parseLockerInfo()
        val carrier = info?.carrierName
        // This returns the first pickup method whose carrierName equals the parsed carrier. If the
        // carrier is null, a pickup method with a null carrierName matches as well.
        shippingMethods
            ?.firstOrNull { it?.carrierName == carrier && it.isPickup() }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getPickupMethodFromAddress",
            e,
            "Checkout"
        )
        null
    }
}

fun List<Address>.getShippingAddress(
    addressId: String?
): ShippingAddress? {
    return try {
        // A null addressId matches the first address whose own addressId is null.
        val current = this.find { address ->
            address.addressId == addressId
        }
        // If there is no match, or conversion returns null, a ShippingAddress is built holding
        // only the id parsed as Int. For example, "123" gives 123 and "abc" gives null.
        current?.toShippingAddress() ?: ShippingAddress(
            addressId = addressId?.toIntOrNull()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getShippingAddress",
            e,
            "Checkout"
        )
        null
    }
}


/**
 * 转换
 */
fun Address.toShippingAddress(): ShippingAddress? {
    return try {
        // String fields are copied unchanged. addressType, addressId and verifiedStatus are parsed
        // with toIntOrNull, so a non-numeric value such as "x" becomes null instead of throwing.
        ShippingAddress(
            lastName = lastName,
            city = city,
            addressType = addressType?.toIntOrNull(),
            postalCode = postalCode,
            regionName = regionName,
            fullName = fullName,
            addressId = addressId?.toIntOrNull(),
            firstName = firstName,
            phoneNumber = phoneNumber,
            countryCode = countryCode,
            verifiedStatus = verifiedStatus?.toIntOrNull(),
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            countryName = countryName,
            lockerInfo = lockerInfo,
            deliveryInstruction = deliveryInstruction
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "toShippingAddress",
            e,
            "Checkout"
        )
        null
    }
}

fun Address.mergeIntoShippingAddress(
    existing: ShippingAddress?
): ShippingAddress? {
    return try {
        val updated = this.toShippingAddress()
        // With no existing address, the fresh conversion is returned as-is. Otherwise each field
        // of the new address wins only when non-null and, for strings, non-blank. A city of " "
        // keeps the existing city, and a null addressType keeps the existing one. If conversion
        // returned null, the !! throws and the catch returns null.
        if (existing == null) updated
        else existing.copy(
            lastName = (updated!!.lastName?.ifBlank { null } ?: existing.lastName),
            city = (updated.city?.ifBlank { null } ?: existing.city),
            addressType = updated.addressType ?: existing.addressType,
            postalCode = (updated.postalCode?.ifBlank { null } ?: existing.postalCode),
            regionName = (updated.regionName?.ifBlank { null } ?: existing.regionName),
            fullName = (updated.fullName?.ifBlank { null } ?: existing.fullName),
            addressId = updated.addressId ?: existing.addressId,
            firstName = (updated.firstName?.ifBlank { null } ?: existing.firstName),
            phoneNumber = (updated.phoneNumber?.ifBlank { null } ?: existing.phoneNumber),
            countryCode = (updated.countryCode?.ifBlank { null } ?: existing.countryCode),
            verifiedStatus = updated.verifiedStatus ?: existing.verifiedStatus,
            addressLine1 = (updated.addressLine1?.ifBlank { null } ?: existing.addressLine1),
            addressLine2 = (updated.addressLine2?.ifBlank { null } ?: existing.addressLine2),
            addressLine3 = (updated.addressLine3?.ifBlank { null } ?: existing.addressLine3),
            countryName = (updated.countryName?.ifBlank { null } ?: existing.countryName),
            lockerInfo = (updated.lockerInfo?.ifBlank { null } ?: existing.lockerInfo),
            deliveryInstruction = (updated.deliveryInstruction?.ifBlank { null }
                ?: existing.deliveryInstruction)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "mergeIntoShippingAddress",
            e,
            "Checkout"
        )
        null
    }
}
