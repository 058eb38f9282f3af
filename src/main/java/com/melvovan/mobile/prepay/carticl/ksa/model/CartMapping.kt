/*
 * Converts cart data between the older Cart model types and the carticl model types used by the
 * KSA cart, in both directions for shipping methods, shipping costs and unavailability notes.
 * Every function wraps its work in try/catch, reports any exception to HandleExceptionUtils under
 * a label and "Checkout", and returns null (false for the banner checks) instead of throwing.
 * Callers must therefore handle a null result. The two shipping-country builders pick a shipping
 * method, derive a delivery-date message through countryEddMsg, and pass the assembled
 * ShippingRegionalInfo through CartChangeShippingDestinationUtils.align. The remaining helpers
 * decide banner visibility, tracking-type labels and whether a GL note exists.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.WarningMessage
import com.melvovan.mobile.prepay.carticl.model.IneligibleReason

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import com.melvovan.mobile.prepay.carticl.model.ShippingCost
import com.melvovan.mobile.prepay.carticl.model.ToastMessage
import com.melvovan.mobile.prepay.carticl.model.DiscountBreakdown
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.cart.model.ShippingServiceType
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Shipment
import com.melvovan.mobile.prepay.util.DateFormatUtil
import com.melvovan.mobile.prepay.carticl.model.AutoPromoCode
import com.melvovan.mobile.prepay.carticl.model.DiscountMessageToolTipV2
import com.melvovan.mobile.prepay.carticl.model.DutyAndTax
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.PromoProgressbar
import com.melvovan.mobile.prepay.carticl.model.Tax
import com.melvovan.mobile.prepay.carticl.model.TooltipContent
import com.melvovan.mobile.prepay.carticl.model.UnavailNote

/**
 * Maps a carticl ShippingMethod to Cart.ShippingMethodV2 positionally, so the argument order must
 * match that constructor. The serviceType string becomes an enum through convertToServiceType, and
 * unknown strings become null. Nested converters swallow their own failures, so a bad shippingCost
 * leaves only that field null and the method is still returned.
 */
internal fun ShippingMethod.covert(): Cart.ShippingMethodV2? {
    return try {
        Cart.ShippingMethodV2(
            serviceId, displayName, imageUrl,
            fromDatePst, toDatePst, shippingTotal, originalShippingTotal,
            shippingCost?.convert(),
            hideServiceLogo, availableStatus,
            isSelected, isFree, shippingFreeDisplayName,
            freeShippingThreshold,
            freeShippingLocalCurrencyThreshold, freeShippingGap,
            shippingRules,
            additionalInfoList, shippingDutyAndTax?.convert(), unavailNotes?.convert(),
            prepaidShippingCost, isClimateControl, serviceName,
            actualServiceId, serviceType.convertToServiceType()
        )
    } catch (e: Exception) {
        // Any failure in the constructor call makes the whole method null, so callers lose the
        // method rather than get a partial one.
        HandleExceptionUtils.handleException("covert", e, "Checkout")
        return null
    }
}


/**
 * Reverse of covert: the serviceType enum becomes its name string, and null entries in
 * shippingRules and additionalInfoList are dropped by mapNotNull. The last three fields are passed
 * by name.
 */
