/*
 * Holds one order's details as read from JSON with Gson, from addresses, payment and coupons to
 * the flags that decide which order actions and panels are offered. Each property is nullable and
 * defaults to null, so a key missing from the payload stays null rather than failing the parse.
 * Where a @SerializedName lists an alternate, Gson reads either spelling but writes only the main
 * value when serializing. Unannotated properties bind by their exact Kotlin name under Gson's
 * default naming. customsForm stays a raw JsonElement, so its shape is not tied to any typed
 * model.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.ExternalPaymentFormData
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson create the object with these null defaults before it sets fields from the JSON.
 * The val properties from paymentInfoList onward cannot be reassigned in Kotlin code after
 * parsing, while the earlier var properties can. Copies built with copy() keep both kinds.
 */
data class OrderDetail(
    @SerializedName( value = "InvoiceUrl", alternate = ["invoiceUrl"])
    var InvoiceUrl: String? = null,
    @SerializedName( value = "IsGst", alternate = ["isGst"])
    var IsGst: Boolean? = null,
    var RmaInfo: List<RmaInfo>? = null,
    var appliedCouponsList: List<AppliedCoupons>? = null,
    var billAddr: BillAddress? = null,
    var canCancel: Boolean? = null,
    var canCreateRMA: Boolean? = null,
    var canCreateWholeOrderRMA: Boolean? = null,
    var canModifAddr: Boolean? = null,
    var canModifItems: Boolean? = null,
    var canModifMethod: Boolean? = null,
    var canModifyCreditCard: Boolean? = null,
    var canModifyCustomsInfo: Boolean? = null,
    @Deprecated("deprecated")
    var dateCreatedUtc: Date? = null,
    @Deprecated("deprecated")
    var dateCreated: String? = null,
    @Deprecated("deprecated")
    var dateCreatedFormatted: String? = null,
    var formattedCreatedDate: String? = null,
    var estimatedDelivery: List<String>? = null,
    var externalPaymentIncomplete: Boolean? = null,
    var externalPaymentName: String? = null,
    var externalPaymentURL: String? = null,
    var externalPaymentBaseURL: String? = null,
    var externalPaymentFormData: ExternalPaymentFormData? = null,
    var isExternalPaymentPost: Boolean? = null,
    var on: String? = null,
    var orderCancelReasonDescriptions: OrderCancelReasonDescriptions? = null,
    var orderCart: OrderCart? = null,
    var orderFulfillingDescription: String? = null,
    var paymMethod: PaymMethod? = null,
    @SerializedName("GiftCardInfo", alternate = ["giftCardInfo"])
    var giftCardInfo: GiftCardInfo? = null,
    var paymentStatus: String? = null,
    var shipAddr: ShipAddress? = null,
    var shipMethodList: List<ShipMethod>? = null,
    var showAliPayPanel: Boolean? = null,
    var showExternalPanel: Boolean? = null,
    var status: String? = null,
    var statusType: Int? = null,
    var storeId: Int? = null,
    var WeChatPrepayId: String? = null,
    var originalOrderNb: String? = null,
    var modifyCreditCardUrl: String? = null,
    var modifyCustomsInfoUrl: String? = null,
    var isWholeOrderDelayed: Boolean? = null,
    var isAllRmaCustomerValidStatus: Boolean? = null,
    var CallToActionInformation: CallToActionInformationModel? = null,
    var orderStatus: Int? = null,
    var orderRefundDescriptions: OrderRefundDescriptions? = null,
    @SerializedName("NeedRefundOptions", alternate = ["needRefundOptions"])
    var needRefundOptions: Boolean? = null,
    var breakdownList: List<BreakdownModel>? = null,
    val paymentInfoList: List<PaymentInfo>? = null,
    val showOrderSummary: Boolean? = null,
    val showPaymentInfoList: Boolean? = null,
    val showShippingInfoList: Boolean? = null,
    val autoshipData: String? = null,
    val customsForm: JsonElement? = null,
    val shippingInformationList: List<String>? = null,
    val shouldShowBogoMessage: Boolean? = null,
    val showReorder: Boolean? = null,
)
