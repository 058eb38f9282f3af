/*
 * A lifecycle observer that passes a finished order detail result back to
 * ModifyOrderItemsActivityKT. The base observer is typed on OrderDetailModel with Throwable errors
 * and is built with the given BaseActivity; this subclass overrides only onComplete. That override
 * builds a join point from a static part made once at class load. It wraps itself, the model and
 * the join point in a closure and hands the closure to CrashHandleAspect's interceptTryAndCatch,
 * so handleGetOrderDetail runs only if that advice invokes the closure.
 */
package com.melvovan.mobile.postpay.myaccount.ordermodification.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderDetailObserver(
    private val outer: ModifyOrderItemsActivityKT,
    baseActivity: BaseActivity
) : BaseAndroidLifecycleObserver<OrderDetailModel, Throwable>(baseActivity) {
    companion object {
        private val onCompletePart: JoinPoint.StaticPart

        init {
            val factory = Factory(
                "ModifyOrderItemsActivityKT.kt", OrderDetailObserver::class.java
            )
            onCompletePart = factory
                .makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onComplete",
                        "com.melvovan.mobile.postpay.myaccount.ordermodification.view.ModifyOrderItemsActivityKT\$detailObserver\$1",
                        "com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel",
                        "model",
                        "",
                        "void"
                    ),
                    49
                )
        }

        /**
         * The model may be null and is passed on unchanged; any handling of null belongs to
         * handleGetOrderDetail.
         */
        @JvmStatic
        internal fun onComplete_aroundBody0(observer: OrderDetailObserver, model: OrderDetailModel?, point: JoinPoint) {
            observer.outer.handleGetOrderDetail(model)
        }
    }

    public override fun onComplete(model: OrderDetailModel?) {
        val joinP: JoinPoint = Factory.makeJP(
            onCompletePart,
            this,
            this,
            model
        )
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            OrderDetailObserverAjcClosure1(arrayOf(this, model, joinP)).linkClosureAndJoinPoint(
                69648
            )
        )
    }
}
