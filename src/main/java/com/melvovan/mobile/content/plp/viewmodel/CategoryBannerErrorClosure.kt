/*
 * Keeps the category-banner error consumer, its Throwable and join point in the closure state, and
 * runs CategoryBannerErrorConsumer.acceptBody with them.
 */
package com.melvovan.mobile.content.plp.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CategoryBannerErrorClosure(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        CategoryBannerErrorConsumer.acceptBody(state[0] as CategoryBannerErrorConsumer?, state[1] as Throwable?, state[2] as JoinPoint?)
        return null
    }
}
