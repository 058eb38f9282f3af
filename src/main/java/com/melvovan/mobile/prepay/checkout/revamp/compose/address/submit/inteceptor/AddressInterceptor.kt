/*
 * Contract for chained address-submission steps: each interceptor reads the chain's context and
 * handler, and returns the SubmissionContext that proceed yields, possibly after altering it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext

interface AddressInterceptor {
    interface Chain {
        val context: SubmissionContext
        val handler: CheckoutHandler

        suspend fun proceed(context: SubmissionContext): SubmissionContext
    }

    suspend fun intercept(chain: Chain): SubmissionContext
}
