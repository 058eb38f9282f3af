/*
 * Models one product line of a get-cart response as Gson deserializes it, and exposes it to
 * order-review views through ProdItemInterface. Each field is a nullable private constructor
 * property bound to a JSON key by @SerializedName, so keys absent from the payload stay null.
 * Every read goes through a getter wrapped in try/catch that reports an exception to
 * HandleExceptionUtils under its own method name and the tag "Checkout", then returns null. The
 * three interface properties are derived from pn, frontImg and prodQty, so they follow those
 * fields.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.getcart

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor field, including
 * the untyped Any? ones, so two items are equal only when all fields match.
 */
data class ProdListItem(
 @SerializedName("stockStatusType")
 private val stockStatusType: Int? = null,

 @SerializedName("isAvailable")
 private val isAvailable: Boolean? = null,

 @SerializedName("originalPrice")
 private val originalPrice: String? = null,

 @SerializedName("totalPrice")
 private val totalPrice: String? = null,

 @SerializedName("discount")
 private val discount: Any? = null,

 @SerializedName("pid")
 private val pid: String? = null,

 @SerializedName("discountsAppliedLst")
 private val discountsAppliedLst: List<Any?>? = null,

 @SerializedName("prodQty")
 private val prodQty: String? = null,

 @SerializedName("type1Activated")
 private val type1Activated: Boolean? = null,

 @SerializedName("discountMsgLst")
 private val discountMsgLst: List<Any?>? = null,

 @SerializedName("prodName")
 private val prodName: String? = null,

 @SerializedName("stockStatus")
 private val stockStatus: String? = null,

 @SerializedName("isDiscontinued")
 private val isDiscontinued: Boolean? = null,

 @SerializedName("eligibleSimpleDiscountType")
 private val eligibleSimpleDiscountType: Any? = null,

 @SerializedName("lineItemErrors")
 private val lineItemErrors: List<LineItemErrors>? = null,

 @SerializedName("discountPct")
 private val discountPct: Any? = null,

 @SerializedName("shipWeightLbs")
 private val shipWeightLbs: String? = null,

 @SerializedName("warnings")
 private val warnings: List<WarningItem>? = null,

 @SerializedName("isOutOfStock")
 private val isOutOfStock: Boolean? = null,

 @SerializedName("listPricePostDiscount")
 private val listPricePostDiscount: String? = null,

 @SerializedName("frontImg")
 private val frontImg: String? = null,

 @SerializedName("isAdjustedQty")
 private val isAdjustedQty: Boolean? = null,

 @SerializedName("discountLabelList")
 private val discountLabelList: List<DiscountLabelListItem>? = null,

 @SerializedName("retailPrice")
 private val retailPrice: String? = null,

 @SerializedName("pn")
 private val pn: String? = null,

 @SerializedName("listPrice")
 private val listPrice: String? = null,

 @SerializedName("flashDeal")
 private val flashDeal: FlashDeal? = null
) : ProdItemInterface {

 // Pattern shared by all getters below: return the field, or on an exception log it with this
 // method's name and fall through to null, so a caller sees null both for a missing key and for a
 // failure.
 fun getStockStatusType(): Int? {
  try {
   return this.stockStatusType
  }catch (e: Exception){ HandleExceptionUtils.handleException("getStockStatusType",e,"Checkout") }
  return null
 }

 // Returns Boolean?, so callers comparing with true treat a missing key the same as false.
 fun isAvailable(): Boolean? {
  try {
   return this.isAvailable
  }catch (e: Exception){ HandleExceptionUtils.handleException("isAvailable",e,"Checkout") }
  return null
 }

 fun getOriginalPrice(): String? {
  try {
   return this.originalPrice
  }catch (e: Exception){ HandleExceptionUtils.handleException("getOriginalPrice",e,"Checkout") }
  return null
 }

 fun getTotalPrice(): String? {
  try {
   return this.totalPrice
  }catch (e: Exception){ HandleExceptionUtils.handleException("getTotalPrice",e,"Checkout") }
  return null
 }

 fun getDiscount(): Any? {
  try {
   return this.discount
  }catch (e: Exception){ HandleExceptionUtils.handleException("getDiscount",e,"Checkout") }
  return null
 }

 fun getPid(): String? {
  try {
   return this.pid
  }catch (e: Exception){ HandleExceptionUtils.handleException("getPid",e,"Checkout") }
  return null
 }

 fun getDiscountsAppliedLst(): List<Any?>? {
  try {
   return this.discountsAppliedLst
  }catch (e: Exception){ HandleExceptionUtils.handleException("getDiscountsAppliedLst",e,"Checkout") }
  return null
 }

 fun getProdQty(): String? {
  try {
   return this.prodQty
  }catch (e: Exception){ HandleExceptionUtils.handleException("getProdQty",e,"Checkout") }
  return null
 }

 fun getType1Activated(): Boolean? {
  try {
   return this.type1Activated
  }catch (e: Exception){ HandleExceptionUtils.handleException("getType1Activated",e,"Checkout") }
  return null
 }

 fun getDiscountMsgLst(): List<Any?>? {
  try {
   return this.discountMsgLst
  }catch (e: Exception){ HandleExceptionUtils.handleException("getDiscountMsgLst",e,"Checkout") }
  return null
 }

 fun getProdName(): String? {
  try {
   return this.prodName
  }catch (e: Exception){ HandleExceptionUtils.handleException("getProdName",e,"Checkout") }
  return null
 }

 fun getStockStatus(): String? {
  try {
   return this.stockStatus
  }catch (e: Exception){ HandleExceptionUtils.handleException("getStockStatus",e,"Checkout") }
  return null
 }

 fun isDiscontinued(): Boolean? {
  try {
   return this.isDiscontinued
  }catch (e: Exception){ HandleExceptionUtils.handleException("isDiscontinued",e,"Checkout") }
  return null
 }

 fun getEligibleSimpleDiscountType(): Any? {
  try {
   return this.eligibleSimpleDiscountType
  }catch (e: Exception){ HandleExceptionUtils.handleException("getEligibleSimpleDiscountType",e,"Checkout") }
  return null
 }

 // Null when the key is missing and an empty list when the JSON array is empty, so callers must
 // handle both cases.
 fun getLineItemErrors(): List<LineItemErrors>? {
  try {
   return this.lineItemErrors
  }catch (e: Exception){ HandleExceptionUtils.handleException("getLineItemErrors",e,"Checkout") }
  return null
 }

 fun getDiscountPct(): Any? {
  try {
   return this.discountPct
  }catch (e: Exception){ HandleExceptionUtils.handleException("getDiscountPct",e,"Checkout") }
  return null
 }

 fun getShipWeightLbs(): String? {
  try {
   return this.shipWeightLbs
  }catch (e: Exception){ HandleExceptionUtils.handleException("getShipWeightLbs",e,"Checkout") }
  return null
 }

 // Same null versus empty-list distinction as getLineItemErrors applies to warnings.
 fun getWarnings(): List<WarningItem>? {
  try {
   return this.warnings
  }catch (e: Exception){ HandleExceptionUtils.handleException("getWarnings",e,"Checkout") }
  return null
 }

 // Three-valued like isAvailable; absence of the key yields null rather than false.
 fun isOutOfStock(): Boolean? {
  try {
   return this.isOutOfStock
  }catch (e: Exception){ HandleExceptionUtils.handleException("isOutOfStock",e,"Checkout") }
  return null
 }

 fun getListPricePostDiscount(): String? {
  try {
   return this.listPricePostDiscount
  }catch (e: Exception){ HandleExceptionUtils.handleException("getListPricePostDiscount",e,"Checkout") }
  return null
 }

 fun getFrontImg(): String? {
  try {
   return this.frontImg
  }catch (e: Exception){ HandleExceptionUtils.handleException("getFrontImg",e,"Checkout") }
  return null
 }

 fun isAdjustedQty(): Boolean? {
  try {
   return this.isAdjustedQty
  }catch (e: Exception){ HandleExceptionUtils.handleException("isAdjustedQty",e,"Checkout") }
  return null
 }

 fun getDiscountLabelList(): List<DiscountLabelListItem>? {
  try {
   return this.discountLabelList
  }catch (e: Exception){ HandleExceptionUtils.handleException("getDiscountLabelList",e,"Checkout") }
  return null
 }

 fun getRetailPrice(): String? {
  try {
   return this.retailPrice
  }catch (e: Exception){ HandleExceptionUtils.handleException("getRetailPrice",e,"Checkout") }
  return null
 }

 fun getPn(): String? {
  try {
   return this.pn
  }catch (e: Exception){ HandleExceptionUtils.handleException("getPn",e,"Checkout") }
  return null
 }

 fun getListPrice(): String? {
  try {
   return this.listPrice
  }catch (e: Exception){ HandleExceptionUtils.handleException("getListPrice",e,"Checkout") }
  return null
 }

 // Gson builds the nested FlashDeal object from the matching JSON object; it is null when the key
 // is absent or null in the payload.
 fun getFlashDeal(): FlashDeal? {
  try {
   return this.flashDeal
  }catch (e: Exception){ HandleExceptionUtils.handleException("getFlashDeal",e,"Checkout") }
  return null
 }

 // Same value as getPn(), but failures are logged under "getProductNumber" so they can be told
 // apart from direct getPn() calls.
 override val productNumber: String? get() {
  try {
   return this.pn
  }catch (e: Exception){ HandleExceptionUtils.handleException("getProductNumber",e,"Checkout") }
  return null
 }

 // Passes frontImg through unchanged; no URL checking or rewriting happens here.
 override val productImageUrl: String? get() {
  try {
   return this.frontImg
  }catch (e: Exception){ HandleExceptionUtils.handleException("getProductImageUrl",e,"Checkout") }
  return null
 }

 override var productQuantity: Int?
  get() {
  try {
   // A missing prodQty gives 0 rather than null, so views show a zero quantity; a present string
   // goes through NonBusinessUtils.parseInt, and any exception from it is logged and the getter
   // returns null.
   return if (prodQty != null) NonBusinessUtils.parseInt(prodQty) else 0
  }catch (e: Exception){ HandleExceptionUtils.handleException("getProductQuantity",e,"Checkout") }
  return null
 }
  set(q) {}
}
