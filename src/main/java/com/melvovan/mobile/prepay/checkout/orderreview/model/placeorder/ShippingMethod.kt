/*
 * Describes a single shipping method as a plain Gson-bound record. Each property is filled from
 * the JSON key named in its @SerializedName, and the nested rateBreakDown is bound through the
 * RateBreakDown model from the order-review package. The class has no behaviour, so costs, limits,
 * overages, delivery ranges and flags arrive exactly as sent, with no checks or conversions
 * between related values. Ship dates and delivery ranges stay strings, so any code that reads them
 * must parse them itself.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.RateBreakDown

data class ShippingMethod(
    @SerializedName("orderPriority")
    val orderPriority: Int? = null,
    @SerializedName("adjustedSubTotalLimit")
    val adjustedSubTotalLimit: Double? = null,
    @SerializedName("serviceDisplayName")
    val serviceDisplayName: String? = null,
    @SerializedName("adjustedCost")
    val adjustedCost: Double? = null,
    @SerializedName("validForAPO")
    val validForAPO: Boolean? = null,
    @SerializedName("subtotalOverage")
    val subtotalOverage: Double? = null,
    @SerializedName("carrierDisplayName")
    val carrierDisplayName: String? = null,
    @SerializedName("isDDP")
    val isDDP: Boolean? = null,
    @SerializedName("serviceAttributes")
    val serviceAttributes: Any? = null,
    @SerializedName("isNDA")
    val isNDA: Boolean? = null,
    @SerializedName("shippingCreditRewardCode")
    val shippingCreditRewardCode: Any? = null,
    @SerializedName("deliveryRangeTo")
    val deliveryRangeTo: String? = null,
    @SerializedName("collectCustomerEmail")
    val collectCustomerEmail: Boolean? = null,
    @SerializedName("isDomestic")
    val isDomestic: Boolean? = null,
    @SerializedName("shippingErrors")
    val shippingErrors: List<Any>? = null,
    @SerializedName("logoURL")
    val logoURL: String? = null,
    @SerializedName("shippingLabelLength")
    val shippingLabelLength: Int? = null,
    @SerializedName("imageFileName")
    val imageFileName: Any? = null,
    @SerializedName("estimatedShipDate")
    val estimatedShipDate: String? = null,
    @SerializedName("validForPOBox")
    val validForPOBox: Boolean? = null,
    @SerializedName("amountToNextDiscount")
    val amountToNextDiscount: Double? = null,
    @SerializedName("isAir")
    val isAir: Boolean? = null,
    @SerializedName("reviewDays")
    val reviewDays: Int? = null,
    @SerializedName("connectShipName")
    val connectShipName: String? = null,
    @SerializedName("appliedDiscountID")
    val appliedDiscountID: Any? = null,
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
    val shippingRestrictions: List<Any>? = null,
    @SerializedName("defaultLineitemLimit")
    val defaultLineitemLimit: Int? = null,
    @SerializedName("rateBreakDown")
    val rateBreakDown: RateBreakDown? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("unavailableReasons")
    val unavailableReasons: Int? = null,
    @SerializedName("nextDiscountID")
    val nextDiscountID: Any? = null,
    @SerializedName("vatData")
    val vatData: Any? = null,
    @SerializedName("serviceZoneID")
    val serviceZoneID: Int? = null,
    @SerializedName("defaultSubTotalLimit")
    val defaultSubTotalLimit: Double? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("lineItemCountOverage")
    val lineItemCountOverage: Int? = null,
    @SerializedName("deliveryRangeFrom")
    val deliveryRangeFrom: String? = null,
    @SerializedName("serviceName")
    val serviceName: String? = null,
    @SerializedName("serviceZoneCode")
    val serviceZoneCode: Any? = null,
    @SerializedName("netSuiteInternalID")
    val netSuiteInternalID: Any? = null,
    @SerializedName("rateID")
    val rateID: Int? = null,
    @SerializedName("serviceZoneCountryID")
    val serviceZoneCountryID: Int? = null,
    @SerializedName("adjustedLineitemLimit")
    val adjustedLineitemLimit: Int? = null,
    @SerializedName("serviceDescription")
    val serviceDescription: String? = null,
    @SerializedName("defaultTrackingURL")
    val defaultTrackingURL: Any? = null,
    @SerializedName("carrierId")
    val carrierId: Int? = null,
    @SerializedName("serviceID")
    val serviceID: Int? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("paymentProviderCollection")
    val paymentProviderCollection: Any? = null
)
