/*
 * Root of the order review UI effects, plus the rule for the initial summary collapse.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewEffect

sealed class OrderReviewUIEffect : ViewEffect

/**
 * Express flow always gives false. Otherwise, PrepayConfig is looked up from the checkout Koin
 * context on each call.
 */
fun isOrderSummaryCollapsed(isExpressFlow: Boolean): Boolean =
    !isExpressFlow && CheckoutKoinContext.get().get<PrepayConfig>().isOrderSummaryCollapsed()