internal fun Cart.ShippingMethodV2.convert(): ShippingMethod? {
    return try {
        ShippingMethod(
            serviceId, serviceName, serviceType?.convert(),
            fromDatePst, toDatePst, displayName,
            shippingFreeDisplayName, imageUrl, prepaidShippingCost,
            originalShippingTotal, freeShippingGap, freeShippingThreshold,
            freeShippingLocalCurrencyThreshold, hideServiceLogo, isClimateControl,
            unavailNotes?.convert(), availableStatus, isSelected, isFree,
            shippingRules?.mapNotNull { it },
            additionalInfoList?.mapNotNull { it },
            actualServiceId,
            shippingTotal = shippingTotal,
            shippingDutyAndTax = shippingDutyAndTax?.convert(),
            shippingCost = shippingCost?.convert()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Copies the cart-model discount field by field. The nested toast, warning and tooltip objects are
 * converted separately, and the source discountMessageToolTip fills the target
 * discountMessageToolTipV2.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.convert(): OrderDiscount? {
    return try {
        OrderDiscount(
            couponCode,
            couponCodeType,
            codeDisplayText,
            discountText,
            codeStateDisplayText,
            toastMessage = toastMessage?.convert(),
            discountMessage = discountMessage,
            appliedToProductsCount = appliedToProductsCount,
            appliedToProducts = appliedToProducts,
            displayRemoveDiscountButton = displayRemoveDiscountButton,
            validApplied = validApplied,
            notApplicable = notApplicable,
            isPaymentCode = isPaymentCode,
            warningMessage = warningMessage?.convert(),
            discountMessageToolTipV2 = discountMessageToolTip?.convert(),
            showShippingMoreInfo = showShippingMoreInfo,
            discountEndingMessage = discountEndingMessage
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * The country code comes from MelvoVanAccountManager, not from the cart. Null country and city
 * display names become empty strings, and null city or zip flags become false. For example, with
 * methods A (flagged selected) and B, and cart.serviceID B, B is used. If serviceID matches
 * nothing, A is used. The chosen method is converted back to a carticl ShippingMethod, and a
 * failed conversion leaves selectedShippingMethod null.
 */
internal fun getShippingCountry(cart: Cart.CartModel): ShippingRegionalInfo? {
    return try {
        // Prefer the method matching the cart's service id, otherwise the selected one
        val selectedMethodV2 =
            cart.shippingMethodList?.find { it?.serviceId == cart.serviceID }
                ?: cart.shippingMethodList?.find { it?.isSelected == true }
        // The built info passes through align before it is returned.
        return CartChangeShippingDestinationUtils.align(
            ShippingRegionalInfo(
                countryCode = MelvoVanAccountManager.getCountryCode(),
                countryName = cart.countryDisplayName ?: "",
                cityValue = cart.cityValue,
                cityDisplayName = cart.cityDisplayName ?: "",
                isCityNeeded = cart.isCityNeeded == true,
                isZipCodeNeeded = cart.isZipCodeNeeded == true,
                postalCode = cart.postCode,
                shippingServiceId = selectedMethodV2?.serviceId,
                zipCodeErrors = cart.zipCodeErrors?.mapNotNull { it },
                eddMsg = selectedMethodV2?.countryEddMsg(),
                shippingMessage = cart.shippingMessage,
                countryGeneralDescription = cart.countryGeneralDescription,
                selectedShippingMethod = selectedMethodV2?.convert()
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
        return null
    }
}

/**
 * Gives a message only for a selected method that has both dates non-blank and no unavailNotes;
 * otherwise it returns null. A date that DateFormatUtil cannot format counts as an empty string.
 */
internal fun Cart.ShippingMethodV2.countryEddMsg(): String? {
    return try {
        if (this.isSelected == true && !this.fromDatePst.isNullOrBlank() && !this.toDatePst.isNullOrBlank() && this.unavailNotes == null) {
            val from = DateFormatUtil.formatShippingDate(fromDatePst) ?: ""
            val to = DateFormatUtil.formatShippingDate(toDatePst) ?: ""
            when {
                // If both dates format to different text, the result is "from - to". If they
                // format to the same text, only that text is returned. If one side is blank, the
                // other side is returned. If both are blank, the result is the empty string.
                from.isNotBlank() && to.isNotBlank() && from != to -> from + " - " + to
                to.isNotBlank() -> to
                from.isNotBlank() -> from
                else -> ""
            }
        } else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("countryEddMsg", e, "Checkout")
        return null
    }
}

/**
 * CartV3 variant of getShippingCountry. The country code and name come from cartV3.country and
 * fall back to empty strings. List entries are non-null here, so there is no safe-call on them.
 * The selected method is already a carticl ShippingMethod and is stored without conversion.
 * cityDisplayName is passed as it is, with no empty-string fallback.
 */
internal fun getCartV3ShippingCountry(cartV3: CartV3): ShippingRegionalInfo? {
    return try {
        // Prefer the method matching the cart's service id, otherwise the selected one
        val selectedMethodV2 =
            cartV3.shippingMethodList?.find { it.serviceId == cartV3.shippingServiceId }
                ?: cartV3.shippingMethodList?.find { it.isSelected == true }
        // As in getShippingCountry, the built info is returned only after align.
        return CartChangeShippingDestinationUtils.align(
            ShippingRegionalInfo(
                countryCode = cartV3.country?.countryCode ?: "",
                countryName = cartV3.country?.displayName ?: "",
                cityValue = cartV3.cityValue,
                cityDisplayName = cartV3.cityDisplayName,
                isCityNeeded = cartV3.isCityNeeded == true,
                isZipCodeNeeded = cartV3.isZipCodeNeeded == true,
                postalCode = cartV3.postalCode,
                shippingServiceId = selectedMethodV2?.serviceId,
                zipCodeErrors = cartV3.zipCodeErrors?.mapNotNull {
                    it
                },
                eddMsg = selectedMethodV2?.countryEddMsg(),
                shippingMessage = cartV3.shippingMessage,
                countryGeneralDescription = cartV3.countryGeneralDescription,
                selectedShippingMethod = selectedMethodV2
            )
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartV3ShippingCountry", e, "Checkout")
        return null
    }
}

/**
 * Each of the six parts is converted on its own with covertTax. A null part stays null, and a
 * failing part becomes null without failing the whole DutyAndTax.
 */
internal fun com.melvovan.mobile.prepay.cart.model.DutyAndTax.convert(): DutyAndTax? {
    return try {
        return DutyAndTax(
            tax?.covertTax(),
            this.taxTips?.covertTax(),
            this.duties?.covertTax(),
            this.vat?.covertTax(),
            this.dutiesAndTaxes?.covertTax(),
            this.includedVat?.covertTax()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}


/**
 * Copies label, content and the help and tax-info fields into a Tax; the first two are passed
 * positionally.
 */
internal fun DutiesAndTaxes.covertTax(): Tax? {
    return try {
        return Tax(label, content,
            helpTitle = helpTitle, helpContent = helpContent,
            taxInfoPath = taxInfoPath, taxInfoUrl = taxInfoUrl,
            description = description, isTaxCollectedOnDelivery = isTaxCollectedOnDelivery)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("covertTax", e, "Checkout")
        return null
    }
}

/**
 * Returns false when the shop-eligible add-on is shown, or when the promo banner has both a
 * message and a code. Otherwise it is true only if showFreeShippingBanner is true and
 * freeShippingRatio is at least 100, with a null ratio read as 0. Examples: flag true and ratio
 * 100 gives true; ratio 99 gives false; flag null or false gives false, because takeIf yields
 * null.
 */
internal fun CartV3.isFreeShippingBannerShown(): Boolean {
    return try {
        if (this.showShopEligibleItemsAddon == true) false
        else {
            if (!shippingPromoBanner?.message.isNullOrBlank() && !shippingPromoBanner?.code.isNullOrBlank()) {
                return false
            }
            return this.showFreeShippingBanner?.takeIf { it } != null &&
                    (this.freeShippingRatio ?: 0) >= 100
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isFreeShippingBannerShown", e, "Checkout")
        return false
    }
}

/**
 * Same rules as isFreeShippingBannerShown, applied to Cart.CartModel. Changing the rules in one
 * function without the other makes the two cart paths disagree.
 */
internal fun Cart.CartModel.isFreeShippingBannerVisible(): Boolean {
    return try {
        if (this.showShopEligibleItemsAddon == true) false
        else {
            if (!shippingPromoBanner?.message.isNullOrBlank() && !shippingPromoBanner?.code.isNullOrBlank()) {
                return false
            }
            return this.showFreeShippingBanner?.takeIf { it } != null &&
                    (this.freeShippingRatio ?: 0) >= 100
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isFreeShippingBannerVisible", e, "Checkout")
        return false
    }
}

/**
 * Straight copy of code, message, ratio and tooltip.
 */
internal fun com.melvovan.mobile.prepay.cart.model.PromoProgressbar.covert(): PromoProgressbar? {
    return try {
        PromoProgressbar(code, message, ratio, tooltip)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("covert", e, "Checkout")
        return null
    }
}

/**
 * Labels the shipment layout. More than one shipment gives "split". Exactly one gives "express" if
 * its view state has isExpressDelivery true, otherwise "global". A null or empty list gives "".
 * Null is returned only when an exception occurs.
 */
internal fun CartViewState.getSplitShipmentTrackingType(): String? {
    return try {
        val shipmentSize = this.shipmentViewStateList?.size ?: 0
        when {
            shipmentSize > 1 -> "split"
            shipmentSize == 1 && this.shipmentViewStateList?.first()?.isExpressDelivery == true -> "express"
            shipmentSize == 1 -> "global"
            else -> ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSplitShipmentTrackingType", e, "Checkout")
        return null
    }
}

/**
 * List variant of the labelling. Express is detected by comparing shipmentType to "express"
 * without regard to case, so a single shipment of type "Express" gives "express". An empty list
 * gives "".
 */
internal fun List<Shipment>.getSplitShipmentTrackingType(): String? {
    return try {
        val shipmentSize = size
        when {
            shipmentSize > 1 -> "split"
            shipmentSize == 1 && this.firstOrNull()?.shipmentType?.equalsIgnoreCase("express") == true -> "express"
            shipmentSize == 1 -> "global"
            else -> ""
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSplitShipmentTrackingType", e, "Checkout")
        return null
    }
}

/**
 * Besides the five message fields, it rebuilds ineligibleReason from its subTitle and text when
 * present.
 */
internal fun Cart.CartModel.WarningMessage.covert(): WarningMessage? {
    return try {
        WarningMessage(
            warningMsgType, warningMsg, messageLevel, displayCode,
            discountType, ineligibleReason?.let {
                IneligibleReason(it.subTitle, it.text)
            }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("covert", e, "Checkout")
        return null
    }
}

/**
 * Copies the error fields. Only errorType is positional; the rest are passed by name.
 */
internal fun Cart.CartModel.LineItemErrors.convert(): LineItemError? {
    return try {
        return LineItemError(
            errorType,
            errorCode = errorCode,
            restrictionType = restrictionType,
            isVisibleInShippingInfo = isVisibleInShippingInfo,
            subErrorCode = subErrorCode,
            prohibitType = prohibitType,
            errorMessage = errorMessage,
            errorReason = errorReason
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Copies code and message.
 */
internal fun Cart.AutoPromoCode.covert(): AutoPromoCode? {
    return try {
        AutoPromoCode(code, message)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("covert", e, "Checkout")
        return null
    }
}

/**
 * Copies code, message, ratio, tooltip and gapInUSD in that order.
 */
internal fun com.melvovan.mobile.prepay.cart.model.ShippingPromoBanner.convert(): ShippingPromoBanner? {
    return try {
        ShippingPromoBanner(code, message, ratio, tooltip, gapInUSD)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Copies the coupon code and the code, product and combo discount values.
 */
internal fun Cart.CartModel.DiscountBreakDown.convert(): DiscountBreakdown? {
    return try {
        DiscountBreakdown(couponCode, codeDiscounts, productDiscounts, comboDiscounts)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Builds the carticl type from discountType and discountAmount. Both types share a simple name, so
 * they are written fully qualified.
 */
internal fun com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType.convert(): com.melvovan.mobile.prepay.carticl.model.EligibleSimpleDiscountType? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.EligibleSimpleDiscountType(
            discountType,
            discountAmount
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * A null isTaxCollectedOnDelivery becomes false here.
 */
internal fun Cart.ShippingCost.convert(): ShippingCost? {
    return try {
        ShippingCost(label, content, isTaxCollectedOnDelivery ?: false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Returns the enum constant's name, for example DELIVERY gives "DELIVERY". This is the input
 * convertToServiceType expects.
 */
internal fun ShippingServiceType.convert(): String? {
    return try {
        this.name
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Matching is exact and case-sensitive, so "delivery" or a null receiver yields null.
 */
internal fun String?.convertToServiceType(): ShippingServiceType? {
    return try {
        when (this) {
            "DELIVERY" -> {
                ShippingServiceType.DELIVERY
            }
            "PICK_UP" -> {
                ShippingServiceType.PICK_UP
            }
            else -> {
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertToServiceType", e, "Checkout")
        return null
    }
}

/**
 * Reverse of Cart.ShippingCost.convert. isTaxCollectedOnDelivery is passed as it is, with no false
 * default.
 */
internal fun ShippingCost.convert(): Cart.ShippingCost? {
    return try {
        Cart.ShippingCost(label, content, isTaxCollectedOnDelivery)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Null entries in reasons are dropped by mapNotNull.
 */
internal fun Cart.UnavailNote.convert(): UnavailNote? {
    return try {
        return UnavailNote(
            message,
            reasons?.mapNotNull { it })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Reverse direction; reasons is passed on as the same list reference, not filtered.
 */
internal fun UnavailNote.convert(): Cart.UnavailNote? {
    return try {
        return Cart.UnavailNote(
            message,
            reasons
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Copies content and type.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.ToastMessage.convert(): ToastMessage? {
    return try {
        return ToastMessage(this.content, this.type)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Built from the five message fields only. Unlike the CartModel warning converter, no
 * ineligibleReason is passed.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.WarningMessage.convert(): WarningMessage? {
    return try {
        return WarningMessage(
            warningMsgType,
            warningMsg,
            messageLevel, displayCode, discountType,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * Every content entry is mapped, so a null entry becomes a TooltipContent with null text, textKey
 * and subTitle rather than being dropped.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.DiscountMessageToolTip.convert(): DiscountMessageToolTipV2? {
    return try {
        return DiscountMessageToolTipV2(
            reasonType,
            title,
            this.contents?.map { TooltipContent(it?.text, it?.textKey, it?.subTitle) }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        return null
    }
}

/**
 * A note exists only when showGLPopupMsg is true and specialNote is non-blank. The GLNoteModel is
 * built with no arguments, so it carries none of the cart's fields.
 */
internal fun Cart.CartModel.createGlNote(): GLNoteModel? {
    return try {
        val shouldShowGl = showGLPopupMsg == true && specialNote.isNullOrBlank().not()
        if (shouldShowGl) GLNoteModel() else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createGlNote", e, "Checkout")
        return null
    }
}

/**
 * Same rule as the Cart.CartModel version, applied to CartV3.
 */
internal fun CartV3.createGlNote(): GLNoteModel? {
    return try {
        val shouldShowGl = showGLPopupMsg == true && specialNote.isNullOrBlank().not()
        if (shouldShowGl) GLNoteModel() else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("createGlNote", e, "Checkout")
        return null
    }
}
