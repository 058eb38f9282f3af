/*
 * Callback for a click on a cancel reason option; the code may be null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails

interface CancelReasonInteractor {
    fun onCancelReasonOptionClick(cancelReasonCode: Int?)
}
