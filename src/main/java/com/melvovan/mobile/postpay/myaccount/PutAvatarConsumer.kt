/*
 * Handles a successful avatar upload response. accept builds a join point and hands a closure to
 * CrashHandleAspect, and that closure calls accept_aroundBody0 with this consumer and the body.
 * That function reads the view model's current view state and applies an update built from
 * `MyAccountViewModel$putAvatar$1$1` only when isLogin is true. The update object receives this
 * consumer, which carries `$imgBase64` and the owning view model. The ResponseBody itself is never
 * read in this path.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.extentions.updateViewState

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyAccountViewModel$putAvatar$1`(
        @JvmField internal val `this$0`: MyAccountViewModel,
        @JvmField internal val `$imgBase64`: String
) : Consumer<ResponseBody> {
    override fun accept(it: ResponseBody) {
        // The body runs through the crash-handling aspect.
        val point = Factory.makeJP(acceptStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The order is fixed: the closure reads index 0 as this consumer, 1 as the body and 2 as
        // the join point.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(`MyAccountViewModel$putAvatar$1$AjcClosure1`(os)
                .linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set once by the companion's init block when the class loads, so it is ready before any
         * accept call passes it to makeJP.
         */
        private var acceptStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("MyAccountViewModel.kt", `MyAccountViewModel$putAvatar$1`::class.java)
            acceptStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "accept",
                    "com.melvovan.mobile.postpay.myaccount.MyAccountViewModel\$putAvatar\$1", "okhttp3.ResponseBody", "it", "",
                    "void"), 248)
        }

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: `MyAccountViewModel$putAvatar$1`, body: ResponseBody, point: JoinPoint) {
            val state = MyAccountViewModel.`access$getViewStateSubject$p`(o.`this$0`).value
            // When the subject holds no value or isLogin is false, the view state is left
            // untouched.
            if(state?.isLogin == true) {
                MyAccountViewModel.`access$getViewStateSubject$p`(o.`this$0`)
                        .updateViewState(`MyAccountViewModel$putAvatar$1$1`(o) as (MyAccountViewState) -> MyAccountViewState)
            }
        }
    }
}
