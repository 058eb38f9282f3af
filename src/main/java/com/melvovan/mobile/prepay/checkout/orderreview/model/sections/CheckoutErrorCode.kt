/*
 * Maps numeric checkout error codes to named constants and groups them into categories that
 * callers test a code against. Each companion check builds a fixed list of codes and asks whether
 * the given code is in it. A null code matches nothing, so it yields false. On an exception, a
 * check reports it through HandleExceptionUtils under the "Checkout" tag with its own function
 * name, then returns false. Groups overlap, so one code can satisfy several checks at once.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * The code values are all distinct, so an incoming number matches at most one constant, though it
 * may belong to several check groups.
 */
enum class CheckoutErrorCode(val code: Int) {
    MISSING_CUSTOMS_INFO(10),
    CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED(32),
    OR_CREDIT_CARD_EXPIRED(33),
    OR_CREDIT_CARD_BLACKLISTED(31),
    MISSING_CREDIT_CARD_ID(2),
    INVALID_PAYMENT_METHOD(999),
    OR_SPLIT_SHIPMENT_INVALID(1001),
    OR_CUSTOM_INFO_GLOBAL_AIR_ERROR(29),
    OR_INVALID_SHIPPING_ADDRESS(37),
    OR_CREDIT_CARD_INVALID(38),
    INVALID_PAYMENT_TYPE_BY_COUNTRY_CURRENCY_AMOUNT(42),
    MISSING_BILLING_ADDRESS(34),
    NO_AVAILABLE_ITEMS(41),
    SHIPPING_ADDRESS_NOT_LINKED(45),
    NO_BILLING_ADDRESS(36),
    SHIPPING_METHOD_ERROR(7),
    PO_PICKUP_ADDRESS_ERROR(39);

    companion object {
        fun isShippingAddressNotLinked(errorCode: Int?): Boolean {
            return try {
                // The list is rebuilt on every call. It is typed List<Int?> so contains accepts
                // the nullable errorCode directly; passing null returns false because no entry is
                // null.
                val shippingAddressErrorList: List<Int?> = listOf(
                    SHIPPING_ADDRESS_NOT_LINKED.code,
                )
                shippingAddressErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isShippingAddressNotLinked", e, "Checkout")
                false
            }
        }

        fun isCustomsInfoError(errorCode: Int?): Boolean {
            return try {
                val customsInfoErrorList: List<Int?> = listOf(
                    OR_CUSTOM_INFO_GLOBAL_AIR_ERROR.code,
                )
                customsInfoErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isCustomsInfoError", e, "Checkout")
                false
            }
        }

        fun isMissingCustomsInfoError(errorCode: Int?): Boolean {
            return try {
                val customsInfoErrorList: List<Int?> = listOf(
                    MISSING_CUSTOMS_INFO.code,
                )
                customsInfoErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isMissingCustomsInfoError", e, "Checkout")
                false
            }
        }

        /**
         * Eight codes count as payment method errors: 34, 2, 31, 33, 38, 42, 36 and 32. For
         * example, 36 is true here but false from isPaymentCardError.
         */
        fun isPaymentMethodError(errorCode: Int?): Boolean {
            return try {
                val paymentErrorList: List<Int?> = listOf(
                    MISSING_BILLING_ADDRESS.code,
                    MISSING_CREDIT_CARD_ID.code,
                    OR_CREDIT_CARD_BLACKLISTED.code,
                    OR_CREDIT_CARD_EXPIRED.code,
                    OR_CREDIT_CARD_INVALID.code,
                    INVALID_PAYMENT_TYPE_BY_COUNTRY_CURRENCY_AMOUNT.code,
                    NO_BILLING_ADDRESS.code,
                    CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code
                )
                paymentErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isPaymentMethodError", e, "Checkout")
                false
            }
        }

        /**
         * The card group is 32, 33 and 34, each also in the payment method group, so any code true
         * here is also true from isPaymentMethodError.
         */
        fun isPaymentCardError(errorCode: Int?): Boolean {
            return try {
                val paymentCardErrorList: List<Int?> = listOf(
                    CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code,
                    OR_CREDIT_CARD_EXPIRED.code,
                    MISSING_BILLING_ADDRESS.code
                )
                paymentCardErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isPaymentCardError", e, "Checkout")
                false
            }
        }

        /**
         * Code 32 is true here and also from isPaymentMethodError and isPaymentCardError, so a
         * caller testing several checks gets overlapping answers.
         */
        fun isCreditCardNotLinkedError(errorCode: Int?): Boolean {
            return try {
                val creditCardUnavailableErrorList: List<Int?> = listOf(
                    CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code,
                )
                creditCardUnavailableErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isCreditCardNotLinkedError", e, "Checkout")
                false
            }
        }

        fun isPickupAddressError(errorCode: Int?): Boolean {
            return try {
                val pickupAddressErrorList: List<Int?> = listOf(
                    PO_PICKUP_ADDRESS_ERROR.code,
                )
                pickupAddressErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isPickupAddressError", e, "Checkout")
                false
            }
        }

        fun isInvalidShippingAddressError(errorCode: Int?): Boolean {
            return try {
                val invalidShippingAddressErrorList: List<Int?> = listOf(
                    OR_INVALID_SHIPPING_ADDRESS.code,
                )
                invalidShippingAddressErrorList.contains(errorCode)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isInvalidShippingAddressError", e, "Checkout")
                false
            }
        }

        /**
         * Unlike the other checks, this takes a non-null Int and compares directly. It is true
         * only for 41, the NO_AVAILABLE_ITEMS code, so 45 returns false.
         */
        fun availability(errorCode: Int): Boolean {
            return try {
                errorCode == NO_AVAILABLE_ITEMS.code
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("availability", e, "Checkout")
                false
            }
        }
    }
}
