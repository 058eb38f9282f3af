/*
 * Lets the cancel-reason adapter report clicks and read the shared, mutable cancel selection.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.postpay.myaccount.model.CancelOrderReasonParam

interface CancelReasonInteractor {
    fun onCancelReasonOptionClick(cancelReasonCode: Int?)
    fun onUpdatePaymentClick()
    fun getCancelOrderReasonParam(): CancelOrderReasonParam
}
