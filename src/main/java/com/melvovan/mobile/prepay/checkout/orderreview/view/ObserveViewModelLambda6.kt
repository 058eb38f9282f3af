/*
 * Observer that, for each non-null id, reloads the order review and then logs the pick-up success
 * event, with the work wrapped by the crash-handling aspect. onChanged builds a join point and a
 * three-element state array. It hands a closure over that array to the aspect, and the closure
 * calls the companion's static body.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Reloads the order review and logs the pick-up success event once an id arrives
 */
class ObserveViewModelLambda6 internal constructor(private val fragment: OrderReviewFragment) : Observer<String> {
    override fun onChanged(id: String?) {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, id)
        val aspect = CrashHandleAspect.aspectOf()
        // Positions are fixed: observer first, then the id, then the join point.
        val os = arrayOf<Any?>(this, id, point)
        aspect.interceptTryAndCatch(ObserveViewModelLambda6AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Created once for the class and shared by every call to onChanged.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", ObserveViewModelLambda6::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$observeViewModel\$\$inlined\$let\$lambda\$6",
                        "java.lang.String", "id", "", "void"), 579)
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun onChanged_aroundBody0(o: ObserveViewModelLambda6, s: String?, point: JoinPoint) {
            // A null id does nothing, while any non-null id, even an empty one, triggers both
            // calls.
            s?.also {
                // The reload is started before the success event is logged.
                o.fragment.getOrderReview()
                o.fragment.logPickUpSuccessEvent()
            }
        }
    }
}
