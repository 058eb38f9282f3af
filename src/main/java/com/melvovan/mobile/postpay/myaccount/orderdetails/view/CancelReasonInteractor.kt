package com.melvovan.mobile.postpay.myaccount.orderdetails.view

/**
 * Callback for clicks on a cancel reason option
 */
interface CancelReasonInteractor {

  /**
   * The code may be null when the reason carries none; callers receive it unchanged.
   */
  fun onCancelReasonOptionClick(cancelReasonCode: Int?)
}
