/*
 * Sub-status strings. The two payment values keep their literal "_Credit" and "_External"
 * suffixes, so matching must use them exactly.
 */
package com.melvovan.mobile.myaccount.orderhistory.model

/**
 * 订单子状态定义
 */
object PalOrderSubStatus {

    const val VerifyAuthCode= "Verify Auth Code"
    const val VerifySmallCharge= "Verify Small Charge"
    const val WaitingCustomerDocuments= "Waiting Customer Documents"
    const val UpdateID= "Update ID"
    const val WaitingForPaymentCredit = "Waiting for payment_Credit"
    const val WaitingForPaymentExternal = "Waiting for payment_External"
}
