package com.melvovan.mobile.postpay.myaccount.orderdetails.view

/**
 * Holds the same entries in the same order as the RmaStatus in the order.rma package, so any
 * change there must be made here as well.
 */
enum class RmaStatus {

    /**
     * The order has not been subject of RMA procedure
     */
    None,

    /**
     * The customer should be waiting for the RMA was processed manually by a customer care.
     * RMA might be rejected by customer care after submission.
     */
    WaitingForApproval,

    /**
     * The customer can already publicly submit a return for this order on the RMA page but the
     * return has not been approved (by automation or by a customer care yet)
     */
    WaitingForReturn,

    /**
     * The customer can already publicly submit a return for this order
     * and it has been already approved by a customer care but it has not been processed yet by automation
     */
    ReturnProcessed,

    /**
     * The customer can already publicly submit a return for this order
     * and it has been already automatically processed and it has been refunded
     * HIDDEN
     */
    RefundProcessed,

    /**
     * The customer can already publicly submit a return for this order
     * and it has been already automatically processed and it has been reshipped
     * HIDDEN
     */
    ReshipProcessed,

    /**
     * The customer can not publicly submit a return for this order
     * The customer was contacted by email. Most likely it's because of issues on 9iherb and a response is need from the customer ASAP.
     */
    ResponseNeeded,

    /**
     * The customer can not publicly submit a return for this order
     * The return was proccessed.
     * If the customer mistakenly failed RMA survey on the app and it was processed then he/she will not be able to re-submit a return
     */
    ApprovalDenied,

    /**
     * The customer can not publicly submit a return for this order
     * The return was cancelled.
     * If the customer has cancelled the return on RMA web site after submission then check CS RMA and only then re-submit a return
     */
    Cancelled,

    /**
     * The customer can not publicly submit a return for this order
     * The customer was contacted by email to use a voucher to place a new order. Most likely it's because of issues on 9iherb and a response is need from the customer ASAP.
     * HIDDEN
     */
    PartialRefundProcessed,

    /**
     * The customer already submit a return request but the return hasn't been processed
     */
    ReturnSubmitted,

    /**
     * The customer has been advised to contact support so the support can automatically submit a refund.
     * If it is processed, the customer will be notified.
     */
    ReshipSubmitted,

    /**
     * The return has been denied and customer can re-submitted the return request
     */
    ReturnDenied,

    /**
     * The return has been denied and customer can re-submitted the return request
     */
    ReshipDenied
}
