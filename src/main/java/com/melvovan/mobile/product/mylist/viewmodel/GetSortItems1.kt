/*
 * Posts a sort-item list to the view model's sort-items LiveData as a SUCCESS ViewData, passing
 * through two crash handlers on the way. The untyped invoke casts its argument and calls the typed
 * invoke. That wraps the work in AjcClosure3 for the product-module handler, whose run calls
 * invoke_aroundBody2. That in turn wraps it in AjcClosure1 for the legacy-module handler, whose
 * run calls invoke_aroundBody0. Every layer passes the same three-slot state: lambda, list, join
 * point.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.SortItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getSortItems$1`(private val viewModel: MyListItemsViewModel) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        try {
            // The element type is not checked by this cast, so only a non-list argument fails,
            // with a ClassCastException that the catch turns into a null result instead of Unit.
            invoke(o as ArrayList<SortItem>?)
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            return null
        }
    }

    // Runs the body through the product-module crash handler
    fun invoke(list: ArrayList<SortItem>?) {
        // Uses the static part the companion prepared, with this lambda as this and target and the
        // list as the only argument.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, list)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, list, point)
        val closure: AroundClosure = `MyListItemsViewModel$getSortItems$1$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e: Throwable) {
            // Unlinking on this rethrow path as well as the normal one means no exit leaves the
            // closure linked.
            closure.unlink()
            throw e
        }
    }

    companion object {
        /**
         * Filled once by the companion init, so it is set before any invoke can build a join
         * point.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getSortItems$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getSortItems\$1", "java.util.ArrayList",
                    "it", "", "void"
                ), 192
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(o: `MyListItemsViewModel$getSortItems$1`, list: ArrayList<SortItem>?, point: JoinPoint?) {
            try {
                // A null list is posted unchanged; a failure while posting goes to
                // HandleExceptionUtils and is not rethrown.
                o.viewModel._sortItemsLiveData.postValue(ViewData(ViewData.Status.SUCCESS, list))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the legacy-module crash handler
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(o: `MyListItemsViewModel$getSortItems$1`, list: ArrayList<SortItem>?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, list, point)
            val closure: AroundClosure = `MyListItemsViewModel$getSortItems$1$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
        }
    }
}
