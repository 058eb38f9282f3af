/*
 * Delivers a loaded CustomerOrderHistory by posting a SUCCESS ViewData wrapping it to
 * customerOrderHistory, the LiveData its error consumer fills with ERROR. accept places itself,
 * the history and a fresh join point in its closure and hands that closure to the crash aspect.
 * The post is reached only through the closure's run calling accept_aroundBody0. The companion
 * init creates the shared static join-point part once, before the first accept.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OrderHistoryConsumer(private val viewModel: ProductDetailViewModel) : Consumer<CustomerOrderHistory> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: OrderHistoryConsumer, it: CustomerOrderHistory, point: JoinPoint) {
            o.viewModel.customerOrderHistory.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.SUCCESS, it))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", OrderHistoryConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getOrderHistory\$1", "com.melvovan.mobile.content.pdp.model.CustomerOrderHistory", "it", "", "void"), 42)
        }
    }

    override fun accept(it: CustomerOrderHistory) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getOrderHistory$1$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
