/*
 * Defines the one-off effects a phone entry screen can emit as ViewEffect values: two stateless
 * singletons and one that carries the entered number and the consent choices. Because the
 * interface is sealed, its implementations are confined to this package and module, so a when over
 * them can be exhaustive.
 */
package com.melvovan.mobile.prepay.orderreceipt.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.mvi.ViewEffect

sealed interface PhoneEntryEffect : ViewEffect {
    object OpenPrivacyPolicy : PhoneEntryEffect {
        //region MandatoryMethods
        override fun equals(other: Any?): Boolean {
            return try {
                // Equality is by type, so any OpenPrivacyPolicy instance counts as equal, not only
                // this singleton reference.
                this === other || other is OpenPrivacyPolicy
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Checkout")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                // A fixed constant keeps the hash consistent with the type-based equals.
                269835774
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Checkout")
                0
            }
        }

        override fun toString(): String {
            return try {
                "OpenPrivacyPolicy"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Checkout")
                ""
            }
        }
        //endregion
    }

    /**
     * Follows the same equality, hash and name pattern as OpenPrivacyPolicy.
     */
    object SmsRequested : PhoneEntryEffect {
        //region MandatoryMethods
        override fun equals(other: Any?): Boolean {
            return try {
                this === other || other is SmsRequested
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("equals", e, "Checkout")
                false
            }
        }

        override fun hashCode(): Int {
            return try {
                931723271
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("hashCode", e, "Checkout")
                0
            }
        }

        override fun toString(): String {
            return try {
                "SmsRequested"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("toString", e, "Checkout")
                ""
            }
        }
        //endregion
    }

    /**
     * As a data class, two Continue effects with the same number and the same two opt-in flags
     * compare equal.
     */
    data class Continue(
        val phoneNumber: String,
        val transactionalOptIn: Boolean,
        val marketingOptIn: Boolean
    ) : PhoneEntryEffect
}
