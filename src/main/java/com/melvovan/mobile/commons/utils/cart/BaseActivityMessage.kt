/*
 * Closed set of exactly two outcomes, so exhaustive when-expressions need no else branch: success
 * carries a quantity, failure is a singleton.
 */
package com.melvovan.mobile.commons.utils.cart

sealed interface BaseActivityMessage {

    data class AddToCartSuccessfullyMessage(val quantity: Int) : BaseActivityMessage

    data object AddToCartFailedMessage : BaseActivityMessage {
        /**
         * The text comes from the Java class's simple name.
         */
        override fun toString(): String {
            return AddToCartFailedMessage::class.java.simpleName
        }

    }
}
