/*
 * Wraps Kotlin functions as RxJava consumers. FunctionConsumer passes each item straight to its
 * function. The second class instead builds an AspectJ join point on every accept call and packs
 * the receiver, item and join point into a closure for CrashHandleAspect.interceptTryAndCatch.
 * accept_aroundBody0 holds the actual call of the wrapped function.
 */
package com.melvovan.mobile.postpay.myaccount

import io.reactivex.functions.Consumer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {

    override fun accept(t: T) {
        // The function's return value is dropped, since accept returns nothing.
        function.invoke(t)
    }
}

class `MyAccountViewModel$sam$i$io_reactivex_functions_Consumer$0`(private val function: (Any?) -> Any?) : Consumer<Any?> {
    // The body runs through the crash-handling aspect.
    override fun accept(p0: Any?) {
        // acceptStaticPart is set once by the companion's init, which runs during class
        // initialization, before any accept call.
        val point = Factory.makeJP(acceptStaticPart, this, this, p0)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, p0, point)
        aspect.interceptTryAndCatch(`MyAccountViewModel$sam$i$io_reactivex_functions_Consumer$0$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        internal fun accept_aroundBody0(o: `MyAccountViewModel$sam$i$io_reactivex_functions_Consumer$0`, o1: Any?,
                point: JoinPoint) {
            // Runs the wrapped function on the item and ignores its result.
            o.function.invoke(o1)
        }

        private fun initStaticParts() {
            val factory = Factory("MyAccountViewModel.kt",
                    `MyAccountViewModel$sam$i$io_reactivex_functions_Consumer$0`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1011", "accept",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$sam\$i\$io_reactivex_functions_Consumer\$0",
                    "java.lang.Object", "p0", "", "void"), 0)
        }
    }
}
