/*
 * Reports a failed sort-item request by posting an ERROR ViewData, with null data and the
 * throwable, to the view model's sort-items LiveData. The untyped invoke casts its argument to
 * Throwable and calls the typed invoke. That sends the work through AjcClosure3 to the
 * product-module handler, then through invoke_aroundBody2 and AjcClosure1 to the legacy-module
 * handler, and finally to invoke_aroundBody0. The state array keeps the order lambda, throwable,
 * join point at every step.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getSortItems$2`(private val viewModel: MyListItemsViewModel) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        try {
            // A null argument passes this nullable cast and is posted as a null error. A
            // non-throwable argument fails the cast, and the catch returns null instead of Unit.
            invoke(o as Throwable?)
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            return null
        }
    }

    // Runs the body through the product-module crash handler
    fun invoke(e: Throwable?) {
        // The join point carries the throwable as the single argument of the invoke described by
        // the companion's static part.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, e, point)
        val closure: AroundClosure = `MyListItemsViewModel$getSortItems$2$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e1: Throwable) {
            // The closure is unlinked before the rethrow, matching the normal path, so it is
            // always released.
            closure.unlink()
            throw e1
        }
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getSortItems$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getSortItems\$2", "java.lang.Throwable",
                    "it", "", "void"
                ), 194
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(o: `MyListItemsViewModel$getSortItems$2`, e: Throwable?, point: JoinPoint?) {
            try {
                // The same LiveData as the success lambda receives this value. A consumer tells
                // the two apart by the status, and the data is always null here.
                o.viewModel._sortItemsLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        null,
                        e
                    )
                )
            } catch (e1: Exception) {
                // Named e1 so the caught posting failure does not shadow the throwable being
                // reported.
                HandleExceptionUtils.handleException("invoke", e1)
            }
        }

        // Runs the body through the legacy-module crash handler
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(o: `MyListItemsViewModel$getSortItems$2`, e: Throwable?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, e, point)
            val closure: AroundClosure = `MyListItemsViewModel$getSortItems$2$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e1: Throwable) {
                closure.unlink()
                throw e1
            }
        }
    }
}
