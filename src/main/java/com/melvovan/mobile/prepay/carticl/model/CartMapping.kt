/*
 * Converts checkout cart data between the `cart.model` types (`Cart.ShippingMethodV2`,
 * `Cart.CartModel` parts, `OrderDiscount`, `DutyAndTax`) and the `carticl.model` types, in both
 * directions for shipping methods, shipping costs and unavailability notes. It also builds a
 * `ShippingRegionalInfo` from either a `CartV3` or a `Cart.CartModel`, and derives an
 * estimated-delivery string and a shipment tracking type. Every function wraps its body in
 * try/catch, reports the exception through `HandleExceptionUtils.handleException` with its own
 * name and "Checkout", and returns null. Nested conversions run inside the outer constructor call,
 * so a failing child usually becomes a null field and the parent object is still built.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DutiesAndTaxes
import com.melvovan.mobile.prepay.cart.model.ShippingServiceType
import com.melvovan.mobile.prepay.util.DateFormatUtil

/**
 * Maps a `carticl` `ShippingMethod` into `Cart.ShippingMethodV2`, converting nested duty/tax,
 * unavailability note and cost through the sibling converters. Lists are passed through as they
 * are. `serviceType` goes through `convertToServiceType`, so only the exact strings "DELIVERY" and
 * "PICK_UP" survive; "delivery" or any other value becomes null.
 */
