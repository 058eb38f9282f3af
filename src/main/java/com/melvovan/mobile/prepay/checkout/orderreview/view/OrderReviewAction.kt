package com.melvovan.mobile.prepay.checkout.orderreview.view

/** Actions the order review page's compose sections post to the page (OrderReviewViewModelR.postAction). */
sealed interface OrderReviewAction {
    /** The shopper opened the restricted-code modal of the shipping section. */
    object OnRestrictedCodeSubmittedListener : OrderReviewAction
}
