/*
 * Carries the receipt for a placed order: order number, addresses, payment and shipping choices,
 * line items, loyalty messages, and duty and tax display flags, with money amounts kept as
 * strings. Every field is nullable, so callers must handle any of them being absent; only
 * dutyAndTax has a default, which is null.
 */
package com.melvovan.mobile.core.models.legacy.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.melvovan.mobile.prepay.cart.model.DutyAndTax

/**
 * With ignoreUnknown set, Jackson skips JSON properties that match no field here instead of
 * failing the whole receipt.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReceiptInfo (
  val orderNumber: String?,
  val email: String?,
  val shippingAddress: Address?,
  val shippingServiceID: Int?,
  val billingAddress: Address?,
  val analytics: Analytics?,
  val accruedLoyaltyCreditTotal: String?,
  val shippingAdjustedTotal: String?,
  val discountTotal: String?,
  val subTotal: String?,
  val paidRewardTotal: String?,
  val formattedAppliedGiftCardAmount: String?,
  val appliedLoyaltyCreditTotal: String?,
  val appliedPromoDiscount: String?,
  val countryCode: String?,
  val orderTotal: String?,
  val dateCreated: String?,
  val paymentMethod: PaymentMethod?,
  val shippingMethod: ShippingMethod?,
  val lineItems: List<LineItem>?,
  val loyaltyProgramMessages: List<String>?,
  val showDuties: Boolean?,
  val showTax: Boolean?,
  val customsDutyTotal: String?,
  val dutyTaxFeesLabel: String?,
  val salesTaxLabel: String?,
  val tax: String?,
  val originalDateCreated:String?,
  val dutyAndTax:DutyAndTax?=null
)
