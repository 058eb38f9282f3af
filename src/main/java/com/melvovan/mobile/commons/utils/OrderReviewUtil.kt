/*
 * Holds order-review checks: whether the chosen delivery is station pickup, and which message key
 * matches a numeric checkout error code. Both catch any exception, report it to
 * HandleExceptionUtils and return a neutral value, false or null.
 */
package com.melvovan.mobile.commons.utils

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * 管理不同类型订单的通用功能，例如判断配送方式，获取特定错误消息。
 **/
class OrderReviewUtil {
    companion object {

        /**
         * 判断给定的配送方式是否为站点取货方式。
         *
         * @param serviceType 配送服务类型，用于标识当前选中的配送方式，例如 "PICK_UP" 代表站点取货。
         * @param pickupDisplayType 站点取货的展示类型列表，用于标识站点取货的展示方式，例如 "LIST" 和 "MAP"。
         * @return 如果配送方式为站点取货并且展示类型包含 "LIST" 或 "MAP"，则返回 true；否则返回 false。
         */
        fun isPickupShippingMethod(serviceType: String?, pickupDisplayType: List<String>?): Boolean {
            try {
                // Comparisons are exact and case-sensitive, and a null list yields false. For
                // example, ("PICK_UP", ["MAP"]) gives true, but ("pick_up", ["MAP"]) and
                // ("PICK_UP", null) give false.
                return serviceType == "PICK_UP" && (pickupDisplayType?.contains("LIST") == true || pickupDisplayType?.contains("MAP") == true)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "isPickupShippingMethod", util = "Commons", exception = e)
            }
            return false
        }

        /**
         * 根据错误码获取对应的错误消息标识。
         *
         * @param errorCode 错误码，用于标识不同的错误类型。
         * @return 错误消息标识，如果错误码不在已知范围内，则返回通用的错误消息标识 "IDS_PLS_TRY_AGAIN"。
         */
        fun getErrorMsg(errorCode: Int?): String? {
            try {
                // Codes map one to one, except that 27 and 28 share the same key and 38 has no
                // branch of its own.
                return when (errorCode) {
                    0 -> "MISSING_SHIPPING_ADDRESS_ID"
                    1 -> "MISSING_BILLING_ADDRESS_ID"
                    2 -> "MISSING_CREDIT_CARD_ID"
                    3 -> "MISSING_SHIPPING_SERVICE_ID"
                    4 -> "CART_IS_EMPTY"
                    5 -> "NO_CHECKOUT_CONTEXT_USER_DID_NOT_SHOP"
                    6 -> "NO_SHIPPING_METHOD"
                    7 -> "SHIPPING_SERVICE_UNAVAILABLE"
                    8 -> "NO_PAYMENT_TYPE_SPECIFIED"
                    9 -> "SHIPPING_ADDRESS_DOES_NOT_EXIST"
                    10 -> "MISSING_CUSTOMS_INFO"
                    11 -> "SHIPPING_ADDRESS_NOT_VALID"
                    12 -> "PO_CUSTOMS_SHIPPING_NAME_MISMATCH"
                    13 -> "TMS_ONLY_AVAILABLE_JPY"
                    14 -> "TMS_YAMATO_AFTER_ORDER_PLACED"
                    15 -> "TMS_EXCEEDED_WEIGHT"
                    16 -> "TMS_EXCEEDED_PRICE"
                    17 -> "TMS_INVALID_FOR_PO_BOX"
                    18 -> "TMS_INVALID_FOR_APO_BOX"
                    19 -> "TMS_INVALID_FOR_AIR_PRODUCT"
                    20 -> "TMS_EXCEEDED_ITEM_LIMIT"
                    21 -> "TMS_OUTSIDE_THE_SERVICE_AREA"
                    22 -> "TMS_EXCEEDED_ITEM_WEIGHT_LIMIT"
                    23 -> "TMS_RATE_UNAVAILABLE"
                    24 -> "TMS_DDP_CALCULATION_FAILURE"
                    25 -> "TMS_ITEM_HTS_NOT_MAPPED"
                    26 -> "TMS_SHIPPING_SERVICE_ERROR_UNKNOWN"
                    27 -> "MISSING_BOXBERRY_INFO"
                    28 -> "MISSING_BOXBERRY_INFO"
                    29 -> "INVALID_CUSTOMS_DATA"
                    30 -> "MISSING_CUSTOMER_ID"
                    31 -> "OR_CREDIT_CARD_BLACKLISTED"
                    32 -> "CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED"
                    33 -> "OR_CREDIT_CARD_EXPIRED"
                    34 -> "OR_CREDIT_CARD_MISSING_BILLING_ADDRESS"
                    35 -> "CREDIT_CARD_INFO_NOT_FOUND"
                    36 -> "OR_BILLING_ADDRESS_DOES_NOT_EXIST"
                    37 -> "OR_INVALID_SHIPPING_ADDRESS"
                    // Code 38, negative codes, codes above 39 and a null errorCode all reach the
                    // fallback below; for example, getErrorMsg(38) returns "IDS_PLS_TRY_AGAIN".
                    39 -> "PO_PICKUP_ADDRESS_ERROR"
                    else -> "IDS_PLS_TRY_AGAIN"
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(function = "getErrorMsg", util = "Commons", exception = e)
            }
            // Null is returned only when evaluating the when-expression throws, so in normal use a
            // caller always gets a key.
            return null
        }

    }
}
