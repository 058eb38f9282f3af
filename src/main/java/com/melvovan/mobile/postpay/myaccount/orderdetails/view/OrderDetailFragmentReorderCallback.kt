/*
 * Adds every product of a past order back to the cart and reports this to analytics. invoke runs
 * OrderDetailFragmentReorderClosure under the crash aspect, and the closure calls invokeBody with
 * the callback, Int argument and join point. invokeBody logs a reorder event and flattens the
 * order's packs into one product list. It sends that list to CartManager when the host is a
 * BaseActivity. It then logs an add-to-cart event that holds one item bundle per product.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.os.Bundle
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.prepay.cart.Module
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The Int argument is passed through the closure state but is not read by the body.
 */
internal class OrderDetailFragmentReorderCallback(val fragment: OrderDetailFragmentKT) :
    Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        // The body runs inside the crash-handling aspect
        val point = Factory.makeJP(invokeStaticPart, this, this, p1)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            OrderDetailFragmentReorderClosure(this, p1, point).linkClosureAndJoinPoint(69648))
    }

    companion object {
        // Join point description handed to the crash-handling aspect
        private val invokeStaticPart: JoinPoint.StaticPart =
            Factory("OrderDetailFragmentKT.kt", OrderDetailFragmentReorderCallback::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$reorderCallback\$1",
                        "java.lang.Integer", "it", "", "void"
                    ), 1466
                )
            }

        @JvmStatic
        fun invokeBody(callback: OrderDetailFragmentReorderCallback, p1: Int?, point: JoinPoint) {
            with(callback) {
                AnalyticsUtil.getInstance()
                    .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_ORDERDETAIL_REORDER).build())
                // Null packs, null product lists and null products are dropped: packs [[A, null],
                // null, [B]] give [A, B]. A missing order gives an empty list, which is still
                // passed on.
                val prodList: List<ProductJsonModel> =
                    fragment.orderDetailModel?.od?.orderCart?.packList?.flatMap { pack -> pack?.prodList?.filterNotNull() ?: emptyList() }
                        ?: emptyList<ProductJsonModel>()
                // Each ProductModel is built from its JSON product, so the cart list and the
                // analytics items below stay in the same order.
                val prods = prodList.map { ProductModel(it) }
                (fragment.activity as? BaseActivity)?.let { activity ->
                    CartManager.addToCartRequestList(activity, prods.toList(), Module.OrderDetail)
                }
                // Only the add-to-cart analytics step is wrapped. The cart request has already
                // been made, so a failure here leaves the items in the request list and is only
                // reported.
                runCatching {
                    val productItems: Array<Bundle> =
                        prodList.map { productJsonModel -> productJsonModel.createAddToCartGA4Item() }.toTypedArray()

                    val addToCartEventParams = AnalyticsBundleFactory.createAddToCartEventParam(
                        "order summary reorder",
                        *productItems
                    )
                    AnalyticsUtil.getInstance()
                        .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART).withBundle(addToCartEventParams).build())
                }.exceptionOrNull()?.let { e ->
                    if (e is Exception) {
                        Utils.handleException(e)
                    }
                    Utils.setLog(fragment.javaClass.simpleName, "reorderCallback", e.message)
                }
            }
        }
    }
}
