/*
 * Handles a failed add-to-cart call by posting an ERROR ViewData to the view model's
 * _addListEvent, with no AddToCartSuccess and the Throwable as the error. Control takes the same
 * two-layer path as the success lambda: invoke runs the product-module interceptor through closure
 * 3, which resumes invoke_aroundBody2; that runs the legacy-module interceptor through closure 1,
 * which resumes invoke_aroundBody0. The join point built in invoke is reused by both layers, and
 * each layer links its closure before intercepting and unlinks it in a finally block.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$addItemToCart$2`(
    private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        // Records this lambda as both this and target and the Throwable as the single argument, so
        // either interceptor can read the failure.
        val tjp = Factory.makeJP(`ajc$tjp_0`, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val tjpClosure = `MyListItemsViewModel$addItemToCart$2$AjcClosure3`(
            arrayOf(this, it, tjp)
        )
        // The matching unlink in finally keeps the linked closure from outliving this call even if
        // the interceptor throws.
        val linked = tjpClosure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(linked)
        } finally {
            tjpClosure.unlink()
        }
    }

    companion object {

        /**
         * Nullable here rather than lateinit as in the success lambda; the companion init assigns
         * it before any invoke reads it.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            val f = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$addItemToCart$2`::class.java)
            // Describes invoke as a method-execution join point with one Throwable parameter named
            // it, no declared throws and a void return.
            `ajc$tjp_0` = f.makeSJP(
                "method-execution",
                f.makeMethodSig(
                    "11",                          // modifiers
                    "invoke",                      // method name
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addItemToCart\$2",
                    "java.lang.Throwable",         // param type
                    "it",                          // param name
                    "",                            // throws
                    "void"                         // return
                ),
                312
            )
        }

        /** Core body — executes `_addListEvent.postValue(ViewData(ERROR, null, throwable))`. */
        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListItemsViewModel$addItemToCart$2`,
            it: Throwable,
            joinPoint: JoinPoint
        ) {
            // Since the event carries only the error, observers get null data and must read the
            // Throwable instead.
            try {
                val vd = ViewData<AddToCartSuccess, Throwable>(ViewData.Status.ERROR, null, it)
                lambda.viewModel._addListEvent.postValue(vd)
            } catch (e: Exception) {
                // Exceptions while posting are reported through HandleExceptionUtils and
                // swallowed, so a failed post does not escape the callback.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        /** Legacy-module around advice wrapping invoke_aroundBody0. */
        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListItemsViewModel$addItemToCart$2`,
            it: Throwable,
            joinPoint: JoinPoint
        ) {
            // The closure holds the join point passed in rather than building a new one, so both
            // layers see the same invocation.
            val aspect = CrashHandleAspect.aspectOf()
            val tjpClosure = `MyListItemsViewModel$addItemToCart$2$AjcClosure1`(
                arrayOf(lambda, it, joinPoint)
            )
            val linked = tjpClosure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(linked)
            } finally {
                tjpClosure.unlink()
            }
        }
    }
}
