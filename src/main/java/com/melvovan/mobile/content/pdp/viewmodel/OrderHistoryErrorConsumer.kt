/*
 * Reports a failed order-history request by posting an ERROR ViewData (null data, the throwable,
 * and an HttpInfo with the request URL and false) to customerOrderHistory. pid only feeds that
 * URL. accept routes the post through the crash aspect via its closure, which holds itself, the
 * throwable and a new join point. The static part is prepared once in the companion init.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class OrderHistoryErrorConsumer(private val viewModel: ProductDetailViewModel, private val pid: String) : Consumer<Throwable> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: OrderHistoryErrorConsumer, it: Throwable, point: JoinPoint) {
            // For pid "42" the URL is Paths.getDomainSecureMyAccountApiUrl() followed directly by
            // "customer/orderhistory/42", so the base URL needs its own trailing slash.
            o.viewModel.customerOrderHistory.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.ERROR, null, it, ViewData.HttpInfo("${Paths.getDomainSecureMyAccountApiUrl()}customer/orderhistory/${o.pid}", false)))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", OrderHistoryErrorConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getOrderHistory\$2", "java.lang.Throwable", "it", "", "void"), 44)
        }
    }

    override fun accept(it: Throwable) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getOrderHistory$2$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
