/*
 * Handles the nullable Int result of a successful add-to-cart call by posting a SUCCESS
 * ViewData<AddToCartSuccess, Throwable> to the view model's _addListEvent. The call passes through
 * two layers of CrashHandleAspect advice: invoke builds a join point and closure 3 and runs the
 * product-module interceptor, which resumes invoke_aroundBody2; that builds closure 1 and runs the
 * legacy-module interceptor, which resumes invoke_aroundBody0, the real body.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$addItemToCart$1`(
    private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(it: Int?) {
        // Pairs the static description in ajc$tjp_0 with this lambda as both this and target and
        // with the argument it; the same join point is handed on to the inner layer.
        val tjp = Factory.makeJP(`ajc$tjp_0`, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        val tjpClosure = `MyListItemsViewModel$addItemToCart$1$AjcClosure3`(
            arrayOf(this, it, tjp)
        )
        // Every link here is matched by unlink in the finally block, so the closure is detached
        // even when the interceptor throws.
        val linked = tjpClosure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(linked)
            // The return still runs the finally block, so unlink happens on this path as well.
            return
        } finally {
            tjpClosure.unlink()
        }
    }

    companion object {

        /**
         * Set only by ajc$preClinit, which the companion init runs, so it is filled before invoke
         * reads it.
         */
        private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        private fun `ajc$preClinit`() {
            val f = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$addItemToCart$1`::class.java)
            `ajc$tjp_0` = f.makeSJP(
                "method-execution",
                f.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addItemToCart\$1",
                    "java.lang.Integer",
                    "it",
                    "",
                    "void"
                ),
                310
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `MyListItemsViewModel$addItemToCart$1`,
            it: Int?,
            joinPoint: JoinPoint
        ) {
            try {
                val vd = ViewData<AddToCartSuccess, Throwable>(
                    ViewData.Status.SUCCESS,
                    AddToCartSuccess(it.toString(), 0)
                )
                lambda.viewModel._addListEvent.postValue(vd)
            } catch (e: java.lang.Exception) {
                // An Exception from building or posting the event is reported here and does not
                // propagate out of the body.
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        @JvmStatic
        fun invoke_aroundBody2(
            lambda: `MyListItemsViewModel$addItemToCart$1`,
            it: Int?,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val tjpClosure = `MyListItemsViewModel$addItemToCart$1$AjcClosure1`(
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
