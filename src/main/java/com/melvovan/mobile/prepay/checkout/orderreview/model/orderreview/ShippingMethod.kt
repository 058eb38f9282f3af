/*
 * Holds one shipping option from a checkout order review response, filled in by Gson, and exposes
 * part of it through ShippingMethodInterface. Gson fills the constructor properties from JSON
 * keys, and the override accessors below read those properties so that interface callers never
 * touch the raw fields. Every accessor follows one pattern: it returns a value inside try, and on
 * any Exception it passes the accessor's name, the exception and the "Checkout" tag to
 * HandleExceptionUtils.handleException, then returns null. A null from an accessor can therefore
 * mean the key was absent or the read failed.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.RateBreakDown

/**
 * Every property is nullable and defaults to null, so a JSON key that is missing or null leaves
 * the property null. Properties annotated with SerializedName read the quoted key. The ones after
 * isGroupingService have no annotation, so Gson matches them on the property name itself, and
 * renaming one changes which key it reads. shippingCost is read from the "formattedFinalCost" key,
 * not from "cost" or "finalCost".
 */
data class ShippingMethod(
    @SerializedName("orderPriority")
    val orderPriority: Int? = null,
    @SerializedName("adjustedSubTotalLimit")
    val adjustedSubTotalLimit: Double? = null,
    @SerializedName("serviceDisplayName")
    val serviceDisplayName: String? = null,
    @SerializedName("carrierName")
    val carrierName: String? = null,
    @SerializedName("adjustedCost")
    val adjustedCost: Double? = null,
    @SerializedName("validForAPO")
    val validForAPO: Boolean? = null,
    @SerializedName("subtotalOverage")
    val subtotalOverage: Double? = null,
    @SerializedName("isDDP")
    val isDDP: Boolean? = null,
    @SerializedName("isNDA")
    val isNDA: Boolean? = null,
    @SerializedName("shippingCreditRewardCode")
    val shippingCreditRewardCode: String? = null,
    @SerializedName("deliveryRangeTo")
    val deliveryRangeTo: String? = null,
    @SerializedName("collectCustomerEmail")
    val collectCustomerEmail: Boolean? = null,
    @SerializedName("isDomestic")
    val isDomestic: Boolean? = null,
    @SerializedName("logoURL")
    val logoURL: String? = null,
    @SerializedName("logoFullyQualifiedURL")
    val logoFullyQualifiedURL: String? = null,
    @SerializedName("shippingErrors")
    val shippingErrors: List<String>? = null,
    @SerializedName("shippingLabelLength")
    val shippingLabelLength: Int? = null,
    @SerializedName("imageFileName")
    val imageFileName: String? = null,
    @SerializedName("estimatedShipDate")
    val estimatedShipDate: String? = null,
    @SerializedName("validForPOBox")
    val validForPOBox: Boolean? = null,
    @SerializedName("amountToNextDiscount")
    val amountToNextDiscount: Double? = null,
    @SerializedName("shippingDiscount")
    val shippingDiscount: Double? = null,
    @SerializedName("isAir")
    val isAir: Boolean? = null,
    @SerializedName("reviewDays")
    val reviewDays: Int? = null,
    @SerializedName("connectShipName")
    val connectShipName: String? = null,
    @SerializedName("appliedDiscountID")
    val appliedDiscountID: Int? = null,
    @SerializedName("allowSms")
    val allowSms: Boolean? = null,
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("serviceZoneCountryDetailID")
    val serviceZoneCountryDetailID: Int? = null,
    @SerializedName("finalCost")
    val finalCost: Double? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("minWeight")
    val minWeight: Double? = null,
    @SerializedName("weightOverage")
    val weightOverage: Double? = null,
    @SerializedName("shippingRestrictions")
    val shippingRestrictions: List<Any?>? = null,
    @SerializedName("defaultLineitemLimit")
    val defaultLineitemLimit: Int? = null,
    @SerializedName("rateBreakDown")
    val rateBreakDown: RateBreakDown? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("unavailableReasons")
    val unavailableReasons: Int? = null,
    @SerializedName("nextDiscountID")
    val nextDiscountID: Int? = null,
    @SerializedName("vatData")
    val vatData: Any? = null,
    @SerializedName("serviceZoneID")
    val serviceZoneID: Int? = null,
    @SerializedName("defaultSubTotalLimit")
    val defaultSubTotalLimit: Double? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("formattedFinalCost")
    val shippingCost: String? = null,
    @SerializedName("lineItemCountOverage")
    val lineItemCountOverage: Int? = null,
    @SerializedName("deliveryRangeFrom")
    val deliveryRangeFrom: String? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("serviceZoneCode")
    val serviceZoneCode: String? = null,
    @SerializedName("netSuiteInternalID")
    val netSuiteInternalID: Int? = null,
    @SerializedName("rateID")
    val rateID: Int? = null,
    @SerializedName("serviceZoneCountryID")
    val serviceZoneCountryID: Int? = null,
    @SerializedName("extraShippingCost")
    val extraShippingCost: Double? = null,
    @SerializedName("adjustedLineitemLimit")
    val adjustedLineitemLimit: Int? = null,
    @SerializedName("serviceDescription")
    val serviceDescription: String? = null,
    @SerializedName("defaultTrackingURL")
    val defaultTrackingURL: String? = null,
    @SerializedName("carrierId")
    val carrierId: Int? = null,
    @SerializedName("serviceID")
    val serviceID: Int? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("isCod")
    val isCod: Boolean? = null,
    @SerializedName("serviceAttributes")
    val serviceAttributes: List<String>? = null,
    @SerializedName("isGroupingService")
    val isGroupingService: Boolean? = null,
    val isCustomsInformationRequired: Boolean? = null,
    val addressContainsUnsupportedCharacter: Boolean? = null,
    val pickupDisplayType: List<String>? = null,
    val serviceType: String? = null,
    val customsInformationType: Int? = null,
    val shippingPromoMessage: String? = null,
    val shippingFreeDisplayName: String? = null,
    val hideServiceLogo: Boolean? = null,
    val isClimateControl: Boolean? = null,
    val requireDrNote: Boolean? = null,
    val drNotePartNumbers: String? = null,
    val freeShippingThreshold: Double? = null,
    val formattedFreeShippingThreshold: String? = null,
    val actualServiceId: Int? = null,
    val additionalInfoList: List<String>? = null,
    val shippingRules: List<String>? = null,
    val formattedShippingCost: String? = null,
    val isFree: Boolean? = null,
    val actualLogoFullyQualifiedUrl: String? = null,

) : ShippingMethodInterface {
    // Passes deliveryRangeFrom through unchanged as a string. Nothing here parses or checks it, so
    // its format is whatever the response supplied.
    override val methodOrderDeliveryRangeFrom: String? get() {
        return try {
            deliveryRangeFrom
        } catch (e: Exception) {
            // The first argument names the accessor in getter form ("get" plus the capitalized
            // property), matching the other accessors in this class. Keep it in step if the
            // property is renamed.
            HandleExceptionUtils.handleException(
                    "getMethodOrderDeliveryRangeFrom", e, "Checkout"
            )
            // Returning null here makes a failure look the same to callers as an absent value.
            null
        }
    }

    // Mirrors methodOrderDeliveryRangeFrom. The From and To strings are read independently, so
    // either can be null while the other is set.
    override val methodOrderDeliveryRangeTo: String? get() {
        return try {
            deliveryRangeTo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                    "getMethodOrderDeliveryRangeTo", e, "Checkout"
            )
            null
        }
    }

    // Yields the preformatted string from the "formattedFinalCost" key, so display code receives
    // text rather than the numeric cost or finalCost.
    override val methodShippingCost: String? get() {
        return try {
            shippingCost
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodShippingCost", e, "Checkout")
            null
        }
    }

    override val methodServiceDisplayName: String? get() {
        return try {
            serviceDisplayName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                    "getMethodServiceDisplayName", e, "Checkout"
            )
            null
        }
    }

    // Reads logoFullyQualifiedURL, not logoURL or actualLogoFullyQualifiedUrl. Only the
    // "logoFullyQualifiedURL" key decides what the interface exposes as the logo.
    override val logoUrl: String? get() {
        return try {
            logoFullyQualifiedURL
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLogoUrl", e, "Checkout")
            null
        }
    }

    // Turns the numeric serviceID into its decimal string, so 42 becomes "42". A null serviceID
    // stays null through the safe calls.
    override val methodServiceId: String? get() {
        return try {
            // The inner return exits the getter directly with the converted value.
            return serviceID?.toInt()?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMethodServiceId", e, "Checkout")
            null
        }
    }

    override val isMethodFree: Boolean? get() {
        return try { return false } catch (e: Exception) {
            HandleExceptionUtils.handleException("isMethodFree", e, "Checkout")
            null
        }
    }

    // Exposes isClimateControl through a function. Null means the key was absent or the read
    // failed, so callers must decide how to treat null rather than assume false.
    override fun enableClimateControl(): Boolean? {
        return try { isClimateControl } catch (e: Exception) {
            HandleExceptionUtils.handleException("enableClimateControl", e, "Checkout")
            null
        }
    }

    // Reads isCustomsInformationRequired, which has no SerializedName, so Gson fills it only from
    // a key spelled exactly "isCustomsInformationRequired".
    override val isCustomsInfoRequired: Boolean? get() {
        return try { isCustomsInformationRequired } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCustomsInfoRequired", e, "Checkout")
            null
        }
    }

    // The function shares its name with the constructor property. Inside the body the bare name
    // resolves to the property, not to a recursive call, because Kotlin resolves a name without
    // parentheses to the property.
    override fun addressContainsUnsupportedCharacter(): Boolean? {
        return try { addressContainsUnsupportedCharacter } catch (e: Exception) {
            HandleExceptionUtils.handleException("addressContainsUnsupportedCharacter", e, "Checkout")
            null
        }
    }

    // Returns the pickupDisplayType list as deserialized. An empty list and a null both pass
    // through unchanged, so callers must tell them apart.
    override fun pickupDisplayType(): List<String>? {
        return try { pickupDisplayType } catch (e: Exception) {
            HandleExceptionUtils.handleException("pickupDisplayType", e, "Checkout")
            null
        }
    }

    // Like the neighbouring accessors, it returns the same-named unannotated property, filled only
    // from the exact key "serviceType".
    override fun serviceType(): String? {
        return try { serviceType } catch (e: Exception) {
            HandleExceptionUtils.handleException("serviceType", e, "Checkout")
            null
        }
    }

    // customsInformationType is an Int passed through as is. This class gives no meaning to its
    // values.
    override fun customsInformationType(): Int? {
        return try { customsInformationType } catch (e: Exception) {
            HandleExceptionUtils.handleException("customsInformationType", e, "Checkout")
            null
        }
    }

    // shippingPromoMessage has no SerializedName, so the response key must match this property
    // name exactly or the message stays null.
    override fun shippingPromoMessage(): String? {
        return try { shippingPromoMessage } catch (e: Exception) {
            HandleExceptionUtils.handleException("shippingPromoMessage", e, "Checkout")
            null
        }
    }

    // Same pattern for shippingFreeDisplayName: an unannotated property, null when its exact key
    // is missing or the read fails.
    override fun shippingFreeDisplayName(): String? {
        return try { shippingFreeDisplayName } catch (e: Exception) {
            HandleExceptionUtils.handleException("shippingFreeDisplayName", e, "Checkout")
            null
        }
    }
}
