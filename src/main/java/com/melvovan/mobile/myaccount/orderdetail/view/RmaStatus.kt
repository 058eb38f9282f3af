package com.melvovan.mobile.myaccount.orderdetail.view

/**
 * 1.Show waiting for approval
 * 2.Show waiting for return
 * 3.Show return processed
 * 4.Show refund processed
 * 5.Show reship processed
 * 6.Show response needed
 * 7.Show approval denied
 * 8.Show cancelled
 * 9.Show partial refund processed
 * 10.Show return submitted
 * 11.Show reship submitted
 * 12.Return denied
 * 13. Reship denied
 */

enum class RmaStatus {
    /**
     * None has no entry in the numbered list above, so each listed status sits at the ordinal
     * equal to its list number, e.g. WaitingForApproval is ordinal 1.
     */
    None,
    WaitingForApproval,
    WaitingForReturn,
    ReturnProcessed,
    RefundProcessed,
    ReshipProcessed,
    ResponseNeeded,
    ApprovalDenied,
    Cancelled,
    PartialRefundProcessed,
    ReturnSubmitted,
    ReshipSubmitted,
    ReturnDenied,
    ReshipDenied
}
