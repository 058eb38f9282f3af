/*
 * Runs DealsBannerSuccessConsumer.acceptBody with the consumer, PLDealsBanner and join point
 * stored in its state. A slot holding the wrong type throws ClassCastException at the cast.
 */
package com.melvovan.mobile.content.plp.viewmodel

import com.melvovan.mobile.content.plp.model.banner.deals.PLDealsBanner
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DealsBannerSuccessClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        DealsBannerSuccessConsumer.acceptBody(state[0] as DealsBannerSuccessConsumer?, state[1] as PLDealsBanner?, state[2] as JoinPoint?)
        return null
    }
}
