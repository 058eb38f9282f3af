/*
 * Two checkout messages: either a nullable web transaction ID or some shipping-info text.
 */
package com.melvovan.mobile.prepay.checkout.ci

sealed class CIMessage {
    data class CIWebTransactionIdCallBack(val webTransactionId: String?) : CIMessage()
    data class CISyncShippingInfo(val message: String) : CIMessage()
}
