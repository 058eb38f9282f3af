/*
 * Runs address interceptors in list order, handing each one a chain that points at the next
 * position, so an interceptor continues the run by calling proceed.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext

class RealAddressInterceptorChain(
    private val interceptors: List<AddressInterceptor>,
    private val index: Int,
    override val context: SubmissionContext,
    override val handler: CheckoutHandler
) : AddressInterceptor.Chain {

    override suspend fun proceed(context: SubmissionContext): SubmissionContext {
        // Past the last interceptor, whatever context arrived is the final result.
        if (index >= interceptors.size) return context
        // The next chain carries the context passed in here, so later interceptors see any
        // replacement made earlier.
        val nextChain = RealAddressInterceptorChain(interceptors, index + 1, context, handler)
        return interceptors[index].intercept(nextChain)
    }
}
