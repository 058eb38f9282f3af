/*
 * Holds one string constant whose value is exactly its own name.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

object ExpressConstants {
    const val PO_ORDER_TOTAL_DO_NOT_MATCH = "PO_ORDER_TOTAL_DO_NOT_MATCH"
}
