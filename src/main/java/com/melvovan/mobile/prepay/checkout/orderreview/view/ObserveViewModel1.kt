/*
 * Observer that passes each emitted string to the order review fragment's pickup-location error
 * rendering, with the work routed through the crash-handling aspect. onChanged packs itself, the
 * value and a join point into a closure. The aspect then runs that closure, which calls the static
 * body in the companion. The companion's static part describes the join point once for all
 * instances.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ObserveViewModel1<T>(private val fragment: OrderReviewFragment): Observer<String> {
    override fun onChanged(it: String?) {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        // Aspect singleton whose interceptTryAndCatch decides how the closure is run.
        val aspect = CrashHandleAspect.aspectOf()
        // Order matters: the closure reads state[0] as this observer, state[1] as the value and
        // state[2] as the join point.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(ObserveViewModel1AjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Built once per class. The trailing number is the source line recorded for the join
         * point.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart =
            Factory("OrderReviewFragment.kt", ObserveViewModel1::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onChanged",
                        "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$observeViewModel\$1",
                        "java.lang.String", "it", "", "void"), 396)
            }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun onChanged_aroundBody0(o: ObserveViewModel1<*>, s: String?, point: JoinPoint) {
            // A null string is passed on unchanged, and renderPickupLocationError decides what to
            // do with it.
            o.fragment.renderPickupLocationError(s)
        }
    }
}
