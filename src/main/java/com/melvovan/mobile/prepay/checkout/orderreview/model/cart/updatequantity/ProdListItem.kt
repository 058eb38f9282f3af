/*
 * Holds one product line of a cart quantity-update response, filled by Gson from the JSON keys
 * named in each SerializedName annotation. Every property is nullable and defaults to null, so a
 * key absent from the payload leaves its field null instead of failing the parse.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. Prices,
 * quantity and shipping weight are Strings, so callers must parse them before doing arithmetic.
 * Fields typed Any or List<Any?> keep Gson's generic results, such as Double for numbers and maps
 * for objects.
 */
data class ProdListItem(
    @SerializedName("stockStatusType") val stockStatusType: Int? = null,
    @SerializedName("isAvailable") val isAvailable: Boolean? = null,
    @SerializedName("originalPrice") val originalPrice: String? = null,
    @SerializedName("totalPrice") val totalPrice: String? = null,
    @SerializedName("discount") val discount: Any? = null,
    @SerializedName("pid") val pid: String? = null,
    @SerializedName("discountsAppliedLst") val discountsAppliedLst: List<Any?>? = null,
    @SerializedName("prodQty") val prodQty: String? = null,
    @SerializedName("type1Activated") val type1Activated: Boolean? = null,
    @SerializedName("discountMsgLst") val discountMsgLst: List<Any?>? = null,
    @SerializedName("prodName") val prodName: String? = null,
    @SerializedName("stockStatus") val stockStatus: String? = null,
    @SerializedName("isDiscontinued") val isDiscontinued: Boolean? = null,
    @SerializedName("eligibleSimpleDiscountType") val eligibleSimpleDiscountType: Any? = null,
    @SerializedName("warnMsgLst") val warnMsgLst: List<Any?>? = null,
    @SerializedName("discountPct") val discountPct: Any? = null,
    @SerializedName("shipWeightLbs") val shipWeightLbs: String? = null,
    @SerializedName("warnings") val warnings: List<Any?>? = null,
    @SerializedName("storeId") val storeId: Int? = null,
    @SerializedName("isOutOfStock") val isOutOfStock: Boolean? = null,
    @SerializedName("listPricePostDiscount") val listPricePostDiscount: String? = null,
    @SerializedName("frontImg") val frontImg: String? = null,
    @SerializedName("isAdjustedQty") val isAdjustedQty: Boolean? = null,
    @SerializedName("discountLabelList") val discountLabelList: List<Any?>? = null,
    @SerializedName("retailPrice") val retailPrice: String? = null,
    @SerializedName("pn") val pn: String? = null,
    @SerializedName("listPrice") val listPrice: String? = null
)