internal fun ShippingMethod.convert(): Cart.ShippingMethodV2? {
    return try {
        Cart.ShippingMethodV2(
            serviceId = this.serviceId,
            serviceName = this.serviceName,
            fromDatePst = this.fromDatePst,
            toDatePst = this.toDatePst,
            displayName = this.displayName,
            shippingFreeDisplayName = this.shippingFreeDisplayName,
            imageUrl = this.imageUrl,
            shippingDutyAndTax = this.shippingDutyAndTax?.convert(),
            prepaidShippingCost = this.prepaidShippingCost,
            originalShippingTotal = this.originalShippingTotal,
            freeShippingGap = this.freeShippingGap,
            freeShippingThreshold = this.freeShippingThreshold,
            freeShippingLocalCurrencyThreshold = this.freeShippingLocalCurrencyThreshold,
            hideServiceLogo = this.hideServiceLogo,
            isClimateControl = this.isClimateControl,
            unavailNotes = this.unavailNotes?.convert(),
            availableStatus = this.availableStatus,
            isSelected = this.isSelected,
            isFree = this.isFree,
            shippingRules = this.shippingRules,
            additionalInfoList = this.additionalInfoList,
            actualServiceId = this.actualServiceId,
            shippingCost = this.shippingCost?.convert(),
            serviceType = this.serviceType.convertToServiceType(),
            shippingTotal = this.shippingTotal,
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Reverse of the mapping above. `serviceType` becomes the enum's name, so a round trip keeps it
 * only when it was "DELIVERY" or "PICK_UP". `shippingRules` and `additionalInfoList` drop null
 * entries, so a three-element list holding one null comes back with two elements.
 */
internal fun Cart.ShippingMethodV2.convert(): ShippingMethod? {
    return try {
        ShippingMethod(
            serviceId = this.serviceId,
            serviceName = this.serviceName,
            serviceType = this.serviceType?.convert(),
            fromDatePst = this.fromDatePst,
            toDatePst = this.toDatePst,
            displayName = this.displayName,
            shippingFreeDisplayName = this.shippingFreeDisplayName,
            imageUrl = this.imageUrl,
            prepaidShippingCost = this.prepaidShippingCost,
            originalShippingTotal = this.originalShippingTotal,
            freeShippingGap = this.freeShippingGap,
            freeShippingThreshold = this.freeShippingThreshold,
            freeShippingLocalCurrencyThreshold = this.freeShippingLocalCurrencyThreshold,
            hideServiceLogo = this.hideServiceLogo,
            isClimateControl = this.isClimateControl,
            unavailNotes = this.unavailNotes?.convert(),
            availableStatus = this.availableStatus,
            isSelected = this.isSelected,
            isFree = this.isFree,
            shippingRules = this.shippingRules?.filterNotNull(),
            additionalInfoList = this.additionalInfoList?.filterNotNull(),
            actualServiceId = this.actualServiceId,
            shippingTotal = this.shippingTotal,
            shippingDutyAndTax = this.shippingDutyAndTax?.convert(),
            shippingCost = this.shippingCost?.convert()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies an `OrderDiscount` from `cart.model` into `carticl.model`, converting the toast, the
 * warning and the tooltip. The source field `discountMessageToolTip` is stored as
 * `discountMessageToolTipV2`.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.convert(): com.melvovan.mobile.prepay.carticl.model.OrderDiscount? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.OrderDiscount(
            couponCode = this.couponCode,
            couponCodeType = this.couponCodeType,
            codeDisplayText = this.codeDisplayText,
            discountText = this.discountText,
            codeStateDisplayText = this.codeStateDisplayText,
            toastMessage = this.toastMessage?.convert(),
            discountMessage = this.discountMessage,
            appliedToProductsCount = this.appliedToProductsCount,
            appliedToProducts = this.appliedToProducts,
            displayRemoveDiscountButton = this.displayRemoveDiscountButton,
            validApplied = this.validApplied,
            notApplicable = this.notApplicable,
            isPaymentCode = this.isPaymentCode,
            warningMessage = this.warningMessage?.convert(),
            discountMessageToolTipV2 = this.discountMessageToolTip?.convert(),
            showShippingMoreInfo = this.showShippingMoreInfo,
            discountEndingMessage = this.discountEndingMessage
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Builds the estimated-delivery text for a shipping method. It returns null unless the method is
 * selected, both date strings are non-blank and there is no unavailability note. Once those hold,
 * the result is never null unless an exception occurs, but it can be "".
 */
internal fun Cart.ShippingMethodV2.countryEddMsg(): String? {
    return try {
        if (this.isSelected == true && this.fromDatePst.isNotNullOrBlank() && this.toDatePst.isNotNullOrBlank() && this.unavailNotes == null) {
            // A date that formats to null is turned into "" so the `when` below only needs blank
            // checks.
            val fromDate = DateFormatUtil.formatShippingDate(this.fromDatePst).orEmpty()
            val toDate = DateFormatUtil.formatShippingDate(this.toDatePst).orEmpty()

            // Branch order matters. Two different dates give "from - to". Equal dates fall through
            // to the `toDate` branch and show once. If only one date formatted, that one is shown.
            // If neither formatted, the result is "".
            when {
                fromDate.isNotBlank() && toDate.isNotBlank() && fromDate != toDate -> {
                    "$fromDate - $toDate"
                }

                toDate.isNotBlank() -> {
                    toDate
                }

                fromDate.isNotBlank() -> {
                    fromDate
                }

                else -> ""
            }
        } else {
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("countryEddMsg", e, "Checkout")
        null
    }
}

/**
 * Picks the shipping method whose `serviceId` equals `cart.shippingServiceId`, falling back to the
 * first method flagged selected. If neither exists, the method, its service id and the delivery
 * message are all null.
 */
internal fun getCartV3ShippingCountry(cart: CartV3): ShippingRegionalInfo? {
    return try {
        val shippingMethod = cart.shippingMethodList?.firstOrNull { it.serviceId == cart.shippingServiceId }
            ?: cart.shippingMethodList?.firstOrNull { it.isSelected == true }

        // The country code comes from the account manager, not the cart. Address fields prefer the
        // selected shipping address when it has non-blank values and fall back to cart-level
        // values. A blank `cityValue` becomes null here, while `getShippingCountry` below returns
        // "" for a null city value instead.
        ShippingRegionalInfo(
            selectedShippingMethod = shippingMethod,
            countryCode = MelvoVanAccountManager.getCountryCode(),
            countryName = cart.country?.displayName ?: "",
            postalCode = cart.selectedShippingAddress?.postalCode.takeIf { it.isNotNullOrBlank() } ?: cart.postalCode,
            cityValue = cart.cityValue.takeIf { it.isNotNullOrBlank() },
            cityDisplayName = cart.selectedShippingAddress?.city.takeIf { it.isNotNullOrBlank() }
                ?: cart.cityDisplayName,
            isCityNeeded = cart.isCityNeeded == true,
            isZipCodeNeeded = cart.isZipCodeNeeded == true,
            shippingServiceId = shippingMethod?.serviceId,
            zipCodeErrors = cart.zipCodeErrors?.filterNotNull(),
            eddMsg = shippingMethod?.countryEddMsg(),
            shippingMessage = cart.shippingMessage,
            countryGeneralDescription = cart.countryGeneralDescription,
            addressLine = cart.selectedShippingAddress?.mesaddressLine1sage,
            addressId = cart.selectedShippingAddress?.shippingAddressId,
        )

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartV3ShippingCountry", e, "Checkout")
        null
    }
}

/**
 * Same selection and assembly as `getCartV3ShippingCountry`, for the older `Cart.CartModel`, whose
 * list may hold null entries. The chosen method is converted to the `carticl` type for
 * `selectedShippingMethod`. If that conversion fails, only that field is null: `shippingServiceId`
 * and `eddMsg` are still read from the unconverted method.
 */
internal fun getShippingCountry(cart: Cart.CartModel): ShippingRegionalInfo? {
    return try {
        val shippingMethod =
            cart.shippingMethodList?.firstOrNull { it?.serviceId == cart.serviceID } ?: cart.shippingMethodList?.firstOrNull { it?.isSelected == true }

        ShippingRegionalInfo(
            selectedShippingMethod = shippingMethod?.convert(),
            countryCode = MelvoVanAccountManager.getCountryCode(),
            countryName = cart.countryDisplayName.takeIf { it.isNotNullOrBlank() }.orEmpty(),
            postalCode = cart.selectedShippingAddress?.postalCode.takeIf { it.isNotNullOrBlank() }
                ?: cart.postCode,
            cityValue = cart.cityValue.orEmpty(),
            cityDisplayName = cart.selectedShippingAddress?.city.takeIf { it.isNotNullOrBlank() }
                ?: cart.cityDisplayName,
            isCityNeeded = cart.isCityNeeded == true,
            isZipCodeNeeded = cart.isZipCodeNeeded == true,
            shippingServiceId = shippingMethod?.serviceId,
            zipCodeErrors = cart.zipCodeErrors?.filterNotNull(),
            eddMsg = shippingMethod?.countryEddMsg(),
            shippingMessage = cart.shippingMessage,
            countryGeneralDescription = cart.countryGeneralDescription,
            addressLine = cart.selectedShippingAddress?.mesaddressLine1sage,
            addressId = cart.selectedShippingAddress?.shippingAddressId,
        )
        
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getShippingCountry", e, "Checkout")
        null
    }
}

/**
 * Converts each of the six tax sections independently with `covertTax`. A section that is null or
 * fails to convert becomes null without affecting the others.
 */
internal fun com.melvovan.mobile.prepay.cart.model.DutyAndTax.convert(): DutyAndTax? {
    return try {
        DutyAndTax(
            tax = this.tax?.covertTax(),
            taxTips = this.taxTips?.covertTax(),
            duties = this.duties?.covertTax(),
            vat = this.vat?.covertTax(),
            dutiesAndTaxes = this.dutiesAndTaxes?.covertTax(),
            includedVat = this.includedVat?.covertTax()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies one tax line. `rawAmount` is turned into a Double; if that conversion throws, the catch
 * makes the whole `Tax` null, not just the amount.
 */
internal fun DutiesAndTaxes.covertTax(): com.melvovan.mobile.prepay.carticl.model.Tax? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.Tax(
            label = this.label,
            content = this.content,
            helpTitle = this.helpTitle,
            helpContent = this.helpContent,
            taxInfoPath = this.taxInfoPath,
            taxInfoUrl = this.taxInfoUrl,
            description = this.description,
            isTaxCollectedOnDelivery = this.isTaxCollectedOnDelivery,
            rawAmount = this.rawAmount?.toDouble()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("covertTax", e, "Checkout")
        null
    }
}

/**
 * Plain field-for-field copy of the promotion progress bar.
 */
internal fun com.melvovan.mobile.prepay.cart.model.PromoProgressbar.convert(): com.melvovan.mobile.prepay.carticl.model.PromoProgressbar? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.PromoProgressbar(
            code = this.code,
            message = this.message,
            ratio = this.ratio,
            tooltip = this.tooltip
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Determines the shipment tracking type based on the shipment view states.
 *
 * @return A string representing the type of shipment tracking:
 * - "split" if there are multiple shipment items.
 * - "express" if there is a single shipment marked as an express delivery.
 * - "global" if there is exactly one shipment that is not express.
 * - Blank ("") if no valid shipment data is available.
 */
internal fun CartViewState.getSplitShipmentTrackingType(): String? {
    return try {
        // A null shipment list counts as size 0 and yields "". Null is returned only from the
        // catch, so callers can tell "no shipments" apart from a failure.
        val shipmentSize = this.shipmentViewStateList?.size ?: 0
        if (shipmentSize > 1) {
            // "split" for multiple shipments
            "split"
        } else if (shipmentSize == 1 && this.shipmentViewStateList?.first()?.isExpressDelivery() == true) {
            // "express" for a single shipment that is an express delivery
            "express"
        } else if (shipmentSize == 1) {
            // "global" for a single global shipment (not express delivery)
            "global"
        } else {
            // Blank ("") for invalid or no shipment data
            ""
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSplitShipmentTrackingType", e, "Checkout")
        null
    }
}

/**
 * Same classification for an order-review shipment list. Express is detected by a case-insensitive
 * `shipmentType` of "express". Size counts null entries, so `[null, null]` gives "split", and a
 * single null entry gives "global".
 */
internal fun List<com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Shipment?>.getSplitShipmentTrackingType(): String? {
    return try {
        if (this.size > 1) {
            // "split" for multiple shipments
            "split"
        } else if (this.size == 1 && this.firstOrNull()?.shipmentType?.equalsIgnoreCase("express") == true) {
            // "express" for a single shipment that is an express delivery
            "express"
        } else if (this.size == 1) {
            // "global" for a single global shipment (not express delivery)
            "global"
        } else {
            // Blank ("") for invalid or no shipment data
            ""
        }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSplitShipmentTrackingType", e, "Checkout")
        null
    }
}

/**
 * Copies a cart warning message. The nested `IneligibleReason` is built from its `subTitle` and
 * `text` only when the source has one; otherwise it stays null.
 */
internal fun Cart.CartModel.WarningMessage.convert(): com.melvovan.mobile.prepay.carticl.model.WarningMessage? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.WarningMessage(
            warningMsgType = this.warningMsgType,
            warningMsg = this.warningMsg,
            messageLevel = this.messageLevel,
            displayCode = this.displayCode,
            discountType = this.discountType,
            ineligibleReason = if (this.ineligibleReason != null) IneligibleReason(
                subTitle = this.ineligibleReason?.subTitle,
                text = this.ineligibleReason?.text
            ) else null

        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Field-for-field copy of a line-item error into the singular `LineItemError` type.
 */
internal fun Cart.CartModel.LineItemErrors.convert(): com.melvovan.mobile.prepay.carticl.model.LineItemError? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.LineItemError(
            errorType = this.errorType,
            errorCode = this.errorCode,
            restrictionType = this.restrictionType,
            isVisibleInShippingInfo = this.isVisibleInShippingInfo,
            subErrorCode = this.subErrorCode,
            prohibitType = this.prohibitType,
            errorMessage = this.errorMessage,
            errorReason = this.errorReason
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies the auto-applied promo code and its message.
 */
internal fun Cart.AutoPromoCode.convert(): com.melvovan.mobile.prepay.carticl.model.AutoPromoCode? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.AutoPromoCode(
            code = this.code,
            message = this.message
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies the coupon code and the code, product and combo discount values into `DiscountBreakdown`.
 */
internal fun Cart.CartModel.DiscountBreakDown.convert(): DiscountBreakdown? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.DiscountBreakdown(
            couponCode = this.couponCode,
            codeDiscounts = this.codeDiscounts,
            productDiscounts = this.productDiscounts,
            comboDiscounts = this.comboDiscounts
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies the discount type and amount across packages.
 */
internal fun com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart.EligibleSimpleDiscountType.convert(): com.melvovan.mobile.prepay.carticl.model.EligibleSimpleDiscountType? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.EligibleSimpleDiscountType(
            discountType = this.discountType,
            discountAmount = this.discountAmount
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies a shipping cost. A null `isTaxCollectedOnDelivery` is normalised to false; the reverse
 * mapping below does the same.
 */
internal fun Cart.ShippingCost.convert(): ShippingCost? {
    return try {
        ShippingCost(
            label = this.label,
            content = this.content,
            isTaxCollectedOnDelivery = this.isTaxCollectedOnDelivery == true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Returns the enum constant's name, which `convertToServiceType` maps back for the two constants
 * it recognises.
 */
internal fun ShippingServiceType.convert(): String? {
    return try {
        this.name
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Case-sensitive match on the exact constant names. A null receiver or any other string yields
 * null rather than an error.
 */
internal fun String?.convertToServiceType(): ShippingServiceType? {
    return try {
        when (this) {
            "DELIVERY" -> ShippingServiceType.DELIVERY
            "PICK_UP" -> ShippingServiceType.PICK_UP
            else -> null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convertToServiceType", e, "Checkout")
        null
    }
}

/**
 * Reverse of the `Cart.ShippingCost` mapping above, with the same false default for the tax flag.
 */
internal fun ShippingCost.convert(): Cart.ShippingCost? {
    return try {
        Cart.ShippingCost(
            label = this.label,
            content = this.content,
            isTaxCollectedOnDelivery = this.isTaxCollectedOnDelivery == true
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies an unavailability note, dropping null reasons. The reverse mapping below passes reasons
 * through unchanged.
 */
internal fun Cart.UnavailNote.convert(): UnavailNote? {
    return try {
        UnavailNote(
            message = this.message,
            reasons = this.reasons?.filterNotNull()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Reverse of the mapping above; the reason list is handed over without filtering.
 */
internal fun UnavailNote.convert(): Cart.UnavailNote? {
    return try {
        Cart.UnavailNote(
            message = this.message,
            reasons = this.reasons
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Copies a discount toast's content and type.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.ToastMessage.convert(): com.melvovan.mobile.prepay.carticl.model.ToastMessage? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.ToastMessage(
            content = this.content,
            type = this.type
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Maps a discount-level warning into the same `WarningMessage` type used for cart warnings, but no
 * `ineligibleReason` is passed, so that field takes the target's default.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.WarningMessage.convert(): com.melvovan.mobile.prepay.carticl.model.WarningMessage? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.WarningMessage(
            warningMsgType = this.warningMsgType,
            warningMsg = this.warningMsg,
            messageLevel = this.messageLevel,
            displayCode = this.displayCode,
            discountType = this.discountType
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}

/**
 * Converts the discount tooltip. Each content entry is mapped one to one, so a null entry becomes
 * a `TooltipContent` whose fields are all null, and the list keeps its size.
 */
internal fun com.melvovan.mobile.prepay.cart.model.OrderDiscount.DiscountMessageToolTip.convert(): com.melvovan.mobile.prepay.carticl.model.DiscountMessageToolTipV2? {
    return try {
        com.melvovan.mobile.prepay.carticl.model.DiscountMessageToolTipV2(
            reasonType = this.reasonType,
            title = this.title,
            contents = this.contents?.map {
                com.melvovan.mobile.prepay.carticl.model.TooltipContent(
                    text = it?.text,
                    textKey = it?.textKey,
                    subTitle = it?.subTitle,
                )
            }
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("convert", e, "Checkout")
        null
    }
}
